/*
 * Presenter contract for the template screen: subclasses report loading and empty states and pass
 * on a Template list and a TemplateStat for the header, driving a TemplateView.
 */
package app.store.template;

import android.app.Activity;

import com.synovia.telnevik.template.entity.Template;
import com.synovia.telnevik.template.entity.TemplateStat;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class TemplatePresenter extends BasePresenter<TemplateView> {

    public TemplatePresenter(Activity activity, TemplateView view) {
        super(activity, view);
    }

    public abstract void setLoading(boolean loading);

    public abstract void setState(boolean loading, boolean empty);

    public abstract void showTemplates(List<Template> templates);

    public abstract void showStat(TemplateStat stat);
}
