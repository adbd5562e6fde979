package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in shop backend (not the real service): the recommend-share part's material and
 * statistics endpoints. Materials and their groups belong to the signed-in store
 * (ms_materials, ms_material_groups); the public library (ms_public_materials,
 * ms_public_material_groups) is shared. Staff share statistics come from the share records of
 * ms_staff_shares (one a staff member, day, hour and campaign); the shop statistics are counted
 * from the store's orders.
 */
public final class MaterialStatisticsEndpoints {

    static final String MATERIALS = "ms_materials";
    static final String GROUPS = "ms_material_groups";
    static final String PUBLIC_MATERIALS = "ms_public_materials";
    static final String PUBLIC_GROUPS = "ms_public_material_groups";
    static final String SHARES = "ms_staff_shares";
    static final String STAFF_ORDERS = "ms_staff_orders";

    /** The share kinds the statistics show: all, plain goods, group buy, seckill, bargain, recommend. */
    static final int[] SHARE_TYPES = {0, 10, 20, 30, 40, 50};

    private MaterialStatisticsEndpoints() {
    }

    /** Before the other parts: the staff member's orders of ORDER_LIST (sub_user_id given). */
    public static void registerFirst(Backend b) {
        b.on("GET", "/api/order/list", call -> call.param("sub_user_id") == null ? null : staffOrders(call));
    }

    public static void register(Backend b) {
        // materials of the store
        b.on("GET", "/api/material", call -> list(call, MATERIALS, true));
        b.on("GET", "/api/material/groups", call -> groups(call, GROUPS, MATERIALS, true));
        b.on("GET", "/api/material/group-list", call -> groups(call, GROUPS, MATERIALS, true));
        b.on("POST", "/api/material/group", MaterialStatisticsEndpoints::addGroup);
        b.on("GET", "/api/material/group/{id}", MaterialStatisticsEndpoints::group);
        b.on("PUT", "/api/material/group/{id}", MaterialStatisticsEndpoints::renameGroup);
        b.on("DELETE", "/api/material/group/{id}", MaterialStatisticsEndpoints::deleteGroup);
        b.on("POST", "/api/material/copy", call -> count(call, PUBLIC_MATERIALS, "used_num"));
        b.on("DELETE", "/api/material/delete/{id}", MaterialStatisticsEndpoints::deleteMaterial);
        b.on("GET", "/api/material/{id}", call -> show(call, MATERIALS, true));
        b.on("DELETE", "/api/material/{id}", MaterialStatisticsEndpoints::deleteMaterial);
        b.on("POST", "/api/m5", call -> save(call, null));
        b.on("PUT", "/api/m5/{id}", call -> save(call, call.id()));
        // the public library
        b.on("GET", "/api/public/material", call -> list(call, PUBLIC_MATERIALS, false));
        b.on("GET", "/api/public/material-groups", call -> groups(call, PUBLIC_GROUPS, PUBLIC_MATERIALS, false));
        b.on("GET", "/api/public/material/{id}", call -> show(call, PUBLIC_MATERIALS, false));
        b.on("POST", "/api/public/material-use/{id}", call -> count(call, PUBLIC_MATERIALS, "used_num"));
        // statistics
        b.on("GET", "/api/shop/statistics", MaterialStatisticsEndpoints::shopStatistics);
        b.on("GET", "/api/share/statistics", MaterialStatisticsEndpoints::shareStatistics);
        b.on("GET", "/api/staff/statistics", MaterialStatisticsEndpoints::staffStatistics);
        b.on("GET", "/api/staff/share-detail", MaterialStatisticsEndpoints::shareDetail);
        b.on("GET", "/api/staff/share-list", MaterialStatisticsEndpoints::shareList);
        b.on("GET", "/api/staff/share-summary", MaterialStatisticsEndpoints::shareSummary);
    }

    // ------------------------------------------------------------------ materials

    static List<JSONObject> items(Call call, String collection, boolean owned) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : call.store.all(collection)) {
            if (!owned || Resources.ownedBy(item, call.account)) items.add(item);
        }
        return items;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A material as the app reads it: its group and goods as objects. */
    static JSONObject material(Call call, JSONObject item, boolean owned) {
        JSONObject out = new JSONObject(true);
        out.putAll(item);
        JSONObject group = call.store.find(owned ? GROUPS : PUBLIC_GROUPS, item.getString("group_id"));
        if (group != null) out.put("group", groupOf(call, group, owned ? MATERIALS : PUBLIC_MATERIALS));
        String goodsId = item.getString("goods_id");
        if (!isEmpty(goodsId)) {
            JSONObject goods = call.store.find("goods", goodsId);
            if (goods != null) out.put("goods", goods);
        }
        return out;
    }

    static JSONObject groupOf(Call call, JSONObject group, String materials) {
        JSONObject out = new JSONObject(true);
        out.putAll(group);
        boolean used = false;
        for (JSONObject m : call.store.all(materials)) {
            if (group.getString("id").equals(m.getString("group_id"))) used = true;
        }
        out.put("has_material", used ? 1 : 0);
        return out;
    }

    /** MATERIAL / PUBLIC_MATERIAL: newest first, a page at a time; group_id "" is every group. */
    static Reply list(Call call, String collection, boolean owned) {
        String groupId = call.param("group_id");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : items(call, collection, owned)) {
            if (!isEmpty(groupId) && !groupId.equals(item.getString("group_id"))) continue;
            items.add(0, material(call, item, owned));
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), call.intParam("per_page", 10)));
    }

    /** A material; an id it does not hold (another part's path under the same base) passes the call on. */
    static Reply show(Call call, String collection, boolean owned) {
        JSONObject item = call.store.find(collection, call.id());
        if (item == null) return null;
        if (owned && !Resources.ownedBy(item, call.account)) return Reply.notFound();
        return Reply.ok(material(call, item, owned));
    }

    /** M5: saves a material (new, or the one of the id); type 1 text, 2 pictures, 3 a video. */
    static Reply save(Call call, String id) {
        String title = call.param("title");
        String content = call.param("content");
        if (isEmpty(title)) return Reply.fields("title", "请输入素材标题");
        if (isEmpty(content)) return Reply.fields("content", "请输入素材内容");
        JSONObject group = call.store.find(GROUPS, call.param("group_id"));
        if (group == null || !Resources.ownedBy(group, call.account)) return Reply.fail(4001, "请选择素材分组");
        int type = call.intParam("type", 1);
        String urls = call.param("urls");
        if (type != 1 && isEmpty(urls)) return Reply.fail(4002, type == 2 ? "请添加图片" : "请添加视频");

        JSONObject item = id == null ? new JSONObject(true) : call.store.find(MATERIALS, id);
        if (item == null || !Resources.ownedBy(item, call.account)) return Reply.notFound();
        item.put("title", title);
        item.put("content", content);
        item.put("type", type);
        item.put("group_id", group.getString("id"));
        item.put("goods_id", call.param("goods_id"));
        item.put("img_urls", type == 2 ? new JSONArray(new ArrayList<>(Arrays.asList(urls.split(",")))) : new JSONArray());
        item.put("video_url", type == 3 ? urls : "");
        if (id == null) {
            item.put("store_id", call.account.getString("store_id"));
            item.put("share_num", 0);
            item.put("save_num", 0);
            item.put("used_num", 0);
            call.store.insert(MATERIALS, item);
        }
        return Reply.ok(item.getString("id"));
    }

    static Reply deleteMaterial(Call call) {
        JSONObject item = call.store.find(MATERIALS, call.id());
        if (item == null || !Resources.ownedBy(item, call.account)) return Reply.notFound();
        call.store.remove(MATERIALS, item.getString("id"));
        return Reply.ok(null);
    }

    /** PUBLIC_MATERIAL_USE / MATERIAL_COPY: one more use of a public material. */
    static Reply count(Call call, String collection, String field) {
        JSONObject item = call.store.find(collection, call.id());
        if (item == null) return Reply.notFound();
        item.put(field, item.getIntValue(field) + 1);
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ groups

    static Reply groups(Call call, String collection, String materials, boolean owned) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject group : items(call, collection, owned)) out.add(groupOf(call, group, materials));
        return Reply.ok(out);
    }

    static JSONObject ownGroup(Call call) {
        JSONObject group = call.store.find(GROUPS, call.id());
        return group == null || !Resources.ownedBy(group, call.account) ? null : group;
    }

    static Reply checkName(Call call, String except) {
        String name = call.param("group_name");
        if (isEmpty(name)) return Reply.fields("group_name", "请输入分组名称");
        for (JSONObject group : items(call, GROUPS, true)) {
            if (name.trim().equals(group.getString("group_name")) && !group.getString("id").equals(except)) {
                return Reply.fail(4003, "分组名称已存在");
            }
        }
        return null;
    }

    static Reply addGroup(Call call) {
        Reply refused = checkName(call, null);
        if (refused != null) return refused;
        JSONObject group = new JSONObject(true);
        group.put("store_id", call.account.getString("store_id"));
        group.put("group_name", call.param("group_name").trim());
        call.store.insert(GROUPS, group);
        return Reply.ok(group.getString("id"));
    }

    static Reply group(Call call) {
        JSONObject group = ownGroup(call);
        return group == null ? Reply.notFound() : Reply.ok(groupOf(call, group, MATERIALS));
    }

    static Reply renameGroup(Call call) {
        JSONObject group = ownGroup(call);
        if (group == null) return Reply.notFound();
        Reply refused = checkName(call, group.getString("id"));
        if (refused != null) return refused;
        group.put("group_name", call.param("group_name").trim());
        return Reply.ok(null);
    }

    /** A group that still holds materials stays. */
    static Reply deleteGroup(Call call) {
        JSONObject group = ownGroup(call);
        if (group == null) return Reply.notFound();
        if (groupOf(call, group, MATERIALS).getIntValue("has_material") == 1) {
            return Reply.fail(4004, "分组下还有素材，不能删除");
        }
        call.store.remove(GROUPS, group.getString("id"));
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ statistics

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    /** "yyyy-M-d" or "yyyy-MM-dd" as "yyyy-MM-dd"; null stays null. */
    static String day(String date) {
        if (isEmpty(date)) return null;
        String[] parts = date.trim().split("-");
        if (parts.length != 3) return date.trim();
        return String.format("%s-%02d-%02d", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /**
     * The store's share records; a record's day is "ago_days" before today. Its orders, pieces and
     * money are counted from the orders linked to it in ms_staff_orders (share_id), the ones an
     * employee's order list shows: order_num every linked order, goods_count their pieces,
     * payment the amount of the paid ones (cents).
     */
    static List<JSONObject> shares(Call call) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject share : items(call, SHARES, true)) {
            if (!share.containsKey("date")) {
                share.put("date", format(now() - share.getLongValue("ago_days") * 86400, "yyyy-MM-dd"));
            }
            int orders = 0;
            int pieces = 0;
            long money = 0;
            for (JSONObject link : call.store.all(STAFF_ORDERS)) {
                if (!share.getString("id").equals(link.getString("share_id"))) continue;
                JSONObject order = call.store.find("orders", link.getString("order_id"));
                if (order == null) continue;
                TransactionEndpoints.times(order);
                orders++;
                pieces += order.getIntValue("item_num");
                if (order.getLongValue("pay_time") > 0) money += order.getLongValue("total_fee");
            }
            share.put("order_num", orders);
            share.put("goods_count", pieces);
            share.put("payment", money);
            out.add(share);
        }
        return out;
    }

    /** SHOP_STATISTICS: per day of [start_at, end_at] the paid-not-finished and finished amounts; the best sellers. */
    static Reply shopStatistics(Call call) {
        long end = call.param("end_at") == null ? now() : Long.parseLong(call.param("end_at"));
        long start = call.param("start_at") == null ? end - 7 * 86400 : Long.parseLong(call.param("start_at"));
        // the range's days run up to the end of its last day
        long last = end + 86400;
        Map<String, int[]> days = new LinkedHashMap<>();
        for (long t = start; t < last; t += 86400) days.put(format(t, "yyyy.MM.dd"), new int[2]);
        Map<String, JSONObject> goods = new LinkedHashMap<>();
        int waiting = 0;
        int finished = 0;
        for (JSONObject order : items(call, "orders", true)) {
            TransactionEndpoints.times(order);
            long created = order.getLongValue("created_at");
            if (created < start || created >= last) continue;
            int status = order.getIntValue("status");
            int fee = order.getIntValue("total_fee");
            int[] sums = days.get(format(created, "yyyy.MM.dd"));
            if (status == 20 || status == 30) {
                waiting += fee;
                if (sums != null) sums[0] += fee;
            } else if (status == 40) {
                finished += fee;
                if (sums != null) sums[1] += fee;
            } else {
                continue;
            }
            JSONArray lines = order.getJSONArray("orderItems");
            if (lines == null) continue;
            for (Object o : lines) {
                JSONObject line = (JSONObject) o;
                JSONObject g = goods.computeIfAbsent(line.getString("item_name"), k -> {
                    JSONObject x = new JSONObject(true);
                    x.put("goods_name", k);
                    x.put("goods_pic_url", line.getString("pic_url"));
                    x.put("sales_price", line.getIntValue("price"));
                    x.put("sold_cnt", 0);
                    return x;
                });
                g.put("sold_cnt", g.getIntValue("sold_cnt") + line.getIntValue("quantity"));
            }
        }
        List<JSONObject> orderDays = new ArrayList<>();
        for (Map.Entry<String, int[]> e : days.entrySet()) {
            JSONObject d = new JSONObject(true);
            d.put("day", e.getKey());
            d.put("wait_confirm", e.getValue()[0]);
            d.put("finished", e.getValue()[1]);
            orderDays.add(d);
        }
        List<JSONObject> ranking = new ArrayList<>(goods.values());
        ranking.sort((a, b) -> b.getIntValue("sold_cnt") - a.getIntValue("sold_cnt"));
        JSONObject out = new JSONObject(true);
        out.put("order", orderDays);
        out.put("goods_sold_ranking", ranking.subList(0, Math.min(10, ranking.size())));
        out.put("total_wait_confirm_order_amount", waiting);
        out.put("total_finished_order_amount", finished);
        return Reply.ok(out);
    }

    /** SHARE_STATISTICS: the day's averages over the staff who shared, and per kind the shares that brought orders and those that did not. */
    static Reply shareStatistics(Call call) {
        String date = day(call.param("start_time"));
        Map<String, Boolean> staff = new LinkedHashMap<>();
        int shares = 0;
        int orders = 0;
        long money = 0;
        int[] kindShares = new int[SHARE_TYPES.length];
        int[] kindOrders = new int[SHARE_TYPES.length];
        for (JSONObject share : shares(call)) {
            if (date != null && !date.equals(share.getString("date"))) continue;
            staff.put(share.getString("subuser_id"), true);
            shares += share.getIntValue("share_num");
            orders += share.getIntValue("order_num");
            money += share.getLongValue("payment");
            for (int i = 0; i < SHARE_TYPES.length; i++) {
                if (i == 0 || SHARE_TYPES[i] == share.getIntValue("activity_type")) {
                    kindShares[i] += share.getIntValue("share_num");
                    kindOrders[i] += Math.min(share.getIntValue("order_num"), share.getIntValue("share_num"));
                }
            }
        }
        int people = Math.max(1, staff.size());
        List<JSONObject> percents = new ArrayList<>();
        for (int i = 0; i < SHARE_TYPES.length; i++) {
            JSONObject p = new JSONObject(true);
            p.put("type", SHARE_TYPES[i]);
            // counts, as the store's score screen gets them: the pie labels read "N 单" and "N 次"
            p.put("order", kindOrders[i]);
            p.put("no_order", kindShares[i] - kindOrders[i]);
            percents.add(p);
        }
        JSONObject out = new JSONObject(true);
        out.put("average_share_num", String.valueOf(shares / people));
        out.put("average_order_num", String.valueOf(orders / people));
        out.put("average_money", money / people);
        out.put("share_percent", percents);
        return Reply.ok(out);
    }

    /** STAFF_STATISTICS: each employee's shares, orders and money of the day, most money (sort=money) or most shares first. */
    static Reply staffStatistics(Call call) {
        String date = day(call.param("start_time"));
        List<JSONObject> staff = new ArrayList<>();
        for (JSONObject employee : items(call, "store_employees", true)) {
            JSONObject s = new JSONObject(true);
            s.put("id", employee.getString("id"));
            s.put("subuser_id", employee.getString("id"));
            s.put("name", employee.getString("name"));
            s.put("subuser_name", employee.getString("name"));
            int shares = 0;
            int orders = 0;
            long money = 0;
            for (JSONObject share : shares(call)) {
                if (!employee.getString("id").equals(share.getString("subuser_id"))) continue;
                if (date != null && !date.equals(share.getString("date"))) continue;
                shares += share.getIntValue("share_num");
                orders += share.getIntValue("order_num");
                money += share.getLongValue("payment");
            }
            s.put("share_num", shares);
            s.put("order_num", orders);
            s.put("money", money);
            s.put("share_payment", money);
            staff.add(s);
        }
        String sort = "money".equals(call.param("sort")) ? "money" : "share_num";
        staff.sort((a, b) -> Long.compare(b.getLongValue(sort), a.getLongValue(sort)));
        return Reply.ok(Resources.page(staff, 1, Math.max(1, staff.size())));
    }

    /** STAFF_SHARE_DETAIL: one employee's day (id), shares and orders by hour, money by kind. */
    static Reply shareDetail(Call call) {
        String date = day(call.param("start_time"));
        String staffId = call.param("id");
        Map<Integer, int[]> hours = new LinkedHashMap<>();
        for (int h = 0; h < 24; h += 2) hours.put(h, new int[2]);
        Map<Integer, Long> money = new LinkedHashMap<>();
        long total = 0;
        for (JSONObject share : shares(call)) {
            if (!share.getString("subuser_id").equals(staffId)) continue;
            if (date != null && !date.equals(share.getString("date"))) continue;
            int[] slot = hours.get(share.getIntValue("hour") / 2 * 2);
            slot[0] += share.getIntValue("share_num");
            slot[1] += share.getIntValue("order_num");
            int type = share.getIntValue("activity_type");
            money.put(type, money.getOrDefault(type, 0L) + share.getLongValue("payment"));
            total += share.getLongValue("payment");
        }
        List<JSONObject> hourData = new ArrayList<>();
        for (Map.Entry<Integer, int[]> e : hours.entrySet()) {
            JSONObject h = new JSONObject(true);
            h.put("hour", String.format("%02d:00", e.getKey()));
            h.put("share_num", e.getValue()[0]);
            h.put("order_num", e.getValue()[1]);
            hourData.add(h);
        }
        List<JSONObject> moneyData = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : money.entrySet()) {
            JSONObject m = new JSONObject(true);
            m.put("type", e.getKey());
            m.put("money", e.getValue());
            m.put("percent", total == 0 ? 0 : Math.round(e.getValue() * 100f / total));
            moneyData.add(m);
        }
        JSONObject out = new JSONObject(true);
        out.put("share_hour", hourData);
        out.put("share_money", moneyData);
        return Reply.ok(out);
    }

    /** The employee's (subuser_id) share records of [start_time, end_time] ("yyyy-MM-dd"), of one kind when activity_type is given. */
    static List<JSONObject> staffShares(Call call) {
        String from = day(call.param("start_time"));
        String to = day(call.param("end_time"));
        String type = call.param("activity_type");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject share : shares(call)) {
            if (!share.getString("subuser_id").equals(call.param("subuser_id"))) continue;
            if (!isEmpty(type) && !type.equals(share.getString("activity_type"))) continue;
            String date = share.getString("date");
            if (from != null && date.compareTo(from) < 0) continue;
            if (to != null && date.compareTo(to) > 0) continue;
            out.add(share);
        }
        return out;
    }

    /** STAFF_SHARE_LIST: the employee's campaigns shared in the range, with their orders, pieces and money. */
    static Reply shareList(Call call) {
        Map<String, JSONObject> campaigns = new LinkedHashMap<>();
        for (JSONObject share : staffShares(call)) {
            JSONObject c = campaigns.computeIfAbsent(share.getString("activity_id"), k -> {
                JSONObject x = new JSONObject(true);
                x.put("id", k);
                x.put("name", share.getString("name"));
                x.put("thumb", share.getString("thumb"));
                x.put("activity_type", share.getIntValue("activity_type"));
                x.put("start_time", now() - 10 * 86400);
                x.put("end_time", now() + 20 * 86400);
                return x;
            });
            c.put("order_count", c.getIntValue("order_count") + share.getIntValue("order_num"));
            c.put("goods_count", c.getIntValue("goods_count") + share.getIntValue("goods_count"));
            c.put("payment", c.getLongValue("payment") + share.getLongValue("payment"));
        }
        return Reply.ok(new ArrayList<>(campaigns.values()));
    }

    /** STAFF_SHARE_SUMMARY: the totals of the same records. */
    static Reply shareSummary(Call call) {
        JSONObject out = new JSONObject(true);
        int orders = 0;
        int pieces = 0;
        long money = 0;
        for (JSONObject share : staffShares(call)) {
            orders += share.getIntValue("order_num");
            pieces += share.getIntValue("goods_count");
            money += share.getLongValue("payment");
        }
        out.put("order_count", orders);
        out.put("goods_count", pieces);
        out.put("payment", money);
        return Reply.ok(out);
    }

    /** ORDER_LIST of one employee: the orders the staff member's shares brought, placed within created_start_time..created_end_time. */
    static Reply staffOrders(Call call) {
        List<String> ids = new ArrayList<>();
        for (JSONObject link : call.store.all(STAFF_ORDERS)) {
            if (call.param("sub_user_id").equals(link.getString("subuser_id"))) ids.add(link.getString("order_id"));
        }
        long from = call.param("created_start_time") == null ? 0 : Long.parseLong(call.param("created_start_time"));
        long to = call.param("created_end_time") == null ? Long.MAX_VALUE : Long.parseLong(call.param("created_end_time"));
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject order : items(call, "orders", true)) {
            TransactionEndpoints.times(order);
            long created = order.getLongValue("created_at");
            if (ids.contains(order.getString("id")) && created >= from && created <= to) items.add(order);
        }
        items.sort((a, b) -> Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), call.intParam("per_page", 20)));
    }
}
