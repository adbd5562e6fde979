/*
 * Shows the points record list and its search box on behalf of an ExchangeRecordView;
 * RecordActivity passes itself as that view. Pull-to-refresh calls showEmpty for page 1, and
 * reaching the end of the list calls stopRefresh for the next page. Results come back through
 * showRecords, which hands the adapter a new list, and setPage, which redraws the list the
 * activity has extended. A search from the keyboard or the confirm item goes through submitSearch,
 * which passes the query on and restarts from page 1.
 */
package com.synovia.telnevik.integral;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.integral.entity.Record;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.telnevik.integral.ExchangeRecordPresenter;
import app.telnevik.integral.ExchangeRecordView;
import app.util.ScreenUtil;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * {@link RecordView}  积分记录的视图类
 */
public class RecordView extends ExchangeRecordPresenter {

    public RecordAdapter mRecordAdapter;

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    /**
     * 搜索控件
     */
    public SearchView mSearchView;

    /**
     * The divider is drawn with width 0 and a height of dp_point_1, so rows are separated by a
     * thin horizontal line.
     */
    public RecordView(Activity activity, ExchangeRecordView exchangeRecordView) {
        super(activity, exchangeRecordView);

        // 设置刷新布局的监听
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showEmpty());

        // 获取颜色分割线的高度
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        // 添加列表的分割线
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor),
                0, dividerHeight));

        // 创建 LinearLayoutManager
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
        mRecyclerView.setLoadMoreListener(() -> getPresenter().stopRefresh());

        // 新建适配器
        mRecordAdapter = new RecordAdapter(getContext());
        // 设置适配器
        mRecyclerView.setAdapter(mRecordAdapter);
    }

    /**
     * Called with true by submitSearch, and with false by RecordActivity once its page-1 request
     * finishes.
     */
    @Override
    public void setLoading(boolean loading) {
        // 设置加载动画的显示状态
        mRefreshLayout.setRefreshing(loading);
    }

    /**
     * Builds the search action view with a hint, no submit button, and a width capped at screen
     * width minus 120 dp. For example, the cap is 720 px on a 1080 px screen where dpToPx(120)
     * gives 360. setIconified(false) after setIconifiedByDefault(true) opens the field as soon as
     * the menu is shown.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // 加载菜单
        getMenuInflater().inflate(R.menu.only_search, menu);

        // 获取搜索菜单项
        final MenuItem menuItem = menu.findItem(R.id.menu_action_search);
        // 获取 SearchView
        mSearchView = (SearchView) menuItem.getActionView();

        // 设置提示
        mSearchView.setQueryHint(getString(R.string.telnevik_integral_record_search_hint));
        // 设置默认显示为搜索图标
        mSearchView.setIconifiedByDefault(true);
        // 展开搜索框
        mSearchView.setIconified(false);
        // 关闭提交按钮
        mSearchView.setSubmitButtonEnabled(false);

        // 设置视图的最大宽度
        mSearchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0F));

        // 设置搜索关闭的监听
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                mSearchView.setQuery(null, false);
                return true;
            }
        });

        // 设置搜索文本的监听
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // 搜索积分记录
                submitSearch(query);
                // True marks the submit as handled, so SearchView runs no default action of its
                // own.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // False leaves typing to SearchView's default handling; only a submit starts a
                // search.
                return false;
            }
        });

        // 设置搜索关闭的监听
        mSearchView.setOnCloseListener(() -> {
            // 清空搜索栏中的内容
            mSearchView.setQuery(null, false);
            // True overrides the default close, so the field stays open and only its text is
            // cleared.
            return true;
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the confirm item searches, and its text is trimmed first. mSearchView is set in
        // onCreateOptionsMenu, which must already have run.
        if (item.getItemId() == R.id.menu_search_confirm) {
            String submit = mSearchView.getQuery().toString().trim();
            submitSearch(submit);
        }
    }

    @Override
    public void showRecords(List<Record> records, Page page) {
        // 设置记录给适配器
        mRecordAdapter.setRecords(records);
        // 更新适配器
        mRecordAdapter.notifyDataSetChanged();

        // 列表是否为空
        boolean emptyShow = records == null || records.isEmpty();
        // hasMore is true while the current page is below the page count. For example, page 1 of 3
        // keeps load-more on and page 3 of 3 ends it. A null or empty list is reported as empty.
        mRecyclerView.loadMoreFinish(emptyShow, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void setPage(Page page) {
        mRecordAdapter.notifyDataSetChanged();
        // RecordActivity has already appended to the adapter's own list, so a plain notify is
        // enough. dataEmpty is always false here.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    /**
     * 提交搜索
     *
     * @param query 查询参数
     */
    public final void submitSearch(String query) {
        // 隐藏键盘
        hideKeyboard();

        // 请求查询
        getPresenter().requestRecords(query);
        // 刷新页面
        setLoading(true);
        // With RecordActivity as the presenter, requestRecords stores the query as mMobile. It
        // must therefore run before showEmpty, whose page-1 request sends mMobile.
        getPresenter().showEmpty();
    }
}
