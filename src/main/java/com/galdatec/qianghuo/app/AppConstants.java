/*
 * Holds app-wide settings: switches, the user group, paging values and web page URLs. Non-final
 * fields are plain public statics that any code may overwrite while the app runs, and every reader
 * sees whatever value is current when it reads. URLs ending in t= take new Date().getTime() once,
 * when the class is first initialized, so the value differs between process starts but stays fixed
 * within one.
 */
package com.galdatec.qianghuo.app;

import java.util.Date;

/**
 * 用于存储渠道或者逻辑需要的一些常量。
 */
public final class AppConstants {
    public static boolean TOPIC_DETAIL_V2 = false; //强火详情改版
    /**
     * Read by AppRouter each time it handles searchView, so changing it picks SearchV2Aty or
     * SearchAty from the next jump on, without a restart.
     */
    public static boolean SEARCH_V2 = false; //原搜索页改版

    // 设置淘宝混合方式展示
    public static boolean TBWEB_SHOW_GETCOUPON = false;
    public static String TIXIAN_URL = "http://app.shop.example/h5/hongbao/withdrawalsIndex.html";

    public static final String H5_URL = "http://app.shop.example/h5/";
    /**
     * The title parameter is already percent-encoded; only the time suffix is computed.
     */
    public static final String SERVER_URL = "https://app.shop.example/assets/html/html.htm?title=%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE&imgsrc=https://bucket.shop.example/goods/serviceAgreement2.png&t=" +new Date().getTime();
    public static String USER_AGREE_URL="http://app.shop.example/h5/agreement/qianghuo.html"; //强火使用协议
    public static String ZHENG_PIN_URL="http://app.shop.example/h5/agreement/zhengpin.html"; //正品承诺
    public static boolean SHOW_BC_ZHUANCHANG = false; //是否展示bc专场

    /**
     * Each of these joins H5_URL with a path, e.g. ORDER_DETAIL_URL is the H5 base followed by
     * order/detail.html.
     */
    public static final String ORDER_DETAIL_URL= AppConstants.H5_URL+ "order/detail.html";
    public static final String MANUAL_ORDER= AppConstants.H5_URL+ "replenish/replenishorder.html";
    public static final String REFUND_URL= AppConstants.H5_URL+ "agreement/shouhoufuwu";
    public static final String ORDER_RESULT= AppConstants.H5_URL+ "orderReceipt/index";
    public static final String REMAINDER_DETAIL_URL= AppConstants.H5_URL+ "usergeneraljournaldetail/index";
    public static final String NEW_USER_ENJOY= AppConstants.H5_URL+ "newuserenjoy";
    public static final String NEW_USER_TEACH= "http://app.shop.example/assets/html/noviceTutorial.htm?t="+new Date().getTime();
    public static final String HB_PROBLEM_URL= AppConstants.H5_URL+ "moreproblem/hongbaoproblem";
    public static final String TIQU_HB_URL= AppConstants.H5_URL+ "moreproblem/lingqianproblem";
    public static final String PRIVACY_URL= "https://bucket.shop.example/goods/privacy.html?t="+new Date().getTime();
    /**
     * Unlike the neighbouring URLs these two are not final, so they can be replaced at runtime;
     * until then they hold H5_URL plus the privacyinfo path.
     */
    public static String SDK_SHARE_INFO_URL= AppConstants.H5_URL+"privacyinfo/sdkshareinfo";
    public static String PERSON_INFO_COLLECT_URL= AppConstants.H5_URL+"privacyinfo/personinfocollect";
    public static final String API_URL= "http://app.shop.example/api/";

    public static boolean SHOW_SHARE_POP_TIP = false; //是否展示分享提示弹窗
    public static boolean SHOW_FEATURED_TAB_GUIDE = false; //首页tab引导图开关
    public static String FEATURED_TAB_GUIDE_PIC; //首页tab引导图

    public static boolean SHOW_DAILYNEW_GUIDE = false; //首页每日上新引导图开关
    public static String DAILY_NEW_GUIDE_PIC; //首页每日上新引导图

    //单品搜索 强拼搜索框自动提示接口参数
    public static boolean SHOW_SEARCH_PDD = false;
    //单品搜索 京东搜索框自动提示接口参数
    public static boolean SHOW_SEARCH_JD = false;

    /**
     * Starts equal to USER_GROUP_A; being non-final it can be switched to USER_GROUP_B at runtime.
     */
    public static String USER_GROUP = "A"; //用户组
    public static final String USER_GROUP_A = "A"; //用户组A
    public static final String USER_GROUP_B = "B"; //用户组B

    /**
     * Page numbering starts at 1, with PAGE_SIZE items per page.
     */
    public static int CATCH_ORDER_PAGE_NUM = 1; //下拉刷新页码
    public static int PAGE_SIZE = 20;
    public static boolean CATCH_ORDER_IN_MAIN = false; //订单入口显示在主框架

    public static boolean CATCH_COLLECT_IN_MAIN = false; //收藏入口显示在主框架
    public static boolean CATCH_SHOP_CAR_IN_MAIN = false; //购物车入口显示在主框架

    public static boolean ORDER_BACK_AUTH_BY_H5 = true; //返现授权页 H5页

    public static boolean FEATURED_SUBJECT_UI = false; //精选专题ui样式
    public static boolean PAGE_ME_SHOW_REFUND = false; //售后入口显示在个人中心
    public static boolean CHOICE_NEW_USER_DOUBLE_LIST = false; //首页精选新用户双列表
    public static boolean TLJ_NEWUSER = false; //聚合凑单页 是否展示新人专享
}
