/*
 * Finds ScanView's four views by id inside a given root view and assigns them to its fields;
 * unbind sets those fields back to null.
 */
package com.calderio.mother.manager.telnevik.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.zbar.camera.CameraPreview;

public class ScanView_ViewBinding implements Unbinder {
  private ScanView target;

  @UiThread
  public ScanView_ViewBinding(ScanView target, View source) {
    this.target = target;

    // The required-view lookups throw if an id is missing from the layout, so a layout without
    // these ids fails at bind time.
    target.mRoot = Utils.findRequiredView(source, R.id.layout_scan_root, "field 'mRoot'");
    target.mScanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'mScanCropView'", RelativeLayout.class);
    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'mPreviewView'", CameraPreview.class);
    target.mScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mScanLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding cannot be
    // reused.
    this.target = null;

    target.mRoot = null;
    target.mScanCropView = null;
    target.mPreviewView = null;
    target.mScanLine = null;
  }
}
