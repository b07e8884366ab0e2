package com.galdatec.qianghuo.model;

import java.io.Serializable;

/**
 * 广告位数据. Serializable because GoodsVO carries one; content is JSON text for some types (e.g. a SubjectDetailVO for subject ads).
 */
public class ADVO implements Serializable {

    /**
     * Boxed, so a missing id stays null and unboxing it throws a NullPointerException.
     */
    private Integer id;
    /** "pic", "url", "pic_desc", ... */
    private String type;
    private String title;
    private String desc;
    private String pic;
    /** "w:h" ratio text, read as name:ratio */
    private String style;
    /** JSON text or a URL, by type */
    private String content;
    /** router protocol for AppRouter.jump */
    private String uriProtocol;
    private String uri;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPic() {
        return pic;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getContent() {
        return content;
    }

    /**
     * Callers read content according to type, so a new content must match the current type.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getUriProtocol() {
        return uriProtocol;
    }

    /**
     * Paired with uriProtocol; neither has a setter, so both keep the parsed values.
     */
    public String getUri() {
        return uri;
    }
}
