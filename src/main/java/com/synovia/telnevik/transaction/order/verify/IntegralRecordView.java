/*
 * Writes a Record's name, goods name, two integral counts and time into five TextViews that
 * IntegralRecordView_ViewBinding injects.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.app.Activity;
import android.widget.TextView;

import com.synovia.telnevik.integral.entity.Record;
import com.calderio.mother.manager.R;

import app.core.store.ui.trade.record.RecordPresenter;
import app.core.store.ui.trade.record.RecordView;
import app.util.DateUtils;

import java.util.Date;
import java.util.Locale;

public class IntegralRecordView extends RecordPresenter {

    public TextView mTvCPhone;
    public TextView mTvGoodsName;
    public TextView mTvTime;

    public TextView mTvCCount;

    public TextView mTvBCount;

    public IntegralRecordView(Activity activity, RecordView view) {
        super(activity, view);
    }

    @Override
    public void showRecord(Record record) {

        mTvCPhone.setText(record.getcName());
        mTvGoodsName.setText(record.getGoodsName());
        // Counts get a leading plus sign; for example, a cIntegral of 25 shows as +25.
        mTvCCount.setText(String.format(Locale.getDefault(), "+%d", record.getcIntegral()));
        mTvBCount.setText(String.format(Locale.getDefault(), "+%d", record.getbIntegral()));
        // getTime is in seconds. Multiplying by the long literal 1000L gives milliseconds in long
        // arithmetic, so 90 becomes 90000 even if the getter returns an int.
        final String time = DateUtils.format(new Date(record.getTime() * 1000L), "yyyy-MM-dd HH:mm");
        // The formatted time is passed as the format argument of the telnevik_integral_record_time
        // string.
        mTvTime.setText(getString(R.string.telnevik_integral_record_time, time));
    }
}
