/*
 * Rounds a decimal string half up to a given scale and returns it without exponent notation.
 * Non-numeric text throws.
 */
package core.number.app.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式。
 */
public class NumberUtil {

    /** 按 scale 位小数四舍五入，如 ("1999", 1) 为 "1999.0"，("12.35", 1) 为 "12.4" */
    public static String format(String number, int scale) {
        return new BigDecimal(number).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
