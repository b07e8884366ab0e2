/*
 * Second nesting layer: TbOrderVO.data points here, and data holds the TbData2 with the group
 * list.
 */
package com.galdatec.qianghuo.model.taobao;

/**
 * 特殊vo，第一层
 */
public class TbData1 {
    private TbData2 data;

    public TbData2 getData() {
        return data;
    }

    public void setData(TbData2 data) {
        this.data = data;
    }
}
