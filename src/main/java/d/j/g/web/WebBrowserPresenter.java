/*
 * Abstract presenter for the browser screen: a back-navigation check, a fullscreen toggle, copying
 * a link, and sharing a page from its title and HTML.
 */
package d.j.g.web;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class WebBrowserPresenter extends BasePresenter<WebBrowserView> {

    public WebBrowserPresenter(Activity activity, WebBrowserView view) {
        super(activity, view);
    }

    public abstract boolean canGoBack();

    public abstract void setFullscreen(boolean fullscreen);

    public abstract void copyLink(String title, String url);

    public abstract void openShareUrl(String title, String html);
}
