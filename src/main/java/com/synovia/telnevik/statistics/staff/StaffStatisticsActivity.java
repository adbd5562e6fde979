/*
 * Shows one staff member's share statistics for a single day, with that member's orders created on
 * that day, and lets the user act on those orders. onCreate reads the staff id and a yyyy-MM-dd
 * date from the intent and builds StaffStatisticsView as the presenter. It then starts two
 * independent requests: showEmpty fetches the share detail for the charts, and showLoading resets
 * paging so that hideLoading fetches order pages. The fields date, startTime, endTime, page and
 * orders are shared by these requests and their callbacks. The presenter calls back into the
 * position-based methods to close, delete or open orders, and into showError to pick another day.
 */
package com.synovia.telnevik.statistics.staff;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.SimpleActivity;
import app.core.http.HttpCallback;

import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.BodyRequest;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import app.statistics.share.ShareDetailPresenter;
import app.statistics.share.ShareDetailView;
import app.util.DateUtils;
import app.calendar.picker.DayPickerDialog;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.statistics.entity.ShareStatisticsDetailData;
import com.synovia.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 员工分享明细
 */
public class StaffStatisticsActivity extends SimpleActivity implements ShareDetailView {

    /**
     * 员工ID
     */
    public String staffId;

    /**
     * 时间
     */
    public String date;

    /**
     * Millisecond bounds of the selected day. computeTimeRange recomputes them whenever date
     * changes, and hideLoading sends them as seconds.
     */
    public long startTime;
    public long endTime;

    /**
     * Paging state of the order list. Its current page is the last page received, so the next
     * request asks for the current page plus one.
     */
    public Page page = new Page();
    /**
     * Orders accumulated across the loaded pages; item positions passed from the presenter index
     * into this list.
     */
    public List<Order> orders = new ArrayList<>();
    public ShareDetailPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView runs before the presenter is built, so the activity's content view
        // already exists when StaffStatisticsView is constructed.
        super.onCreate(savedInstanceState);
        // 设置View
        setContentView(R.layout.telnevik_activity_statistics_staff);
        staffId = getIntent().getStringExtra("KEY_STAFF_ID");
        date = getIntent().getStringExtra("KEY_DATE");

        // The activity is passed both as the host activity and as the ShareDetailView owner that
        // receives user actions.
        presenter = new StaffStatisticsView(this, this);

        // With no date extra the current day is used, so computeTimeRange always has a value to
        // parse.
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.formatNow("yyyy-MM-dd");
        }
        // This must run before showLoading below, because the order request reads startTime and
        // endTime.
        computeTimeRange();

        presenter.setTitle(date);

        // 显示Loading
        presenter.showLoading(true);
        showEmpty();
        showLoading();
    }

    public final void computeTimeRange() {
        // startTime and endTime are the start and end of the parsed day as returned by DateUtils,
        // taken as epoch milliseconds.
        Date d = DateUtils.parse(date, "yyyy-MM-dd");
        startTime = DateUtils.startOfDay(d).getTime();
        endTime = DateUtils.endOfDay(d).getTime();
    }

    @Override
    public void showEmpty() {
        // Loads the share detail for the charts, sending the shop id, the date string as
        // start_time and the staff id; on success the presenter draws the charts from it.
        GetRequest.Builder request = HttpClient.get(ApiUrls.STAFF_SHARE_DETAIL);
        request.tag(this);
        request.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        request.param("start_time", date);
        request.param("id", staffId);
        request.execute(new HttpCallback<ShareStatisticsDetailData>(this) {
            @Override
            public void onResponse(HttpResponse<ShareStatisticsDetailData, String> response) {
                if (response.isSuccess()) {
                    ShareStatisticsDetailData data = response.getData();
                    presenter.showDetail(data);
                } else {
                    presenter.showToast(response.getMessage());
                }
                // The refresh indicator is turned off after both success and failure; on failure
                // the server message is shown instead.
                presenter.showLoading(false);
            }
        });
    }

    @Override
    public void showLoading() {
        // Resetting to page 0 makes hideLoading request page 1, and the reply then replaces orders
        // instead of appending to them.
        page.setCurrentPage(0);
        hideLoading();
    }

    @Override
    public void hideLoading() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.ORDER_LIST);
        request.tag(this);
        // Requests the page after the current one, filtered to this staff member and the selected
        // day.
        request.param("page", page.getCurrentPage() + 1);
        request.param("sub_user_id", staffId);
        // The server expects seconds, so a startTime of 1,000,000 ms is sent as 1,000.
        request.param("created_start_time", startTime / 1000);//秒
        request.param("created_end_time", endTime / 1000);
        request.execute(new HttpCallback<ListWrapper<Order>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Order>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Order> wrapper = response.getData();
                    ArrayList<Order> list = wrapper.getList();
                    Page newPage = wrapper.getPage();
                    // A reply without a page object falls back to a fresh Page, so page is not
                    // left null.
                    page = newPage != null ? newPage : new Page();

                    // The first page, or a reply without paging, replaces the list; later pages
                    // append, so loading page 3 after page 2 adds to the orders already shown.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        orders = list;
                    } else {
                        orders.addAll(list);
                    }

                    // 刷新列表
                    presenter.showOrders(orders);
                    // 修改页面状态
                    presenter.showPageState(orders.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    // On failure the server message is shown and the orders already loaded are
                    // kept.
                    presenter.showToast(response.getMessage());
                }

                // 刷新列表
                presenter.showOrders(orders);
                // 修改页面状态
                presenter.showPageState(orders.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
            }
        });
    }

    @Override
    public void selectTab(int position) {
        // Closes the order at this position with a PUT tagged by its id. On success a toast is
        // shown and the list is reloaded from page 1 with the refresh indicator on.
        String orderId = orders.get(position).getOrderId();

        BodyRequest.Builder request = HttpClient.put(ApiUrls.ORDER_CLOSE);
        request.tag(orderId);
        request.param("id", orderId);
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_order_close_success);
                    presenter.showLoading(true);
                    showLoading();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void showCount(int position) {
        // Deletes the order at this position with a DELETE request. On success it reloads the list
        // from page 1, the same way selectTab does.
        String orderId = orders.get(position).getOrderId();

        GetRequest.Builder request = HttpClient.delete(ApiUrls.ORDER_DELETE);
        request.tag(orderId);
        request.param("id", orderId);
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    presenter.showToast(R.string.telnevik_order_delete_success);
                    presenter.showLoading(true);
                    showLoading();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void showTotal(int position) {
        // Opens the logistics detail route for the order at this position, passing only its id.
        Order order = orders.get(position);
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/logistics/detail");
        postcard.withString("KEY_ORDER_ID", order.getOrderId());
        postcard.navigation();
    }

    @Override
    public void showAmount(int position) {
        Order order = orders.get(position);
        // Both branches open the delivery route with the order itself; a shipping type of "2" also
        // passes delivery method 1.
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

    @Override
    public void showRank(int position) {
        // Opens the material detail route for the order at this position, passing its id.
        Order order = orders.get(position);
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/material/detail");
        postcard.withString("KEY_ORDER_ID", order.getOrderId());
        postcard.navigation();
    }

    @Override
    public void showError() {
        // Opens a day picker preset to the currently selected date. Picking a day updates date and
        // reloads both the charts and the order list.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parse(date, "yyyy-MM-dd"));

        DayPickerDialog dialog = DayPickerDialog.create(this);
        dialog.setTime(calendar.getTimeInMillis());
        dialog.setListener((d, year, month, day, timeInMils) -> {
            d.dismiss();
            // The month is incremented by one before formatting, and the parts are not
            // zero-padded, so month 2 and day 5 give year-3-5.
            date = String.format("%1$s-%2$s-%3$s", year, month + 1, day);
            // Recomputing the range before the reload makes the order request use the newly picked
            // day.
            computeTimeRange();

            presenter.setTitle(date);
            presenter.showLoading(true);
            showEmpty();
            showLoading();
        });
        dialog.show();
    }
}
