/*
 * Abstract presenter for the coupon template editor. It declares binding a value list with the
 * addAddValue flag, binding single values and routers at a position, and handling deletes and
 * clicks by position.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponTemplatePresenter extends BasePresenter<CouponTemplateView> {

    public CouponTemplatePresenter(Activity context, CouponTemplateView view) {
        super(context, view);
    }

    public abstract void bindValues(List<DisplayValue> values, boolean addAddValue);

    public abstract void bindValue(DisplayValue value, int position);

    public abstract void bindRouter(int position, DisplayRouter router);

    public abstract void onItemDelete(int position);

    public abstract void onItemClick(int position);
}
