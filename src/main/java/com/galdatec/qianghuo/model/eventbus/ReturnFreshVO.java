package com.galdatec.qianghuo.model.eventbus;

/**
 * 需要刷新进行匹配
 */
public class ReturnFreshVO {
}
