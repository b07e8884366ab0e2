/*
 * Describes one block of butie goods: display strings for the banner picture, title, show-all text
 * and three icons, plus the list of GoodsVO items shown in it.
 */
package com.galdatec.qianghuo.model;

import java.util.List;

public class BwbtVO {
    /**
     * These public static fields are shared by every instance across the process and start as
     * null. Nothing in this class links them to the instance fields of similar names below or
     * copies between them, so code wanting these values must read them directly.
     */
    public static String BASE_ICON;
    public static String BASE_BANNER;
    public static String BASE_SHOW_ALL;
    public static String BASE_TITLE;
    public static String BASE_BUTIE_GOODS_ICON;
    public static String BASE_NORMAL_GOODS_ICON;

    private String bannerPic;
    private String title;
    private String showAll;
    private String icon;
    private String butieGoodsIcon;
    private String normalGoodsIcon;
    /**
     * Stored by reference and null until set; no empty list is created in its place.
     */
    private List<GoodsVO> butieGoodsList;

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowAll() {
        return showAll;
    }

    public void setShowAll(String showAll) {
        this.showAll = showAll;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getButieGoodsIcon() {
        return butieGoodsIcon;
    }

    public void setButieGoodsIcon(String butieGoodsIcon) {
        this.butieGoodsIcon = butieGoodsIcon;
    }

    public String getNormalGoodsIcon() {
        return normalGoodsIcon;
    }

    public void setNormalGoodsIcon(String normalGoodsIcon) {
        this.normalGoodsIcon = normalGoodsIcon;
    }

    public List<GoodsVO> getButieGoodsList() {
        return butieGoodsList;
    }

    public void setButieGoodsList(List<GoodsVO> butieGoodsList) {
        this.butieGoodsList = butieGoodsList;
    }
}
