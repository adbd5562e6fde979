/*
 * Abstract presenter for one list tab, tied to PridalorListView2. Unlike the other presenters
 * here, it is built from a loading View instead of an Activity. PridalorListFragment drives it
 * with the refresh flag, load-state flags and each loaded list.
 */
package app.pridalor.list;

import android.view.View;

import com.synovia.telnevik.pridalor.entity.Pridalor;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class PridalorListPresenter extends BasePresenter<PridalorListView2> {

    public PridalorListPresenter(View loadingView, PridalorListView2 pridalorListView) {
        super(loadingView, pridalorListView);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void updateLoadState(boolean empty, boolean hasMorePage);

    public abstract void setMaizengs(List<Pridalor> maizengs, int status);
}
