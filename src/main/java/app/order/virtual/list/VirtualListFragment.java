/*
 * Loads a paged order list from the order-list endpoint and shows it through a view-backed
 * presenter, and deletes or closes an order by list position. onViewCreated builds the presenter;
 * onActivityCreated then reads the status and filter parameters from the arguments and starts a
 * page-one load. Each response replaces or extends the shared orders list, updates the page state
 * that numbers the next request, and reports emptiness and whether more pages remain. A successful
 * delete or close resets the presenter and reloads from page one.
 */
package app.order.virtual.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderParam;
import com.synovia.telnevik.transaction.order.virtual.list.VirtualListView;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.BodyRequest;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class VirtualListFragment extends BaseFragment implements VirtualListView2 {

    /**
     * 虚商订单订单类型.
     */
    public int status;

    /**
     * 与服务器交互的请求参数.
     */
    public OrderParam mOrderParam = new OrderParam();

    /**
     * 分页数据.
     */
    public Page page = new Page();

    /**
     * 订单List.
     */
    public List<Order> orders = new ArrayList<>();

    /**
     * {@link VirtualListView}.
     */
    public VirtualListPresenter presenter;

    /**
     * Stores status and parameters under the same keys readArguments reads back, so both sides
     * must change together; status 0 sends no status filter.
     */
    public static VirtualListFragment newInstance(int status, OrderParam orderParam) {
        Bundle bundle = new Bundle();
        bundle.putInt("ORDER_VIRTUAL_STATUS", status);
        bundle.putParcelable("KEY_DATA", orderParam);
        return BaseFragment.newInstance(VirtualListFragment.class, bundle);
    }

    /**
     * 从Arguments中读取参数.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("ORDER_VIRTUAL_STATUS", 0);
            mOrderParam = arguments.getParcelable("KEY_DATA");
        }
    }


    @Override
    public void loadOrders() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.ORDER_LIST);
        builder.tag(this);
        GetRequest.Builder requestBuilder = builder;
        // Asks for the page after the last loaded one: refresh sets currentPage to 0 so this
        // requests page 1, and after a response reporting page 2 the next call requests page 3.
        requestBuilder.param("page", page.getCurrentPage() + 1);
        requestBuilder.param("is_miao", mOrderParam.getIsMiao());
        requestBuilder.param("is_tuan", mOrderParam.getIsTuan());
        requestBuilder.param("is_zhuan", mOrderParam.getIsZhuan());
        requestBuilder.param("is_bargain", mOrderParam.getIsBargain());
        // 订单状态
        if (status != 0) {
            // Status 0 adds no status parameter to the request.
            requestBuilder.param("status", status);
        }

        // 查询日期
        if (mOrderParam.getOrderDate() != -1) {
            // An order date of -1 marks no date filter, so nothing is sent for it.
            requestBuilder.param("order_date", mOrderParam.getOrderDate());
        }
        // isGroupBack 时按活动类型 5 筛选
        if (mOrderParam.getIsGroupBack() == 1) {
            requestBuilder.param("activity_type", 5);
        }

        // The callback relies on presenter, which onViewCreated assigns before onActivityCreated
        // starts the first load.
        requestBuilder.execute(new HttpCallback2<ListWrapper<Order>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Order>, String> response) {

                        if (response.isSuccess()) {
                            ListWrapper<Order> body = response.getData();
                            ArrayList<Order> list = body.getList();
                            // A returned page replaces the local one and drives the next request
                            // number and hasMore. With pageCount 3 and currentPage 2 more remains;
                            // at 3 none does.
                            Page newPage = body.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }
                            // Page 1, or a response without page data, replaces the list with the
                            // server's; later pages are appended to keep earlier rows.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                orders = list;
                            } else {
                                orders.addAll(list);
                            }
                            // deleteOrder and closeOrder index into this same list, so the
                            // positions they get must come from what is shown here.
                            presenter.showOrders(orders);
                            // Without returned page data, hasMore is reported false whatever the
                            // list holds.
                            presenter.updateEmptyAndMore(
                                    orders.isEmpty(),
                                    newPage != null && (page.getPageCount() > page.getCurrentPage())
                            );
                        } else {
                            // On failure only the message is shown; the list and page keep their
                            // values.
                            presenter.showToast(response.getMessage());
                        }

                        // Runs on success and failure alike, so loading ends either way.
                        presenter.finishLoading();
                    }

                }
        );
    }


    @Override
    public void deleteOrder(int position) {
        // The position must be valid in orders; the order id serves as both request tag and id
        // parameter.
        Order order = orders.get(position);
        String orderId = order.getOrderId();
        GetRequest.Builder builder = HttpClient.delete(ApiUrls.ORDER_DELETE);
        builder.tag(orderId);
        builder.param("id", orderId);
        builder
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_order_delete_success);
                            // Success resets the presenter and reloads from page one, so the
                            // deleted order drops out and paging restarts.
                            presenter.reload();
                            // 刷新
                            refresh();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });

    }


    @Override
    public void closeOrder(int position) {
        Order order = orders.get(position);
        String orderId = order.getOrderId();
        // Close is a PUT body request, unlike delete; success takes the same reset-and-reload
        // path.
        BodyRequest.Builder builder = HttpClient.put(ApiUrls.ORDER_CLOSE);
        builder.tag(orderId);
        builder.param("id", orderId);
        builder
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_order_close_success);
                            presenter.reload();
                            // 刷新
                            refresh();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }


    public void reload() {
        presenter.reload();
        refresh();
    }

    /**
     * 切换订单状态并重新加载.
     *
     * @param status 订单状态
     */
    public void setStatus(int status) {
        // The new status reaches the server on the load that refresh starts right after.
        this.status = status;
        presenter.reload();
        refresh();
    }

    @Override
    public void refresh() {
        // With currentPage at 0 the next request is page 1 and its response replaces the list.
        page.setCurrentPage(0);
        loadOrders();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read first so the initial request carries the passed status and
        // parameters.
        readArguments();
        presenter.reload();
        refresh();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new VirtualListView(view, this);
    }
}
