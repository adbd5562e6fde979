package app.refund.detail;

import app.mvp.BaseView;

/**
 * View for the refund detail screen; it loads one refund order by its id.
 */
public interface RefundDetailView extends BaseView {

    /**
     * 加载退款订单详情
     *
     * @param refundId 退款Id
     */
    void loadRefundOrder(long refundId);
}
