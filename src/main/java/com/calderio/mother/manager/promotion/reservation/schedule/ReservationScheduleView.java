package com.calderio.mother.manager.promotion.reservation.schedule;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;

import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.promotion.entity.Schedule;
import com.calderio.mother.manager.promotion.reservation.schedule.list.ScheduleListFragment;

import java.util.ArrayList;
import java.util.List;

public class ReservationScheduleView extends ReservationScheduleContract.ReservationScheduleBaseView {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<ScheduleListFragment> fragments = new ArrayList<>();
    public ReservationScheduleView(Activity activity, ReservationScheduleContract.ReservationScheduleCallback callback) {
        super(activity, callback);
    }

    @Override
    public void showSchedules(List<Schedule> schedules) {
        // One tab and one page per schedule, in list order.
        String[] titles = new String[schedules.size()];
        for (int i = 0; i < schedules.size(); i++) {
            Schedule schedule = schedules.get(i);
            // Each page gets that day's items, the content id and a key made of year, a hyphen and
            // date.
            fragments.add(ScheduleListFragment.newInstance(schedule.getScheduleList(), getPresenter().getContentId(), schedule.getYear() + "-" + schedule.getDate()));
            // The tab title is two lines: weekday above date.
            titles[i] = schedule.getWeek() + "\n" + schedule.getDate();
        }
        TabPagerAdapter adapter = new TabPagerAdapter<>(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps every page alive. For example, 7 schedules give a limit of 7, so switching tabs
        // does not recreate a page.
        mViewPager.setOffscreenPageLimit(schedules.size());
    }
}
