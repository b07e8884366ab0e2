/*
 * A user's red packet: id, title, amount, description, date texts, a status code and a link given
 * as protocol plus uri. Only the id and title can be set.
 */
package com.galdatec.qianghuo.model;

/**
 * 用户红包.
 */
public class UserHongbaoVO {

    private Integer id;
    private String title;
    /** yuan, as text */
    private String amount;
    private String desc;
    private String dateDesc;
    private String endDateDesc;
    /** "0" usable, "1" paid out, "99" expired */
    private String statusCode;
    private String uriProtocol;
    private String uri;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Text, so arithmetic needs parsing first, e.g. new BigDecimal("5.50"); that constructor
     * throws NumberFormatException on non-numeric text.
     */
    public String getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public String getEndDateDesc() {
        return endDateDesc;
    }

    /**
     * A String, so compare it with equals: "0".equals(getStatusCode()) is true for a usable
     * packet, while == can fail even for equal text.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public String getUriProtocol() {
        return uriProtocol;
    }

    public String getUri() {
        return uri;
    }
}
