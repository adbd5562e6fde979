/*
 * Searches salespeople by mobile number with paged results, and carries out the per-row actions on
 * them. The SearchSalemanView created as presenter reports the keyword and the row actions back
 * here. The activity sends the requests and returns the list and paging state through the
 * presenter setters. Delete, stop and reback ask for confirmation first, then send a request whose
 * callback gets the row position; two other actions open routes carrying the row's id. Row actions
 * index the list by position, so they assume a search has already loaded it.
 */
package com.synovia.telnevik.saleman;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.ui.SimpleActivity;
import d.j.model.ApiUrls;
import saleman.list.SalemanRebackCallback;
import saleman.list.SalemanSearchPresenter;
import saleman.list.SalemanSearchView;
import saleman.list.SalemanStopCallback;
import saleman.list.SearchDeleteCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.saleman.entity.Saleman;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

public class SearchSalemanActivity extends SimpleActivity implements SalemanSearchView {

    public SalemanSearchPresenter presenter;
    /**
     * Keyword from showSearchKeyword, sent as the mobile parameter on every page request.
     */
    public String mobile;
    public List<Saleman> salemen;
    /**
     * Last page loaded; 0 means none, so the next request asks for page 1.
     */
    public Page page = new Page();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_saleman_search);
        presenter = new SearchSalemanView(this, this);
    }

    @Override
    public void showSearchKeyword(String key) {
        mobile = key;
    }

    @Override
    public void showDeleteResult(final int position) {
        // The id is read before the dialog opens, so the request targets the row chosen even if
        // the list is replaced while the dialog is up.
        final String id = salemen.get(position).getId();
        presenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_saleman_dialog_delete_tips, dialog -> {
            GetRequest.Builder request = HttpClient.delete(ApiUrls.SALESMAN);
            // The id goes both into the path and into a parameter; the callback receives this
            // activity and the row position.
            request.path(id);
            request.param("id", id);
            request.execute(new SearchDeleteCallback(this, SearchSalemanActivity.this, position));
        }, dialog -> {});
    }

    @Override
    public void showStopResult(int position) {
        // Opens the verify manager route with the row's id under KEY_STRING, the only extra
        // passed.
        Postcard postcard = ARouter.getInstance().build("/telnevik/saleman/verify/manager");
        postcard.withString("KEY_STRING", salemen.get(position).getId());
        postcard.navigation();
    }

    @Override
    public void showEmptyByStatus(final int position) {
        final String id = salemen.get(position).getId();
        presenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_saleman_dialog_stop_tips, dialog -> {
            BodyRequest.Builder request = HttpClient.put(ApiUrls.SALESMAN);
            request.path(id);
            request.param("id", id);
            // Status 1 is sent after the stop confirmation and 0 after the reback one; otherwise
            // the two requests are the same.
            request.param("status", 1);
            request.execute(new SalemanStopCallback(this, SearchSalemanActivity.this, position));
        }, dialog -> {});
    }

    @Override
    public void showStatusTab(final int position) {
        final String id = salemen.get(position).getId();
        presenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_saleman_dialog_reback_tips, dialog -> {
            BodyRequest.Builder request = HttpClient.put(ApiUrls.SALESMAN);
            request.path(id);
            request.param("id", id);
            request.param("status", 0);
            request.execute(new SalemanRebackCallback(this, SearchSalemanActivity.this, position));
        }, dialog -> {});
    }

    @Override
    public void showRecommend(int position) {
        // KEY_STRING is the extra that ScoreActivity's injector reads into salesId.
        Postcard postcard = ARouter.getInstance().build("/telnevik/saleman/score");
        postcard.withString("KEY_STRING", salemen.get(position).getId());
        postcard.navigation();
    }

    @Override
    public void showSearchProgress() {
        GetRequest.Builder params = HttpClient.get(ApiUrls.SALESMAN);
        params.param("mobile", mobile);
        // The page after the last one loaded; finishSearch sets it to 0 so a fresh search gets
        // page 1.
        params.param("page", page.getCurrentPage() + 1);
        params.execute(new HttpCallback2<ListWrapper<Saleman>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Saleman>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Saleman> data = response.getData();
                    ArrayList<Saleman> pageSalemen = data.getList();
                    Page newPage = data.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }
                    // Page 1, or a reply with no paging info, replaces the list; any later page is
                    // appended.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        salemen = pageSalemen;
                    } else {
                        salemen.addAll(pageSalemen);
                    }
                    presenter.setSalemen(salemen);
                    // Load-more stays on only while pageCount exceeds the current page, so page 3
                    // of 3 ends it.
                    presenter.setLoadMoreState(salemen.isEmpty(),
                            newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Refreshing is turned off whether the search succeeded or not.
                presenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void finishSearch() {
        // A new search resets paging so that page 1 replaces the earlier results.
        page.setCurrentPage(0);
        showSearchProgress();
    }
}
