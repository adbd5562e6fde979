package widget.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * DropdownPopup
 *
 * <blockquote><pre>
 * DropdownPopup popup = new DropdownPopup.Builder(context)
 *          .setSize(100, 200)
 *          .setFocusable(true)
 *          .setOutsideTouchable(false)
 *          .setCustomTouchHandling(true)
 *          .setAnchorView(xxx)
 *          .build();
 * </pre></blockquote>
 */

public class DropdownPopup implements PopupWindow.OnDismissListener {

    private Context context;
    private PopupWindow popupWindow;

    private int width;
    private int height;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    /**
     * -1 means no layout; buildPopupWindow inflates it only when contentView is still null.
     */
    private int layoutResId = -1;
    private View contentView;
    private PopupWindow.OnDismissListener onDismissListener;
    private int animationStyle = -1;
    private boolean clippingEnabled = true;
    private boolean ignoreCheekPress = false;
    /**
     * -1 here and in softInputMode leaves the PopupWindow's own mode untouched.
     */
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    private boolean touchable = true;
    private View.OnTouchListener touchInterceptor;

    private boolean dimBackground = false;
    /**
     * Clamped to 0.7 to 1.0 when applied, so this default of 0 dims the activity to alpha 0.7.
     */
    private float dimAmount = 0.0f;
    /**
     * Set only when dimming is enabled; showAsDropDown dims it and dismiss puts the activity's
     * alpha back to 1.0.
     */
    private Window window;
    private boolean customTouchHandling = true;

    private DropdownPopup(Context context) {
        this.context = context;
    }

    /**
     * Registered on the PopupWindow in buildPopupWindow, so every dismissal, by BACK, outside
     * touch or code, ends up in dismiss.
     */
    @Override
    public void onDismiss() {
        dismiss();
    }

    /**
     * Order: notify the listener, restore the activity alpha, then close the window. The isShowing
     * check stops a second dismiss when this runs from onDismiss after the window has closed.
     */
    public void dismiss() {
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss();
        }

        if (this.window != null) {
            WindowManager.LayoutParams lp = this.window.getAttributes();
            lp.alpha = 1.0f;
            this.window.setAttributes(lp);
        }
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * Builder
     */
    @SuppressWarnings("unused")
    public static class Builder {

        /**
         * Setters shape the PopupWindow only when called before build(), which creates it once.
         */
        private DropdownPopup popup;

        public Builder(Context context) {
            popup = new DropdownPopup(context);
        }

        /**
         * Popup Size
         *
         * @param width  width
         * @param height height
         * @return this builder
         */
        public Builder setSize(int width, int height) {
            // If either value is 0 the popup wraps its content, and the measured size is stored
            // here instead.
            popup.width = width;
            popup.height = height;
            return this;
        }

        /**
         * If false, the popup handles the BACK key and outside touches itself.
         *
         * @param customTouchHandling default: true
         * @return this builder
         */
        @SuppressWarnings("WeakerAccess")
        public Builder setCustomTouchHandling(boolean customTouchHandling) {
            // When false, the values from setFocusable and setOutsideTouchable are ignored.
            popup.customTouchHandling = customTouchHandling;
            return this;
        }

        /**
         * Whether the popup is focusable
         *
         * @param focusable default: true
         * @return this builder
         */
        public Builder setFocusable(boolean focusable) {
            popup.focusable = focusable;
            return this;
        }

        /**
         * if touches outside by the touch target window can be sent
         *
         * @param outsideTouchable true if touch outside by the touch target window can be sent to it; false otherwise
         * @return this builder
         */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            popup.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Content view of the popup
         *
         * @param anchorView the view shown in the popup
         * @return this builder
         */
        public Builder setAnchorView(View anchorView) {
            // Clears layoutResId so this view is used as the content rather than an inflated
            // layout.
            popup.contentView = anchorView;
            popup.layoutResId = -1;
            return this;
        }

        /**
         * dim Background
         *
         * @param dimBackground if true, the activity window's background will dim
         * @return this builder
         */
        public Builder setDimBackground(boolean dimBackground) {
            // Dimming changes the alpha of the Activity behind the content view's context.
            popup.dimBackground = dimBackground;
            return this;
        }

        /**
         * Create Popup
         *
         * @return Popup{@link DropdownPopup}
         */
        public DropdownPopup build() {
            popup.buildPopupWindow();
            return this.popup;
        }
    }

    /**
     * createPopupWindow
     */
    private PopupWindow buildPopupWindow() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }

        // find the activity through the content view's context
        Activity activity = (Activity) contentView.getContext();
        // The cast above needs the content view's context to be an Activity even when dimming is
        // off, or it throws ClassCastException.
        if (activity != null && dimBackground) {
            window = activity.getWindow();
        }

        // create popup window
        if (this.width != 0 && this.height != 0) {
            // A fixed size needs both values non-zero; otherwise the window wraps its content.
            this.popupWindow = new PopupWindow(contentView, this.width, this.height);
        } else {
            this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (this.animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }

        // Runs before setOnDismissListener(this) below, which replaces any listener set here;
        // dismiss still forwards to it.
        applyProperties(this.popupWindow);

        // measure popup
        if (width == 0 || height == 0) {
            // Measures the natural content size; the touch interceptor below treats these bounds
            // as the popup's area.
            popupWindow.getContentView().measure(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }

        // Must follow applyProperties so this class, not the user listener, receives dismissals.
        popupWindow.setOnDismissListener(this);

        // Forces a modal popup: focusable, not outside touchable, with no background.
        if (!customTouchHandling) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            // Without a background the key listener and touch interceptor below handle BACK and
            // outside touches.
            popupWindow.setBackgroundDrawable(null);

            // let the content view receive key events so BACK can dismiss the popup
            popupWindow.getContentView().setFocusable(true);

            // Lets the content hold focus in touch mode so it receives the BACK key event.
            popupWindow.getContentView().setFocusableInTouchMode(true);

            popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // only for back key
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // This dismiss calls onDismiss, which runs dismiss.
                        popupWindow.dismiss();
                        return true;
                    }
                    return false;
                }
            });

            // 自定义处理事件分发
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Coordinates are relative to the popup: with a 100 x 200 popup, a DOWN at x =
                    // 100 or y = -1 counts as outside and is consumed.
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();

                    if ((event.getAction() == MotionEvent.ACTION_DOWN)
                            && ((x < 0) || (x >= DropdownPopup.this.width) || (y < 0) || (y >= DropdownPopup.this.height))) {
                        // touch outside the popup window
                        return true;
                    } else {
                        // ACTION_OUTSIDE is consumed too, so outside touches never close the
                        // popup; other events go to the content.
                        return event.getAction() == MotionEvent.ACTION_OUTSIDE;
                    }
                }
            });

        } else {
            // Only this branch honors the builder's focusable and outsideTouchable values.
            popupWindow.setFocusable(focusable);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
        }

        popupWindow.update();
        return this.popupWindow;
    }

    /**
     * apply popup properties
     *
     * @param popup 弹瓶本身
     */
    private void applyProperties(PopupWindow popup) {
        popup.setClippingEnabled(this.clippingEnabled);
        if (ignoreCheekPress) {
            popup.setIgnoreCheekPress();
        }
        if (this.inputMethodMode != -1) {
            popup.setInputMethodMode(this.inputMethodMode);
        }
        if (this.softInputMode != -1) {
            popup.setSoftInputMode(this.softInputMode);
        }
        // Replaced by setOnDismissListener(this) in buildPopupWindow.
        if (this.onDismissListener != null) {
            popup.setOnDismissListener(this.onDismissListener);
        }
        // Replaced by the built-in interceptor when customTouchHandling is false.
        if (this.touchInterceptor != null) {
            popup.setTouchInterceptor(this.touchInterceptor);
        }
        popup.setTouchable(this.touchable);
    }

    /**
     * Show the popup below the anchor view
     */
    public DropdownPopup showAsDropDown(View anchor) {
        if (popupWindow != null) {
            if (window != null) {
                // alpha is kept between 0.7f and 1.0f
                float bgAlpha = Math.max(Math.min(1.0f, dimAmount), 0.7f);
                WindowManager.LayoutParams lp = window.getAttributes();
                // E.g. dimAmount 0.0 gives alpha 0.7, 0.85 stays 0.85, and 1.5 gives 1.0.
                lp.alpha = bgAlpha;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(lp);
            }
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }
}
