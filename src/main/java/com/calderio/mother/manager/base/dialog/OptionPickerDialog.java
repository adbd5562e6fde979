/*
 * Builds the picker dialog entirely in code: a vertical root holding a horizontal row of two
 * NumberPickers, with the confirm button below the row. Each wheel's values are the indexes 0 to
 * size-1 of its list, displayed as the option strings. The confirm button reads both current
 * indexes and passes them to the listener, and setSelected can move the wheels after construction.
 */
package com.calderio.mother.manager.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.calderio.mother.manager.R;

import java.util.List;

/**
 * A dialog with two option wheels side by side (for example year and month) and a confirm
 * button; confirming hands the chosen index of each wheel to the listener, which dismisses.
 */
public class OptionPickerDialog extends Dialog {

    public interface OnOptionSelectedListener {
        void onOptionSelected(OptionPickerDialog dialog, int optionOne, int optionTwo);
    }

    private final NumberPicker pickerOne;
    private final NumberPicker pickerTwo;

    public OptionPickerDialog(Context context, List<String> optionsOne, List<String> optionsTwo,
                              final OnOptionSelectedListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        pickerOne = newPicker(context, optionsOne);
        pickerOne.setId(R.id.picker_option_one);
        pickerTwo = newPicker(context, optionsTwo);
        // With three years in optionsOne, the first wheel starts at index 2; with an empty list it
        // stays at 0.
        pickerTwo.setId(R.id.picker_option_two);
        // The first wheel starts on its last option (the latest year), the second on its first.
        pickerOne.setValue(Math.max(0, optionsOne.size() - 1));
        // Width 0 with weight 1 on both wheels splits the row's width evenly between them.
        wheels.addView(pickerOne, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(pickerTwo, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
        Button confirm = new Button(context);
        confirm.setId(R.id.btn_confirm);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The indexes are positions in optionsOne and optionsTwo; nothing here dismisses
                // the dialog, so the listener must.
                listener.onOptionSelected(OptionPickerDialog.this, pickerOne.getValue(), pickerTwo.getValue());
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    private static NumberPicker newPicker(Context context, List<String> options) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus, so
        // tapping it does not bring up the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        // An empty list still gets a range of 0 to 0, because the maximum cannot go below the
        // minimum.
        picker.setMaxValue(Math.max(0, options.size() - 1));
        // With no options the displayed values are cleared, so the single value shows as the
        // number 0.
        picker.setDisplayedValues(options.isEmpty() ? null : options.toArray(new String[0]));
        // Without wrapping, the wheel stops at the first and last option instead of cycling.
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    /** Moves the wheels to the given indexes. */
    public void setSelected(int optionOne, int optionTwo) {
        // With wrapping off, an index outside the wheel's range is clamped to its nearest end.
        pickerOne.setValue(optionOne);
        pickerTwo.setValue(optionTwo);
    }
}
