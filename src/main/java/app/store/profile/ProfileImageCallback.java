/*
 * Receives the result of an image upload for the profile screen: failure shows a toast, and
 * success stores the returned string as the shop's QR code and passes it to the activity's view.
 */
package app.store.profile;

import com.synovia.telnevik.store.profile.ProfileActivity;
import com.calderio.mother.manager.R;

import app.upload.UploadManager;

public class ProfileImageCallback extends UploadManager.EmptyUploadCallback<String> {

    public final ProfileActivity activity;

    public ProfileImageCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        this.activity.view.showToast(R.string.error_image_upload_failed);
    }

    @Override
    public void onSuccess(String value) {
        this.activity.telnevikShopInfo.setQrcode(value);
        this.activity.view.onShopDelete(value);
    }
}
