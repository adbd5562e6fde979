/*
 * Bottom dialog that lets the user choose between two photo sources. Taps on the two source views
 * are sent to selectImages, which calls the matching listener method and then closes the dialog.
 * The listener must be set with setListener before a tap; while it is null, taps do nothing and
 * the dialog stays open.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

import ui.dialog.PeekDialog;

public class SelectPhotoDialog extends PeekDialog implements DialogInterface.OnShowListener {
    public PhotoSourceListener mListener;

    public interface PhotoSourceListener {
        void onAppSelected();

        void onPhotosSelected();
    }

    public SelectPhotoDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    public static SelectPhotoDialog create(Context context) {
        return new SelectPhotoDialog(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.telnevik_dialog_photo_select);
        // Binding has to follow setContentView so the source views exist when their ids are looked
        // up.
        ButterKnife.bind(this);
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Runs each time the dialog is shown, so the peek height follows the content that is
        // shown.
        fitPeekToContent();
    }

    public void selectImages(View view) {
        if (this.mListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_from_app:
                this.mListener.onAppSelected();
                dismiss();
                return;
            case R.id.view_from_photos:
                this.mListener.onPhotosSelected();
                dismiss();
                return;
            // Ids other than the two source views are ignored and leave the dialog open.
            default:
                return;
        }
    }

    /**
     * Returns this so the calls can be chained, as in create(context).setListener(listener).
     */
    public SelectPhotoDialog setListener(PhotoSourceListener photoSourceListener) {
        this.mListener = photoSourceListener;
        return this;
    }
}
