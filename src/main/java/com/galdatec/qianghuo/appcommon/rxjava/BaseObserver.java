package com.galdatec.qianghuo.appcommon.rxjava;

import java.lang.ref.WeakReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：统一的 RxJava 观察者，回调 onMyNext / onMyError / onMyFinal
 * <p>
 * With a non-null reference whose referent is gone (an Activity or a view interface that was
 * released), the callbacks are skipped. With no reference (null) they always run.
 * <p>
 * onMyFinal(true) follows onComplete and onMyFinal(false) follows onError: the callers that read
 * the flag treat it as "succeeded" (ChoicepageP, MingXiP, SearchCouponP, SearchJdVM, SearchPddVM).
 * After dispose() neither onComplete nor onError arrives, so onMyFinal does not run.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * 弱引用的页面或视图，为 null 时不做检查
     */
    private final WeakReference<?> mWeakRef;

    public BaseObserver() {
        this(null);
    }

    public BaseObserver(WeakReference<?> weakRef) {
        mWeakRef = weakRef;
    }

    /**
     * 引用对象已被回收时不再回调
     */
    private boolean isGone() {
        // With no reference, this is never gone and the callbacks always run.
        return mWeakRef != null && mWeakRef.get() == null;
    }

    /**
     * The Disposable is not kept, so this observer cannot dispose the stream itself.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (isGone()) {
            return;
        }
        onMyNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (isGone()) {
            // Once the referent is gone the error is dropped: neither onMyError nor onMyFinal
            // runs.
            return;
        }
        // onMyError runs before onMyFinal(false).
        onMyError(e);
        onMyFinal(false);
    }

    @Override
    public void onComplete() {
        if (isGone()) {
            return;
        }
        // success is reported only here; all onMyNext calls have already arrived.
        onMyFinal(true);
    }

    /**
     * 请求成功的数据
     */
    protected void onMyNext(T t) {
    }

    /**
     * 请求失败
     */
    protected void onMyError(Throwable e) {
    }

    /**
     * 请求结束（成功或失败之后）
     *
     * @param success true 正常结束，false 出错结束
     */
    protected void onMyFinal(boolean success) {
    }
}
