/*
 * Declares the view fields and the bean variable for the order_aty screen layout: a TabLayout, a
 * ViewPager and an included title bar. tag1 is the included layout's own binding, and the subclass
 * passes the bean down to it. Each static inflate or bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.order_aty.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.base.BaseBean;

public abstract class OrderAtyBinding extends ViewDataBinding {
	@NonNull
	public final TabLayout layoutTab;
	/**
	 * This is a child binding, not a view. Its variables and rebinds are driven by this binding's
	 * subclass.
	 */
	@NonNull
	public final BaseTitleLayoutMvvmBinding tag1;
	@NonNull
	public final ViewPager viewPager;
	/**
	 * The subclass's setBean assigns this and also registers it for change notifications.
	 */
	@Bindable
	protected BaseBean mBean;
	protected OrderAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
		TabLayout layoutTab, BaseTitleLayoutMvvmBinding tag1, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutTab = layoutTab;
		this.tag1 = tag1;
		this.viewPager = viewPager;
	}
	public abstract void setBean(@Nullable BaseBean Bean);
	@Nullable
	public BaseBean getBean() {
		return mBean;
	}
	@NonNull
	public static OrderAtyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static OrderAtyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The inflated root is added to root only when attachToRoot is true.
		return ViewDataBinding.<OrderAtyBinding>inflateInternal(inflater, R.layout.order_aty, root, attachToRoot, component);
	}
	@NonNull
	public static OrderAtyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static OrderAtyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With a null parent the caller must attach the returned view.
		return ViewDataBinding.<OrderAtyBinding>inflateInternal(inflater, R.layout.order_aty, null, false, component);
	}
	@NonNull
	public static OrderAtyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static OrderAtyBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must have been inflated from order_aty for the cast to hold.
		return (OrderAtyBinding)bind(component, view, R.layout.order_aty);
	}
}
