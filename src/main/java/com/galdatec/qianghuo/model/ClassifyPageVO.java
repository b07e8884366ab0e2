/*
 * Bundles what one classification page shows: root ClassifyVO entries, child ClassifyVO entries
 * and a list of GoodsVO items. Each list is stored by reference and stays null until its setter
 * runs, so readers must handle null as well as empty.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

public class ClassifyPageVO {
    private List<ClassifyVO> rootClassifyList;
    private List<ClassifyVO> childClassifyList;
    private List<GoodsVO> goodsList;

    public List<ClassifyVO> getRootClassifyList() {
        return rootClassifyList;
    }

    public void setRootClassifyList(List<ClassifyVO> rootClassifyList) {
        this.rootClassifyList = rootClassifyList;
    }

    public List<ClassifyVO> getChildClassifyList() {
        return childClassifyList;
    }

    public void setChildClassifyList(List<ClassifyVO> childClassifyList) {
        this.childClassifyList = childClassifyList;
    }

    public List<GoodsVO> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsVO> goodsList) {
        this.goodsList = goodsList;
    }
}
