/*
 * Handles the QR code reply to ShareDialogListener.onWechatCircleClick: on success it writes the
 * code onto the shared item, then calls ShareHelper.doShare with the listener's helper, context
 * and item, so the poster share starts from the updated item.
 */
package app.activity.share;

import android.content.Context;

import com.synovia.telnevik.share.entity.Qrcode;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class YunmaQrcodeCallback extends HttpCallback<Qrcode> {
    public final ShareDialogListener dialogListener;

    public YunmaQrcodeCallback(ShareDialogListener dialogListener, Context context) {
        super(context);
        this.dialogListener = dialogListener;
    }

    @Override
    public void onResponse(HttpResponse<Qrcode, String> response) {
        if (response.isSuccess()) {
            Qrcode qrcode = response.getData();
            dialogListener.item.setQrCode(qrcode.getQrcode());
            ShareHelper.doShare(dialogListener.shareHelper, dialogListener.context, dialogListener.item);
        }
    }
}
