/*
 * Abstract presenter for the unavailable gift fragment, built from its root view; it shows gifts,
 * the empty and has-more state, and loading.
 */
package app.gift.manager;

import android.view.View;

import com.synovia.telnevik.gift.entity.Gift;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class UnableGiftPresenter extends BasePresenter<UnableGiftView> {

    public UnableGiftPresenter(View view, UnableGiftView iView) {
        super(view, iView);
    }

    public abstract void showGifts(List<Gift> giftList);

    public abstract void updateLoadState(boolean empty, boolean hasMore);

    public abstract void showLoading(boolean loading);

}
