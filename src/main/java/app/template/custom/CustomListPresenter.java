/*
 * Declares the abstract presenter contract for the custom template list, bound to a
 * CustomListView; subclasses supply the refresh, empty-state, display and per-row update
 * behaviour.
 */
package app.template.custom;

import android.app.Activity;

import com.synovia.telnevik.template.entity.Template;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * @desc 自定义模板列表的 Presenter
 */

public abstract class CustomListPresenter extends BasePresenter<CustomListView> {

    public CustomListPresenter(Activity activity, CustomListView view) {
        super(activity, view);
    }

    public abstract void setRefreshing(boolean refreshing, boolean isBottom);

    public abstract void setEmptyState(boolean empty);

    public abstract void showTemplates(List<Template> templates);

    public abstract void onItemSaved(int position);

    /**
     * DeleteTemplateCallback calls this after removing the entry, passing the index the template
     * held just before its removal.
     */
    public abstract void onItemDeleted(int position);
}
