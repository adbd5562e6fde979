/*
 * Abstract presenter for PicListView, built from an Activity. Subclasses toggle loading, render a
 * list of PicItem and show an empty state that also takes a hasMore flag.
 */
package d.j.g.v0.recommend;

import android.app.Activity;

import com.synovia.telnevik.recommend.entity.PicItem;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class PicListPresenter extends BasePresenter<PicListView> {
    public PicListPresenter(Activity activity, PicListView view) {
        super(activity, view);
    }

    public abstract void setLoading(boolean loading);

    public abstract void showPics(List<PicItem> data);

    public abstract void showEmptyState(boolean empty, boolean hasMore);
}
