/*
 * Loads pages of virtual orders with one status for a single tab and shows them through an
 * OrderListView. The status travels in the fragment arguments, is read back by getStatus and is
 * sent with each request. The first load starts as soon as the view is created. The inherited
 * paging calls newRequest, itemsOf and pageOf, then reports back through onLoaded or onFailed,
 * which end the refresh indicator and set the footer.
 */
package com.calderio.mother.manager.order.virtual.coupon.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.order.PagedFragment;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.order.entity.OrderDetailsWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of the electronic coupon orders: the virtual orders of one status (0 all), newest first.
 */
public class CouponListFactory extends PagedFragment<OrderDetails, OrderDetailsWrapper>
        implements OrderListContract.ListPresenter {

    /**
     * Arguments key for the status; fragment arguments outlive recreation, unlike plain fields.
     */
    private static final String KEY_STATUS = "KEY_STATUS";

    private OrderListContract.BaseListView view;

    public static CouponListFactory newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        CouponListFactory fragment = new CouponListFactory();
        fragment.setArguments(args);
        return fragment;
    }

    public int getStatus() {
        // Falls back to 0 when no arguments were set, for example on a fragment built with its
        // plain constructor rather than newInstance.
        return getArguments() == null ? 0 : getArguments().getInt(KEY_STATUS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new OrderListView(rootView, this);
        // Shows the indicator before the first load, so the empty tab does not look finished.
        view.showRefresh();
        refresh();
    }

    @Override
    public void refresh() {
        load(true);
    }

    @Override
    public void loadMore() {
        load(false);
    }

    @Override
    protected HttpRequest<OrderDetailsWrapper> newRequest(int pageIndex) {
        HttpRequest<OrderDetailsWrapper> request = new HttpRequest<>(ApiUrls.ORDER_LIST, RequestMethod.GET, OrderDetailsWrapper.class);
        // The page size is fixed at 20 per request; pageIndex comes from the inherited paging.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("goods_type", "virtual")
                .add("status", getStatus())
                .add("page", pageIndex)
                .add("per-page", 20);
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
        view.hideRefresh();
        view.showOrders(items);
        // The loading flag is always cleared here; only the footer follows hasMore.
        view.setLoading(false, hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.hideRefresh();
        // A failure also hides the footer, so no further page is offered until a refresh.
        view.setLoading(false, false);
        view.showError(message);
    }
}
