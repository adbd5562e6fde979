/*
 * Abstract presenter for a PointSelectView whose subclasses decide how ZenriDex points are shown
 * and how the loading state is toggled.
 */
package app.zenridex.list;

import android.app.Activity;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class PointSelectPresenter extends BasePresenter<PointSelectView> {

    public PointSelectPresenter(Activity activity, PointSelectView view) {
        super(activity, view);
    }

    public abstract void showPoints(List<ZenriDex> points);

    public abstract void setLoading(boolean loading);

}
