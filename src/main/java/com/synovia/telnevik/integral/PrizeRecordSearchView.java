/*
 * Drives a searchable, paged list of prize exchange records. The constructor wires the list and
 * the pull-to-refresh layout to the presenter: reaching the end of the list calls loadRecords,
 * pulling down calls refresh, and the presenter pushes results back through showRecords and
 * setLoadEnabled. The search field exists only after onCreateOptionsMenu has run. A keyboard
 * submit and the confirm menu item both end in doSearch, which hides the keyboard, shows the
 * spinner, and hands the query to the presenter before asking it to refresh. loadMore and refresh
 * only switch the spinner on and off.
 */
package com.synovia.telnevik.integral;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import app.telnevik.integral.PrizeListPresenter;
import app.telnevik.integral.PrizeListView;
import app.telnevik.integral.PrizeRecordAdapter;
import app.util.ScreenUtil;

import com.synovia.telnevik.integral.entity.PrizeRecord;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

/**
 * {@link PrizeRecordSearchView} 奖品搜索的视图
 */
public class PrizeRecordSearchView extends PrizeListPresenter {

    public PrizeRecordAdapter mRecordAdapter;

    /**
     * Both fields are set by PrizeRecordSearchView_ViewBinding and set back to null by its unbind,
     * so nothing may use them after unbinding.
     */
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    /**
     * Stays null until onCreateOptionsMenu runs. onOptionsItemSelected reads it, so the menu must
     * exist first.
     */
    public SearchView mSearchView;

    public PrizeRecordSearchView(Activity activity, PrizeListView prizeListView) {
        super(activity, prizeListView);

        // 创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);

        // 创建加载更多的视图
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // 添加加载更多的视图
        mRecyclerView.addFooterView(loadMoreView);
        // 设置加载更多的视图
        mRecyclerView.setLoadMoreView(loadMoreView);
        // 设置加载更多的监听
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadRecords());

        // 获取列表分割线的大小
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // 创建颜色分割线工具
        DefaultItemDecoration dividerDecoration = new DefaultItemDecoration(
                getColor(R.color.backgroundPage), dividerHeight, dividerHeight);
        // 添加分割线工具
        mRecyclerView.addItemDecoration(dividerDecoration);

        // 设置下拉刷新的监听
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        // 新建适配器
        mRecordAdapter = new PrizeRecordAdapter(getContext());
        // 添加适配器
        mRecyclerView.setAdapter(mRecordAdapter);
    }

    /**
     * Only turns the refresh spinner on; no request is made here.
     */
    @Override
    public void loadMore() {
        // 显示下拉刷新的动作
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showRecords(List<PrizeRecord> records) {
        // 设置记录信息到适配器中
        mRecordAdapter.setRecords(records);
    }

    /**
     * Passes both flags unchanged to the list's load-more footer, which ends the current load-more
     * round.
     */
    @Override
    public void setLoadEnabled(boolean dataEmpty, boolean hasMore) {
        // 设置加载的状态
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);
    }

    /**
     * Only stops the spinner; it starts no reload.
     */
    @Override
    public void refresh() {
        // 停止下拉刷新的动作
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Builds the search action view with white text and hint and a width capped at screen width
     * minus 120 dp. For a 1080 px screen where dpToPx(120) gives 360, the cap is 720 px. Because
     * setIconified(false) follows setIconifiedByDefault(true), the field opens as soon as the menu
     * is shown. The edit field is found by the support library's search_src_text id, so that id
     * must belong to the SearchView class in use.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // 加载菜单
        getMenuInflater().inflate(R.menu.only_search, menu);

        // 获取搜索菜单项
        final MenuItem menuItem = menu.findItem(R.id.menu_action_search);
        // 获取 SearchView
        mSearchView = (SearchView) menuItem.getActionView();
        // 获取搜索的编辑框
        EditText textView = mSearchView.findViewById(android.support.design.R.id.search_src_text);
        // 设置文字颜色
        textView.setTextColor(getColor(R.color.fontColorWhite));
        // 设置提示文字的颜色
        textView.setHintTextColor(getColor(R.color.fontColorWhite));
        // 设置提示
        textView.setHint(getString(R.string.telnevik_integral_record_search_hint));
        // 设置视图的最大宽度
        mSearchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0F));
        // 设置默认显示为搜索图标
        mSearchView.setIconifiedByDefault(true);
        // 展开搜索框
        mSearchView.setIconified(false);

        // 设置搜索文本的监听
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // 搜索兑换记录
                doSearch(query);
                // Returning true marks the submit as handled, so SearchView runs no default submit
                // action of its own.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to SearchView's default handling, so typing
                // alone never starts a search.
                return false;
            }
        });

        // 设置搜索关闭的监听
        mSearchView.setOnCloseListener(() -> {
            // 清空搜索栏中的内容
            mSearchView.setQuery(null, false);
            // Returning true overrides the default close behaviour, so the field stays open and
            // only its text is cleared.
            return true;
        });
    }

    /**
     * 进行搜索操作
     *
     * @param prize 搜索的内容
     */
    public final void doSearch(String prize) {
        // 隐藏键盘
        hideKeyboard();
        // 显示刷新的圈
        mRefreshLayout.setRefreshing(true);
        // 设置搜索条件
        getPresenter().requestPrizes(prize);
        // 刷新列表数据
        getPresenter().refresh();
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the confirm item triggers a search; other items are ignored. The query is trimmed
        // first, so "  cup " is searched as "cup", and input made only of spaces becomes empty.
        if (item.getItemId() == R.id.menu_search_confirm) {
            String prizeValue = mSearchView.getQuery().toString().trim();
            // 搜索奖品
            doSearch(prizeValue);
        }
    }
}
