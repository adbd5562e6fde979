/*
 * Search screen for bargain results: a SearchView supplies a keyword, and a list with
 * pull-to-refresh and load-more shows what comes back. Submitting a query or pulling to refresh
 * calls getPresenter().sortBy with the keyword. Reaching the end of the list calls
 * getPresenter().search with the same keyword, so keyword is the state all three paths share.
 * Results come back through showBargainParts, showRefreshing and updateLoadMoreState. Item clicks
 * go to openMember or showShareDialog with the row position.
 */
package com.synovia.telnevik.activity.details.participate;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.activity.participate.BargainSearchPresenter;
import app.util.KeyboardUtil;
import app.util.ScreenUtil;
import butterknife.BindView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.synovia.telnevik.activity.entity.BargainPart;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import widget.common.LoadMoreView;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 砍价结果搜索
 *
 */
public class BargainSearchView extends BargainSearchPresenter {

    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.search_view)
    public SearchView mSearchView;

    public EditText searchInput;

    /**
     * Last submitted query. It is null until the first non-empty submit, and refresh and load-more
     * reuse it so they repeat that search.
     */
    public String keyword;

    public BargainPartAdapter adapter;

    public SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextSubmit(String query) {
            // An empty submit returns false, so the SearchView keeps its default handling and
            // nothing is searched. Returning true below marks the query as handled.
            if (TextUtils.isEmpty(query)) return false;
            hideKeyboard();
            keyword = query;
            getPresenter().sortBy(query);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Typing alone starts no search. Returning false leaves the SearchView's default
            // handling in place.
            return false;
        }
    };

    public BargainSearchView(Activity activity, app.activity.participate.BargainSearchView v) {
        super(activity, v);
        // The bound views must already be set when super returns, because initSearchView and the
        // list setup below use them straight away.
        initSearchView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, ScreenUtil.dpToPx(10.f)));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The same LoadMoreView is registered for load-more state and added as a footer, so it
        // shows below the last item.
        mRecyclerView.addFooterView(loadMoreView);
        adapter = new BargainPartAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().search(keyword);
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().sortBy(keyword);
            }
        });
        adapter.setClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatches on the id of the clicked child view. A click on any other view id is
                // ignored.
                switch (view.getId()) {
                    case R.id.ll_bargain_item:
                        getPresenter().openMember(position);
                        break;
                    case R.id.btn_help_bargain:
                        getPresenter().showShareDialog(position);
                        break;
                }
            }
        });
    }

    public final void initSearchView() {
        // Reaches the SearchView's internal text field by its support-library id so that its text
        // and hint colours can be set.
        searchInput = (EditText) mSearchView.findViewById(android.support.design.R.id.search_src_text);
        searchInput.setTextColor(getContext().getResources().getColor(R.color.fontColorPrimary));
        searchInput.setHintTextColor(getContext().getResources().getColor(R.color.fontColorHint));
        mSearchView.setQueryHint(getString(R.string.telnevik_order_search_hint_default));

        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setOnQueryTextListener(queryListener);
        // Not iconified by default and expanded now, so the text field shows at once instead of a
        // search icon.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setIconified(false);
        mSearchView.setOnCloseListener(() -> {
            // With an empty query the close event is consumed by returning true, and only the
            // keyboard is hidden, so the field stays open. Otherwise false lets the SearchView
            // clear the text as usual.
            if (TextUtils.isEmpty(mSearchView.getQuery())) {
                KeyboardUtil.hideKeyboard((Activity) getContext());
                return true;
            } else {
                return false;
            }
        });
    }

    public void showRefreshing(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    public void showBargainParts(List<BargainPart> bargainPartList) {
        adapter.setParts(bargainPartList);
    }

    /**
     * isEmpty and hasMore go straight to loadMoreFinish, which sets the footer state and whether
     * reaching the end loads again.
     */
    public void updateLoadMoreState(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }
}
