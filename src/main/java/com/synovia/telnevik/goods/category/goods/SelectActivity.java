/*
 * Lets the user tick goods in one category and save the changes. onCreate injects categoryId,
 * requests the category's selected count and requests page 1 of goods. The SelectView presenter
 * calls back into showLoading to reload page 1, showEmpty to load the next page, setSelected on a
 * checkbox change, submitSelection to open search, and finishRefresh to save. Ticks are kept as
 * differences from the server state, and the button count is initialSelectedCount minus cancels
 * plus new picks. A successful save, or a search page that returns RESULT_OK, ends this activity
 * with RESULT_OK.
 */
package com.synovia.telnevik.goods.category.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.GoodsInfoWrapper;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.goods.category.mvp.GoodsSelectPresenter;
import app.goods.category.mvp.GoodsSelectView;
import app.store.shop.ShopInfoManager;
import app.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 品类商品选择页.
 * 流程：  1.查询初始选中数量  2.查询商品列表  3.更新选中状态  4.提交
 */
public class SelectActivity extends StatusBarActivity implements GoodsSelectView {

    /**
     * Filled by ARouter injection from the "KEY_STRING" extra. Every request sends it as "cid" or
     * "category_id", and it is passed on to the search page.
     */
    String categoryId;
    private GoodsSelectPresenter presenter;
    /**
     * Parsed from the selected-count request and stays 0 if that request fails. setSelected and
     * showLoading use it as the base for the button count.
     */
    private int initialSelectedCount;
    /**
     * The same list instance goes to the presenter and so to the adapter, so pages appended here
     * appear after notifyDataSetChanged. setSelected indexes it by adapter position.
     */
    private List<GoodsInfo> goodsList;
    /**
     * Paging state from the last response that brought items. showEmpty asks for getCurrentPage()
     * + 1, so a successful showLoading has to set it first.
     */
    private Page page;

    /**
     * Differences sent on save. selectedIds holds newly ticked goods that were not already
     * selected on the server. cancelIds holds server-selected goods that were unticked.
     * originalSelectedIds collects every id the server marked selected across all loaded pages.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private ArrayList<String> cancelIds = new ArrayList<>();
    private ArrayList<String> originalSelectedIds = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_goods_select);
        presenter = new SelectView(this, this);
        // Fills categoryId from the intent. It has to run before loadSelectedCount and
        // showLoading, because both send categoryId.
        ARouter.getInstance().inject(this);
        loadSelectedCount();
        // Shows the spinner. showLoading's callback hides it when page 1 answers, whether or not
        // the request succeeded.
        presenter.setRefreshing(true);
        showLoading();
    }

    @Override
    public void showLoading() {
        // Loads page 1 with 20 items per page, both at start-up and on pull-to-refresh. It runs
        // alongside the selected-count request, and both write the button text, so whichever
        // answers last decides what the button shows.
        HttpClient.get(ApiUrls.CATEGORY_GOODS_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("cid", categoryId)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<GoodsInfoWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfoWrapper, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfoWrapper wrapper = response.getData();
                            // Must run before the list is shown, so that each item's checked flag
                            // matches its server isSelect value.
                            recordSelectedGoods(wrapper);
                            goodsList = wrapper.getGoodsInfoList();
                            page = wrapper.getPage();
                            presenter.showGoods(goodsList, page);
                            // A reload shows server state again, so the pending changes are
                            // dropped and the count goes back to initialSelectedCount. Example:
                            // with an initial 5 and two new ticks the button shows 7, and a
                            // refresh puts it back to 5.
                            selectedIds = new ArrayList<>();
                            cancelIds = new ArrayList<>();
                            presenter.filterByName(String.valueOf(initialSelectedCount));
                        } else {
                            // 提示错误信息
                            presenter.showToast(response.getMessage());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showEmpty() {
        // Requests the page after the current one. Items are appended to goodsList and page
        // advances only when items come back, so an empty or failed response makes the next
        // load-more ask for the same page again. showPage runs in every case to end the load-more
        // state.
        HttpClient.get(ApiUrls.CATEGORY_GOODS_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("cid", categoryId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<GoodsInfoWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfoWrapper, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfoWrapper wrapper = response.getData();
                            recordSelectedGoods(wrapper);
                            // 获取更多
                            List<GoodsInfo> results = wrapper.getGoodsInfoList();
                            if (results != null && !results.isEmpty()) {
                                goodsList.addAll(results);
                                page = wrapper.getPage();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // 分页显示
                        presenter.showPage(page);
                    }
                });
    }

    /**
     * Reached from the search menu item. It opens the search page for the same category with
     * request code 1.
     */
    @Override
    public void submitSelection() {
        // 搜索框，跳转到搜索结果页
        Postcard postcard = ARouter.getInstance().build("/telnevik/goods/category/goods/select/search");
        postcard.withString("KEY_STRING", categoryId);
        postcard.navigation(this, 1);
    }

    /**
     * Reached from the submit button. It sends only the differences, as comma-joined id lists: for
     * example, selectedIds [a, b] is sent as "a,b". On failure it shows the server message and
     * keeps the current ticks so the user can retry.
     */
    @Override
    public void finishRefresh() {
        // 选择商品完成，提交选中的商品ID
        HttpClient.post(ApiUrls.CATEGORY_GOODS_SAVE)
                .tag(this)
                .param("selected_item_id", TextUtils.join(",", selectedIds))
                .param("cancel_item_id", TextUtils.join(",", cancelIds))
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("cid", categoryId)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_category_goods_save_succeed);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // 提示错误信息
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches submitSelection. A RESULT_OK from search is passed on to this
        // page's caller, and this page closes.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setSelected(boolean checked, int position) {
        // position comes from the adapter through SelectView, so goodsList has to be the adapter's
        // own list for the index to match.
        GoodsInfo goodsInfo = goodsList.get(position);
        goodsInfo.setChecked(checked);
        String goodsId = goodsInfo.getGoodsId();
        // Server-selected ids never enter selectedIds, and only server-selected ids enter
        // cancelIds. Ticking and then unticking the same item therefore puts both lists back where
        // they were.
        if (checked) {
            if (!selectedIds.contains(goodsId) && !originalSelectedIds.contains(goodsId)) {
                selectedIds.add(goodsId);
            }
            cancelIds.remove(goodsId);
        } else {
            selectedIds.remove(goodsId);
            if (!cancelIds.contains(goodsId) && originalSelectedIds.contains(goodsId)) {
                cancelIds.add(goodsId);
            }
        }
        // Example: the initial count is 3. Unticking a server-selected A makes cancelIds [A] and
        // the count 2. Ticking A again empties cancelIds and gives 3. Ticking a new B makes
        // selectedIds [B] and the count 4.
        int currentSelected = initialSelectedCount - cancelIds.size() + selectedIds.size();
        presenter.filterByName(String.valueOf(currentSelected));
    }

    /**
     * 记录已选中的商品，并设置选中状态.
     */
    private void recordSelectedGoods(GoodsInfoWrapper wrapper) {
        // A null or empty page is skipped. Otherwise each item is checked exactly when isSelect is
        // 1, and its id is recorded as originally selected.
        List<GoodsInfo> goodsInfoList = wrapper.getGoodsInfoList();
        if (goodsInfoList != null && !goodsInfoList.isEmpty()) {
            for (GoodsInfo goodsInfo : goodsInfoList) {
                goodsInfo.setChecked(goodsInfo.getIsSelect() == 1);
                if (goodsInfo.getIsSelect() == 1) {
                    // 存储选中项
                    originalSelectedIds.add(goodsInfo.getGoodsId());
                }
            }
        }
    }

    /**
     * 加载选中数量.
     */
    private void loadSelectedCount() {
        // The server's count string is shown unchanged, while initialSelectedCount keeps its
        // parsed value. On failure the button shows "0".
        HttpClient.get(ApiUrls.CATEGORY_GOODS_SELECTED_COUNT)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("category_id", categoryId)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            String count = response.getData();
                            initialSelectedCount = NumberUtil.parseInt(count);
                            presenter.filterByName(count);
                        } else {
                            presenter.filterByName("0");
                        }
                    }
                });
    }
}
