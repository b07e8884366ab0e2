/*
 * Stand-in for the Umeng social SDK 4.x: a platform's single-sign-on handler, fed the activity
 * result of its auth screen. The stand-in has no auth screen, so there is nothing to finish.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

public class UMSsoHandler {

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
