/*
 * Holds one shared Gson and converts between objects and JSON with it. Empty input or parse
 * failures come back as null instead of exceptions, and dates use one fixed pattern in both
 * directions.
 */
package com.galdatec.qianghuo.appcommon.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galdatec.qianghuo.appcommon.util.StrUtils;

import java.lang.reflect.Type;
import java.util.List;

public class JsonHelper {
    public static final JsonHelper INSTANCE = new JsonHelper();
    private final Gson mGson;

    private JsonHelper() {
        this.mGson = new GsonBuilder()
                .disableHtmlEscaping()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    public Gson getGson() {
        return mGson;
    }

    public String object2Json(Object obj) {
        // A null object yields an empty string rather than the text null.
        if (obj == null) return "";
        return mGson.toJson(obj);
    }

    public <T> T json2Model(String json, Class<T> clazz) {

        if (StrUtils.isEmpty(json)) return null;

        try {
            return mGson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> List<T> json2ModelList(String json, Class<T> clazz) {
        try {
            // TypeToken builds List of clazz at runtime, because List.class alone carries no
            // element type after erasure.
            Type type = TypeToken.getParameterized(List.class, clazz).getType();
            return mGson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
