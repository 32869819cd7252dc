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

import i.a.b0;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import m.x.l_2;
import m.x.o;
import m.x.q;
import m.x.x;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Endpoints for the app's main server calls. Every method except postCustomUrl wraps its payload
 * in Result. postCustomUrl takes its whole url at call time and returns TuiAResult with no Result
 * envelope. getFinanceEvents and getCalendarDataList post the same app/rili/list path with the
 * same date and type fields and differ only in the element type they decode, so the declared type
 * decides what the caller gets. saveActivityEventKey and saveActivityData both send one key plus a
 * whole map under a single "data" field. Paged lists take a map of String values, except
 * getChatList, whose map holds Integer values. In loginWithGeeTest the Java names differ from the
 * quoted keys: validate is paired with "token" and seccode with "authCode". Keep the quoted
 * strings when renaming parameters.
 */
public interface ApiService {
    @o("/app/general/startImg")
    b0<Result<SplashImageInfo>> getSplashImage();

    /**
     * The phone number goes under "mobile", the same key used by the sms login, register, reset
     * and check code calls.
     */
    @m.x.e_2
    @o("user/auth/login/pass")
    b0<Result<TokenInfo>> loginWithPassword(@m.x.c("mobile") String phoneNumber,
                                            @m.x.c("password") String password);

    /**
     * 此方法已被弃用，保持之前的 geeTest 验证逻辑
     */
    @Deprecated
    @m.x.e_2
    @o("user/auth/login/geeTest")
    b0<Result<TokenInfo>> loginWithGeeTest(@m.x.c("processId") String processId,
                                           @m.x.c("token") String validate,
                                           @m.x.c("authCode") String seccode);

    //geeTest 一键登录
    @m.x.e_2
    @o("user/auth/login/geeTestOneLogin")
    b0<Result<TokenInfo>> loginWithGeeTestOneLogin(@m.x.c("processId") String processId,
                                                   @m.x.c("token") String token,
                                                   @m.x.c("authCode") String authCode,
                                                   @m.x.c("appId") String appId);

    @o("app/general/startApp")
    b0<Result<StartAppInfo>> getStartAppInfo();

    @o("app/general/menu")
    b0<Result<List<HomeMenuInfo>>> getHomeMenu();

    /**
     * Unpaged, unlike the news lists below, which take a params map.
     */
    @o("app/news/finDataList")
    b0<Result<List<DataInfo>>> getFinanceDataList();

    //获取版本升级信息
    @o("app/general/versionUpdate")
    b0<Result<VersionInfo>> checkVersionUpdate();

    //标记消息为已读
    @m.x.e_2
    @o("message/read")
    b0<Result<Integer>> markMessageRead(@m.x.c("msgId") int id);

    @o("user/info/getMyInviteStatus")
    b0<Result<InviteState>> getInviteStatus();

    //获取财经及节假日信息
    @m.x.e_2
    @o("app/rili/list")
    b0<Result<List<FinanceEventInfo>>> getFinanceEvents(@m.x.c("date") String date, @m.x.c("type") int type);

    //获取财经日历数据
    @m.x.e_2
    @o("app/rili/list")
    b0<Result<List<FinanceDataInfo>>> getCalendarDataList(@m.x.c("date") String date, @m.x.c("type") int type);

    //获取所有行情的品类列表
    @o("/commodity/newQuotation/list")
    b0<Result<List<String>>> getNewQuotationList();

    //获取大新闻资讯
    @m.x.e_2
    @o("app/news/bigNewsList")
    b0<Result<PageResult<NewsInfo>>> getBigNewsList(@m.x.d_2 Map<String, String> params);

    /**
     * Same params map and PageResult<NewsInfo> shape as getBigNewsList; only the path differs.
     */
    @m.x.e_2
    @o("app/news/itNewsList")
    b0<Result<PageResult<NewsInfo>>> getItNewsList(@m.x.d_2 Map<String, String> params);

    //账户运营中的盈利情况
    @o("/gain/newList")
    b0<Result<List<ProfitNoticeInfo>>> getProfitNoticeList();

    @o("user/info")
    b0<Result<User>> getUserInfo();

    @o("app/general/private/info")
    b0<Result<Boolean>> getPrivateInfoStatus();

    //新短信登录，参数是：mobile、checkCode、inviteCode，返回token
    @m.x.e_2
    @o("user/auth/login/newSms")
    b0<Result<TokenInfo>> loginByNewSms(@m.x.c("mobile") String phoneNumber,
                                        @m.x.c("checkCode") String checkCode,
                                        @m.x.c("inviteCode") String inviteCode);

    //消息中心的消息详细内容
    @m.x.e_2
    @o("message/detail")
    b0<Result<MessageInfo>> getMessageDetail(@m.x.c("msgId") int msgId);

    /**
     * The only method here that takes GeneralParam and Authorization as arguments, so the caller
     * supplies both values for this request.
     */
    @o("user/auth/logout")
    b0<Result<Object>> logout(@m.x.i_2("GeneralParam") String s,
                              @m.x.i_2("Authorization") String token);

    @o("commodity/followRate/list")
    b0<Result<List<FollowRateInfo>>> getFollowRateList();

    //获取私聊消息列表
    @m.x.e_2
    @o("agent/getChatList")
    b0<Result<PageResult<Message>>> getChatList(@m.x.d_2 Map<String, Integer> params);

    //判断是否能创建订单
    @o("trade/buffSign")
    b0<Result<CreateOrderFlagInfo>> getCreateOrderFlag();

    /**
     * 意见反馈
     */
    @m.x.e_2
    @o("app/general/feedback")
    b0<Result<Object>> submitFeedback(@m.x.c("content") String content);

    //刷新并返回最新的 token
    @o("user/auth/refreshToken")
    b0<Result<TokenInfo>> refreshToken();

    /**
     * 账户运营中的盈利情况
     */
    @o("/gain/list")
    b0<Result<List<ProfitNoticeInfo>>> getProfitNotices();

    //消息中心的消息列表
    @m.x.e_2
    @o("message/list")
    b0<Result<PageResult<MessageInfo>>> getMessageList(@m.x.d_2 Map<String, String> params);

    /**
     * 存储用户的活动事件
     */
    @m.x.e_2
    @o("activity/center/userEventKey")
    b0<Result<Object>> saveActivityEventKey(@m.x.c("key") String type,
                                            @m.x.c("data") Map<String, String> params);

    //任务中心
    @o("/activity/center/list")
    b0<Result<TaskCenterInfo>> getTaskCenterList();

    /**
     * Returns a plain list of TaskInfo, while getTaskCenterList on /activity/center/list returns
     * the TaskCenterInfo wrapper.
     */
    @o("/activity/center/appIndex")
    b0<Result<List<TaskInfo>>> getHomeTaskList();

    /**
     * 设备在线状态心跳
     */
    @o("/onlineDevice/heartbeat")
    b0<Result<Object>> sendHeartbeat();

    //首页浮层图标信息
    @o("/app/general/floatImg")
    b0<Result<FloatImgInfo>> getFloatImage();

    //是否已经签到
    @o("app/signin/checkSignToday")
    b0<Result<Boolean>> checkSignToday();

    /**
     * Same sign-in check as checkSignToday, here written with a leading slash. Both return
     * Boolean.
     */
    @o("/app/signin/checkSignToday")
    b0<Result<Boolean>> isSignedToday();

    /**
     * 用户离线
     */
    @o("/onlineDevice/offline")
    b0<Result<Object>> sendOffline();

    //更新信鸽token
    @m.x.e_2
    @o("app/general/updateXgToken")
    b0<Result<Object>> updateXgToken(@m.x.c("xgToken") String xgToken);

    //礼包中心的福利领取
    @o("/welfare/center/receive/box")
    b0<Result<MqttMessageInfo<PopTypeInfo>>> receiveWelfareBox();

    //获取视频筛选分类
    @o("/video/list/type")
    b0<Result<List<ShortVideoType>>> getShortVideoTypes();

    /**
     * 获取分析视图列表
     */
    @m.x.e_2
    @o("/app/news/expertViewList")
    b0<Result<PageResult<AnalysisInfo>>> getAnalysisFlag(@m.x.d_2 Map<String, String> params);

    //APP首页滚动资讯的更多列表
    @m.x.e_2
    @o("app/news/detailList")
    b0<Result<PageResult<FlashInfo>>> getFlashDetailList(@m.x.d_2 Map<String, String> params);

    //获取福利中心的权益列表
    @o("/welfare/center/list")
    b0<Result<List<WelfareInfo>>> getWelfareList();

    /**
     * 青少年是否允许操作
     */
    @o("/avoid/indulge/alter")
    b0<Result<Boolean>> checkAvoidIndulge();

    //获取 h5 前端相关的接口参数信息
    @m.x.e_2
    @o("app/general/frontConfig")
    b0<Result<Map<String, String>>> getFrontConfig(@m.x.c("keys") String key);

    /**
     * 存储用户的活动数据
     */
    @m.x.e_2
    @o("activity/center/dataSave")
    b0<Result<Object>> saveActivityData(@m.x.c("key") String type,
                                        @m.x.c("data") Map<String, String> params);

    @o("/trade/close/addTradeNum")
    b0<Result<Integer>> addTradeNum();

    /**
     * Paged like the other list calls; the map values are Strings.
     */
    @m.x.e_2
    @o("/liveRecord/list")
    b0<Result<PageResult<LiveRecordInfo>>> getLiveRecordList(@m.x.d_2 Map<String, String> params);

    /**
     * HomeAlertInfo from /app/alert/home. This is a different path and type from getAlerts under
     * /app/general/alert.
     */
    @o("/app/alert/home")
    b0<Result<HomeAlertInfo>> getHomeAlert();

    @m.x.e_2
    @o("/gain/square/list")
    b0<Result<PageResult<GainSquareInfo>>> getGainSquareList(@m.x.d_2 Map<String, String> params);

    //查询首页商城信息
    @o("/appShop/list")
    b0<Result<List<HomeMallInfo>>> getHomeMallList();

    // 支持动态传递参数的通用的接口，以支持记录自定义动作
    @o()
    @m.x.e_2
    b0<TuiAResult> postCustomUrl(@x String url,
                                 @m.x.d_2 Map<String, Object> params);

    /**
     * 删除首页弹窗
     */
    @m.x.e_2
    @o("/app/general/alert/delete")
    b0<Result<MqttMessageInfo<PopTypeInfo>>> deleteAlert(@m.x.c("alertType") String alertType);

    /**
     * 获取分析视图信息
     */
    @o("/app/news/newPubExpertView")
    b0<Result<AnalysisFlagInfo>> getAnalysisFlagInfo();

    /**
     * 首页弹窗管理
     */
    @o("/app/general/alert")
    b0<Result<MqttMessageInfo<PopTypeInfo>>> getAlerts();

    //获取新消息列表
    @m.x.e_2
    @o("message/newList")
    b0<Result<PageResult<MessageInfo>>> getNewMessageList(@m.x.d_2 Map<String, String> params);

    /**
     * 获取用户各个类型消息未读数量
     */
    @o("message/newUnread/num")
    b0<Result<List<MessageCateInfo>>> getUnreadCounts();

    //通用的上传文件接口
    @l_2
    @o("common/upload")
    b0<Result<List<String>>> uploadFile(@q("uploadType") RequestBody uploadType, @q MultipartBody.Part file);

    /**
     * 获取今日实际收益
     */
    @o("gain/user/today")
    b0<Result<UserProfitBean>> getTodayUserProfit();

    //创建会话
    @o("agent/conversationCreate")
    b0<Result<List<String>>> createConversation();

    /**
     * 用户签到
     */
    @o("/app/signin/sign")
    b0<Result<Object>> signIn();

    /**
     * 竞猜商品的价格及状态
     */
    @o("userPointGuess/guess/quotation")
    b0<Result<List<GuessCommodityInfo>>> getGuessCommodityList();

    //直播间信息
    @o("/live/info")
    b0<Result<LiveInfo>> getLiveInfo();

    /**
     * The payload is typed Object, so no fields of it are exposed to callers.
     */
    @o("/live/permission")
    b0<Result<Object>> checkLivePermission();

    //重置密码
    @m.x.e_2
    @o("user/auth/resetPass")
    b0<Result<String>> resetPassword(@m.x.c("mobile") String phoneNumber,
                                     @m.x.c("checkCode") String checkCode,
                                     @m.x.c("password") String password);

    //修改用户信息
    @m.x.e_2
    @o("user/info/update")
    b0<Result<String>> updateUserInfo(@m.x.d_2 Map<String, String> params);

    //获取广告及推广位置信息
    @m.x.e_2
    @o("app/general/adver")
    b0<Result<List<BannerInfo>>> getBanners(@m.x.c("adverType") String type);

    //校验验证码
    @m.x.e_2
    @o("user/auth/checkCode/verify")
    b0<Result<String>> verifyCheckCode(@m.x.c("mobile") String phoneNumber,
                                       @m.x.c("checkCode") String checkCode,
                                       @m.x.c("checkCodeType") String checkCodeType);

    //获取升级礼品是否能领取
    @o("exper/getLevelGiftStatus")
    b0<Result<Boolean>> getLevelGiftStatus();

    @o("exper/user")
    b0<Result<UserExperienceInfo>> getUserExperience();

    /**
     * 签到列表
     */
    @o("/app/signin/list")
    b0<Result<SignInListInfo>> getSignInList();

    //短信登录
    @m.x.e_2
    @o("user/auth/login/sms")
    b0<Result<TokenInfo>> loginWithSms(@m.x.c("mobile") String phoneNumber,
                                       @m.x.c("checkCode") String checkCode);

    /**
     * 分页获取视频列表
     */
    @m.x.e_2
    @o("/video/list/content")
    b0<Result<PageResult<ShortVideoInfo>>> getShortVideoList(@m.x.d_2 Map<String, String> params);

    //绑定邀请码
    @m.x.e_2
    @o("/user/info/bindUserInvite")
    b0<Result<Object>> bindInviteCode(@m.x.c("inviteCode") String inviteCode);

    //获取公告列表
    @o("notice/list")
    b0<Result<List<MessageInfo>>> getNoticeList();

    /**
     * 清除未读消息
     */
    @o("message/clearUnread")
    b0<Result<Integer>> clearUnreadMessages();

    /**
     * 发送验证码
     */
    @m.x.e_2
    @o("user/auth/checkCode/send")
    b0<Result<String>> sendCheckCode(@m.x.c("mobile") String phoneNum, @m.x.c("checkCodeType") String type);

    /**
     * 获取消息详情
     */
    @m.x.e_2
    @o("message/getDetail")
    b0<Result<MessageInfo>> fetchMessageDetail(@m.x.c("msgId") int msgId);

    //判断消息是否有未读数量
    @o("message/unread")
    b0<Result<Boolean>> hasUnreadMessages();

    /**
     * Boolean check on message/newUnread. Per-category counts come from message/newUnread/num
     * through getUnreadCounts. hasUnreadMessages checks message/unread.
     */
    @o("message/newUnread")
    b0<Result<Boolean>> hasNewUnreadMessages();

    /**
     * 资讯中的财经数据详情
     */
    @m.x.e_2
    @o("app/news/finDataDetail")
    b0<Result<DataDetailInfo>> getFinanceDataDetail(@m.x.c("id") int id);

    //注册
    @m.x.e_2
    @o("user/auth/register")
    b0<Result<TokenInfo>> register(@m.x.c("mobile") String phone,
                                   @m.x.c("password") String password,
                                   @m.x.c("checkCode") String checkCode);

    //带邀请码注册
    @m.x.e_2
    @o("user/auth/newRegister")
    b0<Result<TokenInfo>> registerWithInviteCode(@m.x.c("mobile") String phone,
                                                 @m.x.c("password") String password,
                                                 @m.x.c("checkCode") String checkCode,
                                                 @m.x.c("inviteCode") String inviteCode);

    //财经日历事件详情
    @m.x.e_2
    @o("app/rili/info")
    b0<Result<FinanceDataDetailInfo>> getFinanceDetail(@m.x.c("id") int id);

    @o("/app/general/threeRechargeAwards")
    b0<Result<ThreeRechargeAwardsBean>> getThreeRechargeAwards();

    @o("/app/general/threeNewRegisterCoupon")
    b0<Result<ThreeNewRegisterCouponBean>> getThreeNewRegisterCoupon();

    @m.x.e_2
    @o("/activity/center/gift")
    b0<Result<BoxGiftInfo>> receiveBoxGift(@m.x.c("type") String type);

    @o("/activity/newUserGift/popup")
    b0<Result<PopupInfo>> getNewUserGiftPopup();

    //记录用户事件
    @m.x.e_2
    @o("userEvent/record")
    b0<Result<Object>> recordUserEvent(@m.x.c("event") String event, @m.x.c("value") BigDecimal value);

    /**
     * Same MessageCateInfo list type as getUnreadCounts, but from message/type.
     */
    @o("message/type")
    b0<Result<List<MessageCateInfo>>> getMessageTypes();

    /**
     * Returns MqttInfo from the com.landavo.mqtt package rather than a bean of this app.
     */
    @o("/mqtt/connectInfo")
    b0<Result<MqttInfo>> getMqttConnectInfo();

    @o("app/general/config")
    b0<Result<AppConfigInfo>> getAppConfig();
}
