/*
 * Builds a debug page in code, with no layout file. It shows a state text, three buttons that
 * start the Taobao login, the Alimama authorization and the H5 authorization, and a log text, all
 * in a ScrollView under the app's title bar. Each flow's result callback appends a line to the log
 * and redraws the state. onResume redraws the state too, so it reflects what the flows changed
 * once their pages return.
 */
package com.galdatec.qianghuo.appfeature.tbauthdebug;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appfeature.webtbauth.TbAuthWebAty;
import com.galdatec.qianghuo.appfeature.webtbauth.TbAuthWebH5Aty;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.taobao.TaobaoConstants;

/**
 * 淘宝授权调试页（路由 tbAuthDebug）：显示淘宝登录状态和授权地址，可分别走一遍淘宝登录、
 * 阿里妈妈授权（TbAuthWebAty）和 H5 授权（TbAuthWebH5Aty），结果记在页面上。
 */
public class TbAuthDebugAty extends BaseAty {

    /** 购买流程（TbWebHelper）用的授权 appKey */
    private static final String APP_KEY = "23133322";

    /**
     * mTvState is rewritten in full by showState; mTvLog only grows.
     */
    private TextView mTvState;
    private TextView mTvLog;

    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, TbAuthDebugAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels; for example, 48 px at density 3.0.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        mTvState = new TextView(this);
        root.addView(mTvState);
        root.addView(button("淘宝登录", () -> TBService.showLogin(true, ok -> log("淘宝登录: " + ok))));
        // The second argument is the same flag MyWebClient derives from needBind: true here for
        // the Alimama flow and false for the H5 flow.
        root.addView(button("阿里妈妈授权", () -> TbAuthWebAty.start(APP_KEY, true, ok -> log("阿里妈妈授权: " + ok))));
        root.addView(button("H5 授权", () -> TbAuthWebH5Aty.start(APP_KEY, false, ok -> log("H5 授权: " + ok))));
        mTvLog = new TextView(this);
        root.addView(mTvLog);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(root);
        // the app's title bar (back, title) above the scrolling content
        BaseBean bean = new BaseBean();
        bean.pageTitle = "淘宝授权调试";
        bean.clickBackListener.set(v -> finish());
        BaseTitleLayoutMvvmBinding title = BaseTitleLayoutMvvmBinding.inflate(getLayoutInflater());
        title.setBaseBean(bean);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the title keeps its own height, and the
        // scroll view takes the rest through height 0 with weight 1.
        page.addView(title.getRoot(), new LinearLayout.LayoutParams(-1, -2));
        page.addView(scrollView, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on every return, since the login and authorization flows run in other
        // activities.
        showState();
    }

    private Button button(String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private void showState() {
        // The address shown is OAUTH_ALIMAMA_URL with APP_KEY appended directly.
        mTvState.setText("淘宝登录: " + TBService.isLoginTaobao()
                + "\n昵称: " + TBService.getNickName()
                + "\n需上报: " + TBService.isNeedupdateInfo()
                + "\n授权地址: " + TaobaoConstants.OAUTH_ALIMAMA_URL + APP_KEY);
    }

    private void log(String line) {
        // Lines accumulate for the page's lifetime, and each result also refreshes the state.
        mTvLog.append(line + "\n");
        showState();
    }
}
