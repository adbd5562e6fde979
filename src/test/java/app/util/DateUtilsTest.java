/*
 * Tests DateUtils with the default time zone fixed to Asia/Shanghai, so that day and month bounds
 * are the same on any machine. The zone is restored after each test.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateUtilsTest {

    private TimeZone saved;

    @Before
    public void setUp() {
        // The original zone is kept so that tearDown can restore it for the tests that run after
        // these.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void dayBoundsCoverTheWholeDay() {
        // 29 February 2024 is a leap day, which tests the edge of the month and the year.
        Date noon = DateUtils.parse("2024-02-29 12:30", "yyyy-MM-dd HH:mm");
        assertEquals("2024-02-29 00:00:00.000", DateUtils.format(DateUtils.startOfDay(noon), "yyyy-MM-dd HH:mm:ss.SSS"));
        assertEquals("2024-02-29 23:59:59.999", DateUtils.format(DateUtils.endOfDay(noon), "yyyy-MM-dd HH:mm:ss.SSS"));
    }

    @Test
    public void monthBoundsTakeOneBasedAndZeroBasedMonths() {
        // getMonthStart/getMonthEnd take 1..12, getStartOfMonth/getEndOfMonth take Calendar's 0..11.
        assertEquals(DateUtils.getStartOfMonth(2024, Calendar.FEBRUARY), DateUtils.getMonthStart(2024, 2));
        // Month 2 is one-based here, so this is February 2024, ending on the 29th.
        assertEquals("2024-02-29 23:59:59", DateUtils.format(DateUtils.getMonthEnd(2024, 2), "yyyy-MM-dd HH:mm:ss"));
        assertEquals(DateUtils.getMonthEnd(2024, 12), DateUtils.getEndOfMonth(2024, Calendar.DECEMBER));
        assertEquals(29, DateUtils.getDaysInMonth(2024, Calendar.FEBRUARY));
    }

    @Test
    public void lastSevenDaysStartSixMidnightsAgoAndEndToday() {
        // range[0] plus 7 days equals one millisecond past today's end. This puts the start at
        // midnight six days before today, for example the Friday before a Thursday, and the range
        // covers 7 whole days.
        long[] range = DateUtils.getLast7Days();
        Calendar start = DateUtils.toCalendar(range[0]);
        start.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(DateUtils.getTodayEnd() + 1, start.getTimeInMillis());
        assertEquals(DateUtils.getTodayEnd(), range[1]);
    }

    @Test
    public void parseGivesNullForTextOutsideThePattern() {
        // A date written with slashes does not fit the dash pattern, so parse returns null; null
        // input also gives null.
        assertNull(DateUtils.parse("2024/02/29", "yyyy-MM-dd"));
        assertNull(DateUtils.parse(null, "yyyy-MM-dd"));
    }

    @Test
    public void dayLabelNamesTheWeekday() {
        // 29 February 2024 was a Thursday.
        assertEquals("周四", DateUtils.formatDayLabel(DateUtils.parse("2024-02-29", "yyyy-MM-dd")));
    }
}
