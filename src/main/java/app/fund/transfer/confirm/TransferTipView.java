/*
 * View contract with one operation that receives the tip text.
 */
package app.fund.transfer.confirm;

import app.mvp.BaseView;

public interface TransferTipView extends BaseView {

    void showTip(String text);
}
