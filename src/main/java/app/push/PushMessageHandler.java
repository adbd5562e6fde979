/*
 * Turns a push payload carried in an intent extra into navigation. The JSON is parsed into a
 * message, and its function and cmd then pick an ARouter route or a call on the router service
 * provider. Under "telnevik", cmd values open order, refund, customer notice, birthday and
 * activity pages, some after parsing action as a nested JSON object. Under "system", a custom
 * command opens a message detail page and "url" opens the in-app browser. Function or cmd values
 * that match no case fall through with nothing opened.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.base.RouterProvider;
import com.synovia.base.push.entity.Message;

import app.util.JsonUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

public class PushMessageHandler {

    public static void handleMessage(Intent intent, Context context) {
        String rawMessage = intent.getStringExtra("KEY_PUSH_MESSAGE");
        // Remove the extra so the message is handled only once.
        intent.removeExtra("KEY_PUSH_MESSAGE");

        // A null result ends handling here, and so does an empty cmd, since every branch below
        // switches on cmd.
        Message message = JsonUtil.fromJson(rawMessage, Message.class);
        if (message == null) {
            return;
        }

        if (TextUtils.isEmpty(message.cmd)) {
            return;
        }

        // The outer switch picks the module by function and the inner one picks the page by cmd.
        // The break at the end of each block keeps cases from running into the next.
        switch (message.function) {
            case "telnevik": {
                switch (message.cmd) {
                    case "refund": {
                        // For refund, action is the order id itself and is passed straight through
                        // as KEY_ORDER_ID.
                        Postcard postcard = ARouter.getInstance().build("/telnevik/order/refund/detail");
                        postcard.withString("KEY_ORDER_ID", message.action);
                        postcard.navigation();
                        break;
                    }
                    case "order": {
                        if (!TextUtils.isEmpty(message.action)) {
                            // Here action is JSON. For example, {"order_type":10,"order_no":"A1"}
                            // opens the material order detail with KEY_ORDER_ID "A1", and type 40
                            // opens the coupon order detail instead. Any other type opens nothing,
                            // including a missing order_type, which getIntValue reads as 0.
                            JSONObject object = JSON.parseObject(message.action);
                            int orderType = object.getIntValue("order_type");
                            String orderId = object.getString("order_no");

                            switch (orderType) {
                                case 10: {
                                    Postcard postcard = ARouter.getInstance().build("/telnevik/order/material/detail");
                                    postcard.withString("KEY_ORDER_ID", orderId);
                                    postcard.navigation();
                                    break;
                                }
                                case 40: {
                                    Postcard postcard = ARouter.getInstance().build("/telnevik/order/coupon/detail");
                                    postcard.withString("KEY_ORDER_ID", orderId);
                                    postcard.navigation();
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    case "live": {
                        // live and yunma both resolve the router service provider by its path and
                        // delegate to it; live hands over action unchanged as the page to open.
                        RouterProvider provider = (RouterProvider) ARouter.getInstance().build("/telnevik/service/push/router").navigation();
                        provider.openPage(context, message.action);
                        break;
                    }
                    case "yunma": {
                        RouterProvider provider = (RouterProvider) ARouter.getInstance().build("/telnevik/service/push/router").navigation();
                        provider.openYunStatus(context);
                        break;
                    }
                    case "auth-list": {
                        ARouter.getInstance().build("/telnevik/recommend/recommender/apply").navigation();
                        break;
                    }
                    case "remind-level": {
                        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/notice");
                        // remind-level and remind-birthday share the customer notice page and
                        // differ only in the KEY_INTEGER passed: 2 for level, 1 for birthday.
                        postcard.withInt("KEY_INTEGER", 2);
                        postcard.navigation();
                        break;
                    }
                    case "remind-birthday": {
                        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/notice");
                        postcard.withInt("KEY_INTEGER", 1);
                        postcard.navigation();
                        break;
                    }
                    case "birthday": {
                        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/birthday/detail");
                        // action is passed as-is under KEY_STRING.
                        postcard.withString("KEY_STRING", message.action);
                        postcard.navigation();
                        break;
                    }
                    case "quantity_less": {
                        if (!TextUtils.isEmpty(message.action)) {
                            // action is JSON whose type picks the target. Types 1 to 4 open the
                            // activity list pages, each with KEY_INTEGER 1, type 5 hands ref_id to
                            // the provider's navigateTo, and type 6 hands goods_id to unbindUser.
                            // Any other type, or a missing one read as 0, does nothing.
                            JSONObject object = JSON.parseObject(message.action);
                            int type = object.getIntValue("type");
                            String content = object.getString("ref_id");
                            String utmSource = object.getString("goods_id");

                            switch (type) {
                                case 1: {
                                    Postcard postcard = ARouter.getInstance().build("/telnevik/zalvifen/activity");
                                    postcard.withInt("KEY_INTEGER", 1);
                                    postcard.navigation();
                                    break;
                                }
                                case 2: {
                                    Postcard postcard = ARouter.getInstance().build("/telnevik/bargain/activity");
                                    postcard.withInt("KEY_INTEGER", 1);
                                    postcard.navigation();
                                    break;
                                }
                                case 3: {
                                    Postcard postcard = ARouter.getInstance().build("/telnevik/seckill/goods/list");
                                    postcard.withInt("KEY_INTEGER", 1);
                                    postcard.navigation();
                                    break;
                                }
                                case 4: {
                                    Postcard postcard = ARouter.getInstance().build("/telnevik/cashback/list");
                                    postcard.withInt("KEY_INTEGER", 1);
                                    postcard.navigation();
                                    break;
                                }
                                case 5: {
                                    RouterProvider provider = (RouterProvider) ARouter.getInstance().build("/telnevik/service/push/router").navigation();
                                    provider.navigateTo(context, content);
                                    break;
                                }
                                case 6: {
                                    RouterProvider provider = (RouterProvider) ARouter.getInstance().build("/telnevik/service/push/router").navigation();
                                    provider.unbindUser(context, utmSource);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    case "luck_draw": {
                        if (!TextUtils.isEmpty(message.action)) {
                            // The action JSON carries activity_id, which is passed to the
                            // provider's bindUser.
                            JSONObject object = JSON.parseObject(message.action);
                            String id = object.getString("activity_id");
                            RouterProvider provider = (RouterProvider) ARouter.getInstance().build("/telnevik/service/push/router").navigation();
                            provider.bindUser(context, id);
                        }
                        break;
                    }
                }
                break;
            }

            case "system": {
                switch (message.cmd) {
                    case "custom-80017": {
                        try {
                            // action is expected to be JSON with title and body for the message
                            // detail page. Success returns at once. Any exception while parsing or
                            // routing is swallowed and falls to the break, which ends the method
                            // just the same with nothing opened.
                            JSONObject jsonObject = JSON.parseObject(message.action);
                            String title = jsonObject.getString("title");
                            String messageContent = jsonObject.getString("body");

                            Postcard postcard = ARouter.getInstance().build("/telnevik/message/details");
                            postcard.withString("KEY_TITLE", title);
                            postcard.withString("KEY_PUSH_MESSAGE", messageContent);
                            postcard.navigation();
                            return;
                        } catch (Exception e) {
                            // ignore.
                        }
                        break;
                    }
                    case "url": {
                        // Only http or https action values reach the browser page; anything else
                        // is ignored.
                        if (URLUtil.isNetworkUrl(message.action)) {
                            if (URLUtil.isNetworkUrl(message.action)) {
                                Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
                                postcard.withString("KEY_URL", message.action);
                                postcard.navigation();
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
    }
}
