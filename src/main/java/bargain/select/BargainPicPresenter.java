/*
 * Abstract presenter for picture selection, tied to an Activity and a BargainPicView. Subclasses
 * load a given picture list and select or clear all pictures at once.
 */
package bargain.select;

import android.app.Activity;

import com.synovia.telnevik.bargain.entity.BargainPic;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class BargainPicPresenter extends BasePresenter<BargainPicView> {

    public BargainPicPresenter(Activity activity, BargainPicView view) {
        super(activity, view);
    }

    public abstract void loadPics(List<BargainPic> bargainPics);

    public abstract void setSelectAll(boolean isSelect);
}
