/*
 * Declares the view fields and the act variable for the order_back_aty layout, a screen with a
 * title row and a BaseRecycle list. The views are handed over already found and are stored as
 * final fields; the subclass implements setAct. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.order_back_aty, using DataBindingUtil's
 * default component when none is given.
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

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.orderhistory.OrderHistoryAty;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

public abstract class OrderBackAtyBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final ImageView ivCategory;
	@NonNull
	public final ImageView ivTag1;
	@NonNull
	public final RelativeLayout layoutKefu;
	@NonNull
	public final RelativeLayout layoutTitle;
	@NonNull
	public final BaseRecycle rvBaseList;
	@NonNull
	public final TextView tvTitle;
	/**
	 * The subclass's setAct assigns this, and getAct returns it, possibly null.
	 */
	@Bindable
	protected OrderHistoryAty mAct;
	/**
	 * _localFieldCount tells the base class how many observable values may be watched. The seven
	 * views are stored exactly as passed.
	 */
	protected OrderBackAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ImageView ivBack, ImageView ivCategory, ImageView ivTag1, RelativeLayout layoutKefu,
		RelativeLayout layoutTitle, BaseRecycle rvBaseList, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBack = ivBack;
		this.ivCategory = ivCategory;
		this.ivTag1 = ivTag1;
		this.layoutKefu = layoutKefu;
		this.layoutTitle = layoutTitle;
		this.rvBaseList = rvBaseList;
		this.tvTitle = tvTitle;
	}
	public abstract void setAct(@Nullable OrderHistoryAty Act);
	@Nullable
	public OrderHistoryAty getAct() {
		return mAct;
	}
	@NonNull
	public static OrderBackAtyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static OrderBackAtyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The view is attached to root only when attachToRoot is true.
		return ViewDataBinding.<OrderBackAtyBinding>inflateInternal(inflater, R.layout.order_back_aty, root, attachToRoot, component);
	}
	@NonNull
	public static OrderBackAtyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static OrderBackAtyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates without a parent, leaving the returned root for the caller to attach.
		return ViewDataBinding.<OrderBackAtyBinding>inflateInternal(inflater, R.layout.order_back_aty, null, false, component);
	}
	@NonNull
	public static OrderBackAtyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static OrderBackAtyBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view inflated from order_back_aty, and the cast relies on that layout id.
		return (OrderBackAtyBinding)bind(component, view, R.layout.order_back_aty);
	}
}
