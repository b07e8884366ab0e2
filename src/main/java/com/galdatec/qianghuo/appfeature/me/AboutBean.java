/*
 * Holds the About page data; it adds only the version text to BaseBean.
 */
package com.galdatec.qianghuo.appfeature.me;

import com.galdatec.qianghuo.base.BaseBean;

public class AboutBean extends BaseBean {

    public String version;
}
