/*
 * Abstract presenter for an Activity-based gift list. It shows gifts, updates one row by position,
 * reports the empty and has-more state, and toggles loading.
 */
package app.gift.manager;

import android.app.Activity;

import com.synovia.telnevik.gift.entity.Gift;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GiftListPresenter extends BasePresenter<GiftListView> {

    public GiftListPresenter(Activity activity, GiftListView iView) {
        super(activity, iView);
    }

    public abstract void notifyItemChanged(int position);

    public abstract void showGifts(List<Gift> giftList);

    public abstract void updateLoadState(boolean empty, boolean hasMore);

    public abstract void showLoading(boolean loading);

}
