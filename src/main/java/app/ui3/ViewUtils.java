/*
 * Static helpers for sizing views, tearing down a WebView and swapping SearchView icons. The
 * sizing helpers write to the view's existing LayoutParams, so the view must already have them.
 * They rely on computeRatioSize to scale a design size to the device's screen width.
 */
package app.ui3;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import app.util.ScreenUtil;

public class ViewUtils {

    /**
     * Only changes the LayoutParams and does not request a layout, so the new size applies on the
     * next layout pass.
     */
    public static void setSize(View view, int width, int height) {
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = height;
    }

    public static void setSizeAndLayout(View view, int width, int height) {
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public static void setHeightByRatio(View view, int width, int height, int screenWidth) {
        int[] size = computeRatioSize(width, height, screenWidth);
        view.getLayoutParams().height = size[1];
        view.requestLayout();
    }

    public static void setWidthAndHeightByRatio(View view, int width, int height, int screenWidth) {
        int[] size = computeRatioSize(width, height, screenWidth);
        view.getLayoutParams().width = size[0];
        view.getLayoutParams().height = size[1];
        view.requestLayout();
    }

    // Scales width against the device screen width and keeps the width/height ratio
    public static int[] computeRatioSize(int width, int height, int screenWidth) {
        int[] size = new int[2];

        // Multiplies before dividing so integer division does not lose precision early. With a
        // 1080 px screen, width 750, height 375 and screenWidth 750, the result is 1080 by 540. A
        // width or screenWidth of zero throws ArithmeticException.
        size[0] = ScreenUtil.screenWidth * width / screenWidth;
        size[1] = size[0] * height / width;

        return size;
    }

    /**
     * The view must still have a ViewGroup parent, because it is detached from that parent before
     * destroy is called. It loads a blank page and stops loading first so no content keeps running
     * while it is torn down.
     */
    public static void destroyWebView(WebView webView) {
        if(webView != null) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.onPause();
            webView.clearHistory();
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            ((ViewGroup)webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    /**
     * Puts the drawable in place of the search view's magnifier icons (the collapsed button and the
     * one inside the field).
     */
    public static void setSearchIcon(SearchView searchView, @DrawableRes int resId) {
        ImageView button = searchView.findViewById(android.support.v7.appcompat.R.id.search_button);
        ImageView magIcon = searchView.findViewById(android.support.v7.appcompat.R.id.search_mag_icon);
        // Either icon may be missing from the SearchView layout, so each is replaced only if it is
        // found.
        if (button != null) {
            button.setImageResource(resId);
        }
        if (magIcon != null) {
            magIcon.setImageResource(resId);
        }
    }
}
