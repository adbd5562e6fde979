/*
 * Builds the unit picker's screen: a two-column staggered grid of units with a footer,
 * pull-to-refresh that reloads everything, and a flexbox row of group tags. Data arrives through
 * bindUnits, bindGroups, bindFlags and setLoading from the UnitSelectView, and taps go back to it
 * as selectUnit and showGroup. The tag click handler keeps the UnitGroup select flags and the
 * tags' selected states in step, relying on tags being added in list order.
 */
package com.synovia.telnevik.template.unit;

import android.app.Activity;
import android.support.design.widget.StaggeredGridDecoration;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.synovia.telnevik.template.entity.Unit;
import com.synovia.telnevik.template.entity.UnitGroup;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.telnevik.template.router.UnitSelectView;
import app.telnevik.template.router.UnitSelectPresenter;
import app.telnevik.template.router.UnitAdapter;
import widget.common.LoadMoreView;
import app.util.ScreenUtil;

import java.util.List;

/**
 * {@link ListView} is a presenter, show {@link UnitGroup}s and {@link Unit}s.
 */
public class ListView extends UnitSelectPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public FlexboxLayout mFlContent;

    public UnitAdapter adapter;

    public ListView(Activity activity, UnitSelectView unitView) {
        super(activity, unitView);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);

        int itemSpace = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new StaggeredGridDecoration(itemSpace, itemSpace));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Only item taps and refresh are wired to the view, so the footer shows just the flags
        // passed to bindFlags.
        mRecyclerView.setOnItemClickListener((holder, position) -> getPresenter().selectUnit(position));
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refreshUnits());

        adapter = new UnitAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoading(boolean isLoading) {
        mRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void bindUnits(List<Unit> units) {
        adapter.setUnits(units);
    }

    @Override
    public void bindFlags(boolean isEmpty, boolean isLoadMoreEnable) {
        mRecyclerView.loadMoreFinish(isEmpty, isLoadMoreEnable);
    }

    @Override
    public void bindGroups(List<UnitGroup> unitGroups) {
        // Old tags are removed first, so repeated calls never stack duplicates, and a null list
        // leaves the row empty.
        mFlContent.removeAllViews();
        if (unitGroups == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (UnitGroup group : unitGroups) {
            TextView itemView = (TextView) inflater.inflate(R.layout.telnevik_flowtext_template_unitgroup,
                    mFlContent, false);
            itemView.setText(group.getName());
            // The initial highlight follows each group's select flag, for example the first group
            // after refreshUnits.
            itemView.setSelected(group.isSelect());

            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 12 dp right and bottom margins space the tags apart in the wrapping row.
            layoutParams.setMargins(0, 0, ScreenUtil.dpToPx(12), ScreenUtil.dpToPx(12));
            itemView.setLayoutParams(layoutParams);
            itemView.setOnClickListener(v -> {
                // Tapping the tag that is already selected does nothing.
                if (!itemView.isSelected()) {
                    // Clears every flag so that exactly one group is selected afterwards.
                    for (UnitGroup unitGroup : unitGroups) {
                        if (unitGroup.isSelect()) {
                            unitGroup.setSelect(false);
                        }
                    }
                    group.setSelect(true);
                    // The activity swaps in the tapped group's units.
                    getPresenter().showGroup(group);

                    // Child i was added for unitGroups.get(i), so the index pairs each tag with
                    // its group. For example, tapping the third tag highlights child 2 and clears
                    // the others.
                    for (int i = 0; i < mFlContent.getChildCount(); i++) {
                        View child = mFlContent.getChildAt(i);
                        child.setSelected(unitGroups.get(i).isSelect());
                    }
                }
            });

            mFlContent.addView(itemView);
        }
    }

}
