/*
 * Sends requests that switch a goods item's online notification on or off, then reports the
 * outcome in a toast. Each call wraps the caller's context in a WeakReference before passing it to
 * the observer, so the pending request does not hold the context strongly. Network errors and
 * replies that do not confirm the change both show the same failure toast.
 */
package com.galdatec.qianghuo.appfeature.collection;

import android.content.Context;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.GoodsNotifiVO;

import java.lang.ref.WeakReference;

public class NotifiHelper {
    private static final String SUCCESS_TOAST = "\u3000\u3000\u3000  设置成功\n商品上线后会及时通知您";
    private static final String FAIL_TOAST = "网络错误请稍后重试";
    private static final String DEL_SUCCESS_TOAST = "已经取消商品上线通知";

    public static void addNotifi(Context context, Integer goodsId) {
        // A null context or null id returns at once. No request is sent and no toast appears.
        if (null == context || null == goodsId) return;
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        HttpHelper.INSTANCE.addCollect(goodsId, new BaseObserver<GoodsNotifiVO>(contextWeakReference) {
            @Override
            public void onMyNext(GoodsNotifiVO goodsNotifiVO) {
                super.onMyNext(goodsNotifiVO);
                // The add counts as done when the server reports success or says the item was
                // already saved. Boolean.TRUE.equals treats a null flag as false, so a reply with
                // neither flag set shows the failure toast.
                ToastUtils.show(Boolean.TRUE.equals(goodsNotifiVO.getSuccess()) || Boolean.TRUE.equals(goodsNotifiVO.getSaveAlready()) ? SUCCESS_TOAST : FAIL_TOAST);
            }

            @Override
            public void onMyError(Throwable throwable) {
                super.onMyError(throwable);
                // Any error from the request, network or otherwise, ends in the same generic
                // failure toast.
                ToastUtils.show(FAIL_TOAST);
            }
        });
    }

    public static void delNotifi(Context context, Integer goodsId) {
        // Same guard as addNotifi: a null argument sends nothing.
        if (null == context || null == goodsId) return;
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        HttpHelper.INSTANCE.delCollect(goodsId, new BaseObserver<GoodsNotifiVO>(contextWeakReference) {
            @Override
            public void onMyNext(GoodsNotifiVO goodsNotifiVO) {
                super.onMyNext(goodsNotifiVO);
                // The removal counts as done when the server reports success or returns the
                // favourite flag as explicitly false. A null favourite flag does not count as
                // removed.
                ToastUtils.show(Boolean.TRUE.equals(goodsNotifiVO.getSuccess()) || Boolean.FALSE.equals(goodsNotifiVO.getFavouriteSet()) ? DEL_SUCCESS_TOAST : FAIL_TOAST);
            }

            @Override
            public void onMyError(Throwable throwable) {
                super.onMyError(throwable);
                ToastUtils.show(FAIL_TOAST);
            }
        });
    }
}
