/*
 * Checks PriceFormatter's two-decimal yuan text, with and without the ¥ sign, and its countdown
 * text in days, hours, minutes and seconds.
 */
package com.calderio.mother.manager.base.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceFormatterTest {

    @Test
    public void amountsInCentsShowAsYuan() {
        assertEquals("2.50", PriceFormatter.format(250 / 100d));
        assertEquals("¥19.90", PriceFormatter.formatPrice(1990 / 100.0));
    }

    @Test
    public void typedPriceThatIsEmptyShowsAsZero() {
        assertEquals("¥0.00", PriceFormatter.formatPrice(""));
        assertEquals("¥8.50", PriceFormatter.formatPrice("8.5"));
    }

    @Test
    public void countdownLeavesOutLeadingZeroParts() {
        // 90061000 ms is 90061 s: 86400 for one day, 3600 for one hour, 60 for one minute, and 1
        // left as a second.
        assertEquals("1天1小时1分1秒",
                PriceFormatter.formatCountdown(RuntimeEnvironment.getApplication(), 90061000L));
        // 60000 ms has zero days and hours, which are left out, while the zero seconds after the
        // minute still show.
        assertEquals("1分0秒", PriceFormatter.formatCountdown(RuntimeEnvironment.getApplication(), 60000L));
    }
}
