package com.galdatec.qianghuo.model;

import java.io.Serializable;

/**
 * 首页 banner 活动. displayMode and content are handed to AppRouter.jump as protocol and uri.
 */
public class ActivityVO implements Serializable {

    /**
     * Boxed; null when the server sends no id.
     */
    private Integer id;
    private String pic;
    private String displayMode;
    private String content;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public String getContent() {
        return content;
    }

    /**
     * Changes the uri the banner opens, while displayMode stays as parsed.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
