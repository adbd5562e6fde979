/*
 * Shows the paged list of shipping entries and handles editing, deleting, adding and marking one
 * entry as status 3. The activity owns the shippings list and page, fills them over HTTP, and
 * hands them to the ListView presenter. The presenter only renders them and reports taps back
 * through the ShippingOrderView callbacks: showLoading loads page 1, dismissLoading loads the next
 * page, showTotalCount edits, showOrderCount deletes, showError sets status 3 and showEmpty opens
 * the add screen. Edits and adds come back through onActivityResult. It changes shippings in place
 * and then asks the presenter to refresh only the affected row.
 */
package com.synovia.telnevik.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.synovia.http.JsonConverter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.shipping.entity.Shipping;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.shipping.convert.ShippingListConverter;
import app.shipping.presenter.ShippingOrderPresenter;
import app.shipping.presenter.ShippingOrderView;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/telnevik/shipping/list")
public class ListActivity extends StatusBarActivity implements ShippingOrderView {
    @Autowired(name = "KEY_BOOLEAN")
    public boolean extraFlag;

    public ShippingOrderPresenter presenter;
    public List<Shipping> shippings;
    public Page page;

    public int editPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_shipping_list);
        // The presenter must exist before showLoading runs, because the response callbacks report
        // through it.
        presenter = new ListView(this, this);
        // Fills extraFlag from the "KEY_BOOLEAN" extra.
        ARouter.getInstance().inject(this);
        // The spinner goes on here and is turned off in showLoading's callback, whatever the
        // response.
        presenter.setRefreshing(true);
        showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Shipping shipping = data.getParcelableExtra("KEY_SHIPPING");
                    // editPosition was stored by showTotalCount before the edit screen opened, so
                    // the edited entry replaces the row that was tapped.
                    shippings.set(editPosition, shipping);
                    presenter.changeSort(editPosition);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    Shipping shipping = data.getParcelableExtra("KEY_SHIPPING");
                    // The list is still null when no first page has loaded yet, so an empty list
                    // and a blank Page are created for handleShippingPage to use.
                    if (shippings == null) {
                        shippings = new ArrayList<>();
                        page = new Page();
                    }
                    shippings.add(shipping);
                    // A size of 1 means the list was empty, so the adapter gets the list again and
                    // the empty state is redrawn. Otherwise only an insertion at the end is
                    // signalled.
                    if (shippings.size() == 1) {
                        presenter.handleShippingPage(shippings, page);
                    } else {
                        // The new item sits at the last index.
                        presenter.changeStatus(shippings.size() - 1);
                    }
                }
                break;
        }
    }

    /**
     * Handles a tap on the delete icon. Example: valuation 0 with 2 goods only shows a toast,
     * while valuation 1 with 2 goods asks for confirmation and deletes on confirm. The cancel
     * button adds no action of its own.
     */
    @Override
    public void showOrderCount(int position) {
        Shipping shipping = shippings.get(position);
        if (shipping.getValuation() == 0 && shipping.getGoodsCount() > 0) {
            presenter.showToast(R.string.telnevik_shipping_delete_goods_exist);
        } else {
            String message = presenter.getString(R.string.telnevik_shipping_delete_tip, shipping.getName());
            AlertDialog.newBuilder(this).setTitle(R.string.title_dialog).setMessage(message).setPositiveButton(R.string.confirm, (dialog, which) -> deleteShipping(position)).setNegativeButton(R.string.cancel, (dialog, which) -> {
            }).show();
        }
    }

    @Override
    public void showEmpty() {
        ARouter.getInstance().build("/telnevik/shipping/edit").navigation(this, 2);
    }

    /**
     * Handles a tap on the edit icon. The position is stored before any check so that
     * onActivityResult can find the row. Entries with valuation 1 are refused with a toast; others
     * open the edit screen with the entry under "KEY_DATA".
     */
    @Override
    public void showTotalCount(int position) {
        editPosition = position;
        Shipping shipping = shippings.get(position);
        if (shipping.getValuation() == 1) {
            presenter.showToast(R.string.telnevik_shipping_edit_old);
        } else {
            ARouter.getInstance()
                    .build("/telnevik/shipping/edit")
                    .withParcelable("KEY_DATA", shipping).navigation(this, 1);
        }
    }

    /**
     * Handles a checkbox tick by sending a PUT for this entry's id, so that the entry becomes the
     * single status-3 item.
     */
    @Override
    public void showError(int position) {
        Shipping shipping = shippings.get(position);

        HttpClient.put(ApiUrls.SHIPPING_DEFAULT)
                .path(shipping.getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // Only one item may have status 3: reset the previous one first.
                            for (int i = 0; i < shippings.size(); i++) {
                                // This local shadows the outer shipping only inside the loop; the
                                // status-3 assignment after the loop uses the tapped entry.
                                // Example: row 1 has status 3 and row 2 is ticked, so row 1 drops
                                // to 1, then row 2 becomes 3, and each row is refreshed.
                                Shipping shipping = shippings.get(i);
                                if (shipping.getStatus() == 3) {
                                    shipping.setStatus(1);
                                    presenter.changeSort(i);
                                    break;
                                }
                            }
                            shipping.setStatus(3);
                            presenter.changeSort(position);
                        } else {
                            presenter.showToast(response.getMessage());
                            // Rebinding the row redraws the checkbox from the unchanged status,
                            // which undoes the user's tick.
                            presenter.changeSort(position);
                        }
                    }
                });
    }

    /**
     * Loads page 1 with 20 entries and replaces the list and page as a whole. It serves both the
     * first load and pull-to-refresh.
     */
    @Override
    public void showLoading() {
        HttpClient.get(ApiUrls.SHIPPING)
                .tag(this)
                .param("page", 1)
                .param("per-page", 20)
                .converter(new JsonConverter(this, new ShippingListConverter()))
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
                        presenter.setRefreshing(false);
                    }
                });
    }

    /**
     * Loads the page after the current one; with current page 2 it requests page 3. page must
     * already be set by a successful first load or by an add.
     */
    @Override
    public void dismissLoading() {
        HttpClient.get(ApiUrls.SHIPPING)
                .tag(this)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .converter(new JsonConverter(this, new ShippingListConverter()))
                .execute(new HttpCallback2<ListWrapper<Shipping>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Shipping>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Shipping> listWrapper = response.getData();
                            ArrayList<Shipping> shippingList = listWrapper.getList();
                            // An empty response leaves the page unchanged, so the same page is
                            // asked for again on the next scroll.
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

    /**
     * Deletes after confirmation, sending the id both in the path and as a parameter. The position
     * is the one captured when the dialog was built.
     */
    public final void deleteShipping(final int position) {
        final String id = shippings.get(position).getId();

        HttpClient.delete(ApiUrls.SHIPPING)
                .path(id)
                .param("id", id)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            shippings.remove(position);
                            presenter.changeFilter(position);
                            // When the last entry is gone, the list is handed over again so that
                            // the empty message appears.
                            if (shippings.isEmpty()) {
                                presenter.handleShippingPage(shippings, page);
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
