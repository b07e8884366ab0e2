package com.galdatec.qianghuo.qhstatis;

import com.galdatec.qianghuo.BuildConfig;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 自有统计: records goods, ad, subject and common events and posts them in batches.
 * <p>
 * Goods, ad and subject events go to {@link BuildConfig#STATIS_URL}, common events (type, code,
 * action) to {@link BuildConfig#STATIS_COMMON_URL}, each through AppApi.sendStatis as a form with
 * the fields uid, version and events, the last one a JSON array of the recorded events.
 * Saving only queues the event; a single background thread hands on whatever has queued up, so a
 * burst of events goes out as one batch. A batch that cannot be sent is dropped.
 */
public class StatisHelper {

    public static final StatisHelper INSTANCE = new StatisHelper();

    /**
     * One thread, so flushes never overlap and batches go out in order. It is a daemon so it does
     * not keep the process alive.
     */
    private final ExecutorService mSender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "qh-statis");
        t.setDaemon(true);
        return t;
    });
    /**
     * Guards both arrays. flush swaps them under it, so events added afterwards land in the next
     * batch.
     */
    private final Object mLock = new Object();
    private JsonArray mEvents = new JsonArray();
    private JsonArray mCommonEvents = new JsonArray();

    private StatisHelper() {
    }

    /**
     * 商品统计 (browsed, opened, order_created, ...).
     */
    public void saveGoods(GoodsStatisVO vo) {
        // A null vo is ignored. The other save methods accept null ids, which addProperty writes
        // as JSON null.
        if (vo == null) return;
        JsonObject event = JsonHelper.INSTANCE.getGson().toJsonTree(vo).getAsJsonObject();
        // Set after toJsonTree, so it overrides any type field the vo carries.
        event.addProperty("type", "goods");
        add(event, false);
    }

    /**
     * 广告/活动统计.
     *
     * @param adId       ad id, or null for an activity
     * @param activityId activity id, or null for an ad
     * @param type       "ad", "cstore", "activity"
     * @param position   page the ad is shown on, e.g. "featured"
     * @param eventType  "browsed" or "opened"
     */
    public void saveAd(Integer adId, Integer activityId, String type, String position, String eventType) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.addProperty("adId", adId);
        event.addProperty("activityId", activityId);
        event.addProperty("position", position);
        event.addProperty("eventType", eventType);
        add(event, false);
    }

    /**
     * 专题统计.
     */
    public void saveSubject(String position, String eventType, Integer subjectId) {
        JsonObject event = new JsonObject();
        event.addProperty("type", "subject");
        event.addProperty("subjectId", subjectId);
        event.addProperty("position", position);
        event.addProperty("eventType", eventType);
        add(event, false);
    }

    /**
     * 通用事件, e.g. ("passCode", code, "opened") or ("search_goods_default", keywords, count).
     */
    public void saveCommonEvent(String type, String code, String action) {
        saveCommonEvent(type, code, action, null);
    }

    public void saveCommonEvent(String type, String code, String action, String extra) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.addProperty("code", code);
        event.addProperty("action", action);
        event.addProperty("extra", extra);
        add(event, true);
    }

    private void add(JsonObject event, boolean common) {
        // Stamped when saved rather than when sent, so queued events keep their own time.
        event.addProperty("time", System.currentTimeMillis());
        synchronized (mLock) {
            (common ? mCommonEvents : mEvents).add(event);
        }
        // One flush is queued per event. Later flushes often find the arrays empty because an
        // earlier one took the whole burst.
        mSender.execute(this::flush);
    }

    /**
     * Swaps in fresh arrays instead of copying, so the lock is held briefly and posting happens
     * outside it.
     */
    private void flush() {
        JsonArray events;
        JsonArray commonEvents;
        synchronized (mLock) {
            events = mEvents;
            commonEvents = mCommonEvents;
            mEvents = new JsonArray();
            mCommonEvents = new JsonArray();
        }
        // Each flush makes at most two requests, one per URL, goods/ad/subject first.
        post(BuildConfig.STATIS_URL, events);
        post(BuildConfig.STATIS_COMMON_URL, commonEvents);
    }

    private void post(String url, JsonArray events) {
        // Normal for flushes that find the queue already drained; nothing is sent.
        if (events.size() == 0) return;
        Map<String, String> fields = new HashMap<>();
        // Without a UUID yet, uid is sent as an empty string rather than left out.
        fields.put("uid", AppCommon.UUID == null ? "" : AppCommon.UUID);
        fields.put("version", BuildConfig.VERSION_NAME);
        fields.put("events", events.toString());
        HttpHelper.INSTANCE.sendStatis(url, fields);
    }
}
