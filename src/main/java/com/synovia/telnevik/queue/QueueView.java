/*
 * Holds the queue screen's widgets and turns user input into calls on getPresenter();
 * QueueActivity supplies those actions by implementing QueueTaskView and passing itself in. It
 * shows the current code, the waiting count and an on/off switch, lists the codes through
 * QueueAdapter, and supports pull-to-refresh. The switch tag separates user changes from changes
 * made in setRefreshing.
 */
package com.synovia.telnevik.queue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.synovia.telnevik.queue.entity.Code;
import com.synovia.telnevik.queue.entity.Queue;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.queue.QueueTaskPresenter;
import app.queue.QueueTaskView;
import widget.common.LoadMoreView;
import widget.listener.OnViewItemClickListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class QueueView extends QueueTaskPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public SwitchCompat mSwitch;

    public TextView mTvCode;

    public TextView mTvCount;

    public QueueAdapter adapter;

    public QueueView(Activity activity, QueueTaskView taskView) {
        super(activity, taskView);

        // The view fields used from here on must already be bound when super returns.
        // Pull-to-refresh reloads the whole queue via hideLoading.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().hideLoading();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int height = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, height));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The footer only reports load state; bindQueue marks loading finished with no further
        // pages.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        adapter = new QueueAdapter(getContext());
        // Call taps go to showCallingNumber and overflow-menu picks to showQueueCount, each with
        // the row's adapter position.
        adapter.setCallListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showCallingNumber(position);
            }
        });
        adapter.setCancelListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showQueueCount(position);
            }
        });
        mRecyclerView.setAdapter(adapter);

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Object tag = buttonView.getTag();
                // Only a tag of true, present after setRefreshing finishes, marks a user change;
                // null (before the first setRefreshing) or false is ignored.
                if (tag != null && (boolean) tag) {
                    // Turning off asks first; turning on is sent right away.
                    if (!isChecked) {
                        showConfirmDialog(R.string.title_dialog, R.string.telnevik_queue_switch_off_message, new app.mvp.BasePresenter.OnDialogClickListener() {
                            @Override
                            public void onClick(int which) {
                                getPresenter().setSwipeEnabled(false);
                            }
                        }, new app.mvp.BasePresenter.OnDialogClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Declining puts the switch back on without sending a request.
                                setRefreshing(true);
                            }
                        });
                    } else {
                        getPresenter().setSwipeEnabled(true);
                    }
                }
            }
        });
    }

    public void onViewClick(View view) {
        // The three header actions: setting fetches the setting and opens it, record and
        // statistics open their screens.
        switch (view.getId()) {
            case R.id.tv_setting:
                getPresenter().finishRefresh();
                break;

            case R.id.tv_record:
                getPresenter().showLoading();
                break;

            case R.id.tv_statistics:
                getPresenter().showEmptyView();
                break;
        }
    }

    @Override
    public void onCallNumberChanged(int position) {
        // Only animates the removal; the row must already be gone from the shared list, as in
        // callCode and CancelCodeCallback.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void bindQueue(Queue queue) {

        String currentCode = queue.getCurrentCode();
        // An empty or null current code shows the value_null text.
        if (TextUtils.isEmpty(currentCode)) {
            currentCode = getString(R.string.value_null);
        }
        mTvCode.setText(currentCode);

        String queueCount = Integer.toString(queue.getQueueSize());
        mTvCount.setText(getString(R.string.telnevik_queue_count, queueCount));
        // The switch shows checked for status 1 and unchecked otherwise, without firing its
        // listener.
        setRefreshing(queue.getStatus() == 1);

        List<Code> list = queue.getCodeList();
        adapter.setCodes(list);
        adapter.notifyDataSetChanged();

        // Marks loading done, flagging an empty or null list, with no more pages to load.
        mRecyclerView.loadMoreFinish(list == null || list.isEmpty(), false);
    }

    @Override
    public void setLoading(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // a false tag keeps the checked-change listener quiet while the state is set here
        mSwitch.setTag(false);
        mSwitch.setChecked(refreshing);
        mSwitch.setText(getString(refreshing ? R.string.telnevik_queue_switch_closed : R.string.telnevik_queue_switch_opened));
        // Set true only after the change, so the next user toggle reaches the listener.
        mSwitch.setTag(true);
    }
}
