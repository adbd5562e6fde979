/*
 * Shows the goods in one category as a paged list and lets the user open a goods selection screen
 * or remove checked goods. showLoading fetches page 1 into goodsList and page, showEmpty appends
 * the next page, and the presenter renders both. editMode is set by finishRefresh and reset after
 * a removal. It decides whether hideLoading removes checked goods or opens the selection route,
 * and whether selectTab toggles item checks. The selection screen's result comes back through
 * onActivityResult, which reloads the list and sets this screen's own result to RESULT_OK.
 */
package com.synovia.telnevik.goods.category.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.GoodsInfoWrapper;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.goods.category.mvp.GoodsListPresenter;
import app.goods.category.mvp.GoodsListView2;

import java.util.ArrayList;
import java.util.List;

public class CheckActivity extends StatusBarActivity implements GoodsListView2 {

    public List<GoodsInfo> goodsList;
    public boolean editMode;
    public Page page;

    public String categoryId;

    public GoodsListPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first, so categoryId is set before showLoading uses it in the request.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_goods_category_goods_check);
        presenter = new CheckView(this, this);

        presenter.setLoadingMore(true);
        showLoading();
    }

    @Override
    public void showLoading() {
        // Always fetches page 1 and replaces goodsList and page. Any checks on the old items are
        // lost; in edit mode the new items are flagged again.
        RequestBuilder builder = HttpClient.get(ApiUrls.CATEGORY_GOODS_LIST);
        builder.tag(this)
                .param("self_cid", categoryId)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<GoodsInfoWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfoWrapper, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfoWrapper goodsWrapper = response.getData();
                            goodsList = goodsWrapper.getGoodsInfoList();
                            page = goodsWrapper.getPage();
                            // goodsList may be null when the response carries no list; the check
                            // then skips the flagging, and the null list is still passed to
                            // showGoods.
                            if (editMode && goodsList != null) {
                                for (GoodsInfo goodsInfo : goodsList) {
                                    goodsInfo.setEditMode(true);
                                }
                            }
                            presenter.showGoods(goodsList, page);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        presenter.setLoadingMore(false);
                    }
                });
    }

    @Override
    public void showEmpty() {
        RequestBuilder builder = HttpClient.get(ApiUrls.CATEGORY_GOODS_LIST);
        // Requests the page after page.getCurrentPage(), so with page 2 loaded it asks for page 3;
        // page must already be set by a successful showLoading.
        builder.tag(this)
                .param("self_cid", categoryId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<GoodsInfoWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfoWrapper, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfoWrapper goodsWrapper = response.getData();
                            List<GoodsInfo> goodsInfoList = goodsWrapper.getGoodsInfoList();
                            // An empty or missing list leaves goodsList and page unchanged, so the
                            // next call asks for the same page again.
                            if (goodsInfoList != null && !goodsInfoList.isEmpty()) {
                                if (editMode) {
                                    for (GoodsInfo goodsInfo : goodsInfoList) {
                                        goodsInfo.setEditMode(true);
                                    }
                                }
                                goodsList.addAll(goodsInfoList);
                                page = goodsWrapper.getPage();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // showPage is also called after failures, with the unchanged page.
                        presenter.showPage(page);
                    }
                });
    }

    @Override
    public void hideLoading() {
        if (editMode) {
            removeCheckedGoods();
        } else {
            // Opens the goods selection route for this category with request code 1, which
            // onActivityResult matches.
            Postcard postcard = ARouter.getInstance().build("/telnevik/goods/category/goods/select")
                    .withString("KEY_STRING", categoryId);
            postcard.navigation(this, 1);
        }
    }

    public final void removeCheckedGoods() {
        List<String> goodsIds = new ArrayList<>();
        // Collects the ids of checked items; if there are none, a hint is shown and no request is
        // made.
        for (GoodsInfo goodsInfo : goodsList) {
            if (goodsInfo.isChecked()) {
                goodsIds.add(goodsInfo.getGoodsId());
            }
        }

        if (org.apache.commons.collections4.CollectionUtils.isEmpty(goodsIds)) {
            presenter.showToast(R.string.telnevik_goods_add_remove_atleast);
            return;
        }

        RequestBuilder builder = HttpClient.post(ApiUrls.CATEGORY_GOODS_REMOVE);
        // The ids go as one comma-separated string, so checked goods 12 and 15 are sent as
        // "12,15".
        builder.param("cid", categoryId)
                .param("goods_ids", TextUtils.join(",", goodsIds))
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_remove_success);
                            // On success the screen leaves edit mode, restores the view title,
                            // passes false to setRefreshing and reloads page 1, which drops the
                            // removed goods.
                            editMode = false;
                            setTitle(R.string.telnevik_title_category_goods_check);
                            presenter.setRefreshing(editMode);
                            presenter.setLoadingMore(true);
                            showLoading();
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.setLoadingMore(true);
            // Sets this screen's own result to RESULT_OK, so its caller also receives RESULT_OK,
            // then reloads from page 1.
            setResult(RESULT_OK);
            showLoading();
        }
    }

    @Override
    public void finishRefresh() {
        // Enters edit mode: every loaded item is flagged so its checkbox shows, then the list and
        // the title are refreshed.
        editMode = true;
        setTitle(R.string.telnevik_title_category_goods_edit);
        for (GoodsInfo goodsInfo : goodsList) {
            goodsInfo.setEditMode(true);
        }
        presenter.refresh();
        presenter.setRefreshing(editMode);
    }

    @Override
    public void selectTab(int position) {
        // Taps only matter in edit mode, where the tapped item's check flips and its position is
        // passed to presenter.setSortType.
        if (editMode) {
            GoodsInfo goodsInfo = goodsList.get(position);
            goodsInfo.setChecked(!goodsInfo.isChecked());
            presenter.setSortType(position);
        }
    }
}
