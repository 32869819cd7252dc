/*
 * Declares the Retrofit POST endpoints the client calls for trade history, coupons, market status,
 * account balance, market and resting (hung) orders, order cancellation, held positions, the
 * cattle and follow copy-trading lists and the gain ranking. Every method returns an RxJava Single
 * of Result, whose payload is a bean, a List, a ListResult or a paged PageResult. Methods marked
 * FormUrlEncoded send their arguments as form fields, either one named @Field or a whole @FieldMap
 * built by the caller, while the others post with no form fields. getMarketStatus and
 * getMarketStatusByCommodity share the /market/status path and differ only in sending commodityId.
 */
package com.valvanix.tech.api;

import com.valvanix.tech.beans.AccountInfo;
import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.beans.FollowOrderSettingInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.MarketStatus;
import com.valvanix.tech.beans.OrderSuccessInfo;
import com.valvanix.tech.beans.TradeRecordPointInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.valvanix.tech.modules.trade.beans.RestingOrderPriceOffsetInfo;
import com.valvanix.tech.modules.trade.beans.TradeRecordInfo;
import com.valvanix.tech.net.beans.ListResult;
import com.valvanix.tech.net.beans.PageResult;
import com.valvanix.tech.net.beans.Result;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 主要用于josn返回包裹方式的接口访问
 */
public interface ApiService2 {
    /**
     * 获取历史成交列表
     */
    @FormUrlEncoded
    @POST("/trade/history/list/his")
    Single<Result<PageResult<TradeRecordInfo>>> getTradeHistoryArchive(@FieldMap Map<String, String> params);

    /**
     * 查询可用优惠券数量
     */
    @POST("/coupon/amount")
    Single<Result<Integer>> getCouponAmount();

    /**
     * 获取展示用优惠券列表
     */
    @POST("/coupon/list/show")
    Single<Result<List<CouponInfo>>> getShowCouponList();

    /**
     * 领取首次充值优惠券
     */
    @FormUrlEncoded
    @POST("/coupon/get/firstPay/coupon")
    Single<Result<Object>> claimFirstPayCoupon(@Field("couponId") Integer couponId);

    /**
     * 获取最新优惠券列表
     */
    @FormUrlEncoded
    @POST("/coupon/user/newCouponList")
    Single<Result<PageResult<CouponInfo>>> getNewCouponList(@FieldMap Map<String, String> params);

    /**
     * 获取我的优惠券列表
     */
    @FormUrlEncoded
    @POST("/coupon/user/list")
    Single<Result<PageResult<CouponInfo>>> getUserCouponList(@FieldMap Map<String, String> params);

    /**
     * 获取最新已失效优惠券列表
     */
    @FormUrlEncoded
    @POST("/coupon/user/list/newExpired")
    Single<Result<PageResult<CouponInfo>>> getNewExpiredCouponList(@FieldMap Map<String, String> params);

    /**
     * Marked deprecated; it posts the caller's form map to /coupon/user/list/expired and yields
     * the same paged CouponInfo type as getNewExpiredCouponList above, which also takes a string
     * form map, so switching between them does not change how the page is read.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/coupon/user/list/expired")
    Single<Result<PageResult<CouponInfo>>> getExpiredCouponList(@FieldMap Map<String, String> params);

    /**
     * 根据商品id查询可用优惠券
     */
    @FormUrlEncoded
    @POST("/coupon/list/commodityId")
    Single<Result<List<CouponInfo>>> getCouponListByCommodity(@Field("commodityId") String cid);


    /**
     * Marked deprecated; it posts the caller's form map to /coupon/user/otherList and returns a
     * page of CouponInfo, the same result shape as getUserCouponList and getNewCouponList, with
     * every key in the map sent unchanged as a form field.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/coupon/user/otherList")
    Single<Result<PageResult<CouponInfo>>> getOtherCouponList(@FieldMap Map<String, String> params);

    /**
     * 根据类型获取优惠券列表
     */
    @FormUrlEncoded
    @POST("/coupon/list/type")
    Single<Result<List<CouponInfo>>> getCouponListByType(@Field("userCouponTypeEnum") String userCouponTypeEnum);

    /**
     * 查询市场交易状态
     */
    @POST("/market/status")
    Single<Result<List<MarketStatus>>> getMarketStatus();

    /**
     * 根据商品id查询市场交易状态
     */
    @FormUrlEncoded
    @POST("/market/status")
    Single<Result<List<MarketStatus>>> getMarketStatusByCommodity(@Field("commodityId") String cid);

    /**
     * 获取账户余额信息
     */
    @POST("/account/balance")
    Single<Result<AccountInfo>> getAccountBalance();

    /**
     * 市价单提交
     */
    @FormUrlEncoded
    @POST("/trade/toTrade/new")
    Single<Result<OrderSuccessInfo>> submitNewTrade(@FieldMap Map<String, Object> params);

    /**
     * 获取成交记录上带的积分信息
     */
    @FormUrlEncoded
    @POST("/trade/giftPoint")
    Single<Result<TradeRecordPointInfo>> getTradeGiftPoint(@Field("tradeId") String tid);

    /**
     * 获取未成交(挂单)列表
     */
    @FormUrlEncoded
    @POST("/hung/list")
    Single<Result<PageResult<RestingOrderInfo>>> getHungOrderList(@FieldMap Map<String, String> params);

    /**
     * 获取历史成交(挂单)列表
     */
    @FormUrlEncoded
    @POST("/hung/list/history")
    Single<Result<PageResult<RestingOrderInfo>>> getHungHistory(@FieldMap Map<String, String> params);

    /**
     * 取消指定id的挂单
     */
    @FormUrlEncoded
    @POST("/hung/cancel")
    Single<Result<Object>> cancelHungOrder(@Field("hungId") String id);

    /**
     * 获取挂单价格区间
     */
    @FormUrlEncoded
    @POST("/hung/range")
    Single<Result<RestingOrderPriceOffsetInfo>> getHungPriceRange(@Field("commodityId") String cid);

    /**
     * 新建挂单
     */
    @FormUrlEncoded
    @POST("/hung/create")
    Single<Result<Object>> createHungOrder(@FieldMap Map<String, Object> params);

    /**
     * 更新挂单
     */
    @FormUrlEncoded
    @POST("/hung/update")
    Single<Result<Object>> updateHungOrder(@FieldMap Map<String, Object> params);

    /**
     * 取消指定id的未成交的订单
     */
    @FormUrlEncoded
    @POST("/trade/cancel/batch")
    Single<Result<Object>> cancelTrades(@Field("tradeIds") String tradeIds);

    /**
     * 取消指定id订单
     */
    @FormUrlEncoded
    @POST("/trade/cancel")
    Single<Result<Object>> cancelTrade(@Field("tradeId") String tid);

    /**
     * 查询持仓订单列表
     */
    @POST("/trade/hold/list")
    Single<Result<ListResult<HoldPositionInfo>>> getHoldPositions();

    /**
     * 获取历史成交订单列表
     */
    @FormUrlEncoded
    @POST("/trade/history/list")
    Single<Result<PageResult<TradeRecordInfo>>> getTradeHistory(@FieldMap Map<String, String> params);

    /**
     * Sends a single couponId field like claimFirstPayCoupon but to the activity coupon path; the
     * payload is typed Object, so callers learn the outcome only from the Result wrapper itself.
     */
    @FormUrlEncoded
    @POST("/activity/coupon/useActiveCoupon")
    Single<Result<Object>> useActivityCoupon(@Field("couponId") Integer couponId);

    /**
     * Cancels one trade by tradeId on the overnight path, alongside cancelTrade for a single id
     * and cancelTrades, which takes all ids as one tradeIds string whose joining format is left to
     * the caller; all three return an untyped Result.
     */
    @FormUrlEncoded
    @POST("/trade/cancel/overNight")
    Single<Result<Object>> cancelOvernightTrade(@Field("tradeId") String tid);

    /**
     * 限价平仓
     */
    @FormUrlEncoded
    @POST("/trade/limit/close")
    Single<Result<Object>> closeLimitTrade(@FieldMap Map<String, Object> params);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("/trade/toTrade")
    Single<Result<Object>> submitTrade(@FieldMap Map<String, Object> params);

    /**
     * 跟单
     */
    @FormUrlEncoded
    @POST("/follow/trade")
    Single<Result<OrderSuccessInfo>> followTrade(@FieldMap Map<String, Object> params);

    /**
     * 大神列表
     */
    @FormUrlEncoded
    @POST("/cattle/list")
    Single<Result<PageResult<MasterInfo>>> getMasterList(@FieldMap Map<String, Object> params);

    /**
     * 获取跟单推送设置
     */
    @POST("/cattle/follow/status/followPush")
    Single<Result<FollowOrderSettingInfo>> getFollowPushSetting();

    /**
     * 获取跟随列表
     */
    @FormUrlEncoded
    @POST("/follow/list")
    Single<Result<PageResult<FollowOrderInfo>>> getFollowOrderList(@FieldMap Map<String, String> params);

    /**
     * 获取大神信息
     */
    @FormUrlEncoded
    @POST("/cattle/info")
    Single<Result<MasterInfo>> getMasterInfo(@Field("cattleId") String cid);

    /**
     * 根据倍数跟单
     */
    @FormUrlEncoded
    @POST("/cattle/follow")
    Single<Result<Object>> followMaster(@Field("followNum") int followNum);

    /**
     * 根据倍数跟单（推送引导开启）
     */
    @FormUrlEncoded
    @POST("/cattle/followPush")
    Single<Result<Object>> followPushMaster(@Field("followNum") int followNum);

    /**
     * 获取跟单盈利大神列表
     */
    @POST("/follow/list/gain")
    Single<Result<List<FollowOrderInfo>>> getFollowGainList();


    /**
     * 收益榜单
     */
    @FormUrlEncoded
    @POST("/gain/top/list")
    Single<Result<DayProfitInfo>> getGainTopList(@FieldMap Map<String, Object> params);
}
