/*
 * Lenient parsing helpers that turn a string into a double, int or float and return zero instead
 * of throwing.
 */
package com.zenvovel.zghysdk.util;

public class NumberUtil {

    //解析字符串 参数为double 当字符串无法转换为数字时 返回0
    public static final double parseDouble(String data) {
        double res = 0d;
        try {
            res = Double.parseDouble(data);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return res;
    }

    //解析字符串 参数为int 当字符串无法转换为数字时 返回0
    public static final int parseInteger(String data) {
        int res = 0;
        try {
            // Null input, or text such as "3000000000" that is beyond int range, throws; the error
            // is logged and 0 is returned, so a real 0 and bad input look the same.
            res = Integer.parseInt(data);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return res;
    }

    //解析字符串 参数为float 当字符串无法转换为数字时 返回0
    public static final float parseFloat(String data) {
        float res = 0;
        try {
            res = Float.parseFloat(data);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return res;
    }
}
