/*
 * Sends taps on the two photo-source views of SelectPhotoDialog to its selectImages method. Each
 * view gets a debounced listener and is kept here, so unbind can detach it. No field of the dialog
 * is set; the target reference serves only to mark whether the bindings are still live, and a
 * second unbind throws.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectPhotoDialog_ViewBinding implements Unbinder {

    public SelectPhotoDialog target;

    public View viewFromApp;

    public View viewFromPhotos;

    @UiThread
    public SelectPhotoDialog_ViewBinding(final SelectPhotoDialog selectPhotoDialog, View view) {
        this.target = selectPhotoDialog;
        // Fails at once if the dialog layout lacks this id; the description string names
        // selectImages in that error.
        View fromAppView = Utils.findRequiredView(view, R.id.view_from_app, "method 'selectImages'");
        this.viewFromApp = fromAppView;
        fromAppView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                selectPhotoDialog.selectImages(clicked);
            }
        });
        View fromPhotosView = Utils.findRequiredView(view, R.id.view_from_photos, "method 'selectImages'");
        this.viewFromPhotos = fromPhotosView;
        fromPhotosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                selectPhotoDialog.selectImages(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target here makes any later call fall through to the exception below.
        if (this.target != null) {
            this.target = null;
            // Detaching the listeners stops further taps from reaching the dialog after unbind.
            this.viewFromApp.setOnClickListener(null);
            this.viewFromApp = null;
            this.viewFromPhotos.setOnClickListener(null);
            this.viewFromPhotos = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
