/*
 * Lazily created singleton that reports share events to the server. shareObject and shareUser each
 * post one request carrying the share type and the ids of what was shared. Both leave the response
 * handler empty, so callers get no result back from these methods.
 */
package app.share.action;

import android.content.Context;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

public final class ShareRepository {

    /**
     * Holds the one instance made by getInstance, and stays null until the first call.
     */
    public static ShareRepository instance;

    public static ShareRepository getInstance() {
        // The outer check skips locking once the instance exists. The inner check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ShareRepository.class) {
                if (instance == null) {
                    instance = new ShareRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 分享对象
     *
     * @param context  Context
     * @param objectId 对象ID
     * @param type     分享类型
     */
    public void shareObject(Context context, String objectId, int type) {
        HttpClient.post(ApiUrls.SHARE_OBJECT)
                .param("type", type)
                .param("object_id", objectId)
                .execute(new HttpCallback2<String>(context) {

                    @Override
                    public void onResponse(HttpResponse<String, String> response) {

                    }
                });
    }

    /**
     * 分享用户
     *
     * @param context  Context
     * @param userId   用户ID
     * @param babyId   宝宝ID
     * @param shareType 分享类型
     */
    public void shareUser(Context context, String userId, String babyId, int shareType) {
        HttpClient.post(ApiUrls.SHARE_USER)
                .param("type", shareType)
                .param("user_id", userId)
                .param("baby_id", babyId)
                .execute(new HttpCallback2<String>(context) {

                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        // noop
                    }
                });
    }
}
