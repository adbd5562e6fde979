/*
 * Abstract presenter for the material order list, built on the root view with a MaterialListView2
 * callback. Subclasses render orders, loading, and an empty state with a has-more flag; they also
 * run a refresh and redraw single rows.
 */
package app.order.material;

import android.view.View;

import com.synovia.telnevik.transaction.entity.Order;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class MaterialListPresenter extends BasePresenter<MaterialListView2> {

    public MaterialListPresenter(View rootView, MaterialListView2 callback) {
        super(rootView, callback);
    }

    public abstract void showOrders(List<Order> orders);

    public abstract void showLoading();

    public abstract void showEmptyState(boolean isEmpty, boolean hasMore);

    public abstract void refresh();

    public abstract void notifyItemChanged(int position);
}
