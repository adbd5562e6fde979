package app.refund.detail;

import app.mvp.BaseView;

/**
 * View for the refund detail screen; it sends the refund fee for one refund order.
 */
public interface RefundDetailView extends BaseView {

    /**
     * 加载退款订单详情
     *
     * @param refundFee 退款金额
     */
    void loadRefundOrder(long refundFee);
}
