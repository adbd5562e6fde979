/*
 * Checks, under Robolectric, how DecimalInputFilter(5, 2) edits text appended to an EditText. It
 * keeps five digits before the point and two after, rejects a minus sign, and puts a zero in front
 * of a leading point. setUp gives every test a fresh field, and type appends through the field's
 * Editable, so the filter judges each insert against the text already there.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalInputFilterTest {

    private EditText amount;

    @Before
    public void setUp() {
        amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
    }

    /**
     * Returns the whole field text, not just the insert, so each assertion shows the accumulated
     * result after the filter ran.
     */
    private String type(String text) {
        amount.getText().append(text);
        return amount.getText().toString();
    }

    @Test
    public void keepsAtMostTheDecimalDigits() {
        // The six-character insert is not rejected as a whole: only the third decimal digit is
        // dropped.
        assertEquals("12.34", type("12.345"));
        assertEquals("12.34", type("6"));
    }

    @Test
    public void keepsAtMostTheIntegerDigitsThenOnlyAPoint() {
        assertEquals("12345", type("1234567"));
        assertEquals("12345", type("6"));
        assertEquals("12345.", type("."));
    }

    @Test
    public void rejectsMinusAndStartsAFirstPointWithZero() {
        assertEquals("", type("-"));
        assertEquals("0.", type("."));
    }

    @Test
    public void digitAfterALoneZeroBecomesAFraction() {
        type("0");
        // After a lone 0 the digit 5 comes out as 0.5, not 05.
        assertEquals("0.5", type("5"));
    }
}
