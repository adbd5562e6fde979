/*
 * Binds ScanView's four view fields and its three button click handlers from a layout root, and
 * undoes all of it in unbind. Binding has to happen before ScanView.onCreate, which uses
 * mPreviewView.
 */
package com.synovia.telnevik.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.zbar.camera.CameraPreview;

public class ScanView_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    public ScanView target;

    public View btnCode;
    public View btnAlbum;
    public View btnDeliveryCode;

    @UiThread
    public ScanView_ViewBinding(final ScanView target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the quoted field when the id is missing from
        // the layout, so a layout that drops one of these ids fails at bind time.
        target.mRoot = Utils.findRequiredView(source, R.id.layout_scan_root, "field 'mRoot'");
        target.mScanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'mScanCropView'", RelativeLayout.class);
        target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'mPreviewView'", CameraPreview.class);
        target.mScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mScanLine'", ImageView.class);

        // All three buttons route to the same onClickView, which switches on the view id; the
        // debouncing listener drops a tap that follows another too quickly.
        btnCode = Utils.findRequiredView(source, R.id.btn_code, "method 'onClickView'");
        btnCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        btnAlbum = Utils.findRequiredView(source, R.id.btn_album, "method 'onClickView'");
        btnAlbum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        btnDeliveryCode = Utils.findRequiredView(source, R.id.btn_delivery_code, "method 'onClickView'");
        btnDeliveryCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanView target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRoot = null;
        target.mScanCropView = null;
        target.mPreviewView = null;
        target.mScanLine = null;

        // Each listener is removed before its field is nulled, so the buttons no longer hold a
        // reference to the target.
        btnCode.setOnClickListener(null);
        btnCode = null;
        btnAlbum.setOnClickListener(null);
        btnAlbum = null;
        btnDeliveryCode.setOnClickListener(null);
        btnDeliveryCode = null;
    }
}
