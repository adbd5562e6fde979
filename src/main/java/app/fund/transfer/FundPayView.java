/*
 * Payment view contract; queryPayStatus takes a pay token and an order number, both as strings.
 */
package app.fund.transfer;

import app.mvp.BaseView;

public interface FundPayView extends BaseView {
    void submitPayment(String amount, String remark, String account, String accountNo);

    void queryPayStatus(String payToken, String orderNo);

    void showPayResult();

    void showPayError(String msg);

    void showOrderNo(String orderNo);

    void onPayFinished();
}
