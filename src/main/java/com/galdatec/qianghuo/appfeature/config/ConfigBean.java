/*
 * Observable state behind the settings layout: the login flag and the cache-size text. The setters
 * notify data binding, while writing the public fields directly raises no change event. That is
 * enough only before the bean is bound, as in onCreate.
 */
package com.galdatec.qianghuo.appfeature.config;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class ConfigBean extends BaseBean {
    @Bindable
    public boolean isLogin;
    @Bindable
    public String cache;


    public void setLogin(boolean login) {
        isLogin = login;
        notifyPropertyChanged(BR.isLogin);
    }

    public void setCache(String cache) {
        this.cache = cache;
        notifyPropertyChanged(BR.cache);
    }

}
