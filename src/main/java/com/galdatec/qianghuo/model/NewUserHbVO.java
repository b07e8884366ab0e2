/*
 * Holds five strings: hongbaoAmount, title, dateDesc, scopePermission and amountPermission. Their
 * accessors only return or assign the field, so no value is parsed, checked or defaulted, and each
 * stays null until set.
 */
package com.galdatec.qianghuo.model;

public class NewUserHbVO {
    /**
     * Kept as text rather than a number, so a caller doing arithmetic with it must parse it and
     * handle null.
     */
    private String hongbaoAmount;
    private String scopePermission;
    private String title;
    private String dateDesc;
    private String amountPermission;

    public String getHongbaoAmount() {
        return hongbaoAmount;
    }

    public void setHongbaoAmount(String hongbaoAmount) {
        this.hongbaoAmount = hongbaoAmount;
    }

    public String getScopePermission() {
        return scopePermission;
    }

    public void setScopePermission(String scopePermission) {
        this.scopePermission = scopePermission;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public String getAmountPermission() {
        return amountPermission;
    }

    public void setAmountPermission(String amountPermission) {
        this.amountPermission = amountPermission;
    }
}
