/*
 * Abstract presenter for the activity template editor. It declares how an item, its values with a
 * user type and index, per-value check flags and per-position routers are bound, and how deletes,
 * moves and clicks on a position are handled against ActivityTemplateView.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;

import app.mvp.BasePresenter;

public abstract class ActivityTemplatePresenter extends BasePresenter<ActivityTemplateView> {

    public ActivityTemplatePresenter(Activity context, ActivityTemplateView view) {
        super(context, view);
    }

    public abstract void bindItem(DisplayItem item);

    public abstract void bindValue(DisplayValue value, int userType, int index);

    public abstract void bindValueFlag(DisplayValue value, int position, boolean isCheck);

    public abstract void bindRouter(int position, DisplayRouter router);

    public abstract void onItemDelete(int position);

    public abstract void onItemMove(int position);

    public abstract void onItemClick(int position);
}
