/*
 * Abstract presenter for the link template editor, declaring how one DisplayValue and one
 * DisplayRouter are bound to a LinkTemplateView.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;

import app.mvp.BasePresenter;

public abstract class LinkTemplatePresenter extends BasePresenter<LinkTemplateView> {

    public LinkTemplatePresenter(Activity context, LinkTemplateView view) {
        super(context, view);
    }

    public abstract void bindValue(DisplayValue value);

    public abstract void bindRouter(DisplayRouter router);
}
