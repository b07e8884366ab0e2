/*
 * Binds the rows of the new-user zone for a single-column list. It uses the same three row kinds,
 * chosen by type string: goods cell, image ad, and topic card with a horizontal goods strip. Goods
 * rows here add a tip line built from the release time and a brand prefix, plus a price memo. They
 * show the price without shrinking the currency sign. Each load method that gets past its null
 * checks saves a "browsed" statistic under "featured-newcomer" on every bind.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.util.GoodsUtils;
import com.galdatec.qianghuo.util.TopicUtils;

import java.util.ArrayList;

/**
 * 新人专区
 */
public class NewUserSignleAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    /**
     * View type ids; both the delegate and convert depend on them being distinct.
     */
    private final int ITEM_GOODS = 11;
    private final int ITEM_GOODS_AD = 12;
    private final int ITEM_TOPIC = 13;

    public NewUserSignleAdapter() {
        super(R.layout.choicepage_newuser_single_item, new ArrayList<>());

        // "ad" maps to an ad row and "subjectAd" to a topic row; any other type, null included,
        // falls back to a goods row.
        setMultiTypeDelegate(new MultiTypeDelegate<GoodsVO>() {
            @Override
            protected int getItemType(GoodsVO goodsVO) {
                if ("ad".equals(goodsVO.getType())) {
                    return ITEM_GOODS_AD;
                } else if ("subjectAd".equals(goodsVO.getType())) {
                    return ITEM_TOPIC;
                }
                return ITEM_GOODS;
            }
        });

        // Every type id returned above needs a layout registered here.
        getMultiTypeDelegate().registerItemType(ITEM_GOODS, R.layout.choicepage_newuser_single_item)
                .registerItemType(ITEM_GOODS_AD, R.layout.choicepage_goodsad_item)
                .registerItemType(ITEM_TOPIC, R.layout.choicepage_topicead_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsVO goodsVO) {
        // An unlisted view type falls to default and binds nothing.
        switch (holder.getItemViewType()) {
            case ITEM_GOODS:
                loadGoodsInfo(holder, goodsVO);
                break;
            case ITEM_GOODS_AD:
                loadAdInfo(holder, goodsVO);
                break;
            case ITEM_TOPIC:
                loadItemSubject(holder, goodsVO);
                break;
            default:

        }
    }

    private void loadGoodsInfo(BaseViewHolder holder, GoodsVO goodsVO) {
        // Only the part of the brand before the first "·" is kept, so "A·B" gives "A". A brand
        // without "·" is kept whole.
        String text = "";
        if (!StrUtils.isEmpty(goodsVO.getBrand())) {
            String[] nations = goodsVO.getBrand().split("·");
            text = nations[0];
        }
        String tip;
        // When both parts are non-empty, the tip joins them as "time | brand", so "Today" and "A"
        // give "Today | A". Otherwise it uses whichever part is non-empty, or an empty string.
        if (StrUtils.notEmpty(text, goodsVO.getReleaseTimeDesc())) { //都不为空
            tip = goodsVO.getReleaseTimeDesc() + " | " + text;
        } else if (StrUtils.notEmpty(text)) {
            tip = text;
        } else if (StrUtils.notEmpty(goodsVO.getReleaseTimeDesc())) {
            tip = goodsVO.getReleaseTimeDesc();
        } else {
            tip = "";
        }
        holder.setText(R.id.tv_limitedEndTime, tip);

        holder.setText(R.id.tv_title, goodsVO.getTitle());
        holder.setGone(R.id.iv_over, GoodsUtils.isOff(goodsVO));
        // A non-empty memo gets a trailing space, and an empty one becomes a single space, so the
        // view always gets some text.
        holder.setText(R.id.tv_priceMemo, !StrUtils.isEmpty(goodsVO.getPriceMemo()) ? goodsVO.getPriceMemo() + " " : " ");
        ImageView ivPic = holder.getView(R.id.iv_pic);
        PicUtils.loadGoods(ivPic, goodsVO.getPic());

        String finalPrice = goodsVO.getFinalPrice();
        if (!StrUtils.isEmpty(finalPrice)) {
            // Prices longer than 6 characters lose their decimals, so "1299.00" becomes "1299" and
            // "99.90" is kept. A dot at index 0 is ignored.
            if (finalPrice.length() > 6) {
                int dotIdx = finalPrice.indexOf(".");
                if (dotIdx > 0) {
                    finalPrice = finalPrice.substring(0, dotIdx);
                }
            }
            // Here the "¥" keeps the same size as the number, unlike the two-column adapter.
            holder.setText(R.id.tv_price, "¥" + finalPrice);
        } else {
            holder.setText(R.id.tv_price, "");
        }

        //新人价
        holder.setGone(R.id.tv_new_user_price, !StrUtils.isEmpty(goodsVO.getEnjoyPrice()));
        holder.setText(R.id.tv_new_user_price, "新人价：￥" + goodsVO.getEnjoyPrice());

        // A browse event with featured type id 0 is saved every time a goods row is bound.
        GoodsStatisVO itemStatisVO = new GoodsStatisVO();
        itemStatisVO.setEventType("browsed");
        itemStatisVO.setPosition("featured-newcomer");
        itemStatisVO.setSourceGoodsId(goodsVO.getSourceGoodsId());
        itemStatisVO.setFeaturedTypeId(0);
        itemStatisVO.setGoodsId(goodsVO.getGoodsId());
        StatisHelper.INSTANCE.saveGoods(itemStatisVO);
    }

    private void loadAdInfo(BaseViewHolder holder, GoodsVO goodsVO) {
        // The browse tip is hidden first, so it is hidden even when the ad is missing.
        holder.setGone(R.id.layout_brose_tip, false);
        if (goodsVO.getAdvo() == null) {
            return;
        }
        ImageView imgAdView = holder.getView(R.id.iv_goods_ad);
        ADVO adVO = goodsVO.getAdvo();
        if (!StrUtils.isEmpty(adVO.getStyle())) {
            String[] styles = adVO.getStyle().split(":");
            // The second value of an "a:b" style is the width-to-height ratio. For example,
            // "1:2.5" on a 1080px-wide screen gives a height of 432px plus 8dp. Any other style
            // shape keeps the layout height.
            if (styles.length == 2) {
                float ratio = Float.valueOf(styles[1]);
                ViewGroup.LayoutParams adViewParams = imgAdView.getLayoutParams();
                adViewParams.height = (int) (ScreenUtils.getWidthPx() / ratio + SizeUtils.dp2px(8));
                imgAdView.setLayoutParams(adViewParams);
            }
        }
        StatisHelper.INSTANCE.saveAd(adVO.getId(), null, "ad", "featured-newcomer", "browsed");
        PicUtils.load(imgAdView, adVO.getPic());
    }

    private void loadItemSubject(BaseViewHolder holder, GoodsVO goodsVO) {
        ADVO adVO = goodsVO.getAdvo();
        if (adVO == null) {
            return;
        }
        // The topic is parsed from the ad's JSON content. A null ad or a null parse result leaves
        // the row as the layout or an earlier bind left it.
        SubjectDetailVO detailVO = JsonHelper.INSTANCE.json2Model(adVO.getContent(), SubjectDetailVO.class);
        if (detailVO == null) {
            return;
        }
        holder.setGone(R.id.layout_brose_tip, false);
        holder.setText(R.id.tv_title, detailVO.getTitle());
        holder.setText(R.id.tv_content, detailVO.getDesc());
        // A null goods count is displayed as "0个商品".
        holder.setText(R.id.tv_goods_num, detailVO.getGoodsCount() == null ? "0个商品" : (detailVO.getGoodsCount() + "个商品"));
        // A fresh inner adapter and horizontal layout manager replace the recycled holder's
        // previous list on every bind.
        ChoiceTopicAdapter adapter = new ChoiceTopicAdapter(detailVO.getGoodsList(), null, detailVO.getId());
        RecyclerView rvList = holder.getView(R.id.rv_choice_topic);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApp.CONTEXT);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The "look all" child opens the topic at index 0, and other children open it at the
            // tapped position. "opened" is saved before navigating.
            Integer pos = view.getId() == R.id.iv_look_all ? 0 : position;
            StatisHelper.INSTANCE.saveSubject("featured-newcomer", "opened", detailVO.getId());
            TopicUtils.startByAd(adVO, detailVO, pos);
        });
        StatisHelper.INSTANCE.saveSubject("featured-newcomer", "browsed", detailVO.getId());
    }
}
