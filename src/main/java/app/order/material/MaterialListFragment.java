/*
 * Paged list of material orders for one status filter. newInstance puts an OrderParam and a status
 * index into the arguments. onViewCreated builds the MaterListView presenter, and
 * onActivityCreated reads the arguments, shows loading and requests page 1. loadOrders sends a GET
 * with the filter parameters, merges the reply into the orders list and page, and hands both to
 * the presenter. Row actions arrive as positions into orders; after a close or delete, a parent
 * MaterialFragment, if present, is told to refresh its tabs.
 */
package app.order.material;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderParam;
import com.synovia.telnevik.transaction.order.material.list.MaterListView;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import order.material.MaterialFragment;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 物料订单
 */

public class MaterialListFragment extends BaseFragment implements MaterialListView2 {

    public MaterialListPresenter presenter;

    /**
     * Status filter sent with each list request; 0 sends no status parameter, and 20 is the only
     * value whose total count goes to the parent.
     */
    public int status;

    public OrderParam orderParam = new OrderParam();

    /**
     * Paging state. currentPage holds the last loaded page, so the next request asks for
     * currentPage + 1.
     */
    public Page page = new Page();

    /**
     * Rows shown. The list is replaced on the first page and extended on later ones, and it is
     * indexed by the positions that row actions pass in.
     */
    public List<Order> orders = new ArrayList<>();


    public static MaterialListFragment newInstance(int index, OrderParam param) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", param);
        bundle.putInt("KEY_INDEX", index);

        MaterialListFragment fragment = new MaterialListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows loading and starts over from page 1.
     */
    public void refresh() {
        presenter.showLoading();
        reloadFirstPage();
    }

    @Override
    public void cancelOrder(final int position) {
        final String orderId = orders.get(position).getOrderId();
        // The order id goes both in the path and as the id parameter, and the tag ties the request
        // to this fragment. The local list is left unchanged; only the parent's tabs are refreshed
        // on success.
        HttpClient.put(ApiUrls.ORDER_CLOSE).tag(this).path(orderId).param("id", orderId).execute(new HttpCallback<String>(getContext()) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_order_close_success);
                    if (getParentFragment() != null && getParentFragment() instanceof MaterialFragment) {
                        ((MaterialFragment) getParentFragment()).refreshTabs();
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void deleteOrder(final int position) {
        final String orderId = orders.get(position).getOrderId();
        HttpClient.delete(ApiUrls.ORDER_DELETE).tag(this).path(orderId).param("id", orderId).execute(new HttpCallback<String>(getContext()) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_order_delete_success);
                    if (getParentFragment() != null && getParentFragment() instanceof MaterialFragment) {
                        ((MaterialFragment) getParentFragment()).refreshTabs();
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void remindPickup(final int position) {
        // The order object is captured so that the success handler marks that same object.
        final Order order = orders.get(position);
        HttpClient.post(ApiUrls.PICKUP_REMIND).tag(this).param("order_id", order.getOrderId()).tag(this).execute(new HttpCallback<String>(getContext()) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    // Marks the order as reminded locally and redraws only its row, without
                    // reloading the list.
                    order.setIsRemind(1);
                    presenter.notifyItemChanged(position);
                    presenter.showToast(R.string.telnevik_pickup_message_success);
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void openMaterialDetail(int pos) {
        Order order = orders.get(pos);
        // Routes to the material detail screen by order id, then records an analytics event.
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/material/detail");
        postcard.withString("KEY_ORDER_ID", order.getOrderId());
        postcard.navigation();

        Analytics.trackOrderDetailStatus(order);
    }

    @Override
    public void openLogisticsDetail(int pos) {
        Order order = orders.get(pos);
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/logistics/detail");
        postcard.withString("KEY_ORDER_ID", order.getOrderId());
        postcard.navigation();

        Analytics.trackOrderChecklogistical();
    }

    @Override
    public void deliverOrder(int pos) {
        Order order = orders.get(pos);

        // Shipping type "2" adds delivery method 1 to the route, while other types open the same
        // delivery screen without it. Both start the screen for a result with request code 100
        // from the host activity.
        if (TextUtils.equals("2", order.getShippingType())) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/order/delivery");
            postcard.withParcelable("KEY_ORDER_ENTITY", order);
            postcard.withInt("KEY_DELIVERY_METHOD", 1);
            postcard.navigation(getActivity(), 100);
        } else {
            Postcard postcard = ARouter.getInstance().build("/telnevik/order/delivery");
            postcard.withParcelable("KEY_ORDER_ENTITY", order);
            postcard.navigation(getActivity(), 100);
        }

        Analytics.trackOrderSend(order);
    }

    @Override
    public void loadOrders() {

        // Requests page currentPage + 1. After reloadFirstPage sets 0 this asks for page 1; after
        // a reply carrying page 3, the next call asks for page 4.
        GetRequest.Builder builder = HttpClient
                .get(ApiUrls.ORDER_LIST)
                .tag(this)
                .param("page", this.page.getCurrentPage() + 1)
                .param("is_miao", orderParam.getIsMiao())
                .param("is_tuan", orderParam.getIsTuan())
                .param("is_zhuan", orderParam.getIsZhuan())
                .param("is_bargain", orderParam.getIsBargain());
        // Optional filters are added only when set. Status 0, shipping type -1, an empty customer
        // id, non-VIP, order date -1 and a group-back value other than 1 are each left off the
        // request.
        if (status != 0) {
            builder.param("status", status);
        }
        if (orderParam.getShippingType() != -1) {
            builder.param("shipping_type", orderParam.getShippingType());
        }
        if (!TextUtils.isEmpty(orderParam.getCustomerId())) {
            builder.param("buyer_id", orderParam.getCustomerId());
        }
        if (orderParam.isVip()) {
            builder.param("has_vip_item", 1);
        }
        if (orderParam.getOrderDate() != -1) {
            builder.param("order_date", orderParam.getOrderDate());
        }
        // The group-back filter is sent as activity type 5.
        if (orderParam.getIsGroupBack() == 1) {
            builder.param("activity_type", 5);
        }
        builder.execute(new HttpCallback2<ListWrapper<Order>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Order>, String> httpResponse) {

                        if (httpResponse.isSuccess()) {
                            ListWrapper<Order> listWrapper = httpResponse.getData();
                            ArrayList<Order> list = listWrapper.getList();
                            // A server page replaces the local one, so the next call continues
                            // from it.
                            Page newPage = listWrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            // When the reply has no page, or it is page 1, the received list
                            // replaces orders; otherwise it is appended. For example, page 2 of 3
                            // adds its rows after the first page's rows.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                orders = list;
                            } else {
                                orders.addAll(list);
                            }

                            presenter.showOrders(orders);
                            // More pages are reported only when a page came back and currentPage
                            // is below pageCount: 2 of 3 gives true, 3 of 3 gives false.
                            presenter.showEmptyState(orders.isEmpty(), newPage != null && page.getCurrentPage() < page.getPageCount());

                            // Passes the server's total count up to the parent tab.
                            if (newPage != null) notifyParentTab(page.getTotalCount());
                        } else {
                            presenter.showToast(httpResponse.getMessage());
                        }
                        // Called on success and on failure alike, so the presenter's refresh runs
                        // after every reply.
                        presenter.refresh();
                    }
                });

    }

    /**
     * Only the status 20 list reports its total count to a parent MaterialFragment.
     */
    public final void notifyParentTab(int count) {
        if (status == 20 && getParentFragment() != null && getParentFragment() instanceof MaterialFragment) {
            ((MaterialFragment) getParentFragment()).setSelectedIndex(count);
        }
    }

    /**
     * Switching status discards the current paging and reloads from page 1.
     */
    public void setStatus(int status) {
        this.status = status;
        presenter.showLoading();

        reloadFirstPage();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Values from the arguments replace the defaults; without a bundle, the fresh
            // OrderParam and status 0 stay.
            orderParam = args.getParcelable("KEY_DATA");
            status = args.getInt("KEY_INDEX");
        }

        presenter.showLoading();
        reloadFirstPage();
    }

    @Override
    public void reloadFirstPage() {
        // Setting 0 makes loadOrders ask for page 1, and a reply with page 1 replaces the list
        // rather than appending to it.
        page.setCurrentPage(0);
        loadOrders();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here, before onActivityCreated starts the first load, because
        // every load and its callback use it.
        presenter = new MaterListView(view, this);
    }
}
