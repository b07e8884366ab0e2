package com.galdatec.zuimei.wenyifan.model;

import java.io.Serializable;

/**
 * 专题, as TopicDetail carries it (its subject and subjectList). Serializable like TopicDetail.
 * No member is read by the app.
 */
public class Topic implements Serializable {
}
