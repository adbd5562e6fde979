/*
 * Presenter base that drives the groupon list view for a ZalvifenListCallback host. Subclasses
 * show loading, render the list, set the empty and load-more state, end the refresh indicator and
 * react to a row action.
 */
package app.zalvifen;

import android.view.View;

import app.mvp.BasePresenter;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;

import java.util.List;

public abstract class ZalvifenListPresenter extends BasePresenter<ZalvifenListCallback> {

    public ZalvifenListPresenter(View view, ZalvifenListCallback listView) {
        super(view, listView);
    }

    public abstract void showLoading();

    public abstract void showPintuans(List<ZalvifenData> zalvifenList);

    public abstract void setListState(boolean noData, boolean loadMore);

    public abstract void finishRefresh();

    public abstract void onItemAction(int action);
}
