/*
 * Does arithmetic on doubles by turning each operand into a BigDecimal through its shortest
 * decimal string, computing exactly, then converting the result back to a double.
 */
package com.brinovex.youxuan.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算，用BigDecimal避免double的精度误差(如0.1+0.2)
 */
public class CalcUtils {
    // 除法保留的小数位数
    private static final int DIVIDE_SCALE = 10;

    /**
     * A NaN or infinite argument makes BigDecimal.valueOf throw NumberFormatException; the same
     * holds for every method here.
     */
    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * A zero divisor throws ArithmeticException.
     */
    public static double divide(double v1, double v2) {
        // Rounds to 10 decimal places half up, e.g. divide(2, 3) gives 0.6666666667; add, sub and
        // multiply do not round before converting back.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIVIDE_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
