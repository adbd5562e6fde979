/*
 * Reacts to the share dialog's buttons for a single YunItem. The WeChat button shares a mini
 * program card straight away. onWechatCircleClick and onBannerClick first request a QR code and
 * then continue in YunmaQrcodeCallback or ShareYunActivityCallback, and those callbacks read this
 * listener's public context, shareHelper and item fields. The QQ button does nothing.
 */
package app.activity.share;

import android.content.Context;

import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.share.entity.YunmaParam;
import com.synovia.social.Social;

import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import app.core.http.request.HttpClient;
import app.util.JsonUtil;

public class ShareDialogListener implements ShareDialog.OnShareListener {
    public final Context context;
    public final ShareHelper shareHelper;
    public final YunItem item;

    public ShareDialogListener(ShareHelper shareHelper, YunItem item, Context context) {
        this.shareHelper = shareHelper;
        this.item = item;
        this.context = context;
    }

    @Override
    public void onWechatClick() {
        String path = ApiUrls.miniProgramPath;
        // The web link is built from the item id and passed along with the mini program path and
        // id.
        String webpage = ApiUrls.shareLink(item.getId());
        String extInfo = item.getShareContent();
        Social.createShareBuilder(context)
                .withListener(new Social.NoOpShareListener() {
                    @Override
                    public void onStart(int action) {

                    }
                })
                .miniProgramShare()
                .shareMiniProgram(item.getShareTitle(),
                        extInfo,
                        path,
                        item.getShareImg(),
                        ApiUrls.miniProgramId(),
                        webpage);
    }

    @Override
    public void onWechatCircleClick() {
        YunmaParam sceneParam = new YunmaParam();
        // The scene sent to the QR code endpoint is the JSON of a YunmaParam that holds only the
        // store id.
        sceneParam.setShopId(ShopInfoManager.getInstance().getStoreId());
        HttpClient.get(ApiUrls.yunmaQrcodeUrl)
                .header("Source", "sellerapp")
                .param("scene", JsonUtil.toJson(sceneParam))
                .param("page", "pages/index/main")
                .param("is_hyaline", 1)
                .param("type", 1)
                .execute(new YunmaQrcodeCallback(this, context));
    }

    @Override
    public void onBannerClick() {
        YunmaParam sceneParam = new YunmaParam();
        sceneParam.setShopId(ShopInfoManager.getInstance().getStoreId());
        // Unlike onWechatCircleClick, the scene also carries the item id as the active share id,
        // and the result opens the activity dialog instead of the poster share.
        sceneParam.setActiveShareId(item.getId());
        HttpClient.get(ApiUrls.yunmaQrcodeUrl)
                .header("Source", "sellerapp")
                .param("scene", JsonUtil.toJson(sceneParam))
                .param("page", "pages/index/main")
                .param("is_hyaline", 1)
                .param("type", 1)
                .execute(new ShareYunActivityCallback(this, context));
    }

    @Override
    public void onQqClick() {

    }
}
