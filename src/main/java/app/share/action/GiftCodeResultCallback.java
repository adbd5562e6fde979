/*
 * Final stage of the gift QR flow: a successful reply's Qrcode goes to the QrcodeCallback held by
 * the GiftCodeCallback; otherwise the server message is toasted using that callback's context.
 */
package app.share.action;

import android.content.Context;

import com.synovia.telnevik.share.entity.Qrcode;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import widget.common.ToastUtils;

public class GiftCodeResultCallback extends HttpCallback<Qrcode> {

    /**
     * Gives access to the caller's callback and toast context from the first stage.
     */
    public final GiftCodeCallback outer;

    public GiftCodeResultCallback(GiftCodeCallback giftCodeCallback, Context context) {
        super(context);
        outer = giftCodeCallback;
    }

    @Override
    public void onResponse(HttpResponse<Qrcode, String> response) {
        if (response.isSuccess()) {
            outer.callback.onQrcodeReady(response.getData());
        } else {
            ToastUtils.showToast(outer.context, response.getMessage());
        }
    }
}
