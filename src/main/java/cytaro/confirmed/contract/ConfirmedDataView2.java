/*
 * View contract whose loadData starts fetching the activity detail.
 */
package cytaro.confirmed.contract;

import app.mvp.BaseView;

public interface ConfirmedDataView2 extends BaseView {

    void loadData();
}
