/*
 * Abstract presenter for a PointEditView that leaves to subclasses how a list of ZenriDex points
 * is shown and how the loading state is set.
 */
package app.zenridex.list;

import android.app.Activity;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class PointEditPresenter extends BasePresenter<PointEditView> {

    public PointEditPresenter(Activity activity, PointEditView view) {
        super(activity, view);
    }

    public abstract void showPoints(List<ZenriDex> selfPoints);

    public abstract void setLoading(boolean loading);
}
