package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop backend (not the real service): the start part's endpoints: log-in with a stored
 * account (mobile, email or username, and password), the signed-in store, password change, and
 * the goods of the store as a collection (list/detail/add/edit/delete).
 */
public final class StartEndpoints {

    private StartEndpoints() {
    }

    public static void register(Backend backend) {
        backend.open("/api/login");
        backend.on("POST", "/api/login", call -> login(backend, call));
        backend.on("GET", "/api/store/info", StartEndpoints::storeInfo);
        backend.on("GET", "/api/shop/info", StartEndpoints::storeInfo);
        backend.on("PUT", "/api/modify/password", StartEndpoints::modifyPassword);
        backend.on("POST", "/api/modify/password", StartEndpoints::modifyPassword);
        backend.resource("goods", "/api/goods", "name", "price");
    }

    /** ApiUrls.LOGIN: answers the UserToken (access_token, user_id, sub_user_id, number, name). */
    static Reply login(Backend backend, Call call) {
        String mobile = call.param("mobile");
        String email = call.param("email");
        String username = call.param("username");
        String password = call.param("password");
        if (isEmpty(mobile) && isEmpty(email) && isEmpty(username)) return Reply.fields("mobile", "请输入账号");
        if (isEmpty(password)) return Reply.fields("password", "请输入密码");
        JSONObject account = !isEmpty(mobile) ? call.store.findBy("accounts", "mobile", mobile)
                : !isEmpty(email) ? call.store.findBy("accounts", "email", email)
                : call.store.findBy("accounts", "username", username);
        if (account == null || !password.equals(account.getString("password"))) {
            return Reply.fields("password", "账号或密码错误");
        }
        if (account.getIntValue("status") != 1) return Reply.fail(1001, "账号已停用");
        JSONObject token = new JSONObject(true);
        token.put("access_token", backend.signIn(account));
        token.put("user_id", account.getString("user_id"));
        token.put("sub_user_id", account.getString("sub_user_id"));
        token.put("number", account.getString("number"));
        token.put("name", account.getString("name"));
        return Reply.ok(token);
    }

    /** ApiUrls.STORE_INFO / SHOP_INFO: the store of the signed-in account. */
    static Reply storeInfo(Call call) {
        JSONObject store = call.store.find("stores", call.account.getString("store_id"));
        return store == null ? Reply.notFound() : Reply.ok(store);
    }

    /** ApiUrls.MODIFY_PASSWORD: old_password must match; new_password at least 6 characters. */
    static Reply modifyPassword(Call call) {
        String oldPassword = call.param("old_password");
        String newPassword = call.param("new_password");
        if (!call.account.getString("password").equals(oldPassword)) return Reply.fields("old_password", "原密码不正确");
        if (newPassword == null || newPassword.length() < 6) return Reply.fields("new_password", "新密码至少6位");
        call.account.put("password", newPassword);
        return Reply.ok(null);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
