/*
 * Shows a platform live event, identified by an id from the fragment arguments, by requesting its
 * detail over HTTP and binding it into a ConfirmedDetailView. The fetched PlatformLive is kept in
 * a field so that openProductList can later route its goods to the product list screen. Until a
 * successful response arrives, that field is null and the action does nothing. Because Android
 * calls onViewCreated before onActivityCreated, detailView is built before the load starts.
 */
package cytaro.confirmed.contract;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.cytaro.entity.PlatformLive;
import com.synovia.telnevik.cytaro.platform.detail.ConfirmedDetailView;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import app.core.http.request.HttpClient;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.ui.BaseFragment;

import java.util.ArrayList;

public class ConfirmedDetailFragment extends BaseFragment implements ConfirmedDetailView2 {

    public String confirmedId;

    /**
     * Holds the latest successful response; a failed reload leaves the previous value in place
     * because only the success branch assigns it.
     */
    public PlatformLive platformLive;

    public ConfirmedDetailView detailView;

    public static ConfirmedDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_STRING", id);

        ConfirmedDetailFragment confirmedDetailFragment = new ConfirmedDetailFragment();
        confirmedDetailFragment.setArguments(bundle);
        return confirmedDetailFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detailView = new ConfirmedDetailView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_confirmed_detail, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        confirmedId = getArguments().getString("KEY_STRING");

        /* 展示下拉刷新 */
        detailView.showRefreshing(true);

        /* 加载数据 */
        loadData();
    }

    @Override
    public void openProductList() {
        // Returns quietly when the list is requested before the first successful load.
        if (platformLive == null) {
            return;
        }
        /* 打开商品列表 */
        ARouter.getInstance()
                .build("/telnevik/platform/live/product/list")
                .withObject("KEY_OBJECT", (ArrayList) platformLive.getPlatformGoods())
                .navigation();
    }

    @Override
    public void loadData() {
        // Follows the same request pattern as the activity detail, with the id as both tag and
        // "id" parameter. The refresh spinner is cleared on success and on failure alike.
        HttpClient.get(ApiUrls.PLATFORM_LIVE_DETAIL)
                .tag(confirmedId)
                .param("id", confirmedId)
                .execute(new HttpCallback<PlatformLive>() {
                    @Override
                    public void onResponse(HttpResponse<PlatformLive, String> response) {
                        if (response.isSuccess()) {
                            platformLive = response.getData();
                            detailView.bindLive(platformLive);
                        } else {
                            detailView.showToast(response.getMessage());
                        }

                        /* 关闭下拉刷新 */
                        detailView.showRefreshing(false);
                    }
                });
    }
}
