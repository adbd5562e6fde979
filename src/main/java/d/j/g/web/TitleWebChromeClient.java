/*
 * Chrome client that copies each page title into the presenter's activity title unless titleLocked
 * is set. Pages that ask for a new window are shown in the WebView this client was built with.
 */
package d.j.g.web;

import android.content.Context;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.mvp.BasePresenter;
import ui.web.TitleWebChromeBase;

public class TitleWebChromeClient extends TitleWebChromeBase {

    public final WebView webView;
    public BasePresenter presenter;
    public boolean titleLocked;

    public TitleWebChromeClient(Context context,
                                BasePresenter presenter, WebView webView) {
        super(context);
        this.presenter = presenter;
        this.webView = webView;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // A throwaway WebView is handed back through the transport only to catch the first URL the
        // new window loads, and its client sends that URL to the original WebView. sendToTarget
        // delivers the transport, and returning true tells WebView that the window was created.
        WebView newWebView = new WebView(view.getContext());
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        // pages opened in a new window are loaded in the original WebView instead
        newWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!titleLocked) {
            presenter.getActivity().setTitle(title);
        }
    }

    public void setTitleLocked(boolean titleLocked) {
        this.titleLocked = titleLocked;
    }
}
