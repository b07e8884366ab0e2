/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.galdatec.qianghuo.model.eventbus;

public class DailyNewGuideVO {
}
