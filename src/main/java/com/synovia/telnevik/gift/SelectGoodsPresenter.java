/*
 * Runs a screen for choosing up to checkLimit goods. onCreate injects the Intent extras, builds
 * SelectGoodsView and loads page one of the goods for categoryId. The view calls back into the
 * GoodsSelectView methods. onRefresh appends further pages, selectGoods toggles one row, and
 * updateStock switches category and reloads. showFilter opens a search screen whose pick arrives
 * in onActivityResult, and showGoodsList returns the chosen goods as the result. goodsList holds
 * the rows shown, checkedGoods holds the chosen goods and is kept in step with each row's checked
 * flag, and page tracks the last page loaded.
 */
package com.synovia.telnevik.gift;

import android.content.Intent;
import org.apache.commons.collections4.CollectionUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.http.JsonConverter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.goods.category.Wrapper;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.log.Logger2;
import d.j.model.ApiUrls;
import app.gift.list.GoodsSelectPresenter;
import app.gift.list.GoodsSelectView;
import app.goods.category.CategoryJsonConverter;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import com.alibaba.android.arouter.launcher.ARouter;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectGoodsPresenter extends StatusBarActivity implements GoodsSelectView {

    /** Request code for choose goods. */
    public static final int REQUEST_CODE_CHOOSE_GOODS = 0x000A;
    /** Goods already checked when the screen opens. */
    public List<GoodsInfo> selectedGoods;
    /** Most goods that may be checked at once. */
    public int checkLimit;

    /**
     * Holds the SelectGoodsView built in onCreate; every UI update in this class goes through it.
     */
    public GoodsSelectPresenter view;
    /**
     * Stays null until updateStock picks a category; loadData and onRefresh send it as the cid
     * parameter.
     */
    public String categoryId;
    public Page page = new Page();

    /**
     * Filled by the first successful category request in showGoodsEmpty and reused after that.
     */
    public ArrayList<GoodsCategory> categories;
    public boolean hasChild;
    public List<GoodsInfo> goodsList;
    /**
     * Chosen goods, matched to rows by goodsId and never by identity; this list is what
     * showGoodsList returns.
     */
    public ArrayList<GoodsInfo> checkedGoods = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_gift_goods_select);
        // Must run before checkLimit and selectedGoods are read, since it fills both from the
        // Intent.
        ARouter.getInstance().inject(this);

        view = new SelectGoodsView(this, this);

        // A missing or non-positive limit closes the screen before any request is made.
        if (checkLimit <= 0) {
            Logger2.logWarning("The checkedCount is missing.");
            finish();
            return;
        }

        // Preselected goods count toward the limit from the start; e.g. with checkLimit 3 and two
        // preselected, only one more can be checked.
        if (CollectionUtils.isNotEmpty(selectedGoods)) {
            checkedGoods.addAll(selectedGoods);
        }

        view.setRefreshing(true);
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick from the search screen replaces the whole selection with that one goods, whatever
        // checkLimit is.
        if (requestCode == REQUEST_CODE_CHOOSE_GOODS && resultCode == RESULT_OK) {
            ActivityGoods activityGoods = data.getParcelableExtra("KEY_GOODS");
            boolean contain = false;

            if (!CollectionUtils.isEmpty(goodsList)) {
                for (int i = 0; i < goodsList.size(); i++) {
                    GoodsInfo goodsInfo = goodsList.get(i);
                    // When the picked goods is already a row, every checked row is unchecked and
                    // refreshed first, so only that row ends up checked.
                    if (TextUtils.equals(activityGoods.getId(), goodsInfo.getGoodsId())) {
                        contain = true;

                        // Clear last checked status.
                        for (int j = 0; j < goodsList.size(); j++) {
                            if (goodsList.get(j).isChecked()) {
                                goodsList.get(j).setChecked(false);
                                view.showCount(j);
                            }
                        }

                        // Set current checked status.
                        goodsList.get(i).setChecked(true);
                        view.showCount(i);

                        checkedGoods.clear();
                        checkedGoods.add(goodsInfo);
                        break;
                    }
                }
            }

            // When it is not a row, a GoodsInfo is built from the picked ActivityGoods and becomes
            // the only checked goods.
            if (!contain) {
                GoodsInfo goods = new GoodsInfo();
                goods.setChecked(true);
                goods.setGoodsId(activityGoods.getId());
                goods.setName(activityGoods.getGoodsName());
                goods.setImageUrl(activityGoods.getPicUrl());
                goods.setHasSku(activityGoods.getHasSku());
                goods.setMarketPrice(activityGoods.getMarketPrice());
                goods.setMinSalesPrice(activityGoods.getMinSalesPrice());
                goods.setMaxSalesPrice(activityGoods.getMaxSalesPrice());
                goods.setSalesPrice(activityGoods.getSalesPrice());

                checkedGoods.clear();
                checkedGoods.add(goods);

                // With no list loaded yet, the new goods becomes the whole list; otherwise the
                // existing rows are unchecked and the goods is appended at the end.
                if (goodsList == null) {
                    goodsList = new ArrayList<>();
                    goodsList.add(goods);
                    view.showGoods(goodsList, page);
                } else {
                    for (GoodsInfo goodsInfo : goodsList) {
                        if (goodsInfo.isChecked()) {
                            goodsInfo.setChecked(false);
                        }
                    }

                    goodsList.add(goods);
                    view.showEmptyView();
                }
            }
        }
    }

    @Override
    public void loadData() {
        // Always asks for page 1 with 20 per page and then replaces goodsList and page, so it
        // serves both the first load and a category change.
        HttpClient.get(ApiUrls.GOODS_LIST).param("cid", categoryId)
                .param("per-page", 20).param("page", 1).execute(new
                HttpCallback2<ListWrapper<GoodsInfo>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<GoodsInfo>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<GoodsInfo> wrapper = response.getData();
                            goodsList = wrapper.getList();
                            page = wrapper.getPage();

                            //====================
                            // Find checked goods
                            //====================
                            if (CollectionUtils.isNotEmpty(goodsList) && CollectionUtils.isNotEmpty(selectedGoods)) {
                                for (GoodsInfo goodsChecked : selectedGoods) {
                                    for (GoodsInfo goodsInfo : goodsList) {
                                        if (TextUtils.equals(goodsChecked.getGoodsId(), goodsInfo
                                                .getGoodsId())) {
                                            goodsInfo.setChecked(true);
                                        }
                                    }
                                }
                            }

                            view.showGoods(goodsList, page);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // The refresh indicator is cleared on success and failure alike.
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Asks for the page after page.getCurrentPage(); e.g. once page 2 has loaded, it requests
        // page 3.
        HttpClient.get(ApiUrls.GOODS_LIST).param("cid", categoryId)
                .param("per-page", 20).param("page", page
                .getCurrentPage() + 1).execute(new HttpCallback2<ListWrapper<GoodsInfo>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<GoodsInfo>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<GoodsInfo> wrapper = response.getData();
                    List<GoodsInfo> newList = wrapper.getList();

                    // An empty page leaves goodsList and page unchanged, so the next call asks for
                    // the same page again.
                    if (CollectionUtils.isNotEmpty(newList)) {
                        // Goods are checked before those list loaded.
                        if (CollectionUtils.isNotEmpty(selectedGoods)) {
                            for (GoodsInfo goodsChecked : selectedGoods) {
                                for (GoodsInfo goodsInfo : newList) {
                                    if (TextUtils.equals(goodsChecked.getGoodsId(), goodsInfo
                                            .getGoodsId())) {
                                        goodsInfo.setChecked(true);
                                    }
                                }
                            }
                        }

                        // Drop goods that are already in the list.
                        if (!CollectionUtils.isEmpty(newList)) {
                            // Incoming goods whose goodsId is already in goodsList are dropped, so
                            // no goods is shown twice.
                            Iterator<GoodsInfo> iterator = newList.iterator();
                            while (iterator.hasNext()) {
                                GoodsInfo next = iterator.next();
                                for (GoodsInfo goodsInfo : goodsList) {
                                    if (TextUtils.equals(next.getGoodsId(), goodsInfo.getGoodsId()))
                                     {
                                        iterator.remove();
                                    }
                                }
                            }
                        }

                        goodsList.addAll(newList);
                        page = wrapper.getPage();
                    }
                } else {
                    view.showToast(response.getMessage());
                }
                // showPage is called even after a failure, with page unchanged.
                view.showPage(page);
            }
        });
    }

    @Override
    public void selectGoods(int position) {
        GoodsInfo goods = goodsList.get(position);

        // Goods with isSearch 1 cannot be toggled; this matches the disabled check box in the
        // adapter.
        if (goods.getIsSearch() == 1) {
            return;
        }

        int clearIndex = -1;
        // The match is by goodsId because checkedGoods may hold parsed or search-built objects
        // that are different instances from the rows.
        for (int i = 0; i < checkedGoods.size(); i++) {
            GoodsInfo goodsInfo = checkedGoods.get(i);
            if (TextUtils.equals(goods.getGoodsId(), goodsInfo.getGoodsId())) {
                clearIndex = i;
            }
        }

        // A tap unchecks an already chosen goods; otherwise the goods is checked only if a slot is
        // free. e.g. with checkLimit 2 and two chosen, a third tap leaves its row unchecked and
        // shows the limit message.
        if (clearIndex >= 0) {// Clear select.
            checkedGoods.remove(clearIndex);
            goods.setChecked(false);
            view.showCount(position);
        } else if (checkLimit <= checkedGoods.size()) {// Over limit.
            goods.setChecked(false);
            view.showCount(position);
            view.showToast(getString(R.string.telnevik_gift_select_limit, checkLimit));
        } else {// Select.
            goods.setChecked(true);
            view.showCount(position);
            checkedGoods.add(goods);
        }
    }

    @Override
    public void showGoodsList() {
        // At least one goods must be chosen; the result goes back under KEY_OBJECT as a parcelable
        // list with RESULT_OK.
        if (CollectionUtils.isEmpty(checkedGoods)) {
            view.showToast(R.string.telnevik_select_item_little);
        } else {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("KEY_OBJECT", checkedGoods);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void showFilter() {
        // Opens the search screen with KEY_INTEGER 20 and the current categoryId; its pick comes
        // back to onActivityResult under REQUEST_CODE_CHOOSE_GOODS.
        ARouter.getInstance().build("/telnevik/activity/goods/search").withInt("KEY_INTEGER", 20).withString
                ("KEY_STRING", categoryId).navigation(this, REQUEST_CODE_CHOOSE_GOODS);
    }

    @Override
    public void showGoodsEmpty() {
        // Categories are requested only when none are cached, and the request is tagged with this
        // activity.
        if (categories != null) {
            view.showCategories(hasChild, categories);
        } else {
            HttpClient.get(ApiUrls.GOODS_CATEGORY).tag(this).param("shop_id", ShopInfoManager.getInstance()
                    .getStoreId()).converter(new JsonConverter(this, new CategoryJsonConverter(this)))
                    .execute(new HttpCallback2<Wrapper>(this) {
                @Override
                public void onResponse(HttpResponse<Wrapper, String> response) {
                    if (response.isSuccess()) {
                        Wrapper wrapper = response.getData();
                        categories = wrapper.getCategoryList();
                        hasChild = wrapper.getHasChild() == 1;
                        view.showCategories(hasChild, categories);
                    } else {
                        view.showToast(response.getMessage());
                    }
                    view.setRefreshing(false);
                }
            });
        }
    }

    @Override
    public void updateStock(int position, int index) {
        // Position 0 never uses a child; for other positions, index -1 means the parent itself.
        // e.g. position 2 with index 1 loads the second child of the third category.
        GoodsCategory category = categories.get(position);
        String parentId = category.getId();
        String childId = "";
        if (position != 0 && index != -1) {// Has child index.
            GoodsCategory child = category.getChildren().get(index);
            childId = child.getId();
        }
        // An empty child id falls back to the parent id, and the list then reloads from page 1.
        if (StringUtils.isNotEmpty(childId)) {
            categoryId = childId;
        } else {
            categoryId = parentId;
        }
        view.setRefreshing(true);
        loadData();
    }

}
