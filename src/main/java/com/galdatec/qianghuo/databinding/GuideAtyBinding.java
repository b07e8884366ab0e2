/*
 * Describes the views and the one bindable screen object of the guide_aty layout as a base type,
 * leaving how that object is applied to a concrete subclass. Static inflate and bind methods pass
 * R.layout.guide_aty to the data binding library, which builds the view tree, or wraps an existing
 * one, and returns the matching binding. Callers inflate or bind first, then pass the screen
 * object to setAct so its click handler can be reached.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.guide.GuideAty;

public abstract class GuideAtyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnEnter;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    /**
     * Holds the object passed to setAct; getAct returns it as stored, and it stays null until a
     * setter runs.
     */
    @Bindable
    protected GuideAty mAct;

    protected GuideAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnEnter, ImageView imageView6, ImageView imageView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnter = btnEnter;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setAct(@Nullable GuideAty act);

    @Nullable
    public GuideAty getAct() {
        return mAct;
    }

    @NonNull
    public static GuideAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself; with true it is added to root at once.
        return ViewDataBinding.<GuideAtyBinding>inflateInternal(inflater, R.layout.guide_aty, root, attachToRoot, component);
    }

    @NonNull
    public static GuideAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so no parent layout parameters apply until the view is added
        // somewhere.
        return ViewDataBinding.<GuideAtyBinding>inflateInternal(inflater, R.layout.guide_aty, null, false, component);
    }

    @NonNull
    public static GuideAtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideAtyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from guide_aty instead of inflating a new one.
        return (GuideAtyBinding)bind(component, view, R.layout.guide_aty);
    }
}
