/*
 * View contract that receives a WebView to bind and supports reloading it.
 */
package template.publish;

import android.webkit.WebView;

import app.mvp.BaseView;

public interface WebPreviewView extends BaseView {
    void bindWebView(WebView webView);

    void reload();
}
