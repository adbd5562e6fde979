/*
 * Binds the score screen's widgets and turns user actions into calls on the ScoreView2 it is
 * given, while the activity calls back through the ScorePresenter setters to display results. The
 * range radio buttons, pull-to-refresh, the load-more footer and the two clickable labels each map
 * to one ScoreView2 method. The display setters render the summary figures, the record list and
 * the paging state. The title labels switch between total wording for the whole history and new
 * wording for any bounded range.
 */
package com.synovia.telnevik.saleman;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import saleman.list.ScoreAdapter;
import saleman.list.ScorePresenter;
import saleman.list.ScoreView2;
import app.util.DateUtils;
import app.util.NumberUtil;
import widget.common.LoadMoreView;
import com.synovia.telnevik.saleman.entity.ScoreRecords;
import com.synovia.telnevik.saleman.entity.ScoreStat;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ScoreView extends ScorePresenter {

    public AppBarLayout mAppBarLayout;
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public TextView mTvNewScore;
    public TextView mTvTotalOrder;
    public TextView mTvTotalCustomer;
    public TextView mTvCustomTime;
    public RadioGroup mRgTime;
    public RadioButton mRbAll;
    public RadioButton mRb7;
    public RadioButton mRb30;
    public TextView mTvTitleNewScore;
    public TextView mTvTitleTotalOrder;
    public TextView mTvTitleTotalCustomer;
    public ScoreAdapter adapter;

    /**
     * The body dereferences the widget fields at once, so they must be non-null by then, as
     * ScoreView_ViewBinding makes them.
     */
    public ScoreView(Activity activity, ScoreView2 scoreView2) {
        super(activity, scoreView2);

        // Pull-to-refresh is enabled only while the app bar is fully expanded at offset 0; any
        // collapse gives a negative offset and disables it.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                mRefreshLayout.setEnabled(true);
            } else {
                mRefreshLayout.setEnabled(false);
            }
        });

        mRgTime.setOnCheckedChangeListener((group, checkedId) -> {
            // Each case first checks that its button is really checked and skips the callback
            // otherwise; the clearCheck in loadScore reports no id, matches no case and so
            // triggers no reload. Every choice resets the custom-range label to its default text.
            switch (checkedId) {
                case R.id.rb_all:
                    if (!mRbAll.isChecked()) return;
                    mTvCustomTime.setText(R.string.telnevik_saleman_sort_customday);
                    showTotalTitles();
                    // The whole-history choice makes the activity clear its range and reload.
                    getPresenter().showScoreEmpty();
                    break;
                case R.id.rb_7:
                    if (!mRb7.isChecked()) return;
                    mTvCustomTime.setText(R.string.telnevik_saleman_sort_customday);
                    showNewScoreTitles();
                    getPresenter().hideScoreProgress();
                    break;
                case R.id.rb_30:
                    if (!mRb30.isChecked()) return;
                    mTvCustomTime.setText(R.string.telnevik_saleman_sort_customday);
                    showNewScoreTitles();
                    getPresenter().showScoreDetail();
                    break;
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A pull reloads the summary and restarts the list at page 1, like the activity's reload
        // but without setting the refreshing flag itself.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().showScoreSummary();
            getPresenter().finishScore();
        });

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        // Reaching the footer asks the activity for the page after the last one it loaded.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showScoreLoading());

        adapter = new ScoreAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Receives the clicks wired by ScoreView_ViewBinding: the new-score title opens the hint
     * dialog and the custom-time label opens the range picker.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_newscore:
                getPresenter().showScoreList();
                break;
            case R.id.tv_custom_time:
                getPresenter().showScoreProgress();
                break;
        }
    }

    public final void showNewScoreTitles() {
        mTvTitleNewScore.setText(R.string.telnevik_saleman_newscore);
        mTvTitleTotalOrder.setText(R.string.telnevik_saleman_neworder);
        mTvTitleTotalCustomer.setText(R.string.telnevik_saleman_newcustomer);
    }

    public final void showTotalTitles() {
        mTvTitleNewScore.setText(R.string.telnevik_saleman_totalscore);
        mTvTitleTotalOrder.setText(R.string.telnevik_saleman_totalorder);
        mTvTitleTotalCustomer.setText(R.string.telnevik_saleman_totalcustomer);
    }

    @Override
    public void setScoreStat(ScoreStat result) {
        // Money arrives in hundredths and is shown with two decimals, so 12345 becomes 123.45 as
        // NumberUtil formats it.
        mTvNewScore.setText(NumberUtil.formatDecimal(result.getSalesMoney() / 100.0, 2));
        mTvTotalOrder.setText(String.valueOf(result.getOrderNum()));
        mTvTotalCustomer.setText(String.valueOf(result.getNewUser()));
    }

    @Override
    public void setScoreRecords(List<ScoreRecords> records) {
        adapter.setRecords(records);
    }

    @Override
    public void loadScore(long startTime, long endTime) {
        // Unchecking every button marks the range as custom; the label then shows the two dates as
        // yyyy-MM-dd on separate lines.
        mRgTime.clearCheck();
        String start = DateUtils.format(startTime, "yyyy-MM-dd");
        String end = DateUtils.format(endTime, "yyyy-MM-dd");
        mTvCustomTime.setText(start + "\n" + end);
        showNewScoreTitles();
    }

    @Override
    public void setLoadMoreState(boolean isEmpty, boolean isNext) {
        // The activity passes whether no records are loaded and whether a later page exists.
        mRecyclerView.loadMoreFinish(isEmpty, isNext);
    }
}
