/*
 * View contract for binding a card; submitBind takes the five card fields as separate strings.
 */
package app.fund.bankcard.bind;

import app.mvp.BaseView;

public interface BindCardView extends BaseView {
    void submitBind(String holderName, String bankNo, String bankPhone, String verificationCode,
                    String bankName);

    void startCountdown();

    void showCodeSent();
}
