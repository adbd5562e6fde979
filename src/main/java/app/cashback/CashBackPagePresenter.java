package app.cashback;

import android.view.View;

import com.synovia.telnevik.cashback.entity.CashBackData;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * The presenter cash back.
 */
public abstract class CashBackPagePresenter extends BasePresenter<CashBackPageView> {

    /**
     * Instantiates a new cash back presenter.
     *
     * @param context  the root view
     * @param pageView the view
     */
    public CashBackPagePresenter(View context, CashBackPageView pageView) {
        // Built from a root View rather than an Activity. CashBackFragment creates its ListView
        // from the fragment's root view in onViewCreated and keeps it as this type.
        super(context, pageView);
    }

    /**
     * Show cash back list.
     *
     * @param cashBacks the cash backs
     */
    public abstract void showCashBacks(List<CashBackData> cashBacks);

    /**
     * Show empty state.
     *
     * @param showEmpty the show empty
     * @param showRetry the show retry
     */
    public abstract void showEmptyState(boolean showEmpty, boolean showRetry);

    /**
     * Sets refreshing.
     *
     * @param refreshing the refreshing
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * Select item.
     *
     * @param position the position
     */
    public abstract void selectItem(int position);
}
