package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in shop backend (not the real service): the recommend part's endpoints (the recommend
 * half of recommend-share). The store's shop users, its recommenders with their commission, the
 * customers bound under a superior and the history of those bindings, recommender applications
 * and their audit, the store's recommend settings (bind rule, recruitment plan, auto approval),
 * the recommend figures and the plan's banner pictures; and the share actions: the mini-program
 * QR codes of the things shared (made here, drawn as PNG by ZXing) and the shares recorded. Every
 * item belongs to the store of the signed-in account ("store_id"); times are seconds, money is
 * cents.
 */
public final class RecommendEndpoints {

    static final String USERS = "rs_users";
    static final String RECOMMENDERS = "rs_recommenders";
    static final String CUSTOMERS = "rs_customers";
    static final String HISTORY = "rs_customer_history";
    static final String APPLIES = "rs_apply_records";
    static final String CONFIGS = "rs_reward_configs";
    static final String STATS = "rs_recommend_stats";
    static final String PICS = "rs_pics";
    static final String QRCODES = "rs_qrcodes";
    static final String SHARES = "rs_shares";

    private RecommendEndpoints() {
    }

    /** Before the coupon part's "/api/coupon/{id}", which would take this path as coupon "goods-list". */
    public static void registerFirst(Backend b) {
        // the plan's goods picker: the store's goods
        b.on("GET", "/api/coupon/goods-list", call -> Resources.list(call, "goods"));
    }

    public static void register(Backend b) {
        b.on("GET", "/api/recommend/stat", RecommendEndpoints::recommendStat);
        b.on("GET", "/api/stat", RecommendEndpoints::waitCheck);
        // customers and their superior
        b.on("GET", "/api/recommend/customer-list", call -> page(call, mine(call, CUSTOMERS)));
        b.on("GET", "/api/recommend/customer-search", RecommendEndpoints::customerSearch);
        b.on("GET", "/api/recommend/customer-history", RecommendEndpoints::customerHistory);
        b.on("POST", "/api/recommend/customer-superior/{id}", RecommendEndpoints::changeSuperior);
        b.on("PUT", "/api/recommend/customer-superior/{id}", RecommendEndpoints::changeSuperior);
        b.on("GET", "/api/user/by-mobile", call -> Reply.ok(subUser(call, userByMobile(call, call.param("mobile")), false)));
        // recommenders
        b.on("GET", "/api/sub/user-info", RecommendEndpoints::subUserInfo);
        b.on("POST", "/api/add/recommender", RecommendEndpoints::addRecommender);
        b.on("GET", "/api/reward/list", RecommendEndpoints::recommenders);
        // applications
        b.on("GET", "/api/apply/records", call -> page(call, filter(mine(call, APPLIES), "auth_type", call.param("auth_type"))));
        b.on("PUT", "/api/apply/audit", RecommendEndpoints::audit);
        b.on("POST", "/api/apply/audit", RecommendEndpoints::audit);
        // settings
        b.on("GET", "/api/reward/rule", call -> Reply.ok(config(call)));
        b.on("GET", "/api/reward/config", call -> Reply.ok(config(call)));
        b.on("POST", "/api/auto/auth", RecommendEndpoints::autoAuth);
        b.on("POST", "/api/update/reward-config", RecommendEndpoints::updateRule);
        b.on("POST", "/api/plan/config", RecommendEndpoints::planConfig);
        b.on("GET", "/api/pic/gallery-list", call -> page(call, mine(call, PICS)));
        // share actions
        b.on("GET", "/api/scene", call -> qrcode(b, call, call.param("page")));
        b.on("GET", "/api/live/qrcode", call -> qrcode(b, call, call.param("path")));
        b.on("GET", "/qrcode/{id}", RecommendEndpoints::qrcodeImage);
        b.open("/qrcode/{id}");
        b.on("POST", "/api/share/object", call -> share(call, "object_id"));
    }

    /** The QR code of a scene (a JSON text) on a mini-program page: one per store, scene and page. */
    static Reply qrcode(Backend b, Call call, String page) {
        String scene = call.param("scene");
        if (scene == null || scene.trim().isEmpty()) return Reply.fields("scene", "缺少scene");
        String target = page == null ? "" : page;
        JSONObject found = null;
        for (JSONObject q : mine(call, QRCODES)) {
            if (scene.equals(q.getString("scene")) && target.equals(q.getString("page"))) found = q;
        }
        if (found == null) {
            found = new JSONObject(true);
            found.put("store_id", call.account.getString("store_id"));
            found.put("scene", scene);
            found.put("page", target);
            found.put("key", Integer.toHexString((target + "?" + scene).hashCode()));
            found = call.store.insert(QRCODES, found);
        }
        JSONObject out = new JSONObject(true);
        out.put("qr_id", found.getString("id"));
        out.put("key", found.getString("key"));
        out.put("qr_img", b.url() + "/qrcode/" + found.getString("id"));
        return Reply.ok(out);
    }

    /** The QR code drawn as a PNG (page?scene), 280 pixels square. */
    static Reply qrcodeImage(Call call) {
        JSONObject q = call.store.find(QRCODES, call.id());
        if (q == null) return Reply.notFound();
        return png(q.getString("page") + "?" + q.getString("scene"));
    }

    /** A QR code of the text drawn as a PNG, 280 pixels square. */
    static Reply png(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(
                    text, com.google.zxing.BarcodeFormat.QR_CODE, 280, 280);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return Reply.bytes(png.toByteArray());
        } catch (Exception e) {
            return Reply.error(500, e.getMessage());
        }
    }

    /** Records one share: its type and what was shared. */
    static Reply share(Call call, String... fields) {
        JSONObject s = new JSONObject(true);
        s.put("store_id", call.account.getString("store_id"));
        s.put("type", call.intParam("type", 0));
        for (String field : fields) s.put(field, call.param(field));
        s.put("created_at", now());
        call.store.insert(SHARES, s);
        return Reply.ok("");
    }

    static List<JSONObject> mine(Call call, String collection) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : call.store.all(collection)) {
            if (Resources.ownedBy(item, call.account)) items.add(item);
        }
        return items;
    }

    static List<JSONObject> filter(List<JSONObject> items, String field, String value) {
        if (value == null || value.isEmpty()) return items;
        List<JSONObject> kept = new ArrayList<>();
        for (JSONObject item : items) {
            if (value.equals(item.getString(field))) kept.add(item);
        }
        return kept;
    }

    static Reply page(Call call, List<JSONObject> items) {
        int perPage = call.intParam("per_page", call.intParam("per-page", 20));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage));
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static JSONObject userByMobile(Call call, String mobile) {
        for (JSONObject user : mine(call, USERS)) {
            if (mobile != null && mobile.equals(user.getString("mobile"))) return user;
        }
        return null;
    }

    /** A shop user as the app's SubUser: id, nick_name, avatar, and its superior when asked. */
    static JSONObject subUser(Call call, JSONObject user, boolean withSuperior) {
        if (user == null) return null;
        JSONObject out = new JSONObject(true);
        out.put("id", user.getString("id"));
        out.put("nick_name", user.getString("nick_name"));
        out.put("avatar", user.getString("avatar"));
        out.put("mobile", user.getString("mobile"));
        if (withSuperior) {
            JSONObject superior = call.store.find(USERS, user.getString("superior_id"));
            if (superior != null) {
                JSONObject su = new JSONObject(true);
                su.put("id", superior.getString("id"));
                su.put("nick_name", superior.getString("nick_name"));
                su.put("mobile", superior.getString("mobile"));
                out.put("superior", su);
            }
        }
        return out;
    }

    static JSONObject recommenderOf(Call call, String userId) {
        for (JSONObject r : mine(call, RECOMMENDERS)) {
            if (userId != null && userId.equals(r.getString("user_id"))) return r;
        }
        return null;
    }

    static Reply waitCheck(Call call) {
        JSONObject stat = new JSONObject(true);
        stat.put("wait_check_num", filter(mine(call, APPLIES), "auth_type", "0").size());
        return Reply.ok(stat);
    }

    /** The store's figures: the range's orders, money and commission as the reward figures count them; the pending applications, the payouts waiting (as 待打款 lists them) and the range's shares (rs_shares) are counted. */
    static Reply recommendStat(Call call) {
        JSONObject stat = new JSONObject(true);
        List<JSONObject> stats = mine(call, STATS);
        if (!stats.isEmpty()) stat.putAll(stats.get(0));
        stat.remove("id");
        stat.remove("store_id");
        JSONObject orders = CytaroRewardEndpoints.stat(call).body.getJSONObject("data");
        stat.put("payment", orders.get("order_money"));
        stat.put("order_num", orders.get("order_count"));
        stat.put("amount", orders.get("amount"));
        stat.put("pre_amount", orders.get("amount_expect"));
        stat.put("wait_shop_user_num", filter(mine(call, APPLIES), "auth_type", "0").size());
        stat.put("bonus_num", CytaroRewardEndpoints.waitingBalances(call));
        int shares = 0;
        for (JSONObject s : mine(call, SHARES)) {
            if (CytaroRewardEndpoints.inRange(call, s.getLongValue("created_at"))) shares++;
        }
        stat.put("share_num", shares);
        return Reply.ok(stat);
    }

    static Reply customerSearch(Call call) {
        String mobile = call.param("mobile");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : mine(call, CUSTOMERS)) {
            if (mobile == null || mobile.isEmpty() || c.getString("mobile").contains(mobile)) found.add(c);
        }
        return page(call, found);
    }

    static Reply customerHistory(Call call) {
        List<JSONObject> items = filter(mine(call, HISTORY), "relation_id", call.param("relation_id"));
        items.sort(Comparator.comparingLong((JSONObject h) -> h.getLongValue("created_at")).reversed());
        return page(call, items);
    }

    /** Moves a customer under another shop user: unbinds the old superior, binds the new one. */
    static Reply changeSuperior(Call call) {
        JSONObject customer = call.store.find(CUSTOMERS, call.id());
        if (customer == null || !Resources.ownedBy(customer, call.account)) return Reply.notFound();
        JSONObject superior = call.store.find(USERS, call.param("superior_id"));
        if (superior == null || !Resources.ownedBy(superior, call.account)) return Reply.fail(1, "上级推荐员不存在");
        if (superior.getString("mobile").equals(customer.getString("mobile"))) return Reply.fail(1, "不能设置自己为上级");
        String old = customer.getString("superior_mobile");
        if (old != null && !old.isEmpty()) history(call, customer, old, 2);
        customer.put("superior_id", superior.getString("id"));
        customer.put("superior_mobile", superior.getString("mobile"));
        customer.put("log_type", 1);
        customer.put("created_at", now());
        history(call, customer, superior.getString("mobile"), 1);
        return Reply.ok(true);
    }

    static void history(Call call, JSONObject customer, String superiorMobile, int logType) {
        JSONObject h = new JSONObject(true);
        h.put("store_id", customer.getString("store_id"));
        h.put("relation_id", customer.getString("id"));
        h.put("nick_name", customer.getString("nick_name"));
        // the history rows show the superior's mobile
        h.put("mobile", superiorMobile);
        h.put("log_type", logType);
        h.put("created_at", now());
        call.store.insert(HISTORY, h);
    }

    /** A shop user by mobile; is_recommendation=1 finds recommenders only. */
    static Reply subUserInfo(Call call) {
        JSONObject user = userByMobile(call, call.param("mobile"));
        if (user != null && "1".equals(call.param("is_recommendation")) && recommenderOf(call, user.getString("id")) == null) {
            user = null;
        }
        return Reply.ok(subUser(call, user, "1".equals(call.param("has_get_parent"))));
    }

    static Reply addRecommender(Call call) {
        JSONObject user = call.store.find(USERS, call.param("user_id"));
        if (user == null || !Resources.ownedBy(user, call.account)) return Reply.fail(1, "该用户不存在");
        if (recommenderOf(call, user.getString("id")) != null) return Reply.fail(1, "该用户已是推荐员");
        String superiorId = call.param("superior_id");
        if (superiorId != null && !superiorId.isEmpty()) {
            if (recommenderOf(call, superiorId) == null) return Reply.fail(1, "该上级推荐员不存在");
            user.put("superior_id", superiorId);
        }
        return Reply.ok(addRecommender(call, user).getString("id"));
    }

    static JSONObject addRecommender(Call call, JSONObject user) {
        JSONObject r = new JSONObject(true);
        r.put("store_id", user.getString("store_id"));
        r.put("user_id", user.getString("id"));
        r.put("nick_name", user.getString("nick_name"));
        r.put("mobile", user.getString("mobile"));
        r.put("avatar", user.getString("avatar"));
        // the reward part reads the same record: "0" is no superior
        String superior = user.getString("superior_id");
        r.put("superior_id", superior == null || superior.isEmpty() ? "0" : superior);
        r.put("bonus_type", superior == null || superior.isEmpty() ? 1 : 2);
        r.put("amount", 0);
        r.put("level", 1);
        r.put("be_recommendation_time", now());
        r.put("created_at", now());
        return call.store.insert(RECOMMENDERS, r);
    }

    /** The store's recommenders who joined between start_time and end_time, by commission ("amount") or by joining time ("created_at"), newest or largest first. */
    static Reply recommenders(Call call) {
        List<JSONObject> items = mine(call, RECOMMENDERS);
        items.removeIf(r -> !CytaroRewardEndpoints.inRange(call, r.getLongValue("be_recommendation_time")));
        String field = "created_at".equals(call.param("sort_field")) ? "be_recommendation_time" : "amount";
        items.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue(field)).reversed());
        return page(call, items);
    }

    /** auth_type 1 approves (the applicant becomes a recommender), 2 rejects; only pending ones. */
    static Reply audit(Call call) {
        JSONObject apply = call.store.find(APPLIES, call.param("id"));
        if (apply == null || !Resources.ownedBy(apply, call.account)) return Reply.notFound();
        int type = call.intParam("auth_type", -1);
        if (type != 1 && type != 2) return Reply.fail(1, "审核类型错误");
        if (apply.getIntValue("auth_type") != 0) return Reply.fail(1, "该申请已审核");
        apply.put("auth_type", type);
        apply.put("auth_time", now());
        if (type == 1) {
            JSONObject user = userByMobile(call, apply.getString("mobile"));
            if (user != null && recommenderOf(call, user.getString("id")) == null) addRecommender(call, user);
        }
        return Reply.ok("");
    }

    static JSONObject config(Call call) {
        List<JSONObject> configs = mine(call, CONFIGS);
        if (!configs.isEmpty()) return configs.get(0);
        JSONObject c = new JSONObject(true);
        c.put("store_id", call.account.getString("store_id"));
        c.put("shop_id", call.account.getString("store_id"));
        c.put("is_open", 0);
        c.put("condition_type", 1);
        c.put("plan_img_url", "");
        c.put("bind_type", 1);
        c.put("bind_day_num", 0);
        c.put("is_enable_self_commission", 0);
        c.put("is_auto_auth", 0);
        c.put("goods_ids", new JSONArray());
        return call.store.insert(CONFIGS, c);
    }

    static Reply autoAuth(Call call) {
        JSONObject c = config(call);
        c.put("is_auto_auth", call.intParam("is_auto_auth", 0) == 1 ? 1 : 0);
        return Reply.ok("");
    }

    /** bind_type 1 binds for good; 2 binds for bind_day_num days (1 to 365). */
    static Reply updateRule(Call call) {
        int bindType = call.intParam("bind_type", 0);
        if (bindType != 1 && bindType != 2) return Reply.fields("bind_type", "请选择绑定期限");
        int days = call.intParam("bind_day_num", 0);
        if (bindType == 2 && (days < 1 || days > 365)) return Reply.fields("bind_day_num", "有效期为1-365天");
        JSONObject c = config(call);
        c.put("bind_type", bindType);
        c.put("bind_day_num", bindType == 2 ? days : 0);
        c.put("is_enable_self_commission", call.intParam("is_enable_self_commission", 0) == 1 ? 1 : 0);
        return Reply.ok("");
    }

    /** Opening the plan needs a condition (2: with goods); closing keeps the condition. */
    static Reply planConfig(Call call) {
        int open = call.intParam("is_open", 0) == 1 ? 1 : 0;
        JSONObject c = config(call);
        if (open == 1) {
            int type = call.intParam("condition_type", 0);
            if (type != 1 && type != 2) return Reply.fields("condition_type", "请选择申请条件");
            String ids = call.param("goods_ids");
            if (type == 2 && (ids == null || ids.trim().isEmpty())) return Reply.fields("goods_ids", "请先选择商品");
            c.put("condition_type", type);
            c.put("goods_ids", type == 2 ? new JSONArray(new ArrayList<>(Arrays.asList(ids.split(",")))) : new JSONArray());
        }
        String img = call.param("plan_img_url");
        if (img != null && !img.isEmpty()) c.put("plan_img_url", img);
        c.put("is_open", open);
        return Reply.ok("");
    }
}
