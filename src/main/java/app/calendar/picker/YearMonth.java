/*
 * Holds a year and a zero-based month (0 to 11), steps it one month at a time and compares it
 * against another year and month.
 */
package app.calendar.picker;

public class YearMonth {

    public int year;
    public int month;

    public YearMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * Compares the year first, then the month; equal values are neither after nor before.
     */
    public boolean isAfter(int year, int month) {
        if (this.year > year) {
            return true;
        } else if (this.year == year) {
            return this.month > month;
        } else {
            return false;
        }
    }

    public boolean isBefore(int year, int month) {
        if (this.year > year) {
            return false;
        } else if (this.year == year) {
            return this.month < month;
        } else {
            return true;
        }
    }

    /**
     * Stepping back from month 0 of year 1 leaves the value unchanged, so the year never drops
     * below 1.
     */
    public void previousMonth() {
        if (month == 0) {
            if (year > 1) {
                year--;
                month = 11;
            }
        } else {
            month--;
        }
    }

    /**
     * Month 11 wraps to month 0 of the next year; the year has no upper bound.
     */
    public void nextMonth() {
        if (month == 11) {
            year++;
            month = 0;
        } else {
            month++;
        }
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
