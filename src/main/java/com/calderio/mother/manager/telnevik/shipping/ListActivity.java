/*
 * Runs the shipping list screen: it loads shipping entries from the server page by page and lets
 * the user edit, delete or add them, or pick one in pick mode. ListActivity acts as the presenter.
 * ListView forwards user actions here through ShippingListener, and the activity then sends the
 * requests, updates mShippingList and tells the view which rows changed. After showShippingList
 * the adapter holds this same list by reference, so each add, remove or set here must be followed
 * by the matching notify call. Editing uses request code 1 and adding uses code 2, and both
 * results come back in onActivityResult.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shipping.entity.Shipping;
import com.calderio.mother.manager.telnevik.shipping.entity.ShippingWrapper;
import com.calderio.mother.manager.telnevik.shipping.request.ShippingRequest2;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity implements ShippingContract.ShippingListener {

    /**
     * Set from the "KEY_BOOLEAN" extra during injection; when true, tapping a row returns that
     * item to the caller and closes the screen.
     */
    boolean pickMode;

    private ShippingContract.ShippingView listView;
    /**
     * Stays null until the first successful refresh or the first added item, and is shared with
     * the adapter once shown.
     */
    private List<Shipping> mShippingList;
    /**
     * Remembers the row being edited, so the result for request code 1 can replace it.
     */
    private int selectedPosition;
    /**
     * Holds the last page info from the server; loadMore asks for its current page plus one.
     */
    private Page mPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_shipping_list);
        listView = new ListView(this, this);
        // Injection sets pickMode before any row can be tapped.
        ARouter.getInstance().inject(this);
        listView.setLoading(true);
        refresh();
    }

    @Override
    public void refresh() {
        // Always reloads from page 1 with 60 rows per page, replacing the whole list instead of
        // appending to it.
        ShippingRequest2 request = new ShippingRequest2();
        request
                .add("page", 1)
                .add("per-page", 60);
        request(request, new HttpCallback<ShippingWrapper>() {
            @Override
            public void onResponse(HttpResponse<ShippingWrapper> response) {
                if (response.isSuccess()) {
                    ShippingWrapper wrapper = response.get();
                    mShippingList = wrapper.getShippingList();
                    mPage = wrapper.getPage();
                    listView.showShippingList(mShippingList, mPage);
                } else {
                    listView.showError(response.getMessage());
                }
                // The refresh spinner is cleared on both success and failure.
                listView.setLoading(false);
            }
        }, false);
    }

    @Override
    public void loadMore() {
        ShippingRequest2 request = new ShippingRequest2();
        // Asks for the page after the last one received; for example, after page 2 it asks for
        // page 3.
        request
                .add("page", mPage.getCurrentPage() + 1)
                .add("per-page", 60);
        request(request, new HttpCallback<ShippingWrapper>() {
            @Override
            public void onResponse(HttpResponse<ShippingWrapper> response) {
                if (response.isSuccess()) {
                    ShippingWrapper wrapper = response.get();
                    List<Shipping> list = wrapper.getShippingList();
                    // A null or empty page leaves mPage unchanged, so finishLoadMore judges
                    // whether more pages exist from the old counts.
                    if (list != null && !list.isEmpty()) {
                        mShippingList.addAll(list);
                        mPage = wrapper.getPage();
                    }
                } else {
                    listView.showError(response.getMessage());
                }
                // Also runs on failure, so the footer stops loading either way.
                listView.finishLoadMore(mPage);
            }
        }, false);
    }

    @Override
    public void editItem(int position) {
        selectedPosition = position;
        Shipping item = mShippingList.get(position);
        // An entry with valuation 1 cannot be edited, so the view shows a message instead of
        // opening the editor.
        if (item.getValuation() == 1) {
            listView.showEditForbidden(R.string.telnevik_shipping_edit_old);
        } else {
            // Request code 1 marks an edit, and its result replaces the item at selectedPosition.
            ARouter.getInstance().build("/telnevik/shipping/item").withParcelable("KEY_SHIPPING", item).navigation(this, 1);
        }
    }

    @Override
    public void deleteItem(final int position) {
        Shipping item = mShippingList.get(position);
        // Deletion is refused only for valuation 0 entries that still have goods; every other
        // entry goes through a confirm dialog.
        if (item.getValuation() == 0 && item.getGoodsCount() > 0) {
            listView.showDeleteForbidden(R.string.telnevik_shipping_delete_goods_exist);
        } else {
            String msg = listView.getString(R.string.telnevik_shipping_delete_tip, item.getName());
            // The first callback deletes the entry, and the second does nothing, so cancelling
            // just closes the dialog.
            listView.showConfirmDialog(R.string.title_dialog, msg, new DialogCallbacks.DialogCallback() {
                @Override
                public void onClick(int which) {
                    deleteShipping(position);
                }
            }, new DialogCallbacks.DialogCallback() {
                @Override
                public void onClick(int which) {

                }
            });
        }
    }

    private void deleteShipping(final int position) {

        Shipping item = mShippingList.get(position);
        // The id is sent both in the URL path and as an "id" parameter of the DELETE request.
        HttpRequest2 request = new HttpRequest2(ApiUrls.SHIPPING, RequestMethod.DELETE);
        String id = item.getId();
        request
                .path(id)
                .add("id", id);
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    // Removes the row at the position captured when the delete was requested, then
                    // tells the adapter which row went away.
                    mShippingList.remove(position);
                    listView.onItemRemoved(position);
                    // Once the last row is gone, a full showShippingList lets the view show its
                    // empty-list message.
                    if (mShippingList.isEmpty()) {
                        listView.showShippingList(mShippingList, mPage);
                    }
                } else {
                    listView.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onItemSelected(int position) {
        // Only hand the chosen item back when opened for picking
        if (pickMode) {
            Shipping item = mShippingList.get(position);
            Intent intent = new Intent();
            intent.putExtra("KEY_SHIPPING", item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void addItem() {
        // Request code 2 marks an add, and the new item comes back in onActivityResult.
        ARouter.getInstance().build("/telnevik/shipping/item/edit").navigation(this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK changes the list; other result codes and unknown request codes are
        // ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Shipping shipping = data.getParcelableExtra("KEY_SHIPPING");
                    // Replaces the edited entry in place and redraws only that row.
                    mShippingList.set(selectedPosition, shipping);
                    listView.onItemChanged(selectedPosition);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    Shipping shipping = data.getParcelableExtra("KEY_SHIPPING");
                    // If an item is added before any successful load, an empty list and a fresh
                    // Page are created so the view has page data.
                    if (mShippingList == null) {
                        mShippingList = new ArrayList<Shipping>();
                        mPage = new Page();
                    }
                    mShippingList.add(shipping);
                    // The first item needs a full showShippingList so the adapter receives the
                    // list reference; later items only notify an insert at the end.
                    if (mShippingList.size() == 1) {
                        listView.showShippingList(mShippingList, mPage);
                    } else {
                        listView.onItemInserted(mShippingList.size() - 1);
                    }

                    // Opens the new item in the editor right away; for example, with 5 rows the
                    // new item lands at index 5 and index 5 is edited.
                    editItem(mShippingList.size() - 1);
                }
                break;
        }
    }
}
