/*
 * Abstract presenter for a web fragment, built from a View, that loads either a URL or raw HTML.
 */
package d.j.g.web;

import android.view.View;

import app.mvp.BasePresenter;

public abstract class WebFragmentPresenter extends BasePresenter<WebFragmentView> {

    public WebFragmentPresenter(View view, WebFragmentView baseView) {
        super(view, baseView);
    }

    public abstract void loadUrl(String url);

    public abstract void loadData(String html);
}
