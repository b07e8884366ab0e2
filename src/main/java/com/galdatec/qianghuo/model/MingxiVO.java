/*
 * One income or expense record: id, source type, title, description, creation time as text, and a
 * signed amount. Only the id and title have setters.
 */
package com.galdatec.qianghuo.model;

import java.math.BigDecimal;

/**
 * 收支明细记录.
 */
public class MingxiVO {

    private Integer id;
    private String source_type;
    private String title;
    private String desc;
    /**
     * Held as plain text, so any date parsing or formatting happens outside this class.
     */
    private String created_time;
    /** signed; positive amounts are income */
    private BigDecimal amount;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreated_time() {
        return created_time;
    }

    /**
     * BigDecimal keeps money sums exact: adding 0.1 and 0.2 with BigDecimal.add gives 0.3, where
     * double arithmetic gives 0.30000000000000004.
     */
    public BigDecimal getAmount() {
        return amount;
    }
}
