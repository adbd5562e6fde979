package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in shop backend (not the real service): the start part's endpoints: log-in with a stored
 * account (mobile, email or username, and password; an employee by the owner's mobile and the
 * employee number; or by a code sent to the mobile), the signed-in store and its settings, the
 * store's figures and messages, codes by SMS (printed, and kept in sms_codes) for password reset,
 * phone binding and registration, password change, feedback, help articles, the app's latest
 * version, and the goods of the store as a collection (list/detail/add/edit/delete).
 */
public final class StartEndpoints {

    private static final Random RANDOM = new Random();

    private StartEndpoints() {
    }

    public static void register(Backend backend) {
        backend.open("/api/login");
        backend.on("POST", "/api/login", call -> login(backend, call));
        backend.on("GET", "/api/store/info", call -> storeInfo(backend, call));
        backend.on("GET", "/api/shop/info", call -> storeInfo(backend, call));
        backend.open("/qrcode/shop/{id}");
        backend.on("GET", "/qrcode/shop/{id}", call -> RecommendEndpoints.png("h5/shop?hash_code=" + call.id()));
        backend.on("PUT", "/api/store/info/{id}", StartEndpoints::saveStoreInfo);
        backend.on("GET", "/api/store/index", StartEndpoints::storeIndex);
        backend.on("PUT", "/api/modify/password", StartEndpoints::modifyPassword);
        backend.on("POST", "/api/modify/password", StartEndpoints::modifyPassword);
        backend.resource("goods", "/api/goods", "name", "price");

        // codes by SMS (written to the backend's output and to the sms_codes collection)
        backend.open("/api/send/code");
        backend.open("/api/send/validate-code");
        backend.on("POST", "/api/send/code", StartEndpoints::sendCode);
        backend.on("GET", "/api/send/validate-code", StartEndpoints::sendCode);
        backend.open("/api/code/login");
        backend.on("POST", "/api/code/login", call -> codeLogin(backend, call));
        backend.open("/api/reset/password");
        backend.on("PUT", "/api/reset/password", StartEndpoints::resetPassword);
        backend.on("POST", "/api/reset/password", StartEndpoints::resetPassword);
        backend.on("POST", "/api/bind/mobile", StartEndpoints::bindMobile);
        backend.on("GET", "/v1/user/base", StartEndpoints::userBase);
        backend.open("/api/mobile/check");
        backend.on("GET", "/api/mobile/check", call -> Reply.ok(call.store.findBy("accounts", "mobile", call.param("mobile")) != null));
        backend.open("/api/register");
        backend.on("POST", "/api/register", call -> register(backend, call));

        // messages of the signed-in store
        backend.on("GET", "/api/message/count", StartEndpoints::messageCount);
        backend.on("GET", "/api/message/list", StartEndpoints::messageList);
        backend.on("POST", "/api/message/read-all", StartEndpoints::readAll);
        backend.on("GET", "/api/order/type/{id}", StartEndpoints::orderType);

        // the telnevik home: figures, the platform's notice and the daily knowledge
        backend.on("GET", "/api/home/index", StartEndpoints::homeIndex);
        backend.on("GET", "/api/notice/detail", call -> found(call.store.find("home_notices", call.param("id"))));
        backend.on("GET", "/api/knowledge/read", call -> count(call.store.find("home_knowledge", call.param("id")), "read_count"));
        backend.on("POST", "/api/knowledge/share", call -> count(call.store.find("home_knowledge", call.param("knowledge_id")), "share_count"));

        backend.on("POST", "/api/feedback", StartEndpoints::feedback);
        backend.on("GET", "/api/help/category-list", call -> Reply.ok(Resources.page(call.store.all("help_categories"),
                call.intParam("page", 1), call.intParam("per-page", 20))));
        backend.on("GET", "/api/help/content-list", call -> helpContents(backend, call));

        backend.open("/v1/base/android/app/mamab/version/latest");
        backend.on("GET", "/v1/base/android/app/mamab/version/latest", call -> latestVersion(backend, call));
        backend.open("/download/{file}");
        backend.on("GET", "/download/{file}", StartEndpoints::download);
    }

    /** ApiUrls.LOGIN: answers the UserToken (access_token, user_id, sub_user_id, number, name). */
    static Reply login(Backend backend, Call call) {
        String mobile = call.param("mobile");
        String email = call.param("email");
        String username = call.param("username");
        String password = call.param("password");
        if (isEmpty(mobile) && isEmpty(email) && isEmpty(username)) return Reply.fields("mobile", "请输入账号");
        if (isEmpty(password)) return Reply.fields("password", "请输入密码");
        String subId = call.param("sub_id");
        JSONObject account = !isEmpty(subId) ? employeeOf(call, mobile, subId)
                : !isEmpty(mobile) ? call.store.findBy("accounts", "mobile", mobile)
                : !isEmpty(email) ? call.store.findBy("accounts", "email", email)
                : call.store.findBy("accounts", "username", username);
        if (account == null || !password.equals(account.getString("password"))) {
            return Reply.fields("password", "账号或密码错误");
        }
        if (account.getIntValue("status") != 1) return Reply.fail(1001, "账号已停用");
        return Reply.ok(token(backend, account));
    }

    /**
     * ApiUrls.STORE_INFO / SHOP_INFO: the store of the signed-in account; a telnevik shop without
     * an H5 code (shop_qrcode) gets one, drawn by the backend as the scene codes are. With
     * expand=comment_stat it carries the rating of the store's comments (StoreEndpoints.rating).
     */
    static Reply storeInfo(Backend backend, Call call) {
        JSONObject store = call.store.find("stores", call.account.getString("store_id"));
        JSONObject shop = store == null ? null : store.getJSONObject("telnevik_shop");
        if (shop != null && isEmpty(shop.getString("shop_qrcode"))) {
            shop.put("shop_qrcode", backend.url() + "/qrcode/shop/" + shop.getString("hash_code"));
        }
        if (store == null) return Reply.notFound();
        String expand = call.param("expand");
        if (expand == null || !expand.contains("comment_stat")) return Reply.ok(store);
        JSONObject out = new JSONObject(true);
        out.putAll(store);
        out.put("comment_stat", StoreEndpoints.rating(call, StoreEndpoints.STORE_COMMENTS, null));
        return Reply.ok(out);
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

    /** The employee account numbered subId in the store whose owner's mobile is given. */
    static JSONObject employeeOf(Call call, String ownerMobile, String subId) {
        JSONObject owner = call.store.findBy("accounts", "mobile", ownerMobile);
        if (owner == null) return null;
        for (JSONObject account : call.store.all("accounts")) {
            if (owner.getString("store_id").equals(account.getString("store_id")) && !isEmpty(account.getString("sub_user_id"))
                    && (subId.equals(account.getString("number")) || subId.equals(account.getString("sub_user_id")))) {
                return account;
            }
        }
        return null;
    }

    static JSONObject token(Backend backend, JSONObject account) {
        JSONObject token = new JSONObject(true);
        token.put("access_token", backend.signIn(account));
        token.put("user_id", account.getString("user_id"));
        token.put("sub_user_id", account.getString("sub_user_id"));
        token.put("number", account.getString("number"));
        token.put("name", account.getString("name"));
        return token;
    }

    /** ApiUrls.STORE_INFO/{id} (PUT): the store settings screen saves what it edits. */
    static Reply saveStoreInfo(Call call) {
        JSONObject store = call.store.find("stores", call.id());
        if (store == null || !store.getString("id").equals(call.account.getString("store_id"))) return Reply.notFound();
        String phone = call.param("telphone");
        if (phone != null && !phone.isEmpty() && !phone.matches("[0-9-]{7,13}")) return Reply.fields("telphone", "联系电话格式不正确");
        for (String key : new String[]{"pic_url", "bulletin", "introduction", "business_hour", "shop_payment", "telphone",
                "nearby_village", "nearby_street", "nearby_building"}) {
            if (call.params.containsKey(key)) store.put(key, call.param(key));
        }
        if (call.params.containsKey("environments")) {
            String environments = call.param("environments");
            store.put("environments", environments.isEmpty() ? new JSONArray() : JSONArray.parseArray(JSON.toJSONString(environments.split(","))));
        }
        return Reply.ok(store);
    }

    /**
     * ApiUrls.STORE_INDEX: the store's figures; the material orders waiting to be paid (10), sent
     * (20) and confirmed (30) are counted from its orders, as the order tabs list them, and so are
     * yesterday's orders (by creation), the money of those paid yesterday and all the orders; the
     * figures the orders don't give come from store_index, but for the views (its traffic records).
     * unread_count counts its unread messages.
     */
    static Reply storeIndex(Call call) {
        String storeId = call.account.getString("store_id");
        if (!isEmpty(call.param("shop_id")) && !storeId.equals(call.param("shop_id"))) return Reply.error(403, "无权查看该店铺");
        JSONObject index = new JSONObject(true);
        JSONObject stored = call.store.findBy("store_index", "store_id", storeId);
        if (stored != null) index.putAll(stored);
        index.remove("id");
        index.remove("store_id");
        int toPay = 0, toSend = 0, toConfirm = 0, all = 0, yesterday = 0;
        long turnover = 0, today = ManagerAppEndpoints.dayStart();
        for (JSONObject order : call.store.all("orders")) {
            if (!storeId.equals(order.getString("store_id"))) continue;
            TransactionEndpoints.times(order);
            all++;
            long created = order.getLongValue("created_at"), paid = order.getLongValue("pay_time");
            if (created >= today - 86400 && created < today) yesterday++;
            if (paid >= today - 86400 && paid < today) turnover += order.getLongValue("total_fee");
            if ("virtual".equals(order.getString("goods_type"))) continue;
            int status = order.getIntValue("status");
            if (status == 10) toPay++;
            if (status == 20) toSend++;
            if (status == 30) toConfirm++;
        }
        index.put("wait_pay_order_count", toPay);
        index.put("wait_send_goods_order_count", toSend);
        index.put("wait_confirm_order_count", toConfirm);
        index.put("yesterday_turnover", turnover);
        index.put("yesterday_order_count", yesterday);
        index.put("total_order_count", all);
        // views yesterday and in all: the store's traffic records, as 运营助手 counts them
        index.put("yesterday_pv", ManagerAppEndpoints.dayStatistic(call, java.time.LocalDate.now().minusDays(1),
                java.time.ZoneId.systemDefault()).getIntValue("view_pv"));
        int views = 0;
        for (JSONObject traffic : ManagerAppEndpoints.owned(call, ManagerAppEndpoints.TRAFFIC)) views += traffic.getIntValue("view_pv");
        index.put("pv", views);
        index.put("unread_count", unread(call, storeId, null).size());
        return Reply.ok(index);
    }

    /**
     * ApiUrls.HOME_INDEX: the telnevik home. sales_situation counts the store's orders (paid and
     * not yet sent: to deliver, or to pick up when shipping_type is 2; paid orders and their
     * amount, and those paid today and their amount), its refunds waiting for an answer and its
     * unread messages; visitors, new members, the queue and the payouts waiting are counted from
     * their records, brand_point_award comes from home_figures. notice is
     * the platform's newest notice, daily_knowledge the newest knowledge article.
     */
    static Reply homeIndex(Call call) {
        String storeId = call.account.getString("store_id");
        JSONObject shop = call.store.find("stores", storeId);
        String shopId = shop == null ? storeId : shop.getJSONObject("telnevik_shop").getString("shop_id");
        if (!isEmpty(call.param("shop_id")) && !shopId.equals(call.param("shop_id"))) return Reply.error(403, "无权查看该店铺");
        JSONObject stored = call.store.findBy("home_figures", "store_id", storeId);
        JSONObject sales = new JSONObject(true);
        int deliver = 0, pickup = 0, paid = 0, paidToday = 0;
        long amount = 0, amountToday = 0;
        for (JSONObject order : call.store.all("orders")) {
            if (!storeId.equals(order.getString("store_id"))) continue;
            TransactionEndpoints.times(order);
            if (order.getLongValue("pay_time") >= ManagerAppEndpoints.dayStart()) {
                paidToday++;
                amountToday += order.getLongValue("total_fee");
            }
            int status = order.getIntValue("status");
            if (status == 20 || status == 25) {
                if ("2".equals(order.getString("shipping_type"))) {
                    if (order.getIntValue("pickup_status") != 1) pickup++;
                } else {
                    deliver++;
                }
            }
            if (status != 10 && status != 60) {
                paid++;
                amount += order.getLongValue("total_fee");
            }
        }
        int refunds = 0;
        for (JSONObject refund : call.store.all("refunds")) {
            if (storeId.equals(refund.getString("store_id")) && refund.getIntValue("status") == 10) refunds++;
        }
        sales.put("not_deliver_order", deliver);
        sales.put("self_take_order", pickup);
        sales.put("refund_order", refunds);
        sales.put("order_num", String.valueOf(paid));
        sales.put("order_amount", amount);
        sales.put("unread_num", unread(call, storeId, null).size());
        sales.put("brand_point_award", stored == null ? 0 : stored.get("brand_point_award"));
        // today's visitors as 运营助手 counts them, the month's new members as 顾客管理, the queue's
        // waiting numbers as the queue screen and the payouts waiting as 待打款 lists them
        sales.put("visit_user", ManagerAppEndpoints.dayStatistic(call, java.time.LocalDate.now(),
                java.time.ZoneId.systemDefault()).getIntValue("visited_uv"));
        sales.put("new_client", String.valueOf(StoreEndpoints.customerStatistics(call).body.getJSONObject("data").getIntValue("month_reg_cnt")));
        int queue = 0;
        for (JSONObject code : ManagerAppEndpoints.owned(call, CourseFundEndpoints.QUEUE_CODES)) {
            if (code.getIntValue("status") == CourseFundEndpoints.WAITING) queue++;
        }
        sales.put("queue_num", queue);
        sales.put("bonus_num", CytaroRewardEndpoints.waitingBalances(call));
        sales.put("payment", amountToday);
        sales.put("pay_num", paidToday);
        JSONObject index = new JSONObject(true);
        index.put("daily_knowledge", newest(call.store.all("home_knowledge")));
        index.put("notice", newest(call.store.all("home_notices")));
        index.put("sales_situation", sales);
        return Reply.ok(index);
    }

    /** The item with the latest push_time, or null. */
    static JSONObject newest(List<JSONObject> items) {
        JSONObject newest = null;
        for (JSONObject item : items) {
            if (newest == null || item.getLongValue("push_time") > newest.getLongValue("push_time")) newest = item;
        }
        return newest;
    }

    static Reply found(JSONObject item) {
        return item == null ? Reply.notFound() : Reply.ok(item);
    }

    /** Counts one more read or share of an item; 404 for an unknown one. */
    static Reply count(JSONObject item, String counter) {
        if (item == null) return Reply.notFound();
        item.put(counter, item.getIntValue(counter) + 1);
        return Reply.ok(String.valueOf(item.getIntValue(counter)));
    }

    /** The store's unread messages for one app (the "function" of the message's url), or for both. */
    static List<JSONObject> unread(Call call, String storeId, String function) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject message : messagesOf(call, storeId, function)) {
            if (message.getIntValue("is_read") == 0) list.add(message);
        }
        return list;
    }

    static List<JSONObject> messagesOf(Call call, String storeId, String function) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject message : call.store.all("messages")) {
            if (!storeId.equals(message.getString("store_id"))) continue;
            // seed messages carry ago_days, as the seed orders do
            if (!message.containsKey("push_time")) message.put("push_time", TransactionEndpoints.agoTime(message.getDoubleValue("ago_days")));
            if (function != null) {
                JSONObject url = JSON.parseObject(message.getString("url"));
                if (url == null || !function.equalsIgnoreCase(url.getString("function"))) continue;
            }
            list.add(message);
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("push_time"), a.getLongValue("push_time")));
        return list;
    }

    /** ApiUrls.MESSAGE_COUNT: the number of unread messages of the app (type). */
    static Reply messageCount(Call call) {
        return Reply.ok(String.valueOf(unread(call, call.account.getString("store_id"), call.param("type")).size()));
    }

    /** ApiUrls.MESSAGE_LIST: {data: {msg, unreads}, page}, newest first. */
    static Reply messageList(Call call) {
        String storeId = call.account.getString("store_id");
        List<JSONObject> messages = messagesOf(call, storeId, null);
        int perPage = call.intParam("perpage", call.intParam("per-page", 20));
        JSONObject paged = Resources.page(messages, call.intParam("page", 1), perPage);
        JSONObject unreads = new JSONObject(true);
        for (String module : new String[]{"forum", "mengbao", "trade", "system", "merchant"}) unreads.put(module, 0);
        for (JSONObject message : unread(call, storeId, null)) {
            String module = message.getString("module");
            if (unreads.containsKey(module)) unreads.put(module, unreads.getIntValue(module) + 1);
        }
        JSONObject data = new JSONObject(true);
        data.put("msg", paged.get("items"));
        data.put("unreads", unreads);
        JSONObject wrapper = new JSONObject(true);
        wrapper.put("data", data);
        wrapper.put("page", paged.get("page"));
        return Reply.ok(wrapper);
    }

    /** ApiConfig.ORDER_TYPE_URL/{id} (an order's push message): {type: 10 goods, 40 coupon} of the store's order. */
    static Reply orderType(Call call) {
        JSONObject order = TransactionEndpoints.findOrder(call, call.id());
        if (order == null) return Reply.notFound();
        JSONObject type = new JSONObject(true);
        type.put("type", "virtual".equals(order.getString("goods_type")) ? 40 : 10);
        return Reply.ok(type);
    }

    /** ApiUrls.MESSAGE_READ_ALL: marks every message of the store read. */
    static Reply readAll(Call call) {
        for (JSONObject message : messagesOf(call, call.account.getString("store_id"), null)) message.put("is_read", 1);
        return Reply.ok(null);
    }

    /** ApiUrls.SEND_CODE / SEND_VALIDATE_CODE: a 6-digit code for the mobile and operation. */
    static Reply sendCode(Call call) {
        String mobile = call.param("mobile");
        String operation = call.param("operation");
        if (isEmpty(mobile) || !mobile.matches("1[3-9][0-9]{9}")) return Reply.fields("mobile", "请输入正确的手机号");
        JSONObject account = call.store.findBy("accounts", "mobile", mobile);
        if (("resetPassword".equals(operation) || "login".equals(operation)) && account == null) {
            return Reply.fail(1002, "该手机号未注册");
        }
        if (("register".equals(operation) || "bindMobile".equals(operation)) && account != null) {
            return Reply.fail(1003, "该手机号已被使用");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JSONObject sms = new JSONObject(true);
        sms.put("mobile", mobile);
        sms.put("operation", operation);
        sms.put("code", code);
        call.store.insert("sms_codes", sms);
        System.out.println("[backend] SMS to " + mobile + " (" + operation + "): " + code);
        return Reply.ok(null);
    }

    /** The code last sent to the mobile for the operation matches (and is used up). */
    static boolean checkCode(Call call, String mobile, String operation, String code) {
        JSONObject last = null;
        for (JSONObject sms : call.store.all("sms_codes")) {
            if (sms.getString("mobile").equals(mobile) && (operation == null || operation.equals(sms.getString("operation")))) last = sms;
        }
        if (last == null || code == null || !code.equals(last.getString("code"))) return false;
        call.store.remove("sms_codes", last.getString("id"));
        return true;
    }

    /** ApiUrls.CODE_LOGIN: log in with the mobile and the code sent to it. */
    static Reply codeLogin(Backend backend, Call call) {
        String mobile = call.param("mobile");
        JSONObject account = call.store.findBy("accounts", "mobile", mobile);
        if (account == null) return Reply.fields("mobile", "该手机号未注册");
        if (!checkCode(call, mobile, null, call.param("code"))) return Reply.fields("code", "验证码不正确");
        if (account.getIntValue("status") != 1) return Reply.fail(1001, "账号已停用");
        return Reply.ok(token(backend, account));
    }

    /** ApiUrls.RESET_PASSWORD: a new password for the mobile, with the code sent for resetPassword. */
    static Reply resetPassword(Call call) {
        String mobile = call.param("mobile");
        String password = call.param("password");
        JSONObject account = call.store.findBy("accounts", "mobile", mobile);
        if (account == null) return Reply.fields("mobile", "该手机号未注册");
        if (isEmpty(password) || password.length() < 6) return Reply.fields("password", "新密码至少6位");
        if (!checkCode(call, mobile, "resetPassword", call.param("code"))) return Reply.fields("code", "验证码不正确");
        account.put("password", password);
        return Reply.ok(null);
    }

    /** ApiUrls.BIND_MOBILE: binds the mobile to the signed-in account, with the code sent for bindMobile. */
    static Reply bindMobile(Call call) {
        String mobile = call.param("mobile");
        if (call.store.findBy("accounts", "mobile", mobile) != null) return Reply.fields("mobile", "该手机号已被使用");
        if (!checkCode(call, mobile, "bindMobile", call.param("code"))) return Reply.fields("code", "验证码不正确");
        call.account.put("mobile", mobile);
        return Reply.ok(null);
    }

    /** UrlHelper.userBaseUrl: the signed-in user's mobile (empty when none is bound). */
    static Reply userBase(Call call) {
        JSONObject base = new JSONObject(true);
        base.put("mobile", call.account.getString("mobile") == null ? "" : call.account.getString("mobile"));
        return Reply.ok(base);
    }

    /** ApiUrls.REGISTER: a new account for the mobile, with the code sent for register. */
    static Reply register(Backend backend, Call call) {
        String mobile = call.param("mobile");
        String password = call.param("password");
        if (call.store.findBy("accounts", "mobile", mobile) != null) return Reply.fields("mobile", "该手机号已被使用");
        if (isEmpty(password) || password.length() < 6) return Reply.fields("password", "密码至少6位");
        if (!password.equals(call.param("password_repeat"))) return Reply.fields("password_repeat", "两次密码不一致");
        if (!checkCode(call, mobile, "register", call.param("code"))) return Reply.fields("code", "验证码不正确");
        JSONObject account = new JSONObject(true);
        account.put("mobile", mobile);
        account.put("username", mobile);
        account.put("password", password);
        account.put("user_id", String.valueOf(5000 + call.store.all("accounts").size()));
        account.put("sub_user_id", "");
        account.put("number", "");
        account.put("name", mobile);
        account.put("store_id", "");
        account.put("status", 1);
        call.store.insert("accounts", account);
        return Reply.ok(token(backend, account));
    }

    /** ApiUrls.FEEDBACK: a feedback of the signed-in store (reason and content required). */
    static Reply feedback(Call call) {
        if (isEmpty(call.param("reason"))) return Reply.fields("reason", "请选择反馈类型");
        if (isEmpty(call.param("reason_desc"))) return Reply.fields("reason_desc", "请填写反馈内容");
        JSONObject item = new JSONObject(true);
        item.putAll(call.params);
        item.put("store_id", call.account.getString("store_id"));
        item.put("account_id", call.account.getString("id"));
        return Reply.ok(call.store.insert("feedbacks", item));
    }

    /** ApiUrls.HELP_CONTENT_LIST: the articles of one help category, a page at a time. */
    static Reply helpContents(Backend backend, Call call) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : call.store.all("help_contents")) {
            if (item.getString("category_id").equals(call.param("category_id"))) items.add(absolute(backend, item));
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), call.intParam("per-page", 20)));
    }

    /** UpgradeConfig.LATEST_VERSION_URL: the newest enabled version of the app (null: none). */
    static Reply latestVersion(Backend backend, Call call) {
        JSONObject latest = null;
        for (JSONObject version : call.store.all("app_versions")) {
            if (!version.getString("app_name").equals(call.param("app_name"))) continue;
            if (latest == null || version.getIntValue("version_code") > latest.getIntValue("version_code")) latest = version;
        }
        return Reply.ok(latest == null ? null : absolute(backend, latest));
    }

    /** A copy of the item whose relative "url" is made absolute on this backend. */
    static JSONObject absolute(Backend backend, JSONObject item) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(item);
        String url = item.getString("url");
        if (url != null && url.startsWith("/")) copy.put("url", backend.url() + url);
        return copy;
    }

    /** A package of app_versions: its url points here; the body is "length" bytes. */
    static Reply download(Call call) {
        for (JSONObject version : call.store.all("app_versions")) {
            if (version.getString("url").endsWith("/download/" + call.pathVars.get("file"))) {
                return Reply.bytes(new byte[version.getIntValue("length")]);
            }
        }
        return Reply.notFound();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
