/*
 * View contract for the detail page's states: empty, loading and content, plus closing the page.
 */
package app.pridalor.detail;

import app.mvp.BaseView;

public interface PridalorDetailView extends BaseView {

    void showEmpty();

    void showLoading();

    void showContent();

    void hideLoading();

    void finishPage();

}
