package com.galdatec.qianghuo.model;

/**
 * 旧版商品比价 (Goods config "priceCompare"). No member is read by the app.
 */
public class PriceCompare {
}
