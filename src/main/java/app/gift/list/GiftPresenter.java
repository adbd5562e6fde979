/*
 * Abstract presenter typed to GiftView2 with one hook, showGift, which takes a single Gift and
 * must be implemented by a subclass.
 */
package app.gift.list;

import android.app.Activity;

import com.synovia.telnevik.gift.entity.Gift;

import app.mvp.BasePresenter;

public abstract class GiftPresenter extends BasePresenter<GiftView2> {
    public GiftPresenter(Activity activity, GiftView2 giftView) {
        super(activity, giftView);
    }

    public abstract void showGift(Gift gift);


}
