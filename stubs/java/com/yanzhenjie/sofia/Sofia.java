// Stand-in for Sofia.
package com.yanzhenjie.sofia;

import android.app.Activity;

/**
 * Stand-in for Sofia (com.yanzhenjie:sofia, status and navigation bar styling; not on Maven
 * Central): with(activity) gives the activity's bar settings.
 */
public final class Sofia {

    private Sofia() {
    }

    public static Bar with(Activity activity) {
        return new Bar(activity);
    }
}
