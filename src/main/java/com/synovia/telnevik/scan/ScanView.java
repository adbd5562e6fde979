/*
 * Runs a camera scan screen: it wires the preview's decode callback, asks once for the camera
 * permission, runs the preview with a looping scan-line animation, and passes each decoded result
 * to the presenter. scanAnimator is built on the first onStart and scanning is set once the
 * preview starts, so onResume restarts only a scan that had already begun. The view fields must be
 * bound before onCreate, and onStart must have built the animator before onPause runs.
 */
package com.synovia.telnevik.scan;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calderio.mother.manager.R;
import com.yanzhenjie.zbar.camera.CameraPreview;

import app.core.model.scan.BaseScanView;
import app.core.model.scan.ScanPresenter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.zbar.camera.ScanCallback;

import java.util.List;

/**
 * 扫码扫描
 */
public class ScanView extends BaseScanView {

    public View mRoot;
    public RelativeLayout mScanCropView;
    public CameraPreview mPreviewView;
    public ImageView mScanLine;

    public ValueAnimator scanAnimator;
    public boolean scanning = false;

    public ScanView(Activity activity, ScanPresenter presenter) {
        super(activity, presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_scan, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_scan_record:
                getPresenter().openVerifyRecord();
                break;
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                getPresenter().openScanCode();
                break;
            case R.id.btn_album:
                getPresenter().pickFromAlbum();
                break;
            case R.id.btn_delivery_code:
                getPresenter().openVerifyCode();
                break;
        }
    }

    @Override
    public void onCreate() {
        mPreviewView.setScanCallback(scanCallback);
    }

    @Override
    public void onStart() {
        if (scanAnimator == null) {
            // The line travels to 60 px short of the crop view's measured height; a 560 px crop
            // view gives a path from 0 to 500 px.
            int result = mScanCropView.getMeasuredHeight() - 60;
            scanAnimator = ObjectAnimator
                    .ofFloat(mScanLine, "translationY", 0, result)
                    .setDuration(3000);
            scanAnimator.setInterpolator(new LinearInterpolator());
            // -1 means repeat forever; with REVERSE each 3000 ms pass goes down and the next comes
            // back, so one round trip takes 6000 ms.
            scanAnimator.setRepeatCount(-1);
            scanAnimator.setRepeatMode(ValueAnimator.REVERSE);

            // This sits inside the null check, so the permission is asked for only on the first
            // onStart.
            AndPermission.with(getContext())
                    .permission(Manifest.permission.CAMERA)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, List<String> permissions) {
                            startScan();
                        }

                        @Override
                        public void onFailed(int requestCode, List<String> permissions) {
                            showPermissionDenied();
                        }
                    })
                    .start();
        }
    }

    @Override
    public void onResume() {
        if (scanAnimator != null && scanning) {
            startScan();
        }
    }

    @Override
    public void onPause() {
        mPreviewView.stop();
        if (scanAnimator.isStarted()) {
            scanAnimator.cancel();
        }
    }

    /**
     * Calls onPause first so the preview and line stop before the presenter handles the result;
     * scanning stays true, so a later onResume starts the scan again.
     */
    public ScanCallback scanCallback = result -> {
        // 停止扫描
        onPause();

        // 处理扫描结果
        getPresenter().onScanResult(result);
    };

    public final void showPermissionDenied() {
        showMessageDialog(R.string.title_dialog,
                R.string.telnevik_qrcode_permission_denied,
                dialog -> getPresenter().close());
    }

    public void startScan() {
        // A false return from start() is handled like a denied permission. The line is started
        // only if it is not already running, so a repeat call does not restart it from the top.
        if (mPreviewView.start()) {
            scanning = true;
            if (!scanAnimator.isStarted()) {
                scanAnimator.start();
            }
        } else {
            showPermissionDenied();
        }
    }
}
