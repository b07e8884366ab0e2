/*
 * Holds the rows of one ad table and a style string; addRow builds the row list on demand, while
 * setRows swaps it out whole.
 */
package com.galdatec.qianghuo.model;

import java.util.ArrayList;
import java.util.List;

public class ADTableVO {
    private List<ADRowVO> rows;
    private String style;

    public List<ADRowVO> getRows() {
        return rows;
    }

    public void setRows(List<ADRowVO> rows) {
        this.rows = rows;
    }
    /**
     * The list is created on the first call, so adding works after construction, and a null row is
     * silently skipped rather than stored.
     */
    public void addRow(ADRowVO row){
        if(rows == null){
            rows = new ArrayList<>();
        }
        if(row != null){
            rows.add(row);
        }
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
