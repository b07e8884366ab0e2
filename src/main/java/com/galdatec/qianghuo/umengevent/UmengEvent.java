/*
 * Holds analytics event ids as string constants, grouped by screen: envelope withdrawal and use,
 * orders, the recommendation and topic tabs, topic details, the personal and settings pages, and
 * the in-app order, product and coupon pages. Each value is the id the analytics backend counts
 * under. Editing a string therefore changes which event is recorded, while renaming a constant
 * changes nothing outside the code.
 */
package com.galdatec.qianghuo.umengevent;

public class UmengEvent {

    public static final String APP_ACTIVE = "event_app_activate316";//app激活
    public static final String OPEN_BY_CLICK_SHARE = "event_open_app_by_share344";//点击分享链接来打开APP的次数

    public static final String TIQU = "event_My_WithdrawEnvelopes316";//红包提取页次数
    public static final String TIQU_DO_IT = "event_My_WithdrawEnvelopes_Withdraw316";//红包提取按钮点击次数

    /**
     * Detail and question links on the envelope withdrawal page, counted apart from the page view
     * and withdraw button above.
     */
    public static final String TIQU_DETAIL = "event_My_WithdrawEnvelopes_Details316";
    public static final String TIQU_QUESTION = "event_My_WithdrawEnvelopes_Questions316";

    public static final String HB_USE = "event_My_Envelopes_Use316";//使用动画按钮点击数
    public static final String HB_QUESTION = "event_My_Envelopes_Questions316";//查看规则按钮点击数

    /**
     * Clicks on the order list and the expired tab of the cash envelope page, then folding and
     * unfolding its usage rules.
     */
    public static final String HB_ORDER = "event_My_Order316";//现金红包关联订单页点击数
    public static final String HB_RUN_OUT = "event_My_Envelopes_RunOut316";//现金红包失效点击数
    public static final String HB_HIDE = "event_My_Envelopes_Descriptionfold316";//现金红包关联规则页-现金红包使用规则按钮点击折叠次数
    public static final String HB_SHOW = "event_My_Envelopes_DescriptionUnfold316";//现金红包关联规则页-现金红包使用规则按钮点击展开次数

    public static final String ORDER_WAITING = "event_My_Order_Waiting316";//待支付订单页面点击数
    public static final String ORDER_ACCPET = "event_My_Order_Receiving316";//待收货订单页面点击数
    public static final String ORDER_FINISH = "event_My_Order_Completed316";//已完成订单页面点击数
    public static final String ORDER_DETAIL = "event_My_Order_Details316";//订单查看详情按钮点击数

    public static final String ORDER_ALL = "event_My_Order_All316";//我的订单页面点击数
    public static final String ORDER_SERVICE = "event_My_Order_Artificial316";//查看人工客服按钮点击数
    /**
     * Share is counted per order, separately from opening its details.
     */
    public static final String ORDER_SHARE = "event_My_Order_Share323";//订单分享按钮点击数

    public static final String FEATURE_BROWER = "event_Recommended_Browse316";//首页推荐页面浏览数
    public static final String FEATURE_REFRESH = "event_Recommended_Refresh316";//首页推荐页面刷新次数
    public static final String FEATURE_OPEN = "event_Recommende_Open316";//首页推荐页面点开详情页数

    public static final String TOPIC_BROWER = "event_Topic_Browse316";//首页专题页面浏览数
    public static final String TOPIC_REFRESH = "event_Topic_Refresh316";//首页专题页面刷新次数
    public static final String TOPIC_OPEN = "event_TopicDetail_Open316";//点击进入专题详情页面数

    /**
     * Three counters for the baokuan section: opening an item, unfolding it and folding it again.
     */
    public static final String BAOKUAN_OPEN = "event_baokuan_Open316";
    public static final String BAOKUAN_SHOW = "event_baokuan_Unfold316";
    public static final String BAOKUAN_HIDE = "event_baokuan_Fold316";

    public static final String TOPIC_DETAIL_REFRESH = "event_TopicDetail_Refresh316";//专题详情页刷新次数
    public static final String TOPIC_DETAIL_OPEN = "event_TopicDetail_Goods_Open316";//专题详情商品被点详情页次数
    public static final String TOPIC_DETAIL_LOOK = "event_TopicDetail_Goods_qukankan316";//点击使用淘宝详情页数（马上抢货）
    public static final String TOPIC_DETAIL_SHARE = "event_TopicDetail_Share316";//点击按钮分享
    /**
     * The top-bar share button is counted separately from the in-page share button of
     * TOPIC_DETAIL_SHARE.
     */
    public static final String TOPIC_DETAIL_TOPBAR_SHARE = "event_TopicDetail_share_click344";

    public static final String MY_ABOUT = "event_My_About316";//关于页面点击次数
    public static final String MY_CUSTOM_SERVICE = "event_My_CustomerService316";//「联系客服（微信）」按钮点击数

    /**
     * Despite its name, this constant holds the favourites-page id, as its value and comment show.
     */
    public static final String MY_NOTIFI = "event_My_Collections316";//我的收藏页点击数
    public static final String MY_COLLECTION_OPEN = "event_My_Collections_Open316";//我的收藏-单个商品点击数

    public static final String MY_SHARE = "event_My_Share316";//我的分享点击数

    public static final String MY_HB = "event_My_Envelopes316";//我的现金红包点击数

    /**
     * The settings page and each action on it have their own id, so logout, account switch and
     * cache clearing can be counted apart from opening settings.
     */
    public static final String CONFIG_LOGOUT = "event_My_SetUp_Logout316";//设置-退出登录
    public static final String CONFIG = "event_My_SetUp316";//设置
    public static final String CONFIG_CHANGE_TB = "event_My_SetUp_taobao316";//设置-切换当前淘宝登陆账号
    public static final String CONFIG_CACHE = "event_My_SetUp_PurgeCache316";//设置-清理缓存
    public static final String ABOUT_CUSTOM_SERVICE = "event_My_About_CustomerService316";//关于-联系客服（微信）

    /**
     * Ids for the in-app order, product and coupon pages use a lower-case page_area_action_click
     * pattern instead of the event_ prefix used above.
     */
    public static final String SDK_ORDER_REFRESH = "orderpage_topbar_refresh_click_337";//点击订单详情刷新次数
    public static final String SDK_ORDER_BACK = "orderpage_topbar_Back_click_337";//点击订单详情页返回次数
    public static final String SDK_ORDER_CLOSE = "orderpage_topbar_Close_click_337";//点击订单详情页关闭
    public static final String SDK_ORDER_SHARE = "orderpage_topbar_share_click_337";//订单详情分享
    /**
     * Close button of the order page's CPM dialog; the next two ids record its other two choices.
     */
    public static final String SDK_ORDER_DIALOG_COLSE = "orderpage_CPM_Close_click_337";
    public static final String SDK_ORDER_DIALOG_NO = "orderpage_CPM_think_click_337";//还需更多推荐
    public static final String SDK_ORDER_DIALOG_OK = "orderpage_CPM_confirm_click_337";//无需更多推荐
    public static final String SDK_DETAIL_REFRESH = "tmallpage_topbar_refresh_click_337";//天猫刷新
    public static final String SDK_DETAIL_BACK = "tmallpage_topbar_Back_click_337";//点击商品详情页返回次数
    /**
     * Close button, top-bar share and bottom-bar clicks on the tmall product page, next to the buy
     * button.
     */
    public static final String SDK_DETAIL_CLOSE = "tmallpage_topbar_Close_click_337";
    public static final String SDK_DETAIL_BUY = "tmallpage_buy_click_337";//(马上抢货)
    public static final String SDK_DETAIL_SHARE = "tmallpage_topbar_share_click_337";
    public static final String SDK_DETAIL_BOTTOM = "tmallpage_bottobar_click_337";

    /**
     * Top-bar refresh and close on the coupon page, alongside back and the confirm button.
     */
    public static final String GET_COUPON_REFRESH = "couponpage_topbar_refresh_click_337";
    public static final String GET_COUPON_BACK = "couponpage_topbar_Back_click_337";//点击领券页返回次数
    public static final String GET_COUPON_CLOSE = "couponpage_topbar_Close_click_337";
    public static final String GET_COUPON_SUCCESS = "couponpage_confirm_click_337";//淘宝领券点击次数
    /**
     * The use and close choices of the coupon page's CPM dialog, then its top-bar share.
     */
    public static final String GET_COUPON_DIALOG_OK = "couponpage_CPM_use_click_337";
    public static final String GET_COUPON_DIALOG_NO = "couponpage_CPM_Close_click_337";
    public static final String GET_COUPON_SHARE = "couponpage_topbar_share_click_337";

    /**
     * Share on the goods page top bar, which has no other ids here.
     */
    public static final String GOODS_DETAIL_SHARE = "goodspage_topbar_share_click_337";//分享次数


    /**
     * Single-column and double-column toggles on the topic list are counted as two separate
     * events.
     */
    public static final String TOPIC_DETAIL_LIST_SINGLE = "event_topic_detail_list_single_3413";//专题列表页单列表按钮点击数
    public static final String TOPIC_DETAIL_LIST_DOUBLE = "event_topic_detail_list_double_3413";//专题列表页双列表按钮点击数
    /**
     * Per its comment, this is a dimension key for taobao detail pages opened from other screens,
     * not tied to one page.
     */
    public static final String OPEN_TAOBAO_DETAIL = "goods_buy_click_3311";//其他页面打开的淘宝详情次数维度key

    /**
     * Unlike the ids above, these four end in an underscore and are written as prefixes to which
     * more text is appended, not as complete ids.
     */
    public static final String KEY_FEATURE = "featured_";//为精选推荐
    public static final String KEY_SUBJECT = "subject_";//为专题列表
    public static final String KEY_SUBJECT_GOODS = "subject_goods_";//为专题商品列表
    public static final String KEY_BAOKUAN = "baokuan_";//为爆款
}
