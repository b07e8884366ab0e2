package com.galdatec.qianghuo.database.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * How many goods were browsed in a channel on one day (table CHANNEL_BROWSE).
 */
@Entity
public class ChannelBrowse {

    @Id(autoincrement = true)
    private Long id;
    private Integer channelId;
    private String name;
    private Integer browseNum;
    private String dateStr;
    private Date createTime;

    @Generated
    public ChannelBrowse(Long id, Integer channelId, String name, Integer browseNum,
            String dateStr, Date createTime) {
        this.id = id;
        this.channelId = channelId;
        this.name = name;
        this.browseNum = browseNum;
        this.dateStr = dateStr;
        this.createTime = createTime;
    }

    @Generated
    public ChannelBrowse() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getChannelId() {
        return this.channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBrowseNum() {
        return this.browseNum;
    }

    public void setBrowseNum(Integer browseNum) {
        this.browseNum = browseNum;
    }

    public String getDateStr() {
        return this.dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

}
