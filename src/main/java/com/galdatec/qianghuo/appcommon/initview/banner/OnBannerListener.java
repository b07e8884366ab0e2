package com.galdatec.qianghuo.appcommon.initview.banner;

/**
 * 轮播图点击
 */
public interface OnBannerListener {
    /**
     * @param position 被点的图片在 setImages 列表中的位置
     */
    void OnBannerClick(int position);
}
