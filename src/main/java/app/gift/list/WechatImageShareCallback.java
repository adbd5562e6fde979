/*
 * Turns a safe-code response into a mini-program share for the listener's gift. The returned
 * safe_code and the gift id yield both a path and a link; the share text comes from the fragment,
 * and GiftWechatView renders an image file. Only after the file is ready does the share go out
 * with name, text, link, file, mini-program id and path; on failure the message is shown through
 * the fragment's view.
 */
package app.gift.list;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.widget.share.GiftWechatView;
import com.synovia.social.Social;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class WechatImageShareCallback extends HttpCallback<JSONObject> {

    public final String id;
    public final GiftShareListener listener;

    public WechatImageShareCallback(GiftShareListener listener, Context context, String id) {
        super(context);
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onResponse(HttpResponse<JSONObject, String> response) {
        if (response.isSuccess()) {
            JSONObject body = response.getData();
            // Both the path and the link depend on this code, so both change with each request.
            String safeCode = body.getString("safe_code");
            final String path = ApiUrls.buildGiftSharePath(id, safeCode);
            String link = ApiUrls.buildGiftShareLink(id, safeCode);
            final String content = listener.fragment.buildShareContent(listener.gift);
            GiftWechatView giftWechatView = new GiftWechatView(listener.fragment.getContext());
            final Gift gift = listener.gift;
            // The share is sent from inside the render callback because it needs the finished
            // image file.
            giftWechatView.shareGift(gift, file -> {
                Social.createShareBuilder(listener.fragment.getContext()).miniProgramShare()
                        .shareMiniProgram(gift.getGoods().getName(), content, link, file, ApiUrls.miniProgramId(), path);
            });
        } else
            listener.fragment.listView.showToast(response.getMessage());
    }
}
