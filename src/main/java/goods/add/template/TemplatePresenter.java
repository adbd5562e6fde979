/*
 * Declares the presenter contract for the template screen: subclasses load templates page by page,
 * receive each page of templates with its Page, receive labels and a template name, and track
 * loading and refreshing states.
 */
package goods.add.template;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.add.template.entity.Template;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class TemplatePresenter extends BasePresenter<TemplateView> {

    public TemplatePresenter(Activity activity, TemplateView view) {
        super(activity, view);
    }

    public abstract void loadPage(Page page);

    public abstract void showTemplates(List<Template> templates, Page page);

    public abstract void showLabels(List<String> labels);

    public abstract void setLoading(boolean isLoading);

    public abstract void setTemplateName(String templateName);

    public abstract void setRefreshing(boolean isRefreshing);
}
