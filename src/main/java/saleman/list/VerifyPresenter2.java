/*
 * Abstract presenter for the verify records list: subclasses take the records and the load-more
 * and refresh states, and drive a VerifyView.
 */
package saleman.list;

import android.app.Activity;

import com.synovia.telnevik.saleman.entity.VerifyRecords;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class VerifyPresenter2 extends BasePresenter<VerifyView> {

    public VerifyPresenter2(Activity instance, VerifyView view) {
        super(instance, view);
    }

    public abstract void setVerifyRecords(List<VerifyRecords> records);

    public abstract void setLoadMoreState(boolean empty, boolean hasMore);

    public abstract void setRefreshing(boolean isRefreshing);

}
