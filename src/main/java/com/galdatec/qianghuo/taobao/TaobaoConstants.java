package com.galdatec.qianghuo.taobao;

/**
 * 淘宝相关常量
 */
public class TaobaoConstants {

    /**
     * 阿里妈妈会员授权页，后面接 appKey（TbAuthWebAty）；签到配置 oauthAlimamaAndroidUrl 可替换
     */
    public static String OAUTH_ALIMAMA_URL = "https://oauth.taobao.com/authorize?response_type=token&view=wap&client_id=";
}
