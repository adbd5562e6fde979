/*
 * Shows one platform activity, identified by an id passed in at creation, by fetching its detail
 * over HTTP and passing the result to a presenter. Android calls onCreateView, then onViewCreated,
 * then onActivityCreated, so the layout is inflated before the presenter is built and the
 * presenter exists before loading starts. The response callback then drives the presenter's
 * loading, content and error display.
 */
package cytaro.confirmed.contract;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.cytaro.entity.PlatformActivity;
import com.synovia.telnevik.cytaro.platform.detail.ConfirmedDataView;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.core.http.request.HttpClient;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.ui.BaseFragment;

public class ConfirmedDataFragment extends BaseFragment implements ConfirmedDataView2 {

    public String confirmedId;

    public ConfirmedDataPresenter presenter;

    /**
     * Stores the id under "KEY_STRING"; onActivityCreated reads it back from the arguments, and
     * getArguments() is null if the fragment is created without this factory.
     */
    public static ConfirmedDataFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_STRING", id);

        ConfirmedDataFragment confirmedDataFragment = new ConfirmedDataFragment();
        confirmedDataFragment.setArguments(bundle);

        return confirmedDataFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here because it needs the inflated root view; onActivityCreated and the response
        // callback both dereference this field, so it must be set before loading begins.
        presenter = new ConfirmedDataView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_confirmed_data, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        confirmedId = getArguments().getString("KEY_STRING");

        /* 展示加载条 */
        presenter.showLoading(true);

        /* 加载数据 */
        loadData();
    }

    @Override
    public void loadData() {
        // The id is used both as the request tag and as the "id" query parameter. Loading is
        // switched off after either outcome, so a failed request still hides the bar after showing
        // its message.
        HttpClient.get(ApiUrls.PLATFORM_ACTIVITY_DETAIL)
                .tag(confirmedId)
                .param("id", confirmedId)
                .execute(new HttpCallback<PlatformActivity>() {
                    @Override
                    public void onResponse(HttpResponse<PlatformActivity, String> response) {
                        if (response.isSuccess()) {
                            presenter.showPlatform(response.getData());
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        presenter.showLoading(false);
                    }
                });
    }
}
