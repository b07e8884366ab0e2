package com.galdatec.qianghuo.model;

/**
 * Result of AppApi.getTopicList (topics tab). No member is read by the existing code.
 */
public class TopicPageVO {
}
