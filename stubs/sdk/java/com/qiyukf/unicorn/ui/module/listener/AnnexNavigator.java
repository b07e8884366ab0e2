/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: the screen that picks and shows attachments for
 * the photo grid, when it does so itself.
 */
package com.qiyukf.unicorn.ui.module.listener;

import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

import java.util.ArrayList;

public interface AnnexNavigator {

    void jumpSelectAnnexActivity(int maxCount);

    void jumpWatchImgActivity(ArrayList<Item> items, int position);
}
