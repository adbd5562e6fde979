/*
 * Abstract presenter typed to GiftPageView. Its hooks take gifts with a Page, a Page alone, a
 * position and a refresh flag, and a concrete subclass must implement them.
 */
package app.gift.list;

import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GiftPagePresenter extends BasePresenter<GiftPageView> {
    /**
     * Takes an android View rather than an Activity, unlike every other presenter here, and passes
     * it to BasePresenter as given.
     */
    public GiftPagePresenter(View view, GiftPageView giftView) {
        super(view, giftView);
    }

    public abstract void showGiftPage(List<Gift> defaultPage, Page page);

    public abstract void showPage(Page page);

    public abstract void showCount(int position);

    public abstract void setRefreshing(boolean refreshing);


}
