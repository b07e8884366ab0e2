/*
 * Share content: title, description, link and picture. The title and link can be replaced; the
 * description and picture are only read.
 */
package com.galdatec.qianghuo.model;

/**
 * 分享信息.
 */
public class ShareInfoVO {

    private String title;
    private String desc;
    private String url;
    private String pic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }
}
