/*
 * Serves as the data side of the goods search screen. It holds the goods list, the current page,
 * the search type and the keyword, and it fetches pages from the list URL or the search URL. It
 * also runs shelf, delete, recommend and share actions on items, chosen by list position.
 * SearchGoodsView calls it through SearchGoodsListView and gets results back through the
 * searchView field. A reload resets the page to 0 and replaces the list, while later loads append
 * to it. Shelf changes reload everything, but delete and recommend update a single row in place.
 */
package com.calderio.mother.manager.telnevik.transaction.goods.search;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.telnevik.transaction.entity.Goods;
import com.calderio.mother.manager.telnevik.transaction.entity.GoodsWrapper;
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsContract.SearchGoodsListView;
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsContract.SearchGoodsPresenter;
import com.calderio.mother.manager.social.Social;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends BaseActivity implements SearchGoodsListView {
    private SearchGoodsPresenter searchView;
    /**
     * Search type read from the intent, with 1 as the default. A value of 1 selects the goods list
     * URL, and any other value selects the search URL.
     */
    private int mType;
    /**
     * A currentPage of 0 means nothing is loaded yet. After a successful response, this field is
     * swapped for the page object the response carries.
     */
    private Page mPage = new Page();
    /**
     * The positions passed to the item actions index into this list, which setGoodsList last
     * handed to the view.
     */
    private List<Goods> goodsList = new ArrayList<>();
    /**
     * Set from the search box before reloadData and sent as the q parameter.
     */
    private String keyword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_goods_search);
        mType = getIntent().getIntExtra("KEY_GOODS_SEARCH_TYPE", 1);
        searchView = new SearchGoodsView(this, this);

    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getSearchType() {
        // Any type other than 1 collapses to 2, so callers only ever see 1 or 2. For example, an
        // intent value of 5 gives 2.
        return mType != 1 ? 2 : 1;
    }

    @Override
    public void reloadData() {
        // Resetting to 0 makes the next load ask for page 1 and replace the list instead of
        // extending it.
        mPage.setCurrentPage(0);
        loadGoods();
    }

    @Override
    public void loadGoods() {
        HttpRequest request = new HttpRequest<>(mType == 1 ? ApiUrls.GOODS_LIST_URL
                : ApiUrls.GOODS_SEARCH_URL, RequestMethod.GET, GoodsWrapper.class);

        // The store id goes into both the path and the id parameter. The page sent is one past the
        // current page, so with page 3 loaded the next call asks for page 4.
        request.path(SessionManager.getInstance().getStoreId())
                .add("id", SessionManager.getInstance().getStoreId())
                .add("page", mPage.getCurrentPage() + 1)
                .add("q", keyword);

        request(request, new HttpCallback<GoodsWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsWrapper> response) {
                if (response.isSuccess()) {
                    GoodsWrapper result = response.get();
                    List<Goods> list = result.getGoodsData();
                    // A current page of 0 means this was a reload, so the returned list replaces
                    // the old one. Otherwise the new items are appended as the next page.
                    if (mPage.getCurrentPage() == 0) {
                        goodsList = list;
                    } else {
                        goodsList.addAll(list);
                    }
                    // The page comes from the response and may be null; mPage then keeps its
                    // previous value and the check below reports no more pages.
                    Page page = result.getPage();
                    if (page != null) {
                        mPage = page;
                    }
                    searchView.setGoodsList(goodsList);
                    // The empty flag comes from the merged list. More pages are reported only if
                    // the response page shows pageCount above currentPage: 5 over 3 means more,
                    // while 3 over 3 means done.
                    searchView.setLoadMoreState(goodsList.isEmpty(),
                            page != null && page.getPageCount() > page.getCurrentPage());

                } else {
                    searchView.showError(response.getMessage());
                }
                // Runs for both success and failure responses, so the refresh indicator is cleared
                // either way.
                searchView.hideLoading();
            }
        }, false);
    }

    /**
     * On success the whole list reloads from page 1. showLoading is called first because loadGoods
     * hides it when its response arrives.
     */
    @Override
    public void putOnShelf(int position) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.PUT_ON_SHELF_URL,
                RequestMethod.POST);

        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("item_ids", goodsList.get(position).getId());

        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    searchView.showMessage(R.string.telnevik_goods_puton_success);
                    searchView.showLoading();
                    reloadData();
                } else {
                    searchView.showError(response.getMessage());
                }
            }
        });
    }

    /**
     * Same flow as putOnShelf, but with the off-shelf URL and message.
     */
    @Override
    public void putOffShelf(int position) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.PUT_OFF_SHELF_URL,
                RequestMethod.POST);

        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("item_ids", goodsList.get(position).getId());

        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    searchView.showMessage(R.string.telnevik_goods_putoff_success);
                    searchView.showLoading();
                    reloadData();
                } else {
                    searchView.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void shareGoods(int position) {
        StoreInfo storeInfo = SessionManager.getInstance().getStoreInfo();
        Goods goods = goodsList.get(position);
        String userHash = storeInfo.getHashCode();
        // The link is the share format filled with the store's hash code and the item id. It is
        // both shared and offered for copying.
        String shareUrl = String.format(ApiUrls.SHARE_GOODS_URL_FORMAT, userHash, goods.getId());
        Social.newBuilder(this)
                .setCopyUrl(shareUrl)
                .shareUrl(goods.getPicUrl(), goods.getName(), getString(R.string.telnevik_share_goods_text), shareUrl);
    }

    /**
     * No reload happens here. Only after the server confirms is the item removed from goodsList,
     * and then the view is told that this one row is gone.
     */
    @Override
    public void deleteGoods(int position) {

        HttpRequest2 request = new HttpRequest2(ApiUrls.DELETE_GOODS_URL,
                RequestMethod.POST);

        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("item_ids", goodsList.get(position).getId());

        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    searchView.showMessage(R.string.telnevik_goods_delete_success);
                    goodsList.remove(position);
                    searchView.onItemRemoved(position);
                } else {
                    searchView.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void toggleRecommend(int position) {
        Goods goods = goodsList.get(position);
        // An item with status 2 only gets the puton hint message, and no request is sent.
        if (goods.getStatus() == 2) {
            searchView.showMessage(R.string.telnevik_goods_puton_hint);
            return;
        }
        // A value of 0 recommends and 1 unrecommends. Any other value does nothing.
        int isRecommend = goods.getIsRecommend();
        if (isRecommend == 0) {
            recommendGoods(position);
        } else if (isRecommend == 1) {
            unrecommendGoods(position);
        }
    }

    private void recommendGoods(final int position) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.RECOMMEND_URL,
                RequestMethod.POST);
        // The item is captured now, so the callback sets the flag on this same object and then
        // redraws the row at position.
        final Goods goods = goodsList.get(position);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("item_ids", goods.getId());
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    goods.setIsRecommend(1);
                    searchView.onItemChanged(position);
                    searchView.showMessage(R.string.telnevik_goods_recommend_success);
                } else {
                    searchView.showError(response.getMessage());
                }
            }
        });
    }

    /**
     * Mirrors recommendGoods with the unrecommend URL, setting the flag back to 0 on success.
     */
    private void unrecommendGoods(final int position) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.UNRECOMMEND_URL,
                RequestMethod.POST);
        final Goods goods = goodsList.get(position);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("item_ids", goods.getId());
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    goods.setIsRecommend(0);
                    searchView.onItemChanged(position);
                    searchView.showMessage(R.string.telnevik_goods_unrecommend_success);
                } else {
                    searchView.showError(response.getMessage());
                }
            }
        });
    }
}
