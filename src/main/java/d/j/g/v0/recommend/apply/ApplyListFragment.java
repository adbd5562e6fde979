/*
 * Fragment that pages through apply records for one auth type and hands them to an
 * ApplyListPresenter built over its root view. newInstance stores the auth type in the arguments,
 * and onActivityCreated reads it and loads page one. loadRecords fetches the page after the
 * current one and either replaces or extends the list. An ApplyAuditEvent on the EventBus triggers
 * a reload from page one; the subscription lasts from onCreate to onDestroy.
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
import com.synovia.telnevik.recommend.recommender.apply.ApplyListView;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.g.v0.recommend.ApplyListPresenter;
import d.j.g.v0.recommend.ApplyListView2;
import d.j.model.ApiUrls;
import app.main.feature.ApplyAuditEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyListFragment extends BaseFragment implements ApplyListView2 {

    /**
     * Paging cursor: each request asks for getCurrentPage() + 1, and the page in each response
     * replaces this one.
     */
    public Page page = new Page();
    public List<ApplyRecords> records;
    /**
     * Holds the presenter despite its name; it is null until onViewCreated, so no load may start
     * before then.
     */
    public ApplyListPresenter view;

    /**
     * Sent as auth_type; it stays 0 unless readArguments finds an argument.
     */
    public int authType;

    public static ApplyListFragment newInstance(int authType) {
        Bundle args = new Bundle();
        args.putInt("KEY_INTEGER", authType);
        ApplyListFragment fragment = new ApplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadRecords() {
        // Requests one page: with currentPage at 0 after refresh this is page 1, and after page 2
        // of 3 it is page 3.
        HttpClient.get(ApiUrls.APPLY_RECORDS)
                .param("auth_type", authType)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<ApplyRecords>>(getContext()) {

                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ApplyRecords>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<ApplyRecords> wrapper = response.getData();
                            ArrayList<ApplyRecords> data = wrapper.getList();

                            Page newPage = wrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }
                            // Without a server page, or on page 1, the list is replaced, so a
                            // refresh drops older rows. Later pages are appended, which needs
                            // records to have been set by an earlier page.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                records = data;
                            } else {
                                records.addAll(data);
                            }

                            view.showRecords(records);
                            // More pages exist only when the server sent a page and pageCount
                            // exceeds currentPage: 3 > 2 means more pages, 3 > 3 means the end.
                            view.showEmptyState(records.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            view.showToast(response.getMessage());
                        }

                        view.setLoading(false);
                    }
                });
    }

    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            authType = args.getInt("KEY_INTEGER");
        }
    }

    @Override
    public void refresh() {
        page.setCurrentPage(0);
        loadRecords();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read before the first refresh so the first request carries the right
        // auth type; the presenter already exists because onViewCreated ran first.
        readArguments();

        view.setLoading(true);
        refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(ApplyAuditEvent event) {
        // Runs on the main thread whenever an audit posts the event, and reloads from page one.
        view.setLoading(true);
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = new ApplyListView(view, this);
    }
}
