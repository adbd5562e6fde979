/*
 * Abstract presenter for the goods template editor. It declares setting a name and an enabled
 * state, binding values with a targets type, toggling a value's check flag, binding routers at a
 * position, and handling deletes and clicks.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;

import app.mvp.BasePresenter;

public abstract class GoodsTemplatePresenter extends BasePresenter<GoodsTemplateView> {

    public GoodsTemplatePresenter(Activity context, GoodsTemplateView view) {
        super(context, view);
    }

    public abstract void setName(String name);

    public abstract void setEnabled(boolean enabled);

    public abstract void bindValue(DisplayValue value, int position, int targetsType);

    public abstract void bindValueFlag(DisplayValue value, int position, boolean isCheck);

    public abstract void bindRouter(int position, DisplayRouter router);

    public abstract void onItemDelete(int position);

    public abstract void onItemClick(int position);
}
