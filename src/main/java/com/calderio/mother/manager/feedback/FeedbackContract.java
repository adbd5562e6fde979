/*
 * Links the feedback form's two sides. FeedbackPresenter, a BaseView, handles choosing a reason by
 * index, picking images, previewing and removing an image by index, and the final submit with
 * reason, name and phone. BaseFeedbackView, a BasePresenter, fills in the contact details, lists
 * the reasons, redraws the chosen reason and shows the selected AlbumFile images.
 */
package com.calderio.mother.manager.feedback;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import com.synovia.telnevik.setting.feedback.entity.Reason;
import com.yanzhenjie.album.AlbumFile;

import java.util.List;

/**
 * Feedback form: reason, text, contact and images.
 */
public interface FeedbackContract {

    interface FeedbackPresenter extends BaseView {
        void selectReason(int index);

        void pickImages();

        void previewImage(int index);

        void removeImage(int index);

        void submit(String reason, String name, String phone);
    }

    abstract class BaseFeedbackView extends BasePresenter<FeedbackPresenter> {
        public BaseFeedbackView(Activity activity, FeedbackPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void fillContactInfo(String personName, String contactInfo);

        public abstract void showReasons(List<Reason> reasons);

        public abstract void refreshReason(int index);

        public abstract void showImages(List<AlbumFile> selectedImages);
    }
}
