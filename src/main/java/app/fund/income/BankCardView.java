/*
 * View contract with three no-argument operations for the bank card screen.
 */
package app.fund.income;

import app.mvp.BaseView;

public interface BankCardView extends BaseView {

    void loadCard();

    void showUnbind();

    void showAddCard();
}
