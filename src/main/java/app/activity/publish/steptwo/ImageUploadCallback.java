/*
 * Upload callback for the custom second publish step: on failure it shows an image-upload error
 * toast, and on success it stores the returned URL as the goods thumbnail and hands the same URL
 * to the presenter's setLaunchMessage.
 */
package app.activity.publish.steptwo;

import com.synovia.telnevik.activity.publish.steptwo.StepTwoCustomActivity;
import com.calderio.mother.manager.R;

import app.upload.UploadManager;

public class ImageUploadCallback extends UploadManager.EmptyUploadCallback<String> {

    public final StepTwoCustomActivity activity;

    public ImageUploadCallback(StepTwoCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        StepTwoCustomActivity.getPresenter(activity).showToast(R.string.error_image_upload_failed);
    }

    @Override
    public void onSuccess(String compressUrl) {
        StepTwoCustomActivity.getGoods(activity).setGoodsThumb(compressUrl);
        StepTwoCustomActivity.getPresenter(activity).setLaunchMessage(compressUrl);
    }
}
