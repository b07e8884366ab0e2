package com.galdatec.qianghuo.model;

/**
 * Result of AppApi.needForceLogin. No member is read by the app.
 */
public class ForceLoginVO {
}
