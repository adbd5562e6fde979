/*
 * Shows the help list with pull-to-refresh, load-more on scroll and item clicks, forwarding them
 * to the presenter's refresh, loadMore and openItem. The presenter answers through showList for a
 * replaced list and showLoadMore after a page is appended, and drives the spinner through
 * setRefreshing. The click position is passed unchanged, so it must match the index in the list
 * the presenter holds.
 */
package com.calderio.mother.manager.telnevik.help;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.help.entity.HelpItem;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class HelpView extends HelpContract.View {
  @BindView(R.id.refresh_layout) DefaultRefreshLayout mRefreshLayout;
  @BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;

  private HelpAdapter adapter;

  /**
   * The fields are used right after super returns, so the base constructor must have bound them by
   * then.
   */
  public HelpView(Activity activity, HelpContract.Presenter presenter) {
    super(activity, presenter);

    mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        getPresenter().refresh();
      }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
    // The same footer is both the load-more indicator and the added footer row.
    LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
    mRecyclerView.setLoadMoreView(loadMoreFooterView);
    mRecyclerView.addFooterView(loadMoreFooterView);
    mRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
      @Override
      public void onItemClick(View itemView, int position) {
        // The position indexes the presenter's list, which is the same list the adapter draws.
        getPresenter().openItem(position);
      }
    });
    mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
      @Override
      public void onLoadMore() {
        getPresenter().loadMore();
      }
    });

    adapter = new HelpAdapter(getContext());
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    mRefreshLayout.setRefreshing(refreshing);
  }

  @Override
  public void showList(List<HelpItem> list, Page page) {
    adapter.setHelpItemList(list);
    adapter.notifyDataSetChanged();
    boolean isNullList = list == null || list.isEmpty();
    // More pages remain while the current page is below the page count: page 1 of 3 gives true,
    // and page 3 of 3 gives false.
    mRecyclerView.loadMoreFinish(isNullList, page.getCurrentPage() < page.getPageCount());

    if (isNullList) {
      // Shows the empty-help message in the footer when the list is null or empty.
      mRecyclerView.loadMoreError(1, getString(R.string.telnevik_help_list_null));
    }
  }

  @Override
  public void showLoadMore(Page page) {
    // The list is not replaced here; the redraw shows items appended to the list the adapter
    // already holds.
    adapter.notifyDataSetChanged();
    mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
  }
}
