/*
 * Abstract presenter for TemplateImageView; subclasses bind a TemplateImage list, track loading,
 * and record whether a load succeeded and whether it was a refresh.
 */
package app.telnevik.template.mvp;

import android.app.Activity;

import com.synovia.telnevik.template.entity.TemplateImage;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class TemplateImagePresenter extends BasePresenter<TemplateImageView> {
    public TemplateImagePresenter(Activity activity, TemplateImageView iView) {
        super(activity, iView);
    }

    public abstract void bindImages(List<TemplateImage> images);

    public abstract void setLoading(boolean loading);

    public abstract void setRefreshState(boolean success, boolean refresh);
}
