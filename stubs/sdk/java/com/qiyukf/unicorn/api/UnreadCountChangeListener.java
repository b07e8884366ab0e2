/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: told when the count of unread agent messages
 * changes.
 */
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {

    void onUnreadCountChange(int count);
}
