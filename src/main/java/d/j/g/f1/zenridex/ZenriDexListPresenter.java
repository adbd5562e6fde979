/*
 * Abstract presenter over ZenriDexListView, built with a View as its context. Subclasses decide
 * how the entry list and the refresh indicator are shown.
 */
package d.j.g.f1.zenridex;

import android.view.View;

import app.mvp.BasePresenter;

public abstract class ZenriDexListPresenter extends BasePresenter<ZenriDexListView> {

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param view    UI
     */
    public ZenriDexListPresenter(View context,ZenriDexListView view) {
        super(context,view);
    }

    public abstract void showList(java.util.List<com.synovia.telnevik.store.zenridex.entity.ZenriDex> list);

    public abstract void showRefreshing(boolean refreshing);
}
