package com.galdatec.qianghuo.model;

import java.util.List;

/**
 * Result of AppApi.getTopicList: one page of the topics tab. An empty list means no more pages.
 */
public class TopicPageVO {

    /** 专题列表 */
    private List<SubjectVO> subjectList;

    /**
     * May also be null; treat null like an empty list, which ends paging.
     */
    public List<SubjectVO> getSubjectList() {
        return subjectList;
    }
}
