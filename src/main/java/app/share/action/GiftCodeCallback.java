/*
 * Second stage of the gift QR flow: it handles the gift request's reply. On success it reads
 * safe_code from the JSON data and combines it with the current shop's hash code and the gift id
 * into a GiftParam. It serializes that as the scene of a second GET to SCENE_URL for the gift
 * receive page, and GiftCodeResultCallback handles the reply. On failure it shows the server
 * message as a toast and stops, so the QrcodeCallback is not called. Both public fields, context
 * and callback, are read later by GiftCodeResultCallback through its outer reference.
 */
package app.share.action;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.synovia.telnevik.share.entity.GiftParam;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.store.shop.ShopInfoManager;
import d.j.model.ApiUrls;
import app.util.JsonUtil;
import widget.common.ToastUtils;

public class GiftCodeCallback extends HttpCallback<JSONObject> {

    public final Context context;
    public final QrcodeShare.QrcodeCallback callback;
    public final String giftId;

    /**
     * The shareInstance argument is not stored. The first context goes to the HttpCallback base
     * and the second is kept for later toasts and requests.
     */
    public GiftCodeCallback(QrcodeShare shareInstance, Context baseContext, String giftId, Context context,
                     QrcodeShare.QrcodeCallback callback) {
        super(baseContext);
        this.giftId = giftId;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(HttpResponse<JSONObject, String> response) {
        if (response.isSuccess()) {
            JSONObject jsonObject = response.getData();
            // With fastjson, getString gives null for an absent key, so a reply without safe_code
            // still builds the scene, with a null safe code.
            String safeCode = jsonObject.getString("safe_code");

            // The shop code is read when the reply arrives, not when requestGift ran.
            String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

            // Shop code and safe code are each set through both the camelCase and underscore
            // setters, with identical values.
            GiftParam param = new GiftParam();
            param.setShopCode(shopCode);
            param.setShop_code(shopCode);
            param.setSafeCode(safeCode);
            param.setSafe_code(safeCode);
            param.setId(giftId);

            String gift_board = JsonUtil.toJson(param);
            // Passing this lets the result handler reach callback and context. The QR code reaches
            // the caller only if both requests succeed.
            HttpClient.get(ApiUrls.SCENE_URL)
                    .param("scene", gift_board)
                    .param("page", "package-shop/pages/gift/receive")
                    .param("is_hyaline", 1)
                    .execute(new GiftCodeResultCallback(this, context));
        } else {
            ToastUtils.showToast(context, response.getMessage());
        }
    }
}
