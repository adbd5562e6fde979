/*
 * View callbacks for content, empty, loading and retry states.
 */
package app.telnevik.template.mvp;

import app.mvp.BaseView;

public interface GoodsSelectView extends BaseView {
    void showContent();

    void showEmpty();

    void showLoading();

    void showRetry();
}
