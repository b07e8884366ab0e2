/*
 * Declares the view handles and bindable state for the topic_detail_v2_aty layout, which is
 * topic_detail_aty without the list-type switch, and static factories that inflate or bind it.
 * Both setters are abstract and are implemented by the subclass, which also registers for the
 * bean's changes; the getters only return the stored fields. Each factory resolves to
 * ViewDataBinding's inflateInternal or bind for R.layout.topic_detail_v2_aty, and the overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailBean;
import com.galdatec.qianghuo.appfeature.topicdetail2.TopicDetailV2Aty;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

/**
 * Binding for topic_detail_v2_aty: title bar (tag1) bound to the bean, the goods list and the
 * share bubble.
 */
public abstract class TopicDetailV2AtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSharePop;

  @NonNull
  public final BaseRecycle rvBaseList;

  @NonNull
  public final BaseTitleLayoutMvvmBinding tag1;

  /**
   * Written only by the subclass's setBean, so it stays null until a bean is set. The same
   * TopicDetailBean type serves the first topic detail layout.
   */
  @Bindable
  protected TopicDetailBean mBean;

  /**
   * The subclass stores act and marks it dirty, but no binding expression reads it, so setting it
   * moves no view.
   */
  @Bindable
  protected TopicDetailV2Aty mAct;

  /**
   * The views come from fixed binding slots, so the subclass must pass them in this order: the
   * share bubble, the list, then the included title binding.
   */
  protected TopicDetailV2AtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSharePop, BaseRecycle rvBaseList, BaseTitleLayoutMvvmBinding tag1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSharePop = ivSharePop;
    this.rvBaseList = rvBaseList;
    this.tag1 = tag1;
  }

  public abstract void setBean(@Nullable TopicDetailBean bean);

  @Nullable
  public TopicDetailBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable TopicDetailV2Aty act);

  @Nullable
  public TopicDetailV2Aty getAct() {
    return mAct;
  }

  @NonNull
  public static TopicDetailV2AtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the default component so that one registered through DataBindingUtil applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailV2AtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicDetailV2AtyBinding>inflateInternal(inflater, R.layout.topic_detail_v2_aty, root, attachToRoot, component);
  }

  @NonNull
  public static TopicDetailV2AtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailV2AtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching: the caller places getRoot() into the view tree.
    return ViewDataBinding.<TopicDetailV2AtyBinding>inflateInternal(inflater, R.layout.topic_detail_v2_aty, null, false, component);
  }

  public static TopicDetailV2AtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailV2AtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view inflated from topic_detail_v2_aty, because the layout id
    // picks the binding class.
    return (TopicDetailV2AtyBinding)bind(component, view, R.layout.topic_detail_v2_aty);
  }
}
