/*
 * View contract for integral data with calls to show and hide progress.
 */
package app.activity.data;

import app.mvp.BaseView;

/**
 * Integral data.
 */
public interface IntegralDataView extends BaseView {

    void showProgress();

    void hideProgress();
}
