/*
 * Turns a jump request, given as a type and a uri string, into starting a screen. The web type
 * opens the uri in the app's own web page, browser hands it to the system with ACTION_VIEW, and
 * view treats it as a route name with an optional query string. For view, the text before ? picks
 * a case in the switch and the query becomes a parameter map that the case reads; unknown types or
 * route names do nothing.
 */
package com.galdatec.qianghuo.app;

import android.content.Intent;
import android.net.Uri;

import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.util.IntentUtils;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty;
import com.galdatec.qianghuo.appfeature.collection.CollectAty;
import com.galdatec.qianghuo.appfeature.config.ConfigAty;
import com.galdatec.qianghuo.appfeature.hborder.HbOrderAty;
import com.galdatec.qianghuo.appfeature.login.LoginAty;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.me.AboutAty;
import com.galdatec.qianghuo.appfeature.mingxi.MingXiAty;
import com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty;
import com.galdatec.qianghuo.appfeature.myhb.MyHbAty;
import com.galdatec.qianghuo.appfeature.search.SearchAty;
import com.galdatec.qianghuo.appfeature.search2.SearchV2Aty;
import com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty;
import com.galdatec.qianghuo.appfeature.tbauthdebug.TbAuthDebugAty;
import com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoAty;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.model.eventbus.ChangePageVO;
import com.galdatec.qianghuo.util.TopicUtils;

import java.util.Map;

public class AppRouter {
    /**
     * Types are matched with equals, so the case must match exactly.
     */
    public static final String WEB = "web";
    public static final String BROWSER = "browser";
    public static final String VIEW = "view";

    public static void jump(String type, String uri) {
        jump(type, uri, null);
    }

    /**
     * 根据type和uri跳转
     *
     * @param type 跳转类型
     * @param uri  对应参数
     * @param from   传给专题商品页的参数
     */
    public static void jump(String type, String uri, String from) {
        // A null or empty type or uri ends the call without any navigation.
        if (StrUtils.isEmpty(type) || StrUtils.isEmpty(uri)) return;
        if (WEB.equals(type)) {
            WebController.startMyWeb(uri);
        } else if (BROWSER.equals(type)) {
            IntentUtils.startAction(Intent.ACTION_VIEW, Uri.parse(uri));
        } else if (VIEW.equals(type)) {

            String path = uri;
            Map<String, String> param = null;
            // param stays null when there is no ?, so every case that needs it checks it first;
            // for baicaiView?id=7, path becomes baicaiView and the query goes to UrlUtils.url2Map.
            if (uri.contains("?")) {
                param = UrlUtils.url2Map(uri);
                // split takes a regex, hence the escaped ?; index 0 is the text before the first ?
                // and is never null, so the switch below cannot fail on it.
                path = uri.split("\\?")[0];
            }

            switch (path) {
                case "loginView":
                    LoginAty.start();
                    break;
                case "msgCenter":
                case "msgView":
                    MsgCenterAty.start();
                    break;
                case "meView":
                    MainAty.start(MainAty.PAGE_ME);
                    break;
                case "collectionView":
                    CollectAty.start();
                    break;
                case "searchView":
                    if (AppConstants.SEARCH_V2) {
                        SearchV2Aty.start(null);
                    } else {
                        SearchAty.start(null);
                    }
                    break;
                case "tabPagePosition":
                    if (MapUtils.notEmpty(param)) {
                        String position = param.get("position");
                        String cid = param.get("cid");
                        // Non-numeric text makes Integer.valueOf throw NumberFormatException,
                        // which leaves jump without starting any page.
                        Integer positionNum = StrUtils.isEmpty(position) ? null : Integer.valueOf(position);
                        Integer cidNum = StrUtils.isEmpty(cid) ? null : Integer.valueOf(cid);
                        // The change event is posted only when at least one of the two numbers is
                        // given, and before the main page is started; MainAty opens on the feature
                        // page whether or not a query was given.
                        if (cidNum != null || positionNum != null) {
                            ChangePageVO changePageVO = new ChangePageVO();
                            changePageVO.setPosition(positionNum);
                            changePageVO.setCid(cidNum);
                            EventBusUtils.getInstance().post(changePageVO);
                        }
                    }
                    MainAty.start(MainAty.PAGE_FEATURE);
                    break;
                case "subjectVideoView":
                    // id is required and must parse as an int; showGoodsId and adId are optional
                    // and go through as null when missing.
                    if (param != null && StrUtils.notEmpty(param.get("id"))) {
                        String showGoods = param.get("showGoodsId"), ad = param.get("adId");
                        Integer showGoodsId = StrUtils.isEmpty(showGoods) ? null : Integer.valueOf(showGoods);
                        Integer adId = StrUtils.isEmpty(ad) ? null : Integer.valueOf(ad);
                        TopicVideoAty.start(Integer.parseInt(param.get("id")), showGoodsId, adId);
                    }
                    break;
                case "subjectGoodsView":
                    // The only case that uses from; param may be null here when the uri had no
                    // query.
                    TopicUtils.startByUri(param, uri, from);
                    break;
                case "hongbaoOrderView":
                    int orderType = 0;
                    // A missing type leaves orderType at 0, which falls through to "-1".
                    if (param !=null && (! StrUtils.isEmpty(param.get("type")))) {
                        orderType = Integer.valueOf(param.get("type"));
                    }

                    // type 1 opens the accept page, 2 the finish page and 3 the order-back page;
                    // any other value, including 0 when type is missing, opens the all page.
                    if (orderType == 1) {
                        HbOrderAty.start(HbOrderAty.PAGE_ACCEPT);
                    } else if (orderType == 2) {
                        HbOrderAty.start(HbOrderAty.PAGE_FINISH);
                    } else if (orderType == 3) {
                        HbOrderAty.start(HbOrderAty.PAGE_ORDER_BACK);
                    } else {
                        HbOrderAty.start(HbOrderAty.PAGE_ALL);
                    }
                    break;
                case "tihongbaoView":
                    MingXiAty.start();
                    break;
                case "userHongbaoView":
                    MyHbAty.start();
                    break;
                case "searchCoupon":
                    if (!MapUtils.isEmpty(param)) {
                        // searchContent is checked only after decoding, so a value that decodes to
                        // empty text starts nothing.
                        String key = UrlUtils.decode(param.get("searchContent"));
                        if (StrUtils.notEmpty(key)) {
                            SearchCouponAty.start(key, 1);
                        }
                    }
                    break;
                case "settingView":
                    ConfigAty.start();
                    break;
                case "baicaiView":
                    if (param != null && !StrUtils.isEmpty(param.get("id"))) {
                        BaiCaiAty.start(Integer.parseInt(param.get("id")));
                    }
                    break;
                case "aboutView":
                    AboutAty.start();
                    break;
                case "tbAuthDebug":
                    TbAuthDebugAty.start();
                    break;
                case "featuredGoodsView":
                    MainAty.start(MainAty.PAGE_FEATURE);
                    break;
            }
        }

    }

}
