package app.cashback;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * The type cash back presenter.
 */
public abstract class CashBackPresenter extends BasePresenter<CashBackView> {

    /**
     * Instantiates a new cash back presenter.
     *
     * @param context the context
     * @param view    the view
     */
    public CashBackPresenter(Activity context, CashBackView view) {
        // Binds to a CashBackView, which declares no methods of its own; subclasses add selection
        // and refresh.
        super(context, view);
    }

    /**
     * Select item.
     *
     * @param position the position
     */
    public abstract void selectItem(int position);

    /**
     * Refresh.
     */
    public abstract void refresh();
}
