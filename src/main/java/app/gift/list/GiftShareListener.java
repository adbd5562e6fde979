/*
 * Handles share-dialog clicks for one gift, keeping the fragment for context, resources, share
 * text and toasts. Two of the clicks post the gift id to SAFE_CODE and hand the response to a
 * callback class that builds the actual share, image-based for one and link-based for the other.
 * The circle click fetches a QR code, stores it on the gift and shares a rendered image; the
 * banner click opens a separate gift dialog.
 */
package app.gift.list;

import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.ShareGiftDialog;
import com.synovia.telnevik.widget.share.GiftView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.share.action.QrcodeShare;
import app.core.http.request.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class GiftShareListener implements ShareDialog.OnShareListener {

    public final GiftListFragment fragment;
    public final Gift gift;

    public GiftShareListener(GiftListFragment fragment, Gift gift) {
        this.fragment = fragment;
        this.gift = gift;
    }

    @Override
    public void onWechatClick() {
        // The id goes into the request as the JSON string of {"id": id} and also to the callback,
        // which builds share paths from it together with the returned code.
        final String id = gift.getId();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpClient.post(ApiUrls.SAFE_CODE)
                .param("value", JSON.toJSONString(params))
                .param("limit_num", 1)
                .param("expire_second", 0)
                .execute(new WechatImageShareCallback(this, fragment.getContext(), id));
    }

    @Override
    public void onWechatCircleClick() {
        QrcodeShare.getInstance().requestGift(fragment.getContext(), gift.getId(), qrcode -> {
            // The Gift passed in is the object held in the fragment's list, so the QR code stays
            // set on that row afterwards.
            gift.setQrcode(qrcode.getQrcode());
            GiftView giftView = new GiftView(fragment.getContext());
            // The view is built in code, full width and wrap height with 20dp side margins, before
            // it is rendered to a file.
            int margin = fragment.getResources().getDimensionPixelSize(R.dimen.dp_20);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            giftView.setLayoutParams(params);
            giftView.share(gift, file -> {
                // Runs only once the rendered image file is ready, using the goods name as title.
                Social.createShareBuilder(fragment.getContext()).secondaryShare().shareImage(gift.getGoods().getName(), file);
            });
        });
    }

    @Override
    public void onBannerClick() {
        // Unlike the other clicks, this one makes no request and passes the gift straight to its
        // dialog.
        ShareGiftDialog shareGiftDialog = ShareGiftDialog.create(fragment.getContext());
        shareGiftDialog.setGift(gift);
        shareGiftDialog.show();
    }

    @Override
    public void onQqClick() {
        final String id = gift.getId();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Same safe-code request as onWechatClick; only the callback differs.
        HttpClient.post(ApiUrls.SAFE_CODE)
                .param("value", JSON.toJSONString(params))
                .param("limit_num", 1)
                .param("expire_second", 0)
                .execute(new WechatLinkShareCallback(this, fragment.getContext(), id));
    }
}
