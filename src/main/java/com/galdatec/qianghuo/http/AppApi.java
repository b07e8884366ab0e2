package com.galdatec.qianghuo.http;

import com.google.gson.JsonObject;
import com.galdatec.qianghuo.model.AlimamaVO;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.ChannelPageVO;
import com.galdatec.qianghuo.model.ChoiceTabVO;
import com.galdatec.qianghuo.model.ClassifyPageVO;
import com.galdatec.qianghuo.model.CollectGoodsVO;
import com.galdatec.qianghuo.model.ConvertUrlVO;
import com.galdatec.qianghuo.model.CurrentTelVO;
import com.galdatec.qianghuo.model.EdgeScreenAdVO;
import com.galdatec.qianghuo.model.FeaturedPageResultVO;
import com.galdatec.qianghuo.model.ForceLoginVO;
import com.galdatec.qianghuo.model.GoodsDetailVO;
import com.galdatec.qianghuo.model.GoodsNotifiVO;
import com.galdatec.qianghuo.model.GoodsUrlVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.ListAdVO;
import com.galdatec.qianghuo.model.MingxiVO;
import com.galdatec.qianghuo.model.MsgCenterVO;
import com.galdatec.qianghuo.model.NewUserHbResultVO;
import com.galdatec.qianghuo.model.OrderBackHistoryVO;
import com.galdatec.qianghuo.model.OrderDetailVO;
import com.galdatec.qianghuo.model.PassCodeVO;
import com.galdatec.qianghuo.model.SearchConfigVO;
import com.galdatec.qianghuo.model.SearchResultVO;
import com.galdatec.qianghuo.model.SetTelVO;
import com.galdatec.qianghuo.model.SignInVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;
import com.galdatec.qianghuo.model.SystemHbVO;
import com.galdatec.qianghuo.model.TopicPageVO;
import com.galdatec.qianghuo.model.UserBalanceVO;
import com.galdatec.qianghuo.model.UserHongbaoVO;
import com.galdatec.qianghuo.model.UserStatusChangeVO;
import com.galdatec.qianghuo.model.UserVO;
import com.galdatec.qianghuo.model.VideoGoodsDetailVO;
import com.galdatec.qianghuo.model.VideoGoodsVO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 网络请求接口
 */

public interface AppApi {

    /**
     * 发送token  到服务器
     *
     * @return
     */
    @POST("user/xingetoken")
    Observable<BaseVO> saveXingeToken(@Query("token") String token, @Query("se") String se);

    /**
     * 搜索优惠券商品
     */
    @GET("search/couponListV2")
    Observable<BaseVO<SearchResultVO>> searchCouponV2(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyWords") String keyWords, @Query("isTMall") boolean isTMall, @Query("haveCoupon") boolean haveCoupon, @Query("order") String order);

    /**
     * 精选主题接口
     */
    @GET("featuredgoods/featuredGoodsTypes")
    Observable<BaseVO<List<ChoiceTabVO>>> getTableList();

    /**
     * 精选频道商品接口
     *
     * @param featuredType
     * @param tbCids
     * @return
     */
    @GET("featuredgoods/channelGoodsList")
    Observable<BaseVO<ChannelPageVO>> getChannelPage(@Query("featuredType") int featuredType, @Query("tbCids") String tbCids);

    /**
     * Same path as the daily-new calls below but sent as GET with only type and paging, so the
     * time window, userAB and subjectIds filters are never sent here.
     */
    @GET("featuredgoods/list")
    Observable<BaseVO<FeaturedPageResultVO>> getChoicePage(@Query("featuredType") int featuredType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取根分类列表
     *
     * @return
     */
    @GET("classify/rootList")
    Observable<BaseVO<ClassifyPageVO>> getRootClassifyList();

    /**
     * 获取子分类列表
     *
     * @param classifyFatherId 父分类id
     * @return
     */
    @GET("classify/childList")
    Observable<BaseVO<ClassifyPageVO>> getChildClassifyList(@Query("classifyFatherId") int classifyFatherId);

    /**
     * 分类商品列表接口
     *
     * @param classifyId
     * @param page
     * @param pageSize
     * @return
     */
    @GET("classify/goodsList")
    Observable<BaseVO<ClassifyPageVO>> getClassifyGoodsList(@Query("classifyId") int classifyId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 优惠券商品列表接口
     *
     * @param page
     * @param pageSize
     * @param keyWords
     * @return
     */
    @GET("search/couponList")
    Observable<BaseVO<SearchResultVO>> getCouponGoodsList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyWords") String keyWords, @Query("isTMall") boolean isTMall, @Query("order") String order);

    /**
     * 搜索商品列表接口
     *
     * @param page
     * @param pageSize
     * @param keyWords
     * @param order
     * @return
     */
    @GET("search/list")
    Observable<BaseVO<SearchResultVO>> getSearchList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyWords") String keyWords, @Query("order") String order);

    /**
     * Blocking twin of getDailyNew with identical parameters; it returns a Call so callers on a
     * worker thread can execute it directly. Keep both signatures in step when the endpoint
     * changes.
     */
    @FormUrlEncoded
    @POST("featuredgoods/list")
    Call<BaseVO<FeaturedPageResultVO>> getDailyNewSync(@Query("featuredType") int featuredType, @Query("page") int page, @Query("pageSize") int pageSize, @Query("beginTime") Long beginTime, @Query("endTime") Long endTime, @Query("userAB") String userAB, @Field("subjectIds") String subjectIds);

    /**
     * FormUrlEncoded is required because subjectIds goes in the form body as a Field, while
     * everything else stays in the query string. beginTime and endTime are boxed Longs, so passing
     * null leaves that query parameter out.
     */
    @FormUrlEncoded
    @POST("featuredgoods/list")
    Observable<BaseVO<FeaturedPageResultVO>> getDailyNew(@Query("featuredType") int featuredType, @Query("page") int page, @Query("pageSize") int pageSize, @Query("beginTime") Long beginTime, @Query("endTime") Long endTime, @Query("userAB") String userAB, @Field("subjectIds") String subjectIds);

    /**
     * idList is sent as one string, so the caller joins the ids into it; the list comes back as
     * BaseVO<List<GoodsVO>> rather than a paged result.
     */
    @GET("featuredgoods/listById")
    Observable<BaseVO<List<GoodsVO>>> freshDailyNew(@Query("idList") String ids);

    /**
     * 获取商品详情
     *
     * @param url
     * @param granted
     * @return
     */
    @GET
    Observable<BaseVO<GoodsDetailVO>> getGoodsDetail(@Url() String url, @Query("granted") String granted);

    /**
     * 将url  转成包含pid等信息的最终 url
     *
     * @param url
     * @return
     */
    @GET
    Observable<GoodsUrlVO> convertPidUrl(@Url() String url, @Query("type") String type, @Query("from") String from, @Query("cid") String cid, @Query("goodsId") Integer goodsId, @Query("subjectId") Integer subjectId, @Query("sourceGoodsId") String sourceGoodsId);

    /**
     * 将url  转成包含 pid等信息的最终 url
     *
     * @param url
     * @return
     */
    @GET
    Observable<BaseVO<GoodsUrlVO>> convertTljUrl(@Url() String url, @Query("sourceGoodsId") String sourceGoodsId);

    /**
     * 登录注册 或更改tel
     *
     * @param tel
     * @param useMpWxTel 是否使用微信授权获得的手机号
     * @param type
     * @param isLogin
     * @param nick_name
     * @param header_portrait
     * @param account_type
     * @param account_name
     * @param deviceUuid
     * @param wxOpenId
     * @param se
     * @return
     */
    @POST("user/login")
    Observable<BaseVO<UserVO>> authLogin(@Query("tel") String tel, @Query("useMpWxTel") String useMpWxTel, @Query("type") String type, @Query("isLogin") String isLogin, @Query("nick_name") String nick_name, @Query("header_portrait") String header_portrait, @Query("account_type") String account_type, @Query("account_name") String account_name, @Query("deviceUuid") String deviceUuid, @Query("wxOpenId") String wxOpenId, @Query("se") String se);

    /**
     * 保存淘宝用户信息到服务器
     *
     * @param account_type
     * @param account
     * @param icon
     * @param account_name
     * @param se
     * @return
     */
    @POST("user/bindpamentaccount")
    Observable<BaseVO> saveTaobaoInfo(@Query("account_type") String account_type, @Query("account") String account, @Query("icon") String icon, @Query("account_name") String account_name, @Query("se") String se);

    /**
     * Blocking form of saveTaobaoInfo hitting the same endpoint with the same query parameters;
     * change both together.
     */
    @POST("user/bindpamentaccount")
    Call<BaseVO> saveTaobaoInfoSync(@Query("account_type") String account_type, @Query("account") String account, @Query("icon") String icon, @Query("account_name") String account_name, @Query("se") String se);

    /**
     * 获取淘宝订单
     *
     * @param url
     * @param headers
     * @return
     */
    @GET
    Call<ResponseBody> getTbOrder(@Url() String url, @HeaderMap Map<String, String> headers);

    /**
     * 登录接口
     *
     * @param ts
     * @return
     */
    @FormUrlEncoded
    @POST("user/signin")
    Observable<BaseVO<SignInVO>> signin(@FieldMap Map<String, String> ts);

    /**
     * Same endpoint and body as signin, but it returns a Call so a session can be fetched
     * synchronously. The interceptor lets user/signin through without adding session, so this call
     * works while the current session is bad.
     */
    @FormUrlEncoded
    @POST("user/signin")
    Call<BaseVO<SignInVO>> getNewSession(@FieldMap Map<String, String> ts);

    /**
     * 上传用户一段时间内行为数据
     *
     * @param ts
     */
    @FormUrlEncoded
    @POST("userstatusflush")
    Observable<ResponseBody> sendTime(@FieldMap(encoded = true) Map<String, String> ts);

    /**
     * 获取我的帐户信息
     *
     * @return
     */
    @GET("balance")
    Observable<BaseVO<UserBalanceVO>> getMyAccount();

    /**
     * 分页获取收藏列表接口
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("favouritegoods/list")
    Observable<BaseVO<List<CollectGoodsVO>>> getCollecList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 分页获取明细接口
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("journal/list")
    Observable<BaseVO<List<MingxiVO>>> getMingxiList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取我领取的红包列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("myhongbao/myHongbaoList")
    Observable<BaseVO<List<UserHongbaoVO>>> getHbList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * app分页获取浏览记录列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("openedgoods/list")
    Observable<BaseVO<List<CollectGoodsVO>>> getBrowseList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * app分页获取我的订单接口
     *
     * @param status   订单状态
     * @param page
     * @param pageSize
     * @return
     */
    @GET("order/myHongbaoOrders")
    Observable<BaseVO<List<OrderDetailVO>>> getOrderList(@Query("status") String status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * app分页获取正在维权的订单接口
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("order/appliedOrderList")
    Observable<BaseVO<List<OrderDetailVO>>> getRefundList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * app分页获取退款订单接口
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("order/orderBackHistory")
    Observable<BaseVO<List<OrderBackHistoryVO>>> getOrderBackList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters; the session and api query parameters are added to every request by
     * BaseParamIntercepter.
     */
    @GET("newuserenjoy/enjoy")
    Observable<BaseVO<NewUserHbResultVO>> getNewUserHb();

    /**
     * 订单提交到服务器
     *
     * @param orderCode
     * @param goodsId
     * @param se
     * @return
     */
    @POST("order/savelog")
    Observable<BaseVO> saveOrder(@Query("order_code") String orderCode, @Query("goods_id") String goodsId, @Query("se") String se);

    /**
     * 将淘宝下单信息（多个订单）保存到服务器
     *
     * @param ts
     * @param json
     * @return
     */
    @FormUrlEncoded
    @POST("order/saveLostLog")
    Call<BaseVO> saveTBOrder(@QueryMap Map<String, String> ts, @Field("json") String json);

    /**
     * 获取系统红包
     *
     * @param goodsid  商品id
     * @param granted  是否授权
     * @return
     */
    @GET("tbauth/decideSystemHongbao")
    Observable<BaseVO<SystemHbVO>> getSystemHb(@Query("goodsId") String goodsid, @Query("granted") String granted);

    /**
     * app保存收藏商品到服务器
     *
     * @param tbOpenId
     * @param goods
     * @return
     */
    @FormUrlEncoded
    @POST("taobao/saveCollectGoods")
    Call<BaseVO> saveCollectGoods(@Field("tbOpenId") String tbOpenId, @Field("json") String goods, @Field("se") String se);

    /**
     * app保存  购物车商品到服务器
     *
     * @param tbOpenId
     * @param goods
     * @return
     */
    @FormUrlEncoded
    @POST("taobao/saveShopCarGoods")
    Call<BaseVO> saveShopCarGoods(@Field("tbOpenId") String tbOpenId, @Field("json") String goods, @Field("se") String se);

    /**
     * 绑定淘宝服务
     *
     * @param alimamaId
     * @param alimamaAppKey
     * @param tbNickName
     * @param tbHeadPortrait
     * @param tbOpenId
     * @param tbUserId
     * @param tbSessionKey
     * @param tbOpenUid
     * @return
     */
    @GET("user/bindingAlimamaVip")
    Observable<BaseVO> bindAlimama(@Query("alimamaId") String alimamaId, @Query("alimamaAppKey") String alimamaAppKey, @Query("tbNickName") String tbNickName, @Query("tbHeadPortrait") String tbHeadPortrait, @Query("tbOpenId") String tbOpenId, @Query("tbUserId") String tbUserId, @Query("tbSessionKey") String tbSessionKey, @Query("tbOpenUid") String tbOpenUid);

    /**
     * 获取需要绑定的淘宝联盟列表
     *
     * @param userId
     * @param tbNickName
     * @return
     */
    @GET("user/checkOutAlimamaNeedBindingList")
    Observable<BaseVO<List<AlimamaVO>>> checkBindAlimama(@Query("userId") String userId, @Query("tbNickName") String tbNickName);

    /**
     * 校验是否强制登录淘宝
     *
     * @param tbOpenId
     * @return
     */
    @GET("user/needForceLogin")
    Observable<BaseVO<ForceLoginVO>> needForceLogin(@Query("tbOpenId") String tbOpenId);

    /**
     * 获取口令解析内容
     *
     * @return
     */
    @GET("passcode/get")
    Observable<BaseVO<PassCodeVO>> getPassCodeContent(@Query("code") String code);

    /**
     * 上报口令信息
     */
    @GET()
    Observable<BaseVO> sendPassCodeInfo(@Url() String url);

    /**
     * 保存极光推送手机的  token
     *
     * @param token
     * @param se
     * @return
     */
    @POST("user/jpushtoken")
    Observable<BaseVO> saveJpushToken(@Query("token") String token, @Query("se") String se);

    /**
     * 获取更新信息
     * @return
     */
    @GET("system/update")
    Observable<Map> getUpdateInfo();

    /**
     * 获取消息推送列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("notice/list")
    Observable<BaseVO<List<MsgCenterVO>>> getMsgList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取用户换新状态通知列表
     *
     * @return
     */
    @GET("user/getNotice")
    Observable<BaseVO<List<UserStatusChangeVO>>> getNotice();

    /**
     * 清除消息，批量删除
     *
     * @return
     */
    @GET("notice/clean")
    Observable<BaseVO> cleanMsg();

    /**
     * 收藏接口
     * <p>
     * 收藏商品
     *
     * @param goodId 商品id
     * @return
     */
    @GET("favouritegoods/add")
    Observable<BaseVO<GoodsNotifiVO>> addCollect(@Query("goodsId") Integer goodId);

    /**
     * 取消收藏接口
     * @param goodId
     * @return
     */
    @GET("favouritegoods/del")
    Observable<BaseVO<GoodsNotifiVO>> delCollect(@Query("goodsId") Integer goodId);

    /**
     * 广告列表接口
     *
     * @param position 广告位置
     * @return
     */
    @GET("ad/list")
    Observable<BaseVO<List<ListAdVO>>> getListAd(@Query("position") String position);

    /**
     * 获取我的新消息红点接口
     *
     * @return
     */
    @GET("user/notification")
    Observable<BaseVO<List<UserStatusChangeVO>>> getRedPoint();

    /**
     * 关闭通知接口
     *
     * @return
     */
    @GET("user/closeNotify")
    Observable<BaseVO> closeNotify();

    /**
     * 获取当前登录账号的绑定手机号
     * @return
     */
    @GET("user/changeTelStatus")
    Observable<BaseVO<CurrentTelVO>> getTelStatus();

    /**
     * 设置手机号码
     *
     * @param tel 手机号
     * @param se
     * @return
     */
    @POST("user/changeTel")
    Observable<BaseVO<SetTelVO>> setTel(@Query("tel") String tel, @Query("se") String se);

    /**
     * 精选主题协议
     * 获取当前主题商品列表
     *
     * @param subjectId 主题ID
     * @param params    参数列表
     * @return
     */
    @GET("subject/detail")
    Observable<BaseVO<SubjectDetailVO>> getTopicDetail(@Query("subjectid") int subjectId, @QueryMap Map<String, String> params, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取主题列表
     *
     * @param page     页数
     * @param pageSize 单页条数
     * @return
     */
    @GET("subject/list")
    Observable<BaseVO<TopicPageVO>> getTopicList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取补贴商品列表
     * @param page     页数
     * @param pageSize 单页条数
     * @return
     */
    @GET("butiegoods/list")
    Observable<BaseVO<BwbtVO>> getBwbtList(@Query("page")int page, @Query("pageSize")int pageSize);

    /**
     * 搜索联想词接口
     *
     * @return
     */
    @GET("search/wordsPropose")
    Observable<BaseVO<List<String>>> wordsPropose(@Query("keywords") String keywords);

    /**
     * 搜索首页数据
     *
     * @return
     */
    @GET("search/listV2")
    Observable<BaseVO<SearchResultVO>> searchAppV2(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyWords") String keyWords, @Query("order") String order);

    /**
     * 搜索京东商品
     *
     * @param page
     * @param pageSize
     * @param keyWords
     * @param haveCoupon
     * @return
     */
    @GET("search/jdCouponList")
    Observable<BaseVO<SearchResultVO>> searchJd(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyWords") String keyWords, @Query("haveCoupon") boolean haveCoupon, @Query("order") String order);

    /**
     * 搜索拼多多商品
     *
     * @param page
     * @param pageSize
     * @param keyWords
     * @param haveCoupon
     * @return
     */
    @GET("search/pddCouponList")
    Observable<BaseVO<SearchResultVO>> searchPdd(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyWords") String keyWords, @Query("haveCoupon") boolean haveCoupon, @Query("order") String order);

    /**
     * 获取搜索配置
     *
     * @return
     */
    @GET("search/searchConfig")
    Observable<BaseVO<SearchConfigVO>> searchConfig();

    /**
     * 登录页面发送验证码接口
     *
     * @param code
     * @param tel  手机号
     * @param se
     * @return
     */
    @POST("message/sendcodesms")
    Observable<BaseVO<Map>> sendCode(@Query("code") String code, @Query("tel") String tel, @Query("se") String se);

    /**
     * 强制修改优惠券状态接口
     *
     * @param goodsid
     * @return
     */
    @POST("goods/couponover")
    Observable<BaseVO> sendCouponOver(@Query("goodsid") String goodsid);

    /**
     * 商品优惠券变价上传接口
     * 提交变价的商品ID，以及变价前和变价后的价格
     *
     * @return
     */
    @GET("goods/couponPriceChanged")
    Observable<BaseVO> sendCouponPriceUp(@Query("goodsId") Integer goodsId, @Query("originalPrice") String originalPrice, @Query("currentPrice") String currentPrice);

    /**
     * 统计接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseVO> sendStatis(@Url() String url, @FieldMap Map<String, String> ts);

    /**
     * 获取弹窗广告
     * @param position
     * @return
     */
    @GET("ad/popup")
    Observable<BaseVO<EdgeScreenAdVO>> getQhAd(@Query("position") String position);

    /**
     * 请求指定地址，返回 JSON 数据
     * @return
     */
    @GET()
    Observable<JsonObject> getCrypt(@Url() String url, @QueryMap Map<String, String> ts);

    /**
     * 京东口令转链
     * @param goodsUrl
     * @param couponUrl
     * @return
     */
    @FormUrlEncoded
    @POST("search/convertUrl4JdSearch")
    Observable<BaseVO<ConvertUrlVO>> convertUrl4JdSearch(@Field("sourceGoodsUrl") String goodsUrl, @Field("couponUrl") String couponUrl);

    /**
     * 拼多多口令转链
     * @param pddGoodsId
     * @param searchId
     * @return
     */
    @FormUrlEncoded
    @POST("search/convertUrl4PddSearch")
    Observable<BaseVO<ConvertUrlVO>> convertUrl4PddSearch(@Field("pddGoodsId") String pddGoodsId, @Field("searchId") String searchId);

    /**
     * 首页好货推荐长列表数据
     * @return
     */
    @FormUrlEncoded
    @POST("featuredgoods/listPrevious")
    Observable<BaseVO<FeaturedPageResultVO>> listPrevious(@Query("beginTime") long beginTime, @Query("page") int page, @Query("pageSize") int pageSize, @Field("subjectIds") String subjectIds);

    /**
     * 获取最新商品数量
     * @return
     */
    @GET("featuredgoods/countNewGoods")
    Observable<BaseVO<Integer>> countNewGoods(@Query("beginTime") long beginTime);

    /**
     * Streaming stops the body from being read into memory, so the caller must consume and close
     * the ResponseBody. start is sent as the raw Range header value, for example "bytes=1024-",
     * which lets a download resume.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Header("Range") String start, @Url() String url);

    /**
     * 获取视频派单商品列表
     * @param subjectid
     * @param goodsId
     * @return
     */
    @GET("videosubject/goodsVideo")
    Observable<BaseVO<List<VideoGoodsVO>>> videoGoods(@Query("subjectid") int subjectid, @Query("goodsid") Integer goodsId);

    /**
     * 获取视频商品详情
     * @param subjectid
     * @param goodsid
     * @param type
     * @return
     */
    @GET("videosubject/goodsDetail")
    Observable<BaseVO<VideoGoodsDetailVO>> videoGoodsDetail(@Query("subjectid") int subjectid, @Query("id") int goodsid, @Query("type") String type);

    /**
     * 获取视频商品预加载列表
     * @param subjectid
     * @param goodsid
     * @param type
     * @param size
     * @return
     */
    @GET("videosubject/fetch")
    Observable<BaseVO<List<VideoGoodsVO>>> videoGoodsFetch(@Query("subjectid") int subjectid, @Query("goodsid") int goodsid, @Query("type") String type, @Query("size") int size);
}
