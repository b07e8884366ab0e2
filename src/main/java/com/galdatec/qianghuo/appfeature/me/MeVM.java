/*
 * Fills the shared MeBean from three sources: stored login data in the qh_login preferences,
 * status-change lists from the event bus, and the ad list fetched over HTTP. Every write goes
 * through a MeBean setter, so bound views refresh. The constructor supplies the bean and it is
 * never replaced; MeFragment passes in the same instance it binds.
 */
package com.galdatec.qianghuo.appfeature.me;

import android.content.SharedPreferences;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.ListAdVO;
import com.galdatec.qianghuo.model.UserStatusChangeVO;

import java.util.List;

public class MeVM {

    private MeBean mBean;

    public MeVM(MeBean mBean) {
        this.mBean = mBean;
    }

    public void initUserInfo() {
        mBean.setLogin(LoginUtil.isLogin());
        // When logged out only isLogin is updated, and the other user fields keep their previous
        // values.
        if(LoginUtil.isLogin()) {
            SharedPreferences sp = PrefUtils.getPref("qh_login");
            String tel = sp.getString("tel","");
            String userPic = sp.getString("image_url", "");
            String userName = sp.getString("userName", "");
            mBean.setUserPic(userPic);
            // With no stored user name, the masked phone is shown as the name; otherwise the name
            // is shown and the masked phone goes into telNum in parentheses.
            boolean showTelIcon = StrUtils.isEmpty(userName);
            mBean.setShowTelIcon(showTelIcon);
            if(showTelIcon) {
                // An 11-character number has its middle four digits masked, so 12345678901 becomes
                // 123****8901. Other lengths are shown unmasked, and 11 characters that are not
                // all digits do not match the regex and stay unchanged.
                mBean.setUserName(tel.length()==11? tel.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"):tel);
                mBean.setTelNum("");
            } else {
                mBean.setUserName(userName);
                // Same masking wrapped in parentheses: 12345678901 gives (123****8901).
                mBean.setTelNum(tel.length()==11? "("+tel.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2")+")":tel);
            }
        }
    }

    public void dealHbPointMsg(List<UserStatusChangeVO> statusChangeList) {
        // An empty list changes nothing, so every badge keeps its last value.
        if(ListUtils.isEmpty(statusChangeList)) {
            return;
        }

        // Each type is checked on its own, so an entry only touches the fields for its type; if a
        // type appears twice, the later entry wins.
        for (UserStatusChangeVO vo : statusChangeList) {
            if ("hongbaotiqu".equals(vo.getType())) {
                // A missing or "0" badge clears the text; any other badge string is shown as it
                // is.
                mBean.setHbExtractMsg(StrUtils.isEmpty(vo.getBadge()) || "0".equals(vo.getBadge())
                        ?"":vo.getBadge());
            }

            if ("daishouhuo".equals(vo.getType())) {
                // The badge must be numeric here, because Integer.parseInt throws
                // NumberFormatException on other text and that ends the loop before the remaining
                // entries.
                mBean.setAcceptNum(StrUtils.isEmpty(vo.getBadge()) ? 0 : Integer.parseInt(vo.getBadge()));
            }
            if("rengongchuli".equals(vo.getType())) {
                int num = StrUtils.isEmpty(vo.getBadge()) ? 0 : Integer.parseInt(vo.getBadge());
                // Also sets the static OrderBackFragment.IS_HAVE_POINT so that page sees the same
                // flag; a badge of "2" gives true, and "" or "0" gives false.
                OrderBackFragment.IS_HAVE_POINT = num > 0;

                mBean.setShowFindBackPoint(num > 0);
            } else if ("xitonghongbaoshuliang".equals(vo.getType())) {
                // A badge of "5" becomes "5个"; a missing or "0" badge gives an empty string.
                mBean.setMyHbMsg(StrUtils.isEmpty(vo.getBadge()) || "0".equals(vo.getBadge())
                        ? "":vo.getBadge()+"个");
            }
            if("favourite_goods_change".equals(vo.getType())) {
                // Only whether desc is empty matters: any badge other than missing or "0" turns
                // the notify dot on.
                String desc = StrUtils.isEmpty(vo.getBadge()) || "0".equals(vo.getBadge())
                        ?"":"收藏的商品已上线";
                mBean.setShowNotifyPoint(!StrUtils.isEmpty(desc));
            }

            if("noticeEntrance".equals(vo.getType())) {
                // The literal "red" forces the dot on; any other badge is parsed as a count, so
                // "3" shows the dot, "0" hides it, and other non-numeric text throws.
                if("red".equals(vo.getBadge())) {
                    mBean.setShowMsgCenterPoint(true);
                } else {
                    int num = StrUtils.isEmpty(vo.getBadge()) ? 0 : Integer.parseInt(vo.getBadge());
                    mBean.setShowMsgCenterPoint(num > 0);
                }
            }

        }
    }

    public void refreshListAd() {
        HttpHelper.INSTANCE.getListAd("me", new BaseObserver<List<ListAdVO>>(null){
            @Override
            public void onMyNext(List<ListAdVO> listAdVOS) {
                super.onMyNext(listAdVOS);
                // The delivered list replaces the bean's previous list and notifies the bound ad
                // container; super.onMyNext runs first.
                mBean.setListAdVOList(listAdVOS);
            }
        });
    }
}
