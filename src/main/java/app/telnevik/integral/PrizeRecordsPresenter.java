/*
 * Abstract presenter bound to a PrizeRecordsView and built from a View instead of an Activity.
 * Subclasses show PrizeRecord lists, set load-more state from error and has-more flags, and handle
 * load-more and refresh.
 */
package app.telnevik.integral;

import android.view.View;

import com.synovia.telnevik.integral.entity.PrizeRecord;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class PrizeRecordsPresenter extends BasePresenter<PrizeRecordsView>{

    public PrizeRecordsPresenter(View context, PrizeRecordsView view) {
        super(context, view);
    }

    public abstract void setLoadEnabled(boolean hasError, boolean hasMore);
    public abstract void showRecords(List<PrizeRecord> records);
    public abstract void loadMore();
    public abstract void refresh();
}
