package com.galdatec.qianghuo.appfeature.choicepage;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.base.BaseBean;

/**
 * Bindable state for the choice page header, covering the newcomer recommendation, the fresh goods
 * tip and the browse progress.
 */
public class ChoicePageBean extends BaseBean {

    /**
     * 是否显示新人特供推荐
     */
    @Bindable
    public boolean showRecommend = false;

    /**
     * 新人特供推荐数量
     */
    @Bindable
    public String recommendNum;


    /**
     * 是否显示新货
     */
    @Bindable
    public boolean showFreshGoods = false;

    @Bindable
    public String freshGoodsStr;

    /**
     * 是否显示浏览信息
     */
    @Bindable
    public boolean showBrowse;

    /**
     * 分子
     */
    @Bindable
    public String browseNumerator;

    /**
     * 分母
     */
    @Bindable
    public String browseDenominator;

    /**
     * Each setter assigns the field and then notifies with a fixed integer property id; the id
     * must match the generated binding id of that field, or the view will not refresh.
     */
    public void setFreshGoodsStr(String freshGoodsStr) {
        this.freshGoodsStr = freshGoodsStr;
        // Assigning the public field directly skips this notification, so the layout keeps its old
        // value.
        notifyPropertyChanged(19);
    }

    public void setShowFreshGoods(boolean showFreshGoods) {
        this.showFreshGoods = showFreshGoods;
        notifyPropertyChanged(62);
    }

    public void setShowRecommend(boolean showRecommend) {
        this.showRecommend = showRecommend;
        notifyPropertyChanged(76);
    }

    public void setRecommendNum(String recommendNum) {
        this.recommendNum = recommendNum;
        notifyPropertyChanged(45);
    }

    public void setBrowseNumerator(String browseNumerator) {
        this.browseNumerator = browseNumerator;
        notifyPropertyChanged(9);
    }

    public void setBrowseDenominator(String browseDenominator) {
        this.browseDenominator = browseDenominator;
        notifyPropertyChanged(8);
    }

    public void setShowBrowse(boolean showBrowse) {
        this.showBrowse = showBrowse;
        notifyPropertyChanged(56);
    }


}
