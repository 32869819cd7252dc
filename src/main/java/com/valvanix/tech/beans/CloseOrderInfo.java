/*
 * Pairs a trade id with the OrderFinishType describing how that order is closed. Both fields stay
 * null until set.
 */
package com.valvanix.tech.beans;

import com.valvanix.tech.enums.OrderFinishType;

/**
 * DESC：平仓对象
 */

public class CloseOrderInfo {
    private OrderFinishType finishType;
    private String tradeId;

    public OrderFinishType getFinishType() {
        return finishType;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setFinishType(OrderFinishType finishType) {
        this.finishType = finishType;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
