/*
 * Converts between URLs, query strings and string maps. url2Map splits a URL's query into
 * key/value pairs, and dealQhWebClientUrl uses it to take the "data" parameter, URL-decode it and
 * parse it as JSON into a map. getWebUrl and getWebUrlNoEncode append a map to a URL as a query
 * string. encode and decode wrap UTF-8 URL coding and return the input unchanged when the codec
 * throws.
 */
package com.galdatec.qianghuo.appcommon.util;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.appcommon.http.JsonHelper;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

public class UrlUtils {

    //处理h5进入app的url
    @NonNull
    public static Map<String, String> dealQhWebClientUrl(String url) {
        // url2Map keeps values still encoded, so the data value is decoded before parsing; a
        // missing or empty value becomes "" here.
        Map<String, String> params = url2Map(url);
        String data = params.get("data");
        data = decode(data);
        //转Map
        Map<String, String> map = JsonHelper.INSTANCE.json2Model(data, Map.class);
        // A null parse result is replaced with an empty ArrayMap so the @NonNull return holds.
        if (map == null) {
            map = new ArrayMap<>();
        }
        return map;
    }

    public static String getWebUrl(String url,Map<String, String> params){
        if (StrUtils.isEmpty(url) || MapUtils.isEmpty(params)) {
            return url;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        // Uses '&' when the URL already has a query and '?' otherwise; for example "a?x=1" with
        // {y: "b c"} gives "a?x=1&y=b+c", since URLEncoder turns a space into '+'.
        stringBuilder.append(url.contains("?") ? '&' : '?');
        for (Map.Entry<String, String> entry : params.entrySet()) {
            stringBuilder.append(entry.getKey())
                    .append('=')
                    .append(UrlUtils.encode(entry.getValue()))
                    .append('&');
        }
        // Drops the '&' left after the last pair; params is non-empty here, so there is always one
        // to remove.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    public static String getWebUrlNoEncode(String url,Map<String, String> params){
        if (StrUtils.isEmpty(url) || MapUtils.isEmpty(params)) {
            // Unlike getWebUrl, an empty url or params gives "" rather than the url, and values
            // are appended as they are.
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        stringBuilder.append(url.contains("?") ? '&' : '?');
        for (Map.Entry<String, String> entry : params.entrySet()) {
            stringBuilder.append(entry.getKey())
                    .append('=')
                    .append(entry.getValue())
                    .append('&');
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /*将url的参数转map,以key-value的形式*/
    public static Map<String, String> url2Map(String url) {
        Map<String, String> params = new ArrayMap<>();
        if (StrUtils.isEmpty(url)) {
            return params;
        }
        // Only the text between the first and second '?' is parsed.
        String[] splits1 = url.split("\\?");
        if (splits1.length > 1) {
            String[] splits2 = splits1[1].split("&");
            for (String str : splits2) {
                // The limit of 2 keeps '=' inside a value, so "k=a=b" gives k -> "a=b"; pairs with
                // no '=' or an empty value are skipped, and a repeated key keeps its last value.
                String[] pair = str.split("=", 2);
                if (pair.length > 1 && StrUtils.notEmpty(pair[1])) {
                    params.put(pair[0], pair[1]);
                }
            }
        }
        return params;
    }

    public static Map<String, String> string2Map(String string, String divider1, String divider2) {
        Map<String, String> map = new ArrayMap<>();
        if (StrUtils.isEmpty(string)) {
            return map;
        }
        // Both dividers are regular expressions for String.split, so '|' or '.' must be escaped;
        // one leading space is cut from each key, so "a=1; b=2" with ";" and "=" gives a -> 1 and
        // b -> 2.
        String[] splits = string.split(divider1);
        if (splits.length > 0) {
            for (String split : splits) {
                String[] split1 = split.split(divider2);
                if (split1.length > 1) {
                    if (split1[0].startsWith(" ")) {
                        split1[0] = split1[0].substring(1);
                    }
                    map.put(split1[0], split1[1]);
                }
            }
        }
        return map;
    }

    /*url转码*/
    public static String encode(String oldUrl) {
        // Null or empty input gives "" without calling the codec; if the codec throws, the input
        // is returned as it is.
        if (StrUtils.isEmpty(oldUrl)) {
            return "";
        }
        String newUrl = oldUrl;
        try {
            newUrl = URLEncoder.encode(oldUrl, "utf-8");
        } catch (Exception e) {
        }
        return newUrl;
    }

    public static String decode(String oldUrl) {
        if (StrUtils.isEmpty(oldUrl)) {
            return "";
        }
        String newUrl = oldUrl;
        try {
            // A malformed escape such as "%zz" makes URLDecoder throw IllegalArgumentException,
            // which is caught here, so the raw input is returned.
            newUrl = URLDecoder.decode(oldUrl, "utf-8");
        } catch (Exception e) {
        }
        return newUrl;
    }

}
