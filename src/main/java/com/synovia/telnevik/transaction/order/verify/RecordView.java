/*
 * Owns the verification record screen's widgets: a pull-to-refresh layout, a swipe list with a
 * load-more footer, and a filter icon with a count badge. The constructor wires refresh, load-more
 * and item taps to showLoading, hideLoading and showCount through getPresenter().
 * dispatchRecordAction sends the date and filter clicks to showError and showEmpty. The overridden
 * callbacks update the list, its paging state and the badge from the activity's results.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.transaction.entity.VerifyRecord;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.core.store.ui.trade.record.VerifyRecordPresenter;
import app.core.store.ui.trade.record.VerifyRecordView;

import widget.common.LoadMoreView;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import org.apache.commons.collections4.CollectionUtils;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import java.util.List;

/**
 * 核销记录：UI相关
 */

public class RecordView extends VerifyRecordPresenter {
    public ImageView mViewShuffle;
    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;
    public RecordAdapter adapter;

    /**
     * mRefreshLayout and mRecyclerView must already be set when super returns, because the
     * constructor body uses them right away.
     */
    public RecordView(Activity activity, VerifyRecordView view) {
        super(activity, view);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        int padding = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, padding));
        mRecyclerView.setOnItemClickListener((itemView, adapterPosition) -> getPresenter().showCount(adapterPosition));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the footer calls hideLoading, which appends the next page and then reports back
        // through onPageLoaded.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().hideLoading());
        adapter = new RecordAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showRecords(List<VerifyRecord> records, Page page) {
        adapter.setRecords(records);
        adapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(records);
        // The second argument is currentPage < pageCount, so page 1 of 3 gives true and page 3 of
        // 3 gives false, which stops load-more; the first marks an empty result.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void onPageLoaded(Page page) {
        adapter.notifyDataSetChanged();
        // The list is passed as not empty here, since the first page was already shown, and
        // whether more pages exist is recomputed from the latest page.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    /**
     * Routes clicks by view id: the date view opens the day picker, and the shuffle view opens the
     * filter dialog.
     */
    public void dispatchRecordAction(View view) {
        switch (view.getId()) {
            case R.id.view_date: {
                getPresenter().showError();
            }
            break;
            case R.id.view_shuffle: {
                getPresenter().showEmpty();
            }
            break;
        }
    }

    @Override
    public void selectTab(int position) {
        updateShuffleBadge(position);
    }

    /**
     * The badge is cached in the icon's tag and reused. A count above zero shows the number with
     * the selected icon; zero restores the plain icon and hides the badge but keeps it in the tag.
     */
    public final void updateShuffleBadge(int count) {
        Object object = mViewShuffle.getTag();
        Badge badge;
        if (object instanceof Badge) {
            badge = (Badge) object;
        } else {
            badge = null;
        }
        if (count > 0) {
            if (badge == null) {
                // The id is read before bindTarget and set back afterward, so the id that
                // dispatchRecordAction switches on stays the same.
                int id = mViewShuffle.getId();
                badge = new QBadgeView(getContext())
                        .bindTarget(mViewShuffle)
                        .setShowShadow(true)
                        .setBadgeTextSize(11.0F, true)
                        .setGravityOffset(0.0F, 0.0F, true)
                        .setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setBadgeBackgroundColor(getColor(R.color.colorPrimary));
                mViewShuffle.setId(id);
                mViewShuffle.setTag(badge);
            }
            badge.setBadgeText(Integer.toString(count));
            mViewShuffle.setImageResource(R.drawable.telnevik_order_shuffle_select);
        } else {
            mViewShuffle.setImageResource(R.drawable.telnevik_order_shuffle);
            if (badge != null) {
                badge.hide(true);
            }
        }
    }
}
