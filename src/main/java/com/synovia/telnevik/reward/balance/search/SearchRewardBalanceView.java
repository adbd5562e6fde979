/*
 * Presents the reward balance search screen: a search box, a popup for choosing the search type,
 * and a swipe-refresh list that loads more rows at its end. User actions go to the activity
 * through getPresenter(). The activity calls back search, loadSearchTypes, showRewardBalances and
 * updateState to drive the spinner and the list. The @BindView fields must be set before the
 * constructor's init methods run, since both read them. The chosen type is only stored here and
 * reaches the activity when a query is submitted.
 */
package com.synovia.telnevik.reward.balance.search;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synovia.telnevik.reward.entity.RewardBalance;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import common.core.module.storage.SearchHistoryStorage;
import app.reward.balance.list.RewardBalanceAdapter;
import reward.search.SearchPresenter;
import reward.search.SearchTypeController;
import reward.search.SearchView2;
import app.util.KeyboardUtil;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

public class SearchRewardBalanceView extends SearchPresenter {

    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.tv_selected_searchtype)
    TextView mTvSelectedSearchType;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    @OnClick({R.id.tv_selected_searchtype})
    public void chooseSelectedSearchType() {
        // A new popup and controller are built on every tap on the type label.
        final View popupContent = View.inflate(getActivity(), R.layout.telnevik_pop_searchorder_type, null);
        final SearchTypeController typeController = new SearchTypeController(popupContent);
        final PopupWindow popupWindow = new PopupWindow(popupContent, ScreenUtil.dpToPx(70.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        typeController.setListener(new SearchTypeController.TypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                // Only 0 to 2 have a label in searchTypes; any other type just closes the popup.
                if (type == 0 || type == 1 || type == 2) {
                    mTvSelectedSearchType.setText(searchTypes[type]);
                    searchType = type;
                }
                popupWindow.dismiss();
            }
        });
        // Preselects the current type in the popup.
        typeController.setMode(searchType);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The background drawable, together with focus and outside touch, lets a tap outside the
        // popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(mTvSelectedSearchType);
        KeyboardUtil.hideKeyboard(getActivity());
    }

    private EditText searchEditText;
    private RewardBalanceAdapter adapter;
    /**
     * Local choice of search type, matching the label order in searchTypes: 0 user name, 1 Alipay
     * account, 2 WeChat account.
     */
    private int searchType = 0;
    private String[] searchTypes;

    /**
     * The bound view fields must already be set here, or the init methods fail on null views.
     */
    public SearchRewardBalanceView(Activity activity, SearchView2 view) {
        super(activity, view);
        initRecyclerView();
        initSearchView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getActivity());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reaching the list's end fetches the next page through dismissLoading.
                getPresenter().dismissLoading();
            }
        });
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Adds a transparent gap of dp_10 between items.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), space, space));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh calls showEmpty, which resets to page 1 and reloads.
                getPresenter().showEmpty();
            }
        });
        adapter = new RewardBalanceAdapter(getActivity());
        bindListeners();
        mRecyclerView.setAdapter(adapter);
    }

    private void initSearchView() {
        searchTypes = new String[]{
                getString(R.string.telnevik_reward_search_username),
                getString(R.string.telnevik_reward_search_alipay_account),
                getString(R.string.telnevik_reward_search_wchat_account)
        };
        // Reaches the SearchView's inner EditText by the support library's id to color its text
        // and hint.
        searchEditText = mSearchView.findViewById(android.support.design.R.id.search_src_text);
        searchEditText.setTextColor(getActivity().getResources().getColor(R.color.fontColorHint));
        searchEditText.setHintTextColor(getActivity().getResources().getColor(R.color.fontColorHint));
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setOnQueryTextListener(queryTextListener);
        mSearchView.setIconifiedByDefault(false);
        // Keeps the search field expanded and open, not collapsed to an icon.
        mSearchView.setIconified(false);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // With an empty query, only hide the keyboard and consume the close
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    KeyboardUtil.hideKeyboard(getActivity());
                    return true;
                }
                // With text present, returning false leaves the close to SearchView's own
                // handling.
                return false;
            }
        });
    }


    private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String keyword) {
            // Order matters: the spinner turns on, the keyword and the current type reach the
            // activity, and only then does showEmpty load page 1 with them; the keyword is then
            // saved to search history.
            search();
            getPresenter().showSearchResult(keyword, searchType);
            getPresenter().showEmpty();
            SearchHistoryStorage.save(keyword);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Typing alone triggers no search; only a submit does.
            return false;
        }
    };

    @Override
    public void search() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void loadSearchTypes() {
        // The activity calls this after every response, so it stops the refresh spinner.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRewardBalances(List<RewardBalance> balances) {
        adapter.setItems(balances);
    }

    @Override
    public void updateState(boolean empty, boolean more) {
        // Passes the activity's empty and has-more flags to the list's load-more footer.
        mRecyclerView.loadMoreFinish(empty, more);
    }

    private void bindListeners() {
        // Item taps call showCount, which copies the Alipay account.
        adapter.setClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getPresenter().showCount(position);
            }
        });

        adapter.setCopyListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The copy listener calls showSearchType, which copies the WeChat account.
                getPresenter().showSearchType(position);
            }
        });
        adapter.setDeleteListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The delete listener calls showError, which deletes the row and reloads.
                getPresenter().showError(position);
            }
        });
    }
}
