/*
 * Acts as the presenter of the market search screen: it builds MarketSearchView around itself,
 * loads the first page on creation, and handles paging, selection and submission. Loaded goods
 * live in mGoodsInfoList, selected ones in mSelectedGoods, and the latest page info in mPage. Each
 * GoodsInfo carries its own checked flag, which the activity keeps in step with mSelectedGoods.
 * Results go back through view calls. setKeyword must come before refresh for a query to apply,
 * and loadMore needs mPage from a successful refresh.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.content.DialogInterface;
import com.yanzhenjie.alertdialog.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.HttpRequest2;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfoWrapper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarketSearchActivity extends BaseActivity implements ReservationContract.MarketSearchPresenter {
    /**
     * Sent as per-page on every list request.
     */
    private static final int PER_PAGE = 20;

    private ReservationContract.MarketSearchBaseView mView;
    private String mKeyword;
    /**
     * Null until the first successful refresh; loadMore appends to this same list, which was
     * handed to the view.
     */
    private List<GoodsInfo> mGoodsInfoList;
    /**
     * Each entry also has its checked flag set; contains checks keep it free of duplicates.
     */
    private List<GoodsInfo> mSelectedGoods = new ArrayList<>();
    /**
     * Page info of the latest successful load; null before the first.
     */
    private Page mPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_distribution_search);

        // The view exists before refresh so callbacks have somewhere to report.
        mView = new MarketSearchView(this, this);
        // Shown here because refresh itself only hides the indicator.
        mView.showRefreshing(true);
        refresh();
    }

    @Override
    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    public void refresh() {
        // The selection and its display are reset once the new list arrives, so a new keyword starts
        // with nothing selected.
        HttpRequest request = new HttpRequest<>(ApiUrls.MARKET_GOODS_LIST, RequestMethod.GET, GoodsInfoWrapper.class);
        // Always page 1; q carries mKeyword, which is unset before the first submitted search.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("type", 1)
                .add("q", mKeyword)
                .add("page", 1)
                .add("per-page", PER_PAGE);
        request(request, new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (response.isSuccess()) {
                    GoodsInfoWrapper wrapper = response.get();
                    mSelectedGoods.clear();
                    mView.setAllChecked(false);
                    mView.showCheckedCount(0);
                    // The list and page are replaced, not merged.
                    mGoodsInfoList = wrapper.getGoodsInfoList();
                    mPage = wrapper.getPage();
                    mView.showGoodsList(mGoodsInfoList, mPage);
                } else {
                    mView.showMessage(response.getMessage());
                }
                // Hidden after both success and failure.
                mView.showRefreshing(false);
            }
        }, true);
    }

    @Override
    public void loadMore() {
        HttpRequest request = new HttpRequest<>(ApiUrls.MARKET_GOODS_LIST, RequestMethod.GET, GoodsInfoWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("type", 1)
                .add("q", mKeyword)
                .add("page", mPage.getCurrentPage() + 1)
                .add("per-page", PER_PAGE);
        request(request, new HttpCallback<GoodsInfoWrapper>() {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
                if (response.isSuccess()) {
                    GoodsInfoWrapper wrapper = response.get();
                    List<GoodsInfo> goodsInfoList = wrapper.getGoodsInfoList();
                    // An empty page leaves the list and mPage as they were, so hasMore is
                    // recomputed from the old page.
                    if (goodsInfoList != null && !goodsInfoList.isEmpty()) {
                        mGoodsInfoList.addAll(goodsInfoList);
                        mPage = wrapper.getPage();
                        // The total grew, so select-all is re-evaluated: 20 of 20 selected becomes
                        // 20 of 40 and the box unchecks.
                        updateCheckState();
                    }
                    mView.updateLoadMore(mPage);
                } else {
                    mView.showMessage(response.getMessage());
                    // Called on failure too so the footer leaves its loading state.
                    mView.updateLoadMore(mPage);
                }
            }
        }, true);
    }

    @Override
    public void toggleItemChecked(int position) {
        // The position is used directly as an index into mGoodsInfoList, so adapter rows must
        // match list order.
        GoodsInfo goodsInfo = mGoodsInfoList.get(position);
        goodsInfo.setChecked(!goodsInfo.isChecked());
        mView.refreshGoodsItem(position);

        // contains relies on GoodsInfo equality to avoid adding an item twice or removing a
        // missing one.
        if (goodsInfo.isChecked()) {
            if (!mSelectedGoods.contains(goodsInfo)) {
                mSelectedGoods.add(goodsInfo);
            }
        } else {
            if (mSelectedGoods.contains(goodsInfo)) {
                mSelectedGoods.remove(goodsInfo);
            }
        }

        updateCheckState();
    }

    @Override
    public void checkAll(boolean checked) {
        // Before the first load the list is null and nothing happens.
        if (mGoodsInfoList != null) {
            for (GoodsInfo goodsInfo : mGoodsInfoList) {
                goodsInfo.setChecked(checked);
                if (checked) {
                    if (!mSelectedGoods.contains(goodsInfo)) {
                        mSelectedGoods.add(goodsInfo);
                    }
                } else {
                    if (mSelectedGoods.contains(goodsInfo)) {
                        mSelectedGoods.remove(goodsInfo);
                    }
                }
            }
            // A full refresh, since every row's check may have changed.
            mView.refreshGoodsList();
            updateCheckState();
        }
    }

    private void updateCheckState() {
        mView.showCheckedCount(mSelectedGoods.size());
        // The box is checked when the counts match; an empty list with nothing selected also
        // counts as all checked.
        mView.setAllChecked(mGoodsInfoList.size() == mSelectedGoods.size());
    }

    @Override
    public void submitGoods() {
        // Nothing selected shows a toast and sends no request.
        if (mSelectedGoods.isEmpty()) {
            mView.showToast(R.string.telnevik_distribution_join_null);
        } else {
            // Ids are joined with commas, e.g. 12 and 15 become "12,15".
            List<Object> goodsIdList = new ArrayList<>();
            for (GoodsInfo selectedGood : mSelectedGoods) {
                goodsIdList.add(selectedGood.getGoodsId());
            }

            HttpRequest2 request = new HttpRequest2(ApiUrls.DISTRIBUTION_GOODS_ADD, RequestMethod.POST);
            request.add("shop_id", SessionManager.getInstance().getStoreId())
                    .add("goods_id", TextUtils.join(",", goodsIdList));
            request(request, new HttpCallback<String>() {
                @Override
                public void onResponse(HttpResponse<String> response) {
                    if (response.isSuccess()) {
                        // The selection stays until the user picks a dialog button.
                        showAddDialog();
                    } else {
                        mView.showMessage(response.getMessage());
                    }
                }
            });
        }
    }

    private void showAddDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.telnevik_dialog_distribution_add, null, false);
        // Not cancelable, so the user must pick one of the two buttons; both reset and reload the
        // list.
        AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.album_title)
                .setView(contentView)
                .setPositiveButton(R.string.telnevik_distribution_add_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears the box without triggering checkAll; refresh clears the selection
                        // once its response arrives.
                        mView.setAllChecked(false);
                        mView.showRefreshing(true);
                        refresh();
                        // This button also opens the distribution setting route after starting the
                        // reload.
                        ARouter.getInstance()
                                .build("/telnevik/distribution/setting")
                                .navigation();
                    }
                })
                .setNegativeButton(R.string.telnevik_distribution_add_resume, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mView.setAllChecked(false);
                        mView.showRefreshing(true);
                        refresh();
                    }
                })
                .show();
    }
}
