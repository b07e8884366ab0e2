/*
 * Binding bean for the collection screen. It uses pageTitle and clickBackListener inherited from
 * BaseBean.
 */
package com.galdatec.qianghuo.appfeature.collection;

import com.galdatec.qianghuo.base.BaseBean;

public class CollectBean extends BaseBean {


}
