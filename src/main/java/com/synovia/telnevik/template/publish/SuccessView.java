/*
 * Hosts the preview web view and decides when the page is ready to capture. The constructor
 * registers a JsBridge under "jsbridge". It also sets a client that, when the page finishes at
 * 100% progress, runs script passing document.body.offsetHeight to that bridge. The bridge stores
 * the height and restarts heightChecker on the handler. heightChecker polls getContentHeight until
 * it exceeds the stored height, then calls bindWebView on the view 2000 ms later. The finish menu
 * item calls reload on the view.
 */
package com.synovia.telnevik.template.publish;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.calderio.mother.manager.base.widget.webview.MMWebView;
import com.calderio.mother.manager.R;

import template.publish.WebPreviewPresenter;
import template.publish.WebPreviewView;
import ui.web.TitleWebChromeBase;
import ui.web.LinkWebViewClient;

public class SuccessView extends WebPreviewPresenter {
    public MMWebView mWebView;
    public Toolbar mToolbar;
    /**
     * Set from the bridge, and heightChecker compares the web view's content height against it.
     */
    public int webContentHeight;
    /**
     * Bound to the looper of the thread that builds this object, so the bridge's calls, which a
     * WebView delivers on a background thread, are moved onto that looper.
     */
    public Handler handler = new Handler();
    /**
     * Polls until the web view's content is taller than the height reported by the page,
     * then hands the web view over after a short delay.
     */
    public Runnable heightChecker = new Runnable() {
        @Override
        public void run() {
            if (SuccessView.this.getActivity().isFinishing()) {
                return;
            }
            int contentHeight = SuccessView.this.mWebView.getContentHeight();
            Log.i("contentHeight", contentHeight + "");
            // With no retry limit, this polls every 500 ms until the content is taller or the
            // screen finishes. Example:
            // reported 800, content 800 rechecks, content 801 captures 2000 ms later.
            if (contentHeight <= SuccessView.this.webContentHeight) {
                SuccessView.this.handler.postDelayed(SuccessView.this.heightChecker, 500);
                return;
            }
            // A newer height report clears this handler, so it also cancels a capture still
            // waiting in its 2000 ms delay.
            SuccessView.this.handler.postDelayed(() -> SuccessView.this.getPresenter().bindWebView(SuccessView.this.mWebView), 2000);
        }
    };

    public class JsBridge {
        public JsBridge() {
        }

        @JavascriptInterface
        public void onGetWebContentHeight(int height) {
            // Runs off the main thread, so it only stores the value and passes the work to the
            // handler.
            SuccessView.this.webContentHeight = height;
            Log.i("contentHeightmStand", SuccessView.this.webContentHeight + "");
            // Clearing every pending callback first means a repeated report restarts a single
            // polling loop rather than running it alongside an older loop or capture.
            SuccessView.this.handler.removeCallbacksAndMessages(null);
            SuccessView.this.handler.post(SuccessView.this.heightChecker);
        }
    }

    public SuccessView(Activity activity, WebPreviewView view) {
        super(activity, view);
        // Registered before any page loads, so the script run on page finish can find "jsbridge".
        this.mWebView.addJavascriptInterface(new JsBridge(), "jsbridge");
        this.mWebView.setWebViewClient(new LinkWebViewClient(getActivity()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress check skips onPageFinished calls made before the page reaches 100%.
                if (view.getProgress() == 100) {
                    // Loading a javascript: URL evaluates the expression in the current page,
                    // which calls back into onGetWebContentHeight with the body's offset height.
                    SuccessView.this.loadUrl("javascript:jsbridge.onGetWebContentHeight(document.body.offsetHeight)");
                }
            }
        });
        this.mWebView.setWebChromeClient(new TitleWebChromeBase(getActivity()));
        // Removes the toolbar's navigation icon, leaving the finish menu item as the way out.
        this.mToolbar.setNavigationIcon(null);
    }

    @Override
    public void loadUrl(String url) {
        this.mWebView.loadUrl(url);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_template_finish, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_finish) {
            getPresenter().reload();
        }
    }
}
