/*
 * Abstract presenter bound to an ApplyView. Subclasses implement applyTemplate to apply a given
 * HomeTemplate, and ApplyView.apply is the matching view callback.
 */
package app.store.mvp;

import android.app.Activity;

import com.synovia.telnevik.store.entity.HomeTemplate;

import app.mvp.BasePresenter;

/**
 * 描述：应用模板
 */
public abstract class TemplateApplyPresenter extends BasePresenter<ApplyView> {

    public TemplateApplyPresenter(Activity activity, ApplyView view) {
        super(activity, view);
    }


    /**
     * 应用模板请求
     *
     * @param template {@link HomeTemplate}
     */
    public abstract void applyTemplate(HomeTemplate template);
}
