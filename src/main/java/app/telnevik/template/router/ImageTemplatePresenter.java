/*
 * Abstract presenter for the image template editor, declaring bindValue and bindImage, which both
 * take a single DisplayValue.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayValue;

import app.mvp.BasePresenter;

public abstract class ImageTemplatePresenter extends BasePresenter<ImageTemplateView> {

    public ImageTemplatePresenter(Activity context, ImageTemplateView view) {
        super(context, view);
    }

    public abstract void bindValue(DisplayValue value);

    public abstract void bindImage(DisplayValue value);
}
