/*
 * Runs a chain of checks before a goods item opens in the in-app web page, with each step calling
 * the next from a network or dialog callback. The chain records optional "opened" statistics, runs
 * an optional authorization page and a login check, then fetches the goods detail. It may then
 * show an off-time notice and a price-up confirmation. Last it adjusts the red-packet price,
 * builds the share url and shows the guide dialog, whose confirm starts TBWebAty. mIsReadBuy is
 * cleared at the start and set back to true on the branches that end the chain, and isReadBuy
 * exposes it. A static weak map remembers each goods' red-packet adjustment across helper
 * instances.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import android.app.Activity;

import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.DateUtils;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.collection.NotifiHelper;
import com.galdatec.qianghuo.appfeature.webtbauth.TbAuthWebAty;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.AlimamaVO;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.GoodsDetailVO;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.HongbaoVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.umengshare.UMShareUtils;
import com.galdatec.qianghuo.util.GoodsUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/*
 * 展示淘宝商品
 * 各类验证
 * */
public class TbWebHelper {
    /**
     * Host activity, held weakly; it is handed to the observers and used as the target when
     * dialogs are shown.
     */
    private WeakReference<Activity> mWeakReference;
    private TbWebListener mTbWebListener;
    // Per goods: {price before the system red packet, price after it}.
    private static final Map<GoodsVO, String[]> sAddedHongbao = new WeakHashMap<>();

    /**
     * True until a chain starts, so a new helper reports ready before any run.
     */
    private boolean mIsReadBuy = true;

    public TbWebHelper(WeakReference<Activity> weakReference) {
        mWeakReference = weakReference;
    }

    /**
     * Same as the three-argument form with the "opened" record enabled.
     */
    public void startTbWebStep1(GoodsVO goods, TbWebListener listener) {
        startTbWebStep1(goods, listener, true);
    }

    public void startTbWebStep1(final GoodsVO goods, TbWebListener listener, boolean isRecordOpen) {
        // Cleared first, so isReadBuy stays false through every asynchronous wait that follows.
        mIsReadBuy = false;
        mTbWebListener = listener;

        // The record copies the goods' tracking fields and is saved before any check runs, so a
        // chain the user abandons is still counted as opened.
        if (isRecordOpen) {
            GoodsStatisVO alimamaStatis = new GoodsStatisVO();
            alimamaStatis.setGoodsId(goods.getGoodsId());
            alimamaStatis.setEventType("opened");
            alimamaStatis.setAdId(goods.getAdId());
            alimamaStatis.setActivityId(goods.getActivityId());
            alimamaStatis.setPosition(goods.getPosition());
            alimamaStatis.setSubjectId(goods.getSubjectId());
            alimamaStatis.setFeaturedTypeId(goods.getFeaturedTypeId());
            alimamaStatis.setSourceGoodsId(goods.getSourceGoodsId());
            StatisHelper.INSTANCE.saveGoods(alimamaStatis);
        }

        // With the flag off, the bind request is skipped and the login step runs at once.
        if (!AppConstants.ORDER_BACK_AUTH_BY_H5) {
            startTbWebStep1_1(goods);
            return;
        }
        // Every outcome continues to startTbWebStep1_1: an error, an empty list, a recent
        // authorization, or the end of the authorization page whatever its result.
        HttpHelper.INSTANCE.checkBindAlimama(TBService.getNickName(), new BaseObserver<List<AlimamaVO>>() {
            @Override
            protected void onMyNext(List<AlimamaVO> adVOS) {
                super.onMyNext(adVOS);

                if (ListUtils.notEmpty(adVOS)) {
                    // Stored time in milliseconds, with 0 as the default when no authorization has
                    // been recorded yet.
                    long lastAuthTime = (long) PrefUtils.getParam("jump_goods_detail_auth_h5", 0L);

                    // The authorization page opens only when getTimeSpanDay reports at least one
                    // day between now and the stored time.
                    if (DateUtils.getTimeSpanDay(System.currentTimeMillis(), lastAuthTime) >= 1)
                        TbAuthWebAty.start("23133322", true, callBack -> {
                            // The time is stored only on success, so a failed authorization is
                            // offered again on the next run.
                            if (callBack)
                                PrefUtils.setParam("jump_goods_detail_auth_h5", System.currentTimeMillis());
                            startTbWebStep1_1(goods);
                        });
                    else
                        startTbWebStep1_1(goods);
                } else {
                    startTbWebStep1_1(goods);
                }
            }

            @Override
            protected void onMyError(Throwable error) {
                super.onMyError(error);
                startTbWebStep1_1(goods);
            }
        });
    }

    private void startTbWebStep1_1(GoodsVO goods) {
        // When already logged in, the info refresh runs only if TBService says it is needed, and
        // onMyFinal continues whatever its result. When not logged in, a successful login
        // continues the chain and a refusal ends it.
        if (TBService.isLoginTaobao()) {
            if (TBService.isNeedupdateInfo())
                TBService.dealTaobaoLoginInfo(new BaseObserver<BaseVO>(mWeakReference) {
                    @Override
                    protected void onMyFinal(boolean isSuccess) {
                        super.onMyFinal(isSuccess);
                        startTbWebStep1_2(goods);
                    }
                });
            else
                startTbWebStep1_2(goods);
        } else {
            ToastUtils.show("请在淘宝中点击【授权并登录】");
            TBService.showLogin(true, callBack -> {
                if (callBack)
                    startTbWebStep1_2(goods);
                else {
                    // Refusing login ends the chain: ready again, and the listener is told.
                    mIsReadBuy = true;
                    if (mTbWebListener != null)
                        mTbWebListener.onFinish();
                }
            });
        }
    }

    private void startTbWebStep1_2(final GoodsVO goods) {
        // On success the chain goes on to step 2. On error it shows a toast and becomes ready
        // again. onMyFinal notifies the listener in both cases, even though the dialog steps after
        // it may still be waiting on the user.
        HttpHelper.INSTANCE.getGoodsDetail(goods.getGoodsInfoUrl(), new BaseObserver<GoodsDetailVO>(mWeakReference) {
            @Override
            protected void onMyNext(GoodsDetailVO detail) {
                startTbWebStep2(goods, detail);
            }

            @Override
            protected void onMyError(Throwable error) {
                ToastUtils.show("哎呀，出错了，稍后再试试吧");
                mIsReadBuy = true;
            }

            @Override
            protected void onMyFinal(boolean isSuccess) {
                super.onMyFinal(isSuccess);
                if (mTbWebListener != null)
                    mTbWebListener.onFinish();
            }
        });
    }

    private void startTbWebStep2(GoodsVO goods, GoodsDetailVO detail) {
        // For goods that are off, the favourite state is first refreshed from the detail. The
        // dialog type follows that state. Negative still continues to step 3, while positive
        // toggles the notification and ends the chain.
        if (GoodsUtils.isOff(goods)) {//未到抢购时间
            if (detail.getGoods() != null) {
                goods.setFavouriteSet(detail.getGoods().getFavouriteSet());
            }

            // Boolean.TRUE.equals treats a null favourite as false.
            boolean hasFav = Boolean.TRUE.equals(goods.getFavouriteSet());

            BaseDialog dialog = TaobaoBaseDialog.getDialog(hasFav ? TaobaoBaseDialog.TYPE_GOODS_OFF_NOTIFI : TaobaoBaseDialog.TYPE_GOODS_OFF);
            new DialogBuilder(dialog).
                    setNegativeCallback(obj -> startTbWebStep3(goods, detail)).
                    setPositiveCallback(obj -> {
                        if (hasFav)
                            NotifiHelper.delNotifi(mWeakReference.get(), goods.getGoodsId());
                        else
                            NotifiHelper.addNotifi(mWeakReference.get(), goods.getGoodsId());
                        mIsReadBuy = true;
                    }).show(mWeakReference.get());
        } else {
            startTbWebStep3(goods, detail);
        }
    }

    private void startTbWebStep3(GoodsVO goods, GoodsDetailVO detail) {
        // A null priceUp counts as false. In the price-up dialog, positive continues to step 4 and
        // negative ends the chain.
        if (Boolean.TRUE.equals(goods.getPriceUp())) {
            new DialogBuilder(TaobaoBaseDialog.getDialog(TaobaoBaseDialog.TYPE_PRICE_UP)).
                    setPositiveCallback(obj -> startTbWebStep4(goods, detail)).
                    setNegativeCallback(obj -> mIsReadBuy = true).show(mWeakReference.get());
        } else {
            startTbWebStep4(goods, detail);
        }
    }

    private void startTbWebStep4(GoodsVO goods, GoodsDetailVO detail) {
        // Only the first entry whose type is "system" counts; its amount is parsed with
        // StrUtils.str2Float.
        float systemRed = 0;
        List<HongbaoVO> list = detail.getHongbaoList();
        if (!ListUtils.isEmpty(list)) {
            for (HongbaoVO vo : list) {
                if ("system".equals(vo.getHongbaoType())) {
                    systemRed = StrUtils.str2Float(vo.getAmount());
                    break;
                }
            }
        }

        String[] added = sAddedHongbao.get(goods);
        // Example: hongbaoPrice "20" and system 5 give base "20" and price "25.0", and
        // {"20","25.0"} is stored. On a second run the price "25.0" matches added[1], so the base
        // is "20" again and the price stays at "25.0" instead of growing to "30.0". A price
        // changed elsewhere does not match and becomes the new base.
        String basePrice = added != null && added[1].equals(goods.getHongbaoPrice()) ? added[0] : goods.getHongbaoPrice();
        // With no system entry, or an amount of 0 or less, the price and the map are left
        // unchanged.
        if (systemRed > 0f) {
            String price = String.valueOf(StrUtils.str2Float(basePrice) + systemRed);
            goods.setHongbaoPrice(price);
            sAddedHongbao.put(goods, new String[]{basePrice, price});
        }

        // The "url=" prefix marks a share url that has already been built, so this rewrite happens
        // only once per goods. The url is encoded twice, title and desc once each, and goodsid and
        // pic are inserted as they are.
        if (StrUtils.notEmpty(goods.getShareUrl()) && !goods.getShareUrl().startsWith("url=")) {
            String url = UrlUtils.encode(UrlUtils.encode(goods.getShareUrl()));
            String title = UrlUtils.encode(goods.getTitle() + "￥" + goods.getFinalPrice());
            String desc = UrlUtils.encode(UMShareUtils.SHARE_TEXT + "￥" + goods.getFinalPrice());
            goods.setShareUrl("url=" + url + "&goodsid=" + goods.getGoodsId() + "&pic=" + goods.getPic() + "&desc=" + desc + "&title=" + title);
        }

        // The chain counts as done once the guide dialog is shown, before the user confirms it.
        mIsReadBuy = true;

        // Empty brand, or a brand without the 淘宝 marker, sets isTmall to true.
        boolean isTmall = StrUtils.isEmpty(goods.getBrand()) || !goods.getBrand().contains("淘宝");

        new DialogBuilder(TaobaoGuideDialog.getDialog(isTmall)).
                setPositiveCallback(obj -> {
                    // The position is overwritten just before the page opens.
                    goods.setPosition("subject-detail");
                    TBWebAty.start(goods);
                }).
                show(mWeakReference.get());
    }

    /**
     * False while a chain started by startTbWebStep1 is still running.
     */
    public boolean isReadBuy() {
        return mIsReadBuy;
    }
}
