/*
 * Abstract presenter for the template list editor. It declares binding a value list, binding
 * single values and routers at a position, and handling deletes and clicks by position.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class TemplateListPresenter extends BasePresenter<TemplateListView> {

    public TemplateListPresenter(Activity context, TemplateListView view) {
        super(context, view);
    }

    public abstract void bindValues(List<DisplayValue> values);

    public abstract void bindValue(DisplayValue value, int position);

    public abstract void bindRouter(int position, DisplayRouter router);

    public abstract void onItemDelete(int position);

    public abstract void onItemClick(int position);
}
