package com.galdatec.qianghuo.model.eventbus;

/**
 * 改变搜索列表的展示样式
 */
public class ChangeSearchListTypeVO {
}
