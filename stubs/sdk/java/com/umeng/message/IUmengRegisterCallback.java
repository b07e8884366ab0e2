/*
 * Stand-in for the Umeng push SDK (old API, which the served builds no longer have): the
 * registration callback PushAgent.enable calls with the device token.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onRegistered(String registrationId);
}
