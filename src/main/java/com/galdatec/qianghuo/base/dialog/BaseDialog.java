/*
 * DialogFragment base that makes its window full-screen and transparent and routes button clicks
 * and typed results to callbacks set from outside, for example through DialogBuilder. onPositive
 * and onNagative run the matching callback if one is set and then dismiss in every case, while
 * setResult hands a value to the result callback and dismisses only when that callback exists.
 * Dismissal uses dismissAllowingStateLoss, so it does not throw after the host state has been
 * saved.
 */
package com.galdatec.qianghuo.base.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialog extends DialogFragment {

    protected Activity mBaseAty;

    private DialogClickCallback mPositiveCallback;

    private DialogClickCallback mNegativeCallback;

    private DialogResultCallback mResultCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseAty = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog is null when this fragment is not shown as a dialog, in which case no window
        // setup is done.
        if(getDialog()!=null){
            Window window = getDialog().getWindow();
            if (window != null) {
                //去除背景
                window.setBackgroundDrawable(new ColorDrawable(0));
                //设置宽高
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

    }

    /**
     * Has effect only once the dialog exists; earlier, getDialog is null and nothing changes.
     * Blocks outside taps and consumes every back-key event, both down and up, so the dialog can
     * close only through code.
     */
    protected void setNotCancel(){
        if(getDialog() != null){
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener((dialogInterface, i, keyEvent) -> {
                if(i == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            });
        }
    }

    public void onPositive(){
        if(this.mPositiveCallback != null){
            this.mPositiveCallback.onClick(this);
        }
        dismissAllowingStateLoss();
    }

    public void onNagative(){
        if(this.mNegativeCallback != null){
            this.mNegativeCallback.onClick(this);
        }
        dismissAllowingStateLoss();
    }

    /**
     * With no result callback set, the value is dropped and the dialog stays open.
     */
    protected <T> void setResult(T t){
        if(this.mResultCallback == null){
            return;
        }

        mResultCallback.result(t);
        dismissAllowingStateLoss();
    }

    public void setNegativeCallback(DialogClickCallback negativeCallback) {
        this.mNegativeCallback = negativeCallback;
    }

    public void setPositiveCallback(DialogClickCallback positiveCallback) {
        this.mPositiveCallback = positiveCallback;
    }

    /**
     * The field is a raw DialogResultCallback, so the type of a later setResult value is not
     * checked against T at compile time; callers must pass what the callback expects.
     */
    public <T> void setResultCallback(DialogResultCallback<T> resultCallback) {
        this.mResultCallback = resultCallback;
    }
}
