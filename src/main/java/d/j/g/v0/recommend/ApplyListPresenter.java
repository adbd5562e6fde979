/*
 * Abstract presenter for ApplyListView2, built from a root View rather than an Activity.
 * ApplyListFragment calls it after each records request to show the records, the empty state and
 * the loading state.
 */
package d.j.g.v0.recommend;

import android.view.View;

import com.synovia.telnevik.recommend.entity.ApplyRecords;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ApplyListPresenter extends BasePresenter<ApplyListView2> {
    public ApplyListPresenter(View rootView, ApplyListView2 view) {
        super(rootView, view);
    }

    public abstract void setLoading(boolean loading);

    public abstract void showEmptyState(boolean empty, boolean hasMore);

    public abstract void showRecords(List<ApplyRecords> data);

}
