/*
 * Carries a user's balance figures and a flag for whether any transaction exists; money uses
 * BigDecimal so decimal amounts keep exact values.
 */
package com.galdatec.qianghuo.model;

import java.math.BigDecimal;

/**
 * 用户余额相关信息
 */
public class UserBalanceVO {

    /** 用户余额 */
    private BigDecimal userBalance;

    /** 用户累计金额 */
    private BigDecimal accumulatedAmount;

    /** 是否有过交易记录 */
    private boolean hasTransingRecords;

    public BigDecimal getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(BigDecimal userBalance) {
        this.userBalance = userBalance;
    }

    public BigDecimal getAccumulatedAmount() {
        return accumulatedAmount;
    }

    public void setAccumulatedAmount(BigDecimal accumulatedAmount) {
        this.accumulatedAmount = accumulatedAmount;
    }

    /**
     * The field is a primitive boolean, so it reads false until set, and its getter takes the is
     * prefix.
     */
    public boolean isHasTransingRecords() {
        return hasTransingRecords;
    }

    public void setHasTransingRecords(boolean hasTransingRecords) {
        this.hasTransingRecords = hasTransingRecords;
    }
}
