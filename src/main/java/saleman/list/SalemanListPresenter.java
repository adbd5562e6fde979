/*
 * Abstract presenter for the saleman list screen: subclasses take the loaded records, the
 * load-more and refresh states, and a notice that the row at a position changed.
 */
package saleman.list;

import android.app.Activity;

import com.synovia.telnevik.saleman.entity.Saleman;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class SalemanListPresenter extends BasePresenter<SalemanListView> {

    public SalemanListPresenter(Activity activity, SalemanListView view) {
        super(activity, view);
    }

    public abstract void setSalemen(List<Saleman> records);

    public abstract void setLoadMoreState(boolean empty, boolean hasMore);

    public abstract void setRefreshing(boolean isRefreshing);

    public abstract void onSalemanChanged(int position);
}
