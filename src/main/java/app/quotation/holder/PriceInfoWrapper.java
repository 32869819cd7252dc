/*
 * Wraps a single IPriceInfo set by the constructor, exposing it through one read-only getter.
 */
package app.quotation.holder;

import com.valvanix.tech.quotation.beans.IPriceInfo;

public class PriceInfoWrapper {

    private IPriceInfo priceInfo;

    public PriceInfoWrapper(IPriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public IPriceInfo getPriceInfo() {
        return priceInfo;
    }
}
