/*
 * Drives the cover list screen for a CoverImageView. selectCover sets up the refresh listener,
 * list layout, spacing, click handling, footer and adapter. After that, showCoverImages fills the
 * adapter and setLoading toggles the refresh indicator. Pull to refresh and item taps go back
 * through getPresenter() as close() and showSelectedCover(position).
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.cytaro.entity.CoverImage;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import app.cytaro.mvp.CoverImagePresenter;
import app.cytaro.mvp.CoverImageView;
import widget.common.LoadMoreView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class CoverPicView extends CoverImagePresenter {

  public DefaultRefreshLayout mRefreshLayout;
  public SwipeRecyclerView mRecyclerView;

  public CoverPicAdapter adapter;

  public CoverPicView(Activity activity, CoverImageView view) {
    super(activity, view);
  }

  @Override
  public void setLoading(boolean show) {
    mRefreshLayout.setRefreshing(show);
  }

  @Override
  public void selectCover(int type) {
    // A pull to refresh calls close() again, the same call CoverPicActivity uses for the first
    // load.
    mRefreshLayout.setOnRefreshListener(() -> getPresenter().close());

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    //分割线
    int space = getResources().getDimensionPixelSize(R.dimen.dp_10);//分割线的大小
    // Transparent, zero width and dp_10 high, so it only leaves a vertical gap between rows.
    DefaultItemDecoration dividerDecoration = new DefaultItemDecoration(getColor(R.color.transparent), 0, space);
    mRecyclerView.addItemDecoration(dividerDecoration);
    //条目点击事件
    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View v, int adapterPosition) {
        getPresenter().showSelectedCover(adapterPosition);
      }
    });

    // 设置无更多数据的底部。
    LoadMoreView loadMoreView = new LoadMoreView(getContext());
    mRecyclerView.addFooterView(loadMoreView);
    mRecyclerView.setLoadMoreView(loadMoreView);

    adapter = new CoverPicAdapter(getContext(), type);
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void showCoverImages(List<CoverImage> coverImages) {
    // CollectionUtils.isEmpty is true for a null or empty list. That value is passed as the first
    // argument and false as the second, so the footer reports that no more data follows.
    boolean hasDataSource = CollectionUtils.isEmpty(coverImages);
    mRecyclerView.loadMoreFinish(hasDataSource, false);
    adapter.setImages(coverImages);
  }
}
