package com.galdatec.qianghuo.model;

import java.io.Serializable;

/**
 * 口令的展示方式.
 */
public class PassCodeExtVO implements Serializable {

    /** "open" jumps directly, "pic" shows a picture, anything else shows the text */
    private String type;
    private String pic;
    /**
     * Both Boolean flags stay null when absent; resolve null before unboxing.
     */
    private Boolean showClose;
    /** true: a tap sends the code to the server instead of opening a page */
    private Boolean silent;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Changing type changes which display branch a tap takes.
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public Boolean getShowClose() {
        return showClose;
    }

    public Boolean getSilent() {
        return silent;
    }
}
