/*
 * NestedScrollView whose onSizeChanged swallows any exception from the parent implementation, so a
 * failure while handling a resize never reaches the caller; all other behaviour is inherited
 * unchanged.
 */
package com.synovia.telnevik.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MyNestedScrollView extends NestedScrollView {
    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Work the parent finished before it threw stays done, and the rest of that resize
        // handling is skipped without notice.
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } catch (Exception e) {
            // ignore.
        }
    }
}
