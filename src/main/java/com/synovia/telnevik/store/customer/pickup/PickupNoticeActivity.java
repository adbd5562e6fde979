/*
 * Shows the customer pickup list, loads it page by page from PICKUP_LIST, and sends notices
 * through PICKUP_NOTICE for one order or PICKUP_NOTICE_ALL for all of them. The activity is the
 * PickupView that PickupNoticeView calls back into, and view draws the list and spinners. The
 * callbacks share pickups and page: showPickupError resets page and calls hideEmptyPickups, which
 * asks for currentPage + 1 and then replaces or appends pickups. Local items are marked noticed
 * only after the server reports success.
 */
package com.synovia.telnevik.store.customer.pickup;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.CustomerPickup;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.ListHttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import store.pickup.PickupPresenter;
import store.pickup.PickupView;
import app.ui.StatusBarActivity;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PickupNoticeActivity extends StatusBarActivity implements PickupView {

    public PickupPresenter view;
    public List<CustomerPickup> pickups;
    /**
     * Holds the last page the server reported; the next request asks for its currentPage + 1.
     */
    public Page page = new Page();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_pickup_notice);

        view = new PickupNoticeView(this, this);
        // Starts the pull-to-refresh spinner for the first load; the response callback stops it.
        view.setLoadingMore(true);
        showPickupError();
    }

    @Override
    public void showPickupError() {
        // Resetting to 0 makes the next request ask for page 1, so the reply replaces the list
        // instead of appending to it.
        page.setCurrentPage(0);
        hideEmptyPickups();
    }

    @Override
    public void hideEmptyPickups() {
        HttpClient.get(ApiUrls.PICKUP_LIST)
                .tag(this)
                .param("page", page.getCurrentPage() + 1)
                .tag(this)
                .execute(new ListHttpCallback<ListWrapper<CustomerPickup>>(this) {

                    @Override
                    public void onResponse(HttpResponse<ListWrapper<CustomerPickup>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<CustomerPickup> list = response.getData();

                            ArrayList<CustomerPickup> listPickups = list.getList();
                            // A server page replaces the local one, so the checks below use
                            // the server's numbering.
                            Page newPage = list.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            // Page 1, or a reply without paging, replaces the list, and any later
                            // page is appended; for example, currentPage 2 adds its items after
                            // those of page 1.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                pickups = listPickups;
                            } else {
                                pickups.addAll(listPickups);
                            }

                            view.bindPickups(pickups);

                            // The first flag tells the footer whether the list is empty, and the
                            // second whether more pages exist: pageCount 3 with currentPage 2
                            // gives true, and currentPage 3 or no page gives false.
                            view.setRefreshing(pickups.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // Runs on success and on failure, so the spinner stops once any reply
                        // arrives.
                        view.setLoadingMore(false);
                    }
                });
    }

    @Override
    public void showPickupCount(int position) {
        // position comes from the row and indexes pickups, the list last passed to bindPickups.
        CustomerPickup pickup = pickups.get(position);
        HttpClient.post(ApiUrls.PICKUP_NOTICE)
                .tag(this)
                .param("order_id", pickup.getId())
                .tag(this)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // The item stays in the list; it is flagged, and its row is redrawn to
                            // show the noticed marker.
                            pickup.setNoticed(true);

                            view.removePickupAt(position);
                            view.showToast(R.string.telnevik_pickup_message_success);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showEmptyPickups() {
        // Sends no request when pickups is null or empty.
        if (CollectionUtils.isEmpty(pickups)) {
            return;
        }

        HttpClient.post(ApiUrls.PICKUP_NOTICE_ALL)
                .tag(this)
                .tag(this)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // Only loaded items are flagged, and hasNext is passed as false, so
                            // the footer stops offering more pages.
                            for (CustomerPickup pickup : pickups) {
                                pickup.setNoticed(true);
                            }
                            view.refresh();
                            view.setRefreshing(pickups.isEmpty(), false);
                            view.showToast(R.string.telnevik_pickup_message_success);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

}
