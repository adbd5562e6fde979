// Stand-in for MPAndroidChart's ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart's ILineDataSet: a line chart's data set. */
public interface ILineDataSet extends IDataSet<Entry> {
}
