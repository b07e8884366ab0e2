/*
 * Empty BaseBean subclass; the activity fills its inherited title and back listener.
 */
package com.galdatec.qianghuo.appfeature.mingxi;

import com.galdatec.qianghuo.base.BaseBean;

public class MingXiBean extends BaseBean {

}
