// Stand-in for flexbox's FlexWrap constants (com.google.android.flexbox, not on Maven Central).
package com.google.android.flexbox;

public final class FlexWrap {
    public static final int NOWRAP = 0;
    public static final int WRAP = 1;
    public static final int WRAP_REVERSE = 2;

    private FlexWrap() {
    }
}
