/*
 * Shows a paged, filterable list of records for one activity, together with that activity's
 * statistics, and fetches both over HTTP. The fragment acts as the view: once its layout exists it
 * builds a YunDataView presenter. When the activity is created it reads the activity id from its
 * arguments and starts the statistics request and the first-page records request, and their
 * callbacks push results to the presenter. Paging state lives in page and records: refresh resets
 * it and loadRecords advances it, while a filter change rewrites the query fields and then
 * refreshes. Tapping a row either dials the record's number or fetches and opens a verification
 * screen.
 */
package app.yun.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.activity.entity.YunRecords;
import com.synovia.telnevik.activity.entity.YunStatistics;
import com.synovia.telnevik.activity.yun.parent.YunDataView;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.util.PhoneUtils;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class YunDataFragment extends BaseFragment implements YunRecordsView {

    /**
     * Delegates with an empty activity id; callers that need a specific activity use
     * newInstanceWithActivityId.
     */
    public static YunDataFragment newInstance() {
        return newInstanceWithActivityId("");
    }

    public static YunDataFragment newInstanceWithActivityId(String activityId) {
        Bundle args = new Bundle();

        YunDataFragment fragment = new YunDataFragment();
        // The id is stored in the arguments under KEY_STRING, and onActivityCreated reads it back
        // from there.
        args.putString("KEY_STRING", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    private YunRecordsPresenter presenter;
    private String activityId;

    /**
     * Paging cursor. loadRecords requests getCurrentPage() + 1 and then replaces this object with
     * the server's page info.
     */
    private Page page = new Page();
    /**
     * Rows accumulated across pages. A page-1 response replaces the list and later pages append to
     * it; onCallClick indexes into it.
     */
    private List<YunRecords> records;
    /**
     * Query filters, where -1 means the parameter is left out of the request. The defaults ask for
     * flow_status 1 with no expires filter, which matches filter index 0.
     */
    private int flowStatusFilter = 1;
    private int expiresFilter = -1;

    private YunStatistics statistics;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onActivityCreated uses this presenter, and onViewCreated runs before it in the fragment
        // lifecycle.
        presenter = new YunDataView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_yun_data, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The indicator stays on until the first loadRecords response clears it; loadStatistics
        // never touches it.
        presenter.showLoading(true);
        Bundle args = getArguments();
        if (args != null) {
            activityId = args.getString("KEY_STRING");
        }
        // Both requests are asynchronous, so their callbacks may arrive in either order.
        loadStatistics();
        refresh();
    }

    @Override
    public void loadStatistics() {
        // On success the statistics are kept in a field and forwarded to the presenter. On failure
        // only a toast with the server message appears, and earlier statistics stay in place.
        HttpClient.get(ApiUrls.YUN_STATISTICS)
                .tag(this)
                .param("activity_id", activityId)
                .execute(new HttpCallback2<YunStatistics>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<YunStatistics, String> response) {
                        if (response.isSuccess()) {
                            statistics = response.getData();
                            presenter.showStatistics(statistics);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void loadRecords() {
        // Asks for the page after the current one. Right after refresh the current page is 0, so
        // page 1 is requested.
        GetRequest.Builder requestBuilder = HttpClient.get(ApiUrls.YUN_RECORDS)
                .tag(this)
                .param("activity_id", this.activityId)
                .param("page", page.getCurrentPage() + 1);
        // Only filters other than -1 become parameters, so filter index 3 sends expires=1 without
        // any flow_status.
        if (flowStatusFilter != -1) {
            requestBuilder.param("flow_status", flowStatusFilter);
        }
        if (expiresFilter != -1) {
            requestBuilder.param("expires", expiresFilter);
        }

        requestBuilder.execute(new HttpCallback2<ListWrapper<YunRecords>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<YunRecords>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<YunRecords> listWrapper = response.getData();
                    ArrayList<YunRecords> records = listWrapper.getList();
                    Page serverPage = listWrapper.getPage();
                    // A missing page object is replaced by a fresh Page, so the next call still
                    // has a cursor to read.
                    page = serverPage != null ? serverPage : new Page();
                    // Page 1, or a response with no page info, replaces the list, and later pages
                    // are appended. For example, when page 2 of 3 arrives its rows join page 1's,
                    // and the footer stays because 3 is greater than 2.
                    if (serverPage == null || page.getCurrentPage() == 1) {
                        YunDataFragment.this.records = records;
                    } else {
                        YunDataFragment.this.records.addAll(records);
                    }
                    presenter.showRecords(YunDataFragment.this.records);
                    // The second flag shows the load-more footer only when page info came back and
                    // the page count is greater than the current page.
                    presenter.showListState(YunDataFragment.this.records.isEmpty(),
                            !(serverPage == null || page.getPageCount() <= page.getCurrentPage()));
                } else {
                    presenter.showToast(response.getMessage());
                }

                // Runs after both success and failure, so each handled response clears the
                // indicator raised by onActivityCreated or onFilterSelected.
                presenter.showLoading(false);
            }
        });
    }

    @Override
    public void refresh() {
        // With the cursor at 0, loadRecords asks for page 1. The server then reports page 1, so
        // the list is replaced rather than extended.
        page.setCurrentPage(0);
        loadRecords();
    }

    @Override
    public void onCallClick(int position) {
        // The clicked position is one ahead of the list index, so position 1 addresses the first
        // record.
        YunRecords target = records.get(position - 1);
        if (getContext() == null) {
            return;
        }

        // Records with flow status 2 or 3 are verified, the others are dialed.
        switch (target.getFlowStatus()) {
            case 2:
            case 3:
                verifyRecord(target);
                break;
            default:
                PhoneUtils.callPhone(getContext(), target.getMobile());
                break;
        }
    }

    /**
     * Looks up the full YunItem by the record's code. On success it opens the verify route with
     * KEY_INTEGER 0 and the item as a parcelable; a failed lookup only shows the server message.
     */
    private void verifyRecord(YunRecords target) {
        HttpClient.get(ApiUrls.YUN_RECORD_BY_CODE)
                .param("code", target.getCode())
                .execute(new HttpCallback<YunItem>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<YunItem, String> response) {
                        if (response.isSuccess()) {
                            YunItem item = response.getData();
                            ARouter.getInstance().build("/telnevik/activity/yun/verify")
                                    .withInt("KEY_INTEGER", 0)
                                    .withParcelable("KEY_OBJECT", item)
                                    .navigation();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onFilterSelected(int index) {
        // Maps the tab index to filters. Indexes 0, 1 and 2 select flow_status 1, 2 and 3, and
        // index 3 drops flow_status and sets expires to 1. Any other index keeps the current
        // filters but still reloads.
        switch (index) {
            case 0:
                flowStatusFilter = 1;
                expiresFilter = -1;
                break;
            case 1:
                flowStatusFilter = 2;
                expiresFilter = -1;
                break;
            case 2:
                flowStatusFilter = 3;
                expiresFilter = -1;
                break;
            case 3:
                flowStatusFilter = -1;
                expiresFilter = 1;
                break;
            default:
                break;
        }

        // The indicator is raised before the reload and is lowered by the loadRecords callback.
        presenter.showLoading(true);
        refresh();
    }

}
