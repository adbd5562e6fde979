/*
 * Shows a paged list of goods for one activity type, marks goods the caller already chose, and
 * returns the tapped item as the result. onCreate injects the intent extras, creates a
 * SelectGoodsView, sets a title by type, has the view build the list, then loads the first page.
 * showLoading resets paging and calls showEmpty, which requests the next page and then replaces or
 * appends to goodsList before pushing it to the view. showPageCount finishes the screen with the
 * chosen item under "KEY_DATA".
 */
package com.synovia.telnevik.template.select.market;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.template.entity.ActivityGoods;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.telnevik.template.mvp.ActivityGoodsPresenter;
import app.telnevik.template.mvp.ActivityGoodsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择活动商品列表
 */
public class SelectGoodsActivity extends StatusBarActivity implements ActivityGoodsView {

    /**
     * Read from "KEY_INTEGER"; codes 1–6 and 9 pick a title, and any other value still loads goods
     * but sets no title.
     */
    public int activityType;

    /**
     * Filled from "KEY_DATA"; a matching item is shown checked but stays selectable.
     */
    public ActivityGoods selectedGoods; // 当前已选数据

    /**
     * Filled from "KEY_LIST"; matching items are shown checked and disabled.
     */
    public ArrayList<ActivityGoods> checkedGoods; // 多选情况下选中数据（不可更改）

    public ActivityGoodsPresenter presenter;

    /**
     * Replaced by the page object the server returns, so currentPage reflects the last page
     * received.
     */
    public Page page = new Page();
    /**
     * Holds every page loaded since the last refresh, and item click positions index into it.
     */
    public List<ActivityGoods> goodsList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the switch below, since activityType is still 0 until the extras are
        // injected.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_template);
        presenter = new SelectGoodsView(this, this);
        switch (activityType) {
            case 1:
                presenter.setTitle(R.string.telnevik_template_title_activity_miao);
                break;
            case 2:
                presenter.setTitle(R.string.telnevik_template_title_activity_pin);
                break;
            case 3:
                presenter.setTitle(R.string.telnevik_template_title_activity_bargin);
                break;
            case 4:
                presenter.setTitle(R.string.telnevik_template_title_activity_recommend);
                break;
            case 5:
                presenter.setTitle(R.string.telnevik_template_title_activity_groupon);
                break;
            case 6:
                presenter.setTitle(R.string.telnevik_template_title_activity_reductionoff);
                break;
            case 9:
                presenter.setTitle(R.string.telnevik_template_title_activity_lottery);
                break;
        }
        // Creates the adapter, so it must run before any loadGoods call.
        presenter.selectPosition(activityType);

        presenter.setLoading(true);
        showLoading();
    }

    @Override
    public void showLoading() {
        // A current page of 0 makes the next request ask for page 1, so a refresh restarts from
        // the top.
        page.setCurrentPage(0);
        showEmpty();
    }

    @Override
    public void showEmpty() {
        GetRequest.Builder httpParams = HttpClient.get(ApiUrls.ACTIVITY_GOODS_LIST);
        // Asks for the page after the last one received, e.g. after the server reports page 2 this
        // sends 3.
        httpParams.param("page", page.getCurrentPage() + 1);
        httpParams.param("per_page", 20);
        httpParams.param("activity_type", activityType);
        httpParams.execute(new HttpCallback<ListWrapper<ActivityGoods>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<ActivityGoods>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<ActivityGoods> wrapper = response.getData();
                    List<ActivityGoods> activityGoodsList = wrapper.getList();
                    // Marking happens before the merge, so both the replace and the append paths
                    // carry the flags.
                    markCheckedGoods(activityGoodsList);
                    Page newPage = wrapper.getPage();
                    // If the response has no page info, the previous page object is kept.
                    if (newPage != null) {
                        page = newPage;
                    }

                    // Page 1, or no paging info, starts a new list; later pages are appended, e.g.
                    // currentPage 3 adds to pages 1–2.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        goodsList = activityGoodsList;
                    } else {
                        goodsList.addAll(activityGoodsList);
                    }

                    presenter.loadGoods(goodsList);
                    // The second argument means more pages exist: pageCount 5 with currentPage 3
                    // gives true, 5 with 5 gives false, and a missing page gives false.
                    presenter.setRefreshState(goodsList.isEmpty(),
                            !(newPage == null || page.getPageCount() <= page.getCurrentPage()));
                } else {
                    // On failure goodsList is left as it was and only a toast is shown.
                    presenter.showToast(response.getMessage());
                }
                // The spinner is stopped on both success and failure.
                presenter.setLoading(false);
            }
        });
    }

    @Override
    public void showPageCount(int position) {
        ActivityGoods activityGoods = goodsList.get(position);

        Intent intent = new Intent();
        intent.putExtra("KEY_DATA", activityGoods);
        // The result uses the same "KEY_DATA" key that the selected item came in on.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Matches items by id with TextUtils.equals, and flags only items that match. Items with no
     * match are left as they are. The selectedGoods pass runs second, so an item found in both
     * lists ends up checked and enabled.
     */
    public final void markCheckedGoods(List<ActivityGoods> data) {
        if (checkedGoods != null) {
            for (ActivityGoods activityGoods : data) {
                for (ActivityGoods selectedGoods : checkedGoods) {
                    if (TextUtils.equals(activityGoods.getId(), selectedGoods.getId())) {
                        activityGoods.setChecked(true);
                        activityGoods.setUnEnabled(true);
                    }
                }
            }
        }
        if (selectedGoods != null) {
            for (ActivityGoods activityGoods : data) {
                if (TextUtils.equals(activityGoods.getId(), selectedGoods.getId())) {
                    activityGoods.setChecked(true);
                    activityGoods.setUnEnabled(false);
                }
            }
        }
    }
}
