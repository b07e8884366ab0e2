/*
 * Binds each goods item of a topic's single-column list into one row. The row shows the brand with
 * everything after its first middle dot in red, the picture, the red-packet time text and release
 * time, badges, the saved price, the title and the final price, which is shortened when long. Four
 * child views are registered for clicks, and the activity's item-child listener routes them by
 * view id. Every bind also records a "browsed" statistic tagged with the subject id and optional
 * ad id given to the constructor.
 */
package com.galdatec.qianghuo.appfeature.topicdetail;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.util.GoodsUtils;

public class TopicDetailAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    /**
     * Both values are copied into every browsed statistic. mAdId is null when the activity was
     * opened without a positive ad id.
     */
    private int mSubjectId;
    private Integer mAdId;

    TopicDetailAdapter(int subjectId, Integer adId) {
        super(R.layout.topic_detail_goods_item);
        this.mSubjectId = subjectId;
        this.mAdId = adId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVO item) {
        if (TextUtils.isEmpty(item.getBrand())) {
            helper.setText(R.id.tv_goodSource, "");
        } else {
            String brand = item.getBrand();
            // Example: for brand "ABC·Flagship" the dot is at index 3, so the span runs from 4 to
            // the end and only "Flagship" is red. SPAN_EXCLUSIVE_INCLUSIVE would also colour text
            // appended at the end.
            if (brand.contains("·")) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(brand);
                ssb.setSpan(new ForegroundColorSpan(MyApp.CONTEXT.getResources().getColor(R.color.qhRed))
                        , brand.indexOf("·") + 1
                        , brand.length()
                        , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.setText(R.id.tv_goodSource, ssb);
            } else {
                helper.setText(R.id.tv_goodSource, brand);
            }
        }

        //加载商品图片
        PicUtils.loadGoods(helper.getView(R.id.tv_pic), item.getPic());

        // 限时红包倒计时时间描述
        helper.setGone(R.id.tv_limitedEndTime, !TextUtils.isEmpty(item.getHongbaoTimeInfo()));
        helper.setText(R.id.tv_limitedEndTime, item.getHongbaoTimeInfo());

        //添加时间
        helper.setText(R.id.tv_addtime, item.getReleaseTimeDesc());

        // Only Boolean.TRUE passes equals, so a null or FALSE flag hides the icon. The fixed icon
        // is loaded either way.
        boolean zeroYuanBoolean = Boolean.TRUE.equals(item.getButie());
        helper.setGone(R.id.iv_icon_bwbt, zeroYuanBoolean);
        PicUtils.load(helper.getView(R.id.iv_icon_bwbt), BwbtVO.BASE_NORMAL_GOODS_ICON);

        // The red-packet badge shows only when the butie icon is hidden, so at most one of the two
        // badges is visible. The title set below gets leading full-width spaces exactly when one
        // of them is.
        boolean hasHongbao = Boolean.TRUE.equals(item.isHaveHongbao());
        helper.setGone(R.id.iv_icon_new_goods, hasHongbao && !zeroYuanBoolean);
        if (hasHongbao && !zeroYuanBoolean) {
            // The badge text picks one of two labels by the getTljHongbao flag, and a null flag
            // picks the second.
            boolean tljHongbao = Boolean.TRUE.equals(item.getTljHongbao());
            helper.setText(R.id.iv_icon_new_goods, tljHongbao ? " 淘礼金 " : "限时红包");
        }

        // An off-shelf item shows the notification icon and never the price-up badge, which needs
        // the item not to be off and a TRUE price-up flag.
        helper.setGone(R.id.iv_notifi, GoodsUtils.isOff(item));
        helper.setGone(R.id.iv_goods_status, !GoodsUtils.isOff(item) && Boolean.TRUE.equals(item.getPriceUp()));

        String savedPrice = item.getSavedPrice();
        // An empty saved price or "0" hides the view and clears its text. "12" shows the view with
        // the currency prefix, giving 省¥12.
        boolean noSaving = TextUtils.isEmpty(savedPrice) || savedPrice.equals("0");
        helper.setGone(R.id.tv_cheaper_money, !noSaving);
        helper.setText(R.id.tv_cheaper_money, noSaving ? "" : "省¥" + savedPrice);
        //标题
        helper.setText(R.id.tv_title, zeroYuanBoolean || hasHongbao ? "　　　　 " + item.getTitle() : item.getTitle());
        //领券须知
        helper.setText(R.id.tv_priceMemo, item.getPriceMemo() + " ");

        //处理券后价的显示，长度超过6时去掉小数点及小数点后的数字
        String finalPrice = item.getFinalPrice();
        if (!TextUtils.isEmpty(finalPrice)) {
            // Only prices longer than 6 characters drop their decimals, e.g. "12345.67" becomes
            // "12345" while "99.90" stays.
            if (finalPrice.length() > 6) {
                int k = finalPrice.indexOf(".");
                // k > 0 skips both a missing dot (-1) and a leading dot (0), so such strings are
                // kept whole even when long.
                if (k > 0) {
                    finalPrice = finalPrice.substring(0, k);
                }
            }

            helper.setText(R.id.tv_Price, "¥" + finalPrice);
        } else {
            // An empty or null final price clears the price view instead of showing a bare
            // currency sign.
            helper.setText(R.id.tv_Price, "");
        }
        // The activity's clickView opens the goods for rl_pic, tv_title and tv_opengood, and
        // shares it for tv_share.
        helper.addOnClickListener(R.id.rl_pic);
        helper.addOnClickListener(R.id.tv_title);
        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.tv_opengood);


        // convert runs on every bind, so a row scrolled back into view records another browsed
        // event.
        GoodsStatisVO statis = new GoodsStatisVO();
        statis.setSubjectId(mSubjectId);
        statis.setGoodsId(item.getGoodsId());
        statis.setEventType("browsed");
        statis.setPosition("subject-detail");
        statis.setSourceGoodsId(item.getSourceGoodsId());
        statis.setAdId(mAdId);
        StatisHelper.INSTANCE.saveGoods(statis);
    }
}
