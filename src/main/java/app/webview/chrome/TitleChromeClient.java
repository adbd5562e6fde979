/*
 * Chrome client that copies each page title a WebView reports into the title of the presenter's
 * Activity.
 */
package app.webview.chrome;

import android.content.Context;
import android.webkit.WebView;

import app.mvp.BasePresenter;
import ui.web.TitleWebChromeBase;

public class TitleChromeClient extends TitleWebChromeBase {

    /**
     * Only getActivity is used from it, on every title callback.
     */
    public BasePresenter presenter;

    public TitleChromeClient(Context context, BasePresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // presenter must be non-null, or every title callback throws.
        presenter.getActivity().setTitle(title);
    }
}
