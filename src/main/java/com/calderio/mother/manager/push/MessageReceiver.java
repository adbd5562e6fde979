/*
 * Receives the push service's callbacks for registration, tag changes, pass-through messages, and
 * notifications shown or clicked, and only writes each one to the debug log. No callback changes
 * app state, and the errorCode values are not logged.
 */
package com.calderio.mother.manager.push;

import android.content.Context;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import d.j.log.Logger2;

public class MessageReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {
        // Calling toString() on result throws if the service passes a null result.
        Logger2.logDebug("onRegisterResult: " + result.toString());
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        Logger2.logDebug("onUnregisterResult.");
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tag) {
        Logger2.logDebug("onSetTagResult: " + tag);
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tag) {
        Logger2.logDebug("onDeleteTagResult: " + tag);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // The pass-through message is logged and not handed on anywhere else.
        Logger2.logDebug("onRegisterResult: " + xgPushTextMessage.toString());
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        // Only logs the click; nothing here navigates.
        Logger2.logDebug("onRegisterResult: " + xgPushClickedResult.toString());
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        Logger2.logDebug("onRegisterResult: " + xgPushShowedResult.toString());
    }
}
