/*
 * Turns the server's sign-in response into process-wide state and builds the signed parameters
 * that requests carry. dealSigninConfig and dealNewSession both pass the response through
 * saveAppConfig, which copies flags, URLs and texts into static fields of other classes. Both then
 * derive AppCommon.SESSION by hashing the account's session seed with the uid, a stored timestamp
 * and device data. getSignParams writes that timestamp under the same preference key that
 * generateSessionId reads, so a session computed before any signing call hashes the default passed
 * to PrefUtils.getParam. getCryptParam hashes a sorted key/value string and encrypts it, and
 * getUidBeforeQ builds a device identifier from Android ids.
 */
package com.galdatec.qianghuo.app;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.permission.PermissionRequest;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.QHCryptUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.search.SearchBean;
import com.galdatec.qianghuo.appfeature.webtaobao.CouponService;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.SignInVO;
import com.galdatec.qianghuo.model.eventbus.LoginChangeVO;
import com.galdatec.qianghuo.taobao.GetTBOrderListV4;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.taobao.TaobaoConstants;
import com.galdatec.qianghuo.umengshare.UMShareUtils;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

//qianghuo相关的Utils
public class QHUtils {

    //处理启动的通用配置信息
    public static boolean dealSigninConfig(BaseVO<SignInVO> signInVOBaseVO) {
        // Unlike dealNewSession, this method does not null-check the response itself, so callers
        // must pass a non-null one.
        SignInVO signInVO = signInVOBaseVO.getResult();
        // A null result, or a keyStatus that is explicitly FALSE, returns before any config is
        // saved or session set; a null keyStatus passes.
        if (signInVO == null || Boolean.FALSE.equals(signInVO.getKeyStatus())) return false;

        boolean isForceLogin = false;
        if (signInVOBaseVO.getExt() != null) {
            // Only the exact value "enable" under the forceLogin key turns forced login on; a
            // missing ext map or any other value leaves it false.
            isForceLogin = "enable".equals(signInVOBaseVO.getExt().get("forceLogin"));
        }

        saveAppConfig(signInVOBaseVO);
        // The account map is not checked here, so a null account throws; a missing seed becomes
        // the text "null" through String.valueOf and is still hashed.
        AppCommon.SESSION = generateSessionId(String.valueOf(signInVO.getAccount().get("sessionSeed")));
        return isForceLogin;
    }

    /**
     * Returns null without touching any state when the response, result, account or seed is
     * missing; otherwise it saves the config, recomputes the session and returns it.
     */
    public static String dealNewSession(BaseVO<SignInVO> signInVOBaseVO, boolean isPostLoginEvent) {
        if (signInVOBaseVO == null || signInVOBaseVO.getResult() == null) return null;
        Map<String, String> account = signInVOBaseVO.getResult().getAccount();
        if (account == null || account.get("sessionSeed") == null) return null;
        saveAppConfig(signInVOBaseVO);
        AppCommon.SESSION = QHUtils.generateSessionId(String.valueOf(account.get("sessionSeed")));
        // The login-change event fires only when the caller asks for it, so refreshes that should
        // not notify listeners pass false.
        if (StrUtils.notEmpty(AppCommon.SESSION) && isPostLoginEvent) {
            EventBusUtils.getInstance().post(new LoginChangeVO());
        }
        return AppCommon.SESSION;
    }

    private static void saveAppConfig(BaseVO<SignInVO> signInVOBaseVO) {
        if (signInVOBaseVO == null || signInVOBaseVO.getResult() == null)
            return;
        SignInVO result = signInVOBaseVO.getResult();
        // An empty uid from the server keeps the previous AppCommon.UUID.
        if (StrUtils.notEmpty(result.getUid())) {
            AppCommon.UUID = result.getUid();
        }

        // 填充用户组别信息
        SignInVO.UserAttributeVO userAttribute = result.getUserAttribute();
        if (null != userAttribute) {
            // Overwritten even when the ab value is null.
            AppConstants.USER_GROUP = userAttribute.getAb();
        }
        //保存登录信息
        LoginUtil.saveLoginInfo(result.getLoginInfo());

        //保存补贴信息
        BwbtVO butie = result.getButieConfig();
        if (butie != null) {
            BwbtVO.BASE_TITLE = butie.getTitle();
            BwbtVO.BASE_SHOW_ALL = butie.getShowAll();
            BwbtVO.BASE_ICON = butie.getIcon();
            BwbtVO.BASE_BUTIE_GOODS_ICON = butie.getButieGoodsIcon();
            BwbtVO.BASE_NORMAL_GOODS_ICON = butie.getNormalGoodsIcon();
            BwbtVO.BASE_BANNER = butie.getBannerPic();
        }

        //abTest
        SignInVO.AbTest abTest = result.getAbTest();
        if (abTest != null) {
            // Each flag becomes true only when its server value equals the compared literal; null
            // or any other value sets it false, so a present abTest object rewrites every flag
            // listed here.
            AppConstants.PAGE_ME_SHOW_REFUND = "".equals(abTest.getShowRefundInPageMe());
            AppConstants.TLJ_NEWUSER = "".equals(abTest.getTljNewUser());
            AppConstants.CATCH_ORDER_IN_MAIN = "".equals(abTest.getOpenMainPageCatchOrder());
            AppConstants.ORDER_BACK_AUTH_BY_H5 = "".equals(abTest.getOrderBackAuthByH5());
            AppConstants.CHOICE_NEW_USER_DOUBLE_LIST = "".equals(abTest.getChoiceNewUserDoubleList());
            AppConstants.SHOW_SHARE_POP_TIP = "".equals(abTest.getShowSharePopTip());
            AppConstants.CATCH_COLLECT_IN_MAIN = "".equals(abTest.getOpenMainPageCatchCollect());
            AppConstants.CATCH_SHOP_CAR_IN_MAIN = "".equals(abTest.getOpenMainPageCatchShopCar());
            AppConstants.SHOW_DAILYNEW_GUIDE = "".equals(abTest.getShowDailyNewGUide());
            AppConstants.SHOW_FEATURED_TAB_GUIDE = "".equals(abTest.getShowFeaturedTabGuide());
            AppConstants.SHOW_BC_ZHUANCHANG = "".equals(abTest.getShowBcZhuanChang());
            AppConstants.FEATURED_SUBJECT_UI = "".equals(abTest.getFeaturedSubjectUITop());
            AppConstants.SEARCH_V2 = "".equals(abTest.getSearchV2());
            AppConstants.TOPIC_DETAIL_V2 = "".equals(abTest.getTopicDetailV2());
            AppConstants.SHOW_SEARCH_JD = "".equals(abTest.getShowSearchJd());
            AppConstants.SHOW_SEARCH_PDD = "".equals(abTest.getShowSearchPdd());
        }

        // 保存config
        SignInVO.Config config = result.getConfig();
        if (null != config) {
            GetTBOrderListV4.HEADER_MAP = config.getCrawlTbOrderHeaders();
            // A missing page count falls back to 1.
            AppConstants.CATCH_ORDER_PAGE_NUM = config.getCatchOrderPageNum() == null ? 1 : config.getCatchOrderPageNum();
            SearchBean.SEARCH_NEW_TIP = config.getSearchCouponTipText();
            ChoiceTabFragment.SEARCH_TIPS = config.getSearchCouponInputTips();
            AppConstants.TBWEB_SHOW_GETCOUPON = "".equals(config.getShowGetCoupon());

            // 分享文案
            Map<String, String> share = config.getShare();
            if (!MapUtils.isEmpty(share)) {
                String shareText = share.get("shareText");
                // An empty share text keeps the text already held.
                UMShareUtils.SHARE_TEXT = StrUtils.isEmpty(shareText) ? UMShareUtils.SHARE_TEXT : shareText;
            }
        }

        //保存url信息
        SignInVO.Urls urlVO = result.getUrls();
        if (urlVO != null) {
            //授权地址
            if (StrUtils.notEmpty(urlVO.getOauthAlimamaAndroidUrl())) {
                TaobaoConstants.OAUTH_ALIMAMA_URL = urlVO.getOauthAlimamaAndroidUrl();
            }
            //每日新品引导页图片
            AppConstants.DAILY_NEW_GUIDE_PIC = urlVO.getDailyNewGuidePic();
            //推荐Tab引导页图片
            AppConstants.FEATURED_TAB_GUIDE_PIC = urlVO.getFeaturedTabGuidePic();
            UMShareUtils.SUBJECT_SHARE_URL = urlVO.getSubjectShareUrl();
            //抓取优惠券地址
            GetTBOrderListV4.DEFAULT_URL = urlVO.getCrawlOrderCouponUrl();
            //优惠券详情
            TBService.URL_COUPON_ULAND = urlVO.getCouponDetailUrl();
            //订单列表
            TBService.ORDER_LIST = urlVO.getTbOrderListUrl();
            //商品详情
            TBService.GOODS_DETAIL = urlVO.getTmallGoodsDetailUrl();
            //下单页
            TBService.URL_CONFIRM_ORDER = urlVO.getTmallConfirmOrderUrl();
            // 正品保障
            AppConstants.ZHENG_PIN_URL = StrUtils.isEmpty(urlVO.getZhengpinUrl()) ? AppConstants.ZHENG_PIN_URL : urlVO.getZhengpinUrl();
            // 提现URL
            AppConstants.TIXIAN_URL = StrUtils.isEmpty(urlVO.getTixianUrl()) ? AppConstants.TIXIAN_URL : urlVO.getTixianUrl();
            // 用户协议URL
            AppConstants.USER_AGREE_URL = StrUtils.isEmpty(urlVO.getUserAgreementUrl()) ? AppConstants.USER_AGREE_URL : urlVO.getUserAgreementUrl();
        }

        //其它
        Map<String, String> ext = signInVOBaseVO.getExt();
        if (ext != null) {
            // 优惠券处理
            CouponService.COUPON_GOODS_COVER = ext.get("couponHandleJsName");
            CouponService.COUPON_KEYWORD = ext.get("couponKeywordsAPI9");
            CouponService.COUPON_KEYWORD_ULAND = ext.get("ulandCouponIsOverWord");
            CouponService.COUPON_NORMAL_GET = ext.get("normalCouponIsGetWord");
            CouponService.COUPON_PAGE_FINISH = ext.get("couponPageFinish");
            CouponService.ULAND_COUPON_GET_SUC = ext.get("uLandCouponGetSuc");
        }
    }

    //获取sign签名需要的数据及其他请求参数
    public static Map<String, String> getSignParams() {
        // Seconds since the epoch.
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        // Stored so that generateSessionId can read the same timestamp later.
        PrefUtils.setParam("", now);
        // The key hashes a fixed prefix, api, uid, platform, the hard-coded version, the OS
        // release and the timestamp, then upper-cases the hex; the same fields are also put into
        // the map below.
        String sessionkey = getMD5(
                "--qh--sessionseed--"
                        + "|api=" + AppCommon.API
                        + "|uid=" + LoginUtil.getUid()
                        + "|system=android"
                        + "|version=3.5.4"
                        + "|system_version=" + Build.VERSION.RELEASE
                        + "" + now + "")
                .toUpperCase();

        Map<String, String> map = new ArrayMap<>();
        map.put("api", AppCommon.API);
        map.put("uid", LoginUtil.getUid());
        map.put("system", "android");
        map.put("version", "3.5.4");
        map.put("system_version", Build.VERSION.RELEASE);
        map.put("", now);
        map.put("app", "");
        map.put("mac", "" + Build.MANUFACTURER + "|" + Build.MODEL);
        map.put("sessionkey", sessionkey);
        map.put("uidAndroidQ", AppCommon.ANDROID_Q_UID);
        // getUidBeforeQ queries system services again on each call.
        map.put("deviceUuid", getUidBeforeQ());
        // The crypt value is computed over the entries put so far, so this put has to stay last
        // for every field to be covered.
        map.put("", getCryptParam(map));

        return map;
    }

    /**
     * The same seed gives a different session once the stored timestamp, the uid or the OS release
     * changes.
     */
    private static String generateSessionId(String seed) {
        String all = "--qh--session--" + LoginUtil.getUid() + "|" + seed + "|"
                + PrefUtils.getParam("", "") + "|android|"
                + Build.VERSION.RELEASE + "|qianghuo|3.5.4|null|null"
                + "--qh--session--";

        return getMD5(all).toUpperCase();
    }

    public static String getUidBeforeQ() {
        String deviceId = "null";
        String simSerial = "null";
        String androidId;
        // The device id and SIM serial are read only below API 28 and with the app permission;
        // otherwise the text "null" stays in both.
        if (Build.VERSION.SDK_INT < 28 && PermissionRequest.isHavePermission(PermissionRequest.TYPE_APP)) {
            TelephonyManager tm = (TelephonyManager) MyApp.CONTEXT.getSystemService(Context.TELEPHONY_SERVICE);
            // String.valueOf turns a null return into the text "null", so hashCode below never
            // sees null.
            deviceId = String.valueOf(tm.getDeviceId());
            simSerial = String.valueOf(tm.getSimSerialNumber());
        }
        androidId = String.valueOf(
                Settings.Secure.getString(MyApp.CONTEXT.getContentResolver(), Settings.Secure.ANDROID_ID));

        // The high 64 bits come from the ANDROID_ID hash; the low 64 put the device-id hash in the
        // upper half OR'd with the SIM-serial hash, which is sign-extended, so a negative SIM hash
        // fills that upper half with ones.
        UUID deviceUuid = new UUID((long) androidId.hashCode(), ((long) deviceId.hashCode() << 32) | simSerial.hashCode());
        // Removing the dashes leaves 32 hex characters.
        return deviceUuid.toString().replace("-", "");
    }

    //获取游客身份的uid
    public static String getRandomUid() {
        // Gives "tour" followed by 32 hex characters, 36 characters in all.
        return "tour" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 计算字符串的摘要并转为小写十六进制串，失败时返回原字符串
     *
     * @param str 待计算的字符串
     * @return
     */
    public static String getMD5(String str) {
        MessageDigest messageDigest = null;
        try {
            // Any exception, including an unsupported algorithm or encoding, returns the input
            // unchanged, so callers may get the plain text back instead of hex.
            messageDigest = MessageDigest.getInstance("");
            messageDigest.update(str.getBytes("UTF-8"));
        } catch (Exception e) {
            return str;
        }

        byte[] byteBuffer = messageDigest.digest();
        StringBuilder strHexString = new StringBuilder();
        // 字节数组转换为 十六进制 数
        for (Byte temp : byteBuffer) {
            // Masking with 0xFF maps a signed byte to 0..255, e.g. byte -1 gives "ff" and byte 10
            // gives "a", padded below to "0a".
            String shaHex = Integer.toHexString(temp & 0xFF);
            if (shaHex.length() == 1) {
                strHexString.append("0");
                strHexString.append(Integer.toHexString(temp & 0xFF));
            } else
                strHexString.append(Integer.toHexString(temp & 0xFF));
        }
        return strHexString.toString();
    }

    /**
     * 获取默认请求参数：目前是session
     *
     * @return
     */
    public static Map<String, String> getUrlParams() {
        Map<String, String> map = new ArrayMap<>();
        // The session is null or stale until one of the sign-in handlers has run.
        map.put("session", AppCommon.SESSION);
        map.put("api", AppCommon.API);
        return map;
    }

    public static String getCryptParam(Map<String, String> params) {
        // A null or empty map yields an empty string, without hashing or encryption.
        if (MapUtils.isEmpty(params)) {
            return "";
        } else {
            // Sorting the keys makes the result independent of insertion order: {b=2, a=1} is
            // always written as a=1&b=2.
            TreeMap<String, String> treeMap = new TreeMap<>(params);
            StringBuilder sb = new StringBuilder();
            sb.append("===seBegin===");
            for (Map.Entry<String, String> entry : treeMap.entrySet()) {
                // Entries with null values are left out of the string entirely.
                if (entry.getValue() == null) continue;
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                sb.append('&');
            }
            // Drops the trailing '&' of the last pair, giving "===seBegin===a=1&b=2===seEnd==="
            // for the example above.
            sb.deleteCharAt(sb.length() - 1);
            sb.append("===seEnd===");
            //将sb算一次md5
            String result = QHUtils.getMD5(sb.toString()).toUpperCase()
                    + "" + new SimpleDateFormat("").format(new Date());

            //返回加密后的字符串
            return QHCryptUtils.encrypt(result);
        }
    }

}
