/*
 * Checks NumberUtil's static helpers: turning a decimal string into whole cents, formatting
 * amounts with a yuan sign or a fixed number of decimals, and splitting milliseconds into days,
 * hours, minutes and seconds.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberUtilTest {

    @Test
    public void parseCentsRoundsTheBinaryErrorAway() {
        // 0.29 * 100 is 28.999999999999996 as a double; the amount must still be 29 cents.
        assertEquals(29, NumberUtil.parseCents("0.29"));
        assertEquals(1999, NumberUtil.parseCents("19.99"));
    }

    @Test
    public void parseCentsReadsEmptyPointAndGarbageAsZero() {
        assertEquals(0, NumberUtil.parseCents(""));
        assertEquals(0, NumberUtil.parseCents("."));
        assertEquals(0, NumberUtil.parseCents("abc"));
    }

    @Test
    public void formatCurrencyShowsYuanSignAndTwoDecimals() {
        assertEquals("¥19.90", NumberUtil.formatCurrency(19.9));
    }

    @Test
    public void formatDecimalRoundsHalfUpOnTheExactValue() {
        assertEquals("2.50", NumberUtil.formatDecimal(2.5, 2));
        // 0.125 is exact in binary, so half-up rounding gives 0.13, where half-even would give
        // 0.12.
        assertEquals("0.13", NumberUtil.formatDecimal(0.125, 2));
    }

    @Test
    public void splitDurationGivesDaysHoursMinutesSeconds() {
        // (25 * 60 + 1) * 60 * 1000 + 1000 = 90,061,000 ms, which is 86,400,000 + 3,600,000 +
        // 60,000 + 1,000: one day, one hour, one minute and one second.
        long oneOfEach = ((24 + 1) * 60 + 1) * 60 * 1000L + 1000L;
        assertArrayEquals(new int[]{1, 1, 1, 1}, NumberUtil.splitDuration(oneOfEach));
    }
}
