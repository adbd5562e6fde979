/*
 * Sets up the rule list screen and forwards taps to the page. The constructor gives the
 * SwipeRecyclerView a vertical layout, a transparent 10dp gap between rows and a load-more footer.
 * It then attaches a RuleAdapter whose coupon and gift clicks go to the page's showCount and
 * showLimit. showRules sets the heading text from the rule type and hands the rules to the
 * adapter.
 */
package com.synovia.telnevik.fullreduction.detail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.activity.full.entity.Rule;
import com.synovia.telnevik.fullreduction.RuleAdapter;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.fullreduction.page.FullReductionSelectPage;
import app.fullreduction.page.FullReductionSelectPresenter;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class FullReductionRuleView extends FullReductionSelectPresenter {

    /**
     * Assigned by FullReductionRuleView_ViewBinding, together with mTvRuleType, by lookup of its
     * view id.
     */
    public SwipeRecyclerView mRecyclerView;

    public TextView mTvRuleType;

    public final RuleAdapter adapter;

    public FullReductionRuleView(Activity activity, FullReductionSelectPage page) {
        super(activity, page);
        final int spacing = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a transparent divider of zero width and dp_10 height, so rows are separated only
        // by empty space.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), 0, spacing));
        mRecyclerView.setNestedScrollingEnabled(false);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is both added as a footer and registered as the load-more view, so
        // the list shows it at its end.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        adapter = new RuleAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        adapter.setClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click is routed by the id of the tapped child view; taps on any other view
                // id do nothing.
                switch (view.getId()) {
                    case R.id.tv_coupon:
                        getPresenter().showCount(position);
                        break;
                    case R.id.tv_gift:
                        getPresenter().showLimit(position);
                        break;
                }
            }
        });
    }

    public void showRules(int type, List<Rule> rules){
        // Type 1 selects the per-yuan heading; any other value, including 0, selects the per-piece
        // heading.
        mTvRuleType.setText(type == 1
                ? getString(R.string.telnevik_activity_rule_full_n_yuan) : getString(R.string.telnevik_activity_rule_full_n_piece));
        // The adapter gets the caller's list itself, so positions in click callbacks match indexes
        // in that list.
        adapter.setRules(rules);
    }
}
