/*
 * Abstract presenter typed to GiftListView; its one hook requires an ArrayList of Gift rather than
 * any List.
 */
package app.gift.list;

import android.app.Activity;

import com.synovia.telnevik.gift.entity.Gift;

import app.mvp.BasePresenter;

import java.util.ArrayList;

public abstract class GiftListPresenter extends BasePresenter<GiftListView> {
    public GiftListPresenter(Activity activity, GiftListView giftListView) {
        super(activity, giftListView);
    }

    public abstract void showGiftList(ArrayList<Gift> gifts);
}
