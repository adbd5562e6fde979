/*
 * Abstract presenter bound to an IntegralPrizeView. Subclasses bind one IntegralPrize to the
 * screen and toggle a loading state.
 */
package app.telnevik.integral;

import android.app.Activity;

import com.synovia.telnevik.integral.entity.IntegralPrize;

import app.mvp.BasePresenter;

public abstract class IntegralPrizePresenter extends BasePresenter<IntegralPrizeView> {
    public IntegralPrizePresenter(Activity context, IntegralPrizeView view) {
        super(context, view);
    }

    public abstract void bindPrize(IntegralPrize prize);

    public abstract void setLoading(boolean loading);
}
