package com.valvanix.tech.events;

import com.valvanix.tech.beans.CloseOrderInfo;

/**
 * Posted by HoldPositionManager whenever the held positions are replaced. type says where the list
 * came from (0 = poller/order, 1 = fetched after a push or by the list screen, 2 = cleared on
 * logout); closeOrderInfo is the order that was just closed, when there is one.
 */
public class HoldPositionChangeEvent {

    private final int type;
    private final CloseOrderInfo closeOrderInfo;

    public HoldPositionChangeEvent(int type, CloseOrderInfo closeOrderInfo) {
        this.type = type;
        this.closeOrderInfo = closeOrderInfo;
    }

    public int getType() {
        return type;
    }

    public CloseOrderInfo getCloseOrderInfo() {
        return closeOrderInfo;
    }
}
