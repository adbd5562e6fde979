/*
 * Abstract presenter for the shop template editor, declaring how a DisplayValue and a
 * DisplayRouter are bound and how a shop name is set for the ShopTemplateView.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;

import app.mvp.BasePresenter;

public abstract class ShopTemplatePresenter extends BasePresenter<ShopTemplateView> {

    public ShopTemplatePresenter(Activity context, ShopTemplateView view) {
        super(context, view);
    }

    public abstract void bindValue(DisplayValue value);

    public abstract void bindRouter(DisplayRouter router);

    public abstract void setShopName(String shopName);
}
