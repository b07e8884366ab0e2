/*
 * Groups three lists: ActivityVO banners, StoreCategoryVO categories and StoreItemVO entries. The
 * setters store the given list references without copying, so callers share them, and nothing here
 * links categories to entries.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

public class StoreResultVO {

    private List<ActivityVO> banners;

    private List<StoreCategoryVO> cstoreCat;

    private List<StoreItemVO> cstores;

    /**
     * Returns the stored list or null. A caller that iterates without a check fails on a response
     * that had no banners.
     */
    public List<ActivityVO> getBanners() {
        return banners;
    }

    public void setBanners(List<ActivityVO> banners) {
        this.banners = banners;
    }

    public List<StoreCategoryVO> getCstoreCat() {
        return cstoreCat;
    }

    public void setCstoreCat(List<StoreCategoryVO> cstoreCat) {
        this.cstoreCat = cstoreCat;
    }

    public List<StoreItemVO> getCstores() {
        return cstores;
    }

    public void setCstores(List<StoreItemVO> cstores) {
        this.cstores = cstores;
    }
}
