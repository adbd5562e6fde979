/*
 * View callbacks for empty and error states and for showing or hiding loading.
 */
package app.telnevik.template.mvp;

import app.mvp.BaseView;

public interface CategoryView extends BaseView {
    void showEmpty();

    void showError();

    void showLoading();

    void hideLoading();
}
