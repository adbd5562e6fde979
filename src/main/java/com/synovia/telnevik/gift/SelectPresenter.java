/*
 * An Activity that lets the user pick up to maxCount gifts from a paged server list and returns
 * them. onCreate injects the Intent extras, builds SelectView with itself as presenter, seeds
 * selectedGifts from initialGifts and loads page one. The view sends refresh, load-more, row taps,
 * submit and the add menu item back here. Fetched rows are marked checked or disabled by id before
 * display, and selectedGifts goes either to the static callback or into the Activity result.
 */
package com.synovia.telnevik.gift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.gift.list.GiftStockPresenter;
import app.gift.list.GiftStockView;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.log.Logger2;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPresenter extends StatusBarActivity implements GiftStockView {

    public interface SelectCallback {
        void onSelected(Activity activity, List<Gift> checkList);
    }

    /**
     * Being static, it is shared by all instances and stays set until reassigned; when it is
     * non-null it receives the selection in place of the Activity result.
     */
    public static SelectCallback callback;

    public ArrayList<Gift> initialGifts;
    public int maxCount;
    public ArrayList<Gift> disabledGifts;

    public GiftStockPresenter view;
    /**
     * Gifts are matched by id rather than by object, so entries copied from initialGifts still
     * check the freshly fetched rows on every load.
     */
    public ArrayList<Gift> selectedGifts;

    public List<Gift> gifts;
    public Page page;

    public SelectPresenter() {
        this.selectedGifts = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_gift_select);
        // Injection must run before the maxCount check, because that check reads the injected
        // value.
        ARouter.getInstance().inject(this);

        view = new SelectView(this, this);

        // With a limit of zero or less every tap would hit the limit toast, so the screen closes
        // instead; the view is already built at this point.
        if (maxCount <= 0) {
            Logger2.logWarning("The checkedCount is missing.");
            finish();
            return;
        }

        if (CollectionUtils.isNotEmpty(initialGifts)) {
            selectedGifts.addAll(initialGifts);
        }

        view.setRefreshing(true);

        loadData();
    }

    public final void markChecked(List<Gift> goods) {

        // Returns early when either list is null or empty. Otherwise every fetched gift whose id
        // equals a selected id is checked, at a cost of goods.size() times selectedGifts.size()
        // comparisons.
        if (!CollectionUtils.isNotEmpty(goods) || !CollectionUtils.isNotEmpty(selectedGifts))
            return;

        for (Gift checked : selectedGifts) {
            for (Gift download : goods) {
                if (TextUtils.equals(checked.getId(), download.getId())) {
                    download.setChecked(true);
                }
            }
        }
    }

    public final void markDisabled(List<Gift> goods) {

        // Uses the same id matching as markChecked but against disabledGifts; selectStock then
        // ignores taps on the rows marked here.
        if (!CollectionUtils.isNotEmpty(goods) || !CollectionUtils.isNotEmpty(disabledGifts))
            return;

        for (Gift checked : disabledGifts) {
            for (Gift download : goods) {
                if (TextUtils.equals(checked.getId(), download.getId())) {
                    download.setUnEnable(true);
                }
            }
        }
    }

    @Override
    public void loadData() {
        // Always fetches page 1 with 20 rows and replaces gifts, so a refresh drops any rows added
        // by earlier load-more calls.
        HttpClient.get(ApiUrls.GIFT_LIST)
                .param("is_cancel", 0)
                .param("page", 1)
                .param("per-page", 20)
                .tag(this)
                .execute(new HttpCallback<ListWrapper<Gift>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Gift> listWrapper = response.getData();
                            gifts = listWrapper.getList();
                            page = listWrapper.getPage();

                            markChecked(gifts);

                            markDisabled(gifts);

                            view.showStockGifts(gifts, page);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // The spinner stops on both success and failure.
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Requests the page after page.getCurrentPage(), so loadData must have succeeded first to
        // set page. For example, a current page of 2 requests page 3.
        HttpClient.get(ApiUrls.GIFT_LIST)
                .param("is_cancel", 0)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this)
                .execute(new HttpCallback<ListWrapper<Gift>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Gift> listWrapper = response.getData();

                            ArrayList<Gift> giftList = listWrapper.getList();
                            // Rows are appended and page advances only when the batch is not empty.
                            // Otherwise the next load-more asks for the same page again.
                            if (CollectionUtils.isNotEmpty(giftList)) {
                                markChecked(giftList);

                                markDisabled(giftList);

                                gifts.addAll(giftList);
                                page = listWrapper.getPage();
                            }
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // showPage also runs on failure, using the previous page, so the footer
                        // keeps the hasMore state it had before.
                        view.showPage(page);
                    }
                });
    }

    @Override
    public void selectStock(int position) {
        Gift gift = gifts.get(position);

        if (gift.isUnEnable()) return;

        // The whole selection is scanned by id, and if several entries share the id the last one
        // is removed. Example: with maxCount 3 and three gifts selected, tapping a selected gift
        // removes it, while tapping an unselected gift shows the limit toast and changes nothing.
        int index = -1;
        for (int i = 0; i < selectedGifts.size(); i++) {
            Gift value = selectedGifts.get(i);
            if (TextUtils.equals(gift.getId(), value.getId())) {
                index = i;
            }
        }

        if (index >= 0) {
            selectedGifts.remove(index);

            gift.setChecked(false);
            view.showCount(position);
        } else {

            if (maxCount <= selectedGifts.size()) {
                view.showToast(getString(R.string.telnevik_gift_select_limit, maxCount));
                return;
            }
            gift.setChecked(true);
            view.showCount(position);
            selectedGifts.add(gift);
        }
    }

    @Override
    public void showStockList() {
        if (callback != null) {
            // The callback receives this Activity and the selectedGifts list itself, and the
            // screen is not finished here.
            callback.onSelected(this, selectedGifts);
            return;
        }

        Intent intent = new Intent();
        // The result is returned under KEY_OBJECT, the same key that initialGifts is read from.
        intent.putParcelableArrayListExtra("KEY_OBJECT", selectedGifts);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showStockEmpty() {
        // Request code 1 is the code onActivityResult checks to reload the list after a gift is
        // added.
        ARouter.getInstance().build("/telnevik/gift/add")
                .navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 1:
                // Only RESULT_OK triggers a reload; other request codes and results are ignored.
                if (resultCode == RESULT_OK) {
                    view.setRefreshing(true);
                    loadData();
                }
                break;
        }
    }

}
