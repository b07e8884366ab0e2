/*
 * Holds the sign-in response: a uid, a key status flag, raw maps for account, app and contact, a
 * BwbtVO, and nested objects for URLs, user attribute, login info, A/B switches and config. Gson
 * fills fields by name, except where @SerializedName names a different JSON key. The nested types
 * are non-static inner classes, so each instance belongs to an enclosing SignInVO, and code
 * outside creates one through an outer instance, as in signIn.new Config(). Every switch in AbTest
 * is a string, not a boolean, so callers compare text.
 */
package com.galdatec.qianghuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SignInVO {

    private String uid;

    /**
     * Boolean wrapper that stays null when the key is missing, so unboxing it without a check
     * throws NullPointerException.
     */
    private Boolean keyStatus;

    /**
     * 账户信息
     */
    private Map account;

    /**
     * Nested object of link and picture strings. It is null when the response has no such object,
     * so callers check it before reading any URL.
     */
    private Urls urls;

    /**
     * Raw Map, so key and value types are undeclared and values come out as Object and need casts.
     * The contact map below works the same way.
     */
    private Map app;

    private Map contact;

    /**
     * 用户属性
     */
    private UserAttributeVO userAttribute;

    /**
     * 用户信息
     */
    private LoginInfo loginInfo;

    /**
     * 补贴
     */
    private BwbtVO butieConfig;

    /**
     * Switch set for the client. It is read from the abTest key, and its own fields use annotated
     * keys.
     */
    private AbTest abTest;

    /**
     * Client configuration block. It is null when absent, so each getter chain starting here needs
     * a null check.
     */
    private Config config;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Nested BwbtVO stored as given, with no checks.
     */
    public BwbtVO getButieConfig() {
        return butieConfig;
    }

    public void setButieConfig(BwbtVO butieConfig) {
        this.butieConfig = butieConfig;
    }

    /**
     * Returns the nested login info. It is null if the response had none, so nickname, portrait
     * and tel are read only after a null check.
     */
    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public AbTest getAbTest() {
        return abTest;
    }

    public void setAbTest(AbTest abTest) {
        this.abTest = abTest;
    }

    public Boolean getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(Boolean keyStatus) {
        this.keyStatus = keyStatus;
    }

    /**
     * Returns the stored map itself, so changes made through it change this object.
     */
    public Map getAccount() {
        return account;
    }

    public void setAccount(Map account) {
        this.account = account;
    }

    public Map getContact() {
        return contact;
    }

    public void setContact(Map contact) {
        this.contact = contact;
    }

    public Urls getUrls() {
        return urls;
    }

    public void setUrls(Urls urls) {
        this.urls = urls;
    }

    public UserAttributeVO getUserAttribute() {
        return userAttribute;
    }

    public void setUserAttribute(UserAttributeVO userAttribute) {
        this.userAttribute = userAttribute;
    }

    public Map getApp() {
        return app;
    }

    public void setApp(Map app) {
        this.app = app;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Client settings from the sign-in response. Fields without an annotation use their own names
     * as JSON keys. showGetCoupon and gizmoGroup are filled from differently named keys, so search
     * the JSON for the annotated names, not the field names.
     */
    public class Config {

        /**
         * Header names mapped to values, typed String to String, unlike the raw share map below.
         */
        private Map<String, String> crawlTbOrderHeaders;

        /**
         * 搜索优惠券输入提示
         */
        private String searchCouponInputTips;

        /**
         * 搜索优惠券提示词
         */
        private String searchCouponTipText;

        /**
         * 获取优惠券页面跳转淘宝
         */
        @SerializedName("getCouponPageGoTaobaoButton")
        private String showGetCoupon;

        /**
         * 订单拉取页数
         */
        private Integer catchOrderPageNum;

        /**
         * 小物专题A或B组
         */
        @SerializedName("smallThingsSubjectAB")
        private String gizmoGroup;

        /**
         * 跳过商品详情页
         */
        private String skipGoodsDetailPage;

        /**
         * 分享配置
         */
        private Map share;

        public Map<String, String> getCrawlTbOrderHeaders() {
            return crawlTbOrderHeaders;
        }

        public void setCrawlTbOrderHeaders(Map<String, String> crawlTbOrderHeaders) {
            this.crawlTbOrderHeaders = crawlTbOrderHeaders;
        }

        public String getSearchCouponInputTips() {
            return searchCouponInputTips;
        }

        public void setSearchCouponInputTips(String searchCouponInputTips) {
            this.searchCouponInputTips = searchCouponInputTips;
        }

        /**
         * Integer wrapper that is null when the key is absent. Using it as a loop bound or int
         * without a check throws NullPointerException.
         */
        public Integer getCatchOrderPageNum() {
            return catchOrderPageNum;
        }

        public void setCatchOrderPageNum(Integer catchOrderPageNum) {
            this.catchOrderPageNum = catchOrderPageNum;
        }

        public String getSearchCouponTipText() {
            return searchCouponTipText;
        }

        public void setSearchCouponTipText(String searchCouponTipText) {
            this.searchCouponTipText = searchCouponTipText;
        }

        /**
         * Returns the text read from the getCouponPageGoTaobaoButton key. Despite the show prefix
         * it is a String, not a Boolean.
         */
        public String getShowGetCoupon() {
            return showGetCoupon;
        }

        public void setShowGetCoupon(String showGetCoupon) {
            this.showGetCoupon = showGetCoupon;
        }

        /**
         * Returns the text read from the smallThingsSubjectAB key, kept as received.
         */
        public String getGizmoGroup() {
            return gizmoGroup;
        }

        public void setGizmoGroup(String gizmoGroup) {
            this.gizmoGroup = gizmoGroup;
        }

        /**
         * A string, not a boolean, so callers decide which text means skip.
         */
        public String getSkipGoodsDetailPage() {
            return skipGoodsDetailPage;
        }

        public void setSkipGoodsDetailPage(String skipGoodsDetailPage) {
            this.skipGoodsDetailPage = skipGoodsDetailPage;
        }

        public Map getShare() {
            return share;
        }

        public void setShare(Map share) {
            this.share = share;
        }
    }

    public class AbTest {

        /**
         * 首页featured区域相关
         */
        @SerializedName("abTest_featured_subject_ui_20200409")
        private String featuredSubjectUITop;

        /**
         * bc专场
         */
        @SerializedName("abTest_bc_zhuanchang_20200401")
        private String showBcZhuanChang;

        /**
         * 每日新品引导
         */
        @SerializedName("switch_show_daily_new_guide")
        private String showDailyNewGUide;

        /**
         * 特色导购tab引导
         */
        @SerializedName("switch_show_featured_tab_guide")
        private String showFeaturedTabGuide;

        /**
         * 订单详情fxm/fxt入口
         */
        @SerializedName("abTest_order_detail_fxm_fxt_entrance")
        private String showRefundInPageMe;

        /**
         * 搜索结果页优化
         */
        @SerializedName("abTest_app_search_v2_20200512")
        private String searchV2;

        /**
         * 话题页升级
         */
        @SerializedName("abTest_topic_detail_v2_20200615")
        private String topicDetailV2;

        /**
         * 订单回传授权是否走H5
         */
        @SerializedName("switch_order_back_auth_by_h5")
        private String orderBackAuthByH5;

        /**
         * 主页面拉取订单
         */
        @SerializedName("switch_catch_order_in_main")
        private String openMainPageCatchOrder;

        /**
         * 主页面拉取收藏
         */
        @SerializedName("switch_catch_collect_in_main")
        private String openMainPageCatchCollect;

        /**
         * 主页面拉取购物车列表
         */
        @SerializedName("switch_catch_shop_car_in_main")
        private String openMainPageCatchShopCar;

        /**
         * 新用户列表是否双列展示
         */
        @SerializedName("switch_choice_new_user_double_list")
        private String choiceNewUserDoubleList;

        /**
         * 是否展示分享引导提示
         */
        @SerializedName("switch_app_show_share_pop_tip")
        private String showSharePopTip;

        /**
         * 新用户淘礼金
         */
        @SerializedName("abTest_taolijin_newuser_mingdan")
        private String tljNewUser;

        /**
         * 是否展示搜索结果页tab京东
         */
        @SerializedName("switch_app_search_v2_show_jd_20200617")
        private String showSearchJd;

        /**
         * 是否展示搜索结果页tab拼多多
         */
        @SerializedName("switch_app_search_v2_show_pdd_20200729")
        private String showSearchPdd;

        /**
         * The two search-tab switches are separate keys, so each tab is controlled on its own.
         */
        public String getShowSearchPdd() {
            return showSearchPdd;
        }

        public void setShowSearchPdd(String showSearchPdd) {
            this.showSearchPdd = showSearchPdd;
        }

        public String getShowSearchJd() {
            return showSearchJd;
        }

        public void setShowSearchJd(String showSearchJd) {
            this.showSearchJd = showSearchJd;
        }

        public String getTopicDetailV2() {
            return topicDetailV2;
        }

        public void setTopicDetailV2(String topicDetailV2) {
            this.topicDetailV2 = topicDetailV2;
        }

        /**
         * Here the setter is declared before its getter. Declaration order has no effect on Gson
         * or callers.
         */
        public void setSearchV2(String searchV2) {
            this.searchV2 = searchV2;
        }

        public String getSearchV2() {
            return searchV2;
        }

        public String getFeaturedSubjectUITop() {
            return featuredSubjectUITop;
        }

        public void setFeaturedSubjectUITop(String featuredSubjectUITop) {
            this.featuredSubjectUITop = featuredSubjectUITop;
        }

        public String getShowBcZhuanChang() {
            return showBcZhuanChang;
        }

        public void setShowBcZhuanChang(String showBcZhuanChang) {
            this.showBcZhuanChang = showBcZhuanChang;
        }

        public String getShowFeaturedTabGuide() {
            return showFeaturedTabGuide;
        }

        public void setShowFeaturedTabGuide(String showFeaturedTabGuide) {
            this.showFeaturedTabGuide = showFeaturedTabGuide;
        }

        /**
         * The getter keeps the field's spelling with a capital U in GUide, so callers must use
         * that exact name.
         */
        public String getShowDailyNewGUide() {
            return showDailyNewGUide;
        }

        public void setShowDailyNewGUide(String showDailyNewGUide) {
            this.showDailyNewGUide = showDailyNewGUide;
        }

        public String getOpenMainPageCatchShopCar() {
            return openMainPageCatchShopCar;
        }

        public void setOpenMainPageCatchShopCar(String openMainPageCatchShopCar) {
            this.openMainPageCatchShopCar = openMainPageCatchShopCar;
        }

        public String getOpenMainPageCatchCollect() {
            return openMainPageCatchCollect;
        }

        public void setOpenMainPageCatchCollect(String openMainPageCatchCollect) {
            this.openMainPageCatchCollect = openMainPageCatchCollect;
        }

        public String getShowSharePopTip() {
            return showSharePopTip;
        }

        public void setShowSharePopTip(String showSharePopTip) {
            this.showSharePopTip = showSharePopTip;
        }

        public String getChoiceNewUserDoubleList() {
            return choiceNewUserDoubleList;
        }

        public void setChoiceNewUserDoubleList(String choiceNewUserDoubleList) {
            this.choiceNewUserDoubleList = choiceNewUserDoubleList;
        }

        /**
         * Despite the field name, this value is filled from the order-detail entrance key shown in
         * its annotation.
         */
        public String getShowRefundInPageMe() {
            return showRefundInPageMe;
        }

        public void setShowRefundInPageMe(String showRefundInPageMe) {
            this.showRefundInPageMe = showRefundInPageMe;
        }

        public String getOrderBackAuthByH5() {
            return orderBackAuthByH5;
        }

        public void setOrderBackAuthByH5(String orderBackAuthByH5) {
            this.orderBackAuthByH5 = orderBackAuthByH5;
        }

        public String getOpenMainPageCatchOrder() {
            return openMainPageCatchOrder;
        }

        public void setOpenMainPageCatchOrder(String openMainPageCatchOrder) {
            this.openMainPageCatchOrder = openMainPageCatchOrder;
        }

        public String getTljNewUser() {
            return tljNewUser;
        }

        public void setTljNewUser(String tljNewUser) {
            this.tljNewUser = tljNewUser;
        }
    }

    /**
     * Link and picture addresses from the response, each a String. Only zhengpinUrl is read from a
     * differently named key, ZhengpinDescUrl with a capital Z. Every other field matches a key of
     * its own name. Nothing here checks that the text is a well-formed URL.
     */
    public class Urls {

        /**
         * 正品说明
         */
        @SerializedName("ZhengpinDescUrl")
        private String zhengpinUrl;

        /**
         * 提现url
         */
        private String tixianUrl;

        /**
         * 用户协议
         */
        private String userAgreementUrl;

        /**
         * 手机QQ连接
         */
        private String qqUrl;

        /**
         * 优惠券详情链接
         */
        private String couponDetailUrl;

        /**
         * 天猫商品详情页面
         */
        private String tmallGoodsDetailUrl;

        /**
         * 天猫确认订单页面
         */
        private String tmallConfirmOrderUrl;

        /**
         * 淘宝订单列表
         */
        private String tbOrderListUrl;

        /**
         * 获取优惠券页面
         */
        private String crawlOrderCouponUrl;

        /**
         * 特色导购中，点击列表刷新按钮弹出图片
         */
        private String featuredListFlushPic;

        /**
         * 分享连接
         */
        private String subjectShareUrl;

        /**
         * Like the other fields without annotations, these are filled from keys with the same name
         * and are null when the key is missing.
         */
        private String dailyNewGuidePic;

        private String featuredTabGuidePic;

        private String oauthAlimamaAndroidUrl;

        public String getOauthAlimamaAndroidUrl() {
            return oauthAlimamaAndroidUrl;
        }

        public void setOauthAlimamaAndroidUrl(String oauthAlimamaAndroidUrl) {
            this.oauthAlimamaAndroidUrl = oauthAlimamaAndroidUrl;
        }

        public String getFeaturedTabGuidePic() {
            return featuredTabGuidePic;
        }

        public void setFeaturedTabGuidePic(String featuredTabGuidePic) {
            this.featuredTabGuidePic = featuredTabGuidePic;
        }

        public String getDailyNewGuidePic() {
            return dailyNewGuidePic;
        }

        public void setDailyNewGuidePic(String dailyNewGuidePic) {
            this.dailyNewGuidePic = dailyNewGuidePic;
        }

        public String getSubjectShareUrl() {
            return subjectShareUrl;
        }

        public void setSubjectShareUrl(String subjectShareUrl) {
            this.subjectShareUrl = subjectShareUrl;
        }

        public String getFeaturedListFlushPic() {
            return featuredListFlushPic;
        }

        public void setFeaturedListFlushPic(String featuredListFlushPic) {
            this.featuredListFlushPic = featuredListFlushPic;
        }

        public String getCrawlOrderCouponUrl() {
            return crawlOrderCouponUrl;
        }

        public void setCrawlOrderCouponUrl(String crawlOrderCouponUrl) {
            this.crawlOrderCouponUrl = crawlOrderCouponUrl;
        }

        public String getCouponDetailUrl() {
            return couponDetailUrl;
        }

        public void setCouponDetailUrl(String couponDetailUrl) {
            this.couponDetailUrl = couponDetailUrl;
        }

        public String getTbOrderListUrl() {
            return tbOrderListUrl;
        }

        public void setTbOrderListUrl(String tbOrderListUrl) {
            this.tbOrderListUrl = tbOrderListUrl;
        }

        public String getTmallGoodsDetailUrl() {
            return tmallGoodsDetailUrl;
        }

        public void setTmallGoodsDetailUrl(String tmallGoodsDetailUrl) {
            this.tmallGoodsDetailUrl = tmallGoodsDetailUrl;
        }

        public String getTmallConfirmOrderUrl() {
            return tmallConfirmOrderUrl;
        }

        public void setTmallConfirmOrderUrl(String tmallConfirmOrderUrl) {
            this.tmallConfirmOrderUrl = tmallConfirmOrderUrl;
        }

        public String getZhengpinUrl() {
            return zhengpinUrl;
        }

        public void setZhengpinUrl(String zhengpinUrl) {
            this.zhengpinUrl = zhengpinUrl;
        }

        public String getTixianUrl() {
            return tixianUrl;
        }

        public void setTixianUrl(String tixianUrl) {
            this.tixianUrl = tixianUrl;
        }

        public String getUserAgreementUrl() {
            return userAgreementUrl;
        }

        public void setUserAgreementUrl(String userAgreementUrl) {
            this.userAgreementUrl = userAgreementUrl;
        }

        public String getQqUrl() {
            return qqUrl;
        }

        public void setQqUrl(String qqUrl) {
            this.qqUrl = qqUrl;
        }
    }

    /**
     * Holds a single ab string plus one constant. The constant is a compile-time constant, which
     * is why a non-static inner class may declare it static. ab is compared with it using equals.
     */
    public class UserAttributeVO {

        public static final String CHOICEPAGE_GOODS_NEW = "test";

        /**
         * The user's ab value, as received. It is null when the key is absent, so compare with
         * CHOICEPAGE_GOODS_NEW.equals(ab) to avoid a NullPointerException.
         */
        private String ab;

        public String getAb() {
            return ab;
        }

        public void setAb(String ab) {
            this.ab = ab;
        }
    }

    /**
     * Nickname, portrait and phone strings from the response, stored as received with no
     * formatting or checks.
     */
    public class LoginInfo {

        /**
         * 昵称
         */
        private String nickName;

        /**
         * 头像
         */
        private String portrait;

        /**
         * 手机号
         */
        private String tel;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
