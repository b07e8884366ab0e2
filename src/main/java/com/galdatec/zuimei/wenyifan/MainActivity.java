/*
 * Builds the app's main screen as a bottom tab bar of three fragments and keeps it in step with
 * the server. At start it fills the tab view, starts a worker thread that fetches remote settings,
 * and registers for push with a callback that uploads the device token. The settings thread posts
 * a tab choice through the main-thread handler and saves three sub-maps as JSON strings in the
 * default SharedPreferences. onStop sets isBackground when the app is no longer in the foreground,
 * and the next onResume clears it and reloads the first two tabs.
 */
package com.galdatec.zuimei.wenyifan;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.Menu;

import com.ab.activity.AbActivity;
import com.ab.view.sliding.AbBottomTabView;
import com.alibaba.sdk.android.callback.CallbackContext;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.utils.Log;
import com.galdatec.qianghuo.R;
import com.galdatec.zuimei.wenyifan.fragment.AccountFragment;
import com.galdatec.zuimei.wenyifan.fragment.ChoicenessFragment;
import com.galdatec.zuimei.wenyifan.fragment.TopicListFragment;
import com.galdatec.zuimei.wenyifan.service.UserService;
import com.galdatec.zuimei.wenyifan.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainActivity extends AbActivity {

    /**
     * Holds this activity so worker threads and anonymous callbacks can pass it as the Context to
     * UserService and SharedPreferences.
     */
    private Activity mActivity = null;
    private AbBottomTabView mBottomTabView;

    /**
     * Set in onStop only when SystemUtils.isAppOnForeground reports false, and cleared by
     * onResume. Moving to another screen of the app stays false, so coming back from it does not
     * trigger a reload.
     */
    boolean isBackground = false;
    private PushAgent mPushAgent;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before LoadTabbar looks up mBottomTabView.
        setAbContentView(R.layout.tab_bottom);
        mActivity = this;
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);
        // LoadTabbar runs before getSettingConfig because the settings thread may post
        // MSG_SHOW_TAB, and the handler then calls mBottomTabView.setCurrentItem on a view that
        // must already exist.
        LoadTabbar();
        getSettingConfig();
        // mPushAgent is assigned before enable because the registration callback reads mPushAgent
        // to get the token.
        mPushAgent = PushAgent.getInstance(this);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.onAppStart();
        mPushAgent.enable(mRegisterCallback);
    }

    /**
     * The pages are kept in fields so onResume can call refreshTask on them after a return from
     * background.
     */
    ChoicenessFragment _page1 = null;
    TopicListFragment _page2 = null;
    AccountFragment _page3 = null;
    /**
     * _Fragments, _TabDrawables and _TabTexts are handed together to addItemViews, so their order
     * has to line up tab by tab.
     */
    List<Fragment> _Fragments = new ArrayList<Fragment>();
    /**
     * Holds two drawables per tab, normal then selected, so tab i uses entries 2i and 2i+1. For
     * example, the account tab (i = 2) uses indices 4 and 5.
     */
    List<Drawable> _TabDrawables = new ArrayList<Drawable>();
    List<String> _TabTexts = new ArrayList<String>();


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onEvent(this, "event_app_activate21");
        Log.i("MainActivity onResume isBackground:" + String.valueOf(isBackground));
        // Only the choice and topic pages are reloaded here; the account page is left as it was.
        if (isBackground) {
            isBackground = false;
            if (_page1 != null) {
                _page1.refreshTask();
            }
            if (_page2 != null) {
                _page2.refreshTask();
            }
            Log.i("MainActivity onResume refreshTask");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("MainActivity onStop");
        // Checks the whole app rather than this activity, so a stop caused by opening another
        // screen of the app leaves isBackground false.
        boolean _IsRunningActivity = SystemUtils.isAppOnForeground(mActivity);
        if (!_IsRunningActivity) {
            isBackground = true;
            Log.i("MainActivity onStop isActivie:" + "0");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request and result pair is handed to CallbackContext.onActivityResult.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu has no entries.
        return true;
    }

    /**
     * 底部Tab按钮设置
     */
    private void LoadTabbar() {
        mBottomTabView = (AbBottomTabView) this.findViewById(R.id.mBottomTabView);
        _page1 = new ChoicenessFragment();
        _page2 = new TopicListFragment();
        _page3 = new AccountFragment();
        _Fragments.add(_page1);
        _Fragments.add(_page2);
        _Fragments.add(_page3);

        mBottomTabView.setTabBackgroundResource(R.drawable.tab_select_bg);
        mBottomTabView.setTabLayoutBackgroundResource(R.drawable.tablayout_bg);
        mBottomTabView.setTabTextColor(Color.rgb(51, 51, 51));
        mBottomTabView.setTabSelectColor(Color.rgb(228, 0, 17));
        _TabDrawables.add(this.getResources().getDrawable(R.drawable.choice));
        _TabDrawables.add(this.getResources().getDrawable(R.drawable.choice_select));
        _TabDrawables.add(this.getResources().getDrawable(R.drawable.topic));
        _TabDrawables.add(this.getResources().getDrawable(R.drawable.topic_sel));
        _TabDrawables.add(this.getResources().getDrawable(R.drawable.account));
        _TabDrawables.add(this.getResources().getDrawable(R.drawable.account_sel));
        mBottomTabView.setTabCompoundDrawablesBounds(0, 0, 50, 50);
        // Tab labels come from R.array.menu_buttom in array order, and the first three become the
        // labels for the choice, topic and account fragments.
        String[] item = this.getResources().getStringArray(R.array.menu_buttom);
        for (int i = 0; i < item.length; i++) {
            _TabTexts.add(item[i]);
        }
        // Receives three fragments, six drawables and the label list. Per the 2i/2i+1 layout
        // above, tab i gets fragment i, label i and drawables 2i and 2i+1.
        mBottomTabView.addItemViews(_TabTexts, _Fragments, _TabDrawables);
        mBottomTabView.setTabPadding(10, 20, 10, 10);
    }


    private final int MSG_NEW_STATUS = 20;
    private final int MSG_SHOW_TAB = 30;

    /**
     * 更新顶部底部按钮
     */
    private void refreshTabButtons() {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(mActivity);
        String myCountFlag = preferences.getString("myCountFlag", null);
        if ("1".equals(myCountFlag)) {
            _TabDrawables.set(4, this.getResources().getDrawable(R.drawable.account_new));
            _TabDrawables.set(5, this.getResources().getDrawable(R.drawable.account_sel_new));
        } else {
            _TabDrawables.set(4, this.getResources().getDrawable(R.drawable.account));
            _TabDrawables.set(5, this.getResources().getDrawable(R.drawable.account_sel));
        }

        mBottomTabView.removeAllItemViews();
        mBottomTabView.addItemViews(_TabTexts, _Fragments, _TabDrawables);
    }

    /**
     * 获取远程配置
     */
    private void getSettingConfig() {
        // The settings request runs on a new thread, and onSettingConfig is called from that
        // thread. Any exception is printed and dropped, and nothing is retried.
        new Thread() {
            public void run() {
                try {
                    UserService userService = new UserService();
                    Map<String, Object> remoteConfig = userService.getSettingConfig(mActivity);
                    onSettingConfig(remoteConfig);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * The handler is created when the activity is constructed on the main thread, so handleMessage
     * runs there and may touch mBottomTabView. It acts only on MSG_SHOW_TAB and ignores other
     * codes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_SHOW_TAB:
                        // obj is the boxed Integer that onSettingConfig puts in the message.
                        final int showTab = (Integer) msg.obj;
                        mBottomTabView.setCurrentItem(showTab);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Called on the settings worker thread, so its only UI work is the message it posts.
     * Preferences are written directly with commit, which blocks only that thread.
     */
    private void onSettingConfig(Map<String, Object> remoteConfig) {
        if (remoteConfig != null) {
            if (remoteConfig.containsKey("showTab")) {
                String _showTab = (String) remoteConfig.get("showTab");
                // showTab must be a String that holds an integer. For example, "2" becomes 2, and
                // setCurrentItem(2) selects the third tab. A non-numeric value throws
                // NumberFormatException, which ends this method inside the thread's catch, so none
                // of the config maps below are saved.
                final int showTab = Integer.valueOf(_showTab);
                Message m = Message.obtain();
                m.what = MSG_SHOW_TAB;
                m.obj = showTab;
                handler.sendMessage(m);
            }
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(mActivity);
            // Each of the three sections is stored as a JSON string under its own key. For
            // example, a map {a=1} is saved as {"a":1}. A key that is absent or mapped to null
            // leaves the previously stored value in place.
            if (remoteConfig.containsKey("butieConfig")) {
                Map butieConfig = (Map) remoteConfig.get("butieConfig");
                if (butieConfig != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("butieConfig", new Gson().toJson(butieConfig));
                    editor.commit();
                }
            }
            if (remoteConfig.containsKey("shareConfig")) {
                Map shareConfig = (Map) remoteConfig.get("shareConfig");
                if (shareConfig != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("shareConfig", new Gson().toJson(shareConfig));
                    editor.commit();
                }
            }
            if (remoteConfig.containsKey("otherConfig")) {
                Map otherConfig = (Map) remoteConfig.get("otherConfig");
                if (otherConfig != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("otherConfig", new Gson().toJson(otherConfig));
                    editor.commit();
                }
            }
        }
    }

    /**
     * 更新状态
     */
    private void refreshNewStatus() {
        new Thread() {
            public void run() {
                try {
                    UserService userService = new UserService();
                    Map<String, Object> map = userService.getNewStatus(mActivity);
                    if (map != null) {
                        SharedPreferences preferences = PreferenceManager
                                .getDefaultSharedPreferences(mActivity);
                        if (map.containsKey("myCountFlag")) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("myCountFlag", (String) map.get("myCountFlag"));
                            editor.commit();
                        }
                        if (map.containsKey("butieFlag")) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("butieFlag", (String) map.get("butieFlag"));
                            editor.commit();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 推送注册回调，上传设备token
     */
    public IUmengRegisterCallback mRegisterCallback = new IUmengRegisterCallback() {

        @Override
        public void onRegistered(final String registrationId) {
            new Thread() {
                public void run() {
                    try {
                        // The token is read from mPushAgent.getRegistrationId rather than taken
                        // from the callback argument, and it is uploaded on a new thread. A
                        // failure is printed and not retried.
                        String token = mPushAgent.getRegistrationId();
                        UserService userService = new UserService();
                        userService.updateToken(mActivity, token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    };


}
