/*
 * Builds the account screen: it binds rows of the inflated layout to actions that open other
 * screens, clear caches or show dialogs, and it shows a contact text read from stored JSON config.
 * On every resume, a background thread fetches a status map, stores its "butieFlag" in the default
 * shared preferences and posts MSG_NEW_STATUS. The handler then shows the indicator dot only when
 * the stored flag is "1". Clicking the ll_Butie row writes "0" and hides the dot. That stored
 * preference is the state shared by the background refresh, the handler and the click.
 */
package com.galdatec.zuimei.wenyifan.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.ZFBAccountSettingActivity;
import com.galdatec.zuimei.wenyifan.AboutActivity;
import com.galdatec.zuimei.wenyifan.service.UserService;
import com.galdatec.zuimei.wenyifan.utils.TaobaoUtils;
import com.galdatec.zuimei.wenyifan.utils.Utils;

import java.util.Map;

public class AccountFragment extends Fragment {
    /**
     * The same name goes to onPageStart in onResume and to onPageEnd in onPause, so the two calls
     * pair up.
     */
    private final String mPageName = "AccountFragment";
    private Context context;
    private Activity mActivity = null;
    private ProgressBar progressBar = null;
    private LinearLayout ll_TaobaoLogin, ll_Butie, ll_ZfbSetting, ll_ZhengpinDesc, ll_HongbaoDesc, ll_CleanCache, ll_About;
    private TextView tv_ContactInfo;
    private ImageView iv_butiePoint;

    /**
     * The only message code the handler acts on; refreshNewStatus posts it after storing the flag.
     */
    private final int MSG_NEW_STATUS = 20;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; the
     * background refresh changes the dot's visibility only through this handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_NEW_STATUS:{
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
                        // A missing key gives null, which hides the dot; any value other than "1",
                        // such as "0", also hides it.
                        String butieFlag = preferences.getString("butieFlag",null);
                        if("1".equals(butieFlag)){
                            iv_butiePoint.setVisibility(View.VISIBLE);
                        }else{
                            iv_butiePoint.setVisibility(View.GONE);
                        }
                    }break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AccountFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mActivity = getActivity();
        // The application context is kept for cache cleaning and reading preferences, which need
        // no activity.
        context = getActivity().getApplicationContext();
        View v = inflater.inflate(R.layout.fragment_me, container, false);
        // Init must run after inflation because it looks up child views of v.
        Init(v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
        // The status is refreshed on every resume, so returning to the screen re-checks the flag.
        refreshNewStatus();
    }

    private void refreshNewStatus(){
        (new Thread() {
            public void run() {
                try {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
                    UserService userService = new UserService();
                    // The result may be null or lack the key; the stored flag is then left as it
                    // was, but the message is still posted so the dot follows the stored value.
                    Map<String, Object> map = userService.getNewStatus(mActivity);
                    if (map != null && map.containsKey("butieFlag")) {
                        SharedPreferences.Editor editor = preferences.edit();
                        // A value that is not a String throws ClassCastException; it is caught
                        // below, and then no MSG_NEW_STATUS is posted.
                        editor.putString("butieFlag", (String) map.get("butieFlag"));
                        // commit writes synchronously before the message is sent, so the handler
                        // reads the new value rather than the old one.
                        editor.commit();
                    }

                    Message m = Message.obtain();
                    m.what = MSG_NEW_STATUS;
                    handler.sendMessage(m);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }


    private void Init(View v) {
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        iv_butiePoint = (ImageView) v.findViewById(R.id.iv_butiePoint);
        ll_About = (LinearLayout) v.findViewById(R.id.ll_About);
        ll_About.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AboutActivity.class);
                startActivity(intent);
            }
        });

        ll_CleanCache = (LinearLayout) v.findViewById(R.id.ll_CleanCache);
        ll_CleanCache.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both clean calls run synchronously on the click thread; the progress bar is
                // hidden only when the dialog's button is pressed.
                progressBar.setVisibility(View.VISIBLE);
                Utils.cleanInternalCache(context);
                Utils.cleanExternalCache(context);
                new AlertDialog.Builder(mActivity).setTitle("提示信息").setMessage("清理缓存成功！").setPositiveButton("关闭",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                ).show();
            }
        });

        ll_Butie = (LinearLayout) v.findViewById(R.id.ll_Butie);
        ll_Butie.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                MobclickAgent.onEvent(mActivity, "event_My_AllBonus21");
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
                SharedPreferences.Editor editor = preferences.edit();
                // Writing "0" keeps the dot hidden on later handler runs until a refresh brings
                // back a "1".
                editor.putString("butieFlag", "0");
                editor.commit();
                iv_butiePoint.setVisibility(View.GONE);

                Utils.showMyHongbao(mActivity,null);
            }
        });
        ll_TaobaoLogin = (LinearLayout) v.findViewById(R.id.ll_TaobaoLogin);
        ll_TaobaoLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The login helper is called only from the dialog's positive button, so dismissing
                // the dialog any other way skips it.
                new AlertDialog.Builder(mActivity).setTitle("切换淘宝账号").setMessage("亲，需要先在手机淘宝应用中登录要切换的账号哦~~").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                TaobaoUtils.showLogin(mActivity);
                            }
                        }
                ).show();
            }
        });

        ll_ZfbSetting = (LinearLayout) v.findViewById(R.id.ll_ZfbSetting);
        ll_ZfbSetting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ZFBAccountSettingActivity.class);
                startActivity(intent);
            }
        });

        ll_ZhengpinDesc = (LinearLayout) v.findViewById(R.id.ll_ZhengpinDesc);
        ll_ZhengpinDesc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Utils.showZhengpinDesc(mActivity);
            }
        });

        ll_HongbaoDesc = (LinearLayout) v.findViewById(R.id.ll_HongbaoDesc);
        ll_HongbaoDesc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Utils.showHongbaoDesc(mActivity);
            }
        });

        tv_ContactInfo = (TextView) v.findViewById(R.id.tv_ContactInfo);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // If otherConfig is absent or empty, the text view keeps whatever text the layout gives
        // it.
        String otherConfig = preferences.getString("otherConfig",null);
        if(otherConfig != null && !"".equals(otherConfig)){
            Gson gson = new Gson();
            // The stored JSON is parsed into a raw Map; for example, {"contactInfo":"abc"} sets
            // the text to abc, while a null or empty value is skipped.
            Map<String, String> map = gson.fromJson(otherConfig, Map.class);
            if(map.containsKey("contactInfo")){
                String contactInfo =  map.get("contactInfo");
                if(contactInfo != null && !"".equals(contactInfo)){
                    tv_ContactInfo.setText(contactInfo);
                }
            }
        }

    }
}
