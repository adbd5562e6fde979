/*
 * Configures a goods list screen on top of GoodsListPresenter. Pull-to-refresh, reaching the list
 * end, tapping a row, the action button and the edit menu item are each forwarded to a
 * getPresenter() call. The overrides called back by the presenter push results into the adapter
 * and the SwipeRecyclerView footer. The view fields are filled by CheckView_ViewBinding, and the
 * constructor uses them right after super returns, so they must already be bound by then.
 * editMenuItem is set only once onCreateOptionsMenu has run.
 */
package com.synovia.telnevik.goods.category.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.goods.category.mvp.GoodsListPresenter;
import app.goods.category.mvp.GoodsListView2;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import widget.common.LoadMoreView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class CheckView extends GoodsListPresenter {

    /**
     * Views of list goods manager.
     */
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public AppCompatButton mBtnAction;

    public CheckAdapter adapter;
    public MenuItem editMenuItem;

    public CheckView(Activity activity, GoodsListView2 view) {
        super(activity, view);

        // Initiation views.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().showLoading();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividingLine = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor),
                0, dividingLine));

        // One LoadMoreView is both the footer row and the registered load-more view, so that same
        // instance receives the loadMoreFinish results given in showGoods and showPage.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().showEmpty();
            }
        });

        adapter = new CheckAdapter(getContext());
        // The tapped row's position is passed on unchanged to selectTab.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().selectTab(position));
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // While refreshing is true, the edit item is hidden and the button shows the remove label;
        // false shows the item again with the category label. This needs onCreateOptionsMenu to
        // have set editMenuItem first, or the call dereferences null.
        editMenuItem.setVisible(!refreshing);
        if (refreshing) {
            mBtnAction.setText(R.string.remove);
        } else {
            mBtnAction.setText(R.string.telnevik_goods_manager_categor);
        }
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        mRefreshLayout.setRefreshing(loadingMore);
    }

    public void dispatchAction(View view) {
        if (view.getId() == R.id.btn_action) {
            getPresenter().hideLoading();
        }
    }

    @Override
    public void setSortType(int selectPosition) {
        adapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGoods(List<GoodsInfo> goodsInfoList, Page page) {
        adapter.setGoodsList(goodsInfoList);
        adapter.notifyDataSetChanged();

        boolean dataEmpty = (goodsInfoList == null || goodsInfoList.isEmpty());
        // More pages remain while the current page is below the page count: page 1 of 3 gives
        // true, and page 3 of 3 gives false.
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();

        // Unlike showGoods, dataEmpty is fixed at false here, so an appended page is never
        // reported as an empty list; only hasMore is recomputed from the page.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_edit, menu);

        // The item is kept so that setRefreshing and onOptionsItemSelected can toggle its
        // visibility later.
        editMenuItem = menu.findItem(R.id.menu_edit);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            getPresenter().finishRefresh();
            // After a tap the item stays hidden until setRefreshing(false) shows it again.
            editMenuItem.setVisible(false);
        }
    }
}
