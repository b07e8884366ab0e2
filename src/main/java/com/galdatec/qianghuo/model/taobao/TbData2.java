/*
 * Innermost layer of the order-list response: group is a list of maps, and each map key leads to a
 * list of Cell entries.
 */
package com.galdatec.qianghuo.model.taobao;

import java.util.List;
import java.util.Map;

/**
 * 特殊vo，第二层
 */
public class TbData2 {
    private List<Map<String, List<Cell>>>  group;

    public List<Map<String, List<Cell>>> getGroup() {
        return group;
    }

    public void setGroup(List<Map<String, List<Cell>>> group) {
        this.group = group;
    }
}
