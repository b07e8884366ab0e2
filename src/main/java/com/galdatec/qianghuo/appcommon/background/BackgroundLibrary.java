/*
 * Installs a BackgroundFactory as the Factory2 of a context's LayoutInflater and returns that
 * inflater. inject sets the factory directly, routing view creation to the AppCompatDelegate for
 * AppCompat activities. inject2 first resets the inflater's private mFactorySet flag by reflection
 * so a factory can be set again, and keeps any earlier factory as the interceptor.
 */
package com.galdatec.qianghuo.appcommon.background;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;

/**
 * 动态背景库
 */
public class BackgroundLibrary {

    /**
     * 注入动态背景属性到根视图
     *
     * @param context Activity
     * @return LayoutInflater
     */
    public static LayoutInflater inject(Context context) {
        LayoutInflater layoutInflater;
        if (context instanceof Activity) {
            layoutInflater = ((Activity) context).getLayoutInflater();
        } else {
            layoutInflater = LayoutInflater.from(context);
        }
        BackgroundFactory backgroundListener = new BackgroundFactory();
        if (context instanceof AppCompatActivity) {
            AppCompatDelegate appCompatDelegate = ((AppCompatActivity) context).getDelegate();
            // Passing the delegate's createView as the interceptor keeps AppCompat widget
            // substitution; the parent argument is null.
            backgroundListener.setInterceptFactory((name, viewContext, attrs) ->
                    appCompatDelegate.createView(null, name, viewContext, attrs));
        }
        // LayoutInflater throws IllegalStateException here if a factory was already set on this
        // inflater, which inject2 works around.
        layoutInflater.setFactory2(backgroundListener);
        return layoutInflater;
    }

    /**
     * 注入动态背景属性到根视图
     *
     * @param context Activity
     * @return LayoutInflater
     */
    public static LayoutInflater inject2(Context context) {
        LayoutInflater layoutInflater;
        if (context instanceof Activity) {
            layoutInflater = ((Activity) context).getLayoutInflater();
        } else {
            layoutInflater = LayoutInflater.from(context);
        }
        // 反射方式修复系统对 Factory2 的锁定
        try {
            // A missing or inaccessible field ends in the catch, and the inflater comes back
            // without the new factory.
            Field mFactorySetField = LayoutInflater.class.getDeclaredField("mFactorySet");
            mFactorySetField.setAccessible(true);
            // 设置 mFactorySet 标志位的值为 false
            mFactorySetField.setBoolean(layoutInflater, false);
            BackgroundFactory backgroundListener = new BackgroundFactory();
            // 保留已有的 Factory2 或 Factory 作为拦截
            if (layoutInflater.getFactory2() != null) {
                // An existing Factory2 is preferred over a plain Factory.
                backgroundListener.setInterceptFactory2(layoutInflater.getFactory2());
            } else if (layoutInflater.getFactory() != null) {
                backgroundListener.setInterceptFactory(layoutInflater.getFactory());
            }
            // 设置自定义的 Factory2
            layoutInflater.setFactory2(backgroundListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layoutInflater;
    }
}
