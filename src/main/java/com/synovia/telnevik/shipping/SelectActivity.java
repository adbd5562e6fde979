/*
 * Lets the user pick one shipping entry and return it to the calling screen. Tapping a row puts
 * that Shipping in the result under "KEY_SHIPPING" and finishes. Pages of entries are loaded over
 * HTTP into the shippings and page fields and handed to SelectView for display, as ListActivity
 * does but with no converter set on the requests. Adding an entry opens the edit screen and
 * appends the returned entry, and onRefreshComplete opens the full list screen.
 */
package com.synovia.telnevik.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.shipping.entity.Shipping;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.shipping.presenter.ShippingListPresenter;
import app.shipping.presenter.ShippingListView;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends StatusBarActivity implements ShippingListView {
    public ShippingListPresenter presenter;
    public List<Shipping> shippings;
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_shipping_select);
        // The presenter is created first, because showLoading's callback reports through it.
        presenter = new SelectView(this, this);
        presenter.setRefreshing(true);
        showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled; it comes from the edit screen opened by showEmpty.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Shipping shipping = data.getParcelableExtra("KEY_SHIPPING");
            // The list is null when no page has loaded yet, so an empty list and a blank Page are
            // created.
            if (shippings == null) {
                shippings = new ArrayList<>();
                page = new Page();
            }
            shippings.add(shipping);
            // The first entry needs a full bind to replace the empty state; later ones need only
            // an insertion at the end.
            if (shippings.size() == 1) {
                presenter.handleShippingPage(shippings, page);
            } else {
                presenter.changeStatus(shippings.size() - 1);
            }
        }
    }

    @Override
    public void onRefreshComplete() {
        // No activity or request code is passed, so nothing from the list screen comes back here.
        ARouter.getInstance()
                .build("/telnevik/shipping/list")
                .navigation();
    }

    @Override
    public void showEmpty() {
        ARouter.getInstance().build("/telnevik/shipping/edit").navigation(this, 1);
    }

    /**
     * Sends the tapped entry back as the result and closes this screen.
     */
    @Override
    public void showTotal(int position) {
        Shipping shipping = shippings.get(position);
        Intent intent = new Intent();
        intent.putExtra("KEY_SHIPPING", shipping);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading() {
        // Loads page 1 with 20 entries and replaces the list and page as a whole.
        HttpClient.get(ApiUrls.SHIPPING)
                .tag(this)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<ListWrapper<Shipping>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Shipping>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Shipping> listWrapper = response.getData();
                            shippings = listWrapper.getList();
                            page = listWrapper.getPage();
                            presenter.handleShippingPage(shippings, page);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // The spinner stops whether the request worked or failed.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void dismissLoading() {
        // Requests the page after the current one, so page must have been set by an earlier load
        // or add.
        HttpClient.get(ApiUrls.SHIPPING)
                .tag(this)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<ListWrapper<Shipping>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Shipping>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Shipping> listWrapper = response.getData();
                            ArrayList<Shipping> shippingList = listWrapper.getList();
                            // An empty response leaves page unchanged, so the same page is
                            // requested on the next scroll.
                            if (CollectionUtils.isNotEmpty(shippingList)) {
                                shippings.addAll(shippingList);
                                page = listWrapper.getPage();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Called on success and on failure, so the load-more footer always
                        // finishes.
                        presenter.handlePage(page);
                    }
                });
    }
}
