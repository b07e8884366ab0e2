/*
 * Keeps the view only through a WeakReference; once registered as a lifecycle observer, detachView
 * runs on ON_DESTROY and sets mWeakView to null, so subclasses must null-check it and its get
 * result before use.
 */
package com.galdatec.qianghuo.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public class BasePresenter<V> implements LifecycleObserver {

    protected WeakReference<V> mWeakView;

    public void attachView(V view){
        mWeakView = new WeakReference<V>(view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView(){
        if(mWeakView != null){
            mWeakView.clear();
            mWeakView = null;
        }
    }

}
