/*
 * Abstract presenter bound to an IntegralRecordView. It declares three id-based requests (records,
 * prizes, exchange) and the result side: showing a Record list with its Page, setting loading and
 * storing page state.
 */
package app.telnevik.integral;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.integral.entity.Record;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class IntegralRecordPresenter extends BasePresenter<IntegralRecordView> {
    public IntegralRecordPresenter(Activity context, IntegralRecordView view) {
        super(context, view);
    }

    public abstract void requestRecords(String id);
    public abstract void requestPrizes(String id);
    public abstract void requestExchange(String id);
    public abstract void showRecords(List<Record> records, Page page);
    public abstract void setLoading(boolean loading);
    public abstract void setPage(Page page);
}
