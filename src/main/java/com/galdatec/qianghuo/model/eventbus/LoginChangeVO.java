package com.galdatec.qianghuo.model.eventbus;

/**
 * status：登录状态改变
 */
public class LoginChangeVO {
}
