package com.galdatec.qianghuo;

/**
 * 用于触发 DataBinding 代码生成
 */
public class DataBindingTriggerClass {
}
