package com.galdatec.qianghuo.http;

import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.BuildConfig;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.QHUtils;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.model.AlimamaVO;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.ChannelPageVO;
import com.galdatec.qianghuo.model.ChoiceTabVO;
import com.galdatec.qianghuo.model.CollectGoodsVO;
import com.galdatec.qianghuo.model.ConvertUrlVO;
import com.galdatec.qianghuo.model.CurrentTelVO;
import com.galdatec.qianghuo.model.EdgeScreenAdVO;
import com.galdatec.qianghuo.model.FeaturedPageResultVO;
import com.galdatec.qianghuo.model.GoodsDetailVO;
import com.galdatec.qianghuo.model.GoodsNotifiVO;
import com.galdatec.qianghuo.model.GoodsUrlVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.ListAdVO;
import com.galdatec.qianghuo.model.MingxiVO;
import com.galdatec.qianghuo.model.MsgCenterVO;
import com.galdatec.qianghuo.model.MyHbPageVO;
import com.galdatec.qianghuo.model.NewUserHbResultVO;
import com.galdatec.qianghuo.model.OrderBackHistoryVO;
import com.galdatec.qianghuo.model.OrderDetailVO;
import com.galdatec.qianghuo.model.PassCodeVO;
import com.galdatec.qianghuo.model.SearchConfigVO;
import com.galdatec.qianghuo.model.SearchResultVO;
import com.galdatec.qianghuo.model.SetTelVO;
import com.galdatec.qianghuo.model.SignInVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;
import com.galdatec.qianghuo.model.TopicPageVO;
import com.galdatec.qianghuo.model.UserBalanceVO;
import com.galdatec.qianghuo.model.UserHongbaoVO;
import com.galdatec.qianghuo.model.UserStatusChangeVO;
import com.galdatec.qianghuo.model.UserVO;
import com.galdatec.qianghuo.model.VideoGoodsDetailVO;
import com.galdatec.qianghuo.model.VideoGoodsVO;
import com.galdatec.qianghuo.model.VideoTopicPageVO;
import com.galdatec.qianghuo.taobao.TBService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：AppApi 的唯一调用方。
 * <p>
 * Every call runs on the io scheduler and reports on the main thread. Where the caller's observer
 * takes the unwrapped result, the BaseVO goes through ResultFunc (a server failure becomes
 * onError); where it takes the BaseVO, it is handed over as it came. RetryFunc repeats a call once
 * after the interceptor has refreshed an invalid session.
 */
public class HttpHelper {

    /**
     * Created eagerly on class load, so the client and AppApi are built once and shared.
     */
    public static final HttpHelper INSTANCE = new HttpHelper();

    /** @Url targets that the code keeps nowhere else; relative, so they resolve on BASE_URL. */
    private static final String URL_PASS_CODE_INFO = "passcode/report";
    private static final String URL_CONVERT_PID = "goods/convertPidUrl";
    private static final String URL_CONVERT_TLJ = "goods/convertTljUrl";

    private final AppApi mApi;

    private HttpHelper() {
        // getNewSession uses this same client, so a session request also passes through
        // BaseParamIntercepter.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseParamIntercepter())
                .build();
        mApi = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonHelper.INSTANCE.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AppApi.class);
    }

    /* ---------------------------------------------------------------- plumbing */

    /** The observer takes the unwrapped result. */
    private <T> void map(Observable<BaseVO<T>> call, BaseObserver<T> observer) {
        // ResultFunc comes before retryWhen so that a failure it throws reaches RetryFunc.
        // retryWhen resubscribes upstream, which repeats the HTTP request.
        call.map(new ResultFunc<T>())
                .retryWhen(new RetryFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** The observer takes the whole reply. */
    private <T> void raw(Observable<T> call, BaseObserver<T> observer) {
        // Same order as map(). A raw reply is checked only for a bad session; other server
        // failures reach the observer in the BaseVO.
        call.map(HttpHelper::failOnBadSession)
                .retryWhen(new RetryFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * A bad-session reply becomes the error RetryFunc repeats the call on (the interceptor has
     * renewed the session by then), so calls whose reply is not unwrapped are retried too.
     */
    private static <T> T failOnBadSession(T reply) throws Exception {
        // Only BaseVO replies are checked. A bare Map or GoodsUrlVO passes through unchanged.
        if (reply instanceof BaseVO && "ERROR_BAD_SESSION".equals(((BaseVO<?>) reply).getErrorCode())) {
            throw new Exception(((BaseVO<?>) reply).getError());
        }
        return reply;
    }

    /** Nobody waits for the reply. */
    private void send(Observable<?> call) {
        // Both handlers are empty, so a failed call is dropped instead of going to RxJava's global
        // error handler. There is no observeOn because nothing runs on the main thread.
        call.map(HttpHelper::failOnBadSession)
                .retryWhen(new RetryFunc())
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, e -> {
                });
    }

    /** The "se" parameter: a crypt of the other parameters of the same request. */
    private static String se(String... keyValues) {
        Map<String, String> map = new ArrayMap<>();
        // Reads key/value pairs; a trailing key without a value is ignored. A repeated key keeps
        // its last value. Example: ("tel", t, "code", c) gives {tel=t, code=c}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return QHUtils.getCryptParam(map);
    }

    /* ---------------------------------------------------------------- sign-in and session */

    public void signin(BaseObserver<BaseVO<SignInVO>> observer) {
        raw(mApi.signin(QHUtils.getSignParams()), observer);
    }

    /**
     * Blocking: fetches a new session and stores it (called by BaseParamIntercepter on a worker
     * thread when a reply says the session is bad).
     */
    public String getNewSession(boolean isPostLoginEvent) {
        try {
            // execute() blocks, so this must not run on the main thread. Any exception gives null.
            Response<BaseVO<SignInVO>> response = mApi.getNewSession(QHUtils.getSignParams()).execute();
            return QHUtils.dealNewSession(response.body(), isPostLoginEvent);
        } catch (Exception e) {
            return null;
        }
    }

    public void getNewSession(boolean isPostLoginEvent, BaseObserver<String> observer) {
        // There is no retryWhen here. observeOn comes before map, so dealNewSession runs on the
        // main thread.
        mApi.signin(QHUtils.getSignParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(vo -> {
                    String session = QHUtils.dealNewSession(vo, isPostLoginEvent);
                    // A null session becomes onError carrying the server's error text.
                    if (session == null) {
                        throw new Exception(vo.getError());
                    }
                    return session;
                })
                .subscribe(observer);
    }

    /* ---------------------------------------------------------------- pass code, push, ads */

    public void getPassCodeContent(String code, BaseObserver<BaseVO<PassCodeVO>> observer) {
        raw(mApi.getPassCodeContent(code), observer);
    }

    /** A silent pass code is handed to the server, which carries it out. */
    public void sendPassCodeInfo(String code) {
        // The code is encoded because it is pasted into a query string that Retrofit sends as is.
        send(mApi.sendPassCodeInfo(URL_PASS_CODE_INFO + "?code=" + UrlUtils.encode(code)));
    }

    public void saveJpushToken(String token) {
        send(mApi.saveJpushToken(token, se("token", token)));
    }

    /** A batch of statistics events (StatisHelper); nobody waits for the reply. */
    public void sendStatis(String url, Map<String, String> fields) {
        send(mApi.sendStatis(url, fields));
    }

    public void getQhAd(String position, BaseObserver<EdgeScreenAdVO> observer) {
        map(mApi.getQhAd(position), observer);
    }

    public void getListAd(String position, BaseObserver<List<ListAdVO>> observer) {
        map(mApi.getListAd(position), observer);
    }

    /** The badges of the tabs and of the me page (user/notification). */
    public void getRedPoint(BaseObserver<List<UserStatusChangeVO>> observer) {
        map(mApi.getRedPoint(), observer);
    }

    /** The update offer comes as a plain map, without a BaseVO around it. */
    public void getUpdateInfo(BaseObserver<Map> observer) {
        raw(mApi.getUpdateInfo(), observer);
    }

    /* ---------------------------------------------------------------- login and account */

    /**
     * info carries what the third-party login gave (keys as UMLoginHelper builds them); a phone
     * login passes only accountType.
     */
    public void authLogin(String tel, boolean useMpWxTel, String type, boolean isLogin,
                          Map<String, String> info, BaseObserver<BaseVO<UserVO>> observer) {
        // A null info is read as empty, so every info field below goes out as null.
        Map<String, String> in = info == null ? Collections.emptyMap() : info;
        String useMp = String.valueOf(useMpWxTel);
        String login = String.valueOf(isLogin);
        String nickName = in.get("screen_name");
        String portrait = in.get("profile_image_url");
        String accountType = in.get("accountType");
        String accountName = in.get("openid");
        String deviceUuid = AppCommon.UUID;
        String wxOpenId = in.get("wxOpenId");
        // se must cover the same values that are sent, under the server's parameter names.
        String se = se("tel", tel, "useMpWxTel", useMp, "type", type, "isLogin", login,
                "nick_name", nickName, "header_portrait", portrait, "account_type", accountType,
                "account_name", accountName, "deviceUuid", deviceUuid, "wxOpenId", wxOpenId);
        raw(mApi.authLogin(tel, useMp, type, login, nickName, portrait, accountType, accountName,
                deviceUuid, wxOpenId, se), observer);
    }

    public void sendCode(String code, String tel, BaseObserver<BaseVO<Map>> observer) {
        raw(mApi.sendCode(code, tel, se("code", code, "tel", tel)), observer);
    }

    public void getTelStatus(BaseObserver<CurrentTelVO> observer) {
        map(mApi.getTelStatus(), observer);
    }

    public void setTel(String tel, BaseObserver<SetTelVO> observer) {
        map(mApi.setTel(tel, se("tel", tel)), observer);
    }

    public void closeNotify(BaseObserver<BaseVO> observer) {
        raw(mApi.closeNotify(), observer);
    }

    public void checkBindAlimama(String tbNickName, BaseObserver<List<AlimamaVO>> observer) {
        map(mApi.checkBindAlimama(LoginUtil.getUid(), tbNickName), observer);
    }

    /**
     * Binds an alimama member to the signed-in Taobao account; the app holds only its nick of that
     * account, so the other account fields go empty.
     */
    public void bindAlimama(AlimamaVO alimama, String tbNickName, BaseObserver<BaseVO> observer) {
        raw(mApi.bindAlimama(alimama.getAlimamaId(), alimama.getAppKey(), tbNickName, null, null, null, null, null), observer);
    }

    /* ---------------------------------------------------------------- home feed */

    /**
     * maxStartTime is the baseline the caller keeps for countNewGoods; featuredgoods/list (GET)
     * takes no time, the server hands the new baseline back in ext "t".
     */
    public void getChoicePage(int featuredType, int page, long maxStartTime,
                              BaseObserver<BaseVO<FeaturedPageResultVO>> observer) {
        raw(mApi.getChoicePage(featuredType, page, AppConstants.PAGE_SIZE), observer);
    }

    public void getDailyNew(int page, Long beginTime, Long endTime, String subjectIds,
                            BaseObserver<FeaturedPageResultVO> observer) {
        map(mApi.getDailyNew(0, page, AppConstants.PAGE_SIZE, beginTime, endTime,
                AppConstants.USER_GROUP, subjectIds), observer);
    }

    /** Blocking twin of getDailyNew, for worker threads; null when the call fails. */
    public FeaturedPageResultVO getDailyNewSync(int page, Long beginTime, Long endTime, String subjectIds) {
        try {
            BaseVO<FeaturedPageResultVO> vo = mApi.getDailyNewSync(0, page, AppConstants.PAGE_SIZE,
                    beginTime, endTime, AppConstants.USER_GROUP, subjectIds).execute().body();
            // A reply with no success flag counts as success here; only an explicit false gives
            // null.
            return vo == null || Boolean.FALSE.equals(vo.isSuccess()) ? null : vo.getResult();
        } catch (Exception e) {
            return null;
        }
    }

    public void listPrevious(long beginTime, int page, String subjectIds,
                             BaseObserver<FeaturedPageResultVO> observer) {
        map(mApi.listPrevious(beginTime, page, AppConstants.PAGE_SIZE, subjectIds), observer);
    }

    public void freshDailyNew(String ids, BaseObserver<List<GoodsVO>> observer) {
        map(mApi.freshDailyNew(ids), observer);
    }

    public void countNewGoods(long beginTime, BaseObserver<Integer> observer) {
        map(mApi.countNewGoods(beginTime), observer);
    }

    public void getNewUserHb(BaseObserver<NewUserHbResultVO> observer) {
        map(mApi.getNewUserHb(), observer);
    }

    public void getTableList(BaseObserver<List<ChoiceTabVO>> observer) {
        map(mApi.getTableList(), observer);
    }

    public void getChannelPage(int featuredType, String tbCids, BaseObserver<ChannelPageVO> observer) {
        map(mApi.getChannelPage(featuredType, tbCids), observer);
    }

    /**
     * params is the route uri the topic was opened with ("subjectGoodsView?id=..&adId=.."); its
     * query goes along as the QueryMap (empty when there is none). Pages are PAGE_SIZE * 2 long,
     * which the topic screens take as a full page.
     */
    public void getTopicDetail(int subjectId, int page, String params, BaseObserver<SubjectDetailVO> observer) {
        Map<String, String> query = new ArrayMap<>();
        // Values are decoded before they go into the query map.
        for (Map.Entry<String, String> entry : UrlUtils.url2Map(params).entrySet()) {
            query.put(entry.getKey(), UrlUtils.decode(entry.getValue()));
        }
        map(mApi.getTopicDetail(subjectId, query, page, AppConstants.PAGE_SIZE * 2), observer);
    }

    public void getTopicList(int page, int pageSize, BaseObserver<TopicPageVO> observer) {
        map(mApi.getTopicList(page, pageSize), observer);
    }

    public void getBwbtList(int page, BaseObserver<BwbtVO> observer) {
        map(mApi.getBwbtList(page, AppConstants.PAGE_SIZE), observer);
    }

    /* ---------------------------------------------------------------- collection, browse */

    public void getCollecList(int page, BaseObserver<BaseVO<List<CollectGoodsVO>>> observer) {
        raw(mApi.getCollecList(page, AppConstants.PAGE_SIZE), observer);
    }

    public void getBrowseList(int page, BaseObserver<List<CollectGoodsVO>> observer) {
        map(mApi.getBrowseList(page, AppConstants.PAGE_SIZE), observer);
    }

    public void addCollect(Integer goodsId, BaseObserver<GoodsNotifiVO> observer) {
        map(mApi.addCollect(goodsId), observer);
    }

    public void delCollect(Integer goodsId, BaseObserver<GoodsNotifiVO> observer) {
        map(mApi.delCollect(goodsId), observer);
    }

    /* ---------------------------------------------------------------- balance, red packets, orders, notices */

    public void getMingxiList(int page, BaseObserver<BaseVO<List<MingxiVO>>> observer) {
        raw(mApi.getMingxiList(page, AppConstants.PAGE_SIZE), observer);
    }

    public void getMyAccount(BaseObserver<UserBalanceVO> observer) {
        map(mApi.getMyAccount(), observer);
    }

    /** Tells the server the user has seen the pages of these status types ("a|b"). */
    public void sendTime(String types) {
        Map<String, String> map = new ArrayMap<>();
        map.put("types", types);
        send(mApi.sendTime(map));
    }

    /** The red-packet page: the packets of that page, and on page 1 the list ads above them. */
    public void getMyHbPage(int page, BaseObserver<MyHbPageVO> observer) {
        // Each request is unwrapped separately, so a server failure in either one fails the zip.
        Observable<List<UserHongbaoVO>> hongbao = mApi.getHbList(page, AppConstants.PAGE_SIZE).map(new ResultFunc<>());
        // Pages after 1 get an empty ad list, so the zip still emits exactly once.
        Observable<List<ListAdVO>> ads = page == 1
                ? mApi.getListAd("hongbao_list").map(new ResultFunc<>())
                : Observable.<List<ListAdVO>>just(new ArrayList<>());
        // retryWhen sits above the zip, so a retry repeats both requests.
        Observable.zip(hongbao, ads, MyHbPageVO::new)
                .retryWhen(new RetryFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** Callers pass the page first, the endpoint takes the status first. */
    public void getOrderList(int page, String status, BaseObserver<BaseVO<List<OrderDetailVO>>> observer) {
        raw(mApi.getOrderList(status, page, AppConstants.PAGE_SIZE), observer);
    }

    public void getRefundList(int page, BaseObserver<BaseVO<List<OrderDetailVO>>> observer) {
        raw(mApi.getRefundList(page, AppConstants.PAGE_SIZE), observer);
    }

    public void getOrderBackList(int page, BaseObserver<List<OrderBackHistoryVO>> observer) {
        map(mApi.getOrderBackList(page, AppConstants.PAGE_SIZE), observer);
    }

    public void getMsgList(int page, BaseObserver<List<MsgCenterVO>> observer) {
        map(mApi.getMsgList(page, AppConstants.PAGE_SIZE), observer);
    }

    public void cleanMsg(BaseObserver<BaseVO> observer) {
        raw(mApi.cleanMsg(), observer);
    }

    /* ---------------------------------------------------------------- search */

    public void getSearchList(String keyWords, String order, int page, int pageSize, BaseObserver<SearchResultVO> observer) {
        // The endpoint takes paging first; callers pass the keywords first.
        map(mApi.getSearchList(page, pageSize, keyWords, order), observer);
    }

    public void getCouponGoodsList(String keyWords, String order, int page, boolean isTMall, BaseObserver<SearchResultVO> observer) {
        map(mApi.getCouponGoodsList(page, AppConstants.PAGE_SIZE, keyWords, isTMall, order), observer);
    }

    public void searchCouponV2(String keyWords, String order, boolean isTMall, boolean haveCoupon, int page, int pageSize,
                               BaseObserver<SearchResultVO> observer) {
        map(mApi.searchCouponV2(page, pageSize, keyWords, isTMall, haveCoupon, order), observer);
    }

    public void searchJd(String keyWords, String order, boolean haveCoupon, int page, int pageSize,
                         BaseObserver<SearchResultVO> observer) {
        map(mApi.searchJd(page, pageSize, keyWords, haveCoupon, order), observer);
    }

    public void searchPdd(String keyWords, String order, boolean haveCoupon, int page, int pageSize,
                          BaseObserver<SearchResultVO> observer) {
        map(mApi.searchPdd(page, pageSize, keyWords, haveCoupon, order), observer);
    }

    public void searchAppV2(String keyWords, String order, int page, int pageSize, BaseObserver<SearchResultVO> observer) {
        map(mApi.searchAppV2(page, pageSize, keyWords, order), observer);
    }

    public void wordPropose(String keywords, BaseObserver<List<String>> observer) {
        map(mApi.wordsPropose(keywords), observer);
    }

    public void searchConfig(BaseObserver<SearchConfigVO> observer) {
        map(mApi.searchConfig(), observer);
    }

    public void convertUrl4JdSearch(String goodsUrl, String couponUrl, BaseObserver<ConvertUrlVO> observer) {
        map(mApi.convertUrl4JdSearch(goodsUrl, couponUrl), observer);
    }

    public void convertUrl4PddSearch(String pddGoodsId, String searchId, BaseObserver<ConvertUrlVO> observer) {
        map(mApi.convertUrl4PddSearch(pddGoodsId, searchId), observer);
    }

    /* ---------------------------------------------------------------- Taobao goods */

    /** granted: whether the user is signed in to Taobao (the flow signs in before this call). */
    public void getGoodsDetail(String url, BaseObserver<GoodsDetailVO> observer) {
        // The Taobao login state is read when this method is called; a retry reuses that value.
        map(mApi.getGoodsDetail(url, String.valueOf(TBService.isLoginTaobao())), observer);
    }

    public void sendCouponOver(String goodsId) {
        send(mApi.sendCouponOver(goodsId));
    }

    public void sendCouponPriceUp(Integer goodsId, String originalPrice, String currentPrice) {
        send(mApi.sendCouponPriceUp(goodsId, originalPrice, currentPrice));
    }

    /** The reply is a bare GoodsUrlVO, not a BaseVO. */
    public void convertPidUrl(String type, String from, String cid, Integer goodsId, Integer subjectId,
                              String sourceGoodsId, BaseObserver<GoodsUrlVO> observer) {
        raw(mApi.convertPidUrl(URL_CONVERT_PID, type, from, cid, goodsId, subjectId, sourceGoodsId), observer);
    }

    public void convertTljUrl(String sourceGoodsId, BaseObserver<BaseVO<GoodsUrlVO>> observer) {
        raw(mApi.convertTljUrl(URL_CONVERT_TLJ, sourceGoodsId), observer);
    }

    /* ---------------------------------------------------------------- Taobao account and orders */

    private static final String TB_ACCOUNT_TYPE = "tb";

    /** Reports the signed-in Taobao account (user/bindpamentaccount). */
    public void saveTaobaoInfo(String account, String icon, String accountName, BaseObserver<BaseVO> observer) {
        raw(mApi.saveTaobaoInfo(TB_ACCOUNT_TYPE, account, icon, accountName,
                se("account_type", TB_ACCOUNT_TYPE, "account", account, "icon", icon, "account_name", accountName)), observer);
    }

    /** Blocking form of saveTaobaoInfo: whether the server took it. */
    public boolean saveTaobaoInfoSync(String account, String icon, String accountName) {
        try {
            BaseVO vo = mApi.saveTaobaoInfoSync(TB_ACCOUNT_TYPE, account, icon, accountName,
                    se("account_type", TB_ACCOUNT_TYPE, "account", account, "icon", icon, "account_name", accountName)).execute().body();
            // Here a missing success flag counts as failure, unlike getDailyNewSync.
            return vo != null && Boolean.TRUE.equals(vo.isSuccess());
        } catch (Exception e) {
            return false;
        }
    }

    /** Blocking: the body of a Taobao order page, or null when it can't be had. */
    public String getTbOrderSync(String url, Map<String, String> headers) {
        try {
            // A null headers map is sent as empty. A non-2xx reply or an empty body gives null.
            // string() reads the whole body into memory.
            Response<okhttp3.ResponseBody> response = mApi.getTbOrder(url, headers == null ? new ArrayMap<>() : headers).execute();
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Blocking: saves Taobao orders (a JSON array) found by the crawl (order/saveLostLog). */
    public boolean saveTBOrderSync(String json) {
        try {
            String ts = String.valueOf(System.currentTimeMillis());
            Map<String, String> query = new ArrayMap<>();
            query.put("ts", ts);
            // The signed ts is the same string that is sent, so they always match.
            query.put("se", se("ts", ts));
            BaseVO vo = mApi.saveTBOrder(query, json).execute().body();
            return vo != null && Boolean.TRUE.equals(vo.isSuccess());
        } catch (Exception e) {
            return false;
        }
    }

    /* ---------------------------------------------------------------- video topics */

    private static String fetchType(boolean isTop) {
        return isTop ? "up" : "down";
    }

    public void videoGoodsOne(int subjectId, Integer showGoodsId, BaseObserver<List<VideoGoodsVO>> observer) {
        map(mApi.videoGoods(subjectId, showGoodsId), observer);
    }

    /**
     * isTop: the goods before id (nearest first, the caller inserts them one by one at the top);
     * otherwise the goods after it.
     */
    public void videoGoodsFetch(int subjectId, Integer goodsId, boolean isTop, int size,
                                BaseObserver<List<VideoGoodsVO>> observer) {
        map(mApi.videoGoodsFetch(subjectId, goodsId, fetchType(isTop), size), observer);
    }

    /** The first screenful: the goods before and after the anchor, with the anchor's index. */
    public void videoGoodsListFirst(VideoGoodsVO anchor, int size, BaseObserver<VideoTopicPageVO> observer) {
        int subjectId = anchor.getSubjectId();
        int goodsId = anchor.getGoodsId();
        Observable<List<VideoGoodsVO>> before = mApi.videoGoodsFetch(subjectId, goodsId, fetchType(true), size).map(new ResultFunc<>());
        Observable<List<VideoGoodsVO>> after = mApi.videoGoodsFetch(subjectId, goodsId, fetchType(false), size).map(new ResultFunc<>());
        Observable.zip(before, after, (up, down) -> {
            // up comes nearest first and is reversed so the anchor can follow it. Example: anchor
            // g10 and up [g9, g8] give [g8, g9, g10, ...down], with index 2.
            List<VideoGoodsVO> list = new ArrayList<>(up);
            Collections.reverse(list);
            VideoTopicPageVO page = new VideoTopicPageVO();
            page.setCurrentGoodsIndex(list.size());
            list.add(anchor);
            list.addAll(down);
            page.setGoodsList(list);
            return page;
        })
                .retryWhen(new RetryFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void videoGoodsDetail(Integer subjectId, Integer goodsId, String openType, BaseObserver<VideoGoodsDetailVO> observer) {
        map(mApi.videoGoodsDetail(subjectId, goodsId, openType), observer);
    }
}
