/*
 * Pairs the two sides of the searched coupon order list. VirtualResultPresenter is what the list
 * screen calls back for pull-to-refresh and the next page. VirtualResultBaseView is the screen
 * part, built over a root view, that the fragment drives with results and indicator states.
 */
package com.calderio.mother.manager.order.search.result.virtual;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.OrderDetails;

import java.util.List;

import app.mvp.BaseView;

/** The electronic coupon orders found, a page at a time. */
public interface VirtualResultContract {

    interface VirtualResultPresenter extends BaseView {
        void refresh();

        void loadMore();
    }

    abstract class VirtualResultBaseView extends MvpPresenter<VirtualResultPresenter> {
        public VirtualResultBaseView(View rootView, VirtualResultPresenter presenter) {
            super(rootView, presenter);
        }

        /**
         * Receives whether the list is empty and whether another page exists.
         */
        public abstract void setLoadMoreState(boolean reverse, boolean load);

        public abstract void stopRefreshing();

        public abstract void showVirtualOrders(List<OrderDetails> orderDetails);
    }
}
