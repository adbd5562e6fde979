/*
 * Fragment that lists refund orders for one status tab, fetching them page by page over HTTP and
 * passing the results to the RefundListPresenter. The presenter is created in onViewCreated.
 * Android then runs onActivityCreated, which reads the status argument, registers for
 * RefreshListEvent and starts the first refresh. refreshOrders resets the page to 0, so loadOrders
 * fetches page 1 and replaces the list; later loadOrders calls fetch the next page and append it.
 * An activity result with code 100 and RESULT_OK, or a RefreshListEvent, reloads from page 1.
 */
package app.refund.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.synovia.telnevik.transaction.order.refund.list.OrderRefundActivity;
import com.synovia.telnevik.transaction.order.refund.list.RefundListView;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.main.biz.RefreshListEvent;
import app.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundListFragment extends BaseFragment implements RefundListView2 {

    /**
     * The status travels in the arguments Bundle and is read back in readArguments.
     */
    public static RefundListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("ORDER_REFUND_STATUS", status);
        return newInstance(RefundListFragment.class, args);
    }

    public int status;                                         //退款Tab，0为全部
    /**
     * Holds the last page returned by the server; loadOrders always requests the page after its
     * current one.
     */
    public Page page = new Page();                             //分页
    public List<RefundOrder> orders;                           //退款订单
    public RefundListPresenter presenter;                 //列表视图

    /**
     * 读取参数
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        // A missing key falls back to 0, for which loadOrders sends no status filter.
        status = arguments.getInt("ORDER_REFUND_STATUS", 0);
    }

    /**
     * 更新待处理订单数
     *
     * @param count 待处理订单数
     */
    public final void notifyActivity(int count) {
        // Only the tab created with status 10 reports a count, and only while it is attached to an
        // OrderRefundActivity.
        if (status != 10) return;
        if (getActivity() == null) return;
        if (getActivity() instanceof OrderRefundActivity) {
            ((OrderRefundActivity) getActivity()).updateWaitingCount(count);
        }
    }

    @Override
    public void loadOrders() {

        // 订单列表
        GetRequest.Builder request = HttpClient.get(ApiUrls.REFUND_LIST);
        request.tag(this);
        GetRequest.Builder builder = request;
        // Requests the page after the stored one: 0 after a refresh gives page 1, and 2 after the
        // second page has loaded gives page 3.
        builder.param("page", page.getCurrentPage() + 1);

        // Status 0 sends no status parameter at all.
        if (status != 0) {
            builder.param("status", status);
        }

        builder.execute(new HttpCallback2<ListWrapper<RefundOrder>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<RefundOrder>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<RefundOrder> listWrapper = response.getData();
                    ArrayList<RefundOrder> orders = listWrapper.getList();
                    // A page from the response replaces the local paging state and sets the
                    // number used by the next request.
                    Page responsePage = listWrapper.getPage();
                    if (responsePage != null) page = responsePage;

                    // Page 1, or a reply without paging data, replaces the held list; any later
                    // page is appended to it.
                    if (responsePage == null || page.getCurrentPage() == 1) {
                        RefundListFragment.this.orders = orders;
                    } else {
                        RefundListFragment.this.orders.addAll(orders);
                    }

                    presenter.showOrders(RefundListFragment.this.orders);
                    // hasMore needs paging data and more pages than the current one; for example,
                    // pageCount 3 with currentPage 2 gives true, while pageCount 2 with
                    // currentPage 2 gives false.
                    presenter.updateFooter(RefundListFragment.this.orders.isEmpty(),
                            responsePage != null && page.getPageCount() > page.getCurrentPage());

                    // The count passed on is the server's total count, not the size of the list
                    // held here.
                    if (responsePage != null) notifyActivity(page.getTotalCount());
                } else {
                    // On failure the list and page stay unchanged, so the next loadOrders asks for
                    // the same page again.
                    presenter.showToast(response.getMessage());
                }
                // Runs after both outcomes, so the loading indicator is cleared either way.
                presenter.hideLoading();
            }
        });
    }

    @Override
    public void refreshOrders() {
        // Resetting to 0 makes the next request ask for page 1, whose reply replaces the list.
        page.setCurrentPage(0);
        loadOrders();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        // EventBus rejects registering the same subscriber twice, so the registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);   // 注册更新订单Event
        }

        // The presenter already exists here because onViewCreated runs before onActivityCreated.
        presenter.showLoading();
        refreshOrders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK reloads; any other result leaves the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            presenter.showLoading();
            refreshOrders();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onActivityCreated, so a destroyed fragment stops receiving
        // refresh events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshListEvent updateEvent) {
        refreshOrders();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new RefundListView(view, this);
    }

    @Override
    public void callBuyer(int index) {
        // The index refers to the list held here, which contains every loaded page in order.
        RefundOrder refundOrder = this.orders.get(index);
        String mobile = refundOrder.getBuyerPhone();
        PhoneUtils.callPhone(getContext(), mobile);
    }
}
