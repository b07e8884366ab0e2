/*
 * Holds the single list view of the topic_fragment layout and offers static factories that inflate
 * that layout or bind to an already inflated root. The layout has no variables, so no setters or
 * getters exist. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.topic_fragment, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

/**
 * Binding for topic_fragment, the topics tab: a single list. No variables.
 */
public abstract class TopicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecycle rvBaseList;

  /**
   * The subclass passes the list it located by id, along with a local field count of zero.
   */
  protected TopicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecycle rvBaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBaseList = rvBaseList;
  }

  @NonNull
  public static TopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; otherwise root only supplies
    // the layout parameters.
    return ViewDataBinding.<TopicFragmentBinding>inflateInternal(inflater, R.layout.topic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicFragmentBinding>inflateInternal(inflater, R.layout.topic_fragment, null, false, component);
  }

  public static TopicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a topic_fragment layout, because the layout id
    // selects the binding class.
    return (TopicFragmentBinding)bind(component, view, R.layout.topic_fragment);
  }
}
