/*
 * View contract that presenter drives: page refresh, progress, error and empty states, closing the
 * page, and a titled dialog.
 */
package app.store.category;

import app.mvp.BaseView;

public interface CategoryView extends BaseView {

    void refreshPage();

    void showProgress();

    void hideProgress();

    void showError();

    void showEmpty();

    void finishPage();

    void showDialog(String title, String content);
}
