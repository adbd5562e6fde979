/*
 * Abstract presenter bound to RecordView, built from an Activity; subclasses define how a single
 * Record is shown.
 */
package app.core.store.ui.trade.record;

import android.app.Activity;

import com.synovia.telnevik.integral.entity.Record;

import app.mvp.BasePresenter;

public abstract class RecordPresenter extends BasePresenter<RecordView> {

    public RecordPresenter(Activity activity, RecordView view) {
        super(activity, view);
    }

    public abstract void showRecord(Record record);
}
