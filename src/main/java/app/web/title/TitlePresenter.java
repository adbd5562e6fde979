/*
 * Declares loading a URL and asking whether web history allows going back.
 */
package app.web.title;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * Presenter by MVP
 */
public abstract class TitlePresenter extends BasePresenter<TitleView> {

    public TitlePresenter(Activity activity, TitleView view) {
        super(activity, view);
    }

    public abstract void loadUrl(String url);

    public abstract boolean canGoBack();

}
