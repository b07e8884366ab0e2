/*
 * Binds the rows of the new-user zone for a two-column list. Each GoodsVO becomes one of three row
 * kinds, chosen by its type string: a plain goods cell, an image ad, or a topic card holding a
 * horizontally scrolling strip of goods. The multi-type delegate maps each kind to its own layout,
 * and convert sends the bound holder to the matching load method by view type. Each load method
 * that gets past its null checks records a "browsed" statistic under "featured-newcomer", so the
 * event is saved again every time a row is rebound. The list starts empty and is filled through
 * the base adapter.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 新人专区双列Adapter
 */
public class NewUserDoubleAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    /**
     * View type ids, which must stay distinct because both the delegate and convert key on them.
     */
    private final int ITEM_GOODS = 11;
    private final int ITEM_GOODS_AD = 12;
    private final int ITEM_TOPIC = 13;

    public NewUserDoubleAdapter() {
        super(R.layout.choicepage_newuser_double_item, new ArrayList<>());

        // "ad" maps to an ad row and "subjectAd" to a topic row; any other type, null included,
        // becomes a goods row. Calling equals on the literal keeps a null type from throwing.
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

        // Each type id needs a registered layout here, or the delegate has nothing to inflate for
        // rows of that type.
        getMultiTypeDelegate().registerItemType(ITEM_GOODS, R.layout.choicepage_newuser_double_item)
                .registerItemType(ITEM_GOODS_AD, R.layout.choicepage_goodsad_item)
                .registerItemType(ITEM_TOPIC, R.layout.choicepage_topicead_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsVO goodsVO) {
        // A view type not listed here falls to default and binds nothing.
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
        holder.setText(R.id.tv_title, goodsVO.getTitle());
        // In this adapter library setGone's flag means visible, so the sold-out marker shows only
        // when GoodsUtils.isOff is true.
        holder.setGone(R.id.iv_over, GoodsUtils.isOff(goodsVO));
        ImageView ivPic = holder.getView(R.id.iv_pic);
        PicUtils.loadGoods(ivPic, goodsVO.getPic());

        String finalPrice = goodsVO.getFinalPrice();
        if (!StrUtils.isEmpty(finalPrice)) {
            // Long prices drop their decimals to fit the narrow cell. "1299.00" has 7 characters
            // and becomes "1299", while "99.90" stays as it is. A dot at index 0 is left alone.
            if (finalPrice.length() > 6) {
                int dotIdx = finalPrice.indexOf(".");
                if (dotIdx > 0) {
                    finalPrice = finalPrice.substring(0, dotIdx);
                }
            }
            SpannableStringBuilder builder = new SpannableStringBuilder("¥" + finalPrice);
            // Only the leading "¥" (span 0 to 1) is shrunk to 12sp, so the number keeps the view's
            // own text size.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(12));
            builder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_price, builder);
        } else {
            holder.setText(R.id.tv_price, "");
        }
        TextView tvSourcePrice = holder.getView(R.id.tv_source_price);
        // setFlags replaces all paint flags with strike-through, so the selling price is drawn
        // crossed out.
        tvSourcePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSourcePrice.setText(goodsVO.getSellingPrice() + "元");

        //新人价
        holder.setGone(R.id.tv_new_user_price, !StrUtils.isEmpty(goodsVO.getEnjoyPrice()));
        holder.setText(R.id.tv_new_user_price, "新人价：￥" + goodsVO.getEnjoyPrice());

        // A browse event for this goods item is saved on every bind of the row, with featured type
        // id 0.
        GoodsStatisVO itemStatisVO = new GoodsStatisVO();
        itemStatisVO.setEventType("browsed");
        itemStatisVO.setPosition("featured-newcomer");
        itemStatisVO.setSourceGoodsId(goodsVO.getSourceGoodsId());
        itemStatisVO.setFeaturedTypeId(0);
        itemStatisVO.setGoodsId(goodsVO.getGoodsId());
        StatisHelper.INSTANCE.saveGoods(itemStatisVO);
    }

    private void loadAdInfo(BaseViewHolder holder, GoodsVO goodsVO) {
        // The browse tip is hidden before the null check, so it stays hidden even when the row has
        // no ad.
        holder.setGone(R.id.layout_brose_tip, false);
        if (goodsVO.getAdvo() == null) {
            return;
        }
        ImageView imgAdView = holder.getView(R.id.iv_goods_ad);
        ADVO adVO = goodsVO.getAdvo();
        if (!StrUtils.isEmpty(adVO.getStyle())) {
            String[] styles = adVO.getStyle().split(":");
            // Style is read as "a:b", and only the second number is used, as the width-to-height
            // ratio. For example, "1:2.5" on a 1080px-wide screen gives 1080 / 2.5 = 432px plus
            // 8dp. Any other shape keeps the layout's height.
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
        // The topic details arrive as JSON inside the ad content. If the ad or the parsed model is
        // null, the row keeps whatever the layout or an earlier bind left in it.
        SubjectDetailVO detailVO = JsonHelper.INSTANCE.json2Model(adVO.getContent(), SubjectDetailVO.class);
        if (detailVO == null) {
            return;
        }
        holder.setGone(R.id.layout_brose_tip, false);
        holder.setText(R.id.tv_title, detailVO.getTitle());
        holder.setText(R.id.tv_content, detailVO.getDesc());
        // A null goods count is shown as "0个商品" rather than with "null" in front.
        holder.setText(R.id.tv_goods_num, detailVO.getGoodsCount() == null ? "0个商品" : (detailVO.getGoodsCount() + "个商品"));
        // A new inner adapter and horizontal layout manager are built on every bind, replacing
        // whatever list the recycled holder showed before.
        ChoiceTopicAdapter adapter = new ChoiceTopicAdapter(detailVO.getGoodsList(), null, detailVO.getId());
        RecyclerView rvList = holder.getView(R.id.rv_choice_topic);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApp.CONTEXT);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Tapping the "look all" child opens the topic at index 0, and any other child opens
            // it at the tapped goods position. The "opened" event is saved before navigation
            // starts.
            Integer pos = view.getId() == R.id.iv_look_all ? 0 : position;
            StatisHelper.INSTANCE.saveSubject("featured-newcomer", "opened", detailVO.getId());
            TopicUtils.startByAd(adVO, detailVO, pos);
        });
        StatisHelper.INSTANCE.saveSubject("featured-newcomer", "browsed", detailVO.getId());
    }
}
