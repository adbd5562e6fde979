// Stand-in for MPAndroidChart's IAxisValueFormatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Stand-in for MPAndroidChart's IAxisValueFormatter: the label of an axis value. */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
