/*
 * Shows order search results and handles actions on each row. loadData() requests one page of the
 * order list with the search parameters, replaces the list on page 1 or appends later pages, and
 * pushes the list and footer state to the presenter built in onViewCreated(). Row actions look up
 * the order by its position in mOrders. The navigation actions open routed screens with the order
 * id or the parcelable order, while close and delete send a request and, on success, reload from
 * the first page through refresh().
 */
package app.order.search.result.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.order.search.result.material.MaterialSearchResultView;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.ui.BaseFragment;
import app.order.search.result.BaseSearchResultFragment;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.BodyRequest;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that shows order search results.
 */
public class OrderSearchResultFragment extends BaseSearchResultFragment implements OrderSearchView {

    public OrderSearchPresenter mPresenter;
    /**
     * Orders accumulated across loaded pages; the positions passed to the row actions index into
     * this list, so it has to match what the presenter shows.
     */
    public List<Order> mOrders = new ArrayList<>();

    public OrderSearchResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in the constructor because the presenter needs the inflated
        // view.
        mPresenter = new MaterialSearchResultView(view, this);
    }

    public static OrderSearchResultFragment newInstance() {
        return BaseFragment.newInstance(OrderSearchResultFragment.class);
    }

    @Override
    public void loadData() {
        GetRequest.Builder getRequest = HttpClient.get(ApiUrls.ORDER_LIST);
        getRequest.tag(this);
        GetRequest.Builder requestBuilder = getRequest;
        // Server pages count from 1 while the cursor holds the last loaded page, so after
        // refresh() this asks for page 1, and a cursor of 2 asks for page 3.
        requestBuilder.param("page", mPage.getCurrentPage() + 1);

        // With an empty keyword or an unknown type no request is sent and nothing is reported to
        // the presenter.
        if (addSearchParam(requestBuilder)) {
            return;
        }

        requestBuilder.execute(new HttpCallback2<ListWrapper<Order>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Order>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Order> data = response.getData();
                    ArrayList<Order> listData = data.getList();
                    // The server's page replaces the local cursor, so its current page decides
                    // below whether this response replaces or extends the list.
                    mPage = data.getPage();
                    int currentPage = mPage.getCurrentPage();
                    if (currentPage == 1) {
                        mOrders = listData;
                    } else {
                        mOrders.addAll(listData);
                    }
                    mPresenter.showOrders(mOrders);
                    // More pages remain while the page count exceeds the current page: with 5
                    // pages, current page 3 shows more and current page 5 does not.
                    mPresenter.updateFooter(mOrders.isEmpty(), mPage == null ? false : !(mPage.getPageCount()<=mPage.getCurrentPage()));
                } else {
                    mPresenter.showToast(response.getMessage());
                }
                // Runs on success and failure alike, so the loading indicator is cleared either
                // way.
                mPresenter.hideLoading();
            }
        });
    }

    /**
     * 打开物流详情页面
     */
    @Override
    public void openLogistics(int position) {
        Order order = mOrders.get(position);
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/logistics/detail");
        postcard.withString("KEY_ORDER_ID", order.getOrderId());
        postcard.navigation();
    }

    /**
     * 打开发货页面
     */
    @Override
    public void openDelivery(int position) {
        Order order = mOrders.get(position);
        // Shipping type "2" adds delivery method 1 to the route; any other type opens the same
        // screen without it.
        if (TextUtils.equals("2", order.getShippingType())) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/order/delivery");
            postcard.withParcelable("KEY_ORDER_ENTITY", order);
            postcard.withInt("KEY_DELIVERY_METHOD", 1);
            postcard.navigation();
        } else {
            Postcard postcard = ARouter.getInstance().build("/telnevik/order/delivery");
            postcard.withParcelable("KEY_ORDER_ENTITY", order);
            postcard.navigation();
        }
    }

    /**
     * 打开素材详情页面
     */
    @Override
    public void openMaterialDetail(int position) {
        Order order = mOrders.get(position);
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/material/detail");
        postcard.withString("KEY_ORDER_ID", order.getOrderId());
        postcard.navigation();
    }

    /**
     * 关闭订单
     */
    @Override
    public void closeOrder(int position) {
        String orderId = mOrders.get(position).getOrderId();

        BodyRequest.Builder postRequest = HttpClient.post(ApiUrls.ORDER_CLOSE);
        postRequest.tag(orderId);
        postRequest.param("id", orderId);

        postRequest.execute(new HttpCallback<String>(getContext()) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    mPresenter.showToast(R.string.telnevik_order_close_success);
                    mPresenter.dismissDialog();
                    // Reloads from page 1 so the closed order's new state comes from the server
                    // instead of being patched locally.
                    refresh();
                } else {
                    mPresenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     *删除订单
     */
    @Override
    public void deleteOrder(int position) {
        String orderId = mOrders.get(position).getOrderId();

        // Sends a DELETE request, built with the same builder type as GETs, with the order id as a
        // parameter.
        GetRequest.Builder deleteRequest = HttpClient.delete(ApiUrls.ORDER_DELETE);
        deleteRequest.tag(orderId);
        deleteRequest.param("id", orderId);


        deleteRequest.execute(new HttpCallback<String>(getContext()) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    mPresenter.showToast(R.string.telnevik_order_delete_success);
                    mPresenter.dismissDialog();
                    // Same success path as closing: toast, dismiss, then reload from the first
                    // page so the deleted order drops out of the list.
                    refresh();
                } else {
                    mPresenter.showToast(response.getMessage());
                }
            }
        });
    }

}
