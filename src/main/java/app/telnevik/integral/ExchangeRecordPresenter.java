/*
 * Abstract presenter for an exchange record list bound to an ExchangeRecordView. Subclasses take
 * page info, a Record list with its Page, and a loading flag.
 */
package app.telnevik.integral;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.integral.entity.Record;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ExchangeRecordPresenter extends BasePresenter<ExchangeRecordView>{
    public ExchangeRecordPresenter(Activity context, ExchangeRecordView view) {
        super(context, view);
    }

    public abstract void setPage(Page page);
    public abstract void showRecords(List<Record> records, Page page);
    public abstract void setLoading(boolean loading);
}
