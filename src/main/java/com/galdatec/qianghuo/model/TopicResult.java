/*
 * Older topic list: a single Subject, the main subject list and a top list. All three hold Subject
 * objects and are only readable.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

/**
 * 旧版专题列表.
 */
public class TopicResult {

    private Subject subject;
    private List<Subject> subjectList;
    private List<Subject> topList;

    public Subject getSubject() {
        return subject;
    }

    public List<Subject> getSubjectList() {
        return subjectList;
    }

    public List<Subject> getTopList() {
        return topList;
    }
}
