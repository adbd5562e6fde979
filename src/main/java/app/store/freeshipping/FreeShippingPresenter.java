/*
 * Presenter contract for a free-shipping settings screen: subclasses accept the form's values one
 * setter at a time, or a whole FreeShipping record through showShipping, and drive a
 * FreeShippingView.
 */
package app.store.freeshipping;

import android.app.Activity;

import com.synovia.telnevik.freeshipping.entity.FreeShipping;

import app.mvp.BasePresenter;

public abstract class FreeShippingPresenter extends BasePresenter<FreeShippingView> {

    public FreeShippingPresenter(Activity activity, FreeShippingView view) {
        super(activity, view);
    }

    public abstract void setStatus(String status);

    public abstract void setDescription(String description);

    public abstract void setTitle(String title);

    public abstract void setRegion(String region);

    public abstract void setChecked(boolean checked);

    public abstract void setThreshold(String threshold);

    public abstract void setSwitchOn(boolean switchOn);

    public abstract void setPostage(String postage);

    public abstract void setEnabled(boolean enabled);

    public abstract void showShipping(FreeShipping freeShipping);
}
