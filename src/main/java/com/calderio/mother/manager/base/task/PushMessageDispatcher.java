/*
 * Turns a push payload carried in an Intent into in-app navigation. dispatch pulls the JSON string
 * out of the Intent and parses it into the private Message holder. It then branches on cmd, and
 * after that on action and function, to open a page by its ARouter route path with the extras that
 * page reads. For an app order push it first asks the server for the order type and navigates only
 * from the asynchronous callback, so that page opens later, not during dispatch. Each call works
 * only on its own Intent and keeps no shared state.
 */
package com.calderio.mother.manager.base.task;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import app.net.ApiConfig;
import app.util.JsonUtil;
import com.calderio.mother.manager.base.entity.order.OrderType;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.log.Logger2;
import com.yanzhenjie.nohttp.RequestMethod;

public class PushMessageDispatcher {

    /**
     * 分发消息
     * @param intent
     */
    public static void dispatch(final Intent intent){
        // The payload is removed from the Intent as soon as it has been read, so anything that
        // reads this Intent after dispatch no longer finds it.
        final String data = intent.getStringExtra("KEY_PUSH_MESSAGE");
        intent.removeExtra("KEY_PUSH_MESSAGE");
        Message message = JsonUtil.fromJson(data, Message.class);
        // If parsing yields null or cmd is empty, nothing opens. Only cmd is required, so action
        // and function may still be null in the branches below.
        if (message == null || TextUtils.isEmpty(message.cmd)) {
            return;
        }

        // cmd and function are matched exactly. Within each cmd, function "app" and "telnevik"
        // choose different routes, and any other function does nothing.
        switch (message.cmd) {
            case "order":
                Logger2.logDebug("推送，订单详情：" + message.action);
                if ("app".equals(message.function)) {
                    // For app orders the action is the order id. It goes both into the request
                    // path and into the id parameter, and only the type field is asked for,
                    // because the callback needs nothing else.
                    final HttpRequest<OrderType> request = new HttpRequest<>(ApiConfig.ORDER_TYPE_URL,
                            RequestMethod.GET, OrderType.class);
                    final String orderId = message.action;
                    request.path(orderId)
                            .add("id", orderId)
                            .add("fields", "type");

                    // Navigation happens only here, after the response arrives. A failed response,
                    // a null body or a type other than 10 or 40 opens nothing. Example: type 40
                    // for order id "123" opens the virtual coupon detail with KEY_ORDER_ID "123".
                    request.execute(new HttpCallback<OrderType>(){

                        @Override
                        public void onResponse(HttpResponse<OrderType> response) {
                            if (response.isSuccess()) {
                                final OrderType ordertype = response.get();
                                if (ordertype != null) {
                                    switch (ordertype.getType()) {
                                        case 10:
                                            ARouter.getInstance().build("/app/order/detail")
                                                    .withString("KEY_ORDER_ID", orderId)
                                                    .navigation();
                                            break;
                                        case 40:
                                            ARouter.getInstance().build("/app/order/virtual/coupon/detail")
                                                    .withString("KEY_ORDER_ID", orderId)
                                                    .navigation();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    });

                } else if ("telnevik".equals(message.function)) {
                    // For telnevik, action is a JSON object such as
                    // {"order_type":40,"order_no":"…"}. getIntValue gives 0 when order_type is
                    // absent, which falls to default.
                    final JSONObject jsonObject = JSONObject.parseObject(message.action);
                    // Unlike the app branch, no request is made here. The type and the order
                    // number come straight from the action JSON, and the detail page receives
                    // order_no, not the action itself, as KEY_ORDER_ID.
                    final int orderType = jsonObject.getIntValue("order_type");
                    final String orderNo = jsonObject.getString("order_no");
                    switch (orderType) {
                        case 10: // 实物订单
                            ARouter.getInstance()
                                    .build("/telnevik/order/material/detail")
                                    .withString("KEY_ORDER_ID", orderNo)
                                    .navigation();
                            break;
                        case 40: // 虚拟券
                            ARouter.getInstance()
                                    .build("/telnevik/order/coupon/detail")
                                    .withString("KEY_ORDER_ID", orderNo)
                                    .navigation();
                            break;
                        default:
                            break;
                    }
                }
                break;
            case "promotion":
                // action is compared ignoring case, while function still needs an exact match.
                // Gift and goods open the same trends page and differ only in
                // KEY_STORE_GIFT_ACTION_TYPE, which is 0 for gift and 1 for goods.
                if ("gift".equalsIgnoreCase(message.action)) {
                    Logger2.logDebug("推送，到店有礼");
                    if ("app".equals(message.function)) {
                        ARouter.getInstance().build("/app/promotion/storegift/receive/trends")
                                .withInt("KEY_STORE_GIFT_ACTION_TYPE", 0)
                                .navigation();
                    } else if ("telnevik".equals(message.function)) {

                    }
                } else if ("goods".equalsIgnoreCase(message.action)) {
                    Logger2.logDebug("推送，商品咨询");
                    if ("app".equals(message.function)) {
                        ARouter.getInstance().build("/app/promotion/storegift/receive/trends")
                                .withInt("KEY_STORE_GIFT_ACTION_TYPE", 1)
                                .navigation();
                    } else if ("telnevik".equals(message.function)) {

                    }
                }
                break;

            case "comment":
                // Any action other than store, compared ignoring case, is taken as a comment id,
                // and a null action also lands here. The id is passed on as KEY_COMMENT_ID with
                // KEY_COMMENT_TYPE 1, while an action of "STORE" still opens the store comment
                // list.
                if ("store".equalsIgnoreCase(message.action)) {
                    Logger2.logDebug("推送，店铺评论");
                    if ("app".equals(message.function)) {
                        ARouter.getInstance().build("/app/customer/store/comment").navigation();
                    } else if ("telnevik".equals(message.function)) {

                    }
                } else {
                    Logger2.logDebug("推送，商品评论");
                    if ("app".equals(message.function)) {
                        ARouter.getInstance().build("/app/customer/goods/comment/detail")
                                .withString("KEY_COMMENT_ID", message.action)
                                .withInt("KEY_COMMENT_TYPE", 1)
                                .navigation();
                    } else if ("telnevik".equals(message.function)) {

                    }
                }
                break;

            case "withdraw":
                // Only an action equal to list, in any letter case, opens the withdrawal records.
                // Any other action opens nothing.
                if ("list".equalsIgnoreCase(message.action)) {
                    Logger2.logDebug("推送，提现记录");
                    if ("app".equals(message.function)) {
                        ARouter.getInstance().build("/app/fund/withdraw/records").navigation();
                    } else if ("telnevik".equals(message.function)) {

                    }
                }
                break;

            case "refund":
                Logger2.logDebug("推送，退款详情：" + message.action);
                // The same action value is sent as KEY_REFUND_ID for app but as KEY_ORDER_ID for
                // telnevik.
                if ("app".equals(message.function)) {
                    ARouter.getInstance().build("/app/order/refundorder/detail")
                            .withString("KEY_REFUND_ID", message.action)
                            .navigation();
                } else if ("telnevik".equals(message.function)) {
                    ARouter.getInstance().build("/telnevik/order/refund/detail")
                            .withString("KEY_ORDER_ID", message.action)
                            .navigation();
                }
                break;

            case "question":
                // As with withdraw, only a list action opens the merchant question page.
                if ("list".equalsIgnoreCase(message.action)) {
                    Logger2.logDebug("推送，商户问答");
                    if ("app".equals(message.function)) {
                        ARouter.getInstance().build("/app/customer/question").navigation();
                    } else if ("telnevik".equals(message.function)) {

                    }
                }
                break;

            case "url":
                // Only http or https URLs reach the in-app browser, which gets the whole action
                // string as KEY_URL. Anything else, null included, opens nothing, and function is
                // not checked in this case.
                if (URLUtil.isNetworkUrl(message.action)) {
                    if (URLUtil.isNetworkUrl(message.action)) {
                        ARouter.getInstance().build("/app/browser").withString("KEY_URL", message.action).navigation();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * 消息实体
     */
    private static class Message implements Parcelable{

        /**
         * function chooses which side of each cmd handles the message. dispatch matches only "app"
         * and "telnevik", exactly and case-sensitively.
         */
        @JSONField(name = "function")
        public String function;

        /**
         * The meaning of action depends on cmd. It can be an order id, an order JSON object, a
         * keyword such as list or gift, a comment id or a URL.
         */
        @JSONField(name = "action")
        public String action;

        /**
         * cmd is the only field dispatch requires, and it is matched case-sensitively against the
         * switch labels.
         */
        @JSONField(name = "cmd")
        public String cmd;


        public Message() {
        }

        /**
         * Reads function, then cmd, then action. This is the order writeToParcel writes and
         * differs from the field declaration order, so both methods must change together.
         */
        protected Message(Parcel in) {
            function = in.readString();
            cmd = in.readString();
            action = in.readString();
        }

        public static final Creator<Message> CREATOR = new Creator<Message>() {
            @Override
            public Message createFromParcel(Parcel in) {
                return new Message(in);
            }

            @Override
            public Message[] newArray(int size) {
                return new Message[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(function);
            dest.writeString(cmd);
            dest.writeString(action);
        }
    }
}
