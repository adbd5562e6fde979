package template.publish;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayItem;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * @desc 模板发布页面逻辑
 */
public abstract class PublishPresenter extends BasePresenter<PublishView> {

    /**
     * Binds the activity and PublishView; all list handling is left to subclasses.
     */
    public PublishPresenter(Activity activity, PublishView view) {
        super(activity, view);
    }

    /**
     * Show items
     * @param items DisplayItem
     */
    public abstract void showItems(List<DisplayItem> items);

    /**
     * Refresh
     * @param refreshing boolean
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * Select tab position
     * @param position int
     */
    public abstract void selectTab(int position);

    public abstract void moveItem(int position);

    /**
     * Takes no arguments; each subclass decides what a refresh reloads.
     */
    public abstract void refresh();
}
