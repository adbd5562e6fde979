/*
 * Shows two receive-trends list pages in a tabbed pager, with one month filter shared by both. The
 * constructor builds the pages, titles them from a string array and links the tab strip to the
 * pager, and selectTab then moves to a page. Picking a month stores it in year and month,
 * refreshes the date label and pushes the same month to every list page, so both tabs always
 * filter on one month.
 */
package com.calderio.mother.manager.promotion.storegift.trends;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.promotion.dialog.MonthPickerDialog;
import com.calderio.mother.manager.promotion.storegift.trends.list.ReceiveTrendsListFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReceiveTrendsView extends ReceiveTrendsContract.BaseReceiveTrendsView {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.tv_date_selected)
    TextView mTvDateSelected;

    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starts on the current month at the moment the view is created.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar.MONTH is zero-based, so one is added to get 1 to 12: in March it returns 2 and
     * month becomes 3, the form the dialog and the date label use.
     */
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    public ReceiveTrendsView(Activity activity, ReceiveTrendsContract.Presenter presenter) {
        super(activity, presenter);

        // Page order decides the tab index: the list built with 2 sits at index 0 and the one
        // built with 1 at index 1, which is what selectTab relies on.
        fragments.add(ReceiveTrendsListFragment.newInstance(2));
        fragments.add(ReceiveTrendsListFragment.newInstance(1));

        // Titles are taken by position from the string array, so its entries must follow the page
        // order above.
        String[] titles = getContext().getResources().getStringArray(R.array.app_receive_trends_title);

        // getContext() must be a BaseActivity here or the cast throws.
        TabPagerAdapter adapter = new TabPagerAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // With only two pages, a limit of one keeps both fragments alive, so a month change also
        // reaches the page that is off screen.
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void selectTab(int type) {
        // type 1 opens the second tab, anything else stays on the first
        switch (type) {
            case 1:
                mViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @OnClick
    public void onDatePickClicked() {
        // The dialog opens on the month picked last, or on the current month before any pick.
        MonthPickerDialog.newInstance(year, month)
                .setListener(new MonthPickerDialog.MonthSelectedListener() {
                    @Override
                    public void onMonthSelected(int year, int month) {
                        ReceiveTrendsView.this.year = year;
                        ReceiveTrendsView.this.month = month;

                        mTvDateSelected.setText(getString(R.string.app_promotion_date_format, year, month));
                        for (BaseFragment f : fragments) {
                            if (f instanceof ReceiveTrendsListFragment) {
                                ((ReceiveTrendsListFragment) f).setDate(year, month);
                            }
                        }
                    }
                })
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), MonthPickerDialog.class.getSimpleName());
    }
}
