/*
 * Abstract presenter for saving a template, bound to a SaveView; subclasses implement saving from
 * the given content string.
 */
package template.publish;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * 保存模板
 */
public abstract class SaveTemplatePresenter extends BasePresenter<SaveView> {

    public SaveTemplatePresenter(Activity activity, SaveView view) {
        super(activity, view);
    }

    public abstract void saveTemplate(String content);
}
