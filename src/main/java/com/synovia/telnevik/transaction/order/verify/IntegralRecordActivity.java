/*
 * Shows one integral record. The activity sets its layout, creates IntegralRecordView as its
 * presenter, lets ARouter inject the record from the Intent, and then hands that record over for
 * display.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.integral.entity.Record;
import com.calderio.mother.manager.R;

import app.core.store.ui.trade.record.RecordPresenter;
import app.core.store.ui.trade.record.RecordView;
import app.ui.BaseActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralRecordActivity extends BaseActivity implements RecordView {

    public Record record;

    public RecordPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_verify_record_award);
        presenter = new IntegralRecordView(this, this);
        // This must run before showRecord, which dereferences record; a launch without a KEY_DATA
        // extra would make that call fail with a NullPointerException.
        ARouter.getInstance().inject(this);
        presenter.showRecord(record);
    }
}
