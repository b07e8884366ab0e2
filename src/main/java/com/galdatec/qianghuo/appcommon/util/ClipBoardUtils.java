/*
 * Reads, writes and blanks the system clipboard through the ClipboardManager of AppCommon.CONTEXT.
 * Each failure is reduced to an empty string or false.
 */
package com.galdatec.qianghuo.appcommon.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

/**
 * 剪贴板工具
 */
public class ClipBoardUtils {

    private static ClipboardManager getManager() {
        return (ClipboardManager) AppCommon.CONTEXT.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * 剪贴板第一项的文本，没有内容时返回空串
     */
    public static String getContent() {
        ClipboardManager manager = getManager();
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a URI or intent item into text, not only plain text items.
        CharSequence text = clip.getItemAt(0).coerceToText(AppCommon.CONTEXT);
        return text == null ? "" : text.toString();
    }

    /**
     * 复制文本到剪贴板，成功返回 true
     */
    public static boolean setContent(String content) {
        ClipboardManager manager = getManager();
        if (manager == null) {
            return false;
        }
        try {
            // "text" is only the clip's label. Any exception from setPrimaryClip is reported as
            // false instead of propagating.
            manager.setPrimaryClip(ClipData.newPlainText("text", content));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 清空剪贴板（放入空文本）
     */
    public static void cleanContent() {
        // Replaces the clip with an empty one rather than removing it, and drops the success
        // result.
        setContent("");
    }
}
