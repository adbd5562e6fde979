/*
 * WebView set up with the app's user agent, script, zoom without on-screen buttons, DOM storage
 * and an app cache under the cache directory. Each page load adds fixed client headers. It also
 * first copies the cookies that the app's HTTP client holds for the target scheme and host into
 * the WebView cookie store. Scroll changes are passed to an optional listener, and destroy defers
 * the real teardown.
 */
package com.calderio.mother.manager.base.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calderio.mother.manager.base.listener.ScrollListener;
import com.synovia.base.App;
import d.j.log.Logger2;
import app.core.net.api.HttpKit;
import app.net.http.HttpHeaderUtil;

import java.io.File;
import java.net.HttpCookie;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MMWebView extends WebView {

    private ScrollListener scrollListener;

    public MMWebView(Context context) {
        this(context, null);
    }

    public MMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initSettings(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings(Context context) {
        WebSettings settings = getSettings();
        settings.setUserAgentString(HttpHeaderUtil.getUserAgent());
        settings.setDefaultTextEncodingName("utf-8");
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The path points at a web_cache folder under the app's cache directory; the folder itself
        // is not created here.
        File appCacheDir = new File(context.getCacheDir(), "web_cache");
        settings.setAppCachePath(appCacheDir.getAbsolutePath());
        // Images load on their own only above KitKat, API 19.
        settings.setLoadsImagesAutomatically(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT);

        // These two setters exist from API 16 on, which is why the version check is here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        // This setter exists from API 17 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }

        setFocusable(true);
        // Returning false leaves every touch to the WebView's own handling.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        // A fresh mutable map is passed because the two-argument overload writes its headers into
        // the map it receives.
        loadUrl(url, new HashMap<String, String>());
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // The map must be non-null and writable; these puts replace any caller header with the
        // same name.
        additionalHttpHeaders.put("Client-Version", "");
        additionalHttpHeaders.put("Client-Type", "Android");
        additionalHttpHeaders.put("Android-Version", Integer.toString(Build.VERSION.SDK_INT));

        // Copy the HTTP client's cookies for this host into the WebView
        if (url != null && url.startsWith("http")) {
            try {
                Uri uri = Uri.parse(url);
                // Path and query are dropped, so cookies are looked up by scheme and host alone.
                String host = uri.getScheme()+"://"+uri.getHost();
                Logger2.logDebug("New url: " + host);
                List<HttpCookie> cookies = HttpKit.getConfig().getCookieStore().getCookieStore().get(URI.create(host));
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                for (HttpCookie cookie : cookies) {
                    // A cookie sid=42 with path / and domain d becomes sid=42; path=/; domain=d
                    // and is stored under its own domain.
                    String cookieStr = cookie.getName() + "=" + cookie.getValue() + "; path=" + cookie
                            .getPath() + "; domain=" + cookie.getDomain();
                    cookieManager.setCookie(cookie.getDomain(), cookieStr);
                }

                // From Lollipop on, flush writes the cookies out; older versions sync through
                // CookieSyncManager instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.flush();
                } else {
                    CookieSyncManager.createInstance(App.getContext()).sync();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    public void setOnScrollChangedListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, then the listener gets the same new and old scroll positions.
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public void destroy() {
        // super.destroy() is not called here. It runs from a Runnable given to postDelayed
        // with 250.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delay is in milliseconds and destroy returns at once, so the view is torn
                // down about a quarter second later on the main thread.
                MMWebView.super.destroy();
            }
        }, 250);
    }

}
