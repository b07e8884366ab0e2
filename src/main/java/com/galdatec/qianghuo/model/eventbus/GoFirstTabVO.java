package com.galdatec.qianghuo.model.eventbus;

/**
 * 切换到第一个标签页
 */
public class GoFirstTabVO {
}
