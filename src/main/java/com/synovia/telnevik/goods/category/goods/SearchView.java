/*
 * Drives the goods search screen for a GoodsSearchView: it sets up the refresh layout, the paged
 * list, the selection adapter and the toolbar SearchView, and turns each user action into a
 * getPresenter() call. Typing only records the keyword. Submitting records it, starts the spinner
 * and requests page 1, while reaching the list end requests the next page. Checkbox changes go to
 * setSelected, whose callback search() relabels the action button with the selected count, and the
 * submit button triggers finishRefresh.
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

import app.goods.category.mvp.GoodsSearchPresenter;
import app.goods.category.mvp.GoodsSearchView;
import app.util.ScreenUtil;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import widget.common.LoadMoreView;
import widget.listener.OnCheckableChangeListener;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class SearchView extends GoodsSearchPresenter {

    /**
     * Views of search.
     */
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public AppCompatButton mBtnAction;

    public SelectAdapter adapter;
    public android.support.v7.widget.SearchView searchView;

    public SearchView(Activity activity, GoodsSearchView view) {
        super(activity, view);

        // Initialization refresh and load more layout.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads page 1 with whatever keyword was stored last, whether typed or
                // submitted.
                getPresenter().showLoading();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividingLine = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, dividingLine));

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
            public void onCheckedChanged(Checkable checkable, int checkedPosition, boolean isChecked) {
                // The adapter position is passed straight through, and the activity uses it as an
                // index into its goodsList.
                getPresenter().setSelected(isChecked, checkedPosition);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void search(String selected) {
        // The count string is formatted into a resource template, for example "3" when three ids
        // are selected.
        String text = getString(R.string.telnevik_category_goods_select_count, selected);
        mBtnAction.setText(text);

    }

    public final void submitQuery(String keyword) {
        // The keyword is stored before showLoading because the request reads it; the spinner set
        // here is turned off by the request callback.
        hideKeyboard();
        getPresenter().showSearchResult(keyword);
        setRefreshing(true);
        getPresenter().showLoading();
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            getPresenter().finishRefresh();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);
        MenuItem item = menu.findItem(R.id.menu_action_search);

        searchView = (android.support.v7.widget.SearchView) item.getActionView();
        searchView.setIconifiedByDefault(true);
        // The search view opens expanded at once, and its width is capped at the screen width
        // minus the pixel size of 120dp.
        searchView.setIconified(false);
        searchView.setSubmitButtonEnabled(false);
        searchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0F));
        searchView.setOnCloseListener(new android.support.v7.widget.SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                getActivity().finish();
                return true;
            }
        });
        searchView.setOnQueryTextListener(new android.support.v7.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves the default handling in place; the text is only stored
                // and no request is made.
                getPresenter().showSearchResult(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // A keyboard submit passes the query untrimmed, unlike the confirm menu item.
                submitQuery(query);
                return true;
            }
        });
        // Replaces the close listener set above: closing only clears the query.
        searchView.setOnCloseListener(() -> {
                searchView.setQuery(null, false);
                return true;
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search_confirm) {
            // Leading and trailing spaces are dropped before searching, so "  tea " searches for
            // "tea".
            String input = searchView.getQuery().toString().trim();
            submitQuery(input);
        }
    }

    @Override
    public void showGoods(List<GoodsInfo> list, Page page) {
        adapter.setGoodsList(list);
        adapter.notifyDataSetChanged();

        boolean dataEmpty = (list == null || list.isEmpty());
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);

        // The action button is made visible once the first results arrive.
        mBtnAction.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();

        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
