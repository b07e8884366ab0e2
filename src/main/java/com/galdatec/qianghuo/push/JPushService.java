/*
 * Subclasses the JPush SDK's common service without adding any behavior.
 */
package com.galdatec.qianghuo.push;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
