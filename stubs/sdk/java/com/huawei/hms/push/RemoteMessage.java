/*
 * Stand-in for the Huawei HMS push SDK: a received push message. No member is used.
 */
package com.huawei.hms.push;

public class RemoteMessage {
}
