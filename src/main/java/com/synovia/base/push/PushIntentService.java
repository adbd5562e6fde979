/*
 * Receives callbacks from the push SDK's intent service. When a client id arrives, it binds the
 * signed-in user's id as the push alias. Each transparent message payload is forwarded as a string
 * extra to the splash route. The remaining callbacks only log or do nothing.
 */
package com.synovia.base.push;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import app.config.AppPreferences;
import app.push.PushHelper;

import java.util.logging.Logger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

/**
 * 该类用来接收个推信息.
 */
public class PushIntentService extends GTIntentService {

    public Logger logger;

    public PushIntentService() {
        logger = Logger.getLogger(PushIntentService.class.getSimpleName());
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    /**
     * Binding here covers the case where the user signed in before the SDK had a client id. With
     * no signed-in user, nothing is bound.
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        logger.info("接收到clientId：" + clientId);
        if (AppPreferences.getInstance().isUserSigned()) {
            String userID = AppPreferences.getInstance().getUserToken().getUserId();
            PushHelper.getInstance().bindAlias(context, userID);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The payload bytes are decoded with the platform default charset.
        String message = new String(msg.getPayload());
        logger.info("接收到消息：" + message);

        // Failures while building or navigating the route are caught and printed, so a bad route
        // or payload does not crash the service.
        try {
            Postcard postcard = ARouter.getInstance().build("/telnevik/splash/wel");
            postcard.withString("KEY_PUSH_MESSAGE", message);
            postcard.navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        logger.info("通知被点击：" + msg.getContent());
    }
}
