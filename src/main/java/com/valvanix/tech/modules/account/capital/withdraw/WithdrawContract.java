package com.valvanix.tech.modules.account.capital.withdraw;

import java.math.BigDecimal;

import com.landavo.base.app.BaseContract;

/**
 * The withdraw screen's presenter side. The presenter talks to WithdrawActivity directly.
 */
public interface WithdrawContract {

    interface WithdrawPresenter extends BaseContract.Retryable {
        /**
         * Asks for the fee of amount on payWayType; the answer arrives via setWithdrawFee.
         */
        void calculateFee(BigDecimal amount, String payWayType);

        /**
         * checkCode is null on the first attempt; the server asks for one with code 940.
         */
        void submitWithdraw(BigDecimal amount, String payWayType, String checkCode);
    }
}
