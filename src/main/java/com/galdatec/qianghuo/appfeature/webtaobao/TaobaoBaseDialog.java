/*
 * Confirmation dialog with a content line and cancel and sure buttons. Their texts depend on the
 * type given to getDialog: price rise, goods taken down, or goods taken down with a reminder
 * already set. The type travels in the fragment arguments and is read back when the view is built.
 * The other lifecycle overrides wrap their super calls in NBS agent session calls, with begin
 * calls before super and end calls after.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.TaobaowebBaseDialogBinding;

public class TaobaoBaseDialog extends BaseDialog {
    private static final String KEY = "key";
    public static final int TYPE_PRICE_UP = 1;
    public static final int TYPE_GOODS_OFF = 2;
    public static final int TYPE_GOODS_OFF_NOTIFI= 3;
    public NBSTraceUnit _nbs_trace;

    /**
     * Stores the type in the arguments bundle rather than a field, so onCreateView reads it from
     * there; any int is accepted.
     */
    public static TaobaoBaseDialog getDialog(int type) {
        TaobaoBaseDialog dialog = new TaobaoBaseDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog", container);
        super.onCreateView(inflater, container, savedInstanceState);
        TaobaowebBaseDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.taobaoweb_base_dialog, container, false);
        setNotCancel();

        // Falls back to TYPE_PRICE_UP when there are no arguments or no stored type. Any value
        // other than 2 or 3 also takes the price-rise texts.
        int type = TYPE_PRICE_UP;
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(KEY, TYPE_PRICE_UP);
        }

        // TYPE_GOODS_OFF_NOTIFI is shown when the reminder is already set: its sure button removes it.
        if (type == TYPE_GOODS_OFF) {
            binding.tvContent.setText("商品已下架");
            binding.tvCancel.setText("去看看");
            binding.tvSure.setText("设置上线通知");
        } else if(type == TYPE_GOODS_OFF_NOTIFI){
            binding.tvContent.setText("商品已下架");
            binding.tvCancel.setText("去看看");
            binding.tvSure.setText("取消上线通知");
        } else {
            binding.tvContent.setText("商品已涨价，是否还要继续购买");
            binding.tvCancel.setText("算了不买了");
            binding.tvSure.setText("土豪不差钱");
        }

        // Gives the layout's binding this dialog, so the bound views can call into it.
        binding.setAct(this);
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and the end call comes after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Reports the pause together with the current visibility before handing on to super.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
