/*
 * Pages through sales orders for one site id and time range, with an optional status filter, and
 * opens an order's detail screen by its order type. newInstance stores the id and the range as
 * arguments. onViewCreated builds salesList, then onActivityCreated reads the arguments, creates
 * pageInfo and calls updateTimeRange, which resets to the first page and loads. Each response
 * replaces or extends sales depending on its page number.
 */
package d.j.g.f1.zenridex.records;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.zenridex.add.SelfSalesOrderView;
import com.synovia.telnevik.store.zenridex.entity.SelfSales;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.request.HttpClient;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import app.ui.BaseFragment;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesRecordFragment extends BaseFragment implements SalesRecordView {

    public SelfSalesOrderView salesList;
    public long startTime;
    public long endTime;
    /**
     * Starts as an empty list, not null; a page 1 response replaces it, and later pages are
     * appended to it.
     */
    public List<SelfSales> sales=new ArrayList<>();
    /**
     * Holds the id from the KEY_STRING argument; it is sent both as a path segment and as the id
     * parameter.
     */
    public String salesId;
    public Page pageInfo;

    public static SalesRecordFragment newInstance(String pickSiteId, long startTime, long endTime) {
        Bundle args = new Bundle();
        args.putString("KEY_STRING",pickSiteId);
        args.putLong("KEY_START_TIME", startTime);
        args.putLong("KEY_END_TIME", endTime);
        SalesRecordFragment fragment = new SalesRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openSalesOrder(int position) {
        SelfSales order = sales.get(position);
        int orderType = order.getOrderType();

        // Order types 10 and 40 open different detail routes with the same fund order id; any
        // other type opens nothing.
        switch (orderType){
            case 10:ARouter.getInstance().build("/telnevik/order/material/detail")
                    .withString("KEY_ORDER_ID", order.getFundOrderId())
                    .navigation();
            break;
            case 40:ARouter.getInstance().build("/telnevik/order/coupon/detail")
                    .withString("KEY_ORDER_ID", order.getFundOrderId())
                    .navigation();
            default:break;
        }
    }

    /**
     * 展示筛选弹窗
     */

    public void showFilterDialog(View anchor) {
        salesList.showFilterDialog(anchor);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is null unless arguments were set, so the fragment must be created through
        // newInstance.
        salesId = getArguments().getString("KEY_STRING");
        startTime = getArguments().getLong("KEY_START_TIME");
        endTime = getArguments().getLong("KEY_END_TIME");
        // pageInfo must exist before updateTimeRange writes its page number.
        pageInfo = new Page();
        salesList.setRefreshing(true);
        updateTimeRange(startTime,endTime);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        salesList = new SelfSalesOrderView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_self_sales_order, container, false);

    }

    @Override
    public void loadRecords() {
        HttpClient.get(ApiUrls.SELF_POINT_SALES)
                .path(salesId)
                .param("id", salesId)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("page", pageInfo.getCurrentPage() + 1)
                .param("status", salesList.getStatusFilter())
                .execute(new HttpCallback<ListWrapper<SelfSales>>() {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<SelfSales>, String> rep) {
                        if (rep.isSuccess()) {
                            ListWrapper<SelfSales> salesResult = rep.getData();
                            pageInfo = salesResult.getPage();
                            List<SelfSales> newRecords = salesResult.getList();
                            // Page 1 replaces the list, so a new range or filter starts fresh;
                            // later pages are appended.
                            if (pageInfo.getCurrentPage() ==1) {
                                sales = newRecords;
                            } else {
                                sales.addAll(newRecords);
                            }
                            salesList.setRecords(sales);
                            // The second argument is true while pages remain; for example,
                            // pageCount 4 with currentPage 1 gives true, and 4 with 4 gives false.
                            salesList.setLoadMoreEnabled(CollectionUtils.isEmpty(newRecords), pageInfo != null && pageInfo.getPageCount() > pageInfo.getCurrentPage());

                        } else {
                            salesList.showToast(rep.getMessage());

                        }
                        // Cleared after both outcomes, so a failed request does not leave the
                        // spinner running.
                        salesList.setRefreshing(false);

                    }
                });
    }


    /**
     * 获取筛选的数量
     */
    public int getFilterCount() {
        // Returns 1 when a status filter is set, and 0 when it is null or empty.
        return TextUtils.isEmpty(salesList.getStatusFilter()) ? 0 : 1;
    }

    @Override
    public FragmentManager getChildManager() {
        // Returns this fragment's child FragmentManager, so whatever it manages follows this
        // fragment's lifecycle.
        return getChildFragmentManager();
    }


    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public void updateTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        // Resetting to 0 makes loadRecords request page 1, which then replaces the list.
        pageInfo.setCurrentPage(0);
        loadRecords();
    }
}
