/*
 * Runs the material order search, 20 orders a page, for the store in the session and the keyword
 * set by search. Loading starts only when both a view and a keyword exist: onViewCreated covers a
 * keyword set earlier, and search covers one set later. Refresh and load-more requests come from
 * the presenter, and loaded or failed pages go back to it.
 */
package com.calderio.mother.manager.order.search.result.material;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.order.entity.OrderDetailsWrapper;
import com.calderio.mother.manager.order.search.result.SearchResultFragment;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/** The material orders found by a search. */
public class MaterialSearchResultFragment extends SearchResultFragment<OrderDetails, OrderDetailsWrapper> implements MaterialSearchResultContract.MaterialSearchResultContractView {

    private MaterialSearchResultContract.MaterialSearchResultPresenter view;

    public static MaterialSearchResultFragment newMaterialInstance() {
        MaterialSearchResultFragment fragment = new MaterialSearchResultFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new MaterialSearchResultView(rootView, this);
        // search loads only once a view exists, so a keyword given before the view was built is
        // searched here.
        if (query != null) load(true);
    }

    @Override
    public void refreshData() {
        // With no keyword yet there is nothing to search, so the pull only stops the spinner.
        if (query == null) {
            view.stopRefreshing();
            return;
        }
        load(true);
    }

    @Override
    public void loadMoreData() {
        load(false);
    }

    @Override
    protected HttpRequest<OrderDetailsWrapper> newRequest(int pageIndex) {
        HttpRequest<OrderDetailsWrapper> request = new HttpRequest<>(ApiUrls.ORDER_LIST, RequestMethod.GET, OrderDetailsWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("goods_type", "material")
                .add("page", pageIndex)
                .add("per-page", 20);
        // The keyword is added under a name chosen by the search type, e.g. type 1 sends it as
        // item_name; with no keyword nothing is added.
        addQuery(request);
        return request;
    }

    @Override
    protected List<OrderDetails> itemsOf(OrderDetailsWrapper answer) {
        return answer.getItems();
    }

    @Override
    protected Page pageOf(OrderDetailsWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        view.stopRefreshing();
        view.showDetails(items);
        // The first argument is whether the list is empty and the second whether another page can
        // be loaded.
        view.setLoadMoreState(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.stopRefreshing();
        view.setLoadMoreState(items.isEmpty(), false);
        view.showError(message);
    }
}
