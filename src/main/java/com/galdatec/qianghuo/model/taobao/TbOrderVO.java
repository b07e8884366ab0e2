/*
 * Outermost order-list response object; the content sits two levels down, at data.data.group.
 */
package com.galdatec.qianghuo.model.taobao;

/**
 * 淘宝订单列表返回，特殊vo
 */
public class TbOrderVO {
    private TbData1 data;

    public TbData1 getData() {
        return data;
    }

    public void setData(TbData1 data) {
        this.data = data;
    }
}
