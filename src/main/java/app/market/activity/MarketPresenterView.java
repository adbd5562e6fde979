/*
 * View callbacks for showing and hiding progress, and for reporting that a load failed or
 * finished.
 */
package app.market.activity;

import app.mvp.BaseView;

public interface MarketPresenterView extends BaseView {

    void showProgress();

    void hideProgress();

    void onLoadError();

    void onLoadFinished();

}
