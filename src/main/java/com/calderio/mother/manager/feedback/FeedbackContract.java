package com.calderio.mother.manager.feedback;

import android.app.Activity;
import android.support.annotation.StringRes;

import com.calderio.mother.manager.base.mvp.BaseView;
import com.synovia.telnevik.setting.feedback.entity.Reason;
import com.yanzhenjie.album.AlbumFile;

import java.util.List;

/**
 * Feedback form: reason, text, contact and images.
 */
public interface FeedbackContract {

    interface FeedbackPresenter {
        void selectReason(int index);

        void pickImages();

        void previewImage(int index);

        void removeImage(int index);

        void submit(String reason, String name, String phone);
    }

    abstract class BaseFeedbackView extends BaseView<FeedbackPresenter> {
        public BaseFeedbackView(Activity activity, FeedbackPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void fillContactInfo(String personName, String contactInfo);

        public abstract void showReasons(List<Reason> reasons);

        public abstract void refreshReason(int index);

        public abstract void showImages(List<AlbumFile> selectedImages);

        public void showTip(@StringRes int tip) {
            showMessage(tip);
        }

        public void showSuccess(@StringRes int message) {
            showMessage(message);
        }
    }
}
