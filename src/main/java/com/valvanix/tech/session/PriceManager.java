package com.valvanix.tech.session;

import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.beans.PriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoBox;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the latest price of every contract, by contract code. PriceInfoPoller fills it with the
 * quotation list; the quote socket's ticks (PriceInfoBox) replace single prices. Every stored price
 * is announced as a PriceInfoHolder, which the price views listen for.
 */
public class PriceManager {

    private static volatile PriceManager instance;

    private final Map<String, IPriceInfo> prices = new ConcurrentHashMap<>();

    private PriceManager() {
        EventBus.getDefault().register(this);
    }

    public static PriceManager getInstance() {
        if (instance == null) {
            synchronized (PriceManager.class) {
                if (instance == null) {
                    instance = new PriceManager();
                }
            }
        }
        return instance;
    }

    /**
     * The latest price of a contract, or null when none has arrived yet.
     */
    public IPriceInfo getPrice(String contractCode) {
        if (contractCode == null) {
            return null;
        }
        return prices.get(contractCode);
    }

    /**
     * Stores each price under its contract code; prices of contracts not in the list stay.
     */
    public void setPrices(List<PriceInfo> priceInfos) {
        if (priceInfos == null) {
            return;
        }
        for (PriceInfo priceInfo : priceInfos) {
            updatePrice(priceInfo);
        }
    }

    @Subscribe
    public void onPriceInfoBox(PriceInfoBox box) {
        updatePrice(box.getPriceInfo());
    }

    private void updatePrice(IPriceInfo priceInfo) {
        if (priceInfo == null || priceInfo.getContractCode() == null) {
            return;
        }
        prices.put(priceInfo.getContractCode(), priceInfo);
        EventBus.getDefault().post(new PriceInfoHolder(priceInfo));
    }
}
