package com.galdatec.qianghuo.model.eventbus;

/**
 * 返回首页-APP进入前台时；
 * 返回首页-点击退款成功、取消退款、撤销退款时；
 * 返回首页-新增/删除地址时；
 * 返回首页-注册成功时；
 * 返回首页-修改会员信息、销毁账户时；
 */
public class FreshStoreVO {

}
