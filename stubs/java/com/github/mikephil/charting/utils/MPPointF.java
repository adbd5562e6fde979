// Stand-in for MPAndroidChart's MPPointF.
package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart's MPPointF (not on Maven Central): a point, used for offsets. */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
