/*
 * Builds the potential-customer screen. Six CustomerListFragment pages, created with arguments 1
 * through 6, go into a ViewPager that is linked to a TabLayout with titles from a string array. A
 * year and month, starting at today's, are kept as state. Tapping the date area opens a
 * MonthPickerDialog seeded with them. A confirmed choice updates the date label and passes the new
 * date to every list fragment.
 */
package com.calderio.mother.manager.promotion.customer.protential;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.promotion.customer.protential.list.CustomerListFragment;
import com.calderio.mother.manager.promotion.dialog.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProtentialCustomerView extends ProtentialCustomerContract.BaseView {

    @BindView(R.id.toolbar) Toolbar mToolbar;

    @BindView(R.id.tv_date_selected) TextView mTvDateSelected;

    @BindView(R.id.tablayout) TabLayout mTabLayout;
    @BindView(R.id.viewpager) ViewPager mViewPager;

    /**
     * The pages are kept in a field so that a date change can reach each of them later.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    private int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from zero, so one is added; for March this holds 3, the 1–12 form that
     * the picker and setDate receive.
     */
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    public ProtentialCustomerView(Activity activity, ProtentialCustomerContract.Presenter presenter) {
        super(activity, presenter);
        fragments.add(CustomerListFragment.newInstance(1));
        fragments.add(CustomerListFragment.newInstance(2));
        fragments.add(CustomerListFragment.newInstance(3));
        fragments.add(CustomerListFragment.newInstance(4));
        fragments.add(CustomerListFragment.newInstance(5));
        fragments.add(CustomerListFragment.newInstance(6));

        String[] titles=getContext().getResources().getStringArray(R.array.app_protential_customer_title);

        // Casting getContext() means the hosting context must be a BaseActivity, such as
        // ProtentialCustomerActivity; any other context throws ClassCastException here.
        TabPagerAdapter adapter = new TabPagerAdapter<>(((BaseActivity)getContext())
                .getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // With six pages, a limit of 5 keeps every page attached at once, so switching tabs never
        // destroys a page or its loaded list.
        mViewPager.setOffscreenPageLimit(5);
    }

    @OnClick(R.id.view_date_picker) public void onDatePickClicked() {
        MonthPickerDialog
                .newInstance(year, month)
                .setListener((newYear, newMonth) -> {
                    // The fields are written first, so the next time the picker opens it starts on
                    // this choice rather than on today's month.
                    year = newYear;
                    month = newMonth;
                    mTvDateSelected.setText(getString(R.string.app_promotion_date_format, year, month));
                    // The instanceof check skips any page that is not a CustomerListFragment,
                    // since only that type has setDate.
                    for (BaseFragment fragment : fragments) {
                        if (fragment instanceof CustomerListFragment) {
                            ((CustomerListFragment) fragment).setDate(year, month);
                        }
                    }
                })
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                        MonthPickerDialog.class.getSimpleName());
    }
}
