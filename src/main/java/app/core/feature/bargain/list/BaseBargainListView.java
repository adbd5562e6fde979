package app.core.feature.bargain.list;

import android.view.View;

import com.synovia.telnevik.bargain.entity.BargainData;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * The widgets of one bargain list tab.
 */
public abstract class BaseBargainListView extends BasePresenter<BargainListListener> {

    public BaseBargainListView(View view, BargainListListener listener) {
        super(view, listener);
    }

    /** The list footer: whether the list is empty and whether more pages remain. */
    public abstract void setLoadMoreState(boolean dataEmpty, boolean hasMore);

    public abstract void setData(List<BargainData> bargains);

    public abstract void showRefreshing();

    public abstract void hideRefreshing();

    public abstract void notifyItemRemovedAt(int position);
}
