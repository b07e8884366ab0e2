package com.galdatec.qianghuo.model;

import java.util.List;

/**
 * 一行广告: style holds the width:height ratio, columns the ads shown side by side.
 */
public class ADRowVO {

    private String style;
    private List<ADVO> columns;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Returns the list itself, so changes to it reach this row.
     */
    public List<ADVO> getColumns() {
        return columns;
    }
}
