package com.valvanix.tech.session;

import com.valvanix.tech.beans.CloseOrderInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.events.HoldPositionChangeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the user's open positions. HoldPositionPoller, the hold position list, order placing and
 * the MQTT trade-finished push replace the list; logout clears it (null). Each replacement is
 * announced with a HoldPositionChangeEvent carrying the caller's type.
 */
public class HoldPositionManager {

    private static volatile HoldPositionManager instance;

    private volatile List<HoldPositionInfo> holdPositions = Collections.emptyList();

    private HoldPositionManager() {
    }

    public static HoldPositionManager getInstance() {
        if (instance == null) {
            synchronized (HoldPositionManager.class) {
                if (instance == null) {
                    instance = new HoldPositionManager();
                }
            }
        }
        return instance;
    }

    /**
     * The current positions. Never null; empty before the first load and after logout.
     */
    public List<HoldPositionInfo> getHoldPositions() {
        return holdPositions;
    }

    public void setHoldPositions(int type, List<HoldPositionInfo> positions) {
        store(positions);
        EventBus.getDefault().post(new HoldPositionChangeEvent(type, null));
    }

    /**
     * Like setHoldPositions, and the event also names the order that was just closed.
     */
    public void setHoldPositionsAfterClose(CloseOrderInfo closeOrderInfo, int type, List<HoldPositionInfo> positions) {
        store(positions);
        EventBus.getDefault().post(new HoldPositionChangeEvent(type, closeOrderInfo));
    }

    private void store(List<HoldPositionInfo> positions) {
        holdPositions = positions == null
                ? Collections.<HoldPositionInfo>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(positions));
    }
}
