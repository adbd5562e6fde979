/*
 * setAddVisible sets the list up: layout manager, load-more footer, and the tap, load-more and
 * refresh callbacks to the controller. It then adds an optional banner header and sets the adapter
 * and its row button listeners. The controller then pushes boards, load-more state, refresh state
 * and the banner image URL back through the other methods. setAddVisible must run first, since it
 * creates mAdapter, and mIvHeaderBanner exists only when its flag was true.
 */
package com.synovia.telnevik.cytaro;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui3.ViewUtils;
import app.cytaro.CytaRoAdapter;
import app.cytaro.CytaRoListPresenter;
import app.cytaro.CytaRoView2;
import widget.common.LoadMoreView;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Live board list screen. It wires the recycler view, refresh layout and adapter to a
 * CytaRoView2 controller, and adapter callbacks reach the controller with header rows taken off
 * the position.
 */
public class ListView extends CytaRoListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public CytaRoAdapter mAdapter;

    public ImageView mIvHeaderBanner;

    public ListView(View rootView, CytaRoView2 view) {
        super(rootView, view);
    }

    @Override
    public void setAddVisible(boolean visible) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is added as the footer and registered as the load-more view.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().openDetail(position));
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadLiveBoards());

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mAdapter = new CytaRoAdapter(getContext());
        // The banner header is added before the adapter is set and before bindItemListeners reads
        // the header count.
        if (visible) {
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_cytaro_banner, mRecyclerView, false);
            mIvHeaderBanner = headerView.findViewById(R.id.iv_header_banner);
            ViewUtils.setWidthAndHeightByRatio(mIvHeaderBanner, 350, 100, 375);
            mIvHeaderBanner.setOnClickListener(v -> getPresenter().openCmsDetail());
            mRecyclerView.addHeaderView(headerView);
        }
        mRecyclerView.setAdapter(mAdapter);
        // Must follow the header step, because the header count is read once here.
        bindItemListeners();
    }

    /**
     * Loads the banner image, which only works after setAddVisible(true) has created
     * mIvHeaderBanner.
     */
    @Override
    public void showMessage(String url) {
        DrawableRequestBuilder request = Glide.with(getContext()).load(url);
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_image);
        request.into(mIvHeaderBanner);
    }

    /**
     * On bind item listener.
     */
    public final void bindItemListeners() {
        // Captured once and used by all five row listeners. With the banner, adapter position 3
        // maps to board index 2; without it, positions pass through unchanged.
        int headerCount = mRecyclerView.getHeaderCount();

        mAdapter.setDetailListener((view, position) -> getPresenter().openDetail(position - headerCount));
        mAdapter.setShareListener((view, position) -> getPresenter().shareCytaRo(position - headerCount));
        mAdapter.setFailReasonListener((view, position) -> getPresenter().showFailReason(position - headerCount));
        mAdapter.setLimitCheckListener((view, position) -> getPresenter().checkCytaRoLimit(position - headerCount));
        mAdapter.setExplainListener((view, position) -> getPresenter().loadExplain(position - headerCount));
    }

    @Override
    public void showBoards(List<CytaRo> boards) {
        mAdapter.setBoards(boards);
    }

    @Override
    public void setLoadMoreState(boolean isLoading, boolean hasMore) {
        // Forwards both flags to the recycler view's load-more footer.
        mRecyclerView.loadMoreFinish(isLoading, hasMore);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

}
