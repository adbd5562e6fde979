/*
 * Abstract presenter for the template preview screen, bound to a PreviewView. Subclasses supply
 * how to show a message and how to handle a template once it is loaded or saved.
 */
package template.preview;

import android.app.Activity;

import com.synovia.telnevik.template.entity.Template;

import app.mvp.BasePresenter;

/**
 * @desc 模板预览页面逻辑
 */
public abstract class PreviewPresenter2 extends BasePresenter<PreviewView> {

    public PreviewPresenter2(Activity activity, PreviewView view) {
        super(activity, view);
    }

    public abstract void showMessage(String message);

    public abstract void onTemplateLoaded(Template template);

    public abstract void onTemplateSaved(Template data);
}
