package widget.listener;

/**
 * onRangeChanged(int monitor, int index, int min, int max)
 */
public interface OnRangeChangeListener {
    /**
     * Called with the monitor and index of a range and its new min and max.
     */
    void onRangeChanged(int monitor, int index, int min, int max);
}
