// Stand-in for MPAndroidChart's ViewPortHandler.
package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler (not on Maven Central): handed to value
 * formatters; the stand-in charts keep their own drawing area, so it carries nothing.
 */
public class ViewPortHandler {
}
