/*
 * Click listener that calls onMultiClick once a run of clicks, each within 500 ms of the one
 * before, reaches requiredCount.
 */
package app.util;

import android.view.View;

public abstract class MultiClickListener implements View.OnClickListener {
    public final int requiredCount;

    public long lastClickTime = 0;
    public int clickCount = 0;

    public MultiClickListener(int requiredCount) {
        this.requiredCount = requiredCount;
    }

    public abstract void onMultiClick(View view, int clickCount);

    @Override
    public final void onClick(View view) {
        long time = System.currentTimeMillis();
        boolean longTime = time - lastClickTime > 500;
        if (longTime) {
            clickCount = 1;
        } else {
            clickCount++;
        }
        lastClickTime = time;
        // Example with requiredCount 3: clicks at 0, 300 and 700 ms count 1, 2, 3 and fire. Both
        // counters then reset, so the next click starts a new run. A requiredCount of 1 or less
        // fires on every click.
        if (clickCount >= requiredCount) {
            onMultiClick(view, clickCount);
            clickCount = 0;
            lastClickTime = 0;
        }
    }

}
