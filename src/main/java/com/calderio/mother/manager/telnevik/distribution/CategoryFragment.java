/*
 * Loads a tab's goods page by page from the market list (type 1), keeps the checked goods in a
 * selection list and posts their ids to join the store's distribution. MarketListView draws
 * everything and calls back into the BaseTabCallback methods. A full reload runs after the view
 * opens, after a new sort, after a sub category tap and after a successful join, and each
 * successful reload clears the selection. The selection therefore holds only goods of the loaded
 * list. List requests carry the fragment as their tag for cancellation in onDestroyView.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.distribution.entity.DistributionCategory;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfoWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of the distribution market: the goods of its category (narrowed by a sub category from
 * the header, ordered by sortBy), with a selection that joins the store's distribution.
 */
public class CategoryFragment extends BaseFragment implements ReservationContract.BaseTabCallback {

    /** Sub categories per header page: two rows of five. */
    private static final int CATEGORIES_PER_PAGE = 10;
    /**
     * Goods per request page; loadMore asks for the page after mPage's current one.
     */
    private static final int PER_PAGE = 20;

    /**
     * Null when built with the empty constructor; goodsRequest then sends an empty cat_id and no
     * sub categories are shown.
     */
    private DistributionCategory mCategory;
    private ReservationContract.BaseCardView mView;
    /**
     * Kept across reloads, so paging, sub category taps and joins reload in the chosen order.
     */
    private String mSort = "";
    /**
     * Null means the whole category; it is sent as sub_cat_id with each list request.
     */
    private String mSubCategoryId;
    private List<GoodsInfo> mGoodsInfoList;
    /**
     * Checked goods, the same objects as in mGoodsInfoList, whose checked flags follow membership
     * here.
     */
    private final List<GoodsInfo> mSelectedGoods = new ArrayList<>();
    /**
     * Paging of the last page loaded; loadMore reads its current page, so it needs one successful
     * refresh first.
     */
    private Page mPage;

    public CategoryFragment() {
    }

    @SuppressLint("ValidFragment")
    public CategoryFragment(DistributionCategory category) {
        mCategory = category;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_distribution_market, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Made before the first refresh, because the response callbacks draw through it.
        mView = new MarketListView(view, this);
        if (mCategory != null) {
            // The split is cached on the category, so a recreated view reuses the same pages and
            // onCategoryClick can index them.
            List<List<GoodsCategory>> pages = mCategory.getCategoryPageList();
            if (pages == null) {
                pages = splitPages(mCategory.getCategoryList());
                mCategory.setCategoryPageList(pages);
            }
            mView.showCategories(pages);
        }
        mView.showCheckedCount(0);
        mView.showRefreshing(true);
        refresh();
    }

    @Override
    public void onDestroyView() {
        // Cancels the HttpRequest calls tagged with this fragment, so their responses do not reach
        // mView after the view is gone.
        HttpRequest.cancel(this);
        super.onDestroyView();
    }

    private static List<List<GoodsCategory>> splitPages(List<GoodsCategory> children) {
        List<List<GoodsCategory>> pages = new ArrayList<>();
        if (children != null) {
            // Steps by ten: 23 sub categories give pages of 10, 10 and 3. Copying each subList
            // detaches the pages from the source list.
            for (int i = 0; i < children.size(); i += CATEGORIES_PER_PAGE) {
                pages.add(new ArrayList<>(children.subList(i, Math.min(children.size(), i + CATEGORIES_PER_PAGE))));
            }
        }
        return pages;
    }

    /** Orders the list by the given key ("" for the default order) and loads it again. */
    public void sortBy(String sort) {
        mSort = sort;
        // Before the view exists, only the key is stored; the refresh in onViewCreated then uses
        // it.
        if (mView != null) {
            mView.showRefreshing(true);
            refresh();
        }
    }

    private HttpRequest<GoodsInfoWrapper> goodsRequest(int page) {
        // Type 1 asks for market goods; StatusTab uses type 2 on the same address for goods
        // already in distribution.
        HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(ApiUrls.MARKET_GOODS_LIST, RequestMethod.GET, GoodsInfoWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("type", 1)
                .add("cat_id", mCategory == null ? "" : mCategory.getId())
                .add("sub_cat_id", mSubCategoryId)
                .add("sort", mSort)
                .add("page", page)
                .add("per-page", PER_PAGE);
        request.setTag(this);
        return request;
    }

    @Override
    public void refresh() {
        goodsRequest(1).execute(new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (response.isSuccess()) {
                    GoodsInfoWrapper wrapper = response.get();
                    // New goods objects come back, so the old selection, the select-all box and
                    // the count are reset before the list is replaced.
                    mSelectedGoods.clear();
                    mView.setAllChecked(false);
                    mView.showCheckedCount(0);
                    mGoodsInfoList = wrapper.getGoodsInfoList();
                    // An absent list is kept as empty, so later paging, checking and counting do
                    // not meet null.
                    if (mGoodsInfoList == null) {
                        mGoodsInfoList = new ArrayList<>();
                    }
                    mPage = wrapper.getPage();
                    mView.showOnlineCount(wrapper.getGoodsNum());
                    mView.setOnlineTipVisible(wrapper.getGoodsNum() > 0);
                    mView.showGoodsList(mGoodsInfoList, mPage);
                } else {
                    mView.showMessage(response.getMessage());
                }
                // Runs for success and failure alike, so the spinner stops either way.
                mView.showRefreshing(false);
            }
        });
    }

    @Override
    public void loadMore() {
        // Asks for the page after the last one loaded, e.g. page 3 after page 2.
        goodsRequest(mPage.getCurrentPage() + 1).execute(new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (response.isSuccess()) {
                    List<GoodsInfo> goodsInfoList = response.get().getGoodsInfoList();
                    // An empty page leaves mPage as it was, so updateLoadMore gets the same paging
                    // again.
                    if (goodsInfoList != null && !goodsInfoList.isEmpty()) {
                        mGoodsInfoList.addAll(goodsInfoList);
                        mPage = response.get().getPage();
                        // The list grew, so select-all goes off if it was on, while the checked
                        // count stays.
                        updateCheckState();
                    }
                } else {
                    mView.showMessage(response.getMessage());
                }
                mView.updateLoadMore(mPage);
            }
        });
    }

    @Override
    public void toggleItemChecked(int position) {
        GoodsInfo goodsInfo = mGoodsInfoList.get(position);
        goodsInfo.setChecked(!goodsInfo.isChecked());
        mView.refreshGoodsItem(position);
        if (goodsInfo.isChecked()) {
            // Keeps one selection entry per goods.
            if (!mSelectedGoods.contains(goodsInfo)) {
                mSelectedGoods.add(goodsInfo);
            }
        } else {
            mSelectedGoods.remove(goodsInfo);
        }
        updateCheckState();
    }

    @Override
    public void checkAll(boolean checked) {
        if (mGoodsInfoList == null) {
            return;
        }
        // Sets every loaded row and keeps the selection in step; goods already selected are not
        // added again.
        for (GoodsInfo goodsInfo : mGoodsInfoList) {
            goodsInfo.setChecked(checked);
            if (checked) {
                if (!mSelectedGoods.contains(goodsInfo)) {
                    mSelectedGoods.add(goodsInfo);
                }
            } else {
                mSelectedGoods.remove(goodsInfo);
            }
        }
        mView.refreshGoodsList();
        updateCheckState();
    }

    private void updateCheckState() {
        mView.showCheckedCount(mSelectedGoods.size());
        // Select-all is on only for a non-empty list with every row selected: 20 loaded and 20
        // selected turns it on, 0 and 0 does not.
        mView.setAllChecked(!mGoodsInfoList.isEmpty() && mGoodsInfoList.size() == mSelectedGoods.size());
    }

    @Override
    public void submitGoods() {
        // With nothing checked, only a toast is shown and no request goes out.
        if (mSelectedGoods.isEmpty()) {
            mView.showToast(R.string.telnevik_distribution_join_null);
            return;
        }
        List<String> goodsIds = new ArrayList<>();
        for (GoodsInfo goodsInfo : mSelectedGoods) {
            goodsIds.add(goodsInfo.getGoodsId());
        }
        HttpRequest2 request = new HttpRequest2(ApiUrls.DISTRIBUTION_GOODS_ADD, RequestMethod.POST);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("goods_id", TextUtils.join(",", goodsIds));
        request.setTag(this);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    mView.showMessage(R.string.telnevik_distribution_add_succeed);
                    // A successful join reloads page one, which also clears the selection.
                    mView.showRefreshing(true);
                    refresh();
                } else {
                    mView.showMessage(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onCategoryClick(int parentIndex, int childIndex) {
        // parentIndex is the header page and childIndex the position on it, as
        // CategoryPagerAdapter reports them.
        GoodsCategory subCategory = mCategory.getCategoryPageList().get(parentIndex).get(childIndex);
        // Tapping the chosen sub category again shows the whole category.
        mSubCategoryId = subCategory.getId().equals(mSubCategoryId) ? null : subCategory.getId();
        mView.showRefreshing(true);
        refresh();
    }
}
