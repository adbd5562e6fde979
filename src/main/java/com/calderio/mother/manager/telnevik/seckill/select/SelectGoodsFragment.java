/*
 * Loads one category's seckill-eligible goods page by page from the search endpoint and drives a
 * SelectGoodsListView built on its root view. refresh resets to the first page, and loadGoods
 * appends later pages. Each request carries a serial, so only the newest response is applied. A
 * picked row is turned into a SeckillGoods and opened in the setting screen for a result. An OK
 * result for request 20 or 30 triggers a full reload. sortBy changes the order and reloads, but
 * only once the view exists.
 */
package com.calderio.mother.manager.telnevik.seckill.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.seckill.entitiy.SelectGoodsWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/**
 * The goods of one shop category that can be put on seckill, a page at a time, in the order
 * picked from the sort popup (1 sold quantity, 2 newest, 3 price up, 4 price down; 0 the
 * backend's). A row opens the seckill setting (request 20); the host activity forwards its
 * results here. Written from its callers (SelectGoodsView); the list is the seckill goods search
 * of the category.
 */
public class SelectGoodsFragment extends BaseFragment implements SelectGoodsContract.SelectGoodsListPresenter {

    private SelectGoodsContract.SelectGoodsListViewBase view;
    /**
     * Zero-based current page. After each successful response that carries one, the server's page
     * object replaces it, so the server's numbering decides the next request.
     */
    private Page page = new Page();
    /**
     * The goods shown so far across all pages; openSeckillSetting indexes into it by row position.
     */
    private List<SelectGoods> goodsList;
    private String categoryId;
    private int limitCount;
    /**
     * 0 until sortBy is called; sent as the sort parameter.
     */
    private int sort;
    /**
     * Bumped for each request; a response whose captured serial differs from it is stale and
     * ignored.
     */
    private int requestSerial;

    /**
     * The arguments are kept with the fragment, and onViewCreated reads both keys back.
     */
    public static SelectGoodsFragment newInstance(String categoryId, int limitCount) {
        Bundle args = new Bundle();
        args.putString("KEY_CATEGORY_ID", categoryId);
        args.putInt("KEY_LIMIT_SECKILL_COUNT", limitCount);
        SelectGoodsFragment fragment = new SelectGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_seckill_select_goods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Assumes the fragment came from newInstance; otherwise getArguments() is null and this
        // throws.
        categoryId = getArguments().getString("KEY_CATEGORY_ID");
        limitCount = getArguments().getInt("KEY_LIMIT_SECKILL_COUNT");
        // view is assigned before the first refresh so that the response callback's null check
        // passes.
        view = new SelectGoodsListView(rootView, this);
        view.startRefreshing();
        refresh();
    }

    /** Reloads the list in the given order. */
    public void sortBy(int sort) {
        this.sort = sort;
        // Before onViewCreated the sort is only stored, and the first load in onViewCreated then
        // uses it.
        if (view == null) return;
        view.startRefreshing();
        refresh();
    }

    @Override
    public void refresh() {
        // Resetting to 0 makes loadGoods ask for page 1, and makes the response replace the list
        // rather than extend it.
        page.setCurrentPage(0);
        loadGoods();
    }

    @Override
    public void loadGoods() {
        HttpRequest<SelectGoodsWrapper> request = new HttpRequest<>(ApiUrls.SECKILL_SEARCH_GOODS, RequestMethod.GET, SelectGoodsWrapper.class);
        request.path(SessionManager.getInstance().getStoreId())
                .add("id", SessionManager.getInstance().getStoreId())
                .add("category_id", categoryId)
                .add("sort", sort)
                .add("page", page.getCurrentPage() + 1);
        request.setTag(this);
        // For example, if a refresh (serial 3) is fired while page 2 (serial 2) is still loading,
        // serial 2's reply is ignored, so old rows are not appended to the fresh list.
        final int serial = ++requestSerial;
        request.execute(new HttpCallback2<SelectGoodsWrapper>() {
            @Override
            public void onResponse(HttpResponse<SelectGoodsWrapper> response) {
                if (view == null || serial != requestSerial) return;
                if (response.isSuccess()) {
                    SelectGoodsWrapper result = response.get();
                    // page still holds the object from before this request, so 0 means this reply
                    // is a first page; any other value appends the results.
                    if (page.getCurrentPage() == 0 || goodsList == null) {
                        goodsList = result.getGoodsData();
                    } else {
                        goodsList.addAll(result.getGoodsData());
                    }
                    Page resultPage = result.getPage();
                    // If no page object comes back, the old one stays, so the next loadGoods asks
                    // for the same page number, and hasMore is reported false.
                    if (resultPage != null) {
                        page = resultPage;
                    }
                    view.showGoods(goodsList);
                    // For example, a page count of 5 with current page 2 gives hasMore true; equal
                    // values give false.
                    view.updateLoadMore(goodsList.isEmpty(), resultPage != null && resultPage.getPageCount() > resultPage.getCurrentPage());
                } else {
                    view.showError(response.getMessage());
                }
                // Stopped after both success and failure, for every response that passes the
                // serial check.
                view.stopRefreshing();
            }
        });
    }

    @Override
    public int getLimitCount() {
        return limitCount;
    }

    @Override
    public void openSeckillSetting(int position) {
        // position indexes the list last shown. The goods' market price becomes the seckill's
        // sales price, and its sales price becomes the seckill price.
        SelectGoods selectGoods = goodsList.get(position);
        SeckillGoods seckillGoods = new SeckillGoods();
        seckillGoods.setGoodsName(selectGoods.getName());
        seckillGoods.setGoodsId(selectGoods.getId());
        seckillGoods.setGoodsThumb(selectGoods.getPicUrl());
        seckillGoods.setSalesPrice(selectGoods.getMarketPrice());
        seckillGoods.setPrice(selectGoods.getSalesPrice());
        seckillGoods.setGoodsQuantity(selectGoods.getQuantity());
        seckillGoods.setGoodsSoldNum(selectGoods.getSoldQuantity());
        seckillGoods.setInitSetting(true);
        // Started from the host activity with request code 20, so the result reaches the activity
        // first.
        ARouter.getInstance().build("/telnevik/seckill/setting")
                .withParcelable("KEY_SECKILL_GOODS_ENTITY", seckillGoods)
                .navigation(getActivity(), 20);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 30 is accepted as well. A cancelled result, or a call before the view exists,
        // leaves the list as it is.
        if ((requestCode == 20 || requestCode == 30) && resultCode == Activity.RESULT_OK && view != null) {
            view.startRefreshing();
            refresh();
        }
    }
}
