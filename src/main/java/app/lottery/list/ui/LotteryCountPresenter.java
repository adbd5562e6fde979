/*
 * Abstract presenter bound to a LotteryCountView; subclasses implement loadCount with their own
 * data source.
 */
package app.lottery.list.ui;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class LotteryCountPresenter extends BasePresenter<LotteryCountView> {

    public LotteryCountPresenter(Activity activity, LotteryCountView view) {
        super(activity, view);
    }

    public abstract void loadCount();
}
