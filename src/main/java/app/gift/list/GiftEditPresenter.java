/*
 * Abstract presenter typed to GiftEditView. showGiftList receives one page of Gift items with its
 * Page, alongside the count, refreshing and page hooks, and a concrete subclass must implement all
 * of them.
 */
package app.gift.list;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GiftEditPresenter extends BasePresenter<GiftEditView> {
    public GiftEditPresenter(Activity activity, GiftEditView giftEditView) {
        super(activity, giftEditView);
    }

    public abstract void showCount(int position);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showPage(Page page);

    public abstract void showGiftList(List<Gift> gifts, Page page);

}
