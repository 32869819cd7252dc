/*
 * Declares the app's general Retrofit endpoints: splash and start-up data, login, registration and
 * check codes, user profile and experience, news and finance data, messages and notices, sign-in,
 * tasks, welfare and popups, live and short video, device heartbeats, uploads and the xgToken
 * update. Each method describes one HTTP POST built from its annotations and returned as an RxJava
 * Observable. Every method except postCustomUrl wraps its payload in the shared Result type. A
 * path with a leading slash resolves from the host of the base URL, and a path without one is
 * appended to the base URL's path, so the two styles give different URLs whenever that base has a
 * path.
 */
package com.valvanix.tech.api;

import com.valvanix.tech.beans.AnalysisFlagInfo;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.beans.AppConfigInfo;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.BoxGiftInfo;
import com.valvanix.tech.beans.CreateOrderFlagInfo;
import com.valvanix.tech.beans.FloatImgInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.beans.GuessCommodityInfo;
import com.valvanix.tech.beans.HomeAlertInfo;
import com.valvanix.tech.beans.HomeMallInfo;
import com.valvanix.tech.beans.HomeMenuInfo;
import com.valvanix.tech.beans.InviteState;
import com.valvanix.tech.beans.Message;
import com.valvanix.tech.beans.PopTypeInfo;
import com.valvanix.tech.beans.PopupInfo;
import com.valvanix.tech.beans.ProfitNoticeInfo;
import com.valvanix.tech.beans.SignInListInfo;
import com.valvanix.tech.beans.SplashImageInfo;
import com.valvanix.tech.beans.StartAppInfo;
import com.valvanix.tech.beans.TaskCenterInfo;
import com.valvanix.tech.beans.TaskInfo;
import com.valvanix.tech.beans.ThreeNewRegisterCouponBean;
import com.valvanix.tech.beans.ThreeRechargeAwardsBean;
import com.valvanix.tech.beans.TokenInfo;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.beans.UserExperienceInfo;
import com.valvanix.tech.beans.UserProfitBean;
import com.valvanix.tech.beans.WelfareInfo;
import com.valvanix.tech.modules.calendar.beans.FinanceDataDetailInfo;
import com.valvanix.tech.modules.calendar.beans.FinanceDataInfo;
import com.valvanix.tech.modules.calendar.beans.FinanceEventInfo;
import com.valvanix.tech.modules.information.data.beans.DataDetailInfo;
import com.valvanix.tech.modules.information.data.beans.DataInfo;
import com.valvanix.tech.modules.information.flash.beans.FlashInfo;
import com.valvanix.tech.modules.information.news.beans.NewsInfo;
import com.valvanix.tech.modules.live.beans.LiveInfo;
import com.valvanix.tech.modules.live.beans.LiveRecordInfo;
import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.valvanix.tech.modules.mqtt.beans.MqttMessageInfo;
import com.valvanix.tech.modules.version.beans.VersionInfo;
import com.valvanix.tech.modules.video.shortvideo.beans.ShortVideoInfo;
import com.valvanix.tech.modules.video.shortvideo.beans.ShortVideoType;
import com.valvanix.tech.net.beans.PageResult;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.net.beans.TuiAResult;
import com.landavo.mqtt.beans.MqttInfo;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Return types follow one pattern: an Observable of Result around the payload. PageResult wraps
 * paged lists and List wraps whole lists, and the payload type is what the JSON reply is parsed
 * into.
 */
public interface ApiService {
    @POST("/app/general/startImg")
    Observable<Result<SplashImageInfo>> getSplashImage();

    /**
     * The mobile number and password are sent as two form fields, and Retrofit omits a null value
     * instead of sending it empty. Like the other login and register calls, this one replies with
     * a TokenInfo.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("user/auth/login/pass")
    Observable<Result<TokenInfo>> loginWithPassword(@retrofit2.http.Field("mobile") String phoneNumber,
                                            @retrofit2.http.Field("password") String password);

    /**
     * 此方法已被弃用，保持之前的 geeTest 验证逻辑
     */
    @Deprecated
    @retrofit2.http.FormUrlEncoded
    @POST("user/auth/login/geeTest")
    Observable<Result<TokenInfo>> loginWithGeeTest(@retrofit2.http.Field("processId") String processId,
                                           @retrofit2.http.Field("token") String validate,
                                           @retrofit2.http.Field("authCode") String seccode);

    //geeTest 一键登录
    @retrofit2.http.FormUrlEncoded
    @POST("user/auth/login/geeTestOneLogin")
    Observable<Result<TokenInfo>> loginWithGeeTestOneLogin(@retrofit2.http.Field("processId") String processId,
                                                   @retrofit2.http.Field("token") String token,
                                                   @retrofit2.http.Field("authCode") String authCode,
                                                   @retrofit2.http.Field("appId") String appId);

    /**
     * Sends no form fields; all the start-up data comes back in the StartAppInfo payload.
     */
    @POST("app/general/startApp")
    Observable<Result<StartAppInfo>> getStartAppInfo();

    /**
     * Returns the whole menu as a list rather than a page, so it needs no paging map.
     */
    @POST("app/general/menu")
    Observable<Result<List<HomeMenuInfo>>> getHomeMenu();

    /**
     * Returns the full finance data list in one reply, unlike the paged news calls, which take a
     * FieldMap.
     */
    @POST("app/news/finDataList")
    Observable<Result<List<DataInfo>>> getFinanceDataList();

    //获取版本升级信息
    @POST("app/general/versionUpdate")
    Observable<Result<VersionInfo>> checkVersionUpdate();

    //标记消息为已读
    @retrofit2.http.FormUrlEncoded
    @POST("message/read")
    Observable<Result<Integer>> markMessageRead(@retrofit2.http.Field("msgId") int id);

    @POST("user/info/getMyInviteStatus")
    Observable<Result<InviteState>> getInviteStatus();

    //获取财经及节假日信息
    @retrofit2.http.FormUrlEncoded
    @POST("app/rili/list")
    Observable<Result<List<FinanceEventInfo>>> getFinanceEvents(@retrofit2.http.Field("date") String date, @retrofit2.http.Field("type") int type);

    //获取财经日历数据
    @retrofit2.http.FormUrlEncoded
    @POST("app/rili/list")
    Observable<Result<List<FinanceDataInfo>>> getCalendarDataList(@retrofit2.http.Field("date") String date, @retrofit2.http.Field("type") int type);

    //获取所有行情的品类列表
    @POST("/commodity/newQuotation/list")
    Observable<Result<List<String>>> getNewQuotationList();

    //获取大新闻资讯
    @retrofit2.http.FormUrlEncoded
    @POST("app/news/bigNewsList")
    Observable<Result<PageResult<NewsInfo>>> getBigNewsList(@retrofit2.http.FieldMap Map<String, String> params);

    /**
     * Uses the same FieldMap contract and NewsInfo page type as getBigNewsList but posts to
     * another list path. A null map, key or value makes Retrofit throw before any request is made.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("app/news/itNewsList")
    Observable<Result<PageResult<NewsInfo>>> getItNewsList(@retrofit2.http.FieldMap Map<String, String> params);

    //账户运营中的盈利情况
    @POST("/gain/newList")
    Observable<Result<List<ProfitNoticeInfo>>> getProfitNoticeList();

    /**
     * Reads the User profile. updateUserInfo gets back only a String payload, so the updated
     * profile has to be read again here to see the new values.
     */
    @POST("user/info")
    Observable<Result<User>> getUserInfo();

    @POST("app/general/private/info")
    Observable<Result<Boolean>> getPrivateInfoStatus();

    //新短信登录，参数是：mobile、checkCode、inviteCode，返回token
    @retrofit2.http.FormUrlEncoded
    @POST("user/auth/login/newSms")
    Observable<Result<TokenInfo>> loginByNewSms(@retrofit2.http.Field("mobile") String phoneNumber,
                                        @retrofit2.http.Field("checkCode") String checkCode,
                                        @retrofit2.http.Field("inviteCode") String inviteCode);

    //消息中心的消息详细内容
    @retrofit2.http.FormUrlEncoded
    @POST("message/detail")
    Observable<Result<MessageInfo>> getMessageDetail(@retrofit2.http.Field("msgId") int msgId);

    /**
     * The GeneralParam and Authorization headers are arguments, so the token being logged out is
     * whatever the caller passes. Retrofit omits either header when its value is null, and the
     * method has no form fields.
     */
    @POST("user/auth/logout")
    Observable<Result<Object>> logout(@retrofit2.http.Header("GeneralParam") String s,
                              @retrofit2.http.Header("Authorization") String token);

    /**
     * Sends no fields and returns the whole FollowRateInfo list rather than a page.
     */
    @POST("commodity/followRate/list")
    Observable<Result<List<FollowRateInfo>>> getFollowRateList();

    //获取私聊消息列表
    @retrofit2.http.FormUrlEncoded
    @POST("agent/getChatList")
    Observable<Result<PageResult<Message>>> getChatList(@retrofit2.http.FieldMap Map<String, Integer> params);

    //判断是否能创建订单
    @POST("trade/buffSign")
    Observable<Result<CreateOrderFlagInfo>> getCreateOrderFlag();

    /**
     * 意见反馈
     */
    @retrofit2.http.FormUrlEncoded
    @POST("app/general/feedback")
    Observable<Result<Object>> submitFeedback(@retrofit2.http.Field("content") String content);

    //刷新并返回最新的 token
    @POST("user/auth/refreshToken")
    Observable<Result<TokenInfo>> refreshToken();

    /**
     * 账户运营中的盈利情况
     */
    @POST("/gain/list")
    Observable<Result<List<ProfitNoticeInfo>>> getProfitNotices();

    //消息中心的消息列表
    @retrofit2.http.FormUrlEncoded
    @POST("message/list")
    Observable<Result<PageResult<MessageInfo>>> getMessageList(@retrofit2.http.FieldMap Map<String, String> params);

    /**
     * 存储用户的活动事件
     */
    @retrofit2.http.FormUrlEncoded
    @POST("activity/center/userEventKey")
    Observable<Result<Object>> saveActivityEventKey(@retrofit2.http.Field("key") String type,
                                            @retrofit2.http.Field("data") Map<String, String> params);

    //任务中心
    @POST("/activity/center/list")
    Observable<Result<TaskCenterInfo>> getTaskCenterList();

    /**
     * Unlike the form-encoded list endpoints, this takes no paging map and returns a plain list of
     * TaskInfo.
     */
    @POST("/activity/center/appIndex")
    Observable<Result<List<TaskInfo>>> getHomeTaskList();

    /**
     * 设备在线状态心跳
     */
    @POST("/onlineDevice/heartbeat")
    Observable<Result<Object>> sendHeartbeat();

    //首页浮层图标信息
    @POST("/app/general/floatImg")
    Observable<Result<FloatImgInfo>> getFloatImage();

    //是否已经签到
    @POST("app/signin/checkSignToday")
    Observable<Result<Boolean>> checkSignToday();

    /**
     * Posts to the same route as checkSignToday apart from the leading slash. The two reach the
     * same URL only when the base URL has no path of its own, because Retrofit resolves a leading
     * slash from the host.
     */
    @POST("/app/signin/checkSignToday")
    Observable<Result<Boolean>> isSignedToday();

    /**
     * 用户离线
     */
    @POST("/onlineDevice/offline")
    Observable<Result<Object>> sendOffline();

    //更新信鸽token
    @retrofit2.http.FormUrlEncoded
    @POST("app/general/updateXgToken")
    Observable<Result<Object>> updateXgToken(@retrofit2.http.Field("xgToken") String xgToken);

    //礼包中心的福利领取
    @POST("/welfare/center/receive/box")
    Observable<Result<MqttMessageInfo<PopTypeInfo>>> receiveWelfareBox();

    //获取视频筛选分类
    @POST("/video/list/type")
    Observable<Result<List<ShortVideoType>>> getShortVideoTypes();

    /**
     * 获取分析视图列表
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/app/news/expertViewList")
    Observable<Result<PageResult<AnalysisInfo>>> getAnalysisFlag(@retrofit2.http.FieldMap Map<String, String> params);

    //APP首页滚动资讯的更多列表
    @retrofit2.http.FormUrlEncoded
    @POST("app/news/detailList")
    Observable<Result<PageResult<FlashInfo>>> getFlashDetailList(@retrofit2.http.FieldMap Map<String, String> params);

    //获取福利中心的权益列表
    @POST("/welfare/center/list")
    Observable<Result<List<WelfareInfo>>> getWelfareList();

    /**
     * 青少年是否允许操作
     */
    @POST("/avoid/indulge/alter")
    Observable<Result<Boolean>> checkAvoidIndulge();

    //获取 h5 前端相关的接口参数信息
    @retrofit2.http.FormUrlEncoded
    @POST("app/general/frontConfig")
    Observable<Result<Map<String, String>>> getFrontConfig(@retrofit2.http.Field("keys") String key);

    /**
     * 存储用户的活动数据
     */
    @retrofit2.http.FormUrlEncoded
    @POST("activity/center/dataSave")
    Observable<Result<Object>> saveActivityData(@retrofit2.http.Field("key") String type,
                                        @retrofit2.http.Field("data") Map<String, String> params);

    /**
     * Sends no fields and reads back an Integer payload; nothing in the form names a particular
     * trade.
     */
    @POST("/trade/close/addTradeNum")
    Observable<Result<Integer>> addTradeNum();

    /**
     * Paged like the other FieldMap lists: each map entry becomes one form field, and null entries
     * are rejected by Retrofit.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/liveRecord/list")
    Observable<Result<PageResult<LiveRecordInfo>>> getLiveRecordList(@retrofit2.http.FieldMap Map<String, String> params);

    /**
     * Home alert data is parsed as HomeAlertInfo, while getAlerts and deleteAlert reply with
     * MqttMessageInfo wrapping PopTypeInfo, so the two alert routes produce different types.
     */
    @POST("/app/alert/home")
    Observable<Result<HomeAlertInfo>> getHomeAlert();

    /**
     * Takes the same kind of paging map as the other paged lists and returns a page of
     * GainSquareInfo.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/gain/square/list")
    Observable<Result<PageResult<GainSquareInfo>>> getGainSquareList(@retrofit2.http.FieldMap Map<String, String> params);

    //查询首页商城信息
    @POST("/appShop/list")
    Observable<Result<List<HomeMallInfo>>> getHomeMallList();

    // 支持动态传递参数的通用的接口，以支持记录自定义动作
    @POST()
    @retrofit2.http.FormUrlEncoded
    Observable<TuiAResult> postCustomUrl(@Url String url,
                                 @retrofit2.http.FieldMap Map<String, Object> params);

    /**
     * 删除首页弹窗
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/app/general/alert/delete")
    Observable<Result<MqttMessageInfo<PopTypeInfo>>> deleteAlert(@retrofit2.http.Field("alertType") String alertType);

    /**
     * 获取分析视图信息
     */
    @POST("/app/news/newPubExpertView")
    Observable<Result<AnalysisFlagInfo>> getAnalysisFlagInfo();

    /**
     * 首页弹窗管理
     */
    @POST("/app/general/alert")
    Observable<Result<MqttMessageInfo<PopTypeInfo>>> getAlerts();

    //获取新消息列表
    @retrofit2.http.FormUrlEncoded
    @POST("message/newList")
    Observable<Result<PageResult<MessageInfo>>> getNewMessageList(@retrofit2.http.FieldMap Map<String, String> params);

    /**
     * 获取用户各个类型消息未读数量
     */
    @POST("message/newUnread/num")
    Observable<Result<List<MessageCateInfo>>> getUnreadCounts();

    //通用的上传文件接口
    @Multipart
    @POST("common/upload")
    Observable<Result<List<String>>> uploadFile(@Part("uploadType") RequestBody uploadType, @Part MultipartBody.Part file);

    /**
     * 获取今日实际收益
     */
    @POST("gain/user/today")
    Observable<Result<UserProfitBean>> getTodayUserProfit();

    //创建会话
    @POST("agent/conversationCreate")
    Observable<Result<List<String>>> createConversation();

    /**
     * 用户签到
     */
    @POST("/app/signin/sign")
    Observable<Result<Object>> signIn();

    /**
     * 竞猜商品的价格及状态
     */
    @POST("userPointGuess/guess/quotation")
    Observable<Result<List<GuessCommodityInfo>>> getGuessCommodityList();

    //直播间信息
    @POST("/live/info")
    Observable<Result<LiveInfo>> getLiveInfo();

    /**
     * The payload is typed as Object, so callers can rely only on the Result envelope, not on any
     * body shape.
     */
    @POST("/live/permission")
    Observable<Result<Object>> checkLivePermission();

    //重置密码
    @retrofit2.http.FormUrlEncoded
    @POST("user/auth/resetPass")
    Observable<Result<String>> resetPassword(@retrofit2.http.Field("mobile") String phoneNumber,
                                     @retrofit2.http.Field("checkCode") String checkCode,
                                     @retrofit2.http.Field("password") String password);

    //修改用户信息
    @retrofit2.http.FormUrlEncoded
    @POST("user/info/update")
    Observable<Result<String>> updateUserInfo(@retrofit2.http.FieldMap Map<String, String> params);

    //获取广告及推广位置信息
    @retrofit2.http.FormUrlEncoded
    @POST("app/general/adver")
    Observable<Result<List<BannerInfo>>> getBanners(@retrofit2.http.Field("adverType") String type);

    //校验验证码
    @retrofit2.http.FormUrlEncoded
    @POST("user/auth/checkCode/verify")
    Observable<Result<String>> verifyCheckCode(@retrofit2.http.Field("mobile") String phoneNumber,
                                       @retrofit2.http.Field("checkCode") String checkCode,
                                       @retrofit2.http.Field("checkCodeType") String checkCodeType);

    //获取升级礼品是否能领取
    @POST("exper/getLevelGiftStatus")
    Observable<Result<Boolean>> getLevelGiftStatus();

    /**
     * Posts under the exper path, like getLevelGiftStatus. That path has no leading slash, so it
     * is appended to the base URL's path.
     */
    @POST("exper/user")
    Observable<Result<UserExperienceInfo>> getUserExperience();

    /**
     * 签到列表
     */
    @POST("/app/signin/list")
    Observable<Result<SignInListInfo>> getSignInList();

    //短信登录
    @retrofit2.http.FormUrlEncoded
    @POST("user/auth/login/sms")
    Observable<Result<TokenInfo>> loginWithSms(@retrofit2.http.Field("mobile") String phoneNumber,
                                       @retrofit2.http.Field("checkCode") String checkCode);

    /**
     * 分页获取视频列表
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/video/list/content")
    Observable<Result<PageResult<ShortVideoInfo>>> getShortVideoList(@retrofit2.http.FieldMap Map<String, String> params);

    //绑定邀请码
    @retrofit2.http.FormUrlEncoded
    @POST("/user/info/bindUserInvite")
    Observable<Result<Object>> bindInviteCode(@retrofit2.http.Field("inviteCode") String inviteCode);

    //获取公告列表
    @POST("notice/list")
    Observable<Result<List<MessageInfo>>> getNoticeList();

    /**
     * 清除未读消息
     */
    @POST("message/clearUnread")
    Observable<Result<Integer>> clearUnreadMessages();

    /**
     * 发送验证码
     */
    @retrofit2.http.FormUrlEncoded
    @POST("user/auth/checkCode/send")
    Observable<Result<String>> sendCheckCode(@retrofit2.http.Field("mobile") String phoneNum, @retrofit2.http.Field("checkCodeType") String type);

    /**
     * 获取消息详情
     */
    @retrofit2.http.FormUrlEncoded
    @POST("message/getDetail")
    Observable<Result<MessageInfo>> fetchMessageDetail(@retrofit2.http.Field("msgId") int msgId);

    //判断消息是否有未读数量
    @POST("message/unread")
    Observable<Result<Boolean>> hasUnreadMessages();

    /**
     * Differs from hasUnreadMessages only in its path, newUnread instead of unread; both reply
     * with a Boolean.
     */
    @POST("message/newUnread")
    Observable<Result<Boolean>> hasNewUnreadMessages();

    /**
     * 资讯中的财经数据详情
     */
    @retrofit2.http.FormUrlEncoded
    @POST("app/news/finDataDetail")
    Observable<Result<DataDetailInfo>> getFinanceDataDetail(@retrofit2.http.Field("id") int id);

    //注册
    @retrofit2.http.FormUrlEncoded
    @POST("user/auth/register")
    Observable<Result<TokenInfo>> register(@retrofit2.http.Field("mobile") String phone,
                                   @retrofit2.http.Field("password") String password,
                                   @retrofit2.http.Field("checkCode") String checkCode);

    //带邀请码注册
    @retrofit2.http.FormUrlEncoded
    @POST("user/auth/newRegister")
    Observable<Result<TokenInfo>> registerWithInviteCode(@retrofit2.http.Field("mobile") String phone,
                                                 @retrofit2.http.Field("password") String password,
                                                 @retrofit2.http.Field("checkCode") String checkCode,
                                                 @retrofit2.http.Field("inviteCode") String inviteCode);

    //财经日历事件详情
    @retrofit2.http.FormUrlEncoded
    @POST("app/rili/info")
    Observable<Result<FinanceDataDetailInfo>> getFinanceDetail(@retrofit2.http.Field("id") int id);

    @POST("/app/general/threeRechargeAwards")
    Observable<Result<ThreeRechargeAwardsBean>> getThreeRechargeAwards();

    /**
     * Like getThreeRechargeAwards, this posts with no fields to a slash-rooted /app/general path
     * and parses its own bean type.
     */
    @POST("/app/general/threeNewRegisterCoupon")
    Observable<Result<ThreeNewRegisterCouponBean>> getThreeNewRegisterCoupon();

    /**
     * The single type field is sent as given. If type is null it is omitted, so the form body goes
     * out with no fields.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/activity/center/gift")
    Observable<Result<BoxGiftInfo>> receiveBoxGift(@retrofit2.http.Field("type") String type);

    /**
     * Sends no fields and returns a PopupInfo, not the MqttMessageInfo wrapper that getAlerts
     * uses.
     */
    @POST("/activity/newUserGift/popup")
    Observable<Result<PopupInfo>> getNewUserGiftPopup();

    //记录用户事件
    @retrofit2.http.FormUrlEncoded
    @POST("userEvent/record")
    Observable<Result<Object>> recordUserEvent(@retrofit2.http.Field("event") String event, @retrofit2.http.Field("value") BigDecimal value);

    /**
     * Returns the message categories as MessageCateInfo, the same type getUnreadCounts uses for
     * its per-category counts.
     */
    @POST("message/type")
    Observable<Result<List<MessageCateInfo>>> getMessageTypes();

    /**
     * Returns MqttInfo from the com.landavo.mqtt package rather than a bean of this app.
     */
    @POST("/mqtt/connectInfo")
    Observable<Result<MqttInfo>> getMqttConnectInfo();

    /**
     * Takes no fields and returns AppConfigInfo; getFrontConfig is the separate, key-based route
     * for front-end values.
     */
    @POST("app/general/config")
    Observable<Result<AppConfigInfo>> getAppConfig();
}
