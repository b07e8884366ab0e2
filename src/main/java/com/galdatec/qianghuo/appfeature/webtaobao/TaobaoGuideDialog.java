/*
 * Shows a guide dialog whose layout is bound to a TbGuideBean holding the isTMall flag and a
 * progress drawable, then confirms itself on a timer. getDialog stores the flag in the arguments,
 * and onCreateView reads it back into the bean. onResume starts an RxJava timer whose completion
 * calls onPositive, and onPause disposes that timer. If the dialog is paused before the timer
 * completes, it does not confirm until a later resume runs the full countdown again. The other
 * lifecycle overrides wrap the base calls in tracing-session begin and end hooks.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.TaobaowebGuideLayoutBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/*
 * 淘宝商品确认dialog
 * */
public class TaobaoGuideDialog extends BaseDialog {
    /**
     * Argument key for the channel flag; getDialog writes it and onCreateView reads it.
     */
    private static final String KEY_CHANNEL = "goods_channel";
    public NBSTraceUnit _nbs_trace;
    /**
     * Handle of the pending auto-confirm timer, set in onResume and disposed and cleared in
     * onPause, so a repeated pause finds null and does nothing.
     */
    private Disposable guideTimer;

    /**
     * The flag travels in the arguments Bundle rather than a field, so a fragment recreated from
     * its arguments still shows the same channel.
     */
    public static TaobaoGuideDialog getDialog(boolean isTmall) {
        TaobaoGuideDialog dialog = new TaobaoGuideDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_CHANNEL, isTmall);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoGuideDialog", container);
        // The base view is ignored; the inflated binding root is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState);
        TaobaowebGuideLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.taobaoweb_guide_layout, container, false);
        setNotCancel();

        TbGuideBean bea = new TbGuideBean();
        Bundle bundle = getArguments();
        // A missing Bundle or a missing key both give false, so a dialog created without getDialog
        // shows the non-isTMall state.
        bea.isTMall = bundle != null && bundle.getBoolean(KEY_CHANNEL, false);
        bea.progressRes = R.drawable.taobao_guide_progress;

        // The bean is bound before the root is returned, so the first layout pass already has the
        // flag and drawable.
        binding.setBean(bea);

        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoGuideDialog");
        return root;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoGuideDialog");
        // Each resume starts a new timer. intervalRange(0, 3, 0, 1s) emits 0 at once, then 1 and
        // 2, and completes about 2 seconds later. Only completion matters: onPositive runs on the
        // main thread, and the subscription is disposed in onPause.
        super.onResume();
        // confirm automatically once the 3-second guide has run
        guideTimer = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnComplete(this::onPositive).subscribe();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoGuideDialog");
    }

    /**
     * Static data-binding adapter for the layout attribute userSrcId: the bound int is a drawable
     * resource id, and it is handed to PicUtils.load for the given ImageView.
     */
    @BindingAdapter(value = {"userSrcId"})
    public static void loadImage(ImageView image, int resId) {
        PicUtils.load(image, resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing is started before the base onCreate, so the whole creation falls inside the
        // traced fragment session.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        // Disposing before super.onPause cancels the pending completion, so onPositive cannot fire
        // while the dialog is paused.
        if (guideTimer != null) {
            guideTimer.dispose();
            guideTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoGuideDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoGuideDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint goes to the tracing session first and then to the base fragment.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
