package app.ui3;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.util.ScreenUtil;

public class ViewUtils {

    /**
     * Does not request a layout, so the new size shows only at the next layout pass. The view must
     * already have layout params.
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

        size[0] = ScreenUtil.screenWidth * width / screenWidth;
        size[1] = size[0] * height / width;

        return size;
    }

    /**
     * A blank page is loaded and stopped before the view is detached and destroyed. The view must
     * have a ViewGroup parent, or the cast fails.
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
}
