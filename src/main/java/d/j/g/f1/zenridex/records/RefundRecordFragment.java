/*
 * Pages through refund records for one pick site and time range, with an optional type filter, and
 * opens the matching detail screen for a tapped row. newInstance stores the site id and the range
 * as arguments. onViewCreated builds recordView, then onActivityCreated reads the arguments,
 * creates pageInfo and calls updateTimeRange, which resets to the first page and loads. Each
 * response replaces or extends refunds depending on its page number. Later range changes coming
 * from the view take the same path.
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
import com.synovia.telnevik.store.zenridex.add.SelfRefundRecordView;
import com.synovia.telnevik.store.zenridex.entity.SelfRefund;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.request.HttpClient;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import app.ui.BaseFragment;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class RefundRecordFragment extends BaseFragment implements RefundRecordView {

    public SelfRefundRecordView recordView;
    public long startTime;
    public long endTime;
    public List<SelfRefund> refunds;
    public String pickSiteId;
    /**
     * Last page info from the server; a currentPage of 0 means nothing has loaded yet, so the next
     * request asks for page 1.
     */
    public Page pageInfo;

    public static RefundRecordFragment newInstance(String pickSiteId, long startTime, long endTime) {
        Bundle args = new Bundle();
        args.putString("KEY_STRING",pickSiteId);
        args.putLong("KEY_START_TIME", startTime);
        args.putLong("KEY_END_TIME", endTime);
        RefundRecordFragment fragment = new RefundRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openRefundDetail(int position) {
        SelfRefund refund = refunds.get(position);
        // Type 20 routes by refund id. Types 40 and 50 route by the fund order id, picking the
        // route by order type 10 or 40. Any other combination opens nothing.
        switch (refund.getType()) {
            case 20:
                ARouter.getInstance().build("/telnevik/order/refund/detail")
                        .withString("KEY_ORDER_ID", refund.getRefundId())
                        .navigation();
                break;
            case 40:
            case 50:
                switch (refund.getOrderType()) {
                    case 10:
                        ARouter.getInstance().build("/telnevik/order/material/detail")
                                .withString("KEY_ORDER_ID", refund.getFundOrderId())
                                .navigation();
                        break;
                    case 40:
                        ARouter.getInstance().build("/telnevik/order/coupon/detail")
                                .withString("KEY_ORDER_ID", refund.getFundOrderId())
                                .navigation();
                    default:
                        break;
                }
            default:
                break;
        }
    }

    /**
     * 展示筛选弹窗
     */

    public void showFilterDialog(View anchor) {
        recordView.showFilterDialog(anchor);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is null unless arguments were set, so the fragment must be created through
        // newInstance.
        pickSiteId = getArguments().getString("KEY_STRING");
        startTime = getArguments().getLong("KEY_START_TIME");
        endTime = getArguments().getLong("KEY_END_TIME");

        // pageInfo must exist before updateTimeRange, which writes its page number.
        pageInfo = new Page();
        // The spinner is switched on before the first load, and the load callback switches it off.
        recordView.setRefreshing(true);
        updateTimeRange(startTime,endTime);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordView = new SelfRefundRecordView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_self_refund_record, container, false);

    }

    @Override
    public void loadRecords() {
        HttpClient.get(ApiUrls.SELF_POINT_REFUNDS)
                .param("pick_site_id", pickSiteId)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("page", pageInfo.getCurrentPage() + 1)
                .param("type", recordView.getStatusFilter())
                .execute(new HttpCallback<ListWrapper<SelfRefund>>() {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<SelfRefund>, String> rep) {
                        if (rep.isSuccess()) {
                            ListWrapper<SelfRefund> refundResult = rep.getData();
                            pageInfo = refundResult.getPage();
                            List<SelfRefund> newRefunds = refundResult.getList();
                            // Page 1 replaces the list, so a reset range or filter starts fresh.
                            // Later pages are appended, which needs the list that page 1 created.
                            if (pageInfo.getCurrentPage() == 1) {
                                refunds = newRefunds;
                            } else {
                                refunds.addAll(newRefunds);
                            }
                            recordView.setRecords(refunds);
                            // The second argument is true while pages remain; for example,
                            // pageCount 3 with currentPage 2 gives true, and 3 with 3 gives false.
                            recordView.setLoadMoreEnabled(CollectionUtils.isEmpty(newRefunds), pageInfo != null && pageInfo.getPageCount() > pageInfo.getCurrentPage());

                        } else {
                            recordView.showToast(rep.getMessage());

                        }
                        // Cleared after both outcomes, so a failed request does not leave the
                        // spinner running.
                        recordView.setRefreshing(false);

                    }
                });
    }


    /**
     * 获取筛选的数量
     */
    public int getFilterCount() {
        // Returns 1 when a status filter is set, and 0 when it is null or empty.
        return TextUtils.isEmpty(recordView.getStatusFilter()) ? 0 : 1;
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
        // Resetting to 0 makes loadRecords request page 1, which then replaces the list instead of
        // appending to it.
        pageInfo.setCurrentPage(0);
        loadRecords();
    }
}
