/*
 * Contract for the feedback screen: an int error message, submission, success, upload progress and
 * image count.
 */
package d.j.g.settings.feedback;

import app.mvp.BaseView;

public interface FeedbackView extends BaseView {

    void showError(int msg);

    void submitFeedback(String reason, String personName, String contactInfo);

    void showSubmitSuccess();

    void showUploadProgress(int progress);

    void showImageCount(int count);
}
