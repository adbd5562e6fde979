/*
 * Search screen view: a SearchView above the same refreshable, paged, checkable goods list as the
 * market list, with all actions forwarded to the MarketSearchPresenter. Submitting a non-empty
 * query stores the keyword, shows the refresh indicator and reloads, and the presenter pushes
 * results back through the show, refresh and set methods. Unlike the market list there is no
 * category header and no online tip, and the footer is a LoadMoreFooterView.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.synovia.http.entity.Page;
import app.ui3.ViewUtils;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

/**
 * @Description : 分销市场商品搜索
 */
public class MarketSearchView extends ReservationContract.MarketSearchBaseView {
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.checkbox_all)
    CheckBox mCbkAll;
    @BindView(R.id.tv_check_count)
    TextView mTvCheckCount;
    @BindView(R.id.btn_join)
    Button mBtnSubmit;

    /**
     * An empty query returns false so SearchView keeps its default handling; otherwise the keyword
     * is stored before refresh so the request carries it.
     */
    private SearchView.OnQueryTextListener mQueryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            if (TextUtils.isEmpty(query)) {
                return false;
            } else {
                hideKeyboard();
                getPresenter().setKeyword(query);
                showRefreshing(true);
                getPresenter().refresh();
                return true;
            }
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Returning false leaves text changes to SearchView; nothing searches while typing.
            return false;
        }
    };


    private MarketGoodsAdapter mGoodsAdapter;
    // Set while the "check all" box is changed from code, so the listener does not act on it
    private boolean mSilentChecking;

    public MarketSearchView(Activity activity, ReservationContract.MarketSearchPresenter presenter) {
        super(activity, presenter);

        // Pull-to-refresh reloads with whatever keyword was last submitted.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, 20));
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(footerView);
        // The same footer is added and registered, so the list drives its loading and error
        // states.
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
        // The presenter toggles the row and calls back refreshGoodsItem and the check-state
        // updates.
        mRecyclerView.setSwipeItemClickListener(new com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getPresenter().toggleItemChecked(position);
            }
        });
        mGoodsAdapter = new MarketGoodsAdapter(getContext());
        mRecyclerView.setAdapter(mGoodsAdapter);

        // Ignores changes made inside setAllChecked.
        mCbkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (!mSilentChecking) {
                    getPresenter().checkAll(checked);
                }
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().submitGoods();
            }
        });

        initSearchView();
    }

    private void initSearchView() {
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setQueryHint(getText(R.string.telnevik_distribution_market_search_hint));
        mSearchView.setOnQueryTextListener(mQueryListener);
        // Iconified by default, then expanded at once so the search field is open when the screen
        // appears.
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setIconified(false);
        // With an empty query, returning true consumes the close so the view stays open and only
        // the keyboard hides; with text, false lets SearchView clear it.
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    hideKeyboard();
                    return true;
                } else {
                    return false;
                }
            }
        });
        ViewUtils.setSearchIcon(mSearchView, R.drawable.ic_search_white);
    }

    @Override
    public void showRefreshing(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showGoodsList(List<GoodsInfo> goodsList, Page page) {
        mGoodsAdapter.setGoodsInfoList(goodsList);
        mGoodsAdapter.notifyDataSetChanged();

        boolean listEmpty = goodsList == null || goodsList.isEmpty();
        // The second argument is true while pages remain, e.g. page 1 of 2.
        mRecyclerView.loadMoreFinish(listEmpty, page.getCurrentPage() < page.getPageCount());
        if (listEmpty) {
            // An empty result puts the "no goods" message in the footer.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_distribution_goods_list_null));
        }
    }

    @Override
    public void updateLoadMore(Page page) {
        // The presenter has already appended to the adapter's list, so only a notify and the
        // hasMore update are needed.
        mGoodsAdapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void refreshGoodsList() {
        mGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshGoodsItem(int position) {
        mGoodsAdapter.notifyItemChanged(position);
    }

    @Override
    public void setAllChecked(boolean checked) {
        // The flag brackets setChecked so the listener does not call checkAll for a code change.
        mSilentChecking = true;
        mCbkAll.setChecked(checked);
        mSilentChecking = false;
    }

    @Override
    public void showCheckedCount(int count) {
        mTvCheckCount.setText(getString(R.string.telnevik_distribution_select_count, count));
        // Submit is enabled only with at least one item selected.
        mBtnSubmit.setEnabled(count > 0);
    }
}
