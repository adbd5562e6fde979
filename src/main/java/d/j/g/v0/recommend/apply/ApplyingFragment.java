/*
 * Fragment for pending applications. It loads the reward config and the first page of records with
 * auth_type 0, and pushes both into an ApplyingPresenter built over its root view. The user can
 * approve, reject or toggle auto-auth. Approve and reject ask for confirmation and then PUT an
 * audit with auth_type 1 or 2 and the chosen record's id; their callbacks post an ApplyAuditEvent
 * and reload from page one. Each records request asks for the page after the cached one.
 */
package d.j.g.v0.recommend.apply;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.recommend.entity.ApplyRecords;
import com.synovia.telnevik.recommend.entity.RewardConfig;
import com.synovia.telnevik.recommend.recommender.apply.ApplyIngView;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.g.v0.recommend.ApplyingPresenter;
import d.j.g.v0.recommend.ApplyingView;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class ApplyingFragment extends BaseFragment implements ApplyingView {

    /**
     * Paging cursor; refresh resets it to 0 so the next request asks for page 1.
     */
    public Page page = new Page();
    public List<ApplyRecords> records;
    /**
     * Holds the presenter despite its name; it is created in onViewCreated and also used by
     * ApplyFailCallback and ApplySuccessCallback.
     */
    public ApplyingPresenter view;
    /**
     * The last config from the server; it is null until loadRewardConfig succeeds, and setAutoAuth
     * edits it in place.
     */
    public RewardConfig config;

    public static ApplyingFragment newInstance() {
        Bundle args = new Bundle();
        ApplyingFragment fragment = new ApplyingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadRewardConfig() {
        HttpClient.get(ApiUrls.REWARD_CONFIG).execute(new HttpCallback2<RewardConfig>(getContext()) {

            @Override
            public void onResponse(HttpResponse<RewardConfig, String> response) {
                if (response.isSuccess()) {

                    // Cached so that setAutoAuth can update it later without another request.
                    config = response.getData();
                    view.showConfig(config);
                } else {
                    view.showToast(response.getMessage());
                }

                // Runs on both outcomes, as does the same call at the end of loadApplyRecords.
                view.setLoading(false);
            }
        });
    }

    @Override
    public void loadApplyRecords() {
        HttpClient.get(ApiUrls.APPLY_RECORDS)
                .param("auth_type", 0)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<ApplyRecords>>(getContext()) {

                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ApplyRecords>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<ApplyRecords> wrapper = response.getData();
                            ArrayList<ApplyRecords> data = wrapper.getList();

                            // A server page replaces the local one. Page 1 replaces the list,
                            // and later pages append to it.
                            Page newPage = wrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }
                            if (newPage == null || page.getCurrentPage() == 1) {
                                records = data;
                            } else {
                                records.addAll(data);
                            }

                            view.showRecords(records);
                            // hasMore example: with 2 pages and currentPage 1, 2 > 1 means more
                            // pages remain; with no server page the flag is false.
                            view.showEmptyState(records.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            view.showToast(response.getMessage());
                        }

                        view.setLoading(false);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One loading state covers both the config request and the records request, which start
        // side by side; the presenter exists because onViewCreated ran first.
        view.setLoading(true);
        loadRewardConfig();
        refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_recommender_applying, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = new ApplyIngView(view, this);

    }

    @Override
    public void rejectApply(final int position) {

        // 不通过
        view.showConfirmDialog(R.string.title_dialog, R.string.telnevik_recommend_dailog_apply_unsuccess, which -> {
            // position indexes the current records list, so it must still match the row the user
            // confirmed.
            HttpClient.put(ApiUrls.APPLY_AUDIT)
                    .param("auth_type", 2)
                    .param("id", records.get(position).getId())
                    .execute(new ApplyFailCallback(this, getContext()));
        }, which -> {
        });
    }

    @Override
    public void setAutoAuth(final boolean autoAuth) {
        // Sends 1 or 0; on success the cached config takes the same value and is rendered again,
        // which needs the config to have loaded.
        HttpClient.post(ApiUrls.AUTO_AUTH)
                .param("is_auto_auth", autoAuth ? 1 : 0)
                .execute(new HttpCallback<String>(getContext()) {

                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            view.showToast(R.string.telnevik_config_success);

                            config.setIsAutoAuth(autoAuth ? 1 : 0);
                            view.showConfig(config);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        // Resetting to 0 makes loadApplyRecords ask for page 1, which replaces the list instead of
        // appending to it.
        page.setCurrentPage(0);
        loadApplyRecords();
    }

    @Override
    public void approveApply(final int position) {

        // 同意
        view.showConfirmDialog(R.string.title_dialog, R.string.telnevik_recommend_dailog_apply_success, which -> {
            // Same flow as rejectApply, but it sends auth_type 1 and reports through
            // ApplySuccessCallback.
            HttpClient.put(ApiUrls.APPLY_AUDIT)
                    .param("auth_type", 1)
                    .param("id", records.get(position).getId())
                    .execute(new ApplySuccessCallback(this, getContext()));
        }, which -> {
        });
    }
}
