/*
 * Runs a goods-picking screen: it loads a shop's goods page by page, optionally filtered by
 * category, lets the user check items up to mMaxCount, and returns the chosen ids and GoodsInfo
 * objects to its caller. Intent extras are injected in onCreate, which seeds the selection with
 * the preselected ids before the first load. mSelectedIds and mSelectedGoods hold the selection
 * across page loads and category changes, while mGoodsList and mPage describe only the list now
 * shown. Every goods request is built by createRequest from mGoodsType and mCategoryId, and each
 * load callback re-applies the checked and disabled states to the freshly loaded GoodsInfo
 * objects.
 */
package com.synovia.telnevik.coupon.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.JsonConverter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.goods.category.Wrapper;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.store.shop.ShopInfoManager;
import app.store.promotion.GoodsSearchPresenter;
import app.store.promotion.GoodsSearchView;
import app.goods.category.CategoryJsonConverter;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectPresenter extends StatusBarActivity implements GoodsSearchView {
    /**
     * Built in onCreate around this activity; every display update, toast and refresh state goes
     * through it.
     */
    private GoodsSearchPresenter mView;

    /**
     * Ids passed in by the caller; onCreate turns null or empty into an empty list, and each load
     * matches them against the loaded goods.
     */
    @Autowired(name = "KEY_OBJECT")
    protected ArrayList<String> mPreselectedIds;
    @Autowired(name = "KEY_BOOLEAN")
    protected boolean mPreselectedDisabled;
    @Autowired(name = "KEY_GOODS_TYPE")
    protected int mGoodsType;      // 店铺商品类型
    /**
     * Zero or negative means no limit, since every limit check is guarded by mMaxCount > 0.
     */
    @Autowired(name = "KEY_INTEGER")
    protected int mMaxCount;       // 最大选择数量
    //已选商品id
    protected ArrayList<String> mSelectedIds;
    /**
     * Grows alongside mSelectedIds: each id added brings its GoodsInfo, and replaceSelectedGoods
     * swaps in the object from the latest load so the returned list holds the objects on screen.
     */
    private ArrayList<GoodsInfo> mSelectedGoods;

    /**
     * Holds only the goods loaded for the current category, replaced by a first-page load and
     * appended to by later pages; null until a load succeeds or onActivityResult creates it.
     */
    private ArrayList<GoodsInfo> mGoodsList;
    /**
     * Paging state from the last response; showSearchEmpty requests its current page plus one.
     */
    private Page mPage = new Page();
    /**
     * Null until showPageProgress picks a category; sent as cid by createRequest and passed on to
     * the search route.
     */
    private String mCategoryId;

    /**
     * Fetched once by type() and reused on later calls.
     */
    private ArrayList<GoodsCategory> mCategories;       //分类列表
    private boolean mHasChild;                          //是否有子级

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_select_goods);
        mView = new SelectView(this, this);
        // Injection must run before mPreselectedIds, mMaxCount and mGoodsType are read below and
        // by createRequest.
        ARouter.getInstance().inject(this);
        mSelectedIds = new ArrayList<>();
        mSelectedGoods = new ArrayList<>();
        if (CollectionUtils.isEmpty(mPreselectedIds)) {
            mPreselectedIds = new ArrayList<>();
        } else {
            // Seeding the selection with the preselected ids lets the first load mark those items
            // checked.
            mSelectedIds.addAll(mPreselectedIds);
        }
        // Paired with setFilterChecked(false) in the load callback, which runs on success and
        // failure alike.
        mView.setFilterChecked(true);
        showSearchLoading();
    }

    @Override
    public void setFilterVisible(boolean filterVisible) {
        if (filterVisible) {
            if (CollectionUtils.isNotEmpty(mGoodsList)) {
                int count = 0;//本页未选商品个数
                for (GoodsInfo goodsInfo : mGoodsList) {
                    if (!goodsInfo.isChecked()) {
                        count++;
                    }
                }

                // The limit counts the current selection plus this list's unchecked items: with
                // mMaxCount 5, 2 selected and 4 unchecked, 6 exceeds 5, so a toast is shown and
                // nothing changes.
                if (mMaxCount > 0) {      //判断最大选择数量
                    if ((mSelectedIds.size() + count) > mMaxCount) {
                        mView.showToast(getString(R.string.telnevik_coupon_select_goods_many_format, mMaxCount));
                        return;
                    }
                }

                for (GoodsInfo goodsInfo : mGoodsList) {            //遍历本页商品
                    if (!goodsInfo.isChecked()) {
                        goodsInfo.setChecked(true);
                        String goodsId = goodsInfo.getGoodsId();
                        // An unchecked item may still have its id selected, so this check keeps
                        // the id from being added twice.
                        if (!mSelectedIds.contains(goodsId)) {
                            mSelectedIds.add(goodsId);
                            mSelectedGoods.add(goodsInfo);
                        }
                    }
                }
                // The selected count goes to mView through setPriceRange after each change to the
                // selection.
                mView.setPriceRange(mSelectedIds.size());
                mView.submitSearch();
            }
        } else {
            // Clearing also drops selections made in other categories or pages, not just the items
            // shown.
            mSelectedIds.clear();       //清除已选ID
            mSelectedGoods.clear();
            if (CollectionUtils.isNotEmpty(mGoodsList)) {      //遍历本页商品
                for (GoodsInfo goodsInfo : mGoodsList) {
                    goodsInfo.setChecked(false);
                    // Only preselected items present in mGoodsList are re-selected here;
                    // preselected ids not on the current list stay out of the selection.
                    if (mPreselectedDisabled) {     //判断顶部商品是否可选
                        for (String id : mPreselectedIds) {     //顶部商品默认选中
                            if (id.equals(goodsInfo.getGoodsId())) {
                                goodsInfo.setChecked(true);
                                goodsInfo.setUnEnable(true);
                                mSelectedIds.add(goodsInfo.getGoodsId());
                                mSelectedGoods.add(goodsInfo);
                            }
                        }
                    }
                }
            }
            mView.setPriceRange(mSelectedIds.size());
            mView.submitSearch();
        }
    }

    @Override
    public void showSearchLoading() {
        RequestBuilder requestBuilder = createRequest();
        requestBuilder.param("page", 1);
        requestBuilder.param("per-page", 20);
        requestBuilder.execute(new HttpCallback2<ListWrapper<GoodsInfo>>(this) {

            @Override
            public void onResponse(HttpResponse<ListWrapper<GoodsInfo>, String> response) {

                if (response.isSuccess()) {
                    mView.setPriceRange(mSelectedIds.size());
                    ListWrapper<GoodsInfo> wrapper = response.getData();
                    mGoodsList = wrapper.getList();
                    mPage = wrapper.getPage();
                    if (CollectionUtils.isNotEmpty(mGoodsList)) {
                        // 判断该商品是否在已选列表内
                        boolean isAll = true;
                        for (GoodsInfo goodsInfo : mGoodsList) {
                            if (CollectionUtils.isNotEmpty(mSelectedIds)) {
                                // Ids selected earlier are re-checked on the fresh objects, and
                                // replaceSelectedGoods points mSelectedGoods at them instead of
                                // the old copies.
                                for (String id : mSelectedIds) {
                                    if (id.equals(goodsInfo.getGoodsId())) {
                                        goodsInfo.setChecked(true);
                                        replaceSelectedGoods(goodsInfo);
                                    }
                                }
                            }
                            
                            // Disabled preselected items come back checked on every load. Whether they can
                            // be toggled follows mPreselectedDisabled.
                            if (CollectionUtils.isNotEmpty(mPreselectedIds)) {     //顶部商品默认选中
                                for (String id : mPreselectedIds) {
                                    if (id.equals(goodsInfo.getGoodsId())) {
                                        if (mPreselectedDisabled) {
                                            goodsInfo.setChecked(true);
                                        }
                                        goodsInfo.setUnEnable(mPreselectedDisabled);
                                    }
                                }
                            }
                        }

                        // isAll is true only if every loaded item ends up checked; an empty list
                        // skips setRefreshing.
                        for (GoodsInfo goodsInfo : mGoodsList) {
                            if (!goodsInfo.isChecked()) {
                                isAll = false;
                            }
                        }
                        mView.setRefreshing(isAll);
                    }
                    mView.showSearchResults(mGoodsList, mPage);
                } else {
                    mView.showToast(response.getMessage());
                }
                // Runs after success or failure to undo the setFilterChecked(true) made before the
                // request.
                mView.setFilterChecked(false);
            }
        });
    }

    @Override
    public void showSearchEmpty() {
        RequestBuilder requestBuilder = createRequest();
        requestBuilder.param("page", mPage.getCurrentPage() + 1);
        requestBuilder.param("per-page", 20);
        requestBuilder.execute(new HttpCallback2<ListWrapper<GoodsInfo>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<GoodsInfo>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<GoodsInfo> wrapper = response.getData();
                    List<GoodsInfo> list = wrapper.getList();
                    if (CollectionUtils.isNotEmpty(list)) {
                        boolean isAll = true;
                        if (CollectionUtils.isNotEmpty(mPreselectedIds)) {      //顶部商品默认选中
                            for (GoodsInfo goodsInfo : list) {
                                for (String id : mPreselectedIds) {
                                    if (id.equals(goodsInfo.getGoodsId())) {
                                        if (mPreselectedDisabled) {
                                            goodsInfo.setChecked(true);
                                        }
                                        goodsInfo.setUnEnable(mPreselectedDisabled);
                                    }
                                }
                            }
                        }

                        // New items whose id is already on mGoodsList are removed, so an item that
                        // moved between pages is not listed twice.
                        if (!CollectionUtils.isEmpty(list)) {     //屏蔽已有商品
                            Iterator<GoodsInfo> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                GoodsInfo goodsInfo = iterator.next();

                                for (GoodsInfo item : mGoodsList) {
                                    if (TextUtils.equals(goodsInfo.getGoodsId(), item.getGoodsId())) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        // Selected ids re-check the new objects and replace them in
                        // mSelectedGoods, as the first-page load does.
                        for (GoodsInfo goodsInfo : list) {
                            if (mSelectedIds.contains(goodsInfo.getGoodsId())) {
                                goodsInfo.setChecked(true);
                                replaceSelectedGoods(goodsInfo);
                            }
                        }
                        mGoodsList.addAll(list);
                        // mPage advances only when the page had items; an empty or failed response
                        // leaves it unchanged before loadSearchPage is called.
                        mPage = wrapper.getPage();
                        for (GoodsInfo goodsInfo : mGoodsList) {
                            if (!goodsInfo.isChecked()) {
                                isAll = false;
                            }
                        }
                        mView.setRefreshing(isAll);
                    }
                } else {
                    mView.showToast(response.getMessage());
                }
                mView.loadSearchPage(mPage);
            }
        });

    }

    @Override
    public void showPageProgress(int position, int childPosition) {
        GoodsCategory goodsCategory = mCategories.get(position);
        String pid = goodsCategory.getId();
        String cid = "";
        // Position 0 or childPosition -1 uses the parent id; otherwise the child's id is used, and
        // an empty child id also falls back to the parent.
        if (position != 0 && childPosition != -1) {
            List<GoodsCategory> children = goodsCategory.getChildren();
            cid = children.get(childPosition).getId();
        }

        if (StringUtils.isNotEmpty(cid)) {
            mCategoryId = cid;
        } else {
            mCategoryId = pid;
        }

        mView.setFilterChecked(true);
        showSearchLoading();
    }

    @Override
    public void showResultCount(int position) {
        GoodsInfo goodsInfo = mGoodsList.get(position);
        if (goodsInfo.isUnEnable()) {
            return;
        }
        String goodsId = goodsInfo.getGoodsId();
        if (!goodsInfo.isChecked()) {     //判断最大选择数量
            if (mMaxCount > 0) {
                // A new check is refused once the selection is full: with mMaxCount 3 and 3 ids
                // selected, a fourth gets a toast.
                if (mSelectedIds.size() >= mMaxCount) {
                    mView.showToast(getString(R.string.telnevik_coupon_select_goods_many_format, mMaxCount));
                    return;
                }
            }
            goodsInfo.setChecked(true);
            mView.setSortOrder(position);
            //未选中
            if (!mSelectedIds.contains(goodsId)) {
                mSelectedIds.add(goodsId);
                mSelectedGoods.add(goodsInfo);
            }
            boolean isAll = true;
            for (GoodsInfo info : mGoodsList) {
                if (!info.isChecked()) {
                    isAll = false;
                }
            }
            mView.setRefreshing(isAll);
        } else {
            // Unchecking removes by id and by object; since this item is now unchecked, the
            // all-checked state is cleared directly.
            mSelectedIds.remove(goodsId);
            mSelectedGoods.remove(goodsInfo);
            goodsInfo.setChecked(false);
            mView.setRefreshing(false);
            mView.setSortOrder(position);
        }
        mView.setPriceRange(mSelectedIds.size());
    }

    @Override
    public void showFilterPanel() {
        ARouter.getInstance()
                .build("/telnevik/activity/goods/search")
                .withInt("KEY_INTEGER",mGoodsType)
                .withString("KEY_STRING",mCategoryId)
                .navigation(this, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            ActivityGoods result = data.getParcelableExtra("KEY_GOODS");
            // The limit is skipped when the returned id is already selected, so picking a chosen
            // item again is not refused.
            if (mMaxCount > 0 && !mSelectedIds.contains(result.getId()) && mSelectedIds.size() >= mMaxCount) {
                mView.showToast(getString(R.string.telnevik_coupon_select_goods_many_format, mMaxCount));
                return;
            }
            if (!CollectionUtils.isEmpty(mGoodsList)) {
                // If the picked goods is already loaded, its entry is checked and the method
                // returns without adding a copy.
                for (GoodsInfo goodsInfo : mGoodsList) {
                    if (goodsInfo.getGoodsId().equals(result.getId())) {
                        goodsInfo.setChecked(true);
                        mView.setSortOrder(mGoodsList.indexOf(goodsInfo));
                        if (!mSelectedIds.contains(goodsInfo.getGoodsId())) {
                            mSelectedIds.add(goodsInfo.getGoodsId());
                            mSelectedGoods.add(goodsInfo);
                        }
                        mView.setPriceRange(mSelectedIds.size());
                        return;
                    }
                }
            }
            // Otherwise a checked GoodsInfo is built from the returned ActivityGoods fields and
            // appended to the list.
            GoodsInfo goodsInfo = new GoodsInfo();
            goodsInfo.setChecked(true);
            goodsInfo.setGoodsId(result.getId());
            goodsInfo.setName(result.getGoodsName());
            goodsInfo.setImageUrl(result.getPicUrl());
            goodsInfo.setHasSku(result.getHasSku());
            goodsInfo.setMarketPrice(result.getMarketPrice());
            goodsInfo.setSalesPrice(result.getSalesPrice());
            goodsInfo.setMinSalesPrice(result.getMinSalesPrice());
            goodsInfo.setMaxSalesPrice(result.getMaxSalesPrice());

            // With no list loaded yet, a new one is shown with the current mPage; otherwise the
            // item is appended and the view refreshed through submitSearch.
            if (mGoodsList == null) {
                mGoodsList = new ArrayList<>();
                mGoodsList.add(goodsInfo);
                mView.showSearchResults(mGoodsList, mPage);
            } else {
                mGoodsList.add(goodsInfo);
                mView.submitSearch();
            }
            mSelectedIds.add(result.getId());
            mSelectedGoods.add(goodsInfo);
            mView.setPriceRange(mSelectedIds.size());
        }
    }

    @Override
    public void showSearchError() {
        if (mSelectedIds.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("KEY_OBJECT", mSelectedIds);
            intent.putExtra("KEY_DATA", mSelectedGoods);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            mView.showToast(R.string.telnevik_coupon_select_goods_less);
        }
    }

    /**
     * Drops every entry with the same goods id, then appends the given object, so stale objects
     * from older loads are replaced and the entry moves to the end.
     */
    private void replaceSelectedGoods(GoodsInfo goodsInfo) {
        Iterator<GoodsInfo> iterator = mSelectedGoods.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getGoodsId(), goodsInfo.getGoodsId())) {
                iterator.remove();
            }
        }
        mSelectedGoods.add(goodsInfo);
    }

    /**
     * Picks the endpoint by mGoodsType: 10 and 50 each have their own URL with shop_id and cid,
     * and any other value uses the goods-with-skus URL with the store id as path segment and id
     * param plus expand=skus. Callers add the paging params.
     */
    private RequestBuilder createRequest() {
        RequestBuilder requestBuilder;
        switch (mGoodsType) {
            case 10: {
                requestBuilder = HttpClient.get(ApiUrls.TYPE_10_GOODS);
                requestBuilder.tag(this);
                requestBuilder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
                requestBuilder.param("cid", mCategoryId);
            }
            break;
            case 50: {
                requestBuilder = HttpClient.get(ApiUrls.TYPE_50_GOODS);
                requestBuilder.tag(this);
                requestBuilder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
                requestBuilder.param("cid", mCategoryId);
            }
            break;
            default:
                requestBuilder = HttpClient.get(ApiUrls.GOODS_WITH_SKUS);
                requestBuilder.tag(this);
                requestBuilder.path(ShopInfoManager.getInstance().getStoreId());
                requestBuilder.param("id", ShopInfoManager.getInstance().getStoreId());
                requestBuilder.param("cid", mCategoryId);
                requestBuilder.param("expand", "skus");
                break;
        }

        return requestBuilder;
    }

    @Override
    public void type() {
        if (mCategories != null) {
            mView.showCategoryFilter(mHasChild, mCategories);
        } else {
            RequestBuilder requestBuilder = HttpClient.get(ApiUrls.GOODS_CATEGORIES);
            requestBuilder.tag(this);
            requestBuilder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
            requestBuilder.converter(new JsonConverter(this, new CategoryJsonConverter(this)));
            requestBuilder.execute(new HttpCallback2<Wrapper>(this) {

                @Override
                public void onResponse(HttpResponse<Wrapper, String> response) {
                    if (response.isSuccess()) {
                        Wrapper wrapper = response.getData();
                        mCategories = wrapper.getCategoryList();
                        // mHasChild is true only when the response reports 1; any other value
                        // counts as no children.
                        mHasChild = wrapper.getHasChild() == 1;
                        mView.showCategoryFilter(mHasChild, mCategories);
                    } else {
                        mView.showToast(response.getMessage());
                    }
                    // Runs after success or failure so the loading state set before the call is
                    // undone either way.
                    mView.setFilterChecked(false);
                }
            });
        }
    }
}
