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
    private PassCodeExtVO ext;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setUriProtocol(String uriProtocol) {
        this.uriProtocol = uriProtocol;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public PassCodeExtVO getExt() {
        return ext;
    }

    public void setExt(PassCodeExtVO ext) {
        this.ext = ext;
    }
}
