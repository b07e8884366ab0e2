package com.galdatec.qianghuo.appfeature.main;

import android.app.Activity;

import com.galdatec.qianghuo.BuildConfig;
import com.galdatec.qianghuo.appcommon.app.AtyManager;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment;
import com.galdatec.qianghuo.appfeature.topic.TopicFragment;
import com.galdatec.qianghuo.appfeature.webtbauth.TbAuthWebAty;
import com.galdatec.qianghuo.base.BaseFragment;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.AlimamaVO;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.MsgCenterVO;
import com.galdatec.qianghuo.model.UserStatusChangeVO;
import com.galdatec.qianghuo.model.eventbus.GetTbInfoVO;
import com.galdatec.qianghuo.model.eventbus.UserStatusEventVO;
import com.galdatec.qianghuo.qhad.ScreenAdHelper;
import com.galdatec.qianghuo.taobao.GetTBOrderListV4;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.update.UpdateDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Presenter of the main screen: the tabs' badges and the red-packet tip (user/notification), the
 * message tip (notice/list), the screen ad of the shown tab, the update offer, the Taobao data
 * requests and the double back press that leaves the app.
 */
public class MainP extends BasePresenter<MainContract.IView> implements MainContract.IPresenter {

    /** Badge of the topics tab. */
    private static final String TYPE_TOPIC = "subject";
    /** Number of system red packets, announced by the tip over the me tab. */
    private static final String TYPE_SYSTEM_HB = "xitonghongbaoshuliang";
    /** Unread notices of the message centre, announced by the tip at the top. */
    private static final String TYPE_NOTICE = "noticeEntrance";

    /** Two back presses within this time leave the app. */
    private static final long EXIT_INTERVAL = 2000;

    /** Until this time a back press leaves the app. */
    private long mExitDeadline = 0;

    @Override
    public void refreshScreenAd(Class<? extends BaseFragment> clsFragment) {
        // Compared by exact class, so subclasses of these fragments refresh no ad; other tabs
        // refresh nothing.
        if (clsFragment == ChoiceTabFragment.class) {
            ScreenAdHelper.reFresh(ScreenAdHelper.FEATURE, true);
        } else if (clsFragment == TopicFragment.class) {
            ScreenAdHelper.reFresh(ScreenAdHelper.TOPIC, false);
        }
    }

    /**
     * Posts the badges to the tabs' pages (UserStatusEventVO), shows the topic and me dots and the
     * red-packet tip; with unread notices, the message tip.
     */
    @Override
    public void refreshPoint() {
        HttpHelper.INSTANCE.getRedPoint(new BaseObserver<List<UserStatusChangeVO>>(mWeakView) {
            @Override
            protected void onMyNext(List<UserStatusChangeVO> list) {
                UserStatusEventVO event = new UserStatusEventVO();
                event.setStatusChangeList(list);
                // Posted before the view check, so the pages get the badges even when the main
                // screen is gone; a null list is posted as it is.
                EventBusUtils.getInstance().post(event);

                MainContract.IView view = mWeakView == null ? null : mWeakView.get();
                if (view == null || list == null) {
                    return;
                }
                boolean meMsg = false;
                boolean topicMsg = false;
                boolean newNotice = false;
                int systemHb = 0;
                for (UserStatusChangeVO vo : list) {
                    if (TYPE_TOPIC.equals(vo.getType())) {
                        // Assigned, not combined: with several topic entries the last one decides.
                        topicMsg = hasBadge(vo);
                    } else {
                        // Every type but the topic one, the red-packet and notice types included,
                        // lights the me dot.
                        meMsg |= hasBadge(vo);
                    }
                    if (TYPE_SYSTEM_HB.equals(vo.getType())) {
                        // A badge that is not an integer, such as "red", counts as zero red
                        // packets here.
                        systemHb = StrUtils.getInt(vo.getBadge(), 0);
                    }
                    newNotice |= TYPE_NOTICE.equals(vo.getType()) && hasBadge(vo);
                }
                view.showRedPoint(meMsg);
                view.showTopicPoint(topicMsg);
                // the tip shows once a day at most: closing it or opening the red packets stamps the day
                view.showMeInfo(systemHb > 0 && !isToday((Long) PrefUtils.getParam("sys_hb_expire", 0L))
                        ? "您有" + systemHb + "个红包即将过期" : null);
                // The notice list is fetched only when the notice entry carries a badge.
                if (newNotice) {
                    showNewNotice();
                }
            }
        });
    }

    /** Shows the newest unread notice in the tip, with the number of the other unread ones. */
    private void showNewNotice() {
        // Only page 1 is read, so unread notices on later pages are neither shown nor counted.
        HttpHelper.INSTANCE.getMsgList(1, new BaseObserver<List<MsgCenterVO>>(mWeakView) {
            @Override
            protected void onMyNext(List<MsgCenterVO> list) {
                MainContract.IView view = mWeakView == null ? null : mWeakView.get();
                if (view == null || list == null) {
                    return;
                }
                List<MsgCenterVO> unread = new ArrayList<>();
                for (MsgCenterVO vo : list) {
                    // A null unread flag counts as read.
                    if (Boolean.TRUE.equals(vo.getUnread())) {
                        unread.add(vo);
                    }
                }
                if (!unread.isEmpty()) {
                    // The first unread entry is shown and the count excludes it: 3 unread gives 2.
                    view.showMsgTip(unread.get(0), unread.size() - 1);
                }
            }
        });
    }

    private static boolean hasBadge(UserStatusChangeVO vo) {
        // "red" means a dot without a number; otherwise only a positive integer counts, null or
        // other text counts as none.
        return "red".equals(vo.getBadge()) || StrUtils.getInt(vo.getBadge(), 0) > 0;
    }

    private static boolean isToday(long time) {
        // Compared as day strings in the device's default time zone, so the day rolls over at
        // local midnight; the default stamp 0 is never today.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return format.format(new Date(time)).equals(format.format(new Date()));
    }

    /**
     * Offers the server's version (system/update) when its versionCode is above this build's.
     */
    @Override
    public void updateApp() {
        HttpHelper.INSTANCE.getUpdateInfo(new BaseObserver<Map>(mWeakView) {
            @Override
            protected void onMyNext(Map map) {
                // A missing or unreadable versionCode reads as 0 and so never offers an update.
                if (map == null || number(map.get("versionCode")) <= BuildConfig.VERSION_CODE) {
                    return;
                }
                // The view is expected to be an Activity; a finishing one gets no dialog.
                Activity act = mWeakView == null ? null : (Activity) mWeakView.get();
                if (act == null || act.isFinishing()) {
                    return;
                }
                // forceUpdate counts only as a real boolean true; the string "true" does not
                // force.
                UpdateDialog dialog = UpdateDialog.newInstance(string(map.get("versionName")), string(map.get("desc")),
                        string(map.get("url")), Boolean.TRUE.equals(map.get("forceUpdate")));
                new DialogBuilder(dialog).show(act);
            }
        });
    }

    private static int number(Object value) {
        if (value instanceof Number) {
            // Parsed maps may hold numbers as Double, e.g. 120.0; intValue drops the fraction.
            return ((Number) value).intValue();
        }
        // A string such as "120" is parsed; anything else gives 0.
        return value == null ? 0 : StrUtils.getInt(String.valueOf(value), 0);
    }

    private static String string(Object value) {
        // null stays null rather than becoming the text "null".
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Binds, one after the other, the alimama members the server still lists for the Taobao
     * account. When a bind is refused and leaving is allowed, the member's authorisation page
     * opens; once authorised it posts AlimamaMemberBindVO, which brings the main screen back here.
     */
    @Override
    public void checkBindAlimama(boolean allowJumpBind, String tbNick) {
        // Without a nick nothing is checked or bound.
        if (StrUtils.isEmpty(tbNick)) {
            return;
        }
        HttpHelper.INSTANCE.checkBindAlimama(tbNick, new BaseObserver<List<AlimamaVO>>(mWeakView) {
            @Override
            protected void onMyNext(List<AlimamaVO> list) {
                if (ListUtils.isEmpty(list)) {
                    return;
                }
                // One member per round: after a successful bind the list is fetched again, and the
                // chain ends when the server lists none.
                AlimamaVO alimama = list.get(0);
                HttpHelper.INSTANCE.bindAlimama(alimama, tbNick, new BaseObserver<BaseVO>(mWeakView) {
                    @Override
                    protected void onMyNext(BaseVO vo) {
                        // A null success flag counts as refused.
                        if (Boolean.TRUE.equals(vo.isSuccess())) {
                            checkBindAlimama(allowJumpBind, tbNick);
                        } else if (allowJumpBind) {
                            // Without leave to jump, a refused bind ends the chain silently.
                            TbAuthWebAty.start(alimama.getAppKey(), true, null);
                        }
                    }
                });
            }
        });
    }

    /**
     * On entering the main screen with a Taobao sign-in: reports the account when the server does
     * not know it yet, binds the alimama members without leaving the screen, and brings the
     * server's copy of the Taobao orders up to date.
     */
    @Override
    public void dealFirstInGetTbInfo() {
        if (!TBService.isLoginTaobao()) {
            return;
        }
        // The account is reported only when TBService says its info needs updating.
        if (TBService.isNeedupdateInfo()) {
            TBService.dealTaobaoLoginInfo(null);
        }
        // false: binding on entry must never leave the main screen.
        checkBindAlimama(false, TBService.getNickName());
        // Second argument false: no newest order is posted, so no receipt opens.
        GetTBOrderListV4.start(TBService.ORDER_LIST, false, false);
    }

    /**
     * A page asks for the user's Taobao orders (the only kind the app fetches): after a Taobao
     * sign-in if there is none, the order list is fetched and saved; with jumpTimeSpace the newest
     * order is posted, which opens its receipt.
     */
    @Override
    public void getTbInfo(GetTbInfoVO vo) {
        // Requests of any other type are ignored.
        if (vo == null || !GetTbInfoVO.TYPE_ORDER.equals(vo.getType())) {
            return;
        }
        // A null jumpTimeSpace counts as false.
        boolean postNew = Boolean.TRUE.equals(vo.getJumpTimeSpace());
        if (TBService.isLoginTaobao()) {
            GetTBOrderListV4.start(TBService.ORDER_LIST, postNew, false);
        } else {
            // A failed or cancelled sign-in fetches nothing.
            TBService.showLogin(true, isSuccess -> {
                if (isSuccess) {
                    GetTBOrderListV4.start(TBService.ORDER_LIST, postNew, false);
                }
            });
        }
    }

    /** The first back press only warns; a second one within two seconds closes every screen. */
    @Override
    public void exitApp() {
        long now = System.currentTimeMillis();
        // The first press, or one after the deadline, only arms it: a press at 10000 ms sets
        // 12000, one at 11500 exits, one at 12500 arms again.
        if (now > mExitDeadline) {
            mExitDeadline = now + EXIT_INTERVAL;
            ToastUtils.show("再按一次退出抢货");
            return;
        }
        AtyManager.INSTANCE.finishAll();
    }
}
