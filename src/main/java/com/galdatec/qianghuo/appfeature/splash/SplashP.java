/*
 * Drives startup after privacy consent. initPermission decides whether to request the app
 * permission, and each path ends in initThirdSdk, which configures SDKs, purges expired goods and
 * calls initAppAndSession. That method picks a user id and signs in, then opens the guide or main
 * page. After 1.5 seconds it forwards the splash intent's link or notification data as sticky
 * events and finishes the splash activity. The view is held weakly in mWeakView and is cast to
 * Activity wherever one is needed.
 */
package com.galdatec.qianghuo.appfeature.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import cn.jiguang.api.utils.JCollectionAuth;

import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.app.QHUtils;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.eventbus.eventmodel.UrlClickVO;
import com.galdatec.qianghuo.appcommon.mlink.MLinkHelper;
import com.galdatec.qianghuo.appcommon.permission.PermissionAty;
import com.galdatec.qianghuo.appcommon.permission.PermissionRequest;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.SystemShareUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.guide.GuideAty;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.database.GoodsTableHelper;
import com.galdatec.qianghuo.database.TimeSpaceTableHelper;
import com.galdatec.qianghuo.database.table.TimeSpace;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.SignInVO;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.tingyun.TingYunApm;
import com.galdatec.qianghuo.umengshare.UMShareUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

public class SplashP  extends BasePresenter<SplashContract.IView> implements SplashContract.IPresenter {

    /**
     * Preference key for the first-launch flag, which defaults to true and is set false after the
     * first successful sign-in. Changing this string makes every existing install look like a
     * first launch again.
     */
    public final static String KEY_SPLASH = "first_pref3.5.4";

    /**
     * 初始化权限
     */
    @Override
    public void initPermission() {
        // Without permission 0 it is asked for once (the answer comes back through
        // handlePermissionResult); after a refusal setup runs with the JPush auth flag off.
        if(!PermissionRequest.isHavePermission(PermissionRequest.TYPE_APP)){
            //读取用户是否拒绝过权限
            boolean isUserReject = (boolean) PrefUtils.getParam("isUserRejectPrivacy",false);
            // Once the rejection is recorded, the permission screen is no longer shown from here
            // and setup runs with the auth flag off.
            if (!isUserReject) {
                PermissionAty.start(PermissionRequest.TYPE_APP, this::handlePermissionResult);
                return;
            }
            JCollectionAuth.setAuth(MyApp.CONTEXT, false);
            initThirdSdk();
        }else{
            JCollectionAuth.setAuth(MyApp.CONTEXT, true);
            initThirdSdk();
        }
    }

    /**
     * Callback from PermissionAty. On success it re-enters initPermission, which re-checks the
     * permission instead of trusting the flag. On refusal it records the rejection, so later
     * launches do not ask again.
     */
    private void handlePermissionResult(boolean success){
        if(success){
            initPermission();
        }else{
            //记录为用户拒绝了权限
            PrefUtils.setParam("isUserRejectPrivacy",true);
            JCollectionAuth.setAuth(MyApp.CONTEXT, false);
            initThirdSdk();
        }
    }


    /**
     * From API 28 each process that uses WebView needs its own data directory. Any process other
     * than the main package process therefore gets a suffix named after itself, and this must run
     * before WebView is first used in that process.
     */
    private void fixWebViewBugP(){
        if (Build.VERSION.SDK_INT  >= 28) {
            String processName = Application.getProcessName();
            if (!"com.galdatec.qianghuo".equals(processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void initThirdSdk() {
        SystemShareUtils.initConfig();
        fixWebViewBugP();
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>(){
            @Override
            public void accept(Throwable throwable) throws Exception {
            }

        });

        TBService.initSDK();
        TingYunApm.init();
        UMShareUtils.preInit();
        UMShareUtils.initSDK();
        MLinkHelper.setAutoSession();
        MLinkHelper.initMLink();
        MLinkHelper.register();
        MLinkHelper.checkYYB((Activity) mWeakView.get());

        //删除过期的 商品
        delOutTimeGoods();
        initAppAndSession();
    }

    private void delOutTimeGoods() {
        // Each overdue TimeSpace row is deleted together with the goods whose tid is its id.
        List<TimeSpace> list = TimeSpaceTableHelper.queryOverdueList();
        if (!ListUtils.isEmpty(list)) {
            for (TimeSpace timeSpace : list) {
                TimeSpaceTableHelper.del(timeSpace);
                GoodsTableHelper.delByTid(timeSpace.getId());
            }
        }
    }

    private void initAppAndSession() {
        // Id precedence: the device-derived id when the permission is held, else the logged-in
        // uid, else the id saved in preferences, else a new random one. For example, with no
        // permission, no login and an empty saved value, a random id is made and saved below, so
        // the next launch reuses it.
        if(PermissionRequest.isHavePermission(PermissionRequest.TYPE_APP)) {
            AppCommon.UUID = QHUtils.getUidBeforeQ();
        }else if(LoginUtil.getUid()!=null && !"".equals(LoginUtil.getUid())){
            AppCommon.UUID = LoginUtil.getUid();
        }else{
            String uidL = (String) PrefUtils.getParam("app_android_q_uid", "");
            if(uidL != null && !"".equals(uidL)){
                AppCommon.UUID = uidL;
            }else{
                AppCommon.UUID = QHUtils.getRandomUid();
            }
        }
        // This is written on every launch, so the stored id always matches the one chosen this
        // time.
        PrefUtils.setParam("app_android_q_uid", AppCommon.UUID);

        //登录接口
        HttpHelper.INSTANCE.signin(new BaseObserver<BaseVO<SignInVO>>(mWeakView){
            @Override
            public void onMyNext(BaseVO<SignInVO> vo) {
                super.onMyNext(vo);
                boolean isUpdate = QHUtils.dealSigninConfig(vo);
                // The flag is read before the write below, so only the first successful sign-in
                // sees true.
                boolean isFirst = (boolean) PrefUtils.getParam(KEY_SPLASH,true);
                PrefUtils.setParam(KEY_SPLASH,false);
                Activity act = (Activity) mWeakView.get();
                Intent urlClickIntent = act.getIntent();
                if (isFirst || isUpdate) {
                    //如果是第一次进入，或者版本更新了，进入引导页
                    GuideAty.start(isUpdate);
                } else {
                    //正常跳转至首页
                    MainAty.start(MainAty.PAGE_FEATURE);
                }
                // The delay lets the guide or main page start first. Because the events are posted
                // sticky, a subscriber that registers later still receives them, and the splash
                // activity finishes only after posting.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //处理网页链接过来的URL
                        dealUrlClick(urlClickIntent);
                        //处理通知过来的跳转
                        dealNotifyClick(urlClickIntent);
                        act.finish();
                    }
                },1500);
            }

            @Override
            public void onMyError(Throwable e) {
                super.onMyError(e);
                // On sign-in failure the guide page is skipped, and link or notification data in
                // the intent is not forwarded.
                MainAty.start(MainAty.PAGE_FEATURE);
                ((Activity) mWeakView.get()).finish();
            }
        });
    }

    /**
     * 处理网页链接跳转过来的Intent
     */
    private void dealUrlClick(Intent intent) {
        if(intent == null){
            return;
        }
        String action = intent.getAction();
        //仅处理VIEW动作
        if(Intent.ACTION_VIEW.equals(action)){
            Uri uri = intent.getData();
            if(uri == null){
                return;
            }
            //取出参数值
            String funcName = uri.getQueryParameter("mothed");
            String content = uri.getQueryParameter("content");
            content = UrlUtils.decode(content);
            //发送粘性事件
            UrlClickVO vo = new UrlClickVO(funcName,content);
            vo.setType("share");
            EventBusUtils.getInstance().postSticky(vo);
        }
    }

    /**
     * 特殊处理通知过来的跳转
     */
    private void dealNotifyClick(Intent intent) {
        if(intent == null){
            return;
        }
        Bundle extras = intent.getExtras();
        // Any intent with extras produces a notify event, even when mothed and content are
        // missing. A VIEW intent that also carries extras therefore yields both a share event and
        // a notify event.
        if(extras != null){
            String funcName = extras.getString("mothed");
            String content = extras.getString("content");
            content = UrlUtils.decode(content);
            UrlClickVO vo = new UrlClickVO(funcName,content);
            vo.setType("notify");
            //发送粘性事件
            EventBusUtils.getInstance().postSticky(vo);
        }
    }

}
