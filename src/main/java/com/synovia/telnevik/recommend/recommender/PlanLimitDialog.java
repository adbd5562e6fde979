package com.synovia.telnevik.recommend.recommender;

import android.content.Context;

import com.calderio.mother.manager.R;
import com.yanzhenjie.alertdialog.AlertDialog;

/**
 * Picks the condition type of the recommender plan (condition_type): 1 - any customer may apply,
 * 2 - customers who bought the chosen goods. Opened from PlanActivity.showSaved().
 */
public class PlanLimitDialog {

    public interface OnLimitListener {
        void onLimit(int type);
    }

    private final Context context;
    private int limitType;
    private OnLimitListener listener;

    public static PlanLimitDialog newInstance(Context context) {
        return new PlanLimitDialog(context);
    }

    public PlanLimitDialog(Context context) {
        this.context = context;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setOnLimitListener(OnLimitListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Item 0 is type 1 and item 1 is type 2; another type starts with nothing checked.
        AlertDialog.newBuilder(context)
                .setTitle(R.string.telnevik_recommend_plan_condition)
                .setSingleChoiceItems(R.array.telnevik_recommend_plan_condition, limitType - 1, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onLimit(which + 1);
                    }
                })
                .show();
    }
}
