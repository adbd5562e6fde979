/*
 * Screen that lists a salesman's gifts page by page, lets the user pick some, and posts the picked
 * ids for removal. onCreate injects salesId, builds RemoveGiftView, and starts the first load.
 * RemoveGiftView sends refresh, load-more, item-click and button events back through the
 * GiftListView callbacks. The callbacks share mPage, mGifts and mSelectedGifts. Each server reply
 * is pushed back to the view through mView.
 */
package com.synovia.telnevik.gift.manager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.gift.manager.GiftListPresenter;
import app.gift.manager.GiftListView;
import org.apache.commons.collections4.CollectionUtils;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

public class RemoveGiftActivity extends StatusBarActivity implements GiftListView {

    /**
     * Set by ARouter injection from the intent and sent as sales_id on both the list and the
     * remove requests.
     */
    public String salesId;

    public GiftListPresenter mView;

    /**
     * Stays null until the first successful reply, and is replaced when page 1 arrives.
     */
    public List<Gift> mGifts;

    public Page mPage = new Page();

    /**
     * Picked gifts, matched by id in setTabCount, whose ids are joined and sent by openPicker.
     */
    public ArrayList<Gift> mSelectedGifts = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before refresh(), because loadData reads salesId for its request.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_gift_manage_remove);

        mView = new RemoveGiftView(this, this);
        mView.showLoading(true);

        refresh();
    }

    @Override
    public void openPicker() {
        // Nothing is sent with an empty selection; a toast asks for at least one gift.
        if (CollectionUtils.isEmpty(mSelectedGifts)) {
            mView.showToast(R.string.telnevik_saleman_atlest_one);
            return;
        }
        List<String> ids = new ArrayList<>();
        for (Gift gift : mSelectedGifts) ids.add(gift.getId());
        HttpClient.post(ApiUrls.SALESMAN_GIFT_REMOVE)
                .param("sales_id", salesId)
                .param("freebie_ids", TextUtils.join(",", ids))
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mView.showToast(R.string.telnevik_remove_success);
                            // Sets RESULT_OK before finish() so the launching screen receives the
                            // success code.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void loadData() {
        HttpClient.get(ApiUrls.SALESMAN_GIFT_LIST)
                .param("sales_id", salesId)
                .param("status", 10)
                .param("page", mPage.getCurrentPage() + 1)
                .execute(new HttpCallback<ListWrapper<Gift>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Gift>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Gift> listWrapper = response.getData();
                            List<Gift> gifts = listWrapper.getList();
                            // The reply's page replaces the local one, so page 1 starts a new list
                            // and later pages append. Appending relies on an earlier page-1 reply
                            // having set mGifts.
                            mPage = listWrapper.getPage();
                            if (mPage.getCurrentPage() == 1) {
                                mGifts = gifts;
                            } else {
                                mGifts.addAll(gifts);
                            }
                            mView.showGifts(mGifts);
                            // There are more pages while pageCount exceeds the current page; for
                            // example, pageCount 3 with current page 1 gives true.
                            mView.updateLoadState(mGifts.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                        } else {
                            mView.showToast(response.getMessage());
                        }
                        // Runs on both success and failure, so the refresh spinner always stops.
                        mView.showLoading(false);
                    }
                });
    }

    @Override
    public void refresh() {
        mPage.setCurrentPage(0);
        loadData();
    }

    // Toggles the selection of the clicked gift
    @Override
    public void setTabCount(int position) {
        // Ids are compared instead of object identity, so a Gift from a reloaded page still
        // matches its earlier selection entry.
        Gift gift = mGifts.get(position);
        if (gift.isUnEnable()) {
            return;
        }
        int index = -1;
        Gift g;
        for (int i = 0; i < mSelectedGifts.size(); i++) {
            g = mSelectedGifts.get(i);
            if (TextUtils.equals(gift.getId(), g.getId())) {
                index = i;
            }
        }
        if (index >= 0) {
            mSelectedGifts.remove(index);
            gift.setChecked(false);
            mView.notifyItemChanged(position);
        } else {
            gift.setChecked(true);
            mView.notifyItemChanged(position);
            mSelectedGifts.add(gift);
        }
    }

}
