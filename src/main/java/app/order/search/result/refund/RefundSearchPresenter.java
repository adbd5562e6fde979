/*
 * Abstract presenter for refund search results, created by the fragment with the container view
 * and itself; it shows the accumulated refunds, updates the footer, hides loading and dismisses
 * dialogs.
 */
package app.order.search.result.refund;

import android.view.View;

import com.synovia.telnevik.transaction.entity.RefundOrder;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class RefundSearchPresenter extends BasePresenter<RefundSearchView> {

    public RefundSearchPresenter(View container, RefundSearchView view) {
        super(container, view);
    }

    public abstract void showRefunds(List<RefundOrder> refundOrders);

    public abstract void hideLoading();

    public abstract void dismissDialog();

    public abstract void updateFooter(boolean empty, boolean hasMore);
}
