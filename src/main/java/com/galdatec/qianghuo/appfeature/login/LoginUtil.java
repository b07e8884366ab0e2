/*
 * Static helpers for the stored login state: they write user details to the qh_login preferences
 * after a login, read uid and phone back, and clear them on logout. isLogin depends only on a
 * non-empty uid, so of the two saveLoginInfo variants only the UserVO one, which writes uid, can
 * make a user count as logged in. logout and closeNotify call the server through HttpHelper and
 * report the outcome to an IBaseCallback.
 */
package com.galdatec.qianghuo.appfeature.login;

import android.content.SharedPreferences;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.base.IBaseCallback;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.SignInVO;
import com.galdatec.qianghuo.model.UserVO;

import java.util.Arrays;

public class LoginUtil {
    private static final String TEST_IDCODE = "2301";
    private static final String[] TEST_TEL = new String[] {
        "13700000000","13100000001","13100000002","13100000003","13800000000","13100000004","13900000000"};
    public static final String TYPE_BIND = "binding";
    public static final String TYPE_LOGIN = "login";
    public static final String WX = "wx";
    public static final String WEIBO = "wb";
    public static final String QQ = "qq";
    public static final String TEL = "tel";    //手机号快捷登陆,不需要绑定手机号码
    
    /**
     * True only when the number is one of the TEST_TEL entries and the code equals TEST_IDCODE
     * exactly; a null number or null code gives false.
     */
    public static boolean isTestUser(String telNum, String idCode) {
        return Arrays.asList(TEST_TEL).contains(telNum) && TEST_IDCODE.equals(idCode);
    }

    /**
     * Casts the result to UserVO without a type check and returns early on a null result.
     * Otherwise it writes all four keys unconditionally and commits synchronously.
     */
    public static void saveLoginInfo(BaseVO vo) {
        final UserVO result = (UserVO) vo.getResult();
        if (result == null) {
            return;
        }
        SharedPreferences.Editor editer = PrefUtils.getEditer("qh_login");
        editer.putString("image_url", result.getHeaderPortrait());
        editer.putString("userName", result.getNickName());
        editer.putString("tel", result.getTel());
        editer.putString("uid", result.getUid());
        editer.commit();
    }

    /**
     * Overwrites only the fields that are non-empty and keeps earlier values for the rest. It
     * never touches uid, so it does not change what isLogin returns.
     */
    public static void saveLoginInfo(SignInVO.LoginInfo result) {
        if (result == null) {
            return;
        }
        SharedPreferences.Editor editer = PrefUtils.getEditer("qh_login");
        if (!StrUtils.isEmpty(result.getPortrait())) {
            editer.putString("image_url", result.getPortrait());
        }
        if (!StrUtils.isEmpty(result.getNickName())) {
            editer.putString("userName", result.getNickName());
        }
        if (!StrUtils.isEmpty(result.getTel())) {
            editer.putString("tel", result.getTel());
        }
        editer.commit();
    }

    public static boolean isLogin() {
        return !StrUtils.isEmpty((String) PrefUtils.getParam("qh_login", "uid", ""));
    }

    /**
     * Stored login data is cleared before the new session is requested, so isLogin is already
     * false even if the request fails. The callback may be null; it gets true and the new session,
     * or false and null.
     */
    public static void logout(IBaseCallback loginCallback) {
        PrefUtils.removeAll("qh_login");
        HttpHelper.INSTANCE.getNewSession(true, new BaseObserver<String>(null) {
            @Override protected void onMyNext(String newSession) {
                super.onMyNext(newSession);
                if (loginCallback != null) {
                    loginCallback.onResult(true, newSession);
                }
            }
            @Override protected void onMyError(Throwable e) {
                super.onMyError(e);
                if (loginCallback != null) {
                    loginCallback.onResult(false, null);
                }
            }

        });
    }

    /**
     * Reports success only when isSuccess is Boolean.TRUE; a false or null flag and a request
     * error all report failure. The callback is used without a null check, so it must be non-null.
     */
    public static void closeNotify(IBaseCallback closeNotifyCallback) {
        HttpHelper.INSTANCE.closeNotify(new BaseObserver<BaseVO>(null) {
            @Override protected void onMyNext(BaseVO vo) {
                super.onMyNext(vo);
                if (Boolean.TRUE.equals(vo.isSuccess())) {
                    closeNotifyCallback.onResult(true, "关闭消息推送成功完成");
                } else {
                    closeNotifyCallback.onResult(false, "操作失败，请稍后重试");
                }
            }
            @Override protected void onMyError(Throwable e) {
                super.onMyError(e);
                closeNotifyCallback.onResult(false, "操作失败，请稍后重试");
            }
        });
    }

    /**
     * AppCommon.UUID is passed as the lookup's default value for uid.
     */
    public static String getUid() {
        return (String) PrefUtils.getParam("qh_login", "uid", AppCommon.UUID);
    }

    public static String getTel() {
        return (String) PrefUtils.getParam("qh_login", "tel", "");
    }
}
