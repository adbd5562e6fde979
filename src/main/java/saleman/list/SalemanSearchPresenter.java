/*
 * Abstract presenter for the saleman search screen. Besides the list, load-more and refresh
 * setters, it takes two position notices: onSalemanChanged after a row is deleted and
 * onSalemanRemoved after a status change.
 */
package saleman.list;

import android.app.Activity;

import com.synovia.telnevik.saleman.entity.Saleman;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class SalemanSearchPresenter extends BasePresenter<SalemanSearchView> {

    public SalemanSearchPresenter(Activity activity, SalemanSearchView view) {
        super(activity, view);
    }

    public abstract void setSalemen(List<Saleman> salemen);

    public abstract void setLoadMoreState(boolean empty, boolean hasMore);

    public abstract void setRefreshing(boolean isRefreshing);

    public abstract void onSalemanChanged(int position);

    public abstract void onSalemanRemoved(int position);
}
