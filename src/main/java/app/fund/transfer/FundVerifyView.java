/*
 * View contract for transfer verification, from submitting an amount, note and account to
 * verifying a code against an order number.
 */
package app.fund.transfer;

import app.mvp.BaseView;

public interface FundVerifyView extends BaseView {

    void submitTransfer(String amount, String note, String account);

    void showNextStep();

    void verifyCode(String orderNo, String code);

    void showCodeInput();

    void hideKeyboard();

    void showResendButton();

    void startTimer();

    void showSuccess();

    void showHint(String hint);

    void checkAmount(String amount, String note);
}
