/*
 * View callbacks a presenter uses for empty, loading and page-count states.
 */
package app.telnevik.template.mvp;

import app.mvp.BaseView;

public interface ActivityGoodsView extends BaseView {
    void showEmpty();

    void showLoading();

    void showPageCount(int count);
}
