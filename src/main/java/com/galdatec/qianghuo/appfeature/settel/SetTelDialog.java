/*
 * Dialog fragment that shows a single text message. getDialog stores the string in the argument
 * bundle under KEY_CONTENT, and onCreateView reads it back and puts it into tvContent of the bound
 * layout. Keeping the text in arguments rather than in a field lets the framework restore it when
 * the fragment is recreated. The remaining overrides only bracket their super calls with
 * performance-tracing session hooks keyed by the class name.
 */
package com.galdatec.qianghuo.appfeature.settel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.SetTelDialogBinding;

public class SetTelDialog extends BaseDialog {
    /**
     * The same key is used by getDialog to write and by onCreateView to read; if the two differ,
     * getString returns null and the message shows empty.
     */
    private static final String KEY_CONTENT = "key_content";
    public NBSTraceUnit _nbs_trace;

    public static SetTelDialog getDialog(String content) {
        SetTelDialog dialog = new SetTelDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CONTENT, content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.settel.SetTelDialog", container);
        // The view returned by the superclass is ignored; the root of the data-binding inflate
        // below is what the fragment returns.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        SetTelDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.set_tel_dialog, container, false);
        // Lets the layout call methods on this dialog.
        binding.setAct(this);
        Bundle arguments = getArguments();
        // Arguments are null only when the dialog was built without getDialog; tvContent then
        // keeps the text from the layout.
        if (arguments != null) {
            String content = arguments.getString(KEY_CONTENT);
            binding.tvContent.setText(content);
        }
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.settel.SetTelDialog");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // isVisible is passed so the tracing session knows whether the dialog was on screen when
        // paused.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.settel.SetTelDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.settel.SetTelDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.appfeature.settel.SetTelDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.settel.SetTelDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
