package d.j.g.f1.zenridex.records;

import android.view.View;

import app.mvp.BasePresenter;

/**
 * Abstract presenter for SalesRecordView, constructed with a View as context.
 */
public abstract class SalesRecordPresenter extends BasePresenter<SalesRecordView> {

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param view    UI
     */
    public SalesRecordPresenter(View context, SalesRecordView view) {
        super(context, view);
    }

}
