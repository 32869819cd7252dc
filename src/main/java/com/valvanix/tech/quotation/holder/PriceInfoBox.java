/*
 * Carries a single IPriceInfo, set in the constructor and only read afterwards through
 * getPriceInfo.
 */
package com.valvanix.tech.quotation.holder;

import com.valvanix.tech.quotation.beans.IPriceInfo;

public class PriceInfoBox {

    private IPriceInfo priceInfo;

    public PriceInfoBox(IPriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public IPriceInfo getPriceInfo() {
        return priceInfo;
    }
}
