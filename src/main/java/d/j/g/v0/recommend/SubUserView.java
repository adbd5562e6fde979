/*
 * View contract for finishing the page and for showing loading, empty, error or message states.
 */
package d.j.g.v0.recommend;

import app.mvp.BaseView;

public interface SubUserView extends BaseView {

    void finishPage();

    void showLoading();

    void showEmpty();

    void showError(String message);

    void showMessage(String message);
}
