/*
 * Wraps SharedPreferences so callers read and write through a file name, or through a default file
 * named after the package when none is given. Each value is mapped to the matching typed getter or
 * putter. Writes go through apply. Values can be removed by key, by passing null to setParam, or
 * for a whole file.
 */
package com.galdatec.qianghuo.appcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

import java.util.Map;

/**
 * SharedPreferences 工具
 * <p>
 * getParam returns a value of the default's type (String, Integer, Boolean, Long or Float);
 * setParam stores by the value's type. The two-argument forms use the app's default preference
 * file, the three-argument forms the named file.
 */
public class PrefUtils {

    private static String defaultFile() {
        // The package name followed by "_preferences". contains and all the forms without a file
        // argument use this file.
        return AppCommon.CONTEXT.getPackageName() + "_preferences";
    }

    public static SharedPreferences getPref(String file) {
        return AppCommon.CONTEXT.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditer(String file) {
        return getPref(file).edit();
    }

    public static Object getParam(String key, Object defaultObject) {
        return getParam(defaultFile(), key, defaultObject);
    }

    public static Object getParam(String file, String key, Object defaultObject) {
        SharedPreferences sp = getPref(file);
        // The getter is chosen by the default's runtime type. If the key holds a value of another
        // type, SharedPreferences throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // no typed default: whatever is stored, or the default when nothing is
        Object value = sp.getAll().get(key);
        return value == null ? defaultObject : value;
    }

    public static void setParam(String key, Object object) {
        setParam(defaultFile(), key, object);
    }

    public static void setParam(String file, String key, Object object) {
        SharedPreferences.Editor editor = getEditer(file);
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            // Any other type is stored as its toString result; a Double 3.5 becomes the string
            // "3.5", so it reads back only with a String default.
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory copy at once and writes the file in the background, so a
        // following getParam already sees the value.
        editor.apply();
    }

    /**
     * Looks only in the default file, since this method takes no file name.
     */
    public static boolean contains(String key) {
        return getPref(defaultFile()).contains(key);
    }

    public static void remove(String key) {
        remove(defaultFile(), key);
    }

    public static void remove(String file, String key) {
        getEditer(file).remove(key).apply();
    }

    /**
     * Clears every key in that file but leaves the file itself.
     */
    public static void removeAll(String file) {
        getEditer(file).clear().apply();
    }

    public static Map<String, ?> getAll(String file) {
        return getPref(file).getAll();
    }
}
