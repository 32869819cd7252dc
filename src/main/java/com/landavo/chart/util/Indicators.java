/*
 * Each public method turns parallel price arrays (high, low and close of a bar at the same index,
 * read up to close.length) into new series of that length. It builds them from private primitives:
 * the ma, ema and sma recurrences, a rolling sum, window highest and lowest, and trueRange.
 * Composite indicators chain these, so undefined stretches of one stage carry into the next. No
 * state is kept between calls.
 */
package com.landavo.chart.util;

import java.util.Arrays;

/**
 * The indicator formulas of the K-line charts, on arrays of bar prices (oldest first). A value
 * that is not defined yet (too few bars) is NaN.
 */
final class Indicators {

    private Indicators() {
    }

    private static float[] nan(int n) {
        float[] out = new float[n];
        Arrays.fill(out, Float.NaN);
        return out;
    }

    /** Simple moving average over period values; NaN inputs make the window undefined. */
    static float[] ma(float[] in, int period) {
        float[] out = nan(in.length);
        // sum and valid cover only the numbers among the last period inputs; a window yields a
        // value only when all period of them are numbers.
        double sum = 0;
        int valid = 0;
        for (int i = 0; i < in.length; i++) {
            if (!Float.isNaN(in[i])) {
                sum += in[i];
                valid++;
            }
            if (i >= period && !Float.isNaN(in[i - period])) {
                sum -= in[i - period];
                valid--;
            }
            // Example, period 3 over 1, 2, NaN, 4, 5, 6: valid first reaches 3 at index 5, giving
            // (4 + 5 + 6) / 3 = 5; indexes 2 to 4 stay NaN because the NaN lies in their window.
            if (i >= period - 1 && valid == period) {
                out[i] = (float) (sum / period);
            }
        }
        return out;
    }

    /** Exponential moving average, EMA = (2 * X + (N - 1) * EMA') / (N + 1), from the first value. */
    static float[] ema(float[] in, int period) {
        float[] out = nan(in.length);
        double prev = Double.NaN;
        for (int i = 0; i < in.length; i++) {
            if (Float.isNaN(in[i])) {
                continue;
            }
            // The first number seeds prev as itself, and NaN inputs keep a NaN output while prev
            // carries over them. Example, period 12, prev 10, input 13: (26 + 110) / 13 ≈ 10.46.
            prev = Double.isNaN(prev) ? in[i] : (2 * in[i] + (period - 1) * prev) / (period + 1);
            out[i] = (float) prev;
        }
        return out;
    }

    /** Smoothed average SMA(X, N, M) = (M * X + (N - M) * SMA') / N, from the first value. */
    private static float[] sma(float[] in, int n, int m) {
        float[] out = nan(in.length);
        double prev = Double.NaN;
        for (int i = 0; i < in.length; i++) {
            if (Float.isNaN(in[i])) {
                continue;
            }
            // Example SMA(X, 6, 1) with prev 50 and X 80: (80 + 250) / 6 = 55.
            prev = Double.isNaN(prev) ? in[i] : (m * in[i] + (n - m) * prev) / n;
            out[i] = (float) prev;
        }
        return out;
    }

    private static float highest(float[] in, int end, int period) {
        float max = -Float.MAX_VALUE;
        // The window is clipped at index 0, so for end 2 and period 9 only indexes 0 to 2 are
        // read.
        for (int j = Math.max(0, end - period + 1); j <= end; j++) {
            max = Math.max(max, in[j]);
        }
        return max;
    }

    private static float lowest(float[] in, int end, int period) {
        float min = Float.MAX_VALUE;
        for (int j = Math.max(0, end - period + 1); j <= end; j++) {
            min = Math.min(min, in[j]);
        }
        return min;
    }

    /** {MID, UPPER, LOWER}: MA(N) and MA(N) plus/minus P standard deviations of N closes. */
    static float[][] boll(float[] close, int n, int p) {
        float[] mid = ma(close, n);
        float[] up = nan(close.length);
        float[] dn = nan(close.length);
        for (int i = n - 1; i < close.length; i++) {
            // The variance divides by n. Example, closes 1, 2, 3 with n 3 and p 2: mid 2, sd =
            // sqrt(2 / 3) ≈ 0.816, bands ≈ 3.63 and 0.37.
            double var = 0;
            for (int j = i - n + 1; j <= i; j++) {
                var += (close[j] - mid[i]) * (close[j] - mid[i]);
            }
            double sd = Math.sqrt(var / n);
            up[i] = (float) (mid[i] + p * sd);
            dn[i] = (float) (mid[i] - p * sd);
        }
        return new float[][]{mid, up, dn};
    }

    /** {DIF, DEA, MACD}: DIF = EMA(SHORT) - EMA(LONG), DEA = EMA(DIF, MID), MACD = 2 * (DIF - DEA). */
    static float[][] macd(float[] close, int shortPeriod, int longPeriod, int mid) {
        float[] s = ema(close, shortPeriod);
        float[] l = ema(close, longPeriod);
        float[] dif = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            dif[i] = s[i] - l[i];
        }
        // DEA smooths dif over the mid period; for example, DIF 0.5 and DEA 0.3 give a MACD bar of
        // 0.4.
        float[] dea = ema(dif, mid);
        float[] bar = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            bar[i] = 2 * (dif[i] - dea[i]);
        }
        return new float[][]{dif, dea, bar};
    }

    /** {K, D, J} from RSV of N bars, K = SMA(RSV, M1, 1), D = SMA(K, M2, 1), J = 3K - 2D. */
    static float[][] kdj(float[] close, float[] high, float[] low, int n, int m1, int m2) {
        int len = close.length;
        float[] k = nan(len);
        float[] d = nan(len);
        float[] j = nan(len);
        // K and D start from 50, and early bars use the shorter clipped windows of highest and
        // lowest, so every index is written from bar 0.
        double prevK = 50;
        double prevD = 50;
        for (int i = 0; i < len; i++) {
            float hh = highest(high, i, n);
            float ll = lowest(low, i, n);
            // A flat window gives RSV 0. Example, high 12, low 8, close 11: RSV 75; with m1 3, K =
            // (75 + 2 * 50) / 3 = 58.33.
            double rsv = hh == ll ? 0 : (close[i] - ll) / (hh - ll) * 100;
            prevK = (rsv + (m1 - 1) * prevK) / m1;
            prevD = (prevK + (m2 - 1) * prevD) / m2;
            k[i] = (float) prevK;
            d[i] = (float) prevD;
            j[i] = (float) (3 * prevK - 2 * prevD);
        }
        return new float[][]{k, d, j};
    }

    /** RSI = SMA(MAX(C - C', 0), N, 1) / SMA(ABS(C - C'), N, 1) * 100, from the second bar. */
    static float[] rsi(float[] close, int n) {
        int len = close.length;
        float[] up = nan(len);
        float[] all = nan(len);
        // Starts at 1 because each difference needs the previous close; index 0 stays NaN, so sma
        // seeds from bar 1 and out[0] stays NaN.
        for (int i = 1; i < len; i++) {
            float diff = close[i] - close[i - 1];
            up[i] = Math.max(diff, 0);
            all[i] = Math.abs(diff);
        }
        float[] su = sma(up, n, 1);
        float[] sa = sma(all, n, 1);
        float[] out = nan(len);
        for (int i = 1; i < len; i++) {
            out[i] = sa[i] == 0 ? 0 : su[i] / sa[i] * 100;
        }
        return out;
    }

    private static float[] trueRange(float[] close, float[] high, float[] low) {
        float[] tr = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            // Bar 0 has no previous close and uses its own, which reduces TR to high - low when
            // the close lies within the bar. Example, high 10, low 8, previous close 11: max(2, 1,
            // 3) = 3.
            float prev = i == 0 ? close[i] : close[i - 1];
            tr[i] = Math.max(high[i] - low[i], Math.max(Math.abs(high[i] - prev), Math.abs(low[i] - prev)));
        }
        return tr;
    }

    private static float[] sum(float[] in, int n) {
        float[] out = nan(in.length);
        double s = 0;
        for (int i = 0; i < in.length; i++) {
            s += in[i];
            if (i >= n) {
                s -= in[i - n];
            }
            // Output is NaN before index n - 1; for example, n 3 over 1, 2, 3, 4 gives NaN, NaN,
            // 6, 9.
            if (i >= n - 1) {
                out[i] = (float) s;
            }
        }
        return out;
    }

    /** {PDI, MDI, ADX, ADXR} of period N and smoothing M. */
    static float[][] dmi(float[] close, float[] high, float[] low, int n, int m) {
        int len = close.length;
        float[] hd = new float[len];
        float[] ld = new float[len];
        for (int i = 1; i < len; i++) {
            float h = high[i] - high[i - 1];
            float l = low[i - 1] - low[i];
            // Only the larger move counts, and only if positive: h 2 and l 1 give hd 2 and ld 0,
            // while equal moves give 0 to both.
            hd[i] = h > 0 && h > l ? h : 0;
            ld[i] = l > 0 && l > h ? l : 0;
        }
        float[] tr = sum(trueRange(close, high, low), n);
        float[] dmp = sum(hd, n);
        float[] dmm = sum(ld, n);
        float[] pdi = nan(len);
        float[] mdi = nan(len);
        float[] dx = nan(len);
        for (int i = 0; i < len; i++) {
            // Indexes before the first full n-bar sum, and those with zero range, stay NaN.
            if (Float.isNaN(tr[i]) || tr[i] == 0) {
                continue;
            }
            pdi[i] = dmp[i] * 100 / tr[i];
            mdi[i] = dmm[i] * 100 / tr[i];
            float s = pdi[i] + mdi[i];
            dx[i] = s == 0 ? 0 : Math.abs(mdi[i] - pdi[i]) / s * 100;
        }
        float[] adx = ma(dx, m);
        float[] adxr = nan(len);
        // ADXR averages ADX with its value m bars earlier, only where both are defined.
        for (int i = m; i < len; i++) {
            if (!Float.isNaN(adx[i]) && !Float.isNaN(adx[i - m])) {
                adxr[i] = (adx[i] + adx[i - m]) / 2;
            }
        }
        return new float[][]{pdi, mdi, adx, adxr};
    }

    /** WR = (HHV(H, N) - C) / (HHV(H, N) - LLV(L, N)) * 100. */
    static float[] wr(float[] close, float[] high, float[] low, int n) {
        float[] out = nan(close.length);
        for (int i = n - 1; i < close.length; i++) {
            float hh = highest(high, i, n);
            float ll = lowest(low, i, n);
            // A flat window gives 0. Example, high 12, low 8, close 11: (12 - 11) / 4 * 100 = 25.
            out[i] = hh == ll ? 0 : (hh - close[i]) / (hh - ll) * 100;
        }
        return out;
    }

    /** {DMA, AMA}: DMA = MA(C, N1) - MA(C, N2), AMA = MA(DMA, M). */
    static float[][] dma(float[] close, int n1, int n2, int m) {
        float[] a = ma(close, n1);
        float[] b = ma(close, n2);
        float[] d = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            // The difference is NaN wherever either MA is still undefined, so ma leaves AMA
            // undefined until m defined DMA values exist.
            d[i] = a[i] - b[i];
        }
        return new float[][]{d, ma(d, m)};
    }

    /** CCI = (TP - MA(TP, N)) / (0.015 * AVEDEV(TP, N)), TP = (H + L + C) / 3. */
    static float[] cci(float[] close, float[] high, float[] low, int n) {
        int len = close.length;
        float[] tp = new float[len];
        for (int i = 0; i < len; i++) {
            tp[i] = (high[i] + low[i] + close[i]) / 3;
        }
        float[] matp = ma(tp, n);
        float[] out = nan(len);
        for (int i = n - 1; i < len; i++) {
            double dev = 0;
            for (int j = i - n + 1; j <= i; j++) {
                dev += Math.abs(tp[j] - matp[i]);
            }
            dev /= n;
            // Example, TP 1, 2, 3 with n 3: MA 2, mean deviation 2/3, CCI = 1 / (0.015 * 2/3) =
            // 100; a zero deviation gives 0.
            out[i] = dev == 0 ? 0 : (float) ((tp[i] - matp[i]) / (0.015 * dev));
        }
        return out;
    }

    /** ATR = MA(TR, N), TR = MAX(H - L, ABS(C' - H), ABS(C' - L)). */
    static float[] atr(float[] close, float[] high, float[] low, int n) {
        // The first n - 1 values are NaN from ma, and bar 0's TR is measured against its own
        // close.
        return ma(trueRange(close, high, low), n);
    }
}
