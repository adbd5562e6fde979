/*
 * Album list view: a pull-to-refresh layout wrapped around a swipe-menu RecyclerView with a
 * load-more footer. The constructor routes refresh gestures, row clicks and edit clicks to the
 * presenter, passing only the row position. The presenter sends data back through showAlbums,
 * which replaces the adapter's list and tells the footer whether the result is empty and whether
 * more pages remain. It also calls setRefreshing to show or hide the spinner.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.bdt.entity.Albums;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class AlbumFragmentView extends AlbumMvp.AlbumFragmentViewBase {
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    /**
     * Holds the albums on screen, and showAlbums replaces its whole list on each call.
     */
    private AlbumAdapter adapter;

    public AlbumFragmentView(View rootView, AlbumMvp.AlbumFragmentPresenter presenter) {
        super(rootView, presenter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(
                new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor)));
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreFooterView);
        // The same footer instance is both added as the last row and registered as the load-more
        // view, so the loading state appears at the end of the list.
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        adapter = new AlbumAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onItemClick(position);
            }
        });
        adapter.setEditClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onEditClick(position);
            }
        });
    }

    @Override
    public void showAlbums(List<Albums> albumsList, Page page) {
        adapter.setAlbumsList(albumsList);
        adapter.notifyDataSetChanged();
        // The first flag reports an empty result (null or size 0), and the second says whether
        // more pages remain; for example, page 2 of 5 gives true and page 5 of 5 gives false.
        mRecyclerView.loadMoreFinish(
                albumsList == null || albumsList.size() == 0,
                page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
