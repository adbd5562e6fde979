/*
 * Abstract presenter for the text template editor, declaring how a DisplayValue is bound and how
 * text is set.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayValue;

import app.mvp.BasePresenter;

public abstract class TextTemplatePresenter extends BasePresenter<TextTemplateView> {

    public TextTemplatePresenter(Activity context, TextTemplateView view) {
        super(context, view);
    }

    public abstract void bindValue(DisplayValue value);

    public abstract void setText(String text);
}
