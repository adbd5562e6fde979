/*
 * Abstract presenter that the enable gift fragment drives. It is built from the fragment's root
 * view and receives the gift list, the empty and has-more state, and the loading flag.
 */
package app.gift.manager;

import android.view.View;

import com.synovia.telnevik.gift.entity.Gift;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class EnableGiftPresenter extends BasePresenter<EnableGiftView> {

    public EnableGiftPresenter(View view, EnableGiftView iView) {
        super(view, iView);
    }

    public abstract void showGifts(List<Gift> giftList);

    public abstract void updateLoadState(boolean empty, boolean hasMore);

    public abstract void showLoading(boolean loading);

}
