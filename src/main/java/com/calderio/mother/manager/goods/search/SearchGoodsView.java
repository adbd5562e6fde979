/*
 * Search screen with a history panel (keyword list, clear button, empty text) and a paged goods
 * list with a load-more footer. The constructor routes every list, footer and search callback to
 * getPresenter(), so user input only leaves as presenter calls. The presenter pushes results back
 * through the show and notify methods. Showing a result list hides the history panel.
 */
package com.calderio.mother.manager.goods.search;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.ui3.ViewUtils;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.calderio.mother.manager.goods.list.GoodsListAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class SearchGoodsView extends SearchContract.BaseSearchView {

	@BindView(R.id.layout_search_root)
	View mLayoutSearchRoot;
	@BindView(R.id.recycler_view_record)
	RecyclerView mRecordRecyclerView;
	@BindView(R.id.recycler_view)
	SwipeMenuRecyclerView mRecyclerView;
	@BindView(R.id.btn_clear_record)
	Button mBtnClean;
	@BindView(R.id.tv_none_search)
	TextView mTvNoneSearch;

	@BindView(R.id.search_view)
	SearchView mSearchView;
	private SearchView.OnQueryTextListener mQueryListener;
	private RecordAdapter recordAdapter;

	private GoodsListAdapter goodsAdapter;

	/**
	 * The bound fields are used right after super(...), so they must already be set when it
	 * returns.
	 */
	public SearchGoodsView(Activity context, SearchContract.SearchCallback presenter) {
		super(context, presenter);
		mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecordRecyclerView.addItemDecoration(
				new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
		recordAdapter = new RecordAdapter(getContext());
		recordAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override public void onItemClick(View view, int position) {
				getPresenter().onRecordClick(position);
			}
		});
		mRecordRecyclerView.setAdapter(recordAdapter);

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.addItemDecoration(
				new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
		LoadMoreFooterView footer = new LoadMoreFooterView(getContext());
		mRecyclerView.addFooterView(footer);
		mRecyclerView.setLoadMoreView(footer);
		mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
			@Override public void onLoadMore() {
				getPresenter().onLoadMore();
			}
		});
		goodsAdapter = new GoodsListAdapter(getContext());
		// Button one of a goods row goes to status handling, button two to delete or recommend
		// actions.
		goodsAdapter.setOnButtonOneClickListener(new OnItemClickListener() {
			@Override public void onItemClick(View view, int position) {
				getPresenter().onGoodsStatusClick(position);
			}
		});
		goodsAdapter.setOnButtonTwoClickListener(new OnItemClickListener() {
			@Override public void onItemClick(View view, int position) {
				getPresenter().onGoodsActionClick(position);
			}
		});
		mRecyclerView.setAdapter(goodsAdapter);

		mQueryListener = new SearchView.OnQueryTextListener() {
			@Override public boolean onQueryTextSubmit(String query) {
				// An empty submit returns false, leaving the event to the SearchView's default
				// handling.
				if (!TextUtils.isEmpty(query)) {
					hideKeyboard();
					getPresenter().search(query);
					return true;
				}
				return false;
			}

			@Override public boolean onQueryTextChange(String newText) {
				// Typing alone triggers nothing; searches run only on submit.
				return false;
			}
		};

		initSearchView();
	}

	@OnClick
	void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.btn_clear_record:
				getPresenter().onClearRecords();
				break;

		}
	}

	@Override public void showRecords(List<String> records) {
		recordAdapter.setRecords(records);
		recordAdapter.notifyDataSetChanged();
		// A null or empty history hides the clear button and shows the empty text; otherwise the
		// reverse.
		if (records == null || records.isEmpty()) {
			mBtnClean.setVisibility(View.GONE);
			mTvNoneSearch.setVisibility(View.VISIBLE);
		} else {
			mBtnClean.setVisibility(View.VISIBLE);
			mTvNoneSearch.setVisibility(View.GONE);
		}
	}

	@Override public void showGoodsList(List<GoodsInfo> goodsInfoList, Page page) {

		mLayoutSearchRoot.setVisibility(View.GONE);
		mRecyclerView.setVisibility(View.VISIBLE);
		goodsAdapter.setGoodsInfoList(goodsInfoList);
		goodsAdapter.notifyDataSetChanged();

		// noEmpty is true when there are no results; it is then passed to loadMoreFinish and
		// followed by the no-goods message.
		boolean noEmpty = goodsInfoList == null || goodsInfoList.isEmpty();
		// The second argument means more pages exist: on page 1 of 3 it is true (1 < 3), on page 3
		// of 3 it is false.
		mRecyclerView.loadMoreFinish(noEmpty, page.getCurrentPage() < page.getPageCount());

		if (noEmpty) {
			mRecyclerView.loadMoreError(1, getString(R.string.app_goods_search_key_goods_null));
		}
	}

	@Override public void appendGoodsList(Page page) {
		// Only notifies; the new items are added to the goods list by the caller.
		goodsAdapter.notifyDataSetChanged();
		mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
	}

	@Override public void showNoMoreGoods() {
		// Stops loading with no further pages and keeps the current rows.
		mRecyclerView.loadMoreFinish(false, false);
	}

	@Override public void notifyGoodsChanged(int position) {
		goodsAdapter.notifyItemChanged(position);
	}

	@Override public void notifyGoodsRemoved(int position) {
		goodsAdapter.notifyItemRemoved(position);
	}

	private void initSearchView() {
		mSearchView.setSubmitButtonEnabled(true);
		mSearchView.setQueryHint(getString(R.string.app_goods_search_hint));
		mSearchView.setOnQueryTextListener(mQueryListener);
		mSearchView.setIconifiedByDefault(true);
		// Iconified by default but expanded at once, so the field opens ready for input.
		mSearchView.setIconified(false);

		mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override public boolean onClose() {
				// With an empty query, returning true only hides the keyboard and keeps the
				// SearchView from collapsing; with text, false leaves closing to its default
				// behaviour.
				if (TextUtils.isEmpty(mSearchView.getQuery())) {
					hideKeyboard();
					return true;
				}
				return false;
			}
		});

		ViewUtils.setSearchIcon(mSearchView, R.drawable.ic_search_white);
	}
}
