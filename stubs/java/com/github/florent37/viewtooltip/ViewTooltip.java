// Stand-in for ViewTooltip.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for ViewTooltip (com.github.florent37:viewtooltip, not on Maven Central): a text in a
 * rounded bubble shown beside a view (above, below, left or right of it, aligned to its start,
 * centre or end), hidden on a tap or after a time.
 */
public class ViewTooltip {

    public enum ALIGN { START, CENTER, END }

    public enum Position { LEFT, RIGHT, TOP, BOTTOM }

    private final View view;
    private Position position = Position.BOTTOM;
    private ALIGN align = ALIGN.CENTER;
    private CharSequence text = "";
    private int textColor = 0xFFFFFFFF;
    private int color = 0xFF1F7C82;
    private int corner = 30;
    private boolean autoHide = true;
    private long duration = 4000L;
    private boolean clickToHide;

    private ViewTooltip(View view) {
        this.view = view;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        this.align = align;
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public ViewTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    /** Shows the tooltip; the returned view closes it. */
    public TooltipView show() {
        TextView content = new TextView(view.getContext());
        content.setText(text);
        content.setTextColor(textColor);
        int pad = (int) (8 * view.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad / 2, pad, pad / 2);
        // This draws a plain rounded bubble with no arrow toward the view, unlike ViewTooltip,
        // which draws an arrow pointing at it.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(color);
        bubble.setCornerRadius(corner);
        content.setBackground(bubble);
        final TooltipView tooltip = new TooltipView(content);
        if (clickToHide) {
            content.setOnClickListener(v -> tooltip.close());
        }
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x;
        int y;
        if (position == Position.LEFT || position == Position.RIGHT) {
            x = position == Position.LEFT ? at[0] - w : at[0] + view.getWidth();
            y = align == ALIGN.START ? at[1] : align == ALIGN.END ? at[1] + view.getHeight() - h : at[1] + (view.getHeight() - h) / 2;
        } else {
            y = position == Position.TOP ? at[1] - h : at[1] + view.getHeight();
            x = align == ALIGN.START ? at[0] : align == ALIGN.END ? at[0] + view.getWidth() - w : at[0] + (view.getWidth() - w) / 2;
        }
        tooltip.popup.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        if (autoHide) {
            view.postDelayed(tooltip::close, duration);
        }
        return tooltip;
    }

    /** The shown tooltip. */
    public static class TooltipView {

        private final PopupWindow popup;

        TooltipView(View content) {
            popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public void close() {
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }

        public boolean isShowing() {
            return popup.isShowing();
        }
    }
}
