/*
 * Declares the abstract presenter for the template list screen, bound to a TemplateListView;
 * subclasses decide how templates, refresh state and the empty state are shown.
 */
package app.template.list;

import android.app.Activity;

import com.synovia.telnevik.template.entity.Template;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * @desc 模板列表的 Presenter
 */

public abstract class TemplateListPresenter extends BasePresenter<TemplateListView> {

    public TemplateListPresenter(Activity activity, TemplateListView view) {
        super(activity, view);
    }

    public abstract void showTemplates(List<Template> templates);

    public abstract void setRefreshing(boolean refreshing, boolean isBottom);

    public abstract void setEmptyState(boolean empty);
}
