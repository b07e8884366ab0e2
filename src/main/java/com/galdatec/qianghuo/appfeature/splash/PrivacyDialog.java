/*
 * Shows the privacy consent dialog. It inflates a bound layout, passes itself to the binding as
 * act, and turns two fixed character ranges of the layout text into colored links that open web
 * pages through WebController. Accept and decline are handled by whoever shows the dialog, as
 * SplashAty does through DialogBuilder callbacks.
 */
package com.galdatec.qianghuo.appfeature.splash;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.PrivacyDialogBinding;

public class PrivacyDialog extends BaseDialog {

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for this dialog.
     */
    public static PrivacyDialog newInstant() {
        PrivacyDialog dialog = new PrivacyDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PrivacyDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.privacy_dialog, container, false);
        binding.setAct(this);
        TextView tvContent = binding.tvContent;

        // 两个协议链接在文案中的固定位置
        SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder(tvContent.getText());
        // The offsets are end-exclusive character indices into the layout text, so 106–112 and
        // 113–119 each cover six characters. The text must be at least 119 characters long or
        // setSpan throws IndexOutOfBoundsException, so editing the string resource means updating
        // these numbers.
        spannableStrBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebController.startMyWeb(AppConstants.SERVER_URL);
            }
        }, 106, 112, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStrBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebController.startMyWeb(AppConstants.PRIVACY_URL);
            }
        }, 113, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each color span covers the same range as its link.
        spannableStrBuilder.setSpan(new ForegroundColorSpan(0xFF628DA9), 106, 112, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableStrBuilder.setSpan(new ForegroundColorSpan(0xFF628DA9), 113, 119, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableStrBuilder);

        return binding.getRoot();
    }

}
