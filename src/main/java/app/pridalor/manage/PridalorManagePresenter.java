/*
 * Abstract presenter for managing a single Pridalor, tied to a PridalorManageView. Subclasses take
 * the loaded Pridalor, a refresh flag, and separate string setters for name, code, start and end
 * dates, shop, category and keyword.
 */
package app.pridalor.manage;

import android.app.Activity;

import com.synovia.telnevik.pridalor.entity.Pridalor;

import app.mvp.BasePresenter;

public abstract class PridalorManagePresenter extends BasePresenter<PridalorManageView> {

    public PridalorManagePresenter(Activity activity, PridalorManageView pridalorManageView) {
        super(activity, pridalorManageView);
    }

    public abstract void setRefreshing(boolean refreshing);

    /**
     * Receives a single Pridalor object, not a list.
     */
    public abstract void onPridalorLoaded(Pridalor maizengs);

    public abstract void setName(String name);

    public abstract void setCode(String code);

    public abstract void setStartDate(String startDate);

    public abstract void setEndDate(String endDate);

    /**
     * setShop and setCategory each take a name string, not an id or an object.
     */
    public abstract void setShop(String name);

    public abstract void setCategory(String name);

    /**
     * The keyword setter's parameter is named goodsType.
     */
    public abstract void setKeyword(String goodsType);

}
