/*
 * Stand-in for the Umeng social SDK 4.x: the share controller's settings, i.e. which platforms the
 * share panel offers and in what order. No SSO handler is ever registered here.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocializeConfig {

    private final List<SHARE_MEDIA> platforms = new ArrayList<>(Arrays.asList(SHARE_MEDIA.values()));

    public synchronized void removePlatform(SHARE_MEDIA... removed) {
        platforms.removeAll(Arrays.asList(removed));
    }

    /**
     * The given platforms come first, in the given order; the rest keep their order after them.
     */
    public synchronized void setPlatformOrder(SHARE_MEDIA... order) {
        List<SHARE_MEDIA> ordered = new ArrayList<>();
        for (SHARE_MEDIA media : order) {
            if (platforms.contains(media) && !ordered.contains(media)) {
                ordered.add(media);
            }
        }
        for (SHARE_MEDIA media : platforms) {
            if (!ordered.contains(media)) {
                ordered.add(media);
            }
        }
        platforms.clear();
        platforms.addAll(ordered);
    }

    /**
     * The SSO handler waiting for this request code; none, since the stand-in starts no SSO.
     */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }

    public synchronized List<SHARE_MEDIA> getPlatforms() {
        return new ArrayList<>(platforms);
    }
}
