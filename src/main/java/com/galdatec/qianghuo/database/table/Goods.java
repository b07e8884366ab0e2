package com.galdatec.qianghuo.database.table;

import com.galdatec.qianghuo.database.converter.GoodsVOConverter;
import com.galdatec.qianghuo.model.GoodsVO;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * A cached goods item of the "daily new" feed (table GOODS): stored under the TimeSpace row it
 * came with (tid) and the page it was on. The goods data itself is kept as JSON.
 */
@Entity
public class Goods {

    @Id(autoincrement = true)
    private Long id;
    private Integer goodsId;
    private Long tid;
    private Integer pageIndex;
    private Date createTime;
    @Convert(converter = GoodsVOConverter.class, columnType = String.class)
    private GoodsVO goods;

    @Generated
    public Goods(Long id, Integer goodsId, Long tid, Integer pageIndex, Date createTime,
            GoodsVO goods) {
        this.id = id;
        this.goodsId = goodsId;
        this.tid = tid;
        this.pageIndex = pageIndex;
        this.createTime = createTime;
        this.goods = goods;
    }

    @Generated
    public Goods() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getGoodsId() {
        return this.goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Long getTid() {
        return this.tid;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public Integer getPageIndex() {
        return this.pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public GoodsVO getGoods() {
        return this.goods;
    }

    public void setGoods(GoodsVO goods) {
        this.goods = goods;
    }

}
