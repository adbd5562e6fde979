/*
 * Builds the area picker screen: a four-column grid of areas with a select-all header, a blank
 * footer and pull-to-refresh. User events go back to the ShippingAreaView returned by
 * getPresenter(). The activity drives the display through the overridden methods, which set the
 * header's selected and enabled states, the refresh spinner and the adapter data.
 */
package com.synovia.telnevik.shipping;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.telnevik.shipping.entity.Area;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.shipping.presenter.ShippingAreaPresenter;
import app.shipping.presenter.ShippingAreaView;

import java.util.List;

public class AreaView extends ShippingAreaPresenter {
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public AreaAdapter adapter;
    public TextView selectAllText;

    public AreaView(Activity activity, ShippingAreaView view) {
        super(activity, view);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());

        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().showAreaCount(position));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new AreaAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        View header = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_segment_shipping_area_header, mRecyclerView, false);
        mRecyclerView.addHeaderView(header);
        selectAllText = header.findViewById(R.id.tv_area_all);
        // The header flips its own selected state before calling showNoArea, which flips
        // selectAll; both toggle on every click, so they stay in step.
        selectAllText.setOnClickListener(v -> {
            selectAllText.setSelected(!selectAllText.isSelected());
            getPresenter().showNoArea();
        });

        // A blank footer of dp_60 height adds space after the last row.
        View footer = new View(getContext());
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_60)));
        mRecyclerView.addFooterView(footer);
    }

    @Override
    public void handleAreas(List<Area> areas) {
        adapter.setAreas(areas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadingMore(boolean refreshing) {
        // Only marks the select-all header as selected or not; the list itself is not touched.
        selectAllText.setSelected(refreshing);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        selectAllText.setEnabled(refresh);
    }

    @Override
    public void setAllChecked(boolean checked) {
        mRefreshLayout.setRefreshing(checked);
    }

    @Override
    public void changeStatus(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Only btn_save is handled; it asks the presenter to check the selection and return it through
     * dismissLoading.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                getPresenter().dismissLoading();
                break;
            default:
                break;
        }
    }
}
