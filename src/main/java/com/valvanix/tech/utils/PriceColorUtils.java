/*
 * Picks a rise or fall color int by sign or by comparison, resolving it through the
 * App.getInstance2() instance as context.
 */
package com.valvanix.tech.utils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.valvanix.tech.R;
import com.valvanix.tech.app.App;
import com.valvanix.tech.quotation.beans.IPriceInfo;

import java.math.BigDecimal;

public class PriceColorUtils {

    @ColorInt
    public static int getPriceChangeColor(IPriceInfo contract) {
        // Only a negative change is colored as a fall; zero uses color_rise.
        int color = contract.getChangeAmount().signum() == -1 ?
                R.color.color_fall : R.color.color_rise;
        return ContextCompat.getColor(App.getInstance2(), color);
    }

    @ColorInt
    public static int getPriceCompareColor(BigDecimal price, BigDecimal reference) {
        int result = price.compareTo(reference);
        // compareTo returns -1, 0 or 1 and ignores scale, so 1.0 against 1.00 counts as equal and
        // shows color_rise.
        int color = (result == -1) ? R.color.color_fall : R.color.color_rise;
        return ContextCompat.getColor(App.getInstance2(), color);
    }

}
