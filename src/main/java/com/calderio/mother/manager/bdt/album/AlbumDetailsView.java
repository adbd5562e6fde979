/*
 * Shows an album's photos in a three-column grid with pull-to-refresh and two bottom bars. The
 * operation bar offers upload and entry into delete mode; the delete bar confirms or cancels. User
 * actions go to the presenter, which calls back showRefresh, showPhotos, refreshItem and
 * refreshAfterDelete to update the screen. Which bar is visible also marks delete mode: while the
 * delete bar shows, pull-to-refresh does nothing.
 */
package com.calderio.mother.manager.bdt.album;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.bdt.entity.AlbumPhoto;
import com.yanzhenjie.album.impl.OnItemClickListener;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class AlbumDetailsView extends AlbumMvp.AlbumDetailsMvpView {
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.layout_operate)
    View mOperation;
    @BindView(R.id.layout_delete)
    View mDelete;

    private AlbumDetailsAdapter albumAdapter;

    public AlbumDetailsView(Activity activity, AlbumMvp.Presenter presenter) {
        super(activity, presenter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No reload while the delete bar is shown
                if (mDelete.getVisibility()==View.VISIBLE){
                    // The spinner must be stopped here, because no load is started that would stop
                    // it.
                    mRefreshLayout.setRefreshing(false);
                }else{
                    getPresenter().refresh();
                }
            }
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Transparent 15-pixel gaps; two such gaps across three columns add up to the 30 pixels
        // the adapter subtracts when sizing cells.
        mRecyclerView.addItemDecoration(new Api21ItemDivider(Color.TRANSPARENT, 15, 15));
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        // The footer also serves as the load-more view, which loadMoreFinish later marks empty or
        // finished.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        albumAdapter = new AlbumDetailsAdapter(getContext());
        mRecyclerView.setAdapter(albumAdapter);
        // The listeners are set before any holder exists, since the adapter copies them into each
        // holder when it creates it.
        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                getPresenter().openItem(adapterPosition);
            }
        });
        albumAdapter.setOnEditClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                getPresenter().editPhoto(adapterPosition);
            }
        });
        albumAdapter.setOnCheckListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                getPresenter().toggleChecked(adapterPosition);
            }
        });
    }

    @Override
    public void showRefresh(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showPhotos(List<AlbumPhoto> photos) {
        albumAdapter.setAlbumPhotoList(photos);
        albumAdapter.notifyDataSetChanged();
        // A null or zero-size list counts as empty; the second argument of false reports that
        // there are no more pages.
        boolean empty = photos == null || photos.size() == 0;
        mRecyclerView.loadMoreFinish(empty, false);
    }

    @Override
    public void refreshItem(int position) {
        albumAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshAfterDelete() {
        albumAdapter.notifyDataSetChanged();
        // After a removal the grid may be empty; if so, delete mode ends and the operation bar
        // returns.
        updateEmptyState();
    }

    private void updateEmptyState(){
        int count=albumAdapter.getItemCount();
        if (count==0){
            albumAdapter.setEditMode(false);
            mRecyclerView.loadMoreFinish(true, false);
            mOperation.setVisibility(View.VISIBLE);
            mDelete.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.btn_upload, R.id.btn_delete_check, R.id.btn_cancel, R.id.btn_delete})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_upload:
                getPresenter().uploadPhotos();
                break;
            case R.id.btn_delete_check:
                // Entering delete mode redraws every cell with a checkbox, and the delete bar
                // replaces the operation bar.
                albumAdapter.setEditMode(true);
                albumAdapter.notifyDataSetChanged();
                mOperation.setVisibility(View.GONE);
                mDelete.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_cancel:
                // The presenter unticks the photos first, so the full redraw that follows shows
                // them cleared.
                getPresenter().cancelSelection();
                albumAdapter.setEditMode(false);
                albumAdapter.notifyDataSetChanged();
                mOperation.setVisibility(View.VISIBLE);
                mDelete.setVisibility(View.GONE);
                break;
            case R.id.btn_delete:
                // Deletion waits for the presenter's confirmation dialog, and the delete bar stays
                // visible in the meantime.
                getPresenter().confirmDelete();
                break;
        }
    }
}
