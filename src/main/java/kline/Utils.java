/*
 * Number helpers for chart labels, built on getExponent, the base-10 order of magnitude of a
 * value. Most formatters choose decimal places as 2 minus that exponent, clamped to a range, so
 * small prices keep more digits. Large volumes and amounts are scaled into K/M or 万/亿 units. Most
 * output goes through the default locale.
 */
package kline;

import java.text.DecimalFormat;
import java.util.Locale;

public final class Utils {

    public static int getSignificantExponent(double value, int maxDigits) {

        int exponent = getExponent(value);// 计算指数

        int lastDigit = (int) (value / Math.pow(10, exponent));// 首位有效数字
        // Example: 350 has exponent 2 and leading digit 3, so with maxDigits 5 the result is 1.
        return lastDigit <= maxDigits ? exponent - 1 : exponent;
    }


    public static int getExponent(double value) {
        // Zero maps to -1 because log10(0) is negative infinity; 0.05 gives -2 and 1234 gives 3.
        return value == 0 ? -1 : (int) Math.floor(Math.log10(Math.abs(value)));
    }

    public static String formatNumber(double value) {
        long l = (long) value;
        // Whole values drop the fraction, so 12.0 prints as 12, while 12.5 keeps Double's own
        // text.
        return value == l ? String.format(Locale.getDefault(), "%d", l) : String.format("%s", value);
    }

    public static String formatDecimal(double value) {
        return new DecimalFormat("0.00######").format(value);
    }

    public static String formatPrice(double value) {
        // Example: for 0.0123 the exponent is -2, giving 4 decimals; any value of 1 or more gets
        // the floor of 2.
        int precision = Math.max(2, Math.min(8, 2 - getExponent(Math.abs(value))));
        return String.format(Locale.getDefault(), "%." + precision + "f", value);
    }

    public static String formatVolume(double value) {
        int exponent = getExponent(Math.abs(value));
        if (exponent >= 6) {
            // Example: 1,234,567 has exponent 6 and prints as 1.23M.
            return String.format(Locale.getDefault(), "%.2fM", value * 1.0E-6);
        } else if (exponent >= 3) {
            return String.format(Locale.getDefault(), "%.2fK", value * 0.001);
        } else {
            int precision = Math.max(2, Math.min(8, 2 - exponent));
            return String.format(Locale.getDefault(), "%." + precision + "f", value);
        }
    }

    public static String formatAmount(double value) {
        int exponent = getExponent(Math.abs(value));
        if (exponent >= 8) {
            // Example: 123,456 has exponent 5 and becomes 12.35万, with grouping separators
            // applied.
            return String.format(Locale.getDefault(), "%,.2f亿", value * 1.0E-8);
        } else if (exponent >= 4) {
            return String.format(Locale.getDefault(), "%,.2f万", value * 0.0001);
        } else {
            int precision = Math.max(2, Math.min(8, 2 - exponent));
            return String.format(Locale.getDefault(), "%,." + precision + "f", value);
        }
    }

    public static String formatGroupedNumber(double value) {
        int exponent = getExponent(Math.abs(value));
        // Same rule as formatPrice but capped at 4 decimals, with grouping separators.
        int precision = Math.max(2, Math.min(4, 2 - exponent));
        return String.format(Locale.getDefault(), "%,." + precision + "f", value);
    }
}
