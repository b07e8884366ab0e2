package com.galdatec.qianghuo.model;

import java.io.Serializable;

/**
 * 频道下的关键词. Serializable because it travels inside ChoiceTabVO in a Bundle.
 */
public class ChannelWordVO implements Serializable {

    /**
     * The class is Serializable, so every field must be too; all three here are Strings.
     */
    private String name;
    /** "#rrggbb"; empty means the default grey */
    private String color;
    /** category ids sent to getChannelPage */
    private String tbCids;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTbCids() {
        return tbCids;
    }
}
