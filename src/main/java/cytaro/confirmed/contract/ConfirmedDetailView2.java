/*
 * View contract for loading the live detail and opening its product list.
 */
package cytaro.confirmed.contract;

import app.mvp.BaseView;

public interface ConfirmedDetailView2 extends BaseView {

    void openProductList();

    void loadData();
}
