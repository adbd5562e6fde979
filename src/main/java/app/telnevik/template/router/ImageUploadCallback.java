/*
 * Upload callback that writes the returned image URL into one entry of a value list, then notifies
 * a listener with the owner navigator's selected index. On failure it only shows a toast and
 * leaves the entry unchanged.
 */
package app.telnevik.template.router;

import android.app.Activity;

import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.upload.UploadManager;
import widget.common.ToastUtils;

import java.util.List;

public class ImageUploadCallback extends UploadManager.EmptyUploadCallback<String> {

    public final RouterNavigator mOwner;
    public final List mItems;
    public final int mPosition;
    public final RouterNavigator.ImageIndexListener mListener;
    public final Activity mContext;

    public ImageUploadCallback(RouterNavigator owner, List items, int position, RouterNavigator.ImageIndexListener listener, Activity context) {
        mOwner = owner;
        mItems = items;
        mPosition = position;
        mListener = listener;
        mContext = context;
    }

    @Override
    public void onError() {
        ToastUtils.showToast(mContext, R.string.error_image_upload_failed);
    }

    @Override
    public void onSuccess(String response) {
        // The list is raw, so the entry at mPosition is cast. It must still be the entry that the
        // upload was started for.
        DisplayValue value = (DisplayValue) mItems.get(mPosition);
        value.setImageUrl(response);
        mListener.onIndexChanged(RouterNavigator.getSelectedIndex(mOwner));
    }
}
