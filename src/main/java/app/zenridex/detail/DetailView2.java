/*
 * View contract for a detail screen covering progress, empty and error states, selection, enabling
 * and opening goods search.
 */
package app.zenridex.detail;

import app.mvp.BaseView;

public interface DetailView2 extends BaseView {

    void showProgress();

    void hideProgress();

    void showEmpty();

    void showSelected(int position, int mode);

    void openGoodsSearch();

    void setEnabled(boolean enabled);

    void showError(int resId);

}
