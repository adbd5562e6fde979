/*
 * Requests QR codes for mini-program pages so shop content can be shared. Most methods fill a
 * param entity, usually with the current shop's hash code, serialize it to JSON and send it as
 * "scene" in a GET to SCENE_URL with a page path. On success the response's Qrcode goes to the
 * caller's QrcodeCallback; otherwise a toast shows the server message. requestGift instead chains
 * two requests through GiftCodeCallback and GiftCodeResultCallback, and shareCytaRo uses the live
 * QR URL with a path parameter. shareGoodsView converts an item through toShareItem, renders it
 * with the QR URL into a GoodsView and opens an image share. The only held state is the lazily
 * created singleton.
 */
package app.share.action;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.synovia.data.entity.UserToken;
import com.synovia.telnevik.activity.entity.Bean;
import com.synovia.telnevik.bargain.entity.BargainData;
import com.synovia.telnevik.cashback.entity.CashBackData;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.synovia.telnevik.reward.entity.RewardGoods;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.synovia.telnevik.share.entity.BarginActivityParam;
import com.synovia.telnevik.share.entity.CouponCenterParam;
import com.synovia.telnevik.share.entity.CouponParam;
import com.synovia.telnevik.share.entity.CourseParam;
import com.synovia.telnevik.share.entity.GoodsParam;
import com.synovia.telnevik.share.entity.CytaRoParam;
import com.synovia.telnevik.share.entity.LoginParam;
import com.synovia.telnevik.share.entity.LotteryParam;
import com.synovia.telnevik.share.entity.PridalorParam;
import com.synovia.telnevik.share.entity.PCytaRoParam;
import com.synovia.telnevik.share.entity.PinActivityParam;
import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.share.entity.ReductionParam;
import com.synovia.telnevik.share.entity.ShopParam;
import com.synovia.telnevik.share.entity.StoreParam;
import com.synovia.telnevik.transaction.entity.Goods;
import com.synovia.telnevik.widget.share.GoodsView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.store.shop.ShopInfoManager;
import d.j.model.ApiUrls;
import app.util.JsonUtil;
import widget.common.ToastUtils;
import app.config.AppPreferences;
import app.share.goods.GoodsShareData;

import java.util.HashMap;
import java.util.Map;

public class QrcodeShare {

    /**
     * Stays null until the first getInstance call creates the shared object.
     */
    public static QrcodeShare instance;

    /**
     * Double-checked creation: the outer null test skips the lock once the object exists. The
     * inner test, run while holding the ShareRepository class lock, stops two threads that both
     * saw null from each creating one.
     */
    public static QrcodeShare getInstance() {
        if (null == instance) {
            synchronized (ShareRepository.class) {
                if (null == instance) {
                    instance = new QrcodeShare();
                }
            }
        }
        return instance;
    }

    /**
     * 分享优惠券中心
     */
    public void shareCouponCenter(Context context, String businessCodes, QrcodeCallback callback) {
        // The shop hash code is read from ShopInfoManager at call time, so the scene carries
        // whichever shop is current when the method runs.
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        CouponCenterParam param = new CouponCenterParam();
        param.setShopCode(shopCode);
        // businessCodes is passed through as the coupon id value with no splitting or checking
        // here.
        param.setCouponIds(businessCodes);

        // 生成二维码并分享
        String coupon_center = JsonUtil.toJson(param);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", coupon_center)
                .param("page", "package-shop/pages/coupon-center/index")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
            @Override
            public void onResponse(HttpResponse<Qrcode, String> response) {
                // On failure only a toast appears and callback is not invoked, so a caller waiting
                // for onQrcodeReady gets no signal; the other callback-based methods below behave
                // the same way.
                if (response.isSuccess())
                    callback.onQrcodeReady(response.getData());
                else
                    ToastUtils.showToast(context, response.getMessage());
            }
        });
    }

    /**
     * 分享优惠券
     */
    public void shareCoupon(Context context, String groupCode, QrcodeCallback callback) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        CouponParam param = new CouponParam();
        // Shop code and coupon id are each set through both the underscore and camelCase setters
        // with the same value.
        param.setShop_code(shopCode);
        param.setShopCode(shopCode);
        param.setCoupon_id(groupCode);
        param.setCouponId(groupCode);

        String coupon = JsonUtil.toJson(param);

        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", coupon)
                .param("page", "package-shop/pages/coupon/receive")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * 分享店铺
     */
    public void shareStore(Context context, QrcodeCallback callback) {

        // The shop code goes into both hash-code setters. Unlike most requests here, no is_hyaline
        // parameter is sent, and the page is the home tab.
        StoreParam param = new StoreParam();
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();
        param.setHashCode(shopCode);
        param.setHash_code(shopCode);

        String shop = JsonUtil.toJson(param);

        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", shop)
                .param("page", "pages/home/tab-home")
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * 分享礼包
     */

    public void requestGift(Context context, String giftId, QrcodeCallback callback){
        // The gift request wraps the id in a one-key JSON object, e.g. giftId "12" gives value
        // {"id":"12"}.
        Map<String,Object> items = new HashMap<>();
        items.put("id",giftId);
        String value = JSON.toJSONString(items);
        // The GIFT_URL reply does not carry the QR code. GiftCodeCallback takes its safe_code and
        // makes a second request, so callback fires only after both succeed. The same context is
        // passed as both the base and the toast context, and limit_num 1 and expire_second 0 are
        // sent as given.
        HttpClient.get(ApiUrls.GIFT_URL).param("value",value)
                .param("limit_num",1).param("expire_second",0).execute(new GiftCodeCallback(
                        this,context,giftId,context,callback));

    }

    /**
     * 直播间分享
     */
    public void shareCytaRo(Context context, String roomId, QrcodeCallback callback) {
        // Unlike the shop-scene methods, the live-room scene holds only the room id and a fixed
        // type 9, with no shop code.
        CytaRoParam param = new CytaRoParam();
        param.setRoomId(roomId);
        param.setType(9);

        String live_board = JsonUtil.toJson(param);
        // This goes to LIVE_QRCODE_URL and names the target with a path parameter rather than
        // page.
        HttpClient.get(ApiUrls.LIVE_QRCODE_URL)
                .param("scene", live_board)
                .param("path", "plugin-private://YOUR_PLUGIN_APP_ID/pages/live-player-plugin")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * 分享抽奖
     */
    public void shareLottery(Context context, String activityId, QrcodeCallback callback) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        LotteryParam param = new LotteryParam();
        // The lottery, buy-gift, TV list, reduction, login and recruit requests differ from
        // shareCouponCenter only in param type, fields and page path; the reply handling is the
        // same.
        param.setActivityId(activityId);
        param.setShopCode(shopCode);

        String lottery_board = JsonUtil.toJson(param);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", lottery_board)
                .param("page", "package-activity/pages/luck-draw/detail")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * 分享买赠
     */
    public void sharePridalor(Context context, String activityId, QrcodeCallback callback) {

        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        PridalorParam param = new PridalorParam();
        param.setActivityId(activityId);
        param.setShopCode(shopCode);

        String pridalor_board = JsonUtil.toJson(param);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", pridalor_board)
                .param("page", "pages/goods-list/give")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * 店铺电视台分享
     */
    public void shareTvList(Context context, String id, QrcodeCallback callback) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        PCytaRoParam param = new PCytaRoParam();
        param.setShopCode(shopCode);
        param.setId(id);

        String tvStation = JsonUtil.toJson(param);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", tvStation)
                .param("page", "packageA/pages/tv-list/detail")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * 满减分享
     */
    public void shareReduction(Context context, String activityId, QrcodeCallback callback) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        ReductionParam param = new ReductionParam();
        param.setShopCode(shopCode);
        param.setActivityId(activityId);

        String reduction = JsonUtil.toJson(param);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", reduction)
                .param("page", "package-activity/pages/full-decrement/index")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * 登录二维码
     */
    public void shareLogin(Context context, QrcodeCallback callback) {

        LoginParam param = new LoginParam();
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();
        param.setShopCode(shopCode);
        // The login scene fixes its source to "app" beside the shop code.
        param.setSource("app");

        String login = JsonUtil.toJson(param);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", login)
                .param("page", "pages/login/index")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * 课程
     */
    public void shareCourse(Context context, String courseId, QrcodeCallback callback) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        CourseParam param = new CourseParam();
        param.setShopCode(shopCode);
        param.setId(courseId);
        // For a sub user the employee id is the sub-user id; for any other user an empty string is
        // sent.
        param.setEmployeeId(AppPreferences.getInstance().isSubUser() ?
                AppPreferences.getInstance().getUserToken().getSubUserId() : "");

        String course = JsonUtil.toJson(param);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", course)
                .param("page", "package-activity/pages/task-center/index")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * 分享商品获取
     */
    public void shareGoods(Context context, int shareType, String goodsIds, QrcodeCallback callback) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();
        // isSubUser decides two fields: a sub user sends its sub-user id with userType 1, and any
        // other user sends its user id with userType 2.
        boolean isSubUser = AppPreferences.getInstance().isSubUser();
        UserToken userToken = AppPreferences.getInstance().getUserToken();
        String userId = isSubUser ? userToken.getSubUserId() : userToken.getUserId();

        GoodsParam params = new GoodsParam();
        params.setShopCode(shopCode);
        params.setUserId(userId);
        params.setGoodsId(goodsIds);
        params.setUserType(isSubUser ? 1 : 2);
        // shareType is copied as given, so the caller decides the scene type.
        params.setType(shareType);

        //生成二维码并分享
        String goodsShare = JsonUtil.toJson(params);
        // No is_hyaline is sent here, while shareGoodsView requests the same goods page with
        // is_hyaline 1.
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", goodsShare)
                .param("page", "pages/item/goods-detail")
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess()) {
                            Qrcode qrcode = response.getData();
                            callback.onQrcodeReady(qrcode);
                        } else {
                            ToastUtils.showToast(context, response.getMessage());
                        }
                    }
                });
    }

    /**
     * 取货码
     */
    public void sharePickCode(Context context, QrcodeCallback callback) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        // Only the shop code is set; user, goods and type fields stay unset in the pick-code
        // scene.
        GoodsParam params = new GoodsParam();
        params.setShopCode(shopCode);

        //生成二维码并分享
        String pickCode = JsonUtil.toJson(params);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", pickCode)
                .param("page", "package-mine/pages/pick-code/index")
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess()) {
                            Qrcode qrcode = response.getData();
                            callback.onQrcodeReady(qrcode);
                        } else {
                            ToastUtils.showToast(context, response.getMessage());
                        }
                    }
                });
    }

    /**
     * 分享商品信息组件
     * item 支持的类型:Goods,ZalvifenData,SeckillGoods,BargainData,RewardGoods,Bean,CashBackData
     */
    public void shareGoodsView(Context context, Object item, Class clazz) {
        // Exact class match: an item whose class is a subclass of clazz, or any other class,
        // returns with no request. A null item throws here.
        if (!item.getClass().equals(clazz)) {
            return;
        }
        GoodsView goodsView = new GoodsView(context);
        // The view spans the full width minus the dp_20 dimension on the left and right, with no
        // top or bottom margin.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, margin, 0);
        goodsView.setLayoutParams(params);

        GoodsShareData shareItem = toShareItem(item);
        // toShareItem yields null for any type outside its seven cases, and the method then ends
        // without a request.
        if (null == shareItem) {
            return;
        }
        GoodsView.GoodsShareData goodsShareData = shareItem.getGoodsView();
        int shareType = shareItem.getShareType();
        String title = shareItem.getTitle();
        String link = shareItem.getLink();

        // The item id carried as title becomes the goods id, and the share type becomes the scene
        // type. For example, a SeckillGoods gives type 30 with its goods id.
        GoodsParam goodsParams = createGoodsParam(shareType, title);
        //生成二维码并分享
        String goodsShare = JsonUtil.toJson(goodsParams);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", goodsShare)
                .param("page", "pages/item/goods-detail")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess()) {
                            Qrcode qrcode = response.getData();
                            // The QR image URL is put into the view data before
                            // goodsView.shareGoods renders it.
                            goodsShareData.setQrCodeUrl(qrcode.getQrcode());
                            // shareGoods hands back a local image path, which is shared as an
                            // image with link, the item name, as the first argument.
                            goodsView.shareGoods(goodsShareData, (pathImage) -> {
                                Social.ShareBuilder builder = Social.createShareBuilder(context);
                                // this here is the anonymous HttpCallback, not the QrcodeShare
                                // object; the item id (title) and share type also go to the
                                // listener.
                                builder.withListener(new ObjectShareAction(this, context, title, shareType));
                                builder.secondaryShare().shareImage(link, pathImage);
                            });
                        } else {
                            ToastUtils.showToast(context, response.getMessage());
                        }
                    }
                });
    }

    /**
     * 招聘
     */
    public void shareRecruit(Context context, QrcodeCallback callback) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        ShopParam params = new ShopParam();
        params.setShopCode(shopCode);

        String recruit = JsonUtil.toJson(params);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", recruit)
                .param("page", "package-shop/pages/recruit/index")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * Builds the same GoodsParam as shareGoods without sending it: userType 1 with the sub-user id
     * for a sub user, otherwise 2 with the user id. groupCode becomes the goods id.
     */
    public final GoodsParam createGoodsParam(int shareType, String groupCode) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();
        boolean isSubUser = AppPreferences.getInstance().isSubUser();
        UserToken userToken = AppPreferences.getInstance().getUserToken();
        String userId = isSubUser ? userToken.getSubUserId() : userToken.getUserId();

        GoodsParam params = new GoodsParam();
        params.setShopCode(shopCode);
        params.setUserId(userId);
        params.setGoodsId(groupCode);
        params.setUserType(isSubUser ? 1 : 2);
        params.setType(shareType);
        return params;
    }


    /**
     * 把不同的类型的数据转化为GoodsShareData
     *
     * @param item 支持的类型分别是：Goods,ZalvifenData,SeckillGoods,BargainData,RewardGoods,Bean,CashBackData
     */
    public final GoodsShareData toShareItem(Object item) {
        // Maps each supported item to its own share type: Goods 10, ZalvifenData 20, SeckillGoods
        // 30, BargainData 40, RewardGoods 50, CashBackData 55, Bean 70. Title holds the item id
        // and link holds the name.
        GoodsShareData shareData = null;
        // The checks run in order and the first match wins, so an object matching more than one
        // instanceof test takes the earliest branch.
        if (item instanceof Goods) {
            Goods goods = (Goods) item;
            shareData = new GoodsShareData();
            shareData.setShareType(10);
            shareData.setTitle(goods.getId());
            shareData.setLink(goods.getName());
            shareData.setGoodsView(GoodsView.createFromGoods(goods));
        } else if (item instanceof ZalvifenData) {
            ZalvifenData zalvifen = (ZalvifenData) item;
            shareData = new GoodsShareData();
            shareData.setShareType(20);
            shareData.setTitle(zalvifen.getGoodsId());
            shareData.setLink(zalvifen.getGoodsName());
            shareData.setGoodsView(GoodsView.createFromZalvifen(zalvifen));
        } else if (item instanceof SeckillGoods) {
            SeckillGoods goods = (SeckillGoods) item;
            shareData = new GoodsShareData();
            shareData.setShareType(30);
            shareData.setTitle(goods.getGoodsId());
            shareData.setLink(goods.getGoodsName());
            shareData.setGoodsView(GoodsView.createFromSeckill(goods));
        } else if (item instanceof BargainData) {
            BargainData bargain = (BargainData) item;
            shareData = new GoodsShareData();
            shareData.setShareType(40);
            shareData.setTitle(bargain.getGoodsId());
            shareData.setLink(bargain.getGoodsName());
            shareData.setGoodsView(GoodsView.createFromBargain(bargain));
        } else if (item instanceof RewardGoods) {
            RewardGoods reward = (RewardGoods) item;
            shareData = new GoodsShareData();
            shareData.setShareType(50);
            shareData.setTitle(reward.getItemId());
            shareData.setLink(reward.getName());
            shareData.setGoodsView(GoodsView.createFromReward(reward));
        } else if (item instanceof Bean) {
            Bean bean = (Bean) item;
            shareData = new GoodsShareData();
            shareData.setShareType(70);
            shareData.setTitle(bean.getId());
            shareData.setLink(bean.getName());
            shareData.setGoodsView(GoodsView.createFromBean(bean));
        } else if (item instanceof CashBackData) {
            CashBackData cashBackData = (CashBackData) item;
            shareData = new GoodsShareData();
            shareData.setShareType(55);
            shareData.setTitle(cashBackData.getGoodsId());
            // Unlike the other branches, the link here is the share content rather than a name.
            shareData.setLink(cashBackData.getShareContent());
            shareData.setGoodsView(GoodsView.createFromCashBack(cashBackData));
        }

        // shareData stays null when item matches no branch, including a null item, since
        // instanceof is false for null.
        return shareData;
    }


    /**
     * 拼团活动
     */
    public void sharePinActivity(Context context, String grouponId, QrcodeCallback callback) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        PinActivityParam param = new PinActivityParam();
        param.setShopCode(shopCode);
        param.setGrouponId(grouponId);
        // The group scene's user id is the sub-user id only for a sub user; other users send an
        // empty string.
        param.setUserId(AppPreferences.getInstance().isSubUser() ?
                AppPreferences.getInstance().getUserToken().getSubUserId() : "");

        String pinActivity = JsonUtil.toJson(param);
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", pinActivity)
                .param("page", "package-activity/pages/group/index")
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * 砍价
     */
    public void shareBargain(Context context, int type, String groupCode, QrcodeCallback callback) {
        String shopCode = ShopInfoManager.getInstance().getTelnevikShopInfo().getHashCode();

        BarginActivityParam param = new BarginActivityParam();
        param.setShopCode(shopCode);
        param.setBargainNo(groupCode);

        String bargain = JsonUtil.toJson(param);
        // type 0 selects the bargain page; any other value, e.g. 1 or -1, selects the
        // camel-bargain page.
        String url = 0 == type ?
                "package-activity/pages/bargain/index" : "package-activity/pages/camel-bargain/index";
        HttpClient.get(ApiUrls.SCENE_URL)
                .param("scene", bargain)
                .param("page", url)
                .param("is_hyaline", 1)
                .execute(new HttpCallback<Qrcode>(context) {
                    @Override
                    public void onResponse(HttpResponse<Qrcode, String> response) {
                        if (response.isSuccess())
                            callback.onQrcodeReady(response.getData());
                        else
                            ToastUtils.showToast(context, response.getMessage());
                    }
                });
    }

    /**
     * Receives a generated QR code. The share methods call onQrcodeReady only on a successful
     * response, passing the response data directly.
     */
    public interface QrcodeCallback {

        void onQrcodeReady(Qrcode qrcode);

    }
}
