// Stand-in for zbar's scan callback (com.yanzhenjie.zbar.camera.ScanCallback, zbar camera 1.0.0).
package com.yanzhenjie.zbar.camera;

public interface ScanCallback {
    void onScanResult(String content);
}
