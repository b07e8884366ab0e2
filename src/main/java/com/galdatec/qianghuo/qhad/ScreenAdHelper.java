/*
 * Fetches the ads for a position and posts them as event bus events, and shows a screen ad either
 * as a popup web page or as an AdDialog. reFresh requests the data, and dealResult optionally
 * posts the edge ad. It posts the screen ad only when its id differs from the last one posted.
 */
package com.galdatec.qianghuo.qhad;

import android.app.Activity;

import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.model.EdgeScreenAdVO;
import com.galdatec.qianghuo.model.eventbus.EdgeAdVO;
import com.galdatec.qianghuo.model.eventbus.ScreenAdVO;

public class ScreenAdHelper {

    public static final String FEATURE = "featured";
    public static final String TOPIC = "subject";
    public static final String TOPIC_DETAIL = "subject_detail";

    /**
     * Shared by every position, so an ad id is posted only once, even across different positions,
     * until another id replaces it.
     */
    public static int adId = -1;//上次弹出的广告id，用于判断是不是同一张广告

    public static void reFresh(String adPosition, boolean needEdgeAd) {
        HttpHelper.INSTANCE.getQhAd(adPosition, new BaseObserver<EdgeScreenAdVO>(null) {
            @Override
            protected void onMyNext(EdgeScreenAdVO data) {
                super.onMyNext(data);
                dealResult(data, adPosition, needEdgeAd);
            }
        });
    }

    private static void dealResult(EdgeScreenAdVO data, String adPosition, boolean needEdgeAd) {
        // The edge ad event is posted before the screen ad is checked, so it goes out even when no
        // screen ad follows.
        if (needEdgeAd) EventBusUtils.getInstance().post(new EdgeAdVO(data.getEdgeAd()));
        ADVO screenAd = data.getScreen();
        if (screenAd == null) return;
        if (adId == screenAd.getId()) return;
        adId = screenAd.getId();
        EventBusUtils.getInstance().post(new ScreenAdVO(adPosition, screenAd));
    }

    public static void show(Activity activity, ADVO vo, String position) {
        if (activity == null || vo == null) return;
        // Types other than url and pic show nothing.
        if ("url".equals(vo.getType())) {
            WebController.openPopWeb(activity, vo.getContent());
        } else if ("pic".equals(vo.getType())) {
            new DialogBuilder(AdDialog.getDialog(vo, position)).show(activity);
        }
    }
}
