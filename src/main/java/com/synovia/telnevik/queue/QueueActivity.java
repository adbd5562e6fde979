/*
 * Runs the queue screen: it loads the queue info, lets staff call or cancel a waiting code,
 * switches the queue status and opens the setting, record and statistics screens. It builds a
 * QueueView with itself as the QueueTaskView, and QueueView sends user actions back through
 * getPresenter(). The paused flag and the handler share one periodic reload: hideLoading sets the
 * pause, a successful load lifts it and reschedules, and each row dialog pauses until its outcome.
 * Row actions index queue.getCodeList(), so they need a loaded queue.
 */
package com.synovia.telnevik.queue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.queue.entity.Code;
import com.synovia.telnevik.queue.entity.Queue;
import com.synovia.telnevik.queue.entity.Setting;
import com.synovia.telnevik.queue.entity.Worker;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import d.j.model.ApiUrls;
import app.queue.QueueTaskPresenter;
import app.queue.QueueTaskView;
import app.ui.SimpleActivity;
import com.yanzhenjie.alertdialog.AlertDialog;
import app.core.http.request.BodyRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import java.util.List;

public class QueueActivity extends SimpleActivity implements QueueTaskView {

    /**
     * The QueueView built in onCreate; every screen update goes through it.
     */
    public QueueTaskPresenter view;

    /**
     * Last queue from hideLoading; null until the first successful load.
     */
    public Queue queue;

    // true while a user action is pending, so the periodic reload is skipped
    public boolean paused;

    /**
     * Bound to the looper of the thread that creates the activity; it carries refreshTask.
     */
    public Handler handler = new Handler();

    // Reloads the queue every 100 seconds unless paused.
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!paused) {
                view.setLoading(true);
                hideLoading();
            }
            // Reposts itself even while paused; a successful load then cancels and reschedules it,
            // leaving one pending post.
            handler.postDelayed(this, 100 * 1000);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_queue_code);

        // Passes this activity both as the Activity and as the QueueTaskView.
        view = new QueueView(this, this);

        // First load; the periodic task is scheduled only once a load succeeds.
        view.setLoading(true);
        hideLoading();

        // When this status request succeeds with false, the setting screen opens; a failed request
        // changes nothing.
        HttpClient.get(ApiUrls.QUEUE_SETTING_STATUS).execute(new HttpCallback2<Boolean>(this) {

            @Override
            public void onResponse(HttpResponse<Boolean, String> response) {
                if (response.isSuccess() && !response.getData()) {
                    ARouter.getInstance().build("/telnevik/queue/setting").navigation();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops any pending refreshTask so no reload runs after the activity is gone.
        cancelRefreshTask();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        ARouter.getInstance().build("/telnevik/queue/record").navigation();
    }

    @Override
    public void showEmptyView() {
        ARouter.getInstance().build("/telnevik/queue/statistics").navigation();
    }

    public final void pauseRefresh() {
        paused = true;
    }

    public final void resumeRefresh() {
        paused = false;
    }

    /**
     * Callers cancel first, so runs do not pile up.
     */
    public final void scheduleRefresh() {
        handler.postDelayed(refreshTask, 100 * 1000);
    }

    public final void cancelRefreshTask() {
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void finishRefresh() {
        // Fetches the setting and opens the setting screen with it under KEY_OBJECT, using request
        // code 1, which onActivityResult checks.
        HttpClient.get(ApiUrls.QUEUE_SETTING).tag(this).execute(new HttpCallback2<Setting>(this) {

            @Override
            public void onResponse(HttpResponse<Setting, String> response) {
                if (response.isSuccess()) {
                    Setting setting = response.getData();
                    Postcard postcard = ARouter.getInstance().build("/telnevik/queue/setting");
                    postcard.withParcelable("KEY_OBJECT", setting);
                    postcard.navigation(QueueActivity.this, 1);
                } else {
                    view.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when that screen returns RESULT_OK; other results leave the list as it is.
        if (requestCode == 1 && Activity.RESULT_OK == resultCode) {
            view.setLoading(true);
            hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Pause first so refreshTask skips while this request is in flight.
        pauseRefresh();
        HttpClient.get(ApiUrls.QUEUE_INFO).tag(this).execute(new HttpCallback2<Queue>(this) {
            @Override
            public void onResponse(HttpResponse<Queue, String> response) {
                view.setLoading(false);

                if (response.isSuccess()) {

                    // Lift the pause and restart the 100 s wait from now. Example: a manual pull
                    // 40 s into the cycle moves the next automatic reload from 100 s to 140 s.
                    resumeRefresh();
                    cancelRefreshTask();
                    scheduleRefresh();

                    queue = response.getData();
                    view.bindQueue(queue);
                } else {

                    // The pause stays set on failure, so periodic runs do nothing until a retry
                    // succeeds; the dialog cannot be dismissed without retry or exit.
                    view.showToast(response.getMessage());

                    AlertDialog.newBuilder(QueueActivity.this).setCancelable(false).setTitle(R.string.title_dialog).setMessage(R.string.telnevik_queue_obtain_failed).setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            view.setLoading(true);
                            hideLoading();
                        }
                    }).setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            QueueActivity.this.finish();
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    public void showCallingNumber(final int position) {
        // Pause while the call flow is open; each path below ends by resuming it.
        pauseRefresh();

        // With worker status 1 the user first picks a worker from a list fetched here; any other
        // value goes to a plain confirmation that sends no staff id.
        if (queue.getWorkerStatus() == 1) {
            HttpClient.get(ApiUrls.QUEUE_WORKER_LIST).execute(new HttpCallback2<List<Worker>>(this) {
                @Override
                public void onResponse(HttpResponse<List<Worker>, String> response) {
                    if (response.isSuccess()) {
                        showWorkerPicker(position, response.getData());
                    } else {
                        view.showToast(response.getMessage());
                        resumeRefresh();
                    }
                }
            });
        } else {
            showCallDialog(position);
        }
    }

    public final void showWorkerPicker(final int position, final List<Worker> workers) {

        // Names keep list order, so a choice index maps back to workers. Example: workers [A, B],
        // tapping B stores 1 and confirm calls with B's id.
        String[] names = new String[workers.size()];
        for (int i = 0; i < workers.size(); i++) {
            names[i] = workers.get(i).getName();
        }
        // -1 while no worker is selected
        final int[] selected = new int[]{-1};

        // Buttons get null listeners here and real ones after show(), once getButton can return
        // them.
        AlertDialog dialog = AlertDialog.newBuilder(this).setCancelable(true).setTitle(R.string.telnevik_queue_worker_select).setSingleChoiceItems(names, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A one-element array lets this listener store the choice, as an anonymous class
                // can only capture effectively final locals.
                selected[0] = which;
            }
        }).setPositiveButton(R.string.confirm, null).setNeutralButton(R.string.telnevik_queue_call_wait, null).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Closing the picker by back key or outside touch also lifts the pause.
                resumeRefresh();
            }
        }).show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only when a worker is chosen; otherwise the picker stays open and
                // shows a tip.
                if (selected[0] != -1) {
                    dialog.dismiss();
                    callCode(position, workers.get(selected[0]).getId());
                } else {
                    view.showToast(R.string.telnevik_queue_worker_select_tip);
                }
            }
        });

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                resumeRefresh();
            }
        });
    }

    public final void showCallDialog(final int position) {
        // Not cancelable, so only confirm or wait closes it, and both resume the refresh, confirm
        // through callCode.
        AlertDialog.newBuilder(this).setCancelable(false).setTitle(R.string.title_dialog).setMessage(R.string.telnevik_queue_call_message).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callCode(position, null);
            }
        }).setNeutralButton(R.string.telnevik_queue_call_wait, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                resumeRefresh();
            }
        }).show();
    }

    public final void callCode(final int position, String workerId) {
        final Code code = queue.getCodeList().get(position);
        // staff_id carries the chosen worker id, or null from the plain confirmation.
        HttpClient.post(ApiUrls.QUEUE_CODE_CALL).path(code.getId()).param("id", code.getId()).param("staff_id", workerId).execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    view.showToast(getString(R.string.telnevik_queue_call_succeed, code.getCode()));
                    // The row is removed and animated out at once, then the queue is fetched
                    // again.
                    queue.getCodeList().remove(position);
                    view.onCallNumberChanged(position);
                    view.setLoading(true);
                    hideLoading();
                } else {
                    view.showToast(response.getMessage());
                }
                resumeRefresh();
            }
        });
    }

    @Override
    public void showQueueCount(final int position) {
        // Wait resumes at once; confirm resumes in CancelCodeCallback once the server answers.
        pauseRefresh();
        final Code code = queue.getCodeList().get(position);
        AlertDialog.newBuilder(this).setCancelable(false).setTitle(R.string.title_dialog).setMessage(getString(R.string.telnevik_queue_cancel_message, code.getCode())).setPositiveButton(R.string.confirm, new CancelCodeListener(this, code, position)).setNeutralButton(R.string.telnevik_queue_call_wait, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                resumeRefresh();
            }
        }).show();
    }

    @Override
    public void setSwipeEnabled(final boolean enabled) {
        // Status 1 when enabling, 0 when disabling; bindQueue shows the switch checked for status
        // 1.
        BodyRequest.Builder setRequest = HttpClient.post(ApiUrls.QUEUE_STATUS).param("status", enabled ? 1 : 0);
        setRequest.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    view.showToast(enabled ? R.string.telnevik_queue_switch_on_succeed : R.string.telnevik_queue_switch_off_succeed);
                    view.setLoading(true);
                    hideLoading();
                } else {
                    view.showToast(response.getMessage());
                    // Puts the switch back as it was before the user's change; e.g. a failed
                    // turn-off (enabled false) checks it again.
                    view.setRefreshing(!enabled);
                }
            }
        });
    }
}
