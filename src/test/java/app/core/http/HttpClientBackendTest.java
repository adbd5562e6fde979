/*
 * Runs requests end to end through the app's HTTP stack against a local Backend started once for
 * the whole class. Before each test, HttpKit is configured with the backend's URL, a connection
 * factory, a JsonConverter and a handler that adds a bearer token from the static token field. The
 * send helper executes a request and pumps the main looper until the callback delivers its
 * HttpResponse. The tests cover log-in, paging, create/edit/delete, and how HTTP status codes and
 * business failures become codes and messages.
 */
package app.core.http;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.synovia.data.entity.UserToken;
import com.synovia.http.JsonConverter;
import com.synovia.http.R$string;
import com.synovia.http.entity.Page;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import app.core.net.api.HttpConfig;
import app.core.net.api.HttpKit;
import app.core.net.api.connect.NetworkMonitorImpl;
import backend.Backend;
import backend.Reply;
import base.kit.http.client.convert.HttpResponse;
import d.j.e.http.UrlConnectionClient;
import d.j.model.ApiUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Requests from the app's HttpClient through UrlConnectionClient and JsonConverter to the started
 * stand-in backend and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientBackendTest {

    /**
     * Shared by all tests in the class; it is stopped once in stopBackend.
     */
    private static Backend backend;
    /**
     * Read by the request handler on every request, so setting it after a log-in makes later
     * requests carry the token.
     */
    private static String token;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(0, new File(Backend.defaultSeedDir()));
        // The route throws, and serverErrorGivesTheServerMessage expects the result to be a 500
        // response.
        backend.on("GET", "/api/test/crash", call -> {
            throw new IllegalStateException("boom");
        });
        // The HTTP call succeeds but the body reports failure code 7, and its message becomes the
        // response message.
        backend.on("GET", "/api/test/refused", call -> Reply.fail(7, "余额不足"));
        backend.on("GET", "/api/test/empty", call -> {
            Reply empty = Reply.error(404, null);
            // The raw body is set to zero bytes, giving a 404 with no body at all.
            empty.raw = new byte[0];
            return empty;
        });
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void configure() {
        Application context = RuntimeEnvironment.getApplication();
        // Cleared so that a test that never signs in sends no Authorization header.
        token = null;
        HttpKit.setConfig(HttpConfig.newBuilder()
                .addBaseUrl(backend.url())
                .network(new NetworkMonitorImpl(context))
                .connectFactory(UrlConnectionClient.newBuilder().build())
                .handler(request -> {
                    // The header is only added while token is non-null;
                    // missingOrWrongTokenGives401 relies on this.
                    if (token != null) request.setHeader("Authorization", "Bearer " + token);
                })
                .converter(new JsonConverter(context))
                .build());
    }

    /**
     * Runs the request asynchronously and keeps the response the callback receives. getSucceedType
     * tells the converter which type to build for the data.
     */
    private static <S> HttpResponse<S, String> send(RequestBuilder<?> request, final Type type) throws InterruptedException {
        final AtomicReference<HttpResponse<S, String>> result = new AtomicReference<>();
        request.execute(new HttpCallback<S>() {
            @Override
            public void onResponse(HttpResponse<S, String> response) {
                result.set(response);
            }

            @Override
            public Type getSucceedType() {
                return type;
            }
        });
        // The loop idles the main looper every 5 ms so that callbacks posted there can run. It
        // stops after 30 seconds, in which case this returns null.
        long end = System.currentTimeMillis() + 30000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return result.get();
    }

    /**
     * Logs in with the given account field ("username" or "mobile") and the seed password, and
     * returns the new token.
     */
    private static String signIn(String field, String account) throws InterruptedException {
        HttpResponse<UserToken, String> login = send(HttpClient.post(ApiUrls.LOGIN)
                .param(field, account).param("password", "123456"), UserToken.class);
        return login.getData().getToken();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void logsInAndPagesTheStoresGoods() throws Exception {
        HttpResponse<UserToken, String> login = send(HttpClient.post(ApiUrls.LOGIN)
                .param("username", "owner").param("password", "123456"), UserToken.class);
        // The response message is the failure text of the assertion, so a failed log-in shows why.
        assertTrue(login.getMessage(), login.isSuccess());
        assertEquals("演示店主", login.getData().getName());
        token = login.getData().getToken();

        // Asks for page 2 with 2 per page. The owner's store has 3 goods, so there are 2 pages,
        // and page 2 holds the 1 remaining item.
        HttpResponse<JSONObject, String> goods = send(HttpClient.get(ApiUrls.GOODS_LIST)
                .param("page", 2).param("per_page", 2), JSONObject.class);
        assertTrue(goods.isSuccess());
        Page page = goods.getData().getObject("page", Page.class);
        assertEquals(2, page.getCurrentPage());
        assertEquals(2, page.getPageCount());
        // the other store's goods are not listed
        assertEquals(3, page.getTotalCount());
        assertEquals(1, goods.getData().getJSONArray("items").size());
    }

    @Test
    public void createsChangesAndDeletesAnItem() throws Exception {
        // Signs in by mobile number rather than username; both fields are accepted.
        token = signIn("mobile", "13800000000");

        HttpResponse<JSONObject, String> created = send(HttpClient.post(ApiUrls.GOODS_ADD)
                .param("name", "奶瓶").param("price", "39.00"), JSONObject.class);
        // The id assigned by the backend links the edit, detail and delete calls that follow.
        String id = created.getData().getString("id");
        send(HttpClient.put(ApiUrls.GOODS_EDIT).param("id", id).param("price", "35.00"), JSONObject.class);
        HttpResponse<JSONObject, String> shown = send(HttpClient.get("/api/goods").path(id), JSONObject.class);
        assertEquals("35.00", shown.getData().getString("price"));

        HttpResponse<String, String> deleted = send(HttpClient.delete("/api/goods").path(id), String.class);
        assertTrue(deleted.isSuccess());
        HttpResponse<JSONObject, String> gone = send(HttpClient.get(ApiUrls.GOODS_DETAIL).param("id", id), JSONObject.class);
        // After the delete, the detail request gives an HTTP 404 code.
        assertEquals(404, gone.getCode());
    }

    @Test
    public void wrongPasswordGivesTheFieldMessage() throws Exception {
        HttpResponse<UserToken, String> response = send(HttpClient.post(ApiUrls.LOGIN)
                .param("mobile", "13800000000").param("password", "654321"), UserToken.class);
        assertFalse(response.isSuccess());
        // Rejected credentials come back as HTTP 422, with the field message as the response
        // message and no data.
        assertEquals(422, response.getCode());
        assertEquals("账号或密码错误", response.getMessage());
        assertNull(response.getData());
    }

    @Test
    public void disabledAccountIsABusinessFailure() throws Exception {
        HttpResponse<UserToken, String> response = send(HttpClient.post(ApiUrls.LOGIN)
                .param("username", "former").param("password", "123456"), UserToken.class);
        // HTTP 200 but not a success: the body marks the account as disabled.
        assertEquals(200, response.getCode());
        assertFalse(response.isSuccess());
        assertEquals("账号已停用", response.getMessage());
    }

    @Test
    public void missingOrWrongTokenGives401() throws Exception {
        // No token is set, so the 401 message is the app's own string resource.
        HttpResponse<JSONObject, String> none = send(HttpClient.get(ApiUrls.STORE_INFO), JSONObject.class);
        assertEquals(401, none.getCode());
        assertEquals(string(R$string.http_user_error_401), none.getMessage());

        // A token that is present but invalid is also refused with 401.
        token = "not-a-token";
        assertEquals(401, send(HttpClient.get(ApiUrls.STORE_INFO), JSONObject.class).getCode());
    }

    @Test
    public void clientErrorWithAnEmptyBodyGivesTheUnknownErrorMessage() throws Exception {
        token = signIn("username", "owner");
        // A 404 with an empty body has no message to read, so the generic unknown-error string is
        // used.
        HttpResponse<JSONObject, String> response = send(HttpClient.get("/api/test/empty"), JSONObject.class);
        assertNotNull(response);
        assertEquals(404, response.getCode());
        assertFalse(response.isSuccess());
        assertEquals(string(R$string.http_exception_unknow_error), response.getMessage());
    }

    @Test
    public void serverErrorGivesTheServerMessage() throws Exception {
        token = signIn("username", "owner");
        // The exception in the route arrives as 500 and is shown with the app's server-error
        // string.
        HttpResponse<JSONObject, String> response = send(HttpClient.get("/api/test/crash"), JSONObject.class);
        assertEquals(500, response.getCode());
        assertEquals(string(R$string.http_server_error), response.getMessage());

        // For a business failure, the message from the body is passed through unchanged, and the
        // response headers are kept.
        HttpResponse<JSONObject, String> refused = send(HttpClient.get("/api/test/refused"), JSONObject.class);
        assertEquals("余额不足", refused.getMessage());
        assertNotNull(refused.getHeaders());
    }
}
