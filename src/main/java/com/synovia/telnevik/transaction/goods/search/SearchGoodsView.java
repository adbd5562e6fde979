/*
 * Builds a goods search screen: a SwipeRecyclerView list with a load-more footer and item gaps
 * inside a pull-to-refresh layout, plus a SearchView in the toolbar. A query reaches startSearch
 * either from a keyboard submit or from the menu confirm item. startSearch hides the keyboard,
 * turns on the refresh spinner and hands the text to the presenter. Taps, long presses and the
 * adapter's button callbacks go to presenter methods with the item position. The presenter's
 * callbacks, such as showGoods, setLoadingState and clearSelection, feed results back into the
 * adapter, the footer and the spinner.
 */
package com.synovia.telnevik.transaction.goods.search;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.telnevik.transaction.entity.Goods;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.goods.select.GoodsListAdapter;
import app.goods.select.GoodsSearchPage;
import app.goods.select.GoodsSearchPresenter;
import app.goods.search.dialog.EmptyDialogClick;
import app.goods.search.dialog.SearchGoodsDeleteClick;
import app.util.ScreenUtil;
import widget.common.LoadMoreView;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

/**
 * 商品搜索
 */
public class SearchGoodsView extends GoodsSearchPresenter {

    /**
     * Assigned only in onCreateOptionsMenu, so it is null until the menu has been created;
     * onOptionsItemSelected reads it.
     */
    public SearchView mSearchView;
    public GoodsListAdapter mAdapter;

    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    /**
     * mRecyclerView and mRefreshLayout are dereferenced in this body, so they must already be
     * assigned when it runs; SearchGoodsView_ViewBinding is the code here that assigns them.
     */
    public SearchGoodsView(Activity activity, GoodsSearchPage page) {
        super(activity, page);

        // 商品列表
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is added as a footer and registered as the load-more view, so it
        // is the footer updated when setLoadingState calls loadMoreFinish.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().hideLoading());
        // One dp_10 offset in pixels is passed for both spacing arguments and the divider colour
        // is transparent, so items are separated by empty gaps only.
        int offset = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), offset, offset));

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showEmpty());
        // initItemListeners must come after this line because it dereferences mAdapter.
        mAdapter = new GoodsListAdapter(getContext(), getPresenter().getPageIndex());
        mRecyclerView.setAdapter(mAdapter);
        initItemListeners();
    }

    /**
     * Both search paths call this with trimmed text; the spinner turned on here stays on until
     * clearSelection turns it off.
     */
    public final void startSearch(String like) {
        hideKeyboard();
        mRefreshLayout.setRefreshing(true);
        getPresenter().searchGoods(like);
        // This is the same presenter call that pull-to-refresh makes, run right after searchGoods.
        getPresenter().showEmpty();
    }

    @Override
    public void onTabSelected(int tabPosition) {
        mAdapter.notifyItemChanged(tabPosition);
    }

    // 设置item点击事件
    public final void initItemListeners() {
        mAdapter.setClickListener((view, position) -> getPresenter().showSelectedCount(position));
        mAdapter.setLongClickListener((view, position) -> getPresenter().setSelectedCount(position));
        mAdapter.setQuantityListener((view, position) -> getPresenter().setSelectionMode(position));
        mAdapter.setPriceListener((view, position) -> getPresenter().setPageCount(position));
        mAdapter.setDeleteListener((view, position) -> getPresenter().setTotalCount(position));
        // A select callback does not act directly: it opens a cancelable confirm dialog, and only
        // the positive button carries the action on, through a SearchGoodsDeleteClick holding this
        // view and the position.
        mAdapter.setSelectListener((view, position) -> {
            AlertDialog.newBuilder(getContext())
                    .setCancelable(true)
                    .setTitle(R.string.title_dialog)
                    .setMessage(R.string.telnevik_goods_delete_title)
                    .setPositiveButton(R.string.confirm, new SearchGoodsDeleteClick(this, position))
                    .setNegativeButton(R.string.cancel, new EmptyDialogClick(this))
                    .show();
        });
        mAdapter.setCheckListener((view, position) -> getPresenter().setListState(position));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_action_search);
        mSearchView = (SearchView) searchItem.getActionView();
        // The width is the screen width minus 120 dp converted to pixels; on a 1080 px screen at
        // 3x density that is 1080 - 360 = 720 px.
        mSearchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0F));
        // 默认以搜索图标的形式显示
        mSearchView.setIconifiedByDefault(true);
        // 将搜索框展开,false:搜索框是展开的,true:搜索框是缩起来的,只留下一个搜索的图标
        mSearchView.setIconified(false);
        // 不显示提交按钮
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is trimmed, as on the menu confirm path. Returning true
                // tells SearchView the submit was handled here.
                startSearch(query.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling; no search runs
                // until submit.
                return false;
            }
        });
        // Setting a null query with submit false clears the text without starting a search;
        // returning true overrides SearchView's default close handling, so the field stays open
        // and empty.
        mSearchView.setOnCloseListener(() -> {
            // 清除搜索文本
            mSearchView.setQuery(null, false);
            return true;
        });

    }

    @Override
    public void onRefresh() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search_confirm:
                // This branch reads mSearchView, so it relies on onCreateOptionsMenu having run
                // first.
                startSearch(mSearchView.getQuery().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void clearSelection() {
        // Ends the refresh spinner that startSearch or onRefresh turned on.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showGoods(List<Goods> goodsList) {
        mAdapter.setGoodsList(goodsList);
    }

    @Override
    public void setLoadingState(boolean hadLoading, boolean hasMore) {
        // Forwards both flags unchanged to the recycler's load-more footer.
        mRecyclerView.loadMoreFinish(hadLoading, hasMore);
    }

    @Override
    public void showSelectedCount(int selectedCount) {
        mAdapter.notifyItemRemoved(selectedCount);
    }
}
