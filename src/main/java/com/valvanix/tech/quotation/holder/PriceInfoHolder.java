/*
 * Has the same shape as PriceInfoBox: one IPriceInfo is assigned at construction and getPriceInfo
 * returns it unchanged.
 */
package com.valvanix.tech.quotation.holder;

import com.valvanix.tech.quotation.beans.IPriceInfo;

public class PriceInfoHolder {
    private IPriceInfo priceInfo;

    public PriceInfoHolder(IPriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public IPriceInfo getPriceInfo() {
        return priceInfo;
    }
}
