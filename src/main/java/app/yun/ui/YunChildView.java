/*
 * Extends BaseView with a paired progress indicator that callers switch on and off.
 */
package app.yun.ui;

import app.mvp.BaseView;

public interface YunChildView extends BaseView {

    /**
     * Show progress.
     */
    void showProgress();

    /**
     * Hide progress.
     */
    void hideProgress();
}
