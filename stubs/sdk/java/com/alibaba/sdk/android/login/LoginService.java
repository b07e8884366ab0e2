/*
 * Stand-in for the old Alibaba (TAE) SDK's Taobao login. There is no Taobao login page: showLogin
 * signs in a stand-in Taobao user and reports the session to the callback on the main thread, as
 * the SDK does when its login page closes; getSession reports the current session (null before
 * any login).
 */
package com.alibaba.sdk.android.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.login.callback.LoginCallback;
import com.alibaba.sdk.android.session.model.Session;

public class LoginService {

    public static final String STANDIN_USER_ID = "standin_taobao_user";
    public static final String STANDIN_NICK = "stand-in user";

    private volatile Session session;

    public void showLogin(Activity activity, LoginCallback callback) {
        Session signedIn = new Session(STANDIN_USER_ID, STANDIN_NICK);
        session = signedIn;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(signedIn));
        }
    }

    public Session getSession() {
        return session;
    }
}
