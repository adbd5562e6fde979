/*
 * Builds the verification-record list UI: pull-to-refresh, a divided list with a load-more footer,
 * row clicks and two buttons all call back into getPresenter(). The owner pushes data back through
 * setVerifyRecords, setLoadMoreState and setRefreshing.
 */
package com.synovia.telnevik.saleman;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.saleman.entity.VerifyRecords;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import saleman.list.VerifyRecordsAdapter;
import saleman.list.VerifyView;
import saleman.list.VerifyPresenter2;

import widget.common.LoadMoreView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class VerifyManagerView extends VerifyPresenter2 {
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public VerifyRecordsAdapter adapter;

    public VerifyManagerView(Activity activity, VerifyView view) {
        // The super constructor must leave both list widgets assigned, since they are used right
        // after it returns.
        super(activity, view);

        // Pull-to-refresh goes through finishVerify, while load-more goes through
        // showVerifyProgress.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().finishVerify());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // The divider thickness comes from a dimension resource and is used for both the width and
        // height arguments of the divider.
        int dp_1px = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.backgroundPage), dp_1px, dp_1px));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showVerifyProgress());

        // Row clicks pass the adapter position, which the handler uses to pick the record.
        mRecyclerView.setOnItemClickListener((v, adapterPosition) -> getPresenter().showVerifyCount(adapterPosition));
        adapter = new VerifyRecordsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * The coupon view leads to showVerifyEmpty and the gift view to showVerifyList. Any other id
     * is ignored.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_coupon:
                getPresenter().showVerifyEmpty();
                break;
            case R.id.view_gift:
                getPresenter().showVerifyList();
                break;
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setVerifyRecords(List<VerifyRecords> records) {
        adapter.setRecords(records);
    }

    @Override
    public void setLoadMoreState(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }
}
