/*
 * Declares the presenter contract for label management: subclasses save, delete and edit a label
 * given its name and track a submitting state against a LabelView.
 */
package goods.add.template;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class LabelPresenter extends BasePresenter<LabelView> {

    public LabelPresenter(Activity activity, LabelView view) {
        super(activity, view);
    }

    public abstract void setSubmitting(boolean isSubmitting);

    public abstract void saveLabel(String categoryName);

    public abstract void deleteLabel(String brandName);

    public abstract void editLabel(String name);

}
