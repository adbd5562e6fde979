package com.calderio.mother.manager.base.task.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the payment SDK task (an outside payment service that can't be had here): no
 * payment leaves the device; start(params) reports the payment of the order as made, on the main
 * thread, with the same params.
 */
public class PayTask {

    public interface PayCallback {
        void onSuccess(String... params);

        void onCancel(String... params);

        void onFail(String... params);
    }

    private final Activity activity;
    private final PayCallback callback;

    public PayTask(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start(final String... params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) callback.onSuccess(params);
            }
        });
    }
}
