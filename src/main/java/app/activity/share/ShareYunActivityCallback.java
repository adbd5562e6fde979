/*
 * Handles the QR code reply to ShareDialogListener.onBannerClick: on success it stores the
 * returned code on the listener's item, then opens a ShareYunActivityDialog showing that same
 * item. On an unsuccessful response this method does nothing further.
 */
package app.activity.share;

import android.content.Context;

import com.synovia.telnevik.share.ShareYunActivityDialog;
import com.synovia.telnevik.share.entity.Qrcode;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class ShareYunActivityCallback extends HttpCallback<Qrcode> {
    public final ShareDialogListener dialogListener;

    public ShareYunActivityCallback(ShareDialogListener dialogListener, Context context) {
        super(context);
        this.dialogListener = dialogListener;
    }

    @Override
    public void onResponse(HttpResponse<Qrcode, String> response) {
        if (response.isSuccess()) {
            Qrcode qrcode = response.getData();
            dialogListener.item.setQrCode(qrcode.getQrcode());
            ShareYunActivityDialog yunActivityDialog = ShareYunActivityDialog.create(dialogListener.context);
            yunActivityDialog.setItem(dialogListener.item);
            yunActivityDialog.show();
        }
    }
}
