/*
 * Abstract presenter for SubUserView, built from an Activity; subclasses load, refresh, remove and
 * show SubUser entries.
 */
package d.j.g.v0.recommend;

import android.app.Activity;

import com.synovia.telnevik.user.entity.SubUser;

import app.mvp.BasePresenter;

public abstract class SubUserPresenter extends BasePresenter<SubUserView> {

    public SubUserPresenter(Activity activity, SubUserView view) {
        super(activity, view);
    }

    public abstract void loadSubUsers();

    public abstract void refresh();

    public abstract void removeSubUser(SubUser data);

    public abstract void showSubUser(SubUser data);
}
