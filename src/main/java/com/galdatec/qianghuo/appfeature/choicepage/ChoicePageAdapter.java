package com.galdatec.qianghuo.appfeature.choicepage;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.collection.ArraySet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.util.DateUtils;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.database.GoodsTableHelper;
import com.galdatec.qianghuo.database.TimeSpaceTableHelper;
import com.galdatec.qianghuo.database.table.Goods;
import com.galdatec.qianghuo.database.table.TimeSpace;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.util.GoodsUtils;
import com.galdatec.qianghuo.util.TopicUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class ChoicePageAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    /**
     * View type ids returned by the delegate below; each one is registered to its own layout in
     * the constructor.
     */
    private final int ITEM_GOODS = 11;
    private final int ITEM_GOODS_AD = 12;
    private final int ITEM_TOPIC = 13;
    private final int ITEM_TOPIC_TOP = 14;
    private final int ITEM_TOPIC_V2 = 15;
    private final int ITEM_PIC_DESC = 16;

    /**
     * Each day-divider tip is shown at most once per refresh; setting an older day's tip also
     * clears the flags of all newer days.
     */
    private boolean mIsNeedTodayTip = true;
    private boolean mIsNeedYesterdayTip = true;
    private boolean mIsNeedDay2Tip = true;
    private boolean mIsNeedDay3Tip = true;

    /**
     * Latest time span from TimeSpaceTableHelper.queryLast and its goods count; stays null and 0
     * until setFreshGoodsNum runs, so tips and progress are skipped before that.
     */
    private TimeSpace mFreshTimeSpace;
    private int mFreshGoodsNum = 0;
    /**
     * Counts per day start, loaded in setFreshGoodsNum; progress denominators subtract
     * neighbouring counts, e.g. yesterday 50 and today 30 give a yesterday denominator of 20.
     */
    private long mTodayGoodsNum = 0;
    private long mYesterdayGoodsNum = 0;
    private long mDay2AgoGoodsNum = 0;
    private long mDay3AgoGoodsNum = 0;
    /**
     * Running progress numerator shared by consecutive binds; each item keeps the value that was
     * current when it was bound.
     */
    private long mNumerator = 1; // 分子

    /**
     * True until the first goods of that day gets progress, which then restarts the numerator at
     * 1.
     */
    private boolean mIsFirstToday = true;
    private boolean mIsFirstYesterday = true;
    private boolean mIsFirstDay2Ago = true;
    private boolean mIsFirstDay3Ago = true;

    /**
     * Non-goods items bound since the last reset; subtracted from adapter positions so ads and
     * subjects don't count as goods.
     */
    private int mNotGoodsNum = 0;
    /**
     * Goods ids gathered on bind outside the daily-new feature for user group A; the set drops
     * duplicates when a row is rebound.
     */
    private Set<Integer> mBrowseIdList = new ArraySet<>();
    private int mFeatureTypeId;

    /**
     * Day starts for today and the three days before; set only for the daily-new feature and null
     * for every other feature.
     */
    private Date mTodayDate;
    private Date mYesterdayDate;
    private Date mDay2AgoDate;
    private Date mDay3AgoDate;

    public ChoicePageAdapter(int featureTypeId) {
        super(new ArrayList<>());
        mFeatureTypeId = featureTypeId;

        // Each date is one day before the previous one, all counted from today's day start.
        if(mFeatureTypeId == PageFragment.ID_DAILYNEW) {
            mTodayDate = DateUtils.dayStart(new Date());
            mYesterdayDate = DateUtils.addDays(mTodayDate, -1);
            mDay2AgoDate = DateUtils.addDays(mYesterdayDate, -1);
            mDay3AgoDate = DateUtils.addDays(mDay2AgoDate, -1);
        }

        setMultiTypeDelegate(new MultiTypeDelegate<GoodsVO>() {
            @Override
            protected int getItemType(GoodsVO goodsVO) {
                // "ad" items with a "pic_desc" ADVO use the picture-with-description layout, other
                // ads use the image ad; "subjectAd" items go to the ranking layout, then to V2
                // when FEATURED_SUBJECT_UI is set, else the classic layout. Any other type is a
                // plain goods row.
                if("ad".equals(goodsVO.getType())) {
                    if(goodsVO.getAdvo() != null && "pic_desc".equals(goodsVO.getAdvo().getType())) {
                        return ITEM_PIC_DESC;
                    } else {
                        return ITEM_GOODS_AD;
                    }
                } else if("subjectAd".equals(goodsVO.getType())) {
                    if("app_show_type_top_rank".equals(goodsVO.getSubjectType())) {
                        return ITEM_TOPIC_TOP;
                    } else if(AppConstants.FEATURED_SUBJECT_UI) {
                        return ITEM_TOPIC_V2;
                    }
                    return ITEM_TOPIC;
                }
                return ITEM_GOODS;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(ITEM_GOODS, R.layout.choicepage_goodsnew_item)
                .registerItemType(ITEM_GOODS_AD, R.layout.choicepage_goodsad_item)
                .registerItemType(ITEM_TOPIC, R.layout.choicepage_topicead_goods_item)
                .registerItemType(ITEM_TOPIC_V2, R.layout.choicepage_topicad_v2)
                .registerItemType(ITEM_PIC_DESC, R.layout.choicepage_ad_pic_desc)
                .registerItemType(ITEM_TOPIC_TOP, R.layout.choicepage_topic_top_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVO item) {
        // The view type here comes from the delegate set up in the constructor, so each case
        // matches one registered layout.
        switch (helper.getItemViewType()) {
            case ITEM_GOODS:
                loadGoodsInfo(helper, item);
                break;
            case ITEM_GOODS_AD:
                loadAdInfo(helper, item);
                break;
            case ITEM_TOPIC:
                loadItemSubject(helper, item);
                break;
            case ITEM_TOPIC_TOP:
                loadItemSubjectTop(helper, item);
                break;
            case ITEM_TOPIC_V2:
                loadItemSubjectV2(helper, item);
                break;
            case ITEM_PIC_DESC:
                loadAdPicDesc(helper, item);
                break;
            default:
                break;
        }
    }

    private void loadItemSubjectV2(BaseViewHolder helper, GoodsVO item) {
        // Runs before the ADVO checks, so the divider tip and non-goods count still apply when the
        // ad content is missing or fails to parse.
        dealBrowseInfo(helper, item, false);

        ADVO advo = item.getAdvo();
        if(advo == null) {
            return;
        }

        // The ad's content string is JSON for a SubjectDetailVO; nothing more is bound when it
        // doesn't parse or lists no goods.
        SubjectDetailVO subjectDetailVO = JsonHelper.INSTANCE.json2Model(advo.getContent(), SubjectDetailVO.class);
        if(subjectDetailVO == null || ListUtils.isEmpty(subjectDetailVO.getGoodsList())) {
            return;
        }

        helper.setText(R.id.tv_title, subjectDetailVO.getTitle());
        // A null description becomes "" so trim cannot fail; the description view is hidden
        // entirely when it is blank.
        String desc = subjectDetailVO.getDesc() == null ? "" : subjectDetailVO.getDesc();
        helper.setText(R.id.tv_desc, desc);
        helper.setGone(R.id.tv_desc, StrUtils.notEmpty(desc.trim()));

        List<GoodsVO> goodsVOList = subjectDetailVO.getGoodsList();

        // Up to three preview pictures come from the first three goods; a slot with no goods or no
        // picture is made invisible but keeps its space.
        GoodsVO goodsVO1 = goodsVOList.size() > 0 ? goodsVOList.get(0) : null;
        GoodsVO goodsVO2 = goodsVOList.size() > 1 ? goodsVOList.get(1) : null;
        GoodsVO goodsVO3 = goodsVOList.size() > 2 ? goodsVOList.get(2) : null;

        String pic1 = goodsVO1 != null ? goodsVO1.getPic() : null;
        String pic2 = goodsVO2 != null ? goodsVO2.getPic() : null;
        String pic3 = goodsVO3 != null ? goodsVO3.getPic() : null;

        PicUtils.load2Radius(helper.getView(R.id.iv_pic1), pic1, 5);
        PicUtils.load2Radius(helper.getView(R.id.iv_pic2), pic2, 5);
        PicUtils.load2Radius(helper.getView(R.id.iv_pic3), pic3, 5);
        helper.setVisible(R.id.iv_pic1, StrUtils.notEmpty(pic1));
        helper.setVisible(R.id.iv_pic2, StrUtils.notEmpty(pic2));
        helper.setVisible(R.id.iv_pic3, StrUtils.notEmpty(pic3));

        // Only registers the click; the listener set on this adapter by its owner handles it.
        helper.addOnClickListener(R.id.cl_subject_top);

        // A "browsed" event is recorded on every bind, rebinds included.
        StatisHelper.INSTANCE.saveSubject("featured","browsed", subjectDetailVO.getId());
    }

    /**
     * 官方精选专题广告 专题推荐
     *
     * @param helper
     * @param item
     */
    private void loadItemSubject(BaseViewHolder helper, GoodsVO item) {
        dealBrowseInfo(helper, item, false);
        ADVO advo = item.getAdvo();
        if (advo == null) return;
        SubjectDetailVO subjectDetailVO = JsonHelper.INSTANCE.json2Model(advo.getContent(), SubjectDetailVO.class);
        if (subjectDetailVO == null) return;

        helper.setText(R.id.tv_title, subjectDetailVO.getTitle());
        helper.setText(R.id.tv_content, subjectDetailVO.getDesc());
        // A null goods count shows as "0个商品".
        helper.setText(R.id.tv_goods_num, subjectDetailVO.getGoodsCount() == null ? "0个商品" : subjectDetailVO.getGoodsCount() + "个商品");
        helper.addOnClickListener(R.id.layout_choice_subject);

        // A new nested adapter and horizontal layout manager are built on every bind, replacing
        // any from the recycled view.
        ChoiceTopicAdapter choiceTopicAdapter = new ChoiceTopicAdapter(subjectDetailVO.getGoodsList(),mFeatureTypeId, subjectDetailVO.getId());

        RecyclerView rvChoiceTopic = helper.getView(R.id.rv_choice_topic);
        LinearLayoutManager manager = new LinearLayoutManager(MyApp.CONTEXT);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvChoiceTopic.setLayoutManager(manager);
        rvChoiceTopic.setAdapter(choiceTopicAdapter);
        choiceTopicAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            StatisHelper.INSTANCE.saveSubject("featured","opened", subjectDetailVO.getId());

            // Every child click first logs "opened"; the look-all view opens the topic with no
            // position, any other child passes the clicked goods position.
            if(view.getId() == R.id.iv_look_all) {
                TopicUtils.startByAd(advo, subjectDetailVO, null);
            } else {
                TopicUtils.startByAd(advo, subjectDetailVO, position);
            }
        });

        StatisHelper.INSTANCE.saveSubject("featured","browsed", subjectDetailVO.getId());
    }

    /**
     * 官方精选版块
     *
     * @param helper
     * @param item
     */
    private void loadItemSubjectTop(BaseViewHolder helper, GoodsVO item) {
        dealBrowseInfo(helper, item, false);
        ADVO advo = item.getAdvo();
        if (advo == null) return;
        SubjectDetailVO subjectDetailVO = JsonHelper.INSTANCE.json2Model(advo.getContent(), SubjectDetailVO.class);
        // Like the V2 layout, binding stops when the content doesn't parse or has no goods.
        if (subjectDetailVO == null || ListUtils.isEmpty(subjectDetailVO.getGoodsList())) return;

        helper.setText(R.id.tv_title, subjectDetailVO.getTitle());
        helper.setText(R.id.tv_desc, subjectDetailVO.getDesc());

        List<GoodsVO> goodsVOList = subjectDetailVO.getGoodsList();

        GoodsVO goodsVO1 = goodsVOList.size() > 0 ? goodsVOList.get(0) : null;
        GoodsVO goodsVO2 = goodsVOList.size() > 1 ? goodsVOList.get(1) : null;
        GoodsVO goodsVO3 = goodsVOList.size() > 2 ? goodsVOList.get(2) : null;

        String pic1 = goodsVO1 != null ? goodsVO1.getPic() : null;
        String pic2 = goodsVO2 != null ? goodsVO2.getPic() : null;
        String pic3 = goodsVO3 != null ? goodsVO3.getPic() : null;

        // 加载主图，带圆角
        PicUtils.load2Radius(helper.getView(R.id.iv_pic1), pic1, 5);
        PicUtils.load2Radius(helper.getView(R.id.iv_pic2), pic2, 5);
        PicUtils.load2Radius(helper.getView(R.id.iv_pic3), pic3, 5);

        helper.setVisible(R.id.iv_pic1, StrUtils.notEmpty(pic1));
        helper.setVisible(R.id.iv_pic2, StrUtils.notEmpty(pic2));
        helper.setVisible(R.id.iv_pic3, StrUtils.notEmpty(pic3));

        // 显示顶部排名图
        helper.setVisible(R.id.iv_top1, StrUtils.notEmpty(pic1));
        // Ranking badges follow their picture slot, so a missing third goods hides the third badge
        // too.
        helper.setVisible(R.id.iv_top2, StrUtils.notEmpty(pic2));
        helper.setVisible(R.id.iv_top3, StrUtils.notEmpty(pic3));

        // The sales line appears only when the sales text is non-empty.
        helper.setVisible(R.id.ll_sale_num, StrUtils.notEmpty(subjectDetailVO.getAppSaleNumContent()));
        helper.setText(R.id.tv_sale_num,subjectDetailVO.getAppSaleNumContent());

        helper.addOnClickListener(R.id.cl_subject_top);

        StatisHelper.INSTANCE.saveSubject("featured","browsed", subjectDetailVO.getId());
    }

    /**
     * 图文描述首页广告
     *
     * @param helper
     * @param item
     */
    private void loadAdPicDesc(BaseViewHolder helper, GoodsVO item) {
        dealBrowseInfo(helper, item, false);
        if (item.getAdvo() == null) return;

        ADVO advo = item.getAdvo();
        ImageView goodsAdImageView = helper.getView(R.id.iv_goods_ad);

        // The style is "a:b" and the second part is read as width over height; with a 1080px
        // screen and "x:2" the image becomes 540px tall. Any other part count leaves the height
        // alone, and a non-numeric second part makes Float.parseFloat throw.
        if (!StrUtils.isEmpty(advo.getStyle())) {
            String[] imgStyle = advo.getStyle().split(":");
            if (imgStyle.length == 2) {
                float finalWHScale = Float.parseFloat(imgStyle[1]);

                //设置imgView高度
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) goodsAdImageView.getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getWidthPx() / finalWHScale);
                goodsAdImageView.setLayoutParams(layoutParams);
            }
        }

        helper.addOnClickListener(R.id.cl_pic_desc);
        // Statistics are recorded before the picture and texts are set, on every bind.
        StatisHelper.INSTANCE.saveAd(advo.getId(),null,"ad","featured","browsed");
        PicUtils.load(goodsAdImageView, advo.getPic());
        helper.setText(R.id.tv_title, advo.getTitle());
        helper.setText(R.id.tv_desc, advo.getDesc());
    }

    /**
     * 载入广告
     *
     * @param helper
     * @param item
     */
    private void loadAdInfo(BaseViewHolder helper, GoodsVO item) {
        dealBrowseInfo(helper, item, false);
        if (item.getAdvo() == null) return;

        ImageView goodsAdImageView = helper.getView(R.id.iv_goods_ad);
        ADVO advo = item.getAdvo();

        if (!StrUtils.isEmpty(advo.getStyle())) {
            String[] imgStyle = advo.getStyle().split(":");
            if (imgStyle.length == 2) {
                // Same style rule as the picture-description ad.
                float finalWHScale = Float.parseFloat(imgStyle[1]);

                //设置imgView高度
                ViewGroup.LayoutParams layoutParams = goodsAdImageView.getLayoutParams();
                // Adds 8dp to the ratio height, e.g. 1080px and ratio 2 give 540px plus dp2px(8).
                layoutParams.height = (int) (ScreenUtils.getWidthPx() / finalWHScale + SizeUtils.dp2px(8));

                goodsAdImageView.setLayoutParams(layoutParams);
            }
        }

        // The click is registered on the image itself, not on the whole row.
        helper.addOnClickListener(R.id.iv_goods_ad);
        StatisHelper.INSTANCE.saveAd(advo.getId(),null,"ad","featured","browsed");
        PicUtils.load(goodsAdImageView, advo.getPic());
    }

    /**
     * 载入商品
     *
     * @param helper
     * @param item
     */
    private void loadGoodsInfo(BaseViewHolder helper, GoodsVO item) {
        // Browse ids are gathered only outside daily-new and only for user group A.
        if(mFeatureTypeId != PageFragment.ID_DAILYNEW && AppConstants.USER_GROUP_A.equals(AppConstants.USER_GROUP)) {
            mBrowseIdList.add(item.getGoodsId());
        }

        dealBrowseInfo(helper, item, true);

        // Only the part of the brand before the first "·" is shown.
        String brand = StrUtils.isEmpty(item.getBrand()) ? "" : item.getBrand().split("·")[0];
        String titleContent = brand;

        // 发布时间+品牌
        if(StrUtils.notEmpty(brand, item.getReleaseTimeDesc())) {
            titleContent = item.getReleaseTimeDesc() + " | " + brand;
        } else if(!StrUtils.notEmpty(brand) && StrUtils.notEmpty(item.getReleaseTimeDesc())) {
            titleContent = item.getReleaseTimeDesc();
        }
        helper.setText(R.id.tv_limitedEndTime, titleContent);

        // 商品图片补贴
        boolean isShowBwbtIcon = Boolean.TRUE.equals(item.getButie());
        helper.setGone(R.id.iv_icon_bwbt, isShowBwbtIcon);
        PicUtils.load((ImageView) helper.getView(R.id.iv_icon_bwbt), BwbtVO.BASE_NORMAL_GOODS_ICON);
        // 新品标签
        boolean isShowNewTag = !isShowBwbtIcon && Boolean.TRUE.equals(item.isHaveHongbao());
        helper.setGone(R.id.tv_icon_new_goods, isShowNewTag);
        if(isShowNewTag) {
            // The tag reads 淘礼金 when the TLJ red-packet flag is set and 限时红包 otherwise.
            helper.setText(R.id.tv_icon_new_goods, Boolean.TRUE.equals(item.getTljHongbao()) ? " 淘礼金 " :"限时红包");
        }

        // 商品标题
        String title = isShowBwbtIcon ? "　　　　" : "";
        if(isShowNewTag) {
            title = title + "　　　　";
        }
        title = title + item.getTitle();
        helper.setText(R.id.tv_title, title);
        helper.setGone(R.id.iv_notifi, GoodsUtils.isOff(item));

        // 价格箭头状态
        helper.setGone(R.id.iv_goods_status, !GoodsUtils.isOff(item) && Boolean.TRUE.equals(item.getPriceUp()));
        // An empty memo becomes a single space; otherwise a space is appended.
        helper.setText(R.id.tv_priceMemo, StrUtils.isEmpty(item.getPriceMemo()) ? " " :item.getPriceMemo() + " ");
        PicUtils.loadGoods((ImageView) helper.getView(R.id.tv_pic), item.getPic());

        String finalPrice = item.getFinalPrice();
        // 当前列表价格-大于6位数字直接截取
        if(!StrUtils.isEmpty(finalPrice)) {
            if(finalPrice.length() > 6) {
                int index = finalPrice.indexOf(".");
                if(index > 0) {
                    finalPrice = finalPrice.substring(0, index);
                }
            }
            helper.setText(R.id.tv_Price, "¥" + finalPrice);
        } else {
            helper.setText(R.id.tv_Price, "");
        }

        String saveMoney = item.getSavedPrice();
        // The saved amount is hidden when empty or exactly "0"; its text is set either way.
        helper.setGone(R.id.tv_cheaper_money, !(StrUtils.isEmpty(saveMoney) || "0".equals(saveMoney)));
        helper.setText(R.id.tv_cheaper_money, "省¥" + saveMoney);

        helper.addOnClickListener(R.id.layout_goods);

        // A browse event with the feature id and both goods ids is saved on every bind.
        GoodsStatisVO vo = new GoodsStatisVO();
        vo.setEventType("browsed");
        vo.setPosition("featured");
        vo.setSourceGoodsId(item.getSourceGoodsId());
        vo.setFeaturedTypeId(mFeatureTypeId);
        vo.setGoodsId(item.getGoodsId());
        StatisHelper.INSTANCE.saveGoods(vo);
    }

    /**
     * 浏览进度以及今日更早推荐分隔处理
     *
     * @param helper
     * @param item
     * @param isGoods
     */
    private void dealBrowseInfo(BaseViewHolder helper, GoodsVO item, boolean isGoods) {
        if(!isGoods) {
            // Counted before the progress step, so the offset already includes the item being
            // bound.
            mNotGoodsNum++;
        }
        // 商品信息
        Goods goods = getDbGoods(item.getGoodsId());

        // 处理浏览今日更早
        if (goods != null && goods.getCreateTime() != null) {
            // Both helpers set fields on this same GoodsVO and return it, so a tip or fraction
            // stays on the item and shows again on rebind.
            int position = helper.getAdapterPosition();
            item = dealBrowseTip(goods, position, item);
            item = dealBrowseProgress(goods, position, item, isGoods);
        }

        helper.setGone(R.id.layout_brose_tip, !StrUtils.isEmpty(item.getBrowseTip()));
        helper.setText(R.id.tv_browse_tip, item.getBrowseTip());
    }

    /**
     * 查询goods
     * @param goodsId
     * @return
     */
    private Goods getDbGoods(int goodsId) {
        // Only the daily-new feature reads stored goods rows.
        if (mFeatureTypeId != PageFragment.ID_DAILYNEW) {
            return null;
        }

        return GoodsTableHelper.findByGoodsId(goodsId);
    }

    /**
     * 处理浏览-更早推荐
     *
     * @param goods
     * @param position
     * @param goodsItem
     * @return
     */
    private GoodsVO dealBrowseTip(Goods goods, int position, GoodsVO goodsItem) {
        // Positions up to the fresh count plus the non-goods so far are in the fresh block and get
        // no tip, e.g. 10 fresh goods and 1 ad skip positions 0 to 11.
        if (position <= mFreshGoodsNum + mNotGoodsNum) return goodsItem;
        // No tip for goods without a time span id or inside the latest span.
        if (goods.getTid() == null || mFreshTimeSpace == null || goods.getTid().equals(mFreshTimeSpace.getId())) {
            return goodsItem;
        }
        // 商品抓取时间
        Date createDate = goods.getCreateTime();
        // Checks run from newest to oldest day; a matching day sets its tip once, and an older
        // match clears the newer flags, so a newer-day tip cannot appear after an older one.
        if (mIsNeedTodayTip && DateUtils.isSameDay(createDate, mTodayDate)) {
            mIsNeedTodayTip = false;
            goodsItem.setBrowseTip("以下是今日更早推荐商品");
        }

        if (mIsNeedYesterdayTip && DateUtils.isSameDay(createDate, mYesterdayDate)) {
            mIsNeedTodayTip = false;
            mIsNeedYesterdayTip = false;
            goodsItem.setBrowseTip("以下是1天前推荐商品");
        }

        if (mIsNeedDay2Tip && DateUtils.isSameDay(createDate, mDay2AgoDate)) {
            mIsNeedTodayTip = false;
            mIsNeedYesterdayTip = false;
            mIsNeedDay2Tip = false;
            goodsItem.setBrowseTip("以下是2天前推荐商品");
        }

        if (mIsNeedDay3Tip && DateUtils.isSameDay(createDate, mDay3AgoDate)) {
            mIsNeedTodayTip = false;
            mIsNeedYesterdayTip = false;
            mIsNeedDay2Tip = false;
            mIsNeedDay3Tip = false;
            goodsItem.setBrowseTip("以下是3天前推荐商品");
        }
        return goodsItem;
    }

    /**
     * 处理浏览进度
     *
     * @param goods
     * @param position
     * @param goodsItem
     * @return
     */
    private GoodsVO dealBrowseProgress(Goods goods, int position, GoodsVO goodsItem, boolean isGoods) {
        // Progress is worked out once per item object; items that already have a fraction keep it,
        // and nothing is set before setFreshGoodsNum finds a time span.
        if (goodsItem.getNumerator() != null || goodsItem.getDenominator() != null || mFreshTimeSpace == null) {
            return goodsItem;
        }
        // 商品抓取时间
        Date createDate = goods.getCreateTime();
        // Adapter positions are 0-based; e.g. position 4 with one ad bound before it becomes 3.
        position -= mNotGoodsNum;
        if (goods.getTid().equals(mFreshTimeSpace.getId())) {
            // In the fresh block goods use their adjusted position, capped at the fresh count;
            // non-goods reuse the current numerator.
            if (isGoods) mNumerator = position;
            if (mNumerator > mFreshGoodsNum) mNumerator = mFreshGoodsNum;
            goodsItem.setNumerator(mNumerator);
            goodsItem.setDenominator((long) mFreshGoodsNum);
        } else if (DateUtils.isSameDay(createDate, mTodayDate)) {
            if (isGoods) {
                // The first goods of a day starts at 1 and each later goods adds 1; non-goods keep
                // the current value.
                mNumerator = mIsFirstToday ? 1 : mNumerator + 1;
                mIsFirstToday = false;
            }

            // Today's earlier goods exclude the fresh block, e.g. 30 today minus 10 fresh gives
            // 20, so a 25th such goods shows 20/20.
            long denominator = mTodayGoodsNum - mFreshGoodsNum;
            if (mNumerator > denominator) {
                mNumerator = denominator;
            }
            goodsItem.setNumerator(mNumerator);
            goodsItem.setDenominator(denominator);
        } else if (DateUtils.isSameDay(createDate, mYesterdayDate)) {
            if (isGoods) {
                mNumerator = mIsFirstYesterday ? 1 : mNumerator + 1;
                mIsFirstYesterday = false;
            }

            // Yesterday's denominator is its count minus today's, the same subtraction used for
            // the older days below.
            long denominator = mYesterdayGoodsNum - mTodayGoodsNum;
            if (mNumerator > denominator) {
                mNumerator = denominator;
            }
            goodsItem.setNumerator(mNumerator);
            goodsItem.setDenominator(denominator);
        } else if (DateUtils.isSameDay(createDate, mDay2AgoDate)) {
            if (isGoods) {
                mNumerator = mIsFirstDay2Ago ? 1 : mNumerator + 1;
                mIsFirstDay2Ago = false;
            }

            long denominator = mDay2AgoGoodsNum - mYesterdayGoodsNum;
            if (mNumerator > denominator) {
                mNumerator = denominator;
            }
            goodsItem.setNumerator(mNumerator);
            goodsItem.setDenominator(denominator);
        } else if (DateUtils.isSameDay(createDate, mDay3AgoDate)) {
            if (isGoods) {
                mNumerator = mIsFirstDay3Ago ? 1 : mNumerator + 1;
                mIsFirstDay3Ago = false;
            }

            long denominator = mDay3AgoGoodsNum - mDay2AgoGoodsNum;
            if (mNumerator > denominator) {
                mNumerator = denominator;
            }
            goodsItem.setNumerator(mNumerator);
            goodsItem.setDenominator(denominator);
        }
        return goodsItem;
    }

    /**
     * Call before a fresh bind pass: it reloads the latest span and day counts and resets every
     * shared counter and flag used by tips and progress.
     */
    public void setFreshGoodsNum() {
        mFreshTimeSpace = TimeSpaceTableHelper.queryLast();
        mFreshGoodsNum = (mFreshTimeSpace != null && mFreshTimeSpace.getGoodsNum() != null)
                ? mFreshTimeSpace.getGoodsNum() : 0;

        // The today tip is only needed when there is a fresh block to separate it from.
        mIsNeedTodayTip = mFreshGoodsNum > 0;
        mIsNeedYesterdayTip = true;
        mIsNeedDay2Tip = true;
        mIsNeedDay3Tip = true;

        mIsFirstToday = true;
        mIsFirstYesterday = true;
        mIsFirstDay2Ago = true;
        mIsFirstDay3Ago = true;
        mNumerator = 1;
        mNotGoodsNum = 0;

        // The day dates are set only for daily-new, so these queries run with null dates in other
        // features.
        mTodayGoodsNum = GoodsTableHelper.getGoodsNumByCreateTime(mTodayDate);
        mYesterdayGoodsNum = GoodsTableHelper.getGoodsNumByCreateTime(mYesterdayDate);
        mDay2AgoGoodsNum = GoodsTableHelper.getGoodsNumByCreateTime(mDay2AgoDate);
        mDay3AgoGoodsNum = GoodsTableHelper.getGoodsNumByCreateTime(mDay3AgoDate);
    }

    /**
     * Returns the live set, so later binds keep adding to what the caller holds.
     */
    public Set<Integer> getBrowseIdList() {
        return mBrowseIdList;
    }
}
