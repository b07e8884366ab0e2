package com.galdatec.qianghuo.model;

/**
 * 店铺 (StoreResultVO.cstores). No member is read by the app.
 */
public class StoreItemVO {
}
