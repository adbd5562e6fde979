/*
 * Shows the weekly business-hour form: seven day checkboxes numbered 1 to 7 from Monday to Sunday,
 * a work-time label and a clickable time row. The confirm menu collects the checked days into a
 * comma-separated list and passes it to the presenter's submit. The time row asks the presenter to
 * start the time dialogs. setWorkDays and setWorkTime let the presenter restore a saved value.
 */
package com.calderio.mother.manager.setting.store;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

public class BusinessView extends SettingContract.BaseView {

    /**
     * mCkb1 to mCkb7 are bound to the Monday to Sunday checkboxes and map to day numbers 1 to 7 in
     * both submitWorkDays and setWorkDays.
     */
    @BindView(R.id.ckb_monday)
    CheckBox mCkb1;
    @BindView(R.id.ckb_tuesday)
    CheckBox mCkb2;
    @BindView(R.id.ckb_wednesday)
    CheckBox mCkb3;
    @BindView(R.id.ckb_thursday)
    CheckBox mCkb4;
    @BindView(R.id.ckb_friday)
    CheckBox mCkb5;
    @BindView(R.id.ckb_saturday)
    CheckBox mCkb6;
    @BindView(R.id.ckb_sunday)
    CheckBox mCkb7;

    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;

    public BusinessView(Activity activity,SettingContract.BusinessPresenter presenter) {
        super(activity,presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_sure, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_sure:
                submitWorkDays();
                break;
        }
    }

    /**
     * Only layout_time is wired here; the click starts the presenter's start-then-end time dialog
     * chain.
     */
    @OnClick({R.id.layout_time})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_time:
                getPresenter().onStartTimeClick();
                break;
        }
    }

    private void submitWorkDays() {
        // Days are added in checkbox order, so the list is always ascending, e.g. Monday,
        // Wednesday and Sunday checked gives "1,3,7".
        List<Integer> days = new ArrayList<>();
        if (mCkb1.isChecked()) {
            days.add(1);
        }
        if (mCkb2.isChecked()) {
            days.add(2);
        }
        if (mCkb3.isChecked()) {
            days.add(3);
        }
        if (mCkb4.isChecked()) {
            days.add(4);
        }
        if (mCkb5.isChecked()) {
            days.add(5);
        }
        if (mCkb6.isChecked()) {
            days.add(6);
        }
        if (mCkb7.isChecked()) {
            days.add(7);
        }

        // With no day checked the presenter is not called and a message is shown instead.
        if (days.size() == 0) {
            showToast(R.string.app_store_business_day_null);
        } else {
            String workDay = TextUtils.join(",", days);
            getPresenter().submit(workDay);
        }
    }

    /**
     * Only ticks boxes and never clears them, so it suits setting the initial state. Tokens other
     * than "1" to "7", such as " 2" with a space, are ignored.
     */
    @Override
    public void setWorkDays(String days) {
        if (!TextUtils.isEmpty(days)) {
            String[] split = days.split(",");
            for (String day : split) {
                switch (day) {
                    case "1":
                        mCkb1.setChecked(true);
                        break;
                    case "2":
                        mCkb2.setChecked(true);
                        break;
                    case "3":
                        mCkb3.setChecked(true);
                        break;
                    case "4":
                        mCkb4.setChecked(true);
                        break;
                    case "5":
                        mCkb5.setChecked(true);
                        break;
                    case "6":
                        mCkb6.setChecked(true);
                        break;
                    case "7":
                        mCkb7.setChecked(true);
                        break;
                }
            }

        }
    }

    @Override
    public void setWorkTime(String startTime, String endTime) {
        // Leaves the label unchanged if either time is empty; otherwise it shows e.g. "09:00 -
        // 18:00".
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            mTvWorkTime.setText(startTime + " - " + endTime);
        }
    }
}
