/*
 * Builds and shows a two-button dialog from a map sent by the page, all within the constructor, so
 * creating an instance shows it. The map's title and desc fill the text. Each button runs the page
 * function named under leftBtnCallback or rightBtnCallback and then dismisses the dialog. The
 * right button also opens the app detail screen before dismissing.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.IntentUtils;
import com.galdatec.qianghuo.appcommon.util.JavaScriptUtils;
import com.galdatec.qianghuo.appcommon.util.MapUtils;

import java.util.Map;

public class NotifiDialog {

    NotifiDialog(Activity activity, WebView webView, Map<String, String> map) {
        // A null activity or an empty map shows nothing.
        if (activity == null || MapUtils.isEmpty(map)) return;

        Dialog dialogDefault = new Dialog(activity, R.style.CustomDialog);
        dialogDefault.show();
        Window window = dialogDefault.getWindow();
        window.setContentView(R.layout.base_dialog);

        TextView title = window.findViewById(R.id.tv_title);
        TextView content = window.findViewById(R.id.tv_content);
        TextView leftBtn = window.findViewById(R.id.tv_left);
        TextView rightBtn = window.findViewById(R.id.tv_right);

        WindowManager.LayoutParams params = window.getAttributes();
        // Sets a y offset of -30 pixels, then pushes the changed attributes to the shown window
        // through onWindowAttributesChanged.
        params.y = -30;
        dialogDefault.onWindowAttributesChanged(params);

        title.setText(map.get("title"));
        content.setText(map.get("desc"));

        rightBtn.setOnClickListener(view -> {

            //js回调
            JavaScriptUtils.loadJavaScript(webView, map.get("rightBtnCallback"), "");

            //跳转到应用信息界面
            IntentUtils.goAppDetail(activity);
            // Dismisses after the page callback and the navigation, so both run even though the
            // dialog closes.
            dialogDefault.dismiss();
        });

        leftBtn.setOnClickListener(view -> {
            // The left button only notifies the page and closes; it opens no screen.
            JavaScriptUtils.loadJavaScript(webView, map.get("leftBtnCallback"), "");
            dialogDefault.dismiss();
        });
    }
}
