/*
 * Shows the saved search strings in a list and passes taps back to the presenter. Tapping a row
 * hands its position to selectHistory. Tapping the footer erases the stored history and asks the
 * presenter to load it again. The footer is always in the list but is only visible while there are
 * entries, so the clear action appears only when there is something to clear.
 */
package com.calderio.mother.manager.promotion.reservation.search.history;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.util.AppUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class SearchHistoryView extends SearchHistoryContract.BaseView {


	@BindView(R.id.recycler_view)
	SwipeMenuRecyclerView mRecyclerView;

	private SearchHistoryAdapter adapter;
	private View                 footerView;

	public SearchHistoryView(View view, final SearchHistoryContract.Presenter presenter) {
		super(view, presenter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(layoutManager);

		footerView = LayoutInflater.from(getContext())
				.inflate(R.layout.app_footer_searchorder_history, mRecyclerView, false);
		mRecyclerView.addFooterView(footerView);
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The history is cleared before loadHistory runs, so the reload reads an empty
				// history and calls showHistory with an empty list, which hides this footer.
				AppUtils.clearSearchHistory();
				getPresenter().loadHistory();
			}
		});

		adapter = new SearchHistoryAdapter(getContext());
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				getPresenter().selectHistory(position);
			}
		});
		mRecyclerView.setAdapter(adapter);

	}

	@Override
	public void showHistory(List<String> items) {
		adapter.setData(items);
		// An empty list makes the footer INVISIBLE rather than GONE, so the footer keeps its space
		// at the end of the list.
		if (!items.isEmpty()) {
			footerView.setVisibility(View.VISIBLE);
		} else {
			footerView.setVisibility(View.INVISIBLE);
		}
	}
}
