/*
 * Carries the screen's page title and back-click listener, both inherited from BaseBean.
 */
package com.galdatec.qianghuo.appfeature.login;

import com.galdatec.qianghuo.base.BaseBean;

public class AuthBean extends BaseBean {
}
