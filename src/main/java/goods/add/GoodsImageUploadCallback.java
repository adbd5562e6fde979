/*
 * Reacts to a goods image upload for an AddActivity: failure shows an error toast, and success
 * stores the returned URLs on the goods info and shows them.
 */
package goods.add;

import com.synovia.telnevik.goods.add.AddActivity;
import com.calderio.mother.manager.R;

import app.upload.UploadManager.EmptyUploadCallback;

import java.util.ArrayList;
import java.util.List;

public class GoodsImageUploadCallback extends EmptyUploadCallback<List<String>> {

    public final AddActivity activity;

    public GoodsImageUploadCallback(AddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        this.activity.addView.showToast(R.string.error_image_upload_failed);
    }

    @Override
    public void onSuccess(List<String> urls) {
        // The cast requires the upload to deliver an ArrayList.
        this.activity.goodsInfo.setImageList((ArrayList<String>) urls);
        this.activity.addView.showImages(urls);
    }
}
