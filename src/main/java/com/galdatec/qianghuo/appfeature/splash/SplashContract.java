/*
 * Declares the MVP pair for the splash screen: an empty view interface and a presenter exposing
 * only initPermission.
 */
package com.galdatec.qianghuo.appfeature.splash;

public interface SplashContract {

    //声明View层
    interface IView {
    }

    //声明Presenter（交互层）
    interface IPresenter {
        /**
         * 初始化权限
         */
        void initPermission();

    }


}
