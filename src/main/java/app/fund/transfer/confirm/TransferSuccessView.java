/*
 * View contract for the transfer success step, which submits notes with an operation number.
 */
package app.fund.transfer.confirm;

import app.mvp.BaseView;

public interface TransferSuccessView extends BaseView {

    void submitConfirm(String notes, String opNo);

    void showSuccessPage();
}
