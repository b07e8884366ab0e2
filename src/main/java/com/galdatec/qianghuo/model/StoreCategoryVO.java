package com.galdatec.qianghuo.model;

/**
 * 店铺分类 (StoreResultVO.cstoreCat). No member is read by the app.
 */
public class StoreCategoryVO {
}
