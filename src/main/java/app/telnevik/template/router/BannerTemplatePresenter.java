/*
 * Abstract presenter for the banner template editor. It declares separate calls for binding and
 * appending value lists, binding an item, attaching a router at a position and handling a click on
 * a position.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class BannerTemplatePresenter extends BasePresenter<BannerTemplateView> {

    public BannerTemplatePresenter(Activity context, BannerTemplateView view) {
        super(context, view);
    }

    public abstract void bindValues(List<DisplayValue> values);

    public abstract void appendValues(List<DisplayValue> values);

    public abstract void bindItem(DisplayItem item);

    public abstract void bindRouter(int position, DisplayRouter router);

    public abstract void onItemClick(int position);
}
