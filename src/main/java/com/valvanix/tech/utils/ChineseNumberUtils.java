/*
 * Spells non-negative numbers in Chinese digit characters: intToChinese reads an int with place
 * units such as 十, 百, 千, 万 and 亿, digitsToChinese reads every digit on its own, and
 * toChineseAmount joins the two around a ".". A '-' sign reaches Integer.valueOf as a lone
 * character and throws NumberFormatException, so inputs must not be negative.
 */
package com.valvanix.tech.utils;

public class ChineseNumberUtils {

    /**
     * Indexes 0 to 3 give the unit inside a four-digit group, and indexes 4 and 8 supply the 万 and
     * 亿 group markers.
     */
    static String[] CHINESE_UNITS = { "", "十", "百", "千", "万", "十万", "百万", "千万", "亿", "十亿", "百亿", "千亿", "万亿" };
    static char[] CHINESE_DIGITS = { '零', '一', '二', '三', '四', '五', '六', '七', '八', '九' };

    public static String toChineseAmount(double money) {
        // Trace for 12.05: intPart 12, floatStr "05", floatPart 5 and leading zeros "零", giving
        // 一十二.零五; for 12.0 the fraction is "0", leadZeros is empty and digitsToChinese(0) gives 零.
        String moneyStr = String.valueOf(money);
        int pointPlace = moneyStr.indexOf(".");
        int intPart = Integer.valueOf(moneyStr.substring(0, pointPlace));
        String floatStr = moneyStr.substring(pointPlace + 1);
        int floatPart = Integer.valueOf(floatStr);
        // The fraction's leading zeros, which the int drops, are read out one by one.
        String leadZeros = floatStr.substring(0, floatStr.length() - String.valueOf(floatPart).length()).replace('0', '零');
        return intToChinese(intPart) + "." + leadZeros + digitsToChinese(floatPart);

    }

    public static String digitsToChinese(int num) {
        char[] valArr = String.valueOf(num).toCharArray();
        int valLength = valArr.length;

        StringBuilder sbuTemp = new StringBuilder();
        for (int i = 0; i < valLength; i++) {
            int idx = Integer.valueOf("" + valArr[i]);
            sbuTemp.append(CHINESE_DIGITS[idx]);
        }
        return sbuTemp.toString();

    }

    public static String intToChinese(int num) {
        char[] valArr = String.valueOf(num).toCharArray();
        int valLength = valArr.length;

        boolean last0 = false;
        StringBuilder sbuTemp = new StringBuilder();
        for (int i = 0; i < valLength; i++) {
            int idx = Integer.valueOf("" + valArr[i]);
            // pos counts places from the right, so in 305 the digit 3 has pos 2 and takes 百.
            int pos = valLength - 1 - i;
            String unit = CHINESE_UNITS[pos % 4];
            if (idx == 0) {
                // 连续的0只输出一个"零"
                last0 = true;
                // A zero only sets last0, so a run of zeros becomes one 零 printed before the next
                // non-zero digit, trailing zeros print nothing (1000 gives 一千), and only the
                // number 0 itself prints 零.
                if (valLength == 1) {
                    sbuTemp.append(CHINESE_DIGITS[idx]);
                }
            } else {
                if (last0) {
                    sbuTemp.append(CHINESE_DIGITS[0]);
                }
                last0 = false;
                sbuTemp.append(CHINESE_DIGITS[idx]);
                sbuTemp.append(unit);
            }
            // At the 万 and 亿 places the marker is added unless the four digits ending here are all
            // zero: 10005 gives 一万零五, while 100000000 gives 一亿 because its 0000 group adds no 万.
            if (pos == 4 || pos == 8) {
                int start = Math.max(0, i - 3);
                if (!new String(valArr, start, i - start + 1).matches("0+")) {
                    sbuTemp.append(CHINESE_UNITS[pos]);
                }
            }
        }

        return sbuTemp.toString();
    }

}
