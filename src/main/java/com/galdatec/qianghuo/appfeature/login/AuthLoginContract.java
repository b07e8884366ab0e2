/*
 * Pairs a view that receives an auth result map or code error with a presenter that logs in using
 * an account type, phone number, agreement flag and extra parameters.
 */
package com.galdatec.qianghuo.appfeature.login;

import java.util.Map;

public interface AuthLoginContract {

  interface IView {

    void setAuthResult(Map<String, String> result);

    void showIdCodeError(String message);

    void startYZMTimer();

    void stopYZMTimer();

  }

  interface IPresenter {

    void authLogin(String accountType, String phoneNum, boolean isSelected, Map<String, String> paramMap);

    void sendIdCode(String phoneNum);

  }
}
