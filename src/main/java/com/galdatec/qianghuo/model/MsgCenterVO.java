/*
 * One message-centre entry: HTML title and content, a picture, the receive time, an unread flag, a
 * tip display time, a link given as protocol plus uri, and a showTip flag. Only the title, content
 * and showTip have setters.
 */
package com.galdatec.qianghuo.model;

/**
 * 消息中心的一条消息.
 */
public class MsgCenterVO {

    /** HTML */
    private String title;
    /** HTML */
    private String content;
    private String pic;
    private String receiveTime;
    /**
     * A Boolean object, so it can be null as well as true or false; unboxing a null into a boolean
     * throws NullPointerException.
     */
    private Boolean unread;
    /** how long the in-app tip stays, in ms */
    private String displayMsec;
    private String uriProtocol;
    private String uri;
    /** local only: show the "read below" tip on this row */
    private Boolean showTip;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public Boolean getUnread() {
        return unread;
    }

    /**
     * Milliseconds as a String, so a caller needing a number must parse it, e.g.
     * Long.parseLong("3000") gives 3000, and must allow for null or non-numeric text.
     */
    public String getDisplayMsec() {
        return displayMsec;
    }

    public String getUriProtocol() {
        return uriProtocol;
    }

    public String getUri() {
        return uri;
    }

    public Boolean getShowTip() {
        return showTip;
    }

    /**
     * Takes a primitive, so this setter never stores null, but the field stays null until it is
     * first called.
     */
    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }
}
