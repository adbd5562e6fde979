/*
 * Holds the page's refresh layout, list and action button, and turns user actions into calls on
 * the view interface. Pull-to-refresh calls showLoading, reaching the list end calls showEmpty,
 * and a checkbox change calls setSelected with the row position. The search menu item calls
 * submitSelection, and the submit button calls finishRefresh. In the other direction,
 * setRefreshing, filterByName, showGoods and showPage update what is on screen.
 */
package com.synovia.telnevik.goods.category.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.goods.category.mvp.GoodsSelectPresenter;
import app.goods.category.mvp.GoodsSelectView;
import widget.common.LoadMoreView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import widget.listener.OnCheckableChangeListener;

import java.util.List;

public class SelectView extends GoodsSelectPresenter {

    SwipeRefreshLayout mRefreshLayout;
    SwipeRecyclerView mRecyclerView;
    AppCompatButton mBtnAction;

    private SelectAdapter adapter;

    public SelectView(Activity activity, GoodsSelectView view) {
        super(activity, view);
        // The view fields are used straight after super(), so they must already be set when that
        // constructor returns.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().showLoading();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = getColor(R.color.dividerLineColor);
        int height = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        // Draws a divider in dividerLineColor with a height of dp_point_1 between rows.
        mRecyclerView.addItemDecoration(new Api21ItemDivider(color, 0, height));
        // One LoadMoreView is both added as the list footer and registered as the load-more view,
        // so the footer follows loadMoreFinish calls.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().showEmpty();
            }
        });
        adapter = new SelectAdapter(getContext());
        adapter.setItemCheckListener(new OnCheckableChangeListener() {
            @Override
            public void onCheckedChanged(Checkable checkable, int position, boolean checked) {
                getPresenter().setSelected(checked, position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_goods_category_select_goods, menu);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void filterByName(String count) {
        // Puts the count text into the button's label format. The text is either the server's raw
        // string or a number the activity computed.
        mBtnAction.setText(getString(R.string.telnevik_category_goods_select_count, count));
    }

    void onViewClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // The submit button saves the current ticks through finishRefresh.
            getPresenter().finishRefresh();
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            getPresenter().submitSelection();
        }
    }

    @Override
    public void showGoods(List<GoodsInfo> list, Page data) {
        adapter.setGoodsList(list);
        adapter.notifyDataSetChanged();
        boolean empty = list == null || list.isEmpty();
        // The second argument says whether more pages remain: page 2 of 5 gives true, page 5 of 5
        // gives false. data must not be null.
        mRecyclerView.loadMoreFinish(empty, data.getCurrentPage() < data.getPageCount());
    }

    @Override
    public void showPage(Page data) {
        adapter.notifyDataSetChanged();
        // Passes a non-empty result every time, because the list already holds the earlier pages
        // even when the new page brought nothing.
        mRecyclerView.loadMoreFinish(false, data.getCurrentPage() < data.getPageCount());
    }
}
