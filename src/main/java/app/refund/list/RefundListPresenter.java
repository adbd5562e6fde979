/*
 * Abstract presenter for the refund list: subclasses show and hide a loading indicator, render the
 * given orders, and set the list footer from an empty flag and a has-more flag. The fragment calls
 * showLoading before a reload and hideLoading after each response.
 */
package app.refund.list;

import android.view.View;

import com.synovia.telnevik.transaction.entity.RefundOrder;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class RefundListPresenter extends BasePresenter<RefundListView2> {

    public RefundListPresenter(View rootView, RefundListView2 view) {
        super(rootView, view);
    }

    /**
     * 显示进度条
     */
    public abstract void showLoading();

    /**
     * 隐藏进度条
     */
    public abstract void hideLoading();

    /**
     * 显示退款订单
     *
     * @param refundOrders 退款订单
     */
    public abstract void showOrders(List<RefundOrder> refundOrders);

    /**
     * 更新视图
     *
     * @param isEmpty 是否为空
     * @param hasMore 是否还有更多
     */
    public abstract void updateFooter(boolean isEmpty, boolean hasMore);

}
