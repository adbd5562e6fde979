/*
 * Runs a paged goods search and returns the chosen goods to the caller. The caller passes goods
 * already selected and goods that are disabled in the intent. Before each page is shown, its goods
 * are marked by item id with status 1 for selected and 2 for disabled. The view object calls
 * setKeyword, reloadFirstPage, loadGoods for further pages and confirmSelection, and
 * confirmSelection packs the picks from the loaded list plus earlier selections into the result
 * intent.
 */
package com.calderio.mother.manager.promotion.coupon.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.promotion.entity.CouponGoods;
import com.calderio.mother.manager.promotion.entity.Goods;
import com.calderio.mother.manager.promotion.entity.GoodsWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class SearchCouponGoodsActivity extends BaseActivity implements SearchCouponGoodsContract.Presenter {

    private String keyword;
    /**
     * Goods picked so far. It starts from the intent, is rebuilt whenever page 0 reloads, and
     * decides which fresh results are marked selected.
     */
    private List<CouponGoods> selectedGoods;
    private List<CouponGoods> disabledGoods;

    private SearchCouponGoodsContract.BaseView presenter;
    /**
     * Paging state. The current page is 0 before the first load, and after each successful load it
     * is replaced by the page info from the response.
     */
    private Page mPage = new Page();
    private List<Goods> goodsList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_coupon_searchgoods);
        selectedGoods = getIntent().getParcelableArrayListExtra("KEY_SELECTED_GOODS");
        disabledGoods = getIntent().getParcelableArrayListExtra("KEY_UNABLED_GOODS");
        presenter = new SearchCouponGoodsView(this, this);
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void reloadFirstPage() {
        // Setting page 0 makes the next response replace the list instead of appending to it.
        mPage.setCurrentPage(0);
        loadGoods();
    }

    @Override
    public void loadGoods() {

        HttpRequest<GoodsWrapper> request = new HttpRequest<>(ApiUrls.SEARCH_GOODS, RequestMethod.GET,
                GoodsWrapper.class);
        // The request asks for current page + 1, so a fresh state asks for page 1, and the page
        // from each response decides which page comes next.
        request.add("q", keyword)
                .add("shop_id", SessionManager.getInstance().getStoreId())
                .add("page", mPage.getCurrentPage() + 1);

        request(request, new HttpCallback2<GoodsWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsWrapper> wrapperHttpResponse) {
                if (wrapperHttpResponse.isSuccess()) {
                    GoodsWrapper goodsWrapper = wrapperHttpResponse.get();

                    List<Goods> newList = goodsWrapper.getGoodsList();
                    // Before page 0 replaces the list, the picks made in the old list are merged
                    // into selectedGoods. For example, earlier picks A and B, with B shown and
                    // unticked and C shown and ticked, give A and C.
                    if (mPage.getCurrentPage() == 0) {
                        // Keep the picks made in the list that is about to be replaced.
                        List<Goods> checked = new ArrayList<>();
                        for (Goods goods : goodsList) {
                            if (goods.getSelectedStatus() == 1) {
                                checked.add(goods);
                            }
                        }
                        selectedGoods = withEarlierSelection(goodsList, checked);
                    }
                    // Marking runs before the list is stored and uses the just-rebuilt
                    // selectedGoods. An item in both sets ends with status 2, because the disabled
                    // mark is applied second.
                    applySelectionStatus(newList);

                    // Page 0 replaces the list, and any other page appends to it. The page info is
                    // then taken from the response; a missing one resets it.
                    if (mPage.getCurrentPage() == 0) {
                        goodsList = newList;
                    } else {
                        goodsList.addAll(newList);
                    }
                    mPage = goodsWrapper.getPage() != null ? goodsWrapper.getPage() : new Page();
                    presenter.showGoods(goodsList);

                    // More pages exist only when the response carried page info and its page count
                    // exceeds its current page. For example, page 2 of 3 keeps load-more enabled,
                    // and page 3 of 3 ends it.
                    presenter.setLoadMoreResult(goodsList.isEmpty(), goodsWrapper.getPage() != null && mPage.getPageCount() > mPage.getCurrentPage());

                } else {
                    presenter.showError(wrapperHttpResponse.getMessage());
                }
                presenter.stopRefreshing();
            }
        }, false);
    }

    private void applySelectionStatus(List<Goods> newList) {
        for (Goods goods : newList) {
            markSelected(goods);
            markDisabled(goods);
        }
    }

    private void markDisabled(Goods goods) {
        if (disabledGoods != null) {
            for (CouponGoods selected : disabledGoods) {
                // Matching uses the item id only, and TextUtils.equals also counts two null ids as
                // equal.
                if (TextUtils.equals(goods.getItemId(), selected.getItemId())) {
                    goods.setSelectedStatus(2);
                }
            }
        }
    }

    private void markSelected(Goods goods) {
        if (selectedGoods != null) {
            for (CouponGoods selected : selectedGoods) {
                if (TextUtils.equals(goods.getItemId(), selected.getItemId())) {
                    goods.setSelectedStatus(1);
                }
            }
        }
    }


    /**
     * Goods in the loaded list with status 1 are returned, together with earlier selected goods
     * not in that list. Disabled goods (status 2) in the loaded list never are.
     */
    @Override
    public void confirmSelection() {
        List<Goods> confirmed = new ArrayList<>();
        for (Goods selected : goodsList) {
            if (selected.getSelectedStatus() == 1) {
                confirmed.add(selected);
            }
        }
        Intent data = new Intent();
        // RESULT_OK and the list go back under the same key that the caller used for its initial
        // selection.
        data.putParcelableArrayListExtra("KEY_SELECTED_GOODS", withEarlierSelection(goodsList, confirmed));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Earlier selections whose item id appears in shown are dropped, because checked now decides
     * their state. The earlier ones not shown come first, followed by checked converted to
     * CouponGoods.
     */
    private ArrayList<CouponGoods> withEarlierSelection(List<Goods> shown, List<Goods> checked) {
        ArrayList<CouponGoods> result = new ArrayList<>();
        if (selectedGoods != null) {
            for (CouponGoods earlier : selectedGoods) {
                boolean shownNow = false;
                for (Goods goods : shown) {
                    if (TextUtils.equals(goods.getItemId(), earlier.getItemId())) {
                        shownNow = true;
                    }
                }
                if (!shownNow) {
                    result.add(earlier);
                }
            }
        }
        result.addAll(toCouponGoods(checked));
        return result;
    }

    private ArrayList<CouponGoods> toCouponGoods(List<Goods> list) {
        ArrayList<CouponGoods> result = new ArrayList<>();

        for (Goods goods : list) {
            // Each CouponGoods carries over only the id, name, picture URL and virtual flag.
            result.add(new CouponGoods(goods.getItemId(), goods.getItemName(), goods.getPicUrl(), goods.getIsVirtual()));
        }
        return result;
    }

}
