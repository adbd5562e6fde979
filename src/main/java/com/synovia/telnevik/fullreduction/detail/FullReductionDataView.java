/*
 * Builds the statistics page for one full reduction: a pull-to-refresh list with a header row
 * above the FullDataAdapter rows. bindData fills the three totals and hands the rule list to the
 * adapter. A pull asks the presenter to loadData again, and the presenter stops the spinner
 * through setRefreshing.
 */
package com.synovia.telnevik.fullreduction.detail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.fullreduction.entity.FullReductionData;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.fullreduction.page.FullReductionDataPage;
import app.fullreduction.page.FullReductionDataPresenter;
import app.util.NumberUtil;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

public class FullReductionDataView extends FullReductionDataPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public TextView mTvPayAmount;

    public TextView mTvPayerNum;

    public TextView mTvOrdeNum;

    public final FullDataAdapter adapter;

    public FullReductionDataView(View rootView, FullReductionDataPage presenterView) {
        super(rootView, presenterView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        int spaceHeight = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        // Inflated with the recycler as parent for its layout params but not attached;
        // addHeaderView makes it the first list row, which shifts the tier rows down by one.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_full_data_header, mRecyclerView, false);
        // 添加Header。
        mRecyclerView.addHeaderView(headView);
        // Draws a separator dp_1 pixels high in the page background colour between rows.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, spaceHeight));

        adapter = new FullDataAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadData();
            }
        });

    }

    public void bindData(FullReductionData data) {
        // The total is in hundredths: 123456 shows as "1234.56".
        mTvPayAmount.setText(NumberUtil.formatDecimal(data.getPayment() / 100d, 2));
        mTvOrdeNum.setText(data.getOrderNum() + "");
        mTvPayerNum.setText(String.valueOf(data.getPaymentNum()));
        adapter.setRules(data.getRulesList());
    }

    /**
     * Called by the presenter, for example with false once a reload started by a pull has
     * finished.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }


}
