// Stand-in for MPAndroidChart's IPieDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

/** Stand-in for MPAndroidChart's IPieDataSet: a pie chart's data set. */
public interface IPieDataSet extends IDataSet<PieEntry> {
}
