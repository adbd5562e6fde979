/*
 * Shows statistics for one full-reduction offer. The layout is inflated, then a
 * FullReductionDataView is built over it with this fragment as its page. Once the activity exists,
 * the offer id is read from the arguments and fetched. The GET response is either bound into the
 * view or shown as a toast message, and the refresh indicator is on during the request.
 */
package app.fullreduction.page;

import app.core.http.HttpCallback;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import com.synovia.telnevik.fullreduction.detail.FullReductionDataView;
import com.synovia.telnevik.fullreduction.entity.FullReductionData;
import com.calderio.mother.manager.R;

/**
 * Desc 满优惠统计数据
 */
public class FullReductionDataFragment extends BaseFragment implements
        FullReductionDataPage {

    /**
     * Created in onViewCreated; onActivityCreated and the response callback expect it to be set
     * already.
     */
    public FullReductionDataView mDataView;
    public String mReductionId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout
                .telnevik_fragment_full_reduction_data, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle
            savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDataView = new FullReductionDataView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment must be created with an arguments Bundle; without one this line throws a
        // NullPointerException.
        mReductionId = getArguments().getString("KEY_STRING");
        mDataView.setRefreshing(true);
        loadData();
    }

    @Override
    public void loadData() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.FULL_REDUCTION_DATA);
        request.path(mReductionId);
        request.param("id", mReductionId);
        request.execute(new
                        HttpCallback<FullReductionData>(getContext()) {
            @Override
            public void onResponse(HttpResponse<FullReductionData, String> response) {
                if (response.isSuccess()) {
                    mDataView.bindData(response.getData());
                } else {
                    mDataView.showToast(response.getMessage());
                }
                // Sits outside the if/else, so the spinner is stopped after a success and after a
                // server-reported failure alike.
                mDataView.setRefreshing(false);
            }
        });
    }
}
