/*
 * Fragment showing a paged list of prize records for a status, year and month taken from its
 * arguments. newInstance packs those three ints into a Bundle. onViewCreated creates a
 * PrizeRecordListView as the presenter, then onActivityCreated reads the arguments and starts
 * loading. refresh resets paging, and loadRecords fetches the next page, replaces or extends
 * records, and hands the result to the presenter.
 */
package app.telnevik.integral;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.integral.PrizeRecordListView;
import com.synovia.telnevik.integral.entity.PrizeRecord;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PrizeRecordFragment extends BaseFragment implements PrizeRecordsView {
    private static final String PRIZE_STATUS = "PRIZE_STATUS";
    private static final String PRIZE_YEAR = "PRIZE_YEAR";
    private static final String PRIZE_MONTH = "PRIZE_MONTH";

    public int status;
    public int year, month;

    public PrizeRecordsPresenter presenter;

    /**
     * Current page is 0 before any response; each successful load replaces it with the page
     * returned by the server.
     */
    public Page page = new Page();
    public List<PrizeRecord> records;

    @Override
    public void refresh() {
        // A current page of 0 makes loadRecords ask for page 1, since it sends currentPage + 1.
        page.setCurrentPage(0);
        loadRecords();
    }

    @Override
    public void loadRecords() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.PRIZE_RECORDS);
        request.tag(this);
        GetRequest.Builder requestBuilder = request;
        // A status of 0, which is also what getInt returns when the key is absent, omits the
        // status filter entirely.
        if (status != 0) {
            requestBuilder.param("status", status);
        }
        requestBuilder.param("year", year);
        // month is stored zero-based and sent plus one: a stored 0 goes out as 1.
        requestBuilder.param("month", month + 1);
        // Asks for the page after the current one: after a response with currentPage 2, the next
        // call requests page 3.
        requestBuilder.param("page", page.getCurrentPage() + 1);
        requestBuilder
                .execute(new HttpCallback<ListWrapper<PrizeRecord>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<PrizeRecord>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<PrizeRecord> wrapper = response.getData();
                            ArrayList<PrizeRecord> prizeRecords = wrapper.getList();
                            page = wrapper.getPage();
                            // Page 1 replaces the list and later pages append to it. Appending
                            // needs records to have been set by an earlier page-1 response.
                            if (page.getCurrentPage() == 1) {
                                records = prizeRecords;
                            } else {
                                records.addAll(prizeRecords);
                            }
                            presenter.showRecords(records);
                            // The first flag is true when the list is empty. The second is true
                            // while pageCount exceeds currentPage: page 2 of 5 gives true, page 5
                            // of 5 gives false.
                            presenter.setLoadEnabled(records.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs after both a successful and a failed response, once the list or the
                        // toast has been handled.
                        presenter.refresh();
                    }
                });
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        // getArguments must return a Bundle, so the fragment has to be created through newInstance
        // or given arguments another way.
        status = bundle.getInt(PRIZE_STATUS);
        year = bundle.getInt(PRIZE_YEAR);
        month = bundle.getInt(PRIZE_MONTH);
    }

    public void setYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
        // A new month calls presenter.loadMore and then refresh, which restarts at page 1 with the
        // new year and month. The presenter must already exist, so this belongs after
        // onViewCreated.
        presenter.loadMore();
        refresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        // onViewCreated runs before onActivityCreated, so the presenter is set by this point.
        presenter.loadMore();
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter = new PrizeRecordListView(view, this);
    }

    public static PrizeRecordFragment newInstance(int status, int year, int month) {
        Bundle bundle = new Bundle();
        bundle.putInt(PRIZE_STATUS, status);
        bundle.putInt(PRIZE_YEAR, year);
        bundle.putInt(PRIZE_MONTH, month);
        PrizeRecordFragment fragment = new PrizeRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
