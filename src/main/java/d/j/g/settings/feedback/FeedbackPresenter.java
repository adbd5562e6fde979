/*
 * Abstract presenter for the feedback screen, bound to a FeedbackView. Subclasses handle the
 * loaded reasons, the picked album images, removal of an image by its list position, and the
 * contact fields.
 */
package d.j.g.settings.feedback;

import android.app.Activity;

import com.synovia.telnevik.setting.feedback.entity.Reason;
import com.yanzhenjie.album.AlbumFile;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FeedbackPresenter(Activity activity, FeedbackView view) {
        super(activity, view);
    }

    public abstract void onReasonsLoaded(List<Reason> reasons);

    public abstract void onImagesSelected(List<AlbumFile> files);

    public abstract void onImageRemoved(int pos);

    public abstract void fillContactFields(String personName, String contactInfo);
}
