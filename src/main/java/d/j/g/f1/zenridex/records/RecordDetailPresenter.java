package d.j.g.f1.zenridex.records;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * Abstract presenter for RecordDetailView, constructed with an Activity context.
 */
public abstract class RecordDetailPresenter extends BasePresenter<RecordDetailView> {

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param view    UI
     */
    public RecordDetailPresenter(Activity context, RecordDetailView view) {
        super(context, view);
    }


}
