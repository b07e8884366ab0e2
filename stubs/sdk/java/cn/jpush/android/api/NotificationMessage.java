/*
 * Stand-in for the JPush push SDK: a notification as handed to JPushMessageService;
 * notificationExtras is the JSON text of its extras.
 */
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;
}
