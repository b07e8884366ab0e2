package com.galdatec.qianghuo.model;

import java.io.Serializable;
import java.util.List;

/**
 * 首页频道 tab. Serializable because it is handed to PageFragment and ChannelAty in a Bundle.
 * Natural order is by weight, highest first; weight is set locally from the browse history and
 * stays 0 for channels without one, so a stable sort keeps their server order.
 */
public class ChoiceTabVO implements Serializable, Comparable<ChoiceTabVO> {
    private Integer id;
    private String name;
    /** 1-based place the server pins this channel to; null or &lt;= 0 means not pinned. */
    private Integer fixedIndex;
    private List<ChannelWordVO> wordList;
    /**
     * Primitive, so a tab never given a weight compares as 0.
     */
    private int weight;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getFixedIndex() {
        return fixedIndex;
    }

    public List<ChannelWordVO> getWordList() {
        return wordList;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int compareTo(ChoiceTabVO o) {
        // Arguments reversed for descending order: weights 5, 0, 2 sort as 5, 2, 0, and equal
        // weights return 0, so a stable sort such as Collections.sort keeps their server order.
        return Integer.compare(o.weight, weight);
    }
}
