/*
 * Abstract presenter for a web preview screen, bound to a WebPreviewView; subclasses implement
 * loading a given URL.
 */
package template.publish;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class WebPreviewPresenter extends BasePresenter<WebPreviewView> {

    public WebPreviewPresenter(Activity activity, WebPreviewView view) {
        super(activity, view);
    }

    public abstract void loadUrl(String url);
}
