/*
 * Turns an id or status lookup into in-app navigation: each RouterProvider method sends a GET
 * through HttpClient, and its callback packs the returned entity into an ARouter Postcard and
 * navigates to a fixed route once the response arrives. The methods keep no fields and share no
 * state, so they can be called in any order, and each call runs on its own, asynchronously. A
 * failed response is dropped without feedback everywhere except bindUser, which shows the server
 * message as a toast.
 */
package com.synovia.telnevik;

import android.content.Context;

import com.synovia.base.RouterProvider;
import com.synovia.telnevik.activity.entity.YunStatus;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.synovia.telnevik.lottery.entity.Lottery;

import com.alibaba.android.arouter.facade.Postcard;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import widget.common.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImplRouterProvider implements RouterProvider {

    /**
     * Needs no setup, since the provider has no fields to prepare.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Asks the server for the seller's record state, sending Source=sellerapp and tagging the
     * request with the context, then picks a page from two nested status codes.
     */
    @Override
    public void openYunStatus(Context context) {
        HttpClient.get(ApiUrls.YUN_STATUS).
                tag(context).
                param("Source", "sellerapp").
                execute(new HttpCallback<YunStatus>(context) {
                    @Override
                    public void onResponse(HttpResponse<YunStatus, String> response) {
                        if (response.isSuccess()) {
                            YunStatus data = response.getData();

                            // recordStatus 0 opens the parent page with only the title, 1 defers
                            // to the inner status switch, and any other value navigates nowhere.
                            switch (data.getRecordStatus()) {
                                case 0: {
                                    Postcard postcard = ARouter.getInstance().build("/telnevik/activity/yun/parent");
                                    postcard.withString("KEY_TITLE", data.getActivityTitle());
                                    postcard.navigation();
                                    break;
                                }
                                case 1:
                                    // Status codes 0 and 2 both open the status page, passing the
                                    // code as KEY_INTEGER so that page can tell them apart, while
                                    // 1 opens the parent page as recordStatus 0 does. For example,
                                    // recordStatus 1 with status 2 goes to
                                    // /telnevik/activity/yun/status with KEY_INTEGER 2, the title,
                                    // and authDesc as KEY_STRING. Unmatched codes navigate
                                    // nowhere.
                                    switch (data.getStatus()) {
                                        case 0: {
                                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/yun/status");
                                            postcard.withInt("KEY_INTEGER", 0);
                                            postcard.withString("KEY_TITLE", data.getActivityTitle());
                                            postcard.navigation();
                                            break;
                                        }
                                        case 1: {
                                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/yun/parent");
                                            postcard.withString("KEY_TITLE", data.getActivityTitle());
                                            postcard.navigation();
                                            break;
                                        }
                                        case 2: {
                                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/yun/status");
                                            postcard.withInt("KEY_INTEGER", 2);
                                            postcard.withString("KEY_TITLE", data.getActivityTitle());
                                            postcard.withString("KEY_STRING", data.getAuthDesc());
                                            postcard.navigation();
                                            break;
                                        }
                                    }
                                    break;
                            }
                        }

                    }
                });
    }

    /**
     * Fetches a coupon, sending the id both as a path segment and as the id query parameter. On
     * success it opens the coupon detail page with the Coupon as a Parcelable under KEY_OBJECT.
     */
    @Override
    public void navigateTo(Context context, String id) {
        HttpClient.get(ApiUrls.COUPON_DETAIL).
                path(id).
                param("id", id).
                execute(new HttpCallback<Coupon>(context) {
                    @Override
                    public void onResponse(HttpResponse<Coupon, String> response) {
                        if (response.isSuccess()) {
                            Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/detail");
                            postcard.withParcelable("KEY_OBJECT", response.getData());
                            postcard.navigation();
                        }
                    }
                });
    }

    /**
     * Uses the same lookup-then-navigate flow for a CytaRo entry, which the publish-detail page
     * receives under KEY_DATA.
     */
    @Override
    public void openPage(Context context, String id) {
        HttpClient.get(ApiUrls.CYTARO_DETAIL).
                path(id).
                param("id", id).
                execute(new HttpCallback<CytaRo>(context) {
                    @Override
                    public void onResponse(HttpResponse<CytaRo, String> response) {
                        if (response.isSuccess()) {
                            CytaRo board = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/cytaro/publish/detail");
                            postcard.withParcelable("KEY_DATA", board);
                            postcard.navigation();
                        }
                    }
                });
    }

    /**
     * Loads a goods record with its description, SKUs and item images expanded, and hands it to
     * the goods publish page under KEY_GOODS. This request is tagged with the provider itself
     * rather than with the context.
     */
    @Override
    public void unbindUser(Context context, String id) {
        HttpClient.get(ApiUrls.GOODS_DETAIL).
                tag(this).
                path(id).
                param("id", id).
                param("expand", "desc,skus,item_imgs").
                execute(new HttpCallback<GoodsInfo>(context) {
                    @Override
                    public void onResponse(HttpResponse<GoodsInfo, String> response) {
                        if (response.isSuccess()) {
                            GoodsInfo info = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/goods/publish");
                            postcard.withParcelable("KEY_GOODS", info);
                            postcard.navigation();
                        }
                    }
                });
    }

    /**
     * Loads a lottery by id and opens the activity detail page with KEY_INTEGER 8, the Lottery as
     * KEY_DATA and the raw id as KEY_STRING.
     */
    @Override
    public void bindUser(Context context, String id) {
        HttpClient.get(ApiUrls.LOTTERY_DETAIL).
                path(id).
                param("id", id).
                execute(new HttpCallback<Lottery>(context) {
                    @Override
                    public void onResponse(HttpResponse<Lottery, String> response) {
                        if (response.isSuccess()) {
                            Lottery lottery = response.getData();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/detail");
                            postcard.withInt("KEY_INTEGER", 8);
                            postcard.withParcelable("KEY_DATA", lottery);
                            postcard.withString("KEY_STRING", id);
                            postcard.navigation();
                        } else {
                            ToastUtils.showToast(context, response.getMessage());
                        }
                    }
                });
    }
}
