/*
 * View contract whose one operation shows an amount and a note.
 */
package app.fund.transfer.confirm;

import app.mvp.BaseView;

public interface TransferConfirmView extends BaseView {

    void showConfirm(String amount, String note);
}
