/*
 * Pairs the phone verification view and presenter: the presenter sends codes and logs in with the
 * third-party parameters, then drives the view's countdown, progress and final result.
 */
package com.galdatec.qianghuo.appfeature.login;

import java.util.Map;

public interface AuthContract {

  interface IView {
    void startYZMTimer();

    void stopYZMTimer();

    void showProgress(boolean isShow);

    void setIntentResult(boolean isSuccess, String message);
  }

  interface IPresenter {

    void sendIdCode(String phoneNum);

    void login(String phoneNum, String idCode, Map<String, String> paramMap);

  }
}
