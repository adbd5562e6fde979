/*
 * View contract that receives an asset display call and a message string.
 */
package app.core.store.ui.trade.record;

import app.mvp.BaseView;

public interface AssetDetailView extends BaseView {

    void showAssets();

    void showMessage(String message);
}
