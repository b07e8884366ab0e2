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

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public List<Subject> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<Subject> subjectList) {
        this.subjectList = subjectList;
    }

    public List<Subject> getTopList() {
        return topList;
    }

    public void setTopList(List<Subject> topList) {
        this.topList = topList;
    }
}
