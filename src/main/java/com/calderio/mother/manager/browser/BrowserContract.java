/*
 * Declares the in-app browser's widget class BaseBrowserView, built on BasePresenter from an
 * Activity and a Host callback that adds nothing to BaseView.
 */
package com.calderio.mother.manager.browser;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * 主应用的网页浏览页面：载入网址或 HTML，返回时先在网页内后退。
 */
public interface BrowserContract {

    interface Host extends BaseView {
    }

    abstract class BaseBrowserView extends BasePresenter<Host> {

        public BaseBrowserView(Activity activity, Host host) {
            super(activity, host);
        }

        /**
         * Content arrives either as a URL or as raw HTML; the concrete class chooses how to load
         * each.
         */
        public abstract void loadUrl(String url);

        public abstract void loadHtml(String html);

        /**
         * 网页能后退时后退。
         *
         * @return 是否已后退。
         */
        public abstract boolean goBackIfPossible();
    }
}
