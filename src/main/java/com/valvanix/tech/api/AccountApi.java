/*
 * Declares the Retrofit endpoints for the account's money flows: paged recharge, withdrawal and
 * balance-change records, recharge and withdrawal requests with their channels and fees, the
 * balance, and the real-name and bank-card binding steps. Each method is either a form-encoded
 * POST or a POST that takes no parameters. Its reply is parsed into the shared Result wrapper and
 * returned as an RxJava Observable, so the caller builds the request by calling the method and
 * gets the data by subscribing. The paths start with a slash, so Retrofit resolves them against
 * the host of the base URL rather than appending them to the base URL's path.
 */
package com.valvanix.tech.api;

import com.valvanix.tech.beans.BankCardVerifyInfo;
import com.valvanix.tech.beans.BankInfo;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.PayChannelInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.RechargeResultInfo;
import com.valvanix.tech.modules.account.capital.record.beans.RecordInfo;
import com.valvanix.tech.modules.account.capital.withdraw.beans.BalanceInfo;
import com.valvanix.tech.modules.account.capital.withdraw.beans.WithdrawChannelInfo;
import com.valvanix.tech.modules.account.capital.withdraw.beans.WithdrawFeeInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.valvanix.tech.net.beans.Result;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import retrofit2.http.POST;

public interface AccountApi {

    /**
     * Each map entry becomes one form field. Retrofit throws IllegalArgumentException for a null
     * map or a null key or value, so callers must drop unset filters before passing the map.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/capital/recharge/list")
    Observable<Result<PageResult<RecordInfo>>> getRechargeList(@retrofit2.http.FieldMap Map<String, String> params);

    /**
     * Takes the same map and yields the same page type as getRechargeList; only the endpoint path
     * differs.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/capital/recharge/newList")
    Observable<Result<PageResult<RecordInfo>>> getNewRechargeList(@retrofit2.http.FieldMap Map<String, String> params);

    @retrofit2.http.FormUrlEncoded
    @POST("/capital/withdraw/list")
    Observable<Result<PageResult<RecordInfo>>> getWithdrawList(@retrofit2.http.FieldMap Map<String, String> params);

    @retrofit2.http.FormUrlEncoded
    @POST("/capital/changeLog")
    Observable<Result<PageResult<RecordInfo>>> getChangeLog(@retrofit2.http.FieldMap Map<String, String> pageParams);

    @retrofit2.http.FormUrlEncoded
    @POST("/capital/historyChangeLog")
    Observable<Result<PageResult<RecordInfo>>> getHistoryChangeLog(@retrofit2.http.FieldMap Map<String, String> pageParams);

    /**
     * Unlike withdraw, this variant also sends a checkCode and expects a String payload. A null
     * argument is left out of the form rather than sent empty.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/capital/withdrawNew")
    Observable<Result<String>> withdrawNew(@retrofit2.http.Field("amount") String amount,
                                   @retrofit2.http.Field("payWayType") String payWayType,
                                   @retrofit2.http.Field("checkCode") String checkCode);

    //申请提现
    @retrofit2.http.FormUrlEncoded
    @POST("/capital/withdraw")
    Observable<Result<Object>> withdraw(@retrofit2.http.Field("amount") String amount,
                                @retrofit2.http.Field("payWayType") String payWayType);

    @POST("/account/use/balance")
    Observable<Result<BalanceInfo>> getBalance();

    @retrofit2.http.FormUrlEncoded
    @POST("/capital/recharge")
    Observable<Result<RechargeResultInfo>> recharge(@retrofit2.http.Field("amount") String amount,
                                            @retrofit2.http.Field("payWayType") String payWayType);

    @POST("/capital/payChannel")
    Observable<Result<List<PayChannelInfo>>> getPayChannels();

    @POST("/capital/withdrawChannel")
    Observable<Result<List<WithdrawChannelInfo>>> getWithdrawChannels();

    /**
     * Retrofit turns the BigDecimal amount into text before form encoding, while the other calls
     * already take the amount as a String.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/capital/calculateFee")
    Observable<Result<WithdrawFeeInfo>> calculateWithdrawFee(@retrofit2.http.Field("amount") BigDecimal amount, @retrofit2.http.Field("payWayType") String payWayType);

    @retrofit2.http.FormUrlEncoded
    @POST("/capital/payChannel/randomAmount")
    Observable<Result<String>> getRandomAmount(@retrofit2.http.Field("payWayType") String payWayType);

    //获取用户付款失败提示
    @POST("/capital/payFailed/alert")
    Observable<Result<Boolean>> getPayFailedAlert();

    /**
     * 用户付款成功后，请求服务器同步状态
     *
     * @param orderId 流水号
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/capital/recharge/sync")
    Observable<Result<Object>> syncRecharge(@retrofit2.http.Field("flowId") long orderId);

    //银行列表
    @POST("/account/banklist")
    Observable<Result<List<BankInfo>>> getBankList();

    /**
     * 获取实名认证信息
     */
    @POST("/account/realName/info")
    Observable<Result<RealNameInfo>> getRealNameInfo();

    /**
     * 更换支付宝账号
     *
     * @param number 支付宝账号
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/account/realName/update")
    Observable<Result<Object>> updateAlipayAccount(@retrofit2.http.Field("alipayAccount") String number);

    /**
     * 发送更换银行卡验证码
     */
    @POST("/account/realName/checkCode/send")
    Observable<Result<String>> sendRealNameCheckCode();

    /**
     * 更换银行卡
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/account/realName/change/card")
    Observable<Result<Object>> changeRealNameCard(@retrofit2.http.FieldMap Map<String, Object> map);

    /**
     * 重置实名认证信息
     */
    @POST("/account/realName/reset")
    Observable<Result<Object>> resetRealName();

    /**
     * 校验银行卡是否支持
     * @param cardNumber 银行卡号
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/account/realName/bankCard/verify")
    Observable<Result<BankCardVerifyInfo>> verifyBankCard(@retrofit2.http.Field("bankCardNum") String cardNumber);

    /**
     * 实名认证
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/account/realName/verify")
    Observable<Result<Object>> verifyRealName(@retrofit2.http.FieldMap Map<String, Object> map);
}
