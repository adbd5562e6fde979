/*
 * Shows the paged list of salemen and carries out the actions offered on each row. ManagerView
 * forwards refresh, load-more, toolbar, add-button and row clicks here. This class issues the HTTP
 * calls or opens routes, then pushes the results back through managerView. page holds the paging
 * position between requests: finishList rewinds it, and showListProgress asks for the page after
 * it. Row actions read ids from salemen, so the positions they receive must index that same list.
 */
package com.synovia.telnevik.saleman;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.saleman.entity.Saleman;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.core.http.ListHttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import saleman.list.ManagerDeleteCallback;
import saleman.list.ManagerRebackCallback;
import saleman.list.ManagerStopCallback;
import saleman.list.SalemanListPresenter;
import saleman.list.SalemanListView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *      desc    : 导购列表Acitvity
 * </pre>
 */
public class ManagerActivity extends StatusBarActivity implements SalemanListView {

    public SalemanListPresenter managerView;

    /**
     * Null until the first successful load; replaced on page 1 or when no page info arrives,
     * appended to on later pages.
     */
    public List<Saleman> salemen;
    public Page page = new Page();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_salermanager);
        managerView = new ManagerView(this, this);
        // Shows the spinner for the initial load; the response handler turns it off again.
        managerView.setRefreshing(true);
        this.finishList();
    }

    @Override
    public void showRefreshDone() {
        ARouter.getInstance().build("/telnevik/saleman/search")
                .navigation();
    }

    @Override
    public void showSalemanEmpty() {
        // Opened with request code 1 so onActivityResult can tell when the add screen finished
        // with RESULT_OK.
        ARouter.getInstance().build("/telnevik/saleman/add")
                .navigation(this, 1);
    }

    @Override
    public void showListProgress() {
        // Asks for the current page plus one: after finishList sets 0 this fetches page 1, and
        // after the server reported page 2 a load-more fetches page 3.
        HttpClient.get(ApiUrls.SALEMAN_URL)
                .param("page", page.getCurrentPage() + 1)
                .execute(new ListHttpCallback<ListWrapper<Saleman>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Saleman>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Saleman> salemanListWrapper = response.getData();
                            ArrayList<Saleman> data = salemanListWrapper.getList();

                            // Replaced by any page info the server returns, and later requests
                            // count on from it.
                            Page newPage = salemanListWrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            // Without page info the response is treated as the whole list.
                            // Example: a refresh gets current 1 and replaces the list, and a
                            // load-more gets current 2 and appends.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                salemen = data;
                            } else {
                                salemen.addAll(data);
                            }

                            managerView.setSalemen(salemen);
                            // More pages are reported only when the server sent page info and
                            // pageCount exceeds currentPage; page 2 of 3 gives true, page 3 of 3
                            // gives false.
                            managerView.setLoadMoreState(salemen.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            managerView.showToast(response.getMessage());
                        }
                        // Stops the refresh indicator whether or not the call succeeded.
                        managerView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void finishList() {
        // Rewinding to 0 makes the next request fetch page 1, which replaces the list rather than
        // appending.
        page.setCurrentPage(0);
        this.showListProgress();
    }

    @Override
    public void showStatusTab(int position) {
        // The id is read before the dialog, so the confirmed request targets the row that was
        // tapped even if the list reloads meanwhile.
        final String uid = this.salemen.get(position).getId();
        // Confirming sends a PUT to the saleman's path with status 0; cancelling does nothing.
        managerView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_saleman_dialog_reback_tips,
                dialog -> HttpClient.put(ApiUrls.SALEMAN_URL)
                        .path(uid)
                        .param("id", uid)
                        .param("status", 0)
                        .execute(new ManagerRebackCallback(this, this)), dialog -> {});
    }

    @Override
    public void showRecommend(int position) {
        ARouter.getInstance().build("/telnevik/saleman/score")
                .withString("KEY_STRING", salemen.get(position).getId())
                .navigation();
    }

    @Override
    public void showStopResult(int position) {
        ARouter.getInstance().build("/telnevik/saleman/verify/manager")
                .withString("KEY_STRING", salemen.get(position).getId())
                .navigation();
    }

    @Override
    public void showEmptyByStatus(int position) {
        final String uid = this.salemen.get(position).getId();
        // Same flow as showStatusTab, but it sends status 1 with ManagerStopCallback.
        managerView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_saleman_dialog_stop_tips,
                dialog -> HttpClient.put(ApiUrls.SALEMAN_URL)
                        .path(uid)
                        .param("id", uid)
                        .param("status", 1)
                        .execute(new ManagerStopCallback(this, this)), dialog -> {});
    }

    @Override
    public void showDeleteResult(int position) {
        final String uid = this.salemen.get(position).getId();
        // Deletes on confirm; the row position is handed on to ManagerDeleteCallback.
        managerView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_saleman_dialog_delete_tips,
                dialog -> HttpClient.delete(ApiUrls.SALEMAN_URL)
                        .path(uid)
                        .param("id", uid)
                        .execute(new ManagerDeleteCallback(this, this, position)), dialog -> {});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an add screen that finished with RESULT_OK triggers a full reload from page 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            managerView.setRefreshing(true);
            this.finishList();
        }
    }
}
