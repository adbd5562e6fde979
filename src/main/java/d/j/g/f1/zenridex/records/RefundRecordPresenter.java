package d.j.g.f1.zenridex.records;

import android.view.View;

import app.mvp.BasePresenter;

/**
 * Abstract presenter for RefundRecordView; it takes a View, not an Activity, as context.
 */
public abstract class RefundRecordPresenter extends BasePresenter<RefundRecordView> {

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param view    UI
     */
    public RefundRecordPresenter(View context, RefundRecordView view) {
        super(context, view);
    }

}
