/*
 * View contract for the loading, empty, error and content states of assets, plus a refresh.
 */
package app.gift.list;

import app.mvp.BaseView;

public interface CustomerAssetView extends BaseView {

    void showAssetLoading();

    void showAssetEmpty();

    void showAssetError();

    void showAssetContent();

    void refreshAssets();
}
