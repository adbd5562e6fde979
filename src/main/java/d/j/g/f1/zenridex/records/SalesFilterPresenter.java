package d.j.g.f1.zenridex.records;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * Abstract presenter for SalesFilterView, built with an Activity context.
 */
public abstract class SalesFilterPresenter extends BasePresenter<SalesFilterView> {

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param view    UI
     */
    public SalesFilterPresenter(Activity context, SalesFilterView view) {
        super(context, view);
    }

}
