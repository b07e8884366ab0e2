/*
 * Wraps one BaseDialog so its callbacks can be set in a chain and the dialog then shown. Each
 * setter forwards to the dialog and returns this builder.
 */
package com.galdatec.qianghuo.base.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class DialogBuilder {

    private BaseDialog mBaseDialog;

    public DialogBuilder(BaseDialog baseDialog){
        mBaseDialog = baseDialog;
    }

    public DialogBuilder setNegativeCallback(DialogClickCallback callback){
        mBaseDialog.setNegativeCallback(callback);
        return this;
    }

    public <T> DialogBuilder setResultCallback(DialogResultCallback<T> callback){
        mBaseDialog.setResultCallback(callback);
        return this;
    }

    public DialogBuilder setPositiveCallback(DialogClickCallback callback){
        mBaseDialog.setPositiveCallback(callback);
        return this;
    }

    public void show(Activity activity){
        // The activity must be a FragmentActivity or this cast throws ClassCastException. The
        // dialog is added with an empty tag and committed allowing state loss, so showing after
        // onSaveInstanceState does not throw.
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        transaction.add(mBaseDialog, "");
        transaction.commitAllowingStateLoss();
    }
}
