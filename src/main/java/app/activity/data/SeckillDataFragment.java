/*
 * Shows the data page of a seckill activity. After inflating the layout and creating the view
 * object, it reads the activity id from the arguments, turns loading on and sends four GET
 * requests side by side: happening summary, order statistics, SKU statistics and share statistics.
 * Each reply is shown or turned into a toast and then clears its slot in loadedFlags. Loading ends
 * only when all four slots are clear. hideSeckillLoading opens the activity user list for the same
 * id.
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
import com.synovia.telnevik.activity.details.SeckillDataView;
import com.synovia.telnevik.activity.entity.SeckillHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;
import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;
import com.calderio.mother.manager.R;

import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class SeckillDataFragment extends BaseFragment implements SeckillContractTwo
{
    /**
     * Created in onViewCreated; every callback uses it, so it must exist before loadData is
     * called.
     */
    public SeckillPresenter2 dataView;

    public String activityId;
    // One flag per request still running; refreshing stops once all are cleared.
    public boolean[] loadedFlags = {false, false, false, false};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_data_seckill, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        dataView = new SeckillDataView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // The arguments bundle must carry "KEY_STRING"; this id is the activity_id parameter of
        // all four requests.
        activityId = arguments.getString("KEY_STRING");

        dataView.setLoading(true);

        loadData();
    }

    @Override
    public void loadData() {
        // Raises all four flags before any request is sent, so a reply that arrives first finds
        // the rest still pending and keeps loading on. Calling loadData again restarts the count.
        for (int i = 0; i < loadedFlags.length; i++) {
            loadedFlags[i] = true;
        }

        // Each request is tagged with the fragment itself, so all four share one tag.
        HttpClient.get(ApiUrls.SECKILL_HAPPENING)
                .tag(this)
                .param("activity_id", activityId)
                .execute(new HttpCallback<SeckillHappening>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<SeckillHappening, String> response) {
                        if (response.isSuccess()) {

                            SeckillHappening seckillHappening = response.getData();

                            dataView.showSeckillHappening(seckillHappening);
                        } else {

                            dataView.showToast(response.getMessage());
                        }

                        // Index 0 is the happening request. It is cleared on success and on error,
                        // so a failed request still counts as finished.
                        loadedFlags[0] = false;

                        dismissLoadingIfDone();
                    }
                });

        HttpClient.get(ApiUrls.SECKILL_ORDER_STATISTICS)
                .tag(this)
                .param("activity_id", activityId)
                .execute(new HttpCallback<List<OrderStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<OrderStatistics>, String> response) {

                        if (response.isSuccess()) {

                            List<OrderStatistics> list = response.getData();

                            // A null or empty list is replaced by an immutable empty
                            // list. Its size is 0, so the insert below never runs on it.
                            if (CollectionUtils.isEmpty(list)) list = Collections.emptyList();

                            // Only a one-entry list is padded, by inserting a blank-dated entry
                            // with total 0 in front. For example, [d1] is passed on as [("", 0),
                            // d1], while lists of two or more entries pass through unchanged.
                            if (list.size() == 1) {

                                final OrderStatistics statistics = new OrderStatistics();
                                statistics.setDate("");
                                statistics.setTotal(0);

                                list.add(0, statistics);
                            }

                            dataView.showSeckillOrders(list);
                        } else {
                            dataView.showToast(response.getMessage());
                        }
                        // Index 1 is the order request; indexes 2 and 3 below belong to the SKU
                        // and share requests.
                        loadedFlags[1] = false;

                        dismissLoadingIfDone();
                    }
                });

        HttpClient.get(ApiUrls.SECKILL_SKU_STATISTICS)
                .tag(this)
                .param("activity_id", activityId)
                .execute(new HttpCallback<List<SkuStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<SkuStatistics>, String> response) {
                        if (response.isSuccess()) {

                            List<SkuStatistics> list = response.getData();

                            // Same null-or-empty substitution as for orders, without any padding.
                            if (CollectionUtils.isEmpty(list)) list = Collections.emptyList();

                            dataView.showSeckillSkus(list);
                        } else {
                            dataView.showToast(response.getMessage());
                        }
                        loadedFlags[2] = false;

                        dismissLoadingIfDone();
                    }
                });

        HttpClient.get(ApiUrls.SECKILL_SHARE_STATISTICS)
                .tag(this)
                .param("activity_id", activityId)
                .execute(new HttpCallback<List<ShareStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<ShareStatistics>, String> response) {
                        if (response.isSuccess()) {

                            List<ShareStatistics> list = response.getData();

                            if (CollectionUtils.isEmpty(list)) list = Collections.emptyList();

                            dataView.showSeckillShares(list);
                        } else {
                            dataView.showToast(response.getMessage());
                        }
                        loadedFlags[3] = false;

                        dismissLoadingIfDone();
                    }
                });
    }

    /**
     * Stops at the first raised flag and hides loading only when all four are false. With {false,
     * true, false, true} nothing happens, and the reply that clears the last raised slot turns
     * loading off.
     */
    public final void dismissLoadingIfDone() {
        boolean success = true;

        for (boolean flag : loadedFlags) {
            if (flag) {
                success = false;
                break;
            }
        }

        if (success) dataView.setLoading(false);
    }

    @Override
    public void hideSeckillLoading() {
        // Opens the activity user list for this activity with the type string "20"; the bargain
        // page passes "30" instead.
        ARouter.getInstance().build("/telnevik/activity/user/list")
                .withString("KEY_ACTIVITY_ID", activityId)
                .withString("KEY_ACTIVITY_TYPE", "20")
                .navigation();
    }
}
