package mtel.test;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import app.config.AppDirectories;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import backend.Backend;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import store.test.StoreScreens;

/**
 * What the manager-telnevik screen tests share: the stand-in backend and a signed-in store owner
 * (store 1) whose store the main app's session holds, as its launcher leaves it.
 */
public final class MtelScreens {

    private MtelScreens() {
    }

    public static Backend start() throws Exception {
        if (AppDirectories.appContext == null) {
            AppDirectories.init(RuntimeEnvironment.getApplication());
        }
        Backend backend = StoreScreens.start();
        StoreScreens.signIn("owner");
        AtomicReference<HttpResponse<StoreInfo, String>> store = new AtomicReference<>();
        HttpClient.get(ApiUrls.STORE_INFO).execute(new HttpCallback<StoreInfo>() {
            @Override
            public void onResponse(HttpResponse<StoreInfo, String> response) {
                store.set(response);
            }
        });
        StoreScreens.idleUntil(() -> store.get() != null);
        SessionManager.getInstance().setStoreInfo(store.get().getData());
        return backend;
    }

    public static void idle() {
        StoreScreens.idleUntil(() -> true);
    }

    public static void idleUntil(java.util.function.BooleanSupplier condition) {
        StoreScreens.idleUntil(condition);
    }

    /** Puts an item (JSON text) into one of the backend's collections for the signed-in store. */
    public static JSONObject insert(Backend backend, String collection, String json) {
        JSONObject item = JSONObject.parseObject(json);
        if (!item.containsKey("store_id")) item.put("store_id", "1");
        return backend.store().insert(collection, item);
    }
}
