/*
 * Entry point for sharing and routing in the yun activity flow, used through one lazily created
 * instance. routeByYunStatus asks the server for the shop's status and opens a route based on the
 * reply. showShareDialog opens the share dialog wired to ShareDialogListener, and that listener's
 * QR code callback comes back through doShare to showPosterView, which has a GoodsView produce a
 * file for the item and shares that file as an image. buildYunInfo copies the current shop's
 * profile into a YunInfo.
 */
package app.activity.share;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.YunInfo;
import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.activity.entity.YunStatus;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.store.entity.TelnevikShopInfo;
import com.synovia.telnevik.store.entity.ShopInfo;
import com.synovia.telnevik.widget.share.GoodsView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.share.action.ShareRepository;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

public class ShareHelper {
    public static ShareHelper instance;

    /**
     * Creates the instance on first use; the second null check, made while holding the lock on
     * ShareRepository's class, stops a thread that waited for the lock from replacing an instance
     * another thread has just made.
     */
    public static ShareHelper getInstance() {
        if (null == instance) {
            synchronized (ShareRepository.class) {
                if (null == instance) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 根据状态进行路由跳转
     */
    public void routeByYunStatus(Context context) {
        // The request is tagged with this helper, and only a successful response leads to any
        // navigation.
        HttpClient.post(ApiUrls.yunStatusUrl)
                .tag(this)
                .execute(new HttpCallback<YunStatus>(context) {
                    @Override
                    public void onResponse(HttpResponse<YunStatus, String> response) {
                        if (response.isSuccess()) {
                            YunStatus yunStatus = response.getData();
                            int recordStatus = yunStatus.getRecordStatus();
                            // recordStatus 0 opens the parent list with the activity title, 1
                            // defers to status, and any other value does nothing.
                            switch (recordStatus) {
                                case 0:
                                    //跳转到父活动列表
                                    Postcard yunNonBindPostcard = ARouter.getInstance().build("/telnevik/activity/yun/parent");
                                    yunNonBindPostcard.withString("KEY_TITLE", yunStatus.getActivityTitle());
                                    yunNonBindPostcard.navigation();
                                    break;
                                case 1:
                                    int status = yunStatus.getStatus();
                                    // Status 0 and 2 both open the status page, passing that
                                    // number as KEY_INTEGER, and 2 also passes the auth
                                    // description as KEY_STRING; status 1 opens the parent list in
                                    // the same way as recordStatus 0; other values navigate
                                    // nowhere.
                                    switch (status) {
                                        case 0:
                                            Postcard unAuditPostcard = ARouter.getInstance().build("/telnevik/activity/yun/status");
                                            unAuditPostcard.withInt("KEY_INTEGER", 0);
                                            unAuditPostcard.withString("KEY_TITLE", yunStatus.getActivityTitle());
                                            unAuditPostcard.navigation();
                                            break;
                                        case 1:
                                            Postcard yunAuditPostcard = ARouter.getInstance().build("/telnevik/activity/yun/parent");
                                            yunAuditPostcard.withString("KEY_TITLE", yunStatus.getActivityTitle());
                                            yunAuditPostcard.navigation();
                                            break;
                                        case 2:
                                            Postcard unbindAuditPostcard = ARouter.getInstance().build("/telnevik/activity/yun/status");
                                            unbindAuditPostcard.withInt("KEY_INTEGER", 2);
                                            unbindAuditPostcard.withString("KEY_TITLE", yunStatus.getActivityTitle());
                                            unbindAuditPostcard.withString("KEY_STRING", yunStatus.getAuthDesc());
                                            unbindAuditPostcard.navigation();
                                            break;
                                        default:
                                            break;
                                    }
                                break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }

    public void showShareDialog(Context context, YunItem item) {
        ShareDialog dialog = ShareDialog.create(context);
        dialog.setVisibleTypes(1, 2, 4);
        // The listener gets this helper, the item and the context so that its QR code callbacks
        // can carry on the share.
        dialog.setListener(new ShareDialogListener(this, item, context));
        dialog.show();
    }

    /**
     * Static hop used by YunmaQrcodeCallback once the QR code is stored on the item; it only
     * forwards to showPosterView.
     */
    public static void doShare(ShareHelper shareHelper, Context context, YunItem item) {
        shareHelper.showPosterView(context, item);
    }

    public final void showPosterView(Context context, YunItem item) {
        GoodsView goodsView = new GoodsView(context);
        // The view gets full width, wrap-content height and the dp_20 dimension as left and right
        // margins before it renders; it is built in code and is not added to any layout here.
        int defaultPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(defaultPadding, 0, defaultPadding, 0);
        goodsView.setLayoutParams(layoutParams);
        // shareYunItem hands back a file for the item, which is shared as an image through
        // secondaryShare with the item's share content as the text; ShareSocialListener ignores
        // the start event.
        goodsView.shareYunItem(item, file -> Social.createShareBuilder(context)
                .withListener(new ShareSocialListener(this))
                .secondaryShare()
                .shareImage(item.getShareContent(), file));
    }

    /**
     * Shop name and banner come from TelnevikShopInfo; location and contact come from ShopInfo. Both
     * must be loaded before this runs.
     */
    public YunInfo buildYunInfo() {
        YunInfo info = new YunInfo();
        ShopInfo shopInfo = ShopInfoManager.getInstance().getShopInfo();
        TelnevikShopInfo telnevikShopInfo = shopInfo.getTelnevikShopInfo();
        info.setShopName(telnevikShopInfo.getShopName());
        info.setBanner(telnevikShopInfo.getBanner());
        info.setAreaName(shopInfo.getAreaName());
        info.setAddress(shopInfo.getAddress());
        info.setProvince(shopInfo.getProvince());
        info.setCity(shopInfo.getCity());
        info.setDistrict(shopInfo.getDistrict());
        // Contact comes from the shop's telephone field.
        info.setContact(shopInfo.getTelphone());
        info.setLat(shopInfo.getLat());
        info.setLng(shopInfo.getLng());
        return info;
    }
}
