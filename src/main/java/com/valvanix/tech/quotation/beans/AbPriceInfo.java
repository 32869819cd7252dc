/*
 * Derives change, change rate, amplitude and their display strings from the raw prices a subclass
 * supplies. Each derived value is computed on the first call and stored in a field, so later calls
 * return the stored value without recomputing, and the display strings build on getChangeAmount,
 * getChangeRate and isRise. Missing prices yield 0.00 or the "- -" placeholder instead of an
 * exception.
 */
package com.valvanix.tech.quotation.beans;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AbPriceInfo implements IPriceInfo {


    private static final String DEFAULT_PRICE = "- -";
    private BigDecimal pxAmplitudeRate;
    private BigDecimal pxChange;
    private BigDecimal pxChangeRate;
    private String pxChangeStr;
    private String pxChangeRateStr;

    @Override
    public BigDecimal getAmplitude() {

        if (pxAmplitudeRate == null) {
            if (getHighestPrice() == null || getLowestPrice() == null ||
                    getOpenPrice() == null || getHighestPrice().compareTo(BigDecimal.ZERO) == 0 ||
                    getOpenPrice().compareTo(BigDecimal.ZERO) == 0) {
                // Missing high, low or open, or a zero high or open, gives 0.00.
                pxAmplitudeRate = new BigDecimal("0.00");
            } else {
                // Example: with high 110, low 100 and open 104, 10 / 104 at 4 places is 0.0962,
                // and times 100 at 2 places gives 9.62.
                pxAmplitudeRate = getHighestPrice().subtract(getLowestPrice())
                        .divide(getOpenPrice(), 4, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(100))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }

        return pxAmplitudeRate;
    }

    @Override
    public BigDecimal getChangeAmount() {
        if (pxChange == null) {
            if (getLatestPrice() == null || getPreClosePrice() == null || getPreClosePrice().compareTo(BigDecimal.ZERO) == 0) {
                pxChange = new BigDecimal("0.00");
            } else {
                // No rounding is applied here: 10.50 minus 10.2 gives 0.30, keeping the larger
                // input scale.
                pxChange = getLatestPrice().subtract(getPreClosePrice());
            }
        }

        return pxChange;
    }

    @Override
    public String getChangeAmountDisplay() {
        String display;
        if (getLatestPrice() == null) {
            display = DEFAULT_PRICE;
        } else if (pxChangeStr == null) {
            // isRise is true at zero, so with 2 decimal places an unchanged price reads "+0.00";
            // negative changes carry their own minus sign.
            pxChangeStr = (isRise() ? "+" : "") + getPriceDisplay(getChangeAmount());
            display = pxChangeStr;
        } else {
            display = pxChangeStr;
        }
        return display;
    }

    @Override
    public BigDecimal getChangeRate() {

        if (pxChangeRate == null) {
            if (getPreClosePrice() == null || getPreClosePrice().compareTo(BigDecimal.ZERO) == 0) {
                pxChangeRate = new BigDecimal("0.00");
            } else {
                // Example: a change of 0.30 over a previous close of 10.20 is 0.0294 at 4 places,
                // which gives 2.94.
                pxChangeRate = getChangeAmount()
                        .divide(getPreClosePrice(), 4, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(100))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }

        return pxChangeRate;
    }

    @Override
    public String getChangeRateDisplay() {
        String display;
        if (getLatestPrice() == null) {
            display = DEFAULT_PRICE;
        } else if (pxChangeRateStr == null) {
            // The rate already has 2 places, so 2.94 shows as "+2.94%".
            pxChangeRateStr = (isRise() ? "+" : "") + getChangeRate() + "%";
            display = pxChangeRateStr;
        } else {
            display = pxChangeRateStr;
        }
        return display;
    }

    @Override
    public String getHighestPriceDisplay() {
        return getPriceDisplay(getHighestPrice());
    }

    @Override
    public String getLatestPriceDisplay() {
        return getPriceDisplay(getLatestPrice());
    }

    @Override
    public String getLowestPriceDisplay() {
        return getPriceDisplay(getLowestPrice());
    }

    @Override
    public String getOpenPriceDisplay() {
        return getPriceDisplay(getOpenPrice());
    }

    @Override
    public String getPreClosePriceDisplay() {
        return getPriceDisplay(getPreClosePrice());
    }


    /**
     * A null price gives "- -", and a null decimal place leaves the value as is. Otherwise the
     * value is rounded half up, for example 3.14159 at 2 places is "3.14" and 2.5 at 0 places is
     * "3".
     */
    public String getPriceDisplay(BigDecimal price) {
        String result = DEFAULT_PRICE;
        if (price == null) {

        } else if (getPriceDecimalPlace() == null) {
            result = price.toPlainString();
        } else {
            result = price.setScale(getPriceDecimalPlace(), RoundingMode.HALF_UP).toPlainString();
        }

        return result;
    }

    @Override
    public boolean isRise() {

        // Because getChangeAmount falls back to 0.00, missing prices and a zero previous close
        // both count as a rise.
        if (getChangeAmount().compareTo(BigDecimal.ZERO) >= 0) {
            return true;
        }
        return false;
    }
}
