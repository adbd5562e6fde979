/*
 * Abstract presenter typed to GiftStockView. showStockGifts takes one page of Gift with its Page,
 * next to the count, page and refresh hooks, and a concrete subclass must implement all of them.
 */
package app.gift.list;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GiftStockPresenter extends BasePresenter<GiftStockView> {
    public GiftStockPresenter(Activity activity, GiftStockView giftStockView) {
        super(activity, giftStockView);
    }

    public abstract void showCount(int position);

    public abstract void showPage(Page page);

    public abstract void showStockGifts(List<Gift> gifts, Page page);


    public abstract void setRefreshing(boolean refresh);
}
