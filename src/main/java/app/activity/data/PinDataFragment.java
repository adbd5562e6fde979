/*
 * Loads and shows five sets of statistics for one pin activity whose id comes from the fragment
 * arguments. loadData sends five independent requests; each callback hands its data or the error
 * message to the view, then clears its own slot in loadingFlags and calls hideLoadingIfDone, which
 * turns loading off only once every slot is false. Two methods open other screens through ARouter,
 * passing the activity id.
 */
package app.activity.data;

import app.core.http.HttpCallback;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.details.PinDataView;
import com.synovia.telnevik.activity.entity.PinHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;
import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;
import com.calderio.mother.manager.R;

import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;
import org.apache.commons.collections4.CollectionUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Data page of a pin activity.
 */
public class PinDataFragment extends BaseFragment implements PinDataView2 {

    public PinDataPresenter view;
    public String activityId;
    /**
     * One flag per request: 0 happening, 1 order trend, 2 sku statistics, 3 order statistics, 4
     * share statistics; the array length must match the number of requests loadData sends, or
     * loading clears too early or never.
     */
    public boolean[] loadingFlags = {false, false, false, false, false};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_data_pin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view is built here so it exists before onActivityCreated turns loading on.
        this.view = new PinDataView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment must be created with arguments; without them getArguments returns null and
        // this line throws.
        activityId = getArguments().getString("KEY_STRING");
        view.setLoading(true);
        loadData();
    }

    @Override
    public void showLoading() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/pin/part/detail");
        // Opens the participant detail screen for this activity.
        postcard.withString("KEY_STRING", activityId);
        postcard.navigation();
    }

    @Override
    public void showEmpty() {
        // Opens the user list for this activity, passing the activity type as the fixed string
        // "10".
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/user/list");
        postcard.withString("KEY_ACTIVITY_ID", activityId);
        postcard.withString("KEY_ACTIVITY_TYPE", "10");
        postcard.navigation();
    }

    @Override
    public void loadData() {
        // All flags are set before any request goes out, so a quick callback cannot find slots
        // still false from an earlier load and hide loading too soon.
        Arrays.fill(loadingFlags, true);

        HttpClient.get(ApiUrls.PIN_HAPPENING).tag(this).param("activity_id", activityId)
                .execute(new HttpCallback<PinHappening>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<PinHappening, String> response) {
                        if (response.isSuccess()) {
                            PinHappening happening = response.getData();
                            view.showHappening(happening);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // The flag is cleared on success and on failure alike, so a failed request
                        // does not keep loading on.
                        loadingFlags[0] = false;
                        hideLoadingIfDone();
                    }
                });

        HttpClient.get(ApiUrls.PIN_ORDER_TREND).tag(this).param("activity_id", activityId)
                .execute(new HttpCallback<List<OrderStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<OrderStatistics>, String> response) {
                        if (response.isSuccess()) {
                            List<OrderStatistics> list = response.getData();
                            // true for a null or empty list
                            if (CollectionUtils.isEmpty(list)) {
                                // An empty list replaces null so the view never receives null; an
                                // empty list also skips the padding check below.
                                list = Collections.emptyList();
                            }
                            // A single entry gets a placeholder with an empty date and total 0
                            // inserted before it, so one entry [d] becomes ["", d]; this changes
                            // the list from the response, which must therefore allow add.
                            if (list.size() == 1) {
                                OrderStatistics statistics = new OrderStatistics();
                                statistics.setDate("");
                                statistics.setTotal(0);
                                list.add(0, statistics);
                            }
                            view.showOrderTrend(list);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        loadingFlags[1] = false;
                        hideLoadingIfDone();
                    }
                });

        HttpClient.get(ApiUrls.PIN_SKU_STATISTICS).tag(this).param("activity_id", activityId)
                .execute(new HttpCallback<List<SkuStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<SkuStatistics>, String> response) {
                        if (response.isSuccess()) {
                            List<SkuStatistics> list = response.getData();
                            // Same null to empty rule as the trend response, with no padding.
                            if (CollectionUtils.isEmpty(list)) {
                                list = Collections.emptyList();
                            }
                            view.showSkuStatistics(list);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        loadingFlags[2] = false;
                        hideLoadingIfDone();
                    }
                });

        HttpClient.get(ApiUrls.PIN_ORDER_STATISTICS).tag(this).param("activity_id", activityId)
                .execute(new HttpCallback<List<OrderStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<OrderStatistics>, String> response) {
                        if (response.isSuccess()) {
                            List<OrderStatistics> list = response.getData();
                            if (CollectionUtils.isEmpty(list)) {
                                list = Collections.emptyList();
                            }
                            // Same one-entry padding as the order trend, applied before
                            // showOrders.
                            if (list.size() == 1) {
                                OrderStatistics statistics = new OrderStatistics();
                                statistics.setDate("");
                                statistics.setTotal(0);
                                list.add(0, statistics);
                            }
                            view.showOrders(list);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        loadingFlags[3] = false;
                        hideLoadingIfDone();
                    }
                });

        HttpClient.get(ApiUrls.PIN_SHARE_STATISTICS).tag(this).param("activity_id", activityId)
                .execute(new HttpCallback<List<ShareStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<ShareStatistics>, String> response) {
                        if (response.isSuccess()) {
                            List<ShareStatistics> list = response.getData();
                            if (CollectionUtils.isEmpty(list)) {
                                list = Collections.emptyList();
                            }
                            view.showShareStatistics(list);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        loadingFlags[4] = false;
                        hideLoadingIfDone();
                    }
                });
    }

    /**
     * Stops at the first flag still true; with {false, true, false, false, false} loading stays on
     * until the order trend callback clears index 1. It runs after each response, so whichever
     * response arrives last turns loading off.
     */
    public final void hideLoadingIfDone() {
        boolean loadingDone = true;
        for (boolean flag : loadingFlags) {
            if (flag) {
                loadingDone = false;
                break;
            }
        }
        if (loadingDone) {
            view.setLoading(false);
        }
    }
}
