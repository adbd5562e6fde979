/*
 * Search-result fragment that fetches orders page by page from the order-list endpoint, using
 * paging state and search parameters from its base class, and shows them through a view-backed
 * presenter. Each successful response replaces or extends the orders list and reports emptiness
 * and remaining pages; delete and close act on an order by position and then reload.
 */
package app.order.virtual.result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import app.ui.BaseFragment;
import app.order.search.result.BaseSearchResultFragment;

import com.synovia.http.entity.ListWrapper;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.order.search.result.virtual.VirtualResultView;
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

public class VirtualResultFragment extends BaseSearchResultFragment implements OrderActionView {

    /**
     * 数据列表
     */
    public List<Order> orders = new ArrayList<>();

    /**
     * {@link VirtualResultView}
     */
    public VirtualResultPresenter presenter;

    public static VirtualResultFragment newInstance() {
        return BaseFragment.newInstance(VirtualResultFragment.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter is created here from the view and this fragment; every request callback
        // below reports through it.
        presenter = new VirtualResultView(view, this);
    }

    @Override
    public void loadData() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.ORDER_LIST);
        builder.tag(this);
        GetRequest.Builder api = builder;
        // Asks for the page after mPage's current one, so with current page 0 the request is for
        // page 1.
        api.param("page", mPage.getCurrentPage() + 1);
        // When addSearchParam returns true the method returns before sending, so the presenter
        // gets no call from this load.
        if (addSearchParam(api)) {
            return;
        }
        api.execute(new HttpCallback2<ListWrapper<Order>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Order>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Order> listWrapper = response.getData();
                    ArrayList<Order> list = listWrapper.getList();
                    // The returned page replaces mPage whole and decides both
                    // replace-versus-append below and the next requested page number.
                    mPage = listWrapper.getPage();
                    // Page 1 replaces the list and later pages are appended, so positions given to
                    // deleteOrder and closeOrder match the shown list.
                    if (mPage.getCurrentPage() == 1) {
                        orders = list;
                    } else {
                        orders.addAll(list);
                    }
                    // Order列表展现
                    presenter.showOrders(orders);
                    // 更新空布局与全部加载完成
                    presenter.updateEmptyAndMore(
                            orders.isEmpty(),
                            mPage != null && (mPage.getPageCount() > mPage.getCurrentPage())
                    );
                } else {
                    // On failure the message is shown and the list and mPage are kept.
                    presenter.showToast(response.getMessage());
                }
                // 完成加载
                presenter.finishLoading();
            }
        });
    }

    @Override
    public void deleteOrder(int position) {
        // The position indexes orders; the order id is both the request tag and the id parameter.
        Order order = orders.get(position);
        String orderId = order.getOrderId();
        GetRequest.Builder builder = HttpClient.delete(ApiUrls.ORDER_DELETE);
        builder.tag(orderId);
        builder.param("id", orderId);
        builder.execute(new HttpCallback<String>(getContext()) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_order_delete_success);
                    // After a successful delete the presenter resets and the inherited refresh
                    // runs again.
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
        // Close goes through a PUT request instead of DELETE; success follows the same
        // reset-and-refresh path.
        BodyRequest.Builder builder = HttpClient.put(ApiUrls.ORDER_CLOSE);
        builder.tag(orderId);
        builder.param("id", orderId);
        builder.execute(new HttpCallback<String>(getContext()) {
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
}
