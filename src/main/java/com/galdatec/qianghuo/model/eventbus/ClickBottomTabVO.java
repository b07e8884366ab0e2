package com.galdatec.qianghuo.model.eventbus;

/**
 * 通知是点击了底部按钮触发的页面切换
 */
public class ClickBottomTabVO {
}
