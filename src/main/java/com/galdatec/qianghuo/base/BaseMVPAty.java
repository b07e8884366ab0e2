/*
 * After the parent onCreate, builds the presenter through createPresenter, attaches this activity
 * as its view by an unchecked cast to V, and registers it with the activity lifecycle.
 */
package com.galdatec.qianghuo.base;

import android.os.Bundle;

public abstract class BaseMVPAty<V, P extends BasePresenter<V>> extends BaseAty {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        getLifecycle().addObserver(mPresenter);
    }


    protected abstract P createPresenter();
}
