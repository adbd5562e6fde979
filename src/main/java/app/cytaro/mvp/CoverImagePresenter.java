/*
 * Declares the presenter side of the cover image list: subclasses show the given images, toggle
 * loading, and handle a cover chosen by its list position.
 */
package app.cytaro.mvp;

import android.app.Activity;

import com.synovia.telnevik.cytaro.entity.CoverImage;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CoverImagePresenter extends BasePresenter<CoverImageView> {

    public CoverImagePresenter(Activity activity, CoverImageView view) {
        super(activity, view);
    }

    public abstract void showCoverImages(List<CoverImage> images);

    public abstract void setLoading(boolean loading);

    public abstract void selectCover(int position);
}
