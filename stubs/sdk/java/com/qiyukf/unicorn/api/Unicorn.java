/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK's entry point: the customer-service calls the app
 * makes. There is no Qiyu service here, so opening the service screen records the request
 * (OPENED, tests read it) instead of showing the SDK's chat; the user info set is kept
 * (userInfo) until logout; no agent ever writes, so the unread count stays 0 and the listeners
 * added are kept but never called.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Unicorn {

    /** One customer-service screen the app asked to open. */
    public static final class OpenedService {
        public final String title;
        public final ConsultSource source;

        OpenedService(String title, ConsultSource source) {
            this.title = title;
            this.source = source;
        }
    }

    /** Every service screen opened in this process, oldest first. */
    public static final List<OpenedService> OPENED = Collections.synchronizedList(new ArrayList<>());

    /** The user the app identified last, or null (none yet, or logged out). */
    public static volatile YSFUserInfo userInfo;

    private static final List<UnreadCountChangeListener> LISTENERS = Collections.synchronizedList(new ArrayList<>());

    private Unicorn() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        OPENED.add(new OpenedService(title, source));
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void logout() {
        userInfo = null;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            if (!LISTENERS.contains(listener)) LISTENERS.add(listener);
        } else {
            LISTENERS.remove(listener);
        }
    }
}
