/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: where a customer-service session was opened from
 * (page url, page title, free text for the agent).
 */
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public final String uri;
    public final String title;
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
