/*
 * Builds the settings form: a list of services, a switch, and a worker section with its own list.
 * Each user action becomes a call on the presenter returned by getPresenter(). The activity edits
 * the setting's lists and then calls the on...Changed methods here, which tell the matching
 * adapter about the single row inserted or removed. The switch's tag marks whether a change came
 * from the user, so changes made by code are skipped by its listener.
 */
package com.synovia.telnevik.queue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import app.queue.QueueSettingPresenter;
import app.queue.QueueSettingView;
import widget.listener.OnViewItemClickListener;
import com.synovia.telnevik.queue.entity.Setting;
import com.calderio.mother.manager.R;

public class SettingView extends QueueSettingPresenter {

    // Views are injected by SettingView_ViewBinding
    RecyclerView mRvTop;
    SwitchCompat mSwitchCompat;
    View mLayoutWorker;
    RecyclerView mRvBottom;

    private ServiceAdapter serviceAdapter;
    private WorkerAdapter workerAdapter;

    public SettingView(Activity activity, QueueSettingView queueView) {
        super(activity, queueView);
        // The view fields must already be bound when super returns, because they are used
        // immediately here.
        mRvTop.setNestedScrollingEnabled(false);
        mRvTop.setLayoutManager(new LinearLayoutManager(getContext()));
        serviceAdapter = new ServiceAdapter(getContext());
        serviceAdapter.setListener(new OnViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Asks the presenter to remove the service at the clicked row's position.
                getPresenter().showMaxQueue(position);
            }
        });
        mRvTop.setAdapter(serviceAdapter);
        mRvBottom.setNestedScrollingEnabled(false);
        mRvBottom.setLayoutManager(new LinearLayoutManager(getContext()));
        workerAdapter = new WorkerAdapter(getContext());
        workerAdapter.setListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Asks the presenter to remove the worker at the clicked row's position.
                getPresenter().showWaitTime(position);
            }
        });
        mRvBottom.setAdapter(workerAdapter);
        mSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The tag is false while the state is changed programmatically
                Object tag = buttonView.getTag();
                // The listener acts only when the tag is Boolean true. A null tag, as before
                // bindSetting first runs, also skips it.
                if (tag != null && (Boolean) tag) {
                    if (!isChecked) {
                        // The switch may be turned off only when every worker name is filled in
                        // and unique; in that case the worker section is hidden.
                        if (getPresenter().isEnabled()) {
                            mLayoutWorker.setVisibility(View.GONE);
                        } else {
                            // Otherwise the switch is flipped back on with the tag set to false,
                            // so this listener ignores the re-check, and the tag is then restored
                            // to true.
                            buttonView.setTag(false);
                            buttonView.toggle();
                            buttonView.setTag(true);
                        }
                    } else {
                        mLayoutWorker.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_confirm_white, menu);
    }

    @Override
    public void onWaitTimeChanged(int position) {
        serviceAdapter.notifyItemInserted(position);
    }

    @Override
    public void onSoundChanged(int position) {
        serviceAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onMaxNumberChanged(int position) {
        workerAdapter.notifyItemInserted(position);
    }

    @Override
    public void onModeChanged(int position) {
        workerAdapter.notifyItemRemoved(position);
    }

    /**
     * Both add buttons come here, and the button id decides whether a service row or a worker row
     * is added.
     */
    protected void onViewClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.btn_add_service) {
            getPresenter().onSaveSuccess();
        } else if (viewId == R.id.btn_add_worker) {
            getPresenter().showSettingLoading();
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_confirm) {
            // Confirm passes the current switch state to the presenter, which validates the
            // setting and submits it.
            getPresenter().setEnabled(mSwitchCompat.isChecked());
        }
    }

    @Override
    public void bindSetting(Setting setting) {
        boolean enabled = setting.getWorkerStatus() == 1;
        // Only a workerStatus of 1 counts as on, so any other value leaves the switch off and the
        // worker section hidden.
        mSwitchCompat.setTag(false);
        mSwitchCompat.setChecked(enabled);
        mSwitchCompat.setTag(true);
        mLayoutWorker.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // A full refresh is used for the first bind; later edits notify single positions.
        serviceAdapter.setServices(setting.getServiceList());
        serviceAdapter.notifyDataSetChanged();
        workerAdapter.setWorkers(setting.getWorkerList());
        workerAdapter.notifyDataSetChanged();
    }
}
