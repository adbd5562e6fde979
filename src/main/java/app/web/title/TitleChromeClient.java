/*
 * Sets the host activity's title to each page title the web view reports, reaching the activity
 * through the given presenter.
 */
package app.web.title;

import android.content.Context;
import android.webkit.WebView;

import app.mvp.BasePresenter;
import ui.web.TitleWebChromeBase;

/**
 * 将网页标题交给 Presenter 处理
 */
public class TitleChromeClient extends TitleWebChromeBase {

    public BasePresenter presenter;

    public TitleChromeClient(Context context, BasePresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The presenter's activity must be available whenever a title arrives, since it is used
        // without a check.
        presenter.getActivity().setTitle(title);
    }

}
