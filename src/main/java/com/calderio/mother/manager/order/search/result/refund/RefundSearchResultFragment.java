/*
 * Runs the refund search for the store in the session, 20 refunds a page, with the keyword added
 * by addQuery and no status filter. A load starts on view creation only if search already set a
 * keyword; later keywords are loaded by search itself. Pull-to-refresh and load-more arrive
 * through refresh and loadMore, and each loaded page or failure is handed back to the view class
 * with the spinner stopped.
 */
package com.calderio.mother.manager.order.search.result.refund;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.order.entity.RefundOrder;
import com.calderio.mother.manager.order.entity.RefundOrderWrapper;
import com.calderio.mother.manager.order.search.result.SearchResultFragment;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/** The refunds found by a search. */
public class RefundSearchResultFragment extends SearchResultFragment<RefundOrder, RefundOrderWrapper> implements RefundResultContract.RefundResultPresenter {

    private RefundResultContract.RefundResultBaseView view;

    public static RefundSearchResultFragment newRefundInstance() {
        RefundSearchResultFragment fragment = new RefundSearchResultFragment();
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
        view = new RefundResultView(rootView, this);
        // Covers a keyword set by search before the view existed, since search then skips loading.
        if (query != null) load(true);
    }

    @Override
    public void refresh() {
        // A pull before any keyword sends no request and only stops the spinner.
        if (query == null) {
            view.stopRefreshing();
            return;
        }
        load(true);
    }

    @Override
    public void loadMore() {
        load(false);
    }

    @Override
    protected HttpRequest<RefundOrderWrapper> newRequest(int pageIndex) {
        HttpRequest<RefundOrderWrapper> request = new HttpRequest<>(ApiUrls.REFUND_LIST, RequestMethod.GET, RefundOrderWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("page", pageIndex)
                .add("per-page", 20);
        // Adds the keyword under order_id for type 0, item_name for type 1 and buyer_name for any
        // other type; e.g. type 2 sends buyer_name.
        addQuery(request);
        return request;
    }

    @Override
    protected List<RefundOrder> itemsOf(RefundOrderWrapper answer) {
        return answer.getItems();
    }

    @Override
    protected Page pageOf(RefundOrderWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        view.stopRefreshing();
        view.showRefundOrders(items);
        view.setLoadMoreState(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.stopRefreshing();
        // A failure reports no further pages, so load-more stops, and the message goes to
        // showError.
        view.setLoadMoreState(items.isEmpty(), false);
        view.showError(message);
    }
}
