/*
 * A pass code with its display text, a link given as protocol plus uri, and a PassCodeExtVO that
 * controls how the code is shown. Only the content has a setter.
 */
package com.galdatec.qianghuo.model;

import java.io.Serializable;

/**
 * 口令内容. Serializable: dialogs get it through their arguments Bundle.
 */
public class PassCodeVO implements Serializable {

    private String code;
    /** text shown by PassCodeResultDialog */
    private String content;
    private String uriProtocol;
    private String uri;
    /**
     * PassCodeExtVO is also Serializable; a field holding a non-serializable object would make
     * Java serialization of this object fail with NotSerializableException.
     */
    private PassCodeExtVO ext;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUriProtocol() {
        return uriProtocol;
    }

    public String getUri() {
        return uri;
    }

    public PassCodeExtVO getExt() {
        return ext;
    }
}
