/*
 * Screen view for picking goods: connects a search box, a pull-to-refresh list with a load-more
 * footer and a confirm menu item to the presenter. User actions become the presenter calls
 * onSearch, refresh, loadNextPage, toggleGoods and confirmSelection. Results come back through
 * showGoods, showPageInfo, refreshItem, showLoadMore and showRefresh, which redraw the adapter and
 * the footer state.
 */
package com.calderio.mother.manager.goods.category.add;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class SelectGoodsView extends AddCategoryContract.SelectGoodsBaseView {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.edt_goods_name)
    EditText mEdtSearch;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    private SelectGoodsAdapter adapter;

    public SelectGoodsView(Activity activity, AddCategoryContract.SelectGoodsPresenter presenter) {
        super(activity, presenter);

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed. It runs the same search as the search
                // button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before searching so it doesn't cover the results.
                    hideKeyboard();
                    getPresenter().onSearch(mEdtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
        // One footer object is both the list footer and the load-more status view, so paging state
        // shows at the end of the list.
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.addFooterView(footerView);
        adapter = new SelectGoodsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the position goes to the presenter, which owns the goods list and answers
                // with refreshItem for the changed row.
                getPresenter().toggleGoods(position);
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadNextPage();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_sure, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_sure:
                // The keyboard is closed before confirming, since confirming may leave this
                // screen.
                hideKeyboard();
                getPresenter().confirmSelection();
                break;
        }
    }

    @Override
    public void showRefresh(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    @OnClick(R.id.tv_search)
    void onViewClick(View view) {
        switch (view.getId()) {
            // 搜索
            case R.id.tv_search:
                hideKeyboard();
                String name = mEdtSearch.getText().toString();
                getPresenter().onSearch(name);
                break;
        }
    }

    @Override
    public void showGoods(List<GoodsInfo> goodsList, Page page) {
        adapter.setGoodsInfoList(goodsList);
        adapter.notifyDataSetChanged();
        // A null list and an empty list are treated alike.
        boolean empty = goodsList == null || goodsList.isEmpty();
        // For example, page 2 of 3 gives hasMore true, so scrolling to the end asks for the next
        // page; page 3 of 3 gives false.
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(empty, hasMore);
        if (empty) {
            // When there is nothing to show, the footer shows the no-goods text in place of the
            // load-more prompt.
            mRecyclerView.loadMoreError(1, getString(R.string.app_category_goods_select_list_null));
        }
    }

    @Override
    public void showPageInfo(Page page) {
        // No new list is passed: the adapter keeps the reference given to showGoods, so this
        // redraw shows new rows only if that same list was changed in place.
        adapter.notifyDataSetChanged();
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(false, hasMore);
    }

    @Override
    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showLoadMore() {
        // Marks loading finished, not empty, with more to come, so the footer goes back to its
        // ready state.
        mRecyclerView.loadMoreFinish(false, true);
    }
}
