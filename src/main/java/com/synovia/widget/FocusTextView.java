/*
 * Shows a single line of text that scrolls as a marquee without end. The view always reports
 * itself as focused, so the marquee runs even when the view does not hold focus.
 */
package com.synovia.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

public class FocusTextView extends AppCompatTextView {

    public FocusTextView(Context context) {
        this(context, null);
    }

    public FocusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine();
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public TextUtils.TruncateAt getEllipsize() {
        return TextUtils.TruncateAt.MARQUEE;
    }

    @Override
    public int getMarqueeRepeatLimit() {
        // -1 makes the marquee repeat without limit.
        return -1;
    }
}
