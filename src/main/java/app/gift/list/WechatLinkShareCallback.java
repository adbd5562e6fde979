/*
 * Turns a safe-code response into a plain link share for the listener's gift, with the goods image
 * URL as thumbnail and the fragment's share text as description. The path built from the id and
 * safe_code is passed as the shared URL; a failed response shows its message through the
 * fragment's view.
 */
package app.gift.list;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.synovia.social.Social;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class WechatLinkShareCallback extends HttpCallback<JSONObject> {

    public final String id;
    public final GiftShareListener listener;

    public WechatLinkShareCallback(GiftShareListener listener, Context context, String id) {
        super(context);
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onResponse(HttpResponse<JSONObject, String> response) {
        if (response.isSuccess()) {
            JSONObject body = response.getData();
            String safeCode = body.getString("safe_code");
            final String path = ApiUrls.buildGiftSharePath(id, safeCode);
            String thumb = listener.gift.getGoods().getImageUrl();
            String content = listener.fragment.buildShareContent(listener.gift);
            // Nothing is rendered here, so the share is sent at once.
            Social.createShareBuilder(listener.fragment.getContext()).primaryShare()
                    .shareUrlWithThumb(listener.gift.getGoods().getName(), content, path, thumb);
        } else
            listener.fragment.listView.showToast(response.getMessage());
    }
}
