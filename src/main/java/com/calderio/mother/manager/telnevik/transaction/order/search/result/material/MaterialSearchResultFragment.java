/*
 * Lists the store's material orders that match the keyword held by SearchResultFragment, page by
 * page, in one list. search in the base class sets the keyword and type and loads page 1; refresh
 * loads page 1 again and loadMore loads the next page. Close and delete post the order id and
 * reload page 1 on success. Requests are tagged with the fragment, which the base onDestroyView
 * cancels.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.material;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.telnevik.transaction.entity.OrderWrapper;
import com.calderio.mother.manager.telnevik.transaction.order.search.result.SearchResultFragment;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * Material orders found by the keyword; they can be closed or deleted from the results.
 */
public class MaterialSearchResultFragment extends SearchResultFragment implements MaterialSearchResultContract.Presenter {

    /**
     * Page 1 clears it and later pages append to it; row positions for closeOrder and deleteOrder
     * index into it.
     */
    private final List<Order> orders = new ArrayList<>();
    private MaterialSearchResultContract.View2 mView;
    /**
     * Null until a response carries paging info; loadMore then asks for page 1.
     */
    private Page mPage;

    public static MaterialSearchResultFragment newInstance() {
        return new MaterialSearchResultFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No load starts here; rows appear only once search supplies a keyword.
        mView = new MaterialSearchResultView(view, this);
    }

    @Override
    public void refresh() {
        load(1);
    }

    @Override
    public void loadMore() {
        load(mPage == null ? 1 : mPage.getCurrentPage() + 1);
    }

    @Override
    protected void load(final int page) {
        // Does nothing for a search made before the view exists, or for any call before the first
        // search.
        if (mView == null || keyword == null) {
            return;
        }
        // Shown for every load, loadMore included.
        mView.startRefreshing();
        HttpRequest<OrderWrapper> request = new HttpRequest<>(ApiUrls.ORDER_LIST, RequestMethod.GET, OrderWrapper.class);
        // Unlike the tabs, no "status" is sent, and addKeyword supplies the keyword and its type.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("type", 1).add("page", page);
        addKeyword(request);
        request.setTag(this);
        request.execute(new HttpCallback<OrderWrapper>() {
            @Override
            public void onResponse(HttpResponse<OrderWrapper> response) {
                if (mView == null) {
                    return;
                }
                if (response.isSuccess()) {
                    // A page-1 answer replaces earlier results, so a new keyword's rows do not mix
                    // with the old one's.
                    if (page == 1) {
                        orders.clear();
                    }
                    List<Order> list = response.get().getOrderData();
                    if (list != null) {
                        orders.addAll(list);
                    }
                    mPage = response.get().getPage();
                    mView.showOrders(orders);
                    // hasMore: page 1 of 2 gives true and 2 of 2 gives false; missing page info
                    // also gives false.
                    mView.setLoadMoreState(orders.isEmpty(), mPage != null && mPage.getCurrentPage() < mPage.getPageCount());
                } else {
                    mView.showError(response.getMessage());
                }
                // Runs on success and on failure, ending the refresh indicator.
                mView.stopRefreshing();
            }
        });
    }

    @Override
    public void closeOrder(int position) {
        send(ApiUrls.ORDER_CLOSE, position, R.string.telnevik_order_close_success);
    }

    @Override
    public void deleteOrder(int position) {
        send(ApiUrls.ORDER_DELETE, position, R.string.telnevik_order_delete_success);
    }

    /** Closes or deletes the order; on success the results are loaded again. */
    private void send(String url, int position, final int successMessage) {
        // position indexes orders as last shown in the results.
        String orderId = orders.get(position).getOrderId();
        HttpRequest2 request = new HttpRequest2(url, RequestMethod.POST);
        // as the order detail closes it: the order id as the last path segment and as "id"
        request.path(orderId)
                .add("shop_id", SessionManager.getInstance().getStoreId())
                .add("id", orderId);
        request.setTag(this);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (mView == null) {
                    return;
                }
                if (response.isSuccess()) {
                    mView.showMessage(successMessage);
                    // On success it reloads page 1 with the same keyword and type.
                    refresh();
                } else {
                    mView.showError(response.getMessage());
                }
            }
        });
    }
}
