/*
 * Abstract presenter built over a layout view. Its subclasses render an Integral summary, a list
 * of Record entries with its Page, a boolean loading state and an error message.
 */
package app.activity.data;

import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.integral.entity.Integral;
import com.synovia.telnevik.integral.entity.Record;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class IntegralRecordPresenter extends BasePresenter<IntegralRecordView> {
    public IntegralRecordPresenter(View layout, IntegralRecordView view) {
        super(layout, view);
    }

    public abstract void showIntegral(Integral integral);

    public abstract void showRecords(List<Record> list, Page page);

    public abstract void showLoading(boolean data);

    public abstract void showErrorMessage(String error);

}
