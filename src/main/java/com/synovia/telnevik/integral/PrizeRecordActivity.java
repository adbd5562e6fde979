/*
 * Hosts three PrizeRecordFragment pages, created with the codes 0, 20 and 30 plus the current year
 * and zero-based month, and hands them to a PrizeRecordView for display. showPrizes opens a month
 * picker that updates the date label and pushes the chosen month into each record fragment the
 * fragment manager currently holds. dismiss opens the search route.
 */
package com.synovia.telnevik.integral;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import app.telnevik.integral.PrizeRecordFragment;
import app.telnevik.integral.PrizeSelectorPresenter;
import app.telnevik.integral.PrizeSelectorView;
import app.ui.SimpleActivity;
import app.util.DateUtils;
import app.calendar.picker.MonthPickerDialog;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PrizeRecordActivity extends SimpleActivity implements PrizeSelectorView {

    public PrizeSelectorPresenter view;

    public List<PrizeRecordFragment> fragments = new ArrayList<>();

    public int year;

    public int month;

    public int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_prize_record);
        // Injection runs first, so type already holds the intent's value when the presenter and
        // fragments are created.
        ARouter.getInstance().inject(this);
        view = new PrizeRecordView(this, this);

        Calendar calendar = DateUtils.toCalendar(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);

        fragments.add(PrizeRecordFragment.newInstance(0, year, month));
        fragments.add(PrizeRecordFragment.newInstance(20, year, month));
        fragments.add(PrizeRecordFragment.newInstance(30, year, month));

        view.showSelector(getSupportFragmentManager(), fragments);
    }

    @Override
    public void showPrizes() {
        MonthPickerDialog monthPickerDialog = MonthPickerDialog.create(this);
        monthPickerDialog.setYearMonth(year, month);
        // The lambda parameters shadow the fields and are copied into them. The label adds one to
        // the month: a picked month 0 reads as year-1.
        monthPickerDialog.setListener((dialog, year, month, time) -> {
            dialog.dismiss();
            this.year = year;
            this.month = month;
            view.requestPrizes(year + "-" + (this.month + 1));

            // Walks the fragments the support manager holds now, not the fragments field. Entries
            // the manager does not hold keep the month they were built with.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof PrizeRecordFragment) {
                    ((PrizeRecordFragment) fragment).setYearMonth(year, month);
                }
            }
        });

        monthPickerDialog.show();
    }

    @Override
    public void dismiss() {
        ARouter.getInstance().build("/telnevik/integral/prize/record/search").navigation();
    }
}
