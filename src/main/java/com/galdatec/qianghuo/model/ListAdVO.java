/*
 * A list ad entry with an id, a style, a picture and a link given as a protocol plus a uri. Only
 * the id and style have setters; the picture and link are only read.
 */
package com.galdatec.qianghuo.model;

/**
 * 列表广告 (me page, hongbao list).
 */
public class ListAdVO {

    /**
     * Integer rather than int, so an absent id stays null instead of reading as 0.
     */
    private Integer id;
    private String style;
    private String pic;
    private String uriProtocol;
    private String uri;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getPic() {
        return pic;
    }

    public String getUriProtocol() {
        return uriProtocol;
    }

    public String getUri() {
        return uri;
    }
}
