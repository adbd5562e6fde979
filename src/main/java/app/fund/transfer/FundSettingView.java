/*
 * View contract for fund settings with a single no-argument refresh operation.
 */
package app.fund.transfer;

import app.mvp.BaseView;

public interface FundSettingView extends BaseView {

    void refresh();

}
