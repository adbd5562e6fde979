/*
 * Checks RmbAmountView's conversion between typed yuan and an amount in cents, and the digit limit
 * set on its field. Each check runs on a view placed as the whole content of a plain activity.
 */
package com.calderio.mother.manager.base.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import com.calderio.mother.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.SimpleActivity;

/** A core screen with the amount field from the built layout widget_rmb_amount. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RmbAmountViewTest {

    /**
     * Each test builds its own activity and view, so no field state carries between tests.
     */
    private RmbAmountView open() {
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        RmbAmountView view = new RmbAmountView(activity);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void typedYuanComeBackAsCents() {
        RmbAmountView view = open();
        EditText edit = view.findViewById(R.id.edt_amount);
        // 0.29 yuan reads back as 29 cents; an empty field reads as 0.
        edit.setText("0.29");
        assertEquals(29, view.getAmount());
        edit.setText("");
        assertEquals(0, view.getAmount());
    }

    @Test
    public void fieldKeepsTheConfiguredDigits() {
        RmbAmountView view = open();
        view.setDigits(3, 1);
        EditText edit = view.findViewById(R.id.edt_amount);
        // The whole text arrives in one edit, and with setDigits(3, 1) the field keeps only "123"
        // of it.
        edit.getText().append("12345.67");
        assertEquals("123", edit.getText().toString());
    }

    @Test
    public void amountInCentsShowsAsYuan() {
        RmbAmountView view = open();
        // 12345 cents show as 123.45.
        view.setAmount(12345);
        assertEquals("123.45", ((EditText) view.findViewById(R.id.edt_amount)).getText().toString());
    }
}
