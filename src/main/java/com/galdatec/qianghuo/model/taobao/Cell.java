package com.galdatec.qianghuo.model.taobao;

import java.util.List;
import java.util.Map;

/**
 * 特殊vo，第三层: one cell of a Taobao order in the order list response. Its data is kept as
 * parsed JSON maps, since what each cell holds depends on its cellType.
 */
public class Cell {
    /**
     * Has no getter; PraseTBJson reads only cellData.
     */
    private String cellType;
    /**
     * Each map may hold a "fields" map with the order's values.
     */
    private List<Map<String, Object>> cellData;

    public List<Map<String, Object>> getCellData() {
        return cellData;
    }
}
