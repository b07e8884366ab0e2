/*
 * Stand-in for the Umeng social SDK: the share/sign-in platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    SINA,
    TENCENT,
    WEIXIN,
    WEIXIN_CIRCLE,
    RENREN,
    DOUBAN
}
