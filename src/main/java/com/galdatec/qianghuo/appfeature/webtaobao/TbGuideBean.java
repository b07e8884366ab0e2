/*
 * Holds the guide layout's progress drawable id and isTMall channel flag.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import com.galdatec.qianghuo.base.BaseBean;

public class TbGuideBean extends BaseBean {
    public int progressRes;
    public boolean isTMall;
}
