/*
 * Abstract presenter for the queue record screen on QueueRecordView. Subclasses receive record
 * lists with their Page, page updates and a loading flag. setDate writes a date string into the
 * activity toolbar's subtitle.
 */
package app.queue;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.queue.entity.Record;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * presenter：叫号记录.
 */
public abstract class QueueRecordPresenter extends BasePresenter<QueueRecordView> {

    public QueueRecordPresenter(Activity activity, QueueRecordView view) {
        super(activity, view);
    }

    public abstract void bindRecords(List<Record> records, Page page);

    public abstract void bindPage(Page page);

    public abstract void setRecordLoading(boolean recordLoading);

    /** Shows the day the screen is for (yyyy-MM-dd) under its title. */
    public void setDate(String date) {
        android.view.View toolbar = getActivity().findViewById(com.calderio.mother.manager.R.id.toolbar);
        // If the view is missing or is not this Toolbar type, the check fails and the call does
        // nothing.
        if (toolbar instanceof android.support.v7.widget.Toolbar) {
            ((android.support.v7.widget.Toolbar) toolbar).setSubtitle(date);
        }
    }
}
