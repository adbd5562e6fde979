/*
 * Drives the rule settings form in two modes, read-only and editing. showApplyConfig copies a
 * RewardConfig into the widgets. The action button first switches to editing through setEditMode;
 * the next press hands the time type, parsed day count and commission switch to the host's
 * showApplyState. The time-type row opens a list dialog whose choice updates timeType and shows or
 * hides the validity-days row, and refresh returns the form to read-only. The widget fields are
 * assigned by RuleView_ViewBinding, which also routes both clicks to dispatchAction.
 */
package com.synovia.telnevik.recommend.recommender;

import android.app.Activity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.recommend.entity.RewardConfig;
import com.calderio.mother.manager.R;

import d.j.g.v0.recommend.ApplyConfigPresenter;
import d.j.g.v0.recommend.ApplyConfigView;
import app.util.NumberUtil;
import com.yanzhenjie.alertdialog.AlertDialog;

/**
 * 规则设置页面
 */
public class RuleView extends ApplyConfigPresenter {

    public AppCompatButton mBtnAction;
    public SwitchCompat mSwitchCommission;
    public AppCompatEditText mEtTime;
    public View mViewTimeType;
    public TextView mTvTimeType;
    public View mLineValidTime;
    public View mViewValidTime;

    /**
     * 0 means read-only and 1 means editing; dispatchAction reads it to decide what the action
     * button does.
     */
    public int mode;

    /**
     * 0 for permanent binding and 1 for a validity period; it matches the dialog's list index and
     * the type argument of showApplyState.
     */
    public int timeType;

    /**
     * Starts in read-only mode by calling refresh, so the widgets that refresh touches must
     * already be bound when this runs.
     */
    public RuleView(Activity activity, ApplyConfigView view) {
        super(activity, view);
        refresh();
    }


    /**
     * Bind type 1 maps to timeType 0 and hides the days row; 2 maps to timeType 1, shows the row
     * and fills in the day count. Any other bind type leaves timeType and the rows unchanged. The
     * self-commission switch is still set either way, checked only when the flag equals 1.
     */
    @Override
    public void showApplyConfig(RewardConfig config) {
        switch (config.getBindType()) {
            case 1: {
                timeType = 0;
                mTvTimeType.setText(R.string.telnevik_recommend_rule_type_solid);
                mViewValidTime.setVisibility(View.GONE);
                mLineValidTime.setVisibility(View.GONE);
            }
            break;
            case 2: {
                timeType = 1;
                mTvTimeType.setText(R.string.telnevik_recommend_rule_type_validtime);
                mViewValidTime.setVisibility(View.VISIBLE);
                mLineValidTime.setVisibility(View.VISIBLE);

                mEtTime.setText(String.valueOf(config.getBindDayNum()));
            }
            break;
        }
        mSwitchCommission.setChecked(config.getIsEnableSelfCommission()==1);
    }

    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_action: {
                switch (mode) {
                    case 0: {
                        setEditMode();
                    }
                    break;
                    case 1: {
                        // The day count is only parsed here; the range check (1 to 365) happens in
                        // the host's showApplyState.
                        int days = NumberUtil.parseInt(mEtTime.getText().toString().trim());
                        getPresenter().showApplyState(timeType, days, mSwitchCommission.isChecked());
                    }
                    break;
                }
            }
            break;
            // refresh makes this row unclickable and setEditMode makes it clickable again, which
            // ties this dialog to edit mode.
            case R.id.view_time_type: {
                AlertDialog.newBuilder(getContext())
                        .setItems(R.array.telnevik_recommend_time_type, (dialog, which) -> onTimeTypeChanged(which))
                        .setTitle(R.string.telnevik_recommend_rule_type_select)
                        .show();
            }
            break;
        }
    }

    /**
     * Stores the chosen index before switching on it, so an index other than 0 or 1 would be
     * stored but change no widgets. The typed day count is left as it is.
     */
    public final void onTimeTypeChanged(int which) {
        timeType = which;
        switch (which) {
            case 0: {
                mViewValidTime.setVisibility(View.GONE);
                mLineValidTime.setVisibility(View.GONE);
                mTvTimeType.setText(R.string.telnevik_recommend_rule_type_solid);
            }
            break;
            case 1: {
                mViewValidTime.setVisibility(View.VISIBLE);
                mLineValidTime.setVisibility(View.VISIBLE);
                mTvTimeType.setText(R.string.telnevik_recommend_rule_type_validtime);
            }
            break;
        }
    }

    /**
     * Enters read-only mode: the button shows the modify text, the switch and the days field stop
     * taking input, and the time-type row loses its arrow and clickability. Values the user
     * entered are not reverted here.
     */
    @Override
    public void refresh() {
        mode = 0;
        mBtnAction.setText(R.string.telnevik_recommend_rule_action_modify);
        mSwitchCommission.setClickable(false);
        mEtTime.setEnabled(false);

        // Passing 0 for all four drawables removes the arrow that setEditMode adds.
        mTvTimeType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mViewTimeType.setClickable(false);
    }

    /**
     * Mirror of refresh: mode becomes 1 and the button shows save. The inputs and the time-type
     * row become interactive, with a right arrow as the cue.
     */
    public void setEditMode() {
        mode = 1;
        mBtnAction.setText(R.string.save);
        mSwitchCommission.setClickable(true);
        mEtTime.setEnabled(true);

        mTvTimeType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.telnevik_right_arrow, 0);
        mViewTimeType.setClickable(true);
    }

}
