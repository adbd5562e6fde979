/*
 * Hosts the lottery management screen. It sets its layout, then hands itself to a LotteryView as
 * both the activity and the count callback, and that object handles the tabs. refresh asks it to
 * reload every tab, and showCount navigates to the publish route.
 */
package com.synovia.telnevik.lottery.list;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.lottery.list.ui.LotteryCountPresenter;
import app.lottery.list.ui.LotteryCountView;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The activity of lottery management.
 */
public class LotteryActivity extends StatusBarActivity implements LotteryCountView {
    public LotteryCountPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_lottery);

        presenter = new LotteryView(this, this);
    }

    /**
     * @see LotteryView#loadCount()
     */
    public void refresh() {
        presenter.loadCount();
    }

    /**
     * Opens the lottery publish page.
     */
    @Override
    public void showCount() {
        ARouter.getInstance().build("/telnevik/lottery/publish").navigation();
    }
}
