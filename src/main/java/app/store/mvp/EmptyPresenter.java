/*
 * Abstract presenter for an empty-state screen, bound to an EmptyView. Subclasses report through
 * loadEmpty whether loading happened, and handle a tapped keyword by its id.
 */
package app.store.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * 描述：空页面控制
 */
public abstract class EmptyPresenter extends BasePresenter<EmptyView> {

    public EmptyPresenter(Activity activity, EmptyView view) {
        super(activity, view);
    }

    /**
     * 加载
     *
     * @return 是否
     */
    public abstract boolean loadEmpty();


    /**
     * 点击
     *
     * @param id 标识唯一
     */
    public abstract void onEmptyKeyword(String id);
}
