/*
 * Pairs the material search result screen's pull-to-refresh and load-more callbacks with a
 * presenter on the root view that shows the found orders, stops the spinner and sets the load-more
 * state.
 */
package com.calderio.mother.manager.order.search.result.material;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.OrderDetails;

import java.util.List;

import app.mvp.BaseView;

/** The material orders found, a page at a time. */
public interface MaterialSearchResultContract {

    interface MaterialSearchResultContractView extends BaseView {
        void refreshData();

        void loadMoreData();
    }

    abstract class MaterialSearchResultPresenter extends MvpPresenter<MaterialSearchResultContractView> {
        public MaterialSearchResultPresenter(View rootView, MaterialSearchResultContractView presenter) {
            super(rootView, presenter);
        }

        public abstract void showDetails(List<OrderDetails> orderDetailsList);

        /**
         * MaterialSearchResultFragment passes whether the list is empty as the first argument and
         * whether more pages exist as the second.
         */
        public abstract void setLoadMoreState(boolean isSuccess, boolean hasMore);

        public abstract void stopRefreshing();
    }
}
