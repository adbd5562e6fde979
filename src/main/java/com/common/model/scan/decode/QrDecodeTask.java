/*
 * Decodes a QR code from an image file with ZXing and, when run, passes the text to a
 * QrDecodeListener. decode is static, so it can also be called without a task. The bitmap's ARGB
 * pixels become a luminance source, HybridBinarizer turns that into black and white, and
 * QRCodeReader reads the result.
 */
package com.common.model.scan.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.common.model.scan.QrDecodeListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * 从图片文件中识别二维码（ZXing），结果交给监听器；读不出图片或没有二维码时交出 null。
 */
public class QrDecodeTask implements Runnable {

    public final String imagePath;
    public final QrDecodeListener listener;

    public QrDecodeTask(String imagePath, QrDecodeListener listener) {
        this.imagePath = imagePath;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Decoding and reporting both happen on the thread that runs the task.
        listener.onDecoded(decode(imagePath));
    }

    public static String decode(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, e.g. a 4000x3000 image needs 12 million ints, about 48 MB.
        int[] pixels = new int[width * height];
        // The stride equals the width, so rows lie back to back in the array.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            // Any failure to find or read a code, including ZXing's NotFoundException, ends as
            // null.
            return null;
        }
    }
}
