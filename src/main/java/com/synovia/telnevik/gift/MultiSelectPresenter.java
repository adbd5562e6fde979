/*
 * An activity that lets the user pick up to maxNum gifts from a paged server list, set a count for
 * each, and return the picks to its caller. onCreate injects the launch extras, builds
 * MultiSelectView and loads the first page. The view forwards pull-to-refresh, load-more, counter
 * taps, the add menu item and submit back to this class. The shared state is gifts, the list the
 * adapter renders; selectedGifts, the current picks; and preselected, the caller's picks, which
 * restoreSelection applies to each page as it arrives.
 */
package com.synovia.telnevik.gift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.HttpClient;
import app.gift.list.GiftEditView;
import app.gift.list.GiftEditPresenter;
import d.j.model.ApiUrls;

import com.alibaba.android.arouter.launcher.ARouter;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectPresenter extends StatusBarActivity implements GiftEditView {

    public ArrayList<Gift> preselected;
    /**
     * Largest number of distinct gifts that may be selected. A value of 0, as when no extra was
     * given, is raised to 1 in onCreate.
     */
    public int maxNum;
    /**
     * The MultiSelectView built in onCreate; every screen update goes through it.
     */
    public GiftEditPresenter view;

    /**
     * This same list object is handed to the adapter, so onRefresh can append in place and
     * showPage only has to notify.
     */
    public List<Gift> gifts;
    public Page page;
    public ArrayList<Gift> selectedGifts = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_gift_select);
        // Must run before the maxNum check below, because it sets maxNum from the launch extras.
        ARouter.getInstance().inject(this);

        view = new MultiSelectView(this, this);
        if (maxNum == 0) {
            maxNum = 1;
        }
        view.setRefreshing(true);
        loadData();
    }

    /**
     * Handles the minus control by taking one from the gift's count. When the count reaches 0, the
     * gift leaves selectedGifts and is unchecked, which frees a slot under maxNum. For example, a
     * count of 1 becomes 0, the gift is removed, and its row hides the counter.
     */
    @Override
    public void showEditFee(int position) {
        Gift gift = gifts.get(position);
        int chooseNum = gift.getChooseNum();
        if (--chooseNum == 0 && selectedGifts.contains(gift)) {
            selectedGifts.remove(gift);
            gift.setChecked(false);
        }
        gift.setChooseNum(chooseNum);
        view.showCount(position);
    }

    /**
     * Handles the add control. A gift not yet selected is admitted only while fewer than maxNum
     * gifts are selected. With maxNum 2 and two gifts already picked, a third shows the limit
     * toast and keeps its count. A selected gift may grow only up to its goods' stock count, and
     * nothing happens if it has no goods.
     */
    @Override
    public void showEditStock(int position) {
        Gift gift = gifts.get(position);
        int chooseNum = gift.getChooseNum();
        chooseNum++;
        if (!selectedGifts.contains(gift)) {
            if (selectedGifts.size() >= maxNum) {
                CharSequence msg = getString(R.string.telnevik_gift_select_limit, maxNum);
                view.showToast(msg);
                return;
            }
            gift.setChooseNum(chooseNum);
            selectedGifts.add(gift);
            gift.setChecked(true);
        } else {
            if (null == gift.getGoods()) {
                return;
            }
            if (chooseNum > gift.getGoods().getStockCount()) {
                view.showToast(getString(R.string.telnevik_gift_select_limit_pre));
                return;
            }
            gift.setChooseNum(chooseNum);
        }
        view.showCount(position);
    }

    /**
     * Fetches page 1 with 20 items and replaces gifts. It runs at start, on pull-to-refresh, and
     * after a gift is added.
     */
    @Override
    public void loadData() {
        HttpCallback<ListWrapper<Gift>> callback = new HttpCallback<ListWrapper<Gift>>(this) {

            @Override
            public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Gift> wrapper = response.getData();
                    // On a reload the current picks, and the preselected gifts not loaded yet,
                    // become the preselection for the new items.
                    if (gifts != null) {
                        ArrayList<Gift> picks = new ArrayList<>(selectedGifts);
                        for (Gift gift : CollectionUtils.emptyIfNull(preselected)) {
                            if (!gifts.contains(gift)) {
                                picks.add(gift);
                            }
                        }
                        preselected = picks;
                        // Cleared because restoreSelection below adds back each matching newly
                        // loaded item. Otherwise the old objects would stay in the selection next
                        // to their reloaded copies.
                        selectedGifts.clear();
                    }
                    gifts = wrapper.getList();
                    page = wrapper.getPage();
                    // Runs before showGiftList so the first render already shows checks and
                    // counts.
                    restoreSelection(gifts);
                    view.showGiftList(gifts, page);
                } else {
                    view.showToast(response.getMessage());
                }
                // Runs on both branches, so the refresh indicator stops whether or not the request
                // succeeded.
                view.setRefreshing(false);
            }
        };
        HttpClient.get(ApiUrls.GIFT_LIST)
                .param("is_cancel", 0)
                .param("page", 1)
                .param("per-page", 20)
                .tag(this)
                .execute(callback);
    }

    /**
     * Loads the page after page.getCurrentPage() and appends it to gifts. page must be set, so a
     * successful loadData has to come first.
     */
    @Override
    public void onRefresh() {
        HttpCallback<ListWrapper<Gift>> callback = new HttpCallback<ListWrapper<Gift>>(this) {

            @Override
            public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Gift> wrapper = response.getData();
                    ArrayList<Gift> giftsNew = wrapper.getList();
                    // page always takes the response's page, so an empty response can end
                    // load-more.
                    page = wrapper.getPage();
                    if (CollectionUtils.isNotEmpty(giftsNew)) {
                        restoreSelection(giftsNew);
                        // Selection is restored on the new items before they join gifts, so counts
                        // from preselected apply to later pages as well.
                        gifts.addAll(giftsNew);
                    }
                } else {
                    view.showToast(response.getMessage());
                }
                view.showPage(page);
            }
        };
        HttpClient.get(ApiUrls.GIFT_LIST)
                .param("is_cancel", 0)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this)
                .execute(callback);
    }

    /**
     * 恢复选中
     *
     * @param gifts 待恢复集合
     */
    public final void restoreSelection(List<Gift> gifts) {
        // Returns at once if either list is null or empty.
        if (!CollectionUtils.isNotEmpty(preselected) || !CollectionUtils.isNotEmpty(gifts)) {
            return;
        }
        // Matches by Gift.equals, so a freshly loaded object takes the checked state and count of
        // an equal preselected one and joins selectedGifts.
        for (Gift gift : gifts) {
            for (Gift pre : preselected) {
                if (pre.equals(gift)) {
                    gift.setChecked(true);
                    gift.setChooseNum(pre.getChooseNum());
                    selectedGifts.add(gift);
                }
            }
        }
    }

    /**
     * Returns selectedGifts under KEY_DATA with RESULT_OK and closes the screen.
     * putParcelableArrayListExtra requires Gift to be Parcelable.
     */
    @Override
    public void showSaveResult() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("KEY_DATA", selectedGifts);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void showEditError() {
        // Request code 1 must match the check in onActivityResult, so that a successful add leads
        // to a reload.
        ARouter.getInstance().build("/telnevik/gift/add").navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 赠品新增后返回后刷新
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The reload starts again from page one, keeping the current selection.
            view.setRefreshing(true);
            loadData();
        }
    }
}
