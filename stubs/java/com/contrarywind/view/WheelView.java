// Stand-in for Android-PickerView's WheelView.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Stand-in for Android-PickerView's WheelView (com.contrarywind, not on Maven Central): a
 * scrolling wheel of numbers, here the platform NumberPicker.
 */
public class WheelView extends NumberPicker {

    /** How the lines around the selected item are drawn. */
    public enum DividerType { FILL, WRAP, CIRCLE }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
