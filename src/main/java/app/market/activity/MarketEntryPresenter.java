/*
 * Abstract presenter for the market entry screen. The fragment hands it the loaded banner list
 * through setBanners, and subclasses decide how to show it.
 */
package app.market.activity;

import android.view.View;

import com.synovia.telnevik.cms.entity.CmsDetail;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class MarketEntryPresenter extends BasePresenter<MarketEntryView> {

    public MarketEntryPresenter(View rootView, MarketEntryView view) {
        super(rootView, view);
    }

    public abstract void setBanners(List<CmsDetail> banners);

}
