/*
 * Holds the path and scheme strings that the web package uses for its native calls. They are
 * grouped by purpose: page and window control, sign-in and account, the local cache, notification
 * settings, customer service, payment and orders, contacts and messages, and Bluetooth. Every
 * field is a static final String and the class has no methods. The class and its fields have no
 * access modifier, so only code in this package can read them.
 */
package com.galdatec.qianghuo.appfeature.web;

/**
 * 一些URL路径或者Scheme
 */
class WebClientUrl {
    /**
     * Nearly every value starts with "/nativeapp/", so it names a path rather than a full address.
     * The only exceptions are WE_CHAT and QI_DIAN further down, which are whole schemes.
     */
    static final String MINI_OPEN = "/nativeapp/miniOpen";                             // 小程序打开

    static final String OPEN_VIEW = "/nativeapp/openview";                             // 页面和模态窗口
    static final String BACK2MAIN = "/nativeapp/navigation/pop";                       // 重新加载首页
    static final String SHARE = "/nativeapp/share";                                    // 分享
    static final String OPEN_APP = "/nativeapp/openApp";                               // 打开二方app
    static final String MINI_SHARE = "/nativeapp/minishare";                           // 微信小程序分享
    static final String NATIVE_BUY = "/nativeapp/nativeBuy";
    static final String GOODS_STATIS = "/nativeapp/qhstatis";                          // 上报推广跟踪打点
    static final String CLOSE = "/nativeapp/close";                                    // 关闭当前窗口

    /**
     * The sign-in and account paths follow. They cover this app's own login, the Taobao login and
     * auth paths, a silent login, logout and register, status queries, and the decrypt path used
     * during login.
     */
    static final String LOGIN_APP = "/nativeapp/user/login";                           // 强货登录
    static final String ALIMAMA_MEMBER_AUTH = "/nativeapp/alimamaMemberAuth";          // 阿里妈妈创建会员关系
    static final String LOGOUT = "/nativeapp/logout";                                  // 强货退出登陆
    static final String LOGIN_STATUS = "/nativeapp/user/loginstatus";                  // 查询强货登陆状态
    static final String SLIENT_LOGIN = "/nativeapp/user/silentLogin";                  // 静默登录
    static final String LOGIN_TB = "/nativeapp/logintaobao";                           // 淘宝登录
    static final String AUTH_LOGIN = "/nativeapp/loginWithAuth";                       // 淘宝登录授权
    static final String TB_LOGIN_STATUS = "/nativeapp/taobaologinstatus";              // 淘宝登录状态
    static final String AUTHORIZATION = "/nativeapp/authorization";                    // 淘宝授权
    static final String REGISTER = "/nativeapp/register";                              // 强货注册
    static final String GET_TB_INFO = "/nativeapp/getTbInfo";                          // 获取淘宝登录信息
    static final String GET_TB_USER_INFO = "/nativeapp/getTbUserInfo";                 // 获取淘宝用户信息
    static final String CRYPT = "/nativeapp/qhcrypt";                                  // 强货蒙层内容解密，登录用到

    /**
     * The four cache paths share the "/nativeapp/cache/" prefix and cover save, remove, get one
     * entry and get all entries.
     */
    static final String CACHE_SAVE = "/nativeapp/cache/save";                          // 缓存数据入库
    static final String CACHE_REMOVE = "/nativeapp/cache/remove";                      // 缓存数据删除
    static final String CACHE_GET = "/nativeapp/cache/get";                            // 缓存数据查询
    static final String CACHE_GET_ALL = "/nativeapp/cache/getall";                     // 缓存数据全部查询

    static final String NEW_WEB = "/nativeapp/web/newwindow";                          // 另开链接

    /**
     * Of the notification paths, two open the settings page and one only queries whether the
     * setting is on.
     */
    static final String JUST_OPEN_NOTIFI = "/nativeapp/notification/justopen";         // 直接打开通知设置页
    static final String OPEN_NOTIFI = "/nativeapp/notification/open";                  // 打开通知设置页
    static final String NOTIFI_STATUS = "/nativeapp/notification/status";              // 通知设置打开状态查询

    static final String OPEN_QIYU_KEFU = "/nativeapp/openCustomerService";             // 打开七鱼客服

    /**
     * WE_CHAT and QI_DIAN are complete scheme prefixes rather than "/nativeapp/" paths, so they
     * are not paths on the same host as the rest.
     */
    static final String WE_CHAT = "weixin://wap/pay";                                  // 微信支付
    static final String QI_DIAN = "mqqwpa://";                                         // QQ scheme
    static final String BUY = "/nativeapp/buy";                                        // 调用商品购买接口

    /**
     * The order paths share the "/nativeapp/order/" prefix and cover the SDK detail page, payment
     * and confirming receipt.
     */
    static final String TBSDK_DETAIL = "/nativeapp/order/sdkdetail";                   // 商品详情
    static final String PAY = "/nativeapp/order/pay";                                  // 支付
    static final String SHOUHUO = "/nativeapp/order/shouhuo";                          // 确认收货

    /**
     * These two contact and message paths are the ones marked cpa.
     */
    static final String GET_CONTACTS_LIST = "/nativeapp/getContactsList";                   // cpa 常用联系人信息
    static final String SEND_MESSAGE = "/nativeapp/sendMessage";                            // cpa 获取验证码

    /**
     * The Bluetooth paths share the "/nativeapp/bluetooth/" prefix. BLE_STOP is grouped here as
     * well, even though its constant name uses a different prefix.
     */
    static final String BLUETOOTH_IS_OPENED = "/nativeapp/bluetooth/isOpened";         // 检查蓝牙是否已开启
    static final String BLUETOOTH_OPEN = "/nativeapp/bluetooth/open";                  // 蓝牙打开
    static final String BLUETOOTH_LIST = "/nativeapp/bluetooth/list";                  // 蓝牙列表
    static final String BLE_STOP = "/nativeapp/bluetooth/stopBroadcast";               // ble停止广播
    /**
     * Like NATIVE_BUY above, GET_COUPON has no trailing comment describing it.
     */
    static final String GET_COUPON = "/nativeapp/getcoupon";
}
