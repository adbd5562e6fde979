package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in shop backend (not the real service): the cytaro-reward part's endpoints. Live boards
 * (cytaro) the store applies for, with their slots, cover pictures and the CMS banners of the
 * board list; the platform's live events, their materials and the store's confirmation of one;
 * reward (recommendation bonus) goods, the recommenders and their customers, the reward orders,
 * the payouts (balances) and the figures. Items belong to the store of the signed-in account
 * ("store_id"); times are seconds, money is cents.
 */
public final class CytaroRewardEndpoints {

    static final String BOARDS = "cr_live_boards";
    static final String COVERS = "cr_cover_images";
    static final String CMS = "cr_cms";
    static final String PLATFORM = "cr_platform_lives";
    static final String MATERIALS = "cr_materials";
    static final String REWARD_GOODS = "cr_reward_goods";
    static final String BALANCES = "cr_reward_balances";
    /** The recommenders: the recommend part's records, one per person. */
    static final String USERS = RecommendEndpoints.RECOMMENDERS;
    static final String ORDERS = "cr_reward_orders";
    static final String GOODS = "goods";
    /** Live boards a store may have waiting for review or planned at once. */
    static final int BOARD_SLOTS = 5;

    private CytaroRewardEndpoints() {
    }

    /** Before the coupon part's "/api/coupon/{id}", which would take this path as coupon "goods". */
    public static void registerFirst(Backend b) {
        b.on("GET", "/api/coupon/goods", CytaroRewardEndpoints::boardGoods);
    }

    public static void register(Backend b) {
        // live boards
        b.on("GET", "/api/live/board-remain-count", CytaroRewardEndpoints::boardSlots);
        b.on("GET", "/api/live/board-apply-count", CytaroRewardEndpoints::boardSlots);
        b.on("GET", "/api/live/board", CytaroRewardEndpoints::boards);
        b.on("GET", "/api/live/board/{id}", call -> one(call, BOARDS));
        b.on("GET", "/api/cytaro/goods/{id}", CytaroRewardEndpoints::boardGoods);
        // the goods list's paged kind (type 5, the recruiting plan's goods row): the store's goods a page at a time
        b.on("GET", "/api/paged/goods", call -> Reply.ok(page(call, owned(call, GOODS))));
        b.on("POST", "/api/live/board-publish", CytaroRewardEndpoints::publishBoard);
        b.on("GET", "/api/cytaro/cover-images", CytaroRewardEndpoints::coverImages);
        b.on("GET", "/api/cms", CytaroRewardEndpoints::cms);
        // platform live events
        b.on("GET", "/api/platform/cytaro-list", call -> Reply.ok(Resources.page(call.store.all(PLATFORM),
                call.intParam("page", 1), call.intParam("per_page", 20))));
        b.on("GET", "/api/platform/live-detail", CytaroRewardEndpoints::platformLive);
        b.on("GET", "/api/platform/activity-detail", CytaroRewardEndpoints::platformLive);
        b.on("POST", "/api/platform/live-confirm", CytaroRewardEndpoints::confirmLive);
        b.on("GET", "/api/material/list/{id}", CytaroRewardEndpoints::materials);
        b.on("GET", "/api/material/list", CytaroRewardEndpoints::materials);
        // reward goods
        b.on("GET", "/api/reward/goods-list", CytaroRewardEndpoints::rewardGoods);
        b.on("GET", "/api/reward/goods-detail/{id}", call -> one(call, REWARD_GOODS));
        b.on("GET", "/api/reward/activity-detail/{id}", call -> one(call, REWARD_GOODS));
        b.on("POST", "/api/reward/goods-cancel/{id}", CytaroRewardEndpoints::cancelRewardGoods);
        b.on("POST", "/api/reward/goods-bonus/{id}", CytaroRewardEndpoints::rewardBonus);
        b.on("GET", "/api/store/employee", CytaroRewardEndpoints::employee);
        // payouts
        b.on("GET", "/api/reward/balance-list", CytaroRewardEndpoints::balances);
        b.on("DELETE", "/api/reward/balance-delete", CytaroRewardEndpoints::deleteBalance);
        // recommenders and customers
        b.on("GET", "/api/reward/customers", CytaroRewardEndpoints::customers);
        b.on("GET", "/api/get/reward", CytaroRewardEndpoints::customers);
        b.on("GET", "/api/reward/user-info", CytaroRewardEndpoints::userInfo);
        b.on("GET", "/api/reward/level-one-list", call -> children(call, call.param("user_id")));
        b.on("GET", "/api/reward/level-two-list", call -> children(call, call.param("superior_id")));
        b.on("POST", "/api/reward/recommend-clear", CytaroRewardEndpoints::clearRecommend);
        // orders and figures
        b.on("GET", "/api/reward/order-list", call -> Reply.ok(page(call, newestFirst(owned(call, ORDERS)))));
        b.on("GET", "/api/reward/order-search", CytaroRewardEndpoints::searchOrders);
        b.on("GET", "/api/reward/statistics", CytaroRewardEndpoints::statistics);
        b.on("GET", "/api/reward/stat", CytaroRewardEndpoints::stat);
        // a reward campaign's data tab: its figures from the reward orders its list shows
        b.on("GET", "/api/award/amount", CytaroRewardEndpoints::awardAmount);
    }

    // ------------------------------------------------------------------ live boards

    /** Slots left: BOARD_SLOTS less the boards in review (0) or passed (1) that have not ended. */
    static Reply boardSlots(Call call) {
        long now = System.currentTimeMillis() / 1000;
        int used = 0;
        for (JSONObject board : owned(call, BOARDS)) {
            int status = board.getIntValue("status");
            if ((status == 0 || status == 1) && board.getLongValue("end_time") > now) used++;
        }
        return Reply.ok(Math.max(0, BOARD_SLOTS - used));
    }

    static Reply boards(Call call) {
        List<JSONObject> items = new ArrayList<>();
        String status = call.param("status");
        for (JSONObject board : owned(call, BOARDS)) {
            if (status == null || status.equals(board.getString("status"))) items.add(board);
        }
        return Reply.ok(page(call, newestFirst(items)));
    }

    /** A new board waits for review (status 0); it needs a name, times, covers and goods. */
    static Reply publishBoard(Call call) {
        for (String field : new String[]{"name", "anchor_name", "anchor_wx", "start_time", "end_time",
                "banner_img", "cover_img", "share_img", "goods_ids"}) {
            if (isEmpty(call.param(field))) return Reply.fields(field, "请填写完整的直播信息");
        }
        long start = Long.parseLong(call.param("start_time"));
        long end = Long.parseLong(call.param("end_time"));
        if (end <= start) return Reply.fields("end_time", "结束时间须晚于开始时间");
        if (boardSlots(call).body.getIntValue("data") <= 0) return Reply.fail(1, "直播名额已用完");
        JSONObject board = new JSONObject(true);
        board.put("store_id", call.account.getString("store_id"));
        board.put("shop_id", call.account.getString("store_id"));
        for (String field : new String[]{"name", "anchor_name", "anchor_wx", "banner_img", "cover_img", "share_img"}) {
            board.put(field, call.param(field));
        }
        board.put("goods_ids", new JSONArray(new ArrayList<Object>(Arrays.asList((Object[]) call.param("goods_ids").split(",")))));
        board.put("start_time", start);
        board.put("end_time", end);
        board.put("goods_count", call.param("goods_ids").split(",").length);
        board.put("status", 0);
        board.put("room_id", "");
        board.put("auth_remark", "");
        board.put("created_at", System.currentTimeMillis() / 1000);
        call.store.insert(BOARDS, board);
        return Reply.ok(board.getString("id"));
    }

    static Reply coverImages(Call call) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject image : call.store.all(COVERS)) {
            if (image.getString("type").equals(call.param("type"))) items.add(image);
        }
        return Reply.ok(items);
    }

    /** The CMS entry of a type (the board list's banner and help, the campaign steps' explanations); other types pass on. */
    static Reply cms(Call call) {
        JSONObject cms = call.store.findBy(CMS, "type", call.param("type"));
        return cms == null ? null : Reply.ok(cms);
    }

    /** The goods of a live board: {"items", "page"}. */
    static Reply boardGoods(Call call) {
        JSONObject board = ownedOne(call, BOARDS, call.id());
        if (board == null) return Reply.notFound();
        List<JSONObject> items = new ArrayList<>();
        for (Object id : board.getJSONArray("goods_ids")) {
            JSONObject goods = ownedOne(call, GOODS, String.valueOf(id).trim());
            if (goods != null) items.add(goods);
        }
        return Reply.ok(page(call, items));
    }

    // ------------------------------------------------------------------ platform live events

    static Reply platformLive(Call call) {
        JSONObject live = call.store.find(PLATFORM, call.id());
        if (live == null) return Reply.notFound();
        JSONObject copy = (JSONObject) live.clone();
        JSONObject shopGoods = live.getJSONObject("store_goods");
        copy.put("shop_goods", shopGoods == null ? new JSONArray() : shopGoods.getJSONArray(call.account.getString("store_id")));
        if (copy.get("shop_goods") == null) copy.put("shop_goods", new JSONArray());
        return Reply.ok(copy);
    }

    /** The store takes part with the goods it picked; an event already confirmed or ended is refused. */
    static Reply confirmLive(Call call) {
        JSONObject live = call.store.find(PLATFORM, call.id());
        if (live == null) return Reply.notFound();
        String storeId = call.account.getString("store_id");
        JSONArray stores = live.getJSONArray("confirmed_stores");
        if (live.getIntValue("activity_status") != 4) return Reply.fail(1, "活动已结束");
        if (stores.contains(storeId)) return Reply.fail(1, "已报名该活动");
        JSONArray goods = new JSONArray();
        for (String id : isEmpty(call.param("goods_ids")) ? new String[0] : call.param("goods_ids").split(",")) {
            JSONObject item = ownedOne(call, GOODS, id.trim());
            if (item != null) goods.add(item);
        }
        stores.add(storeId);
        JSONObject byStore = live.getJSONObject("store_goods");
        if (byStore == null) {
            byStore = new JSONObject(true);
            live.put("store_goods", byStore);
        }
        byStore.put(storeId, goods);
        return Reply.ok("");
    }

    static Reply materials(Call call) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject material : call.store.all(MATERIALS)) {
            if (material.getString("live_platform_id").equals(call.id())) items.add(material);
        }
        return Reply.ok(page(call, items));
    }

    // ------------------------------------------------------------------ reward goods

    /** status 1: rewarding now, 0: cancelled; activity_quantity: the pieces of it the reward orders' orders hold. */
    static Reply rewardGoods(Call call) {
        List<JSONObject> items = new ArrayList<>();
        String status = call.param("status");
        for (JSONObject goods : owned(call, REWARD_GOODS)) {
            if (status == null || status.equals(goods.getString("status"))) items.add(goods);
            long pieces = 0;
            for (JSONObject reward : owned(call, ORDERS)) {
                JSONObject order = ownedOne(call, ManagerAppEndpoints.ORDERS, reward.getString("order_no"));
                if (order == null) continue;
                for (Object line : order.getJSONArray("orderItems")) {
                    JSONObject item = (JSONObject) line;
                    if (goods.getString("item_id").equals(item.getString("item_id"))) pieces += item.getLongValue("quantity");
                }
            }
            goods.put("activity_quantity", pieces);
        }
        return Reply.ok(page(call, newestFirst(items)));
    }

    static Reply cancelRewardGoods(Call call) {
        JSONObject goods = ownedOne(call, REWARD_GOODS, call.id());
        if (goods == null) return Reply.notFound();
        if (goods.getIntValue("status") == 0) return Reply.fail(1, "该商品已取消奖励");
        goods.put("status", 0);
        goods.put("updated_at", System.currentTimeMillis() / 1000);
        return Reply.ok("");
    }

    /** The two levels' shares of the bonus, in percent; together at most 100. */
    static Reply rewardBonus(Call call) {
        JSONObject goods = ownedOne(call, REWARD_GOODS, call.id());
        if (goods == null) return Reply.notFound();
        double one;
        double two;
        try {
            one = Double.parseDouble(call.param("one_grate_bonus_percent"));
            two = Double.parseDouble(call.param("two_grate_bonus_percent"));
        } catch (NullPointerException | NumberFormatException e) {
            return Reply.fields("one_grate_bonus_percent", "请填写奖励比例");
        }
        if (one < 0 || two < 0 || one + two > 100) return Reply.fields("one_grate_bonus_percent", "奖励比例之和不能超过100");
        long total = goods.getLongValue("total_bonus");
        goods.put("one_grate_bonus_percent", call.param("one_grate_bonus_percent"));
        goods.put("two_grate_bonus_percent", call.param("two_grate_bonus_percent"));
        goods.put("one_grate_bonus", Math.round(total * one / 100));
        goods.put("two_grate_bonus", Math.round(total * two / 100));
        return Reply.ok("");
    }

    /** The employee record of the signed-in sub user (the store owner has none: an empty one). */
    static Reply employee(Call call) {
        String sub = call.account.getString("sub_user_id");
        JSONObject employee = isEmpty(sub) ? null : ownedOne(call, "store_employees", sub);
        if (employee == null) {
            employee = new JSONObject(true);
            employee.put("id", "");
            employee.put("employee_user_id", "0");
        }
        return Reply.ok(employee);
    }

    // ------------------------------------------------------------------ payouts

    /** status 10: waiting for payout, 20: paid; searched by user name or either account. */
    static Reply balances(Call call) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject balance : owned(call, BALANCES)) {
            if (call.param("status") != null && !call.param("status").equals(balance.getString("status"))) continue;
            if (!matches(balance, call, "user_name", "alipay_account", "wechat_account")) continue;
            items.add(balance);
        }
        return Reply.ok(page(call, newestFirst(items)));
    }

    /** How many records wait for payout: those the 待打款 list (status 10) shows. */
    static int waitingBalances(Call call) {
        int waiting = 0;
        for (JSONObject balance : owned(call, BALANCES)) {
            if (balance.getIntValue("status") == 10) waiting++;
        }
        return waiting;
    }

    /**
     * The pay button of a record waiting for payout (the only one it shows on): the record leaves
     * the waiting list as paid, with the time of payment. A paid record is refused.
     */
    static Reply deleteBalance(Call call) {
        JSONObject balance = ownedOne(call, BALANCES, call.id());
        if (balance == null) return Reply.notFound();
        if (balance.getIntValue("status") != 10) return Reply.fail(1, "该记录已打款");
        balance.put("status", 20);
        balance.put("remit_time", System.currentTimeMillis() / 1000);
        return Reply.ok("");
    }

    // ------------------------------------------------------------------ recommenders

    /** Recommenders (superior 0) or everyone matching "mobile", by amount or by join time. */
    static Reply customers(Call call) {
        List<JSONObject> items = new ArrayList<>();
        String mobile = call.param("mobile");
        for (JSONObject user : owned(call, USERS)) {
            if (!isEmpty(mobile)) {
                if (!user.getString("mobile").contains(mobile)) continue;
            } else if (!"0".equals(user.getString("superior_id"))) {
                continue;
            }
            if (!inRange(call, user.getLongValue("be_recommendation_time"))) continue;
            items.add(user);
        }
        if ("amount".equals(call.param("sort_field"))) {
            items.sort((x, y) -> Long.compare(y.getLongValue("amount"), x.getLongValue("amount")));
        } else {
            items.sort((x, y) -> Long.compare(y.getLongValue("be_recommendation_time"), x.getLongValue("be_recommendation_time")));
        }
        return Reply.ok(page(call, items));
    }

    static Reply userInfo(Call call) {
        JSONObject user = ownedBy(call, USERS, "user_id", call.param("user_id"));
        return user == null ? Reply.notFound() : Reply.ok(user);
    }

    /** The customers a recommender brought in. */
    static Reply children(Call call, String superior) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject user : owned(call, USERS)) {
            if (user.getString("superior_id").equals(superior)) items.add(user);
        }
        return Reply.ok(page(call, items));
    }

    /** Ends the recommendations of a recommender: its customers no longer have a superior. */
    static Reply clearRecommend(Call call) {
        JSONObject user = ownedBy(call, USERS, "user_id", call.param("user_id"));
        if (user == null) return Reply.notFound();
        for (JSONObject child : owned(call, USERS)) {
            if (child.getString("superior_id").equals(user.getString("user_id"))) child.put("superior_id", "");
        }
        return Reply.ok("");
    }

    // ------------------------------------------------------------------ orders and figures

    static Reply searchOrders(Call call) {
        List<JSONObject> items = new ArrayList<>();
        String no = call.param("order_no");
        for (JSONObject order : owned(call, ORDERS)) {
            if (isEmpty(no) || order.getString("order_no").contains(no)) items.add(order);
        }
        return Reply.ok(page(call, newestFirst(items)));
    }

    /** The month holding "month_date": its orders, amounts and rewards; total orders of all time. */
    static Reply statistics(Call call) {
        long month = call.param("month_date") == null ? System.currentTimeMillis() / 1000 : Long.parseLong(call.param("month_date"));
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(month * 1000);
        int y = c.get(java.util.Calendar.YEAR);
        int m = c.get(java.util.Calendar.MONTH);
        long orders = 0;
        long amount = 0;
        long reward = 0;
        List<JSONObject> all = owned(call, ORDERS);
        for (JSONObject order : all) {
            c.setTimeInMillis(order.getLongValue("created_at") * 1000);
            if (c.get(java.util.Calendar.YEAR) != y || c.get(java.util.Calendar.MONTH) != m) continue;
            orders++;
            amount += order.getLongValue("goods_amount");
            reward += bonusOf(order);
        }
        JSONObject result = new JSONObject(true);
        result.put("orders", orders);
        result.put("order_amount", amount);
        result.put("amount", reward);
        result.put("total_orders", all.size());
        return Reply.ok(result);
    }

    /** Orders, money and rewards between start_time and end_time; rewards of unpaid balances expected. */
    static Reply stat(Call call) {
        long count = 0;
        long money = 0;
        long reward = 0;
        for (JSONObject order : owned(call, ORDERS)) {
            if (!inRange(call, order.getLongValue("created_at"))) continue;
            count++;
            money += order.getLongValue("goods_amount");
            reward += bonusOf(order);
        }
        long expected = 0;
        for (JSONObject balance : owned(call, BALANCES)) {
            if (balance.getIntValue("status") == 10) expected += balance.getLongValue("amount");
        }
        JSONObject result = new JSONObject(true);
        result.put("order_count", count);
        result.put("order_money", money);
        result.put("amount_expect", expected);
        result.put("amount", reward);
        return Reply.ok(result);
    }

    /**
     * The reward orders' figures (the orders /api/reward/order-list lists): their count, goods
     * money and rewards by level; one goods an order. No share or view records are held: 0.
     */
    static Reply awardAmount(Call call) {
        long count = 0;
        long money = 0;
        long[] levels = new long[3];
        String[] names = {"one_level_info", "two_level_info", "self_level_info"};
        for (JSONObject order : owned(call, ORDERS)) {
            count++;
            money += order.getLongValue("goods_amount");
            for (int i = 0; i < names.length; i++) {
                JSONObject info = order.getJSONObject(names[i]);
                if (info != null) levels[i] += info.getLongValue("amount");
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("award_money", levels[0] + levels[1] + levels[2]);
        result.put("order_count", count);
        result.put("share_count", 0);
        result.put("sold_count", count);
        result.put("sold_money", money);
        result.put("view_count", 0);
        result.put("one_level_money", levels[0]);
        result.put("self_money", levels[2]);
        result.put("two_level_money", levels[1]);
        return Reply.ok(result);
    }

    // ------------------------------------------------------------------ helpers

    static long bonusOf(JSONObject order) {
        long sum = 0;
        for (String level : Arrays.asList("one_level_info", "two_level_info", "self_level_info")) {
            JSONObject info = order.getJSONObject(level);
            if (info != null) sum += info.getLongValue("amount");
        }
        return sum;
    }

    static boolean inRange(Call call, long time) {
        long start = parse(call.param("start_time"));
        long end = parse(call.param("end_time"));
        return (start <= 0 || time >= start) && (end <= 0 || time <= end);
    }

    static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The item matches when no field is asked for, or each asked field contains the value. */
    static boolean matches(JSONObject item, Call call, String... fields) {
        for (String field : fields) {
            String value = call.param(field);
            if (!isEmpty(value) && !String.valueOf(item.get(field)).contains(value)) return false;
        }
        return true;
    }

    static Reply one(Call call, String collection) {
        JSONObject item = ownedOne(call, collection, call.id());
        return item == null ? Reply.notFound() : Reply.ok(item);
    }

    static List<JSONObject> owned(Call call, String collection) {
        return ManagerAppEndpoints.owned(call, collection);
    }

    static JSONObject ownedOne(Call call, String collection, String id) {
        return ManagerAppEndpoints.ownedItem(call, collection, id);
    }

    static JSONObject ownedBy(Call call, String collection, String field, String value) {
        for (JSONObject item : owned(call, collection)) {
            if (value != null && value.equals(item.getString(field))) return item;
        }
        return null;
    }

    static List<JSONObject> newestFirst(List<JSONObject> items) {
        return ManagerAppEndpoints.newestFirst(items);
    }

    static JSONObject page(Call call, List<JSONObject> items) {
        return Resources.page(items, call.intParam("page", 1), call.intParam("per_page", 20));
    }

    static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
