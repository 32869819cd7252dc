package com.valvanix.tech.utils;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalFormatUtils {
    /**
     * BigDecimal 转 String 保留两位小数，
     * RoundingMode 为 RoundingMode.DOWN，使用 toPlainString() 避免科学计数法；
     * 为 null 时返回 "0"
     *
     * @param bigDecimal
     * @return String
     */
    public static String toFixedString(@Nullable BigDecimal bigDecimal) {
        // DOWN truncates toward zero: 1.239 gives "1.23" and -1.239 gives "-1.23".
        return null != bigDecimal ? bigDecimal.setScale(2, RoundingMode.DOWN).toPlainString() : "0";
    }

    /**
     * BigDecimal 转 String, 保留两位小数, 移除尾部的数字0；
     * 为 null 时返回 "0"
     *
     * @param bigDecimal
     * @return String
     */
    public static String toStrippedFixedString(@Nullable BigDecimal bigDecimal) {
        // 1.50 gives "1.5"; 100 gives "100", not "1E+2".
        return null != bigDecimal ? bigDecimal.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() : "0";
    }

    /**
     * 格式化数据 千分位分隔，保留两位小数
     */
    public static String formatWithGrouping(BigDecimal value) {
        // Rounds half-even. 1234.5 gives "1,234.50", while 0.5 gives ".50" with no leading zero.
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        return decimalFormat.format(value);
    }

    public static String formatLongWithGrouping(long value) {
        // 1234567 gives "1,234,567".
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return decimalFormat.format(new BigDecimal(value));
    }
}
