/*
 * Holds the data-bound state for the featured page's small indicators: the new-user
 * recommendation, the fresh-goods notice and the browse progress. Every field is public and
 * @Bindable, and each setter stores its value and then calls notifyPropertyChanged with the
 * matching generated BR id so that bound views redraw. Assigning a field directly skips that
 * notification. The boolean flags start out false.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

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

    /**
     * Text shown with the fresh-goods notice, and paired with showFreshGoods.
     */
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

    public void setFreshGoodsStr(String freshGoodsStr) {
        this.freshGoodsStr = freshGoodsStr;
        notifyPropertyChanged(BR.freshGoodsStr);
    }

    public void setShowFreshGoods(boolean showFreshGoods) {
        this.showFreshGoods = showFreshGoods;
        notifyPropertyChanged(BR.showFreshGoods);
    }

    public void setShowRecommend(boolean showRecommend) {
        this.showRecommend = showRecommend;
        notifyPropertyChanged(BR.showRecommend);
    }

    public void setRecommendNum(String recommendNum) {
        this.recommendNum = recommendNum;
        notifyPropertyChanged(BR.recommendNum);
    }

    /**
     * Numerator and denominator each notify on their own, so changing both updates bound views
     * twice.
     */
    public void setBrowseNumerator(String browseNumerator) {
        this.browseNumerator = browseNumerator;
        notifyPropertyChanged(BR.browseNumerator);
    }

    public void setBrowseDenominator(String browseDenominator) {
        this.browseDenominator = browseDenominator;
        notifyPropertyChanged(BR.browseDenominator);
    }

    public void setShowBrowse(boolean showBrowse) {
        this.showBrowse = showBrowse;
        notifyPropertyChanged(BR.showBrowse);
    }


}
