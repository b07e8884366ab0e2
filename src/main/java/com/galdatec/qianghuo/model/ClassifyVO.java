package com.galdatec.qianghuo.model;

/**
 * 商品分类 (getRoot/ChildClassifyList). No member is read by the app.
 */
public class ClassifyVO {
}
