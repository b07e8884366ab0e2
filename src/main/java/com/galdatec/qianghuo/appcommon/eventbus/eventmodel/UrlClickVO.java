/*
 * Holds one navigation request: the routing type and content are fixed at construction, while the
 * source tag starts null.
 */
package com.galdatec.qianghuo.appcommon.eventbus.eventmodel;

/**
 * 外部链接或通知点击后的跳转事件（粘性事件，MainAty 处理）
 */
public class UrlClickVO {
    /**
     * 跳转类型（AppRouter 的 type）
     */
    private String mothed;
    /**
     * 跳转内容（AppRouter 的 uri）
     */
    private String content;
    /**
     * 来源：share 分享链接，notify 通知
     */
    private String type;

    /**
     * The source is not a constructor argument, so getType returns null until setType is called.
     */
    public UrlClickVO(String mothed, String content) {
        this.mothed = mothed;
        this.content = content;
    }

    public String getMothed() {
        return mothed;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
