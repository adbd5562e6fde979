/*
 * Abstract presenter for the item list screen, built from a View. The YunItemsView side loads data
 * and calls these hooks to show status, the first page, appended pages, list state and loading.
 */
package app.yun.ui;

import android.view.View;

import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.activity.entity.YunStatus;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class YunItemsPresenter extends BasePresenter<YunItemsView> {

    public YunItemsPresenter(View view, YunItemsView yunItemsView) {
        super(view, yunItemsView);
    }

    public abstract void showStatus(YunStatus status);

    public abstract void showItems(List<YunItem> items);

    /**
     * Both fragments pass footer as true only while the server reports pages beyond the current
     * one.
     */
    public abstract void showListState(boolean empty, boolean footer);

    /**
     * Notify data update when loading more.
     * */
    public abstract void notifyItemsAdded();

    public abstract void showLoading(boolean loading);
}
