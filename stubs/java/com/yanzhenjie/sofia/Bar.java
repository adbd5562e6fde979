// Stand-in for Sofia's Bar.
package com.yanzhenjie.sofia;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for Sofia's Bar: the colours of an activity's status and navigation bars, their text
 * shade, and whether the content draws under them.
 */
public class Bar {

    private final Activity activity;

    Bar(Activity activity) {
        this.activity = activity;
    }

    public Bar statusBarDarkFont() {
        Utils.setStatusBarDarkFont(activity, true);
        return this;
    }

    public Bar statusBarLightFont() {
        Utils.setStatusBarDarkFont(activity, false);
        return this;
    }

    public Bar statusBarBackground(int color) {
        activity.getWindow().setStatusBarColor(color);
        return this;
    }

    public Bar navigationBarBackground(int color) {
        activity.getWindow().setNavigationBarColor(color);
        return this;
    }

    /** The content draws under a transparent status bar. */
    public Bar invasionStatusBar() {
        Utils.invasionStatusBar(activity);
        return this;
    }

    /** The content draws under a transparent navigation bar. */
    public Bar invasionNavigationBar() {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        return this;
    }

    /** Pads the view's top by the status bar's height, so it stays clear of the bar. */
    public Bar fitsStatusBarView(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + Utils.getStatusBarHeight(activity),
                view.getPaddingRight(), view.getPaddingBottom());
        return this;
    }

    public Bar fitsSystemWindowView(View view) {
        return fitsStatusBarView(view);
    }
}
