/*
 * Shows statistics for a cash-back campaign whose id comes from the arguments. refreshData sends
 * four independent GET requests tagged with that id: summary statistics, the top three buys, the
 * top three with totals, and all buys for the order chart. Each success goes to its own view
 * method and each failure becomes a toast. Only the statistics reply clears the refreshing
 * indicator, so refreshing can end before the other three lists arrive. showStatus opens the
 * customer detail screen for the same id.
 */
package app.activity.data;

import app.core.http.HttpCallback;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.telnevik.activity.details.CashBackDataView;
import com.synovia.telnevik.activity.entity.CashBackBuy;
import com.synovia.telnevik.activity.entity.CashBackStatiscs;
import com.calderio.mother.manager.R;

import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CashBackDataFragment extends BaseFragment implements ActivityDataView {

    /**
     * Created in onViewCreated, which runs before onActivityCreated starts the first refresh.
     */
    public CashBackDataView dataView;
    public String cashBackId;

    @Nullable
    @Override
    public View onCreateView(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.telnevik_fragment_cash_back_data, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataView = new CashBackDataView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // The id read here is the request tag and the "id" parameter of every request below, and
        // is also passed to the detail screen.
        cashBackId = arguments.getString("KEY_STRING");
        dataView.setRefreshing(true);
        refreshData();

    }

    @Override
    public void showStatus(int position) {
        // Position 1 maps to KEY_INTEGER 0 and every other position maps to 1: showStatus(1) sends
        // 0, while showStatus(0) or showStatus(2) sends 1.
        if (position == 1) {
            ARouter.getInstance().build("/telnevik/cashback/customer/detail")
                    .withString("KEY_STRING", cashBackId)
                    .withInt("KEY_INTEGER", 0)
                    .navigation();
        } else {
            ARouter.getInstance().build("/telnevik/cashback/customer/detail")
                    .withInt("KEY_INTEGER", 1)
                    .withString("KEY_STRING", cashBackId)
                    .navigation();
        }
    }

    @Override
    public void refreshData() {
        // Tagged with the campaign id rather than the fragment, so all four requests share one
        // tag.
        HttpClient.get(ApiUrls.CASH_BACK_STATISTICS)
                .tag(cashBackId)
                .param("id", cashBackId)
                .execute(new HttpCallback<CashBackStatiscs>() {
                    @Override
                    public void onResponse(HttpResponse<CashBackStatiscs, String> response) {
                        if (response.isSuccess()) {
                            dataView.showStatistics(response.getData());
                        } else {
                            dataView.showToast(response.getMessage());
                        }

                        // Runs after either branch, so a failed statistics reply also stops
                        // refreshing; the three list requests leave the indicator alone.
                        dataView.setRefreshing(false);
                    }
                });
        // These three are sent right after the statistics request without waiting for it, so their
        // replies may arrive in any order.
        loadTopBuys();
        loadTopBuysWithTotal();
        loadAllBuys();
    }

    public void loadTopBuys() {
        // Asks for page 1 with three entries sorted by "num". The list goes to the buy list
        // together with the server's total count, which can be larger than the three entries
        // shown.
        HttpClient.get(ApiUrls.CASH_BACK_BUYS)
                .tag(cashBackId)
                .param("id", cashBackId)
                .param("page", 1)
                .param("sort_field", "num")
                .param("per-page", 3)
                .execute(new HttpCallback<ListWrapper<CashBackBuy>>() {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<CashBackBuy>, String> response) {
                        if (response.isSuccess()) {
                            ArrayList<CashBackBuy> list = response.getData().getList();

                            dataView.updateBuyList(list, response.getData().getPage().getTotalCount());
                        } else {
                            dataView.showToast(response.getMessage());
                        }
                    }
                });
    }

    public final void loadTopBuysWithTotal() {
        // Uses the same paging and sort as loadTopBuys but calls the totals endpoint, and the
        // result fills the share list instead.
        HttpClient.get(ApiUrls.CASH_BACK_TOP_BUYS_TOTAL)
                .tag(cashBackId)
                .param("id", cashBackId)
                .param("page", 1)
                .param("sort_field", "num")
                .param("per-page", 3)
                .execute(new HttpCallback<ListWrapper<CashBackBuy>>() {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<CashBackBuy>, String> response) {
                        if (response.isSuccess()) {
                            int totalCount = response.getData().getPage().getTotalCount();

                            ArrayList<CashBackBuy> list = response.getData().getList();

                            dataView.updateShareList(list, totalCount);
                        } else {
                            dataView.showToast(response.getMessage());
                        }
                    }
                });
    }

    public final void loadAllBuys() {
        // Sends no paging parameters, and passes the returned list to the order chart as it is,
        // with no empty-list substitution.
        HttpClient.get(ApiUrls.CASH_BACK_ALL_BUYS)
                .tag(cashBackId)
                .param("id", cashBackId)
                .execute(new HttpCallback<List<CashBackBuy>>() {
                    @Override
                    public void onResponse(HttpResponse<List<CashBackBuy>, String> response) {
                        if (response.isSuccess()) {

                            List<CashBackBuy> list = response.getData();

                            dataView.showOrderChart(list);
                        } else {
                            dataView.showToast(response.getMessage());
                        }
                    }
                });
    }

}
