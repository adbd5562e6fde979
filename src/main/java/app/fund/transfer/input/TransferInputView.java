/*
 * View contract for transfer input that checks an amount and note and shows a hint.
 */
package app.fund.transfer.input;

import app.mvp.BaseView;

public interface TransferInputView extends BaseView {

    void checkInput(String amount, String note);

    void showHint(String hint);
}
