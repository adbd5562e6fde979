/*
 * Abstract presenter for a prize record list bound to a PrizeListView. Subclasses display
 * PrizeRecord lists, enable loading from error and has-more flags, and drive load-more and
 * refresh.
 */
package app.telnevik.integral;

import android.app.Activity;

import com.synovia.telnevik.integral.entity.PrizeRecord;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class PrizeListPresenter extends BasePresenter<PrizeListView> {
    public PrizeListPresenter(Activity context, PrizeListView view) {
        super(context, view);
    }

    public abstract void setLoadEnabled(boolean hasError, boolean hasMore);
    public abstract void showRecords(List<PrizeRecord> records);
    public abstract void loadMore();
    public abstract void refresh();
}
