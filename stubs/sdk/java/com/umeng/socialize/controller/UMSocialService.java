/*
 * Stand-in for the Umeng social SDK 4.x share controller. There is no share panel or platform
 * client: openShare records the platforms the panel would offer (OPENED_PANELS, tests read it).
 */
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMSocialService {

    /** The platform list of every share panel opened in this process, oldest first. */
    public static final List<List<SHARE_MEDIA>> OPENED_PANELS = Collections.synchronizedList(new ArrayList<>());

    private final String descriptor;
    private final SocializeConfig config = new SocializeConfig();

    UMSocialService(String descriptor) {
        this.descriptor = descriptor;
    }

    public SocializeConfig getConfig() {
        return config;
    }

    private String shareContent;
    private UMImage shareMedia;

    /** The text the panel would share; kept only. */
    public void setShareContent(String content) {
        shareContent = content;
    }

    /** The image the panel would share; kept only. */
    public void setShareMedia(UMImage media) {
        shareMedia = media;
    }

    public void openShare(Activity activity, boolean forceShowPanel) {
        OPENED_PANELS.add(config.getPlatforms());
    }
}
