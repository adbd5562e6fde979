/*
 * Shows the data page of a bargain activity. It inflates its layout, builds the view object on it,
 * reads the activity id from the arguments and sends two GET requests side by side: one for the
 * happening summary and one for share statistics. Each reply goes to the view or becomes a toast.
 * The loading indicator, switched on before loading, is switched off only once both replies have
 * cleared their slot in the shared loadedFlags array. Two navigation actions open other screens
 * for the same activity id.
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
import com.synovia.telnevik.activity.details.BargainDataView;
import com.synovia.telnevik.activity.entity.BargainHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.calderio.mother.manager.R;

import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class BargainDataFragment extends BaseFragment implements BargainContract
{
    /**
     * Created in onViewCreated; every callback and action reaches the view through it, so it must
     * be set before loadData runs.
     */
    public BargainPresenter dataView;

    public String activityId;
    // One flag per request still running; refreshing stops once all are cleared.
    public boolean[] loadedFlags = {false, false};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_data_bargain, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        dataView = new BargainDataView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle arguments = getArguments();
        // The arguments bundle must be present. The id read here is sent as activity_id by both
        // requests and passed to both navigation targets.
        activityId = arguments.getString("KEY_STRING");

        dataView.setLoading(true);

        loadData();
    }

    @Override
    public void showBargainSuccess() {
        ARouter.getInstance().build("/telnevik/bargain/part/list")
                .withString("KEY_ACTIVITY_ID", activityId)
                .navigation();
    }

    @Override
    public void loadData() {
        // Marks both requests as pending before either is sent, so a reply that comes back first
        // still finds the other flag raised and leaves loading on.
        for (int i = 0; i < loadedFlags.length; i++) {
            loadedFlags[i] = true;
        }

        HttpClient.get(ApiUrls.BARGAIN_HAPPENING)
                .tag(this)
                .param("activity_id", activityId)
                .execute(new HttpCallback<BargainHappening>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<BargainHappening, String> response) {
                        if (response.isSuccess()) {

                            final BargainHappening bargainHappening = response.getData();

                            dataView.showBargainHappening(bargainHappening);
                        } else {

                            dataView.showToast(response.getMessage());
                        }
                        // Index 0 belongs to the happening request. It is cleared on success and
                        // on error alike, so a failed reply still lets loading end.
                        loadedFlags[0] = false;

                        dismissLoadingIfDone();
                    }
                });

        HttpClient.get(ApiUrls.BARGAIN_SHARE_STATISTICS)
                .tag(this)
                .param("activity_id", activityId)
                .execute(new HttpCallback<List<ShareStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<ShareStatistics>, String> response) {
                        if (response.isSuccess()) {

                            List<ShareStatistics> list = response.getData();

                            // If the list is null or empty, the view gets an immutable empty list
                            // instead.
                            if (CollectionUtils.isEmpty(list)) list = Collections.emptyList();

                            dataView.showBargainShares(list);
                        } else {
                            dataView.showToast(response.getMessage());
                        }

                        loadedFlags[1] = false;

                        dismissLoadingIfDone();
                    }
                });
    }

    /**
     * Scans the flags and stops at the first raised one; it hides loading only when all are false.
     * For example, with {false, true} the first reply keeps loading on, and the second reply,
     * giving {false, false}, turns it off.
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
    public void hideBargainLoading() {
        // Opens the activity user list for this activity id, passing the activity type as the
        // string "30".
        ARouter.getInstance().build("/telnevik/activity/user/list")
                .withString("KEY_ACTIVITY_ID", activityId)
                .withString("KEY_ACTIVITY_TYPE", "30")
                .navigation();
    }
}
