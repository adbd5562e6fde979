/*
 * Lists a shop's customers twenty per page, filtered by a registration-time window and optionally
 * by VIP status. onCreate injects index from the intent, builds the one time-filter group with
 * initFilters, and then calls hideLoading, which requests page 1 and replaces the list. showEmpty
 * requests the next page and appends to it. refreshHome, and a successful return from the detail
 * or add screens, reload from page 1. The presenter held in view gets the data back and calls
 * these HomeView2 methods for list events.
 */
package com.synovia.telnevik.store.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.Customer;
import com.synovia.telnevik.store.entity.CustomerWrapper;
import com.synovia.telnevik.widget.dialog.FilterCustomerDialogFragment;
import com.synovia.telnevik.widget.entity.FilterData;
import com.synovia.telnevik.widget.entity.FilterItem;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;

import app.ui.StatusBarActivity;
import app.store.mvp.HomePresenter;
import app.store.mvp.HomeView2;
import app.store.shop.ShopInfoManager;
import app.customer.ui.CustomerModifyDialog;
import app.util.DateUtils;
import d.j.model.Analytics;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerActivity extends StatusBarActivity implements HomeView2 {

    /**
     * Set from the "KEY_INDEX" extra; 1 or 2 makes initFilters preselect the last time tab, with
     * today's range or the last seven days, and any other value preselects the first tab.
     */
    public int index;

    public HomePresenter view;

    /**
     * customers and pageInfo are replaced by each page-1 load and extended by each next-page load;
     * pageInfo gives the current page number that showEmpty increments.
     */
    public List<CustomerWrapper> customers;
    public Page pageInfo;
    public boolean vipOnly;

    public ArrayList<FilterData> filterDataList = new ArrayList<>();
    /**
     * The time filter the requests use; its type 2 to 4 adds a start and end time, and a null
     * value is treated as type 1, which sends no time range.
     */
    public FilterItem selectedFilter;

    /**
     * Opens the modify dialog for the row at position; when it saves, the returned customer and
     * its id are written into the same wrapper, and the presenter redraws only that row.
     */
    @Override
    public void showHomeNotice(final int position) {
        CustomerModifyDialog dialog = new CustomerModifyDialog(CustomerActivity.this, customers.get(position), new CustomerModifyDialog.CustomerModifyListener() {
            @Override
            public void onModified(CustomerModifyDialog dialog, Customer customer) {
                CustomerWrapper customerWrapper = customers.get(position);
                customerWrapper.setSuperUserId(customer.getId());
                customerWrapper.setSuperUser(customer);
                view.loadHomeAt(position);
            }
        });
        dialog.show();
    }

    /**
     * Opens the add-customer screen with request code 20, so onActivityResult reloads the list
     * after a successful add.
     */
    @Override
    public void showLoading() {
        ARouter.getInstance().build("/telnevik/customer/add").navigation(this, 20);
    }

    /**
     * Builds and sends the page-1 list request; the response replaces customers and pageInfo
     * rather than appending to them.
     */
    @Override
    public void hideLoading() {

        RequestBuilder requestBuilder = HttpClient.get(ApiUrls.CUSTOMER_LIST);

        //查询时间
        int type = selectedFilter != null ? selectedFilter.getType() : 1;
        // Types 2, 3 and 4 are the filter items that carry a range; the millisecond bounds are
        // divided by 1000 to seconds, so 86400000 is sent as 86400, while type 1 adds no time
        // parameters.
        switch (type) {
            case 2:
            case 3:
            case 4: {
                requestBuilder
                        .param("start_time", selectedFilter.getStartTime() / 1000)
                        .param("end_time", selectedFilter.getEndTime() / 1000);
                break;
            }
            default:
        }

        requestBuilder
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", 1)
                .param("per-page", 20)
                .param("is_vip", vipOnly ? 1 : 0)
                .execute(new HttpCallback2<ListWrapper<CustomerWrapper>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<CustomerWrapper>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<CustomerWrapper> data = response.getData();
                            customers = data.getList();
                            pageInfo = data.getPage();
                            view.showHomeList(customers, pageInfo);
                        } else
                            view.showToast(response.getMessage());
                        // Refreshing is stopped on success and on failure alike, so the spinner
                        // never stays on after an error message.
                        view.setHomeRefreshing(false);
                    }
                });
    }

    /**
     * Adds one group to filterDataList with four time items whose types are 1 to 4, matching the
     * switch in hideLoading. Called twice, it would add a second group, and only the first group
     * is ever read.
     */
    public final void initFilters() {
        FilterData groupFilter = new FilterData();
        filterDataList.add(groupFilter);
        groupFilter.setFilterTitle(getString(R.string.telnevik_customer_shuffle_by_registertime));
        List<FilterItem> filterList = new ArrayList<>();
        groupFilter.setFilterContent(filterList);

        String[] time_shuffle_tab = getResources().getStringArray(R.array.telnevik_customer_time_shuffle_tab);
        // The loop reads indexes 0 to 3 of the string array, so the array needs at least four
        // entries. For example, with index 2 only item 3 is selected: it gets the last seven days
        // and a title made from those two dates in MM.dd form.
        for (int i = 0; i < 4; i++) {
            boolean selected;
            if (index == 1 || index == 2) {
                selected = i == 3;
            } else {
                selected = i == 0;
            }

            boolean hasDivide = i == 3;

            long[] dates = null;
            long startTime = 0, endTime = 0;

            switch (i) {
                case 0: {
                    break;
                }
                case 1: {
                    dates = DateUtils.getLast7Days();
                    break;
                }
                case 2: {
                    dates = DateUtils.getLast30Days();
                    break;
                }
                // When index is neither 1 nor 2, dates stays null here, so the last item keeps its
                // array title and a 0 to 0 range.
                case 3: {
                    // the last tab shows the preset date range as its title
                    if (index == 1) {
                        dates = DateUtils.getTodayRange();
                        time_shuffle_tab[3] = getString(R.string.telnevik_yun_date_format,
                                DateUtils.format(new Date(dates[0]), "MM.dd"), DateUtils.format(new Date(dates[1]), "MM.dd"));
                    } else if (index == 2) {
                        dates = DateUtils.getLast7Days();
                        time_shuffle_tab[3] = getString(R.string.telnevik_yun_date_format,
                                DateUtils.format(new Date(dates[0]), "MM.dd"), DateUtils.format(new Date(dates[1]), "MM.dd"));
                    }
                    break;
                }
            }

            // Items without dates, such as item 0, keep start and end at 0; their type 1 keeps
            // hideLoading from sending them.
            if (dates != null) {
                startTime = dates[0];
                endTime = dates[1];
            }

            FilterItem filterItem = new FilterItem(i + 1, time_shuffle_tab[i], selected, hasDivide, startTime, endTime);
            filterList.add(filterItem);
        }

        // This repeats the choice made by the selected flags, so selectedFilter is always the same
        // item that the dialog shows as selected.
        if (index == 1 || index == 2) {
            selectedFilter = filterList.get(3);
        } else {
            selectedFilter = filterList.get(0);
        }

    }

    @Override
    public void showHomeItems(int position) {
        Analytics.trackStoreCustomerListDetail();
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/list/detail");
        postcard.withString("KEY_CUSTOMER_ID", customers.get(position).getUserId());
        postcard.navigation(this, 10);
    }

    /**
     * Requests page pageInfo.getCurrentPage() + 1 with the same filters, so it depends on a page-1
     * load having set pageInfo. An empty or null page leaves customers and pageInfo as they are,
     * and loadHomePage still receives the current page info.
     */
    @Override
    public void showEmpty() {

        RequestBuilder requestBuilder =
                HttpClient.get(ApiUrls.CUSTOMER_LIST);
        //查询时间
        int type = selectedFilter != null ? selectedFilter.getType() : 1;

        switch (type) {
            case 2:
            case 3:
            case 4: {
                requestBuilder
                        .param("start_time", selectedFilter.getStartTime() / 1000)
                        .param("end_time", selectedFilter.getEndTime() / 1000);
                break;
            }
            default:
        }


        requestBuilder
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", pageInfo.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("is_vip", vipOnly ? 1 : 0)
                .execute(new HttpCallback2<ListWrapper<CustomerWrapper>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<CustomerWrapper>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<CustomerWrapper> data = response.getData();
                            List<CustomerWrapper> list = data.getList();
                            if (list != null && !list.isEmpty()) {
                                customers.addAll(list);
                                pageInfo = data.getPage();
                            }
                        } else
                            view.showToast(response.getMessage());
                        view.loadHomePage(pageInfo);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns from the detail screen (10) and the add screen (20) with RESULT_OK trigger
        // a reload; the spinner is turned on first because the response callback turns it off.
        if ((requestCode == 10 || requestCode == 20) && resultCode == RESULT_OK) {
            view.setHomeRefreshing(true);
            hideLoading();
        }
    }

    /**
     * The order matters: inject must set index before initFilters reads it, and the presenter must
     * exist before hideLoading, since the response callback calls it.
     */
    @Override
    public void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_customer);

        view = new CustomerView(this, this);

        initFilters();

        view.setHomeRefreshing(true);
        hideLoading();
    }

    /**
     * Shows the filter dialog over the shared filterDataList; only the choice in the first group
     * is used. A position of -1 means nothing was picked and falls back to the first item, and any
     * choice starts a new page-1 load.
     */
    @Override
    public void refreshHome() {
        FilterCustomerDialogFragment dialogFragment = FilterCustomerDialogFragment.newInstance(filterDataList);
        dialogFragment.setListener(selected -> {
            int firstPosition = selected.get(0);
            if (firstPosition == -1) {
                selectedFilter = filterDataList.get(0).getFilterContent().get(0);
            } else {
                selectedFilter = filterDataList.get(0).getFilterContent().get(firstPosition);
            }

            view.setHomeRefreshing(true);
            hideLoading();
        });
        dialogFragment.show(getSupportFragmentManager(), FilterCustomerDialogFragment.class.getSimpleName());
    }
}
