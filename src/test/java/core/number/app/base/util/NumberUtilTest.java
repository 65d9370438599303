package core.number.app.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilTest {

    @Test
    public void roundsHalfUpToTheGivenDecimals() {
        assertEquals("1999.0", NumberUtil.format("1999", 1));
        assertEquals("12.4", NumberUtil.format("12.35", 1));
        assertEquals("12.3", NumberUtil.format("12.34", 1));
    }
}
