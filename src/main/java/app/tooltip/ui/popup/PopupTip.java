/*
 * Shows a text bubble as a PopupWindow dropped below or lifted above an anchor view. Setters
 * record colours, text, alignment and an optional auto-dismiss delay. build makes a padded
 * TextView, measures it to compute offsets, and shows the window only while the activity is
 * running and the anchor is attached. It returns a handle that closes the window, and that handle
 * may be called any number of times.
 */
package app.tooltip.ui.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 依附在某个视图旁的文字提示气泡。build() 显示它并返回可解除它的句柄。
 */
public class PopupTip {

    public enum PopupHorizontalAlign {START, CENTER, END}

    public enum PopupVerticalAlign {TOP, BOTTOM}

    /**
     * 解除提示。
     */
    public interface TipDismissListener {
        void dismiss();
    }

    private final Activity activity;
    private final View anchor;
    private int backgroundColor = Color.DKGRAY;
    private int textColor = Color.WHITE;
    private CharSequence text;
    private boolean autoDismiss;
    private long autoDismissDelay;
    private PopupHorizontalAlign horizontalAlign = PopupHorizontalAlign.START;
    private PopupVerticalAlign verticalAlign = PopupVerticalAlign.BOTTOM;

    private PopupTip(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    public static PopupTip create(Activity activity, View anchor) {
        return new PopupTip(activity, anchor);
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setAutoDismiss(boolean autoDismiss, long delayMillis) {
        this.autoDismiss = autoDismiss;
        this.autoDismissDelay = delayMillis;
    }

    public void setHorizontalAlign(PopupHorizontalAlign align) {
        this.horizontalAlign = align;
    }

    public void setVerticalAlign(PopupVerticalAlign align) {
        this.verticalAlign = align;
    }

    /**
     * 显示提示；返回的句柄可随时解除它（自动消失后再解除无影响）。
     */
    public TipDismissListener build() {
        TextView textView = new TextView(activity);
        // 8 dp converted to pixels for the screen's density; the vertical padding is half of it.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                activity.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setBackgroundColor(backgroundColor);

        final PopupWindow window = new PopupWindow(textView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with setOutsideTouchable, this background lets a touch outside the tip close
        // it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);

        // Measuring unconstrained gives the text's natural size before it is shown. For example,
        // with an anchor 300 px wide and a tip 200 px wide, CENTER gives an offset of 50 and END
        // gives 100.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff;
        switch (horizontalAlign) {
            case CENTER:
                xOff = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
                break;
            case END:
                xOff = anchor.getWidth() - textView.getMeasuredWidth();
                break;
            default:
                xOff = 0;
                break;
        }
        // showAsDropDown places the tip under the anchor, so TOP moves it up by both heights. For
        // example, an anchor of 48 px and a tip of 30 px give -78.
        int yOff = verticalAlign == PopupVerticalAlign.TOP
                ? -(anchor.getHeight() + textView.getMeasuredHeight()) : 0;
        // Showing with a finishing activity or an anchor without a window token is skipped, but a
        // handle is still returned.
        if (!activity.isFinishing() && anchor.getWindowToken() != null) {
            window.showAsDropDown(anchor, xOff, yOff, Gravity.START);
        }

        final TipDismissListener handle = new TipDismissListener() {
            @Override
            public void dismiss() {
                // The isShowing check makes a second call, or a call after a skipped show, do
                // nothing.
                if (window.isShowing()) {
                    window.dismiss();
                }
            }
        };
        if (autoDismiss) {
            // The delay counts from build and is never cancelled; after a manual dismiss, the
            // timer just finds the window closed.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    handle.dismiss();
                }
            }, autoDismissDelay);
        }
        return handle;
    }
}
