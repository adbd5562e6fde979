/*
 * Abstract presenter for unit selection. It declares how unit groups and units are bound, how
 * previous-page and next-page flags are passed in, and a loading toggle.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.Unit;
import com.synovia.telnevik.template.entity.UnitGroup;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class UnitSelectPresenter extends BasePresenter<UnitSelectView> {

    public UnitSelectPresenter(Activity context, UnitSelectView view) {
        super(context, view);
    }

    public abstract void bindGroups(List<UnitGroup> groups);

    public abstract void bindUnits(List<Unit> units);

    public abstract void bindFlags(boolean hasPrevPage, boolean hasNextPage);

    public abstract void setLoading(boolean isLoading);
}
