/*
 * Searches goods and returns the one picked to the caller. Intent extras give the goods already
 * chosen, a category id, and a type that picks the endpoint. showCategoryName sets the keyword,
 * showCategoryEmpty restarts at the first page, and showCategoryLoading fetches the next page and
 * pushes the list to the view. showSelectedCount takes a position in that list, refuses goods
 * already chosen or, for type 20, already used, and otherwise finishes with the chosen GoodsInfo.
 */
package com.synovia.telnevik.coupon.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.store.promotion.GoodsCategoryPresenter;
import app.store.promotion.GoodsCategoryView;
import app.store.shop.ShopInfoManager;
import app.ui.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends SimpleActivity implements GoodsCategoryView {

    /**
     * onActivityResult only reacts to results that come back with this request code.
     */
    private static final int REQUEST_GOODS = 20;

    /**
     * Goods the caller has already chosen; a goods with the same id is refused in
     * showSelectedCount.
     */
    public ArrayList<GoodsInfo> selectedGoods;
    public String categoryId;
    /**
     * Picks the endpoint: 10, 20, 30 and 40 each have their own request, and any other value falls
     * back to store goods.
     */
    public int type;

    public GoodsCategoryPresenter view;
    /**
     * Stays null until showCategoryName sets it, and is sent as the search text on every request.
     */
    public String keyword;
    public Page page = new Page();
    public List<GoodsInfo> goodsList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_zalvifen_goods_search);

        // Injects the extras before the view is created, so type and categoryId are set before the
        // view calls back into this activity.
        ARouter.getInstance().inject(this);

        view = new SearchGoodsView(this, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for REQUEST_GOODS is passed up as RESULT_OK without data, and this
        // screen closes.
        if (requestCode == REQUEST_GOODS && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void showCategoryName(String categoryName) {
        // Only stores the keyword, so a new search needs a following call to showCategoryEmpty.
        keyword = categoryName;
    }

    @Override
    public void showCategoryEmpty() {
        // Page 0 makes the next request ask for page 1, and the reply then replaces goodsList.
        page.setCurrentPage(0);
        showCategoryLoading();
    }

    @Override
    public void showCategoryLoading() {
        RequestBuilder requestBuilder;
        // Every branch tags the request with this activity and asks for current page plus one, so
        // after page 2 it asks for page 3. Type 20 also fixes 20 items per page, type 30 sends
        // status 1, and type 40 and the fallback expand skus.
        if (type == 10) {
            requestBuilder = HttpClient.get(ApiUrls.SHOP_GOODS)
                    .tag(this)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("name", keyword)
                    .param("cid", categoryId)
                    .param("goods_name", keyword)
                    .param("page", page.getCurrentPage() + 1);
        } else if (type == 20) {
            requestBuilder = HttpClient.get(ApiUrls.GIFT_GOODS)
                    .tag(this)
                    .param("cid", categoryId)
                    .param("per-page", 20)
                    .param("goods_name", keyword)
                    .param("name", keyword)
                    .param("page", page.getCurrentPage() + 1);
        } else if (type == 30) {
            requestBuilder = HttpClient.get(ApiUrls.ACTIVE_GOODS)
                    .tag(this)
                    .param("cid", categoryId)
                    .param("name", keyword)
                    .param("goods_name", keyword)
                    .param("status", 1)
                    .param("page", page.getCurrentPage() + 1);
        } else if (type == 40) {
            requestBuilder = HttpClient.get(ApiUrls.SHOP_SKU_GOODS)
                    .tag(this)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("name", keyword)
                    .param("goods_name", keyword)
                    .param("page", page.getCurrentPage() + 1)
                    .param("expand", "skus");
        } else {
            // The fallback puts the store id both in the path and in the id parameter, and sends
            // the keyword as q instead of the name parameters.
            requestBuilder = HttpClient.get(ApiUrls.STORE_GOODS)
                    .tag(this)
                    .path(ShopInfoManager.getInstance().getStoreId())
                    .param("id", ShopInfoManager.getInstance().getStoreId())
                    .param("page", page.getCurrentPage() + 1)
                    .param("q", keyword)
                    .param("expand", "skus");
        }
        requestBuilder.execute(new HttpCallback<ListWrapper<GoodsInfo>>(this) {

            @Override
            public void onResponse(HttpResponse<ListWrapper<GoodsInfo>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<GoodsInfo> wrapper = response.getData();
                    ArrayList<GoodsInfo> goods = wrapper.getList();
                    // A page in a response is kept; the next load asks for its current
                    // page plus one.
                    Page newPage = wrapper.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }
                    // A reply with no page, or with page 1, replaces the list, while page 3 is
                    // appended to what is already shown.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        goodsList = goods;
                    } else {
                        goodsList.addAll(goods);
                    }
                    view.showGoods(goodsList);
                    // More pages remain while pageCount exceeds currentPage, so 2 of 5 gives true.
                    // A reply with no page gives false.
                    view.setSelectionState(goodsList.isEmpty(), !(newPage == null || page.getPageCount() <= page.getCurrentPage()));
                } else {
                    view.showToast(response.getMessage());
                }
                // Runs after both success and failure, so the view always leaves its loading
                // state.
                view.loadCategories();
            }
        });
    }

    @Override
    public void showSelectedCount(int position) {
        // The position must index the list last passed to view.showGoods.
        GoodsInfo goodsInfo = goodsList.get(position);
        if (type == 20) {
            // For type 20, goods whose isSearch is 1 are refused with a toast and nothing is
            // returned.
            if (goodsInfo.getIsSearch() == 1) {
                view.showToast(getString(R.string.telnevik_gift_has_used));
                return;
            }
        }
        if (selectedGoods != null) {
            for (GoodsInfo info : selectedGoods) {
                // Goods match by equal goods id strings, and one match is enough to refuse the
                // pick.
                if (!goodsInfo.getGoodsId().equals(info.getGoodsId())) continue;

                view.showToast(R.string.telnevik_template_error_goods_selected);
                return;
            }
        }

        // The chosen goods goes back under KEY_GOODS with RESULT_OK, and the screen closes.
        Intent intent = new Intent();
        intent.putExtra("KEY_GOODS", goodsInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
