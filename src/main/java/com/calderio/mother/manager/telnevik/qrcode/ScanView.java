/*
 * Shows the camera preview, animates a scan line over the crop area and forwards decoded text to
 * the listener. startScan runs only once: it builds the animator from the crop view's measured
 * height and then asks for the camera permission. When the permission request ends, the preview
 * starts or a dialog appears that closes the screen. The scanning flag records that the preview
 * once started, so resumeScan restarts the camera only after that. Each decoded result stops the
 * scanner before it is handed on.
 */
package com.calderio.mother.manager.telnevik.qrcode;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.zbar.camera.CameraPreview;
import com.yanzhenjie.zbar.camera.ScanCallback;

import java.util.List;

public class ScanView extends ScanContract.BaseScanView {
    @BindView(R.id.layout_scan_root) View mRoot;
    @BindView(R.id.capture_crop_view) RelativeLayout mScanCropView;
    @BindView(R.id.capture_preview) CameraPreview mPreviewView;
    @BindView(R.id.capture_scan_line) ImageView mScanLine;

    /**
     * Created lazily in startScan; null means startScan has not yet done its setup.
     */
    ValueAnimator scanAnimator;
    /**
     * Set true after the first successful preview start and not set back to false in this class.
     */
    private boolean scanning = false;

    public ScanView(Activity activity, ScanContract.ScanListener listener) {
        super(activity, listener);
    }

    @Override
    public void init() {
        // scanCallback is a field initializer, so it is already assigned when init runs after
        // construction.
        mPreviewView.setScanCallback(scanCallback);
    }

    @Override
    public void startScan() {
        // The null check makes this a one-time setup, so repeated focus changes neither rebuild
        // the animator nor ask for the permission again.
        if (scanAnimator == null) {
            // Uses the measured height, which is only known after layout. Example: a 600 px crop
            // view makes the line travel from 0 to 540 px.
            int y = mScanCropView.getMeasuredHeight() - 60;
            // Each pass takes 3000 ms. Infinite reverse repeats make the line bounce down and up.
            scanAnimator = ObjectAnimator.ofFloat(mScanLine, "translationY", 0, y).setDuration(3000);
            scanAnimator.setInterpolator(new LinearInterpolator());
            scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanAnimator.setRepeatMode(ValueAnimator.REVERSE);
            // Both the success and the failure callback go through handlePermissionResult.
            AndPermission.with(getContext())
                    .permission(Permission.CAMERA)
                    .callback(permissionCallback)
                    .start();
        }
    }

    // 相机权限请求结束后, 有权限则开始预览, 否则提示.
    private void handlePermissionResult() {
        // Checks the actual permission state instead of relying on which callback fired.
        if (AndPermission.hasPermission(getContext(), Permission.CAMERA)) {
            startCamera();
        } else {
            showPermissionDenied();
        }
    }

    private PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> permissions) {
            handlePermissionResult();
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> permissions) {
            handlePermissionResult();
        }
    };

    public void startCamera() {
        // A preview that fails to start gets the same dialog as a denied permission.
        if (mPreviewView.start()) {
            scanning = true;
            // Avoids restarting an animator that is still running.
            if(!scanAnimator.isStarted()) {
                scanAnimator.start();
            }
        } else {
            showPermissionDenied();
        }
    }

    @Override
    public void resumeScan() {
        // Ignored before the first successful start, for example while the permission request is
        // still pending.
        if (scanAnimator != null && scanning) {
            startCamera();
        }
    }

    private void showPermissionDenied() {
        showDialog(R.string.title_dialog, R.string.telnevik_qrcode_permission_denied, new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int dialogCode) {
                // Closing the screen is the only way out of the dialog.
                getPresenter().close();
            }
        });
    }

    @Override
    public void stopScan() {
        // Also called from onPause, so the camera is released whenever the screen is hidden.
        mPreviewView.stop();
        if (scanAnimator.isStarted()) {
            scanAnimator.cancel();
        }
    }

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(String data) {
            // Stops before forwarding so no second result arrives while this one is handled; the
            // listener calls resumeScan to continue.
            stopScan();
            getPresenter().handleScanResult(data);
        }
    };
}
