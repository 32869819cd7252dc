package com.valvanix.tech.session;

import com.valvanix.tech.beans.MarketStatus;
import com.valvanix.tech.events.MarketStatusChangeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps whether each commodity is in its trading time, as MarketStatusPoller and the order
 * presenter report it. A commodity whose flag changes (or is seen for the first time) is announced
 * with a MarketStatusChangeEvent. Unknown commodities count as closed.
 */
public class MarketStatusManager {

    private static volatile MarketStatusManager instance;

    private final Map<String, Boolean> statuses = new ConcurrentHashMap<>();

    private MarketStatusManager() {
    }

    public static MarketStatusManager getInstance() {
        if (instance == null) {
            synchronized (MarketStatusManager.class) {
                if (instance == null) {
                    instance = new MarketStatusManager();
                }
            }
        }
        return instance;
    }

    public boolean isInTradeTime(String commodityId) {
        if (commodityId == null) {
            return false;
        }
        Boolean inTradeTime = statuses.get(commodityId);
        return inTradeTime != null && inTradeTime;
    }

    public void updateStatuses(List<MarketStatus> marketStatuses) {
        if (marketStatuses == null) {
            return;
        }
        for (MarketStatus status : marketStatuses) {
            if (status == null || status.getCommodityId() == null) {
                continue;
            }
            Boolean old = statuses.put(status.getCommodityId(), status.isInTradeTime());
            if (old == null || old != status.isInTradeTime()) {
                EventBus.getDefault().post(
                        new MarketStatusChangeEvent(status.getCommodityId(), status.isInTradeTime()));
            }
        }
    }
}
