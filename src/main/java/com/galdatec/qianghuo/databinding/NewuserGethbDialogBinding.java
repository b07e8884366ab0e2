/*
 * Declares the typed view fields and the act variable for the newuser_gethb_dialog layout, plus
 * static factories to inflate or bind it. Its subclass does the actual work, implementing setAct
 * and the click wiring. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout's id, using the default component when none is given.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.newuser.NewUserGetHBDialog;

/**
 * Callers use this type and get back the subclass built for the layout's current configuration.
 */
public abstract class NewuserGethbDialogBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivClose;
	@NonNull
	public final RelativeLayout layoutMain;
	@NonNull
	public final RecyclerView rvNewuserHb;
	@NonNull
	public final RelativeLayout tag1;
	@NonNull
	public final TextView tvBuyNow;
	@NonNull
	public final TextView tvHbNum;
	/**
	 * Only the subclass's setAct assigns this, and getAct returns it as is, which may be null.
	 */
	@Bindable
	protected NewUserGetHBDialog mAct;
	/**
	 * _localFieldCount is the number of observable values the binding may watch. The views arrive
	 * already found and are only stored here.
	 */
	protected NewuserGethbDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ImageView ivClose, RelativeLayout layoutMain, RecyclerView rvNewuserHb,
		RelativeLayout tag1, TextView tvBuyNow, TextView tvHbNum) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivClose = ivClose;
		this.layoutMain = layoutMain;
		this.rvNewuserHb = rvNewuserHb;
		this.tag1 = tag1;
		this.tvBuyNow = tvBuyNow;
		this.tvHbNum = tvHbNum;
	}
	public abstract void setAct(@Nullable NewUserGetHBDialog Act);
	@Nullable
	public NewUserGetHBDialog getAct() {
		return mAct;
	}
	@NonNull
	public static NewuserGethbDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with DataBindingUtil's default component, so callers need not pass one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static NewuserGethbDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The view is attached to root only when attachToRoot is true. Otherwise root only
		// supplies layout parameters.
		return ViewDataBinding.<NewuserGethbDialogBinding>inflateInternal(inflater, R.layout.newuser_gethb_dialog, root, attachToRoot, component);
	}
	@NonNull
	public static NewuserGethbDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static NewuserGethbDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view itself.
		return ViewDataBinding.<NewuserGethbDialogBinding>inflateInternal(inflater, R.layout.newuser_gethb_dialog, null, false, component);
	}
	@NonNull
	public static NewuserGethbDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static NewuserGethbDialogBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view already inflated from this layout. The cast assumes the layout id maps to
		// this binding type.
		return (NewuserGethbDialogBinding)bind(component, view, R.layout.newuser_gethb_dialog);
	}
}
