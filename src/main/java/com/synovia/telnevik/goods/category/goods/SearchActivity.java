/*
 * Hosts the category goods search and keeps its state: the keyword, the current page, the loaded
 * goods, and two id lists recording what the user checked and unchecked. The SearchView created in
 * onCreate calls back into showLoading for page 1, showEmpty for the next page, setSelected on
 * checkbox changes and finishRefresh to save. Each request reads categoryId and keyword at the
 * time it is made.
 */
package com.synovia.telnevik.goods.category.goods;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.goods.category.mvp.GoodsSearchPresenter;
import app.goods.category.mvp.GoodsSearchView;
import app.store.shop.ShopInfoManager;
import app.ui.SimpleActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.GoodsInfoWrapper;
import com.calderio.mother.manager.R;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends SimpleActivity implements GoodsSearchView {

    public String categoryId;

    public String keyword;

    public Page page;
    public List<GoodsInfo> goodsList;

    public GoodsSearchPresenter presenter;

    public ArrayList<String> selectedIds = new ArrayList<>();
    public ArrayList<String> cancelledIds = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_goods_select_search);
        // The presenter is built before ARouter.inject, so categoryId is still null while
        // SearchView is being constructed and is only set by the line below.
        presenter = new SearchView(this, this);

        ARouter.getInstance().inject(this);
    }

    @Override
    public void showSearchResult(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void showLoading() {
        // Always asks for page 1 with 20 items, replacing goodsList and page on success; on
        // failure both keep their previous values.
        HttpClient.get(ApiUrls.CATEGORY_GOODS_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("cid", categoryId)
                .param("item_name", keyword)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<GoodsInfoWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfoWrapper, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfoWrapper wrapper = response.getData();
                            processWrapper(wrapper);

                            goodsList = wrapper.getGoodsInfoList();
                            page = wrapper.getPage();

                            presenter.showGoods(goodsList, page);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // This runs on success and on failure alike, so the spinner started by
                        // submitQuery or by a swipe is stopped either way.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showEmpty() {
        // Requests the page after the current one, so a current page of 2 asks for page 3; page
        // must already be set by a successful showLoading. A non-empty result is appended to
        // goodsList and advances page, while an empty or failed result leaves both unchanged.
        // showPage runs in every case so the load-more footer is finished.
        HttpClient.get(ApiUrls.CATEGORY_GOODS_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("cid", categoryId)
                .param("item_name", keyword)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<GoodsInfoWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfoWrapper, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfoWrapper wrapper = response.getData();
                            processWrapper(wrapper);

                            List<GoodsInfo> list = wrapper.getGoodsInfoList();
                            if (list != null && !list.isEmpty()) {
                                goodsList.addAll(list);
                                page = wrapper.getPage();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        presenter.showPage(page);
                    }
                });
    }

    // Goods already in the category (isSelect == 1) start out checked.
    public final void processWrapper(GoodsInfoWrapper wrapper) {
        List<GoodsInfo> goodsList = wrapper.getGoodsInfoList();
        if (goodsList != null && !goodsList.isEmpty()) {
            for (GoodsInfo info : goodsList) {
                String id = info.getGoodsId();
                // The checked state merges the server flag with the user's edits. An id in
                // selectedIds is checked whatever isSelect says, and an isSelect 1 item whose id
                // is in cancelledIds comes back unchecked. This way the user's choices survive
                // reloads and later pages.
                info.setChecked(selectedIds.contains(id)
                        || (info.getIsSelect() == 1 && !cancelledIds.contains(id)));
            }
        }
    }

    @Override
    public void setSelected(boolean selected, int position) {
        // position indexes goodsList, so it must match the adapter's row order for the current
        // list.
        GoodsInfo info = goodsList.get(position);
        info.setChecked(selected);

        String id = info.getGoodsId();
        // Each toggle moves the id into one list and out of the other, so within this class an id
        // is never in both lists and never twice in one. Unchecking adds the id to cancelledIds
        // even for goods that were not in the category.
        if (selected) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }
            if (cancelledIds.contains(id)) {
                cancelledIds.remove(id);
            }
        } else {
            if (selectedIds.contains(id)) {
                selectedIds.remove(id);
            }
            if (!cancelledIds.contains(id)) {
                cancelledIds.add(id);
            }
        }
        // The count covers only ids checked in this session, not goods already flagged isSelect 1;
        // such an item, unchecked and then rechecked, adds 1.
        presenter.search(String.valueOf(selectedIds.size()));
    }

    @Override
    public void finishRefresh() {
        // Sends both id lists joined with commas, so ["7","9"] becomes "7,9".
        HttpClient.post(ApiUrls.CATEGORY_GOODS_SAVE)
                .tag(this)
                .param("selected_item_id", TextUtils.join(",", selectedIds))
                .param("cancel_item_id", TextUtils.join(",", cancelledIds))
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("cid", categoryId)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_category_goods_save_succeed);
                            // On success the caller gets RESULT_OK and the screen closes; on
                            // failure it stays open with the selections kept.
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
