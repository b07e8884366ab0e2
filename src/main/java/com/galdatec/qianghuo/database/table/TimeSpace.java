package com.galdatec.qianghuo.database.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * One time window of the "daily new" feed (table TIME_SPACE): the server period [startTime,
 * endTime], how many of its pages are cached locally, whether the period is fully loaded, and how
 * many goods it holds.
 */
@Entity
public class TimeSpace {

    @Id(autoincrement = true)
    private Long id;
    private Long startTime;
    private Long endTime;
    private Integer pageNum;
    private Boolean isFinish;
    private Integer goodsNum;
    private Date createTime;

    @Generated
    public TimeSpace(Long id, Long startTime, Long endTime, Integer pageNum, Boolean isFinish,
            Integer goodsNum, Date createTime) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageNum = pageNum;
        this.isFinish = isFinish;
        this.goodsNum = goodsNum;
        this.createTime = createTime;
    }

    @Generated
    public TimeSpace() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Boolean getIsFinish() {
        return this.isFinish;
    }

    public void setIsFinish(Boolean isFinish) {
        this.isFinish = isFinish;
    }

    public Integer getGoodsNum() {
        return this.goodsNum;
    }

    public void setGoodsNum(Integer goodsNum) {
        this.goodsNum = goodsNum;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

}
