/*
 * Defines the contract between the shopping web screen and its presenter: the view exposes display
 * toggles, navigation and marquee setup, while the presenter handles clicks and loads content from
 * a url or goods item.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import android.text.SpannableStringBuilder;
import android.webkit.WebView;

import com.galdatec.qianghuo.model.GoodsVO;

public interface TBWebContract {
	interface IView {
		void showQuestion(boolean isShow);
		void showProgress(boolean isShow);
		void showNetError(boolean isNetError);
		void setTitle(String title);
		void webLoadUrl(String url);
		void showBottomBar(boolean isShow);
		void isHaveCouponUrl(boolean isHave);
		void isInCouponPage(boolean isCouponPage);
		boolean getIsCouponPage();
		/**
		 * Implementations may ignore the flag; the activity simply finishes.
		 */
		void setIsPayOrder(boolean isPayOrder);
		void initMarqueeOne(SpannableStringBuilder spannableString);
		void initMarqueeTwo(SpannableStringBuilder spannableString);
		void startMarquee();
    }

	interface IPresenter {
		GoodsVO getGoodsInfo();
		void clickGetCouponNative();
		void clickNetError();
		/**
		 * The type carries one of the entry-type codes defined by the activity.
		 */
		void dealUrl(WebView webView, String url, String type);
		void dealGoods(WebView webView, GoodsVO goodsVO);
		void setWebSourceCode(String sourceCode);
    }
}
