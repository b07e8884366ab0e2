/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: the data of a permission-request event, i.e. the
 * scene asking and the permissions it needs.
 */
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

public class RequestPermissionEventEntry {

    private int scenesType;
    private List<String> permissionList;

    public RequestPermissionEventEntry() {
    }

    public void setScenesType(int scenesType) {
        this.scenesType = scenesType;
    }

    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }
}
