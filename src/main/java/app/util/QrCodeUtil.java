package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtil {
    /**
     * 建立 QR code
     *
     * @param cont      要製作成 QR Code 的内容
     * @param widthPix  宽度
     * @param heightPix 高度
     * @return bitmap
     */
    public static Bitmap createQrCode(String cont, int widthPix, int heightPix) {
        // Uses a margin of "1".
        return createQrCode(cont, "1", widthPix, heightPix);
    }

    /**
     * 建立 QR code
     *
     * @param cont      要製作成 QR Code 的内容
     * @param margin    空白边界
     * @param widthPix  宽度
     * @param heightPix 高度
     * @return bitmap
     */
    public static Bitmap createQrCode(String cont, String margin, int widthPix, int heightPix) {
        Bitmap bitmap = null;
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> map = new HashMap<>();
        // 設置編碼的格式
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        //设置空白边框
        map.put(EncodeHintType.MARGIN, margin);
        try {
            // Returns null when encoding fails.
            BitMatrix matrix = writer.encode(cont, BarcodeFormat.QR_CODE, widthPix, heightPix, map);
            // Row-major buffer, one int per pixel, with stride widthPix.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        // 0 has zero alpha, but RGB_565 drops alpha, so set modules show black and
                        // others white.
                        pixels[y * widthPix + x] = 0;
                    } else {
                        pixels[y * widthPix + x] = Color.WHITE;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(pixels, 0, widthPix, widthPix, heightPix, Bitmap.Config.RGB_565 );
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
