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

import i.a.b0;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import m.x.o;

/**
 * Amounts go out as String for withdraw, withdrawNew and recharge, but as BigDecimal for
 * calculateWithdrawFee. A caller that fetches a fee and then withdraws converts between the two.
 * changeRealNameCard and verifyRealName take free-form maps with Object values. Nothing in this
 * interface fixes their keys, so they must match the fields the server reads.
 */
public interface AccountApi {

    @m.x.e_2
    @o("/capital/recharge/list")
    b0<Result<PageResult<RecordInfo>>> getRechargeList(@m.x.d_2 Map<String, String> params);

    /**
     * Same params and RecordInfo pages as getRechargeList; only the path differs.
     */
    @m.x.e_2
    @o("/capital/recharge/newList")
    b0<Result<PageResult<RecordInfo>>> getNewRechargeList(@m.x.d_2 Map<String, String> params);

    @m.x.e_2
    @o("/capital/withdraw/list")
    b0<Result<PageResult<RecordInfo>>> getWithdrawList(@m.x.d_2 Map<String, String> params);

    /**
     * getChangeLog and getHistoryChangeLog share the map and the RecordInfo page shape and differ
     * only by path.
     */
    @m.x.e_2
    @o("/capital/changeLog")
    b0<Result<PageResult<RecordInfo>>> getChangeLog(@m.x.d_2 Map<String, String> pageParams);

    @m.x.e_2
    @o("/capital/historyChangeLog")
    b0<Result<PageResult<RecordInfo>>> getHistoryChangeLog(@m.x.d_2 Map<String, String> pageParams);

    /**
     * Sends the same amount and payWayType fields as withdraw plus checkCode, and returns String
     * where withdraw returns Object.
     */
    @m.x.e_2
    @o("/capital/withdrawNew")
    b0<Result<String>> withdrawNew(@m.x.c("amount") String amount,
                                   @m.x.c("payWayType") String payWayType,
                                   @m.x.c("checkCode") String checkCode);

    //申请提现
    @m.x.e_2
    @o("/capital/withdraw")
    b0<Result<Object>> withdraw(@m.x.c("amount") String amount,
                                @m.x.c("payWayType") String payWayType);

    @o("/account/use/balance")
    b0<Result<BalanceInfo>> getBalance();

    /**
     * syncRecharge later reports a payment back with a long sent as "flowId"; its Java parameter
     * is named orderId.
     */
    @m.x.e_2
    @o("/capital/recharge")
    b0<Result<RechargeResultInfo>> recharge(@m.x.c("amount") String amount,
                                            @m.x.c("payWayType") String payWayType);

    @o("/capital/payChannel")
    b0<Result<List<PayChannelInfo>>> getPayChannels();

    @o("/capital/withdrawChannel")
    b0<Result<List<WithdrawChannelInfo>>> getWithdrawChannels();

    /**
     * The amount is a BigDecimal here, unlike the String amounts of withdraw and recharge.
     */
    @m.x.e_2
    @o("/capital/calculateFee")
    b0<Result<WithdrawFeeInfo>> calculateWithdrawFee(@m.x.c("amount") BigDecimal amount, @m.x.c("payWayType") String payWayType);

    /**
     * Only payWayType is sent; the amount comes back as a String.
     */
    @m.x.e_2
    @o("/capital/payChannel/randomAmount")
    b0<Result<String>> getRandomAmount(@m.x.c("payWayType") String payWayType);

    //获取用户付款失败提示
    @o("/capital/payFailed/alert")
    b0<Result<Boolean>> getPayFailedAlert();

    /**
     * 用户付款成功后，请求服务器同步状态
     *
     * @param orderId 流水号
     */
    @m.x.e_2
    @o("/capital/recharge/sync")
    b0<Result<Object>> syncRecharge(@m.x.c("flowId") long orderId);

    //银行列表
    @o("/account/banklist")
    b0<Result<List<BankInfo>>> getBankList();

    /**
     * 获取实名认证信息
     */
    @o("/account/realName/info")
    b0<Result<RealNameInfo>> getRealNameInfo();

    /**
     * 更换支付宝账号
     *
     * @param number 支付宝账号
     */
    @m.x.e_2
    @o("/account/realName/update")
    b0<Result<Object>> updateAlipayAccount(@m.x.c("alipayAccount") String number);

    /**
     * 发送更换银行卡验证码
     */
    @o("/account/realName/checkCode/send")
    b0<Result<String>> sendRealNameCheckCode();

    /**
     * 更换银行卡
     */
    @m.x.e_2
    @o("/account/realName/change/card")
    b0<Result<Object>> changeRealNameCard(@m.x.d_2 Map<String, Object> map);

    /**
     * 重置实名认证信息
     */
    @o("/account/realName/reset")
    b0<Result<Object>> resetRealName();

    /**
     * 校验银行卡是否支持
     * @param cardNumber 银行卡号
     */
    @m.x.e_2
    @o("/account/realName/bankCard/verify")
    b0<Result<BankCardVerifyInfo>> verifyBankCard(@m.x.c("bankCardNum") String cardNumber);

    /**
     * 实名认证
     */
    @m.x.e_2
    @o("/account/realName/verify")
    b0<Result<Object>> verifyRealName(@m.x.d_2 Map<String, Object> map);
}
