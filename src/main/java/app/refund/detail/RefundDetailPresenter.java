/*
 * Abstract presenter for the refund detail screen, bound to a RefundDetailView; subclasses render
 * the given RefundOrder on that view.
 */
package app.refund.detail;

import android.app.Activity;

import com.synovia.telnevik.transaction.entity.RefundOrder;

import app.mvp.BasePresenter;

public abstract class RefundDetailPresenter extends BasePresenter<RefundDetailView> {

    public RefundDetailPresenter(Activity context, RefundDetailView view) {
        super(context, view);
    }

    /**
     * 展示退款订单
     *
     * @param refundOrder 退款订单
     */
    public abstract void showRefundOrder(RefundOrder refundOrder);
}
