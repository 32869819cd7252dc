/*
 * Turns BigDecimal amounts, rates and prices into display text: plain strings, signed percentages,
 * point counts and SpannableStrings colored by sign, mostly with R.color.color_rise or color_fall.
 * A null amount or price shows R.string.funds_default_text, and a null or zero stop price or
 * target price shows R.string.trade_profit_loss_not_setting. Profit values are multiplied out
 * exactly and rounded once to two places HALF_UP, and buyDirection 1 is treated as rise with any
 * other value as fall throughout.
 */
package com.valvanix.tech.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.valvanix.tech.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FundsFormatter {
    /**
     * 将会显示小数点后的0
     *
     * @param context
     * @param amount
     * @return
     */
    public static String formatFundsAmount(Context context, BigDecimal amount) {
        // Delegates with ifRemoveZero false, so the amount's own scale is kept, e.g. 12.500 prints
        // "12.500".
        return formatFundsAmountOption(context, amount, false);
    }

    /**
     * @param context
     * @param amount
     * @param ifRemoveZero 是否要去除小数点后的0
     * @return
     */
    public static String formatFundsAmountOption(Context context, BigDecimal amount, boolean ifRemoveZero) {
        if (amount == null) {
            return context.getString(R.string.funds_default_text);
        }
        if (ifRemoveZero) {
            // stripTrailingZeros can move to exponent form (100 becomes 1E+2), and toPlainString
            // turns it back into "100"; 12.500 prints "12.5".
            return amount.stripTrailingZeros().toPlainString();
        }
        return amount.toPlainString();
    }

    /**
     * 格式化百分比数据
     * 负数时，显示-号
     * 正数或0时，显示+号
     *
     * @param rate
     * @return
     */
    public static String formatPercent(BigDecimal rate) {
        if (rate == null) {
            return "";
        }

        DecimalFormat format;

        // The "+" pattern is used only for zero and positives; a negative uses the plain pattern,
        // where DecimalFormat supplies the minus. The % suffix multiplies by 100 and ## keeps at
        // most two decimals, so 0.1234 gives "+12.34%", 0 gives "+0%" and -0.05 gives "-5%".
        if (rate.signum() >= 0) {
            // 正数/或者0
            format = new DecimalFormat("+0.##%");
        } else {
            // 负数
            format = new DecimalFormat("0.##%");
        }

        return format.format(rate);
    }

    /**
     * 计算盈亏：price × num × pointsRate，结果保留两位小数（HALF_UP）
     *
     * @param price
     * @param num
     * @param pointsRate
     * @return
     */
    public static BigDecimal calculateProfit(BigDecimal price, int num, BigDecimal pointsRate) {
        // BigDecimal.ONE as scale leaves the product unchanged.
        return calculateScaledProfit(price, num, pointsRate, BigDecimal.ONE);
    }


    /**
     * 计算 price × num × pointsRate × scale，结果保留两位小数（HALF_UP）
     *
     * @param price
     * @param num
     * @param pointsRate
     * @param scale
     * @return
     */
    public static BigDecimal calculateScaledProfit(BigDecimal price, int num, BigDecimal pointsRate, BigDecimal scale) {
        // Price 10.25, num 3, pointsRate 0.1 and scale 1 give exactly 3.075, rounded HALF_UP to
        // 3.08; a null argument throws NullPointerException.
        return price.multiply(BigDecimal.valueOf(num)).multiply(pointsRate).multiply(scale).setScale(2, RoundingMode.HALF_UP);
    }


    public static SpannableString buildColoredChange(Context context, BigDecimal price) {
        return buildColoredChangeWithPrefix(context, price, null);
    }


    public static SpannableString buildColoredChangeWithPrefix(Context context, BigDecimal price, String currency) {
        if (price == null) {
            return new SpannableString(context.getString(R.string.funds_default_text));
        }

        // Stripping first drops trailing zeros from the text, so 12.50 prints as 12.5.
        price = price.stripTrailingZeros();

        String prefix = currency == null ? "" : currency;
        int scale = price.signum();
        // Positives get "+", negatives keep their own "-", and zero is written as "0" with no
        // sign; the prefix goes before the sign, so with currency "¥" the values 12.50, -3.00 and
        // 0 give "¥+12.5", "¥-3" and "¥0".
        String msg = prefix + (scale > 0 ? "+" : "") + (scale == 0 ? "0" : price.toPlainString());

        SpannableString ret = new SpannableString(msg);
        // Zero counts as a rise for color, so "0" shows in color_rise.
        int color = ContextCompat.getColor(context, price.signum() >= 0 ? R.color.color_rise : R.color.color_fall);
        ret.setSpan(new ForegroundColorSpan(color), 0, ret.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ret;
    }


    public static SpannableString buildColoredYuanChange(Context context, BigDecimal price) {
        if (price == null) {
            return new SpannableString(context.getString(R.string.funds_default_text));
        }

        price = price.stripTrailingZeros();
        String currency = "元";

        int scale = price.signum();
        // Unlike buildColoredChangeWithPrefix, zero also gets "+" and "元" follows the number: 5.20
        // gives "+5.2元", 0 gives "+0元" and -1.5 gives "-1.5元".
        String msg = (scale < 0 ? "" : "+") + (scale == 0 ? "0" : price.toPlainString()) + currency;

        SpannableString ret = new SpannableString(msg);
        int color = ContextCompat.getColor(context, price.signum() >= 0 ? R.color.color_rise : R.color.color_fall);
        ret.setSpan(new ForegroundColorSpan(color), 0, ret.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ret;
    }

    /**
     * 格式化点数，未设置时返回资源中的默认文案
     */
    public static String formatStopPoints(Context context, BigDecimal stopPrice, BigDecimal qtyPerPoint) {


        // compareTo ignores scale, so 0.00 also counts as not set.
        if (stopPrice == null || stopPrice.compareTo(BigDecimal.ZERO) == 0) {
            return context.getResources().getString(R.string.trade_profit_loss_not_setting);
        } else {
            // The sign is dropped and the quotient truncated toward zero: stopPrice -25 with
            // qtyPerPoint 10 gives 2.5, shown as "2点"; a zero qtyPerPoint makes divide throw
            // ArithmeticException.
            return stopPrice.abs().divide(qtyPerPoint, 0, RoundingMode.DOWN).intValue() + "点";
        }

    }

    /**
     * 格式化点数，未设置时返回资源中的默认文案
     */
    public static String formatDistancePoints(Context context, BigDecimal price, BigDecimal currentPrice, BigDecimal qtyPerPoint) {
        BigDecimal diff;
        if (price == null || price.compareTo(BigDecimal.ZERO) == 0) {
            return context.getResources().getString(R.string.trade_profit_loss_not_setting);
        } else {
            // Only price decides "not set", and currentPrice must be non-null; price 105.5,
            // currentPrice 100 and qtyPerPoint 2 give a difference of 5.5 and a quotient of 2.75,
            // shown as "2点".
            diff = price.subtract(currentPrice).abs();
            return diff.divide(qtyPerPoint, 0, RoundingMode.DOWN).intValue() + "点";
        }
    }

    public static SpannableString buildColoredPrice(Context context, BigDecimal price) {
        return buildColoredPriceWithPrefix(context, price, null);
    }

    public static SpannableString buildColoredPriceWithPrefix(Context context, BigDecimal price, String currency) {
        if (price == null) {
            return new SpannableString(context.getString(R.string.funds_default_text));
        }

        price = price.stripTrailingZeros();

        String prefix = currency == null ? "" : currency;
        int scale = price.signum();
        // Unlike the change builders, zero gets no special case, and non-negative values use
        // color_FE9735 instead of color_rise.
        String msg = prefix + (scale > 0 ? "+" : "") + price.toPlainString();

        SpannableString ret = new SpannableString(msg);
        int color = ContextCompat.getColor(context, price.signum() >= 0 ? R.color.color_FE9735 : R.color.color_fall);
        ret.setSpan(new ForegroundColorSpan(color), 0, ret.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ret;
    }

    /**
     * 计算差值（根据买方向）
     *
     * @param buyDirection   1-买涨，其他-买跌
     * @param buyPrice       买入价/价格
     * @param currentPrice   当前价/参考价格
     * @return  买涨：参考价减买入价；买跌：买入价减参考价
     */
    public static BigDecimal calculateDirectionalDiff(int buyDirection, BigDecimal buyPrice, BigDecimal currentPrice) {
        // The result is positive when the price moved the way the direction names: buyPrice 100
        // and currentPrice 103 give 3 for direction 1 and -3 for any other direction.
        return buyDirection == 1 ?
                currentPrice.subtract(buyPrice) : buyPrice.subtract(currentPrice);
    }

    /**
     * 获取买入方向文本
     * @param context Context
     * @param buyDirection 1-买涨，其他-买跌
     * @return 买涨/买跌
     */
    public static String getBuyDirectionText(Context context, int buyDirection) {
        return buyDirection == 1 ?
                context.getString(R.string.buy_rise) :
                context.getString(R.string.buy_fall);
    }

    /**
     * 构建带颜色的买入方向文本
     * @param context Context
     * @param buyDirection 1-买涨，其他-买跌
     * @return SpannableString
     */
    public static SpannableString buildBuyDirectionSpan(Context context, int buyDirection) {
        // Text and color come from the same buyDirection test, so 1 is always paired with
        // color_rise and anything else with color_fall.
        String text = getBuyDirectionText(context, buyDirection);
        SpannableString spannableString = new SpannableString(text);
        int color = ContextCompat.getColor(context,
                buyDirection == 1 ? R.color.color_rise : R.color.color_fall);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取买入方向文本
     * @param context Context
     * @param buyDirection 1-买涨，其他-买跌
     * @return 买涨/买跌
     */
    public static String getBuyDirectionOneText(Context context, int buyDirection) {
        return buyDirection == 1 ?
                context.getString(R.string.buy_rise_one) :
                context.getString(R.string.buy_fall_one);
    }

    /**
     * 格式化点数或默认值
     * @param context Context
     * @param price 价格
     * @param currentPrice 当前价格
     * @param qtyPerPoint 每点数量
     * @return 点数或"未设置"
     */
    public static String formatPointsOrDefault(Context context, BigDecimal price, BigDecimal currentPrice, BigDecimal qtyPerPoint) {
        if (price == null || price.compareTo(BigDecimal.ZERO) == 0) {
            return context.getResources().getString(R.string.trade_profit_loss_not_setting);
        } else {
            BigDecimal diff = price.subtract(currentPrice).abs();
            // Same computation as formatDistancePoints but returns the bare number without "点",
            // e.g. "2".
            return diff.divide(qtyPerPoint, 0, RoundingMode.DOWN).intValue() + "";
        }
    }

    /**
     * 将买入方向转换为index（1-买涨转为0，其他转为1）
     * @param buyDirection 1-买涨，其他-买跌
     * @return index 0或1
     */
    public static int directionToIndex(int buyDirection) {
        // Uses the same test as the text and color helpers, so index 0 lines up with rise and 1
        // with fall.
        return (buyDirection == 1 ? 0 : 1);
    }
}
