/*
 * Carries three boxed Boolean flags, favouriteSet, success and saveAlready, with plain accessors.
 * Each stays null until set, so callers see three states and must not unbox an unset flag.
 */
package com.galdatec.qianghuo.model;

public class GoodsNotifiVO {
    private Boolean favouriteSet;
    private Boolean success;
    private Boolean saveAlready;

    public Boolean getFavouriteSet() {
        return favouriteSet;
    }

    public void setFavouriteSet(Boolean favouriteSet) {
        this.favouriteSet = favouriteSet;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getSaveAlready() {
        return saveAlready;
    }

    public void setSaveAlready(Boolean saveAlready) {
        this.saveAlready = saveAlready;
    }
}
