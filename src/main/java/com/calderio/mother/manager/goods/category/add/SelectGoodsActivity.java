/*
 * Lets the user pick goods for a new category, acting as presenter for SelectGoodsView and
 * returning the picks as a parcelable list under GOODS_LIST. loadGoods fetches page 1 with 20 per
 * page, filtered by the search keyword if one is set, and rebuilds both the goods list and the
 * selection. loadNextPage appends later pages. Goods whose ids came in through mIdList are checked
 * and selected as they load, and toggleGoods moves other goods in and out of selectedGoods.
 */
package com.calderio.mother.manager.goods.category.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.calderio.mother.manager.goods.category.entity.GoodsInfoWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsActivity extends BaseActivity implements AddCategoryContract.SelectGoodsPresenter {

    /**
     * All loaded goods in display order; positions from the view index into this list.
     */
    private List<GoodsInfo> mGoodsInfoList;
    /**
     * Goods to return; cleared on each first-page load, then filled by pre-checking and by
     * toggleGoods.
     */
    private ArrayList<GoodsInfo> selectedGoods = new ArrayList<>();
    private AddCategoryContract.SelectGoodsBaseView view;
    /**
     * Package-visible for ARouter injection; null when nothing was injected.
     */
    List<String> mIdList;
    private Page mPage;
    /**
     * Search term shared by loadGoods and loadNextPage so later pages keep the same filter; null
     * or empty means no filter.
     */
    private String keyword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_category_select_goods);
        view = new SelectGoodsView(this, this);
        // Only mIdList is injected, and it is first read in the response callback started by
        // refresh below.
        ARouter.getInstance().inject(this);
        view.showRefresh(true);
        refresh();
    }

    @Override
    public void refresh() {
        // Pull-to-refresh reloads page 1 with the current keyword, passing false where onSearch
        // passes true.
        loadGoods(false);
    }

    private void loadGoods(boolean showLoading) {
        HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(ApiUrls.GOODS_LIST, RequestMethod.GET, GoodsInfoWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("page", 1)
                .add("per-page", 20);
        if (!TextUtils.isEmpty(keyword)) {
            request.add("q", keyword);
        }
        request(request, new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (response.isSuccess()) {
                    // Clearing here keeps the selection in step with the newly loaded list, so
                    // picks made before a refresh or search are dropped.
                    selectedGoods.clear();
                    GoodsInfoWrapper wrapper = response.get();
                    mGoodsInfoList = wrapper.getGoodsInfoList();
                    mPage = wrapper.getPage();
                    // Pre-check the goods whose ids were passed in
                    if (mIdList != null && mGoodsInfoList != null) {
                        // Each passed id is compared with each goods id: 3 ids against 20 goods
                        // makes 60 comparisons.
                        for (String id : mIdList) {
                            for (GoodsInfo goodsInfo : mGoodsInfoList) {
                                if (id.equals(goodsInfo.getId())) {
                                    goodsInfo.setChecked(true);
                                    selectedGoods.add(goodsInfo);
                                }
                            }
                        }
                    }
                    view.showGoods(mGoodsInfoList, mPage);
                } else {
                    view.showError(response.getMessage());
                }
                view.showRefresh(false);
            }
        }, showLoading);
    }

    @Override
    public void loadNextPage() {
        HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(ApiUrls.GOODS_LIST, RequestMethod.GET, GoodsInfoWrapper.class);
        // The page follows the last response, so a current page of 1 requests page=2.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("per-page", 20)
                .add("page", mPage.getCurrentPage() + 1);
        if (!TextUtils.isEmpty(keyword)) {
            request.add("q", keyword);
        }
        request(request, new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (response.isSuccess()) {
                    GoodsInfoWrapper wrapper = response.get();
                    List<GoodsInfo> goodsInfoList = wrapper.getGoodsInfoList();
                    // An empty or missing page of results takes the else branch, just like a
                    // failed request.
                    if (goodsInfoList != null && !goodsInfoList.isEmpty()) {
                        if (mIdList != null) {
                            for (String id : mIdList) {
                                for (GoodsInfo goodsInfo : goodsInfoList) {
                                    if (id.equals(goodsInfo.getId())) {
                                        goodsInfo.setChecked(true);
                                        selectedGoods.add(goodsInfo);
                                    }
                                }
                            }
                        }
                        // If no first page ever loaded, the list is created here and shown whole;
                        // otherwise only the new page info goes to the view.
                        boolean noList = mGoodsInfoList == null;
                        if (noList) {
                            mGoodsInfoList = new ArrayList<>();
                        }
                        mGoodsInfoList.addAll(goodsInfoList);
                        mPage = wrapper.getPage();
                        if (noList) {
                            view.showGoods(mGoodsInfoList, mPage);
                        } else {
                            view.showPageInfo(mPage);
                        }
                    } else {
                        // Both failure paths reset the load-more state and show the response
                        // message.
                        view.showLoadMore();
                        view.showError(response.getMessage());
                    }
                } else {
                    view.showLoadMore();
                    view.showError(response.getMessage());
                }
            }
        }, false);
    }

    @Override
    public void toggleGoods(int position) {
        // position comes from the view and indexes the same list that was shown.
        GoodsInfo goodsInfo = mGoodsInfoList.get(position);
        // Goods that already belong to a category cannot be selected
        if (!TextUtils.isEmpty(goodsInfo.getCid())) {
            return;
        }
        // Flips the check state: an unchecked item becomes checked and is added to the selection
        // below.
        goodsInfo.setChecked(!goodsInfo.isChecked());
        view.refreshItem(position);
        if (goodsInfo.isChecked()) {
            selectedGoods.add(goodsInfo);
        } else {
            // List.remove(Object) finds the item through equals.
            selectedGoods.remove(goodsInfo);
        }
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        // A search reloads page 1 with the new keyword and passes true, unlike refresh.
        loadGoods(true);
    }

    @Override
    public void confirmSelection() {
        // Null means no list has loaded yet, which gets its own message instead of the
        // empty-selection one.
        if (mGoodsInfoList != null) {
            if (selectedGoods.isEmpty()) {
                view.showErrorMessage(R.string.app_category_goods_select_null);
            } else {
                Intent data = new Intent();
                data.putParcelableArrayListExtra("GOODS_LIST", selectedGoods);
                setResult(RESULT_OK, data);
                finish();
            }
        } else {
            view.showErrorMessage(R.string.app_category_goods_select_list_null_select);
        }
    }
}
