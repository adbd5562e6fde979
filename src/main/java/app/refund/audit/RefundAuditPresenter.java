/*
 * Abstract presenter for the refund audit screen, bound to a RefundAuditView; subclasses submit
 * the audit for a given RefundOrder.
 */
package app.refund.audit;

import android.app.Activity;

import com.synovia.telnevik.transaction.entity.RefundOrder;

import app.mvp.BasePresenter;

public abstract class RefundAuditPresenter extends BasePresenter<RefundAuditView> {

    public RefundAuditPresenter(Activity context, RefundAuditView view) {
        super(context, view);
    }

    /**
     * 提交退款审核
     *
     * @param refundOrder 退款订单
     */
    public abstract void auditRefund(RefundOrder refundOrder);


}
