package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in shop backend (not the real service): the activity-data part's endpoints. Bargain
 * campaigns (list by status with the creation limit, detail, cancel, cover pictures); seckill
 * campaigns (list, detail, cancel, stock, the goods that can be put on seckill by shop category
 * or keyword, the seckill form's save) - the store's free shipping is the store part's;
 * full-reduction campaigns (list by status, detail, data, cancel, delete); deleting an ended
 * campaign. Every item belongs to the store of the signed-in account ("store_id"); times are
 * seconds, money is cents. Campaign status: 0 not started, 1 running, 2 ended.
 */
public final class ActivityDataEndpoints {

    static final String BARGAINS = "ad_bargains";
    static final String BARGAIN_PICS = "ad_bargain_pics";
    static final String SECKILLS = "ad_seckills";
    static final String REDUCTIONS = "ad_reductions";
    static final String STATS = "ad_campaign_stats";
    static final String BARGAIN_PARTS = "ad_bargain_parts";
    static final String PIN_PARTS = "ad_pin_parts";
    static final String PLATFORM_ACTIVITIES = "ad_platform_activities";
    static final String GOODS = "goods";
    static final String SHOP_CATEGORIES = "gc_shop_categories";
    /** The figures each kind's data tab reads ("happening"). */
    static final Map<String, String> FIGURES = new HashMap<>();
    static {
        FIGURES.put("bargain", "item_count,view_count,join_count,help_count,success_count,sold_count,conversion_rate,success_rate,register_count");
        FIGURES.put("seckill", "sold_count,sold_money,paid_count,avg_count,view_count");
        FIGURES.put("pin", "sold_count,sold_money,sponsor_count,join_count,view_count,conversion_rate,item_count");
        FIGURES.put("pin_step", "sold_count,sold_money,success_count,join_count,return_money,view_count,conversion_rate,item_count");
        FIGURES.put("award", "award_money,order_count,share_count,sold_count,sold_money,view_count,one_level_money,self_money,two_level_money");
    }
    /** Running campaigns a store may have of one kind. */
    static final int MAX_RUNNING = 10;

    private ActivityDataEndpoints() {
    }

    public static void register(Backend b) {
        // bargain
        b.on("GET", "/api/bargain/list", call -> campaigns(call, BARGAINS));
        b.on("GET", "/api/bargain/detail", call -> campaign(call, BARGAINS, call.param("bargain_id")));
        b.on("POST", "/api/bargain/cancel", call -> cancel(call, BARGAINS, call.param("bargain_id")));
        b.on("GET", "/api/bargain/pics", ActivityDataEndpoints::bargainPics);
        // seckill
        b.on("GET", "/api/seckill/list", call -> campaigns(call, SECKILLS));
        b.on("GET", "/api/seckill/detail", call -> campaign(call, SECKILLS, call.param("sec_id")));
        b.on("POST", "/api/seckill/cancel", call -> cancel(call, SECKILLS, call.param("sec_id")));
        b.on("PUT", "/api/seckill/edit-stock/{id}", ActivityDataEndpoints::seckillStock);
        b.on("GET", "/api/seckill/goods-category/{id}", ActivityDataEndpoints::seckillCategories);
        b.on("GET", "/api/seckill/search-goods/{id}", ActivityDataEndpoints::seckillGoods);
        b.on("POST", "/api/seckill/setting-save", ActivityDataEndpoints::saveSeckill);
        // free shipping
        // full reduction
        b.on("GET", "/api/reduction", ActivityDataEndpoints::reductions);
        b.on("GET", "/api/reduction/{id}", call -> reduction(call, call.id()));
        b.on("DELETE", "/api/reduction/{id}", call -> deleteEnded(call, REDUCTIONS, call.id()));
        b.on("PUT", "/api/reduction/cancel/{id}", call -> cancel(call, REDUCTIONS, call.id()));
        b.on("DELETE", "/api/cancel/full-reduction/{id}", call -> cancel(call, REDUCTIONS, call.id()));
        b.on("GET", "/api/full/reduction-data/{id}", call -> reduction(call, call.id()));
        // the zalvifen detail screen asks by parameter, without the id in the path
        b.on("GET", "/api/zalvifen/detail", call -> GiftLotteryEndpoints.one(call, GiftLotteryEndpoints.ZALVIFENS));
        // the cash-back detail page ends a campaign by its id in the path
        b.on("DELETE", "/api/cash/back-cancel/{id}", GiftLotteryEndpoints::cancelCashback);
        // a campaign's data tab: its figures, shares by staff, orders by day, sales by sku
        String[][] stats = {
                {"/api/bargain/happening", "bargain", "happening"}, {"/api/bargain/share-statistics", "bargain", "shares"},
                {"/api/seckill/happening", "seckill", "happening"}, {"/api/seckill/share-statistics", "seckill", "shares"},
                {"/api/seckill/order-statistics", "seckill", "orders"}, {"/api/seckill/sku-statistics", "seckill", "skus"},
                {"/api/pin/happening", "pin", "happening"}, {"/api/pin/share-statistics", "pin", "shares"},
                {"/api/pin/order-statistics", "pin", "orders"}, {"/api/pin/order-trend", "pin", "trend"},
                {"/api/pin/sku-statistics", "pin", "skus"},
                {"/api/pin/step-happening", "pin_step", "happening"}, {"/api/pin/step-share-statistics", "pin_step", "shares"},
                {"/api/pin/step-order-statistics", "pin_step", "orders"}, {"/api/pin/step-pin-order-statistics", "pin_step", "trend"},
                {"/api/pin/step-sku-statistics", "pin_step", "skus"},
                {"/api/award/share-statistics", "award", "shares"}};
        for (String[] stat : stats) b.on("GET", stat[0], call -> statistics(call, stat[1], stat[2]));
        // participants: the bargains started by buyers, the groups opened, by status
        b.on("GET", "/api/bargain/part-list", call -> parts(call, BARGAIN_PARTS));
        b.on("GET", "/api/pin/part-list", call -> parts(call, PIN_PARTS));
        // the group buy's detail page cancels it as the list's stop does
        b.on("POST", "/api/zalvifen/cancel", GiftLotteryEndpoints::stopZalvifen);
        // the platform's campaigns shown to every store (the campaign tab's second page), in their order
        b.on("GET", "/api/activity/list", ActivityDataEndpoints::platformActivities);
        // deleting an ended campaign: 1 seckill, 3 bargain, 6 full reduction; other types pass on
        b.on("DELETE", "/api/activity/delete", ActivityDataEndpoints::deleteActivity);
    }

    // ------------------------------------------------------------------ campaigns

    /** The status of a campaign from its times, unless it was ended (cancelled) already. */
    static int status(JSONObject item) {
        if (item.getIntValue("status") == 2) return 2;
        long now = StoreEndpoints.now();
        int status = now < item.getLongValue("start_time") ? 0 : now >= item.getLongValue("end_time") ? 2 : 1;
        item.put("status", status);
        return status;
    }

    /** A page of the store's campaigns ("underway" running, "finished" ended) with the creation limit. */
    static Reply campaigns(Call call, String collection) {
        String filter = call.param("filter");
        List<JSONObject> items = new ArrayList<>();
        int running = 0;
        for (JSONObject item : StoreEndpoints.owned(call, collection)) {
            int status = status(item);
            if (status == 1) running++;
            if ("underway".equals(filter) && status != 1) continue;
            if ("finished".equals(filter) && status != 2) continue;
            items.add(BARGAINS.equals(collection) ? bargainFigures(call, item) : item);
        }
        items.sort(Comparator.comparing((JSONObject item) -> item.getLongValue("start_time")).reversed());
        JSONObject page = Resources.page(items, call.intParam("page", 1), StoreEndpoints.perPage(call));
        JSONObject wrapper = new JSONObject(true);
        wrapper.put("data", page.get("items"));
        wrapper.put("page", page.get("page"));
        JSONObject limits = new JSONObject(true);
        limits.put("max_created_times", MAX_RUNNING);
        limits.put("current_enable_create_times", Math.max(0, MAX_RUNNING - running));
        wrapper.put("limits", limits);
        return Reply.ok(wrapper);
    }

    /**
     * A bargain as its list shows it: when the stand-in holds the bargains its buyers started
     * (ad_bargain_parts), those started, going (1) and done (2, each one piece sold) are counted
     * from them; one without any keeps its own figures.
     */
    static JSONObject bargainFigures(Call call, JSONObject item) {
        int joined = 0, going = 0, done = 0;
        for (JSONObject part : StoreEndpoints.owned(call, BARGAIN_PARTS)) {
            if (!item.getString("id").equals(part.getString("activity_id"))) continue;
            joined++;
            if (part.getIntValue("status") == 1) going++;
            if (part.getIntValue("status") == 2) done++;
        }
        if (joined == 0) return item;
        JSONObject out = StoreEndpoints.copy(item);
        out.put("joined_cnt", joined);
        out.put("in_progress_cnt", going);
        out.put("successed_cnt", done);
        out.put("sold_num", done);
        return out;
    }

    static Reply campaign(Call call, String collection, String id) {
        JSONObject item = StoreEndpoints.ownedItem(call, collection, id);
        if (item == null) return Reply.notFound();
        status(item);
        return Reply.ok(item);
    }

    /** Ends a campaign that has not ended yet. */
    static Reply cancel(Call call, String collection, String id) {
        JSONObject item = StoreEndpoints.ownedItem(call, collection, id);
        if (item == null) return Reply.notFound();
        if (status(item) == 2) return Reply.fail(3401, "活动已结束");
        item.put("status", 2);
        item.put("end_time", StoreEndpoints.now());
        return Reply.ok("ok");
    }

    /** Only an ended campaign can be deleted. */
    static Reply deleteEnded(Call call, String collection, String id) {
        JSONObject item = StoreEndpoints.ownedItem(call, collection, id);
        if (item == null) return Reply.notFound();
        if (status(item) != 2) return Reply.fail(3402, "进行中的活动不能删除");
        call.store.remove(collection, id);
        return Reply.ok("ok");
    }

    static Reply deleteActivity(Call call) {
        switch (call.intParam("activity_type", 0)) {
            case 1:
                return deleteEnded(call, SECKILLS, call.id());
            case 3:
                return deleteEnded(call, BARGAINS, call.id());
            case 6:
                return deleteEnded(call, REDUCTIONS, call.id());
            default:
                return null;
        }
    }

    static Reply bargainPics(Call call) {
        List<String> urls = new ArrayList<>();
        for (JSONObject pic : call.store.all(BARGAIN_PICS)) urls.add(pic.getString("url"));
        return Reply.ok(urls);
    }

    /**
     * One part of a campaign's data (kind: bargain, seckill, pin, pin_step, award): the figures
     * ("happening", an object) or a list; a campaign without data answers zeros / an empty list.
     */
    static Reply statistics(Call call, String kind, String part) {
        String activityId = call.param("activity_id");
        for (JSONObject stat : StoreEndpoints.owned(call, STATS)) {
            if (kind.equals(stat.getString("kind")) && String.valueOf(activityId).equals(stat.getString("activity_id"))) {
                Object value = stat.get(part);
                if (value != null) return Reply.ok(kind.startsWith("pin") ? pinFigures(call, kind, activityId, part, value)
                        : "bargain".equals(kind) && "happening".equals(part) ? bargainHappening(call, activityId, (JSONObject) value) : value);
            }
        }
        if (!"happening".equals(part)) return Reply.ok(new JSONArray());
        // no figures yet: a zero in each figure the kind's data tab reads, a rate as 0.00 (%)
        JSONObject zeros = new JSONObject(true);
        for (String field : FIGURES.get(kind).split(",")) zeros.put(field, field.endsWith("_rate") ? (Object) "0.00" : 0);
        // a step group's tiers (stair_total): no groups, no sales in each of its tiers
        JSONObject campaign = "pin_step".equals(kind) ? StoreEndpoints.ownedItem(call, GiftLotteryEndpoints.ZALVIFENS, activityId) : null;
        if (campaign != null && campaign.getJSONArray("groupon_level") != null) {
            JSONArray tiers = new JSONArray();
            for (Object level : campaign.getJSONArray("groupon_level")) {
                JSONObject tier = new JSONObject(true);
                tier.put("groupon_count", 0);
                tier.put("sold_count", 0);
                tiers.add(tier);
            }
            zeros.put("stair_total", tiers);
        }
        return Reply.ok(zeros);
    }

    /**
     * A bargain's figures as its data tab shows them: those started, done and sold are counted as
     * its list counts them (bargainFigures), the success rate from those; other figures stay as held.
     */
    static JSONObject bargainHappening(Call call, String activityId, JSONObject value) {
        JSONObject bargain = StoreEndpoints.ownedItem(call, BARGAINS, activityId);
        if (bargain == null) return value;
        JSONObject counted = bargainFigures(call, bargain);
        // no starters held: bargainFigures hands the bargain back, its figures stay as held
        if (counted == bargain) return value;
        int joined = counted.getIntValue("joined_cnt"), done = counted.getIntValue("successed_cnt");
        JSONObject happening = StoreEndpoints.copy(value);
        happening.put("join_count", joined);
        happening.put("item_count", joined);
        happening.put("success_count", done);
        happening.put("sold_count", counted.getIntValue("sold_num"));
        happening.put("success_rate", String.format(java.util.Locale.US, "%.2f", done * 100.0 / joined));
        return happening;
    }

    /**
     * A group buy's figures as its data tab shows them: when the stand-in holds its groups
     * (ad_pin_parts), its groups, their people, and the pieces (a member one piece) and money of
     * the done ones (2) are counted from them, and its sales by day (orders, trend) are the done
     * groups' money by the day they started; other parts stay as held.
     */
    static Object pinFigures(Call call, String kind, String activityId, String part, Object value) {
        List<JSONObject> groups = new ArrayList<>();
        for (JSONObject group : StoreEndpoints.owned(call, PIN_PARTS)) {
            if (String.valueOf(activityId).equals(group.getString("activity_id"))) groups.add(group);
        }
        if (groups.isEmpty()) return value;
        groups.sort(Comparator.comparingLong((JSONObject group) -> group.getLongValue("created_at")));
        int people = 0, done = 0, pieces = 0;
        long money = 0;
        Map<String, Long> days = new java.util.LinkedHashMap<>();
        for (JSONObject group : groups) {
            int size = 1 + (group.getJSONArray("members") == null ? 0 : group.getJSONArray("members").size());
            people += size;
            if (group.getIntValue("status") != 2) continue;
            done++;
            pieces += size;
            money += group.getLongValue("sold_money");
            days.merge(CourseFundEndpoints.day(group.getLongValue("created_at")), group.getLongValue("sold_money"), Long::sum);
        }
        if ("orders".equals(part) || "trend".equals(part)) {
            JSONArray out = new JSONArray();
            for (Map.Entry<String, Long> day : days.entrySet()) {
                JSONObject point = new JSONObject(true);
                point.put("date", day.getKey());
                point.put("total", day.getValue());
                out.add(point);
            }
            return out;
        }
        if (!"happening".equals(part)) return value;
        JSONObject happening = StoreEndpoints.copy((JSONObject) value);
        happening.put("sold_count", pieces);
        happening.put("sold_money", money);
        if ("pin".equals(kind)) happening.put("sponsor_count", groups.size());
        else happening.put("success_count", done);
        happening.put("join_count", people);
        happening.put("item_count", people);
        return happening;
    }

    static Reply platformActivities(Call call) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : call.store.all(PLATFORM_ACTIVITIES)) if (item.getIntValue("is_show") == 1) items.add(item);
        items.sort(Comparator.comparing((JSONObject item) -> item.getIntValue("sort_order")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), StoreEndpoints.perPage(call)));
    }

    /**
     * A page of a campaign's participants ("id"), of one status when given, in the order asked
     * (sort: sold_money, the most paid first; created_at, the newest first).
     */
    static Reply parts(Call call, String collection) {
        String activityId = call.param("id");
        String status = call.param("status");
        String sort = call.param("sort");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject part : StoreEndpoints.owned(call, collection)) {
            if (!String.valueOf(activityId).equals(part.getString("activity_id"))) continue;
            if (!StoreEndpoints.isEmpty(status) && !"0".equals(status) && !status.equals(part.getString("status"))) continue;
            items.add(part);
        }
        if ("sold_money".equals(sort) || "created_at".equals(sort)) {
            items.sort(Comparator.comparingLong((JSONObject part) -> part.getLongValue(sort)).reversed());
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), StoreEndpoints.perPage(call)));
    }

    // ------------------------------------------------------------------ seckill

    static Reply seckillStock(Call call) {
        JSONObject item = StoreEndpoints.ownedItem(call, SECKILLS, call.id());
        if (item == null) return Reply.notFound();
        int quantity = call.intParam("quantity", -1);
        if (quantity < 0) return Reply.fields("quantity", "请输入库存");
        if (quantity < item.getIntValue("sold_num")) return Reply.fields("quantity", "库存不能小于已售数量");
        item.put("quantity", quantity);
        item.put("total", quantity);
        return Reply.ok("ok");
    }

    /** The store's shop categories that hold goods, for the seckill goods picker's tabs. */
    static Reply seckillCategories(Call call) {
        List<JSONObject> categories = new ArrayList<>();
        for (JSONObject category : StoreEndpoints.owned(call, SHOP_CATEGORIES)) {
            JSONObject out = new JSONObject(true);
            out.put("id", category.getString("id"));
            out.put("shop_id", category.getString("store_id"));
            out.put("parent_id", category.getString("parent_id"));
            out.put("name", category.getString("name"));
            out.put("status", category.getIntValue("status"));
            categories.add(out);
        }
        return Reply.ok(categories);
    }

    /**
     * The store's goods on the shelf that are not on a running or coming seckill: by keyword (q),
     * by shop category (category_id), sorted (1 sold, 2 newest, 3 price up, 4 price down).
     */
    static Reply seckillGoods(Call call) {
        String q = call.param("q");
        String categoryId = call.param("category_id");
        List<String> onSeckill = new ArrayList<>();
        for (JSONObject seckill : StoreEndpoints.owned(call, SECKILLS)) {
            if (status(seckill) != 2) onSeckill.add(seckill.getString("goods_id"));
        }
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject goods : StoreEndpoints.owned(call, GOODS)) {
            if (goods.getIntValue("status") != 1 || onSeckill.contains(goods.getString("id"))) continue;
            if (!StoreEndpoints.isEmpty(q) && !goods.getString("name").contains(q.trim())) continue;
            if (!StoreEndpoints.isEmpty(categoryId)) {
                JSONArray cids = goods.getJSONArray("shop_cids");
                if (cids == null || !cids.contains(categoryId)) continue;
            }
            JSONObject out = new JSONObject(true);
            out.put("id", goods.getString("id"));
            out.put("shop_id", goods.getString("store_id"));
            out.put("name", goods.getString("name"));
            out.put("pic_url", goods.getString("pic_url"));
            out.put("market_price", goods.getIntValue("market_price"));
            out.put("sales_price", goods.getIntValue("sales_price"));
            out.put("quantity", goods.getIntValue("quantity"));
            out.put("sold_quantity", goods.getIntValue("sold_quantity"));
            out.put("is_virtual", goods.getIntValue("is_virtual"));
            out.put("status", goods.getIntValue("status"));
            items.add(out);
        }
        switch (call.intParam("sort", 0)) {
            case 1:
                items.sort(Comparator.comparing((JSONObject g) -> g.getIntValue("sold_quantity")).reversed());
                break;
            case 2:
                items.sort(Comparator.comparing((JSONObject g) -> Integer.parseInt(g.getString("id"))).reversed());
                break;
            case 3:
                items.sort(Comparator.comparing((JSONObject g) -> g.getIntValue("sales_price")));
                break;
            case 4:
                items.sort(Comparator.comparing((JSONObject g) -> g.getIntValue("sales_price")).reversed());
                break;
            default:
                break;
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), StoreEndpoints.perPage(call)));
    }

    /**
     * SECKILL_SETTING_SAVE: a new seckill of one of the store's goods (no sec_id), or the changed
     * form of a seckill: a price below the goods' price, a stock within the goods' stock, a limit
     * per buyer within the stock, an end after the start.
     */
    static Reply saveSeckill(Call call) {
        JSONObject seckill = null;
        String secId = call.param("sec_id");
        if (!StoreEndpoints.isEmpty(secId)) {
            seckill = StoreEndpoints.ownedItem(call, SECKILLS, secId);
            if (seckill == null) return Reply.notFound();
        }
        JSONObject goods = StoreEndpoints.ownedItem(call, GOODS, call.param("goods_id"));
        if (goods == null) return Reply.fields("goods_id", "商品不存在");
        int price = call.intParam("price", 0);
        if (price <= 0) return Reply.fields("price", "请输入秒杀价");
        if (price >= goods.getIntValue("sales_price")) return Reply.fields("price", "秒杀价必须低于商品价格");
        int total = call.intParam("total", 0);
        if (total <= 0) return Reply.fields("total", "请输入秒杀库存");
        if (total > goods.getIntValue("quantity")) return Reply.fields("total", "秒杀库存不能超过商品库存");
        int limit = call.intParam("limit_num", 0);
        if (limit > total) return Reply.fields("limit_num", "每人限购数量不能大于秒杀库存");
        long start = GiftLotteryEndpoints.longParam(call, "start_time");
        long end = GiftLotteryEndpoints.longParam(call, "end_time");
        if (end <= start) return Reply.fields("end_time", "结束时间必须晚于开始时间");
        if (seckill == null) {
            seckill = new JSONObject(true);
            seckill.put("store_id", call.account.getString("store_id"));
            seckill.put("goods_id", goods.getString("id"));
            seckill.put("goods_name", goods.getString("name"));
            seckill.put("goods_thumb", goods.getString("pic_url"));
            seckill.put("sales_price", goods.getIntValue("sales_price"));
            seckill.put("goods_quantity", goods.getIntValue("quantity"));
            seckill.put("goods_sold_num", goods.getIntValue("sold_quantity"));
            seckill.put("sold_num", 0);
            seckill.put("status", 0);
            seckill = call.store.insert(SECKILLS, seckill);
            seckill.put("sec_id", seckill.getString("id"));
        }
        seckill.put("price", price);
        seckill.put("total", total);
        seckill.put("quantity", total);
        seckill.put("limit_num", limit);
        seckill.put("start_time", start);
        seckill.put("end_time", end);
        seckill.put("prefix", call.param("prefix"));
        if (seckill.getIntValue("status") != 2) seckill.put("status", 0);
        status(seckill);
        return Reply.ok("ok");
    }

    // ------------------------------------------------------------------ full reduction

    /** A page of the store's full reductions; status 1 running, 2 ended, none for all. */
    static Reply reductions(Call call) {
        int status = call.intParam("status", -1);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : StoreEndpoints.owned(call, REDUCTIONS)) {
            if (status != -1 && status(item) != status) continue;
            status(item);
            items.add(item);
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), StoreEndpoints.perPage(call)));
    }

    static Reply reduction(Call call, String id) {
        return campaign(call, REDUCTIONS, id);
    }
}
