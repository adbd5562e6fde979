/*
 * Abstract presenter for RecordSummaryView, built with an Activity as its context; it adds nothing
 * else to BasePresenter.
 */
package d.j.g.f1.zenridex.records;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class RecordSummaryPresenter extends
        BasePresenter<RecordSummaryView> {

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param view    UI
     */
    public RecordSummaryPresenter(Activity context, RecordSummaryView view) {
        super(context, view);
    }


}
