/*
 * Base binding for the login_other_aty layout, exposing fifteen views, one nested binding and
 * three bindable objects: a LoginVM, a LoginBean and the LoginAty screen. The tag1 field is the
 * binding of an included layout, so its own views are reached through it. Static inflate and bind
 * methods choose R.layout.login_other_aty and defer to the data binding library. A concrete
 * subclass supplies the three setters and decides how each value reaches the views.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.login.LoginAty;
import com.galdatec.qianghuo.appfeature.login.LoginBean;
import com.galdatec.qianghuo.appfeature.login.LoginVM;

public abstract class LoginOtherAtyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText etIdcode;
    @NonNull
    public final EditText etPhonenum;
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final ImageView ivLoginQq;
    @NonNull
    public final ImageView ivLoginWb;
    @NonNull
    public final ImageView ivLoginWx;
    @NonNull
    public final ImageView ivSelcetedDeal;
    @NonNull
    public final ImageView ivTag2;
    @NonNull
    public final ImageView ivTag3;
    @NonNull
    public final ImageView ivTag4;
    /**
     * Not a view: the binding of the included title layout, whose views are reached through its
     * own fields.
     */
    @NonNull
    public final BaseTitleLayoutMvvmBinding tag1;
    @NonNull
    public final TextView tvAgreeDeal;
    @NonNull
    public final TextView tvAgreePrivacy;
    @NonNull
    public final TextView tvSendIdcode;
    @NonNull
    public final TextView tvTag2;
    /**
     * The three bindable fields start null and change only through the subclass setters; the
     * getters return them as stored.
     */
    @Bindable
    protected LoginVM mVm;
    @Bindable
    protected LoginBean mBean;
    @Bindable
    protected LoginAty mAct;

    /**
     * Arguments are positional and several share a type (eight ImageViews, four TextViews), so the
     * subclass's super call must keep this order; a swap would still compile yet bind the wrong
     * views.
     */
    protected LoginOtherAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, EditText etIdcode, EditText etPhonenum, ImageView ivCategory,
        ImageView ivLoginQq, ImageView ivLoginWb, ImageView ivLoginWx, ImageView ivSelcetedDeal,
        ImageView ivTag2, ImageView ivTag3, ImageView ivTag4, BaseTitleLayoutMvvmBinding tag1,
        TextView tvAgreeDeal, TextView tvAgreePrivacy, TextView tvSendIdcode, TextView tvTag2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etIdcode = etIdcode;
        this.etPhonenum = etPhonenum;
        this.ivCategory = ivCategory;
        this.ivLoginQq = ivLoginQq;
        this.ivLoginWb = ivLoginWb;
        this.ivLoginWx = ivLoginWx;
        this.ivSelcetedDeal = ivSelcetedDeal;
        this.ivTag2 = ivTag2;
        this.ivTag3 = ivTag3;
        this.ivTag4 = ivTag4;
        this.tag1 = tag1;
        this.tvAgreeDeal = tvAgreeDeal;
        this.tvAgreePrivacy = tvAgreePrivacy;
        this.tvSendIdcode = tvSendIdcode;
        this.tvTag2 = tvTag2;
    }

    /**
     * Abstract, like setBean and setAct; the subclass chooses which flag to mark and what to
     * rebind.
     */
    public abstract void setVm(@Nullable LoginVM vm);

    @Nullable
    public LoginVM getVm() {
        return mVm;
    }

    public abstract void setBean(@Nullable LoginBean bean);

    @Nullable
    public LoginBean getBean() {
        return mBean;
    }

    public abstract void setAct(@Nullable LoginAty act);

    @Nullable
    public LoginAty getAct() {
        return mAct;
    }

    @NonNull
    public static LoginOtherAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginOtherAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root at once; with false that is left to
        // the caller, and root still supplies layout parameters.
        return ViewDataBinding.<LoginOtherAtyBinding>inflateInternal(inflater, R.layout.login_other_aty, root, attachToRoot, component);
    }

    @NonNull
    public static LoginOtherAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginOtherAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<LoginOtherAtyBinding>inflateInternal(inflater, R.layout.login_other_aty, null, false, component);
    }

    @NonNull
    public static LoginOtherAtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginOtherAtyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing login_other_aty view tree instead of inflating a new one.
        return (LoginOtherAtyBinding)bind(component, view, R.layout.login_other_aty);
    }
}
