/*
 * Shows a paged list of proxy goods. Pull-to-refresh and scrolling to the footer go to the
 * presenter's refresh and loadMore, and setRefreshing drives the pull spinner. The presenter
 * answers through showProxyGoods with a fresh list, or through finishLoadMore after an extra page.
 * The adapter keeps the list reference it was given, so a presenter that appends to that same list
 * only needs finishLoadMore to redraw it.
 */
package com.calderio.mother.manager.telnevik.goods.proxy;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.GoodsContract;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class ProxyView extends GoodsContract.ProxyViewBase {
  @BindView(R.id.refresh_layout) DefaultRefreshLayout mRefreshLayout;
  @BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;

  private ProxyAdapter adapter;

  /**
   * The bound fields are used as soon as super returns, so the base constructor must have bound
   * them to the layout by then.
   */
  public ProxyView(Activity activity, GoodsContract.ProxyPresenter presenter) {
    super(activity, presenter);

    mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        getPresenter().refresh();
      }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
    // One footer serves both as the visible footer row and as the load-more indicator that the
    // recycler view updates.
    LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
    mRecyclerView.addFooterView(footerView);
    mRecyclerView.setLoadMoreView(footerView);
    mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
      @Override
      public void onLoadMore() {
        getPresenter().loadMore();
      }
    });

    adapter = new ProxyAdapter(getContext());
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    mRefreshLayout.setRefreshing(refreshing);
  }

  @Override
  public void showProxyGoods(List<GoodsInfo> list, Page page) {
    adapter.setGoodsInfoList(list);
    adapter.notifyDataSetChanged();
    boolean isNullList = list == null || list.isEmpty();
    // The second argument says whether more pages remain: page 2 of 5 gives true, and page 5 of 5
    // gives false.
    mRecyclerView.loadMoreFinish(isNullList, page.getCurrentPage() < page.getPageCount());

    if (isNullList) {
      // A null or empty list replaces the footer text with the empty-list message.
      mRecyclerView.loadMoreError(1, getString(R.string.telnevik_goods_proxy_list_null));
    }
  }

  @Override
  public void finishLoadMore(Page page) {
    // The list is not replaced here; the redraw shows items appended to the list the adapter
    // already holds.
    adapter.notifyDataSetChanged();
    mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
  }
}
