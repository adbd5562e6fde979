/*
 * Loads and shows five sets of statistics for one activity, identified by the "KEY_STRING"
 * argument. onActivityCreated turns loading on and calls loadData, which marks all five flags busy
 * and sends five tagged GET requests. Each callback passes its data, or an error toast, to the
 * PinStepDataView presenter, clears its own flag and calls updateLoadingState, which ends loading
 * once no flag is set. Null or empty lists reach the presenter as empty lists, and both
 * order-statistics lists are padded to two entries when only one comes back. hideLoading and
 * onPinRefresh only navigate.
 */
package app.activity.data;

import android.os.Bundle;
import org.apache.commons.collections4.CollectionUtils;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.details.PinStepDataView;
import com.synovia.telnevik.activity.entity.PinStepHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;
import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class PinStepDetailFragment extends BaseFragment implements PinStepContract {

    /**
     * Read from the arguments; sent as activity_id on every request and passed to both routes.
     */
    public String mActivityId;

    /**
     * 加载状态，顺序与 loadData 中的五个请求一致
     */
    public boolean[] mLoadingFlags = new boolean[]{false, false, false, false, false};

    /**
     * Created in onViewCreated and used by every callback and by updateLoadingState.
     */
    public PinStatisticsPresenter mPresenter;

    /**
     * Stops loading only when every flag is false. For example, if replies arrive in the order 2,
     * 0, 4, 1, 3, the first four calls still find a flag set, and only the call after flag 3
     * clears ends loading.
     */
    public final void updateLoadingState() {
        boolean isCompleted = true;
        for (boolean flag : mLoadingFlags) {
            if (flag) {
                isCompleted = false;
                break;
            }
        }

        if (isCompleted) {
            mPresenter.setLoading(false);
        }
    }

    @Override
    public void hideLoading() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/user/list");
        postcard.withString("KEY_ACTIVITY_ID", mActivityId);
        // The same route the award data screen uses, but with the activity type "10".
        postcard.withString("KEY_ACTIVITY_TYPE", "10");
        postcard.navigation();
    }

    @Override
    public void onPinRefresh() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/pin/part/detail");
        // Unlike hideLoading, this route takes the activity id under "KEY_STRING".
        postcard.withString("KEY_STRING", mActivityId);
        postcard.navigation();
    }

    @Override
    public void loadData() {
        // Every flag is set before any request goes out, so an early reply cannot find all flags
        // false and end loading while others are still pending.
        Arrays.fill(mLoadingFlags, true);

        HttpClient.get(ApiUrls.PIN_STEP_HAPPENING)
                .tag(this)
                .param("activity_id", mActivityId)
                .execute(new HttpCallback<PinStepHappening>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<PinStepHappening, String> response) {
                        if (response.isSuccess()) {
                            PinStepHappening data = response.getData();
                            mPresenter.showPinStep(data);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }

                        // Cleared after success and failure alike, so a failed request does not
                        // keep loading on.
                        mLoadingFlags[0] = false;
                        updateLoadingState();
                    }
                });

        HttpClient.get(ApiUrls.PIN_STEP_ORDER_STATISTICS)
                .tag(this)
                .param("activity_id", mActivityId)
                .execute(new HttpCallback<List<OrderStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<OrderStatistics>, String> response) {
                        if (response.isSuccess()) {
                            List<OrderStatistics> data = response.getData();
                            // A null or empty list becomes Collections.emptyList(), whose size is
                            // 0, so the padding below is skipped for it.
                            if (CollectionUtils.isEmpty(data)) data = Collections.emptyList();

                            // 填充不足的数据
                            if (data.size() == 1) {
                                OrderStatistics filled = new OrderStatistics();
                                filled.setDate("");
                                filled.setTotal(0);
                                // This inserts into the list taken from the response, so that list
                                // must allow additions.
                                data.add(0, filled);
                            }

                            mPresenter.showPinOrders(data);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }

                        mLoadingFlags[1] = false;
                        updateLoadingState();
                    }
                });

        HttpClient.get(ApiUrls.PIN_STEP_SKU_STATISTICS)
                .tag(this)
                .param("activity_id", mActivityId)
                .execute(new HttpCallback<List<SkuStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<SkuStatistics>, String> response) {
                        if (response.isSuccess()) {
                            List<SkuStatistics> data = response.getData();
                            if (CollectionUtils.isEmpty(data)) data = Collections.emptyList();
                            // SKU statistics are passed on unpadded, unlike the two order lists.
                            mPresenter.showSkuStatistics(data);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }

                        mLoadingFlags[2] = false;
                        updateLoadingState();
                    }
                });

        HttpClient.get(ApiUrls.PIN_STEP_PIN_ORDER_STATISTICS)
                .tag(this)
                .param("activity_id", mActivityId)
                .execute(new HttpCallback<List<OrderStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<OrderStatistics>, String> response) {
                        if (response.isSuccess()) {
                            List<OrderStatistics> data = response.getData();
                            if (CollectionUtils.isEmpty(data)) data = Collections.emptyList();

                            // 填充不足的数据
                            if (data.size() == 1) {
                                OrderStatistics filled = new OrderStatistics();
                                filled.setDate("");
                                filled.setTotal(0);
                                data.add(0, filled);
                            }

                            mPresenter.showPinOrderList(data);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }

                        mLoadingFlags[3] = false;
                        updateLoadingState();
                    }
                });

        HttpClient.get(ApiUrls.PIN_STEP_SHARE_STATISTICS)
                .tag(this)
                .param("activity_id", mActivityId)
                .execute(new HttpCallback<List<ShareStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<ShareStatistics>, String> response) {
                        if (response.isSuccess()) {
                            List<ShareStatistics> data = response.getData();
                            if (CollectionUtils.isEmpty(data)) data = Collections.emptyList();
                            mPresenter.showShareStatistics(data);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }

                        mLoadingFlags[4] = false;
                        updateLoadingState();
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_data_steppin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run before onActivityCreated, which calls setLoading on this presenter.
        mPresenter = new PinStepDataView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // getArguments must not be null at this point.
        mActivityId = arguments.getString("KEY_STRING");

        // Loading is switched on before loadData, so it stays on until the last of the five
        // callbacks clears its flag.
        mPresenter.setLoading(true);
        loadData();
    }
}
