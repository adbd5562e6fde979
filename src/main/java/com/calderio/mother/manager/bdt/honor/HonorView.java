/*
 * Draws the honor screen and forwards every user action to the presenter. It sets up a vertical
 * list with 15 px offsets, swipe-to-refresh and the add button, and asks for confirmation before a
 * delete. The presenter drives it back through setLoading, showHonors, the two notify methods and
 * messages. showHonors gives the adapter the presenter's own list, so later single-item
 * notifications match the data the presenter has already changed.
 */
package com.calderio.mother.manager.bdt.honor;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.bdt.entity.Honor;

import java.util.List;

public class HonorView extends HonorContract.View2 {

    private HonorAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    public HonorView(Activity context, HonorContract.Presenter presenter) {
        super(context, presenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                // Adds 15 px on every side of each item, so two neighbouring rows end up 30 px
                // apart.
                outRect.set(15, 15, 15, 15);
            }
        });
        adapter = new HonorAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View v, final int position) {
                // The confirm callback deletes the position captured at the click; the cancel
                // callback does nothing, leaving the list unchanged.
                showConfirmDialog(R.string.title_dialog, R.string.app_honor_delete_tip,
                        new DialogCallbacks.DialogCallback() {
                            @Override
                            public void onClick(int which) {
                                getPresenter().deleteHonor(position);
                            }
                        }, new DialogCallbacks.DialogCallback() {
                            @Override
                            public void onClick(int which) {

                            }
                        });
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The presenter turns the spinner off again when its reload chain finishes or
                // fails.
                getPresenter().refresh();
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showHonors(List<Honor> honorList) {
        adapter.setHonorList(honorList);
        // A full refresh is used because the whole list reference has been replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void notifyItemInserted(int position) {
        adapter.notifyItemInserted(position);
    }

    @OnClick(R.id.layout_honor_add)
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_honor_add:
                // The presenter checks the grade limit before opening the picker, so this click
                // may only show a message.
                getPresenter().addItem();
                break;

        }
    }
}
