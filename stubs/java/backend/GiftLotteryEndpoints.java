package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in shop backend (not the real service): the gift-lottery part's endpoints. Gifts
 * (freebies) of the store, the gifts a salesman may hand out, freebie codes and their
 * verification; lotteries with their eight prize slots, draws and winners; points (integral):
 * the store's totals, point records, conversions and prize exchanges; cash-back campaigns and
 * their customers; zalvifen (group buying) campaigns. Every item belongs to the store of the
 * signed-in account ("store_id"); times are seconds, money is cents.
 */
public final class GiftLotteryEndpoints {

    static final String GIFTS = "gl_gifts";
    static final String SALES_GIFTS = "gl_sales_gifts";
    static final String FREEBIES = "scan_freebies";
    static final String LOTTERIES = "gl_lotteries";
    static final String LOTTERY_USERS = "gl_lottery_users";
    static final String INTEGRAL = "gl_integral";
    static final String INTEGRAL_RECORDS = "gl_integral_records";
    static final String INTEGRAL_CODES = "gl_integral_codes";
    static final String PRIZE_RECORDS = "integral_prize_records";
    static final String CUSTOMERS = "scan_customers";
    static final String PRIZE_GIFTS = "scan_integral_gifts";
    static final String CASHBACKS = "gl_cashbacks";
    static final String CASHBACK_CUSTOMERS = "gl_cashback_customers";
    static final String ZALVIFENS = "gl_zalvifens";
    static final String GOODS = "goods";

    private GiftLotteryEndpoints() {
    }

    /**
     * Registered before the start part's goods collection ("/api/goods/{id}" would take these
     * paths): the goods pickers' shop categories, one goods with its skus, and whether a
     * cancelled gift's goods may be offered again; a goods list asked for by shop category alone.
     */
    public static void registerFirst(Backend b) {
        // the goods pickers (gift goods) ask by shop category only: "cid", empty for all; a
        // pick-up point's related goods by "cid" and status 1 (on sale)
        b.on("GET", "/api/goods/list", call -> call.params.containsKey("cid") && (call.param("status") == null || call.param("status").matches("\\d+"))
                && !call.params.containsKey("seller_cid") ? GoodsCouponEndpoints.goodsList(call)
                : ManagerAppEndpoints.answersGoodsList(call) ? ManagerAppEndpoints.goodsList(call) : null);
        b.on("GET", "/api/goods/category", GoodsCouponEndpoints::shopCategories);
        b.on("GET", "/api/goods/info/{id}", call -> goods(call));
        b.on("GET", "/api/goods/recreate-status/{id}", GiftLotteryEndpoints::recreateStatus);
    }

    public static void register(Backend b) {
        // gifts
        b.on("GET", "/api/gift", GiftLotteryEndpoints::gifts);
        b.on("GET", "/api/gift/list", GiftLotteryEndpoints::gifts);
        b.on("POST", "/api/gift", GiftLotteryEndpoints::addGift);
        b.on("PUT", "/api/gift/cancel/{id}", GiftLotteryEndpoints::cancelGift);
        b.on("DELETE", "/api/gift/{id}", GiftLotteryEndpoints::deleteGift);
        b.on("GET", "/api/gift/manager-list", GiftLotteryEndpoints::salesGifts);
        b.on("GET", "/api/salesman/gift-list", GiftLotteryEndpoints::salesGifts);
        b.on("POST", "/api/gift/manager-add", GiftLotteryEndpoints::salesGiftsAdd);
        b.on("POST", "/api/salesman/gift-remove", GiftLotteryEndpoints::salesGiftsRemove);
        b.on("POST", "/api/safe/code", GiftLotteryEndpoints::safeCode);
        b.on("GET", "/api/gift/{id}", call -> one(call, GIFTS));
        // freebie codes
        b.on("GET", "/api/code/detail", GiftLotteryEndpoints::codeDetail);
        b.on("POST", "/api/verify/code", GiftLotteryEndpoints::verifyCode);
        b.on("GET", "/api/customer/baby-count", GiftLotteryEndpoints::babyCount);
        // lotteries
        b.on("GET", "/api/lottery", GiftLotteryEndpoints::lotteries);
        b.on("POST", "/api/lottery/list", GiftLotteryEndpoints::lotteries);
        b.on("GET", "/api/lottery/detail", call -> one(call, LOTTERIES));
        b.on("GET", "/api/lottery/publish/{id}", call -> one(call, LOTTERIES));
        b.on("DELETE", "/api/lottery/{id}", GiftLotteryEndpoints::deleteLottery);
        b.on("POST", "/api/lottery/save", GiftLotteryEndpoints::saveLottery);
        b.on("POST", "/api/lottery/cancel", GiftLotteryEndpoints::cancelLottery);
        b.on("POST", "/api/lottery/cancel/{id}", GiftLotteryEndpoints::cancelLottery);
        b.on("POST", "/api/lottery/type-update", GiftLotteryEndpoints::updatePrize);
        b.on("GET", "/api/lottery/stat", GiftLotteryEndpoints::lotteryStat);
        b.on("GET", "/api/lottery/users", GiftLotteryEndpoints::lotteryUsers);
        b.on("GET", "/api/lottery/{id}", call -> one(call, LOTTERIES));
        // points
        b.on("GET", "/api/integral/info", GiftLotteryEndpoints::integralInfo);
        b.on("GET", "/api/integral/records", GiftLotteryEndpoints::integralRecords);
        b.on("GET", "/api/integral/record-list", GiftLotteryEndpoints::integralRecords);
        b.on("POST", "/api/check/mobile", GiftLotteryEndpoints::checkMobile);
        b.on("GET", "/api/integral/convert", GiftLotteryEndpoints::convert);
        b.on("POST", "/api/prize/barter", GiftLotteryEndpoints::barter);
        b.on("GET", "/api/prize/records-search", GiftLotteryEndpoints::prizeSearch);
        // cash back
        b.on("GET", "/api/cashback", GiftLotteryEndpoints::cashbacks);
        b.on("POST", "/api/cancel/cashback", GiftLotteryEndpoints::cancelCashback);
        b.on("GET", "/api/cashback/consume-customers", call -> cashbackCustomers(call, "consume"));
        b.on("GET", "/api/cashback/share-customers", call -> cashbackCustomers(call, "share"));
        b.on("GET", "/api/cash/back-statistics", GiftLotteryEndpoints::cashbackStatistics);
        b.on("GET", "/api/cash/back-buys", call -> cashbackCustomers(call, "consume"));
        b.on("GET", "/api/cash/back-top-buys-total", call -> cashbackCustomers(call, "share"));
        b.on("GET", "/api/cash/back-all-buys", call -> {
            JSONObject campaign = StoreEndpoints.ownedItem(call, CASHBACKS, call.param("id"));
            return campaign == null ? Reply.notFound() : Reply.ok(cashbackBuys(call, campaign));
        });
        b.on("GET", "/api/sku/list", call -> skus(call, CASHBACKS, call.id()));
        b.on("POST", "/api/edit/stock", call -> editStock(call, CASHBACKS, call.id()));
        // zalvifen
        b.on("GET", "/api/zalvifen/list", GiftLotteryEndpoints::zalvifens);
        b.on("GET", "/api/zalvifen/detail/{id}", call -> one(call, ZALVIFENS));
        b.on("GET", "/api/zalvifen/sku-list", call -> skus(call, ZALVIFENS, call.param("groupon_id")));
        b.on("PUT", "/api/zalvifen/stock-edit/{id}", call -> editStock(call, ZALVIFENS, call.id()));
        b.on("POST", "/api/zalvifen/stop", GiftLotteryEndpoints::stopZalvifen);
        b.on("POST", "/api/zalvifen/save", GiftLotteryEndpoints::saveZalvifen);
    }

    // ------------------------------------------------------------------ goods

    static Reply goods(Call call) {
        JSONObject goods = StoreEndpoints.ownedItem(call, GOODS, call.id());
        return goods == null ? Reply.notFound() : Reply.ok(goods);
    }

    /** A cancelled gift may be published again while its goods is on the shelf: {"status": 1}. */
    static Reply recreateStatus(Call call) {
        JSONObject goods = StoreEndpoints.ownedItem(call, GOODS, call.id());
        if (goods == null) return Reply.notFound();
        JSONObject status = new JSONObject(true);
        status.put("status", goods.getIntValue("status") == 1 ? 1 : 0);
        return Reply.ok(status);
    }

    // ------------------------------------------------------------------ gifts

    /** GIFT / GIFT_LIST: the store's gifts, is_cancel 0 (on offer) or 1 (cancelled), newest first. */
    static Reply gifts(Call call) {
        List<JSONObject> items = new ArrayList<>();
        String cancel = call.param("is_cancel");
        for (JSONObject gift : StoreEndpoints.owned(call, GIFTS)) {
            if (!StoreEndpoints.isEmpty(cancel) && !cancel.equals(String.valueOf(gift.getIntValue("is_cancel")))) continue;
            items.add(gift);
        }
        items.sort(Comparator.comparingLong((JSONObject g) -> g.getLongValue("created_at")).reversed());
        return page(call, items);
    }

    /** Publishes a gift of one of the store's goods (sku_id when the goods has skus). */
    static Reply addGift(Call call) {
        JSONObject goods = StoreEndpoints.ownedItem(call, GOODS, call.param("goods_id"));
        if (goods == null) return Reply.fields("goods_id", "请选择商品");
        int days = call.intParam("expire_day", 0);
        if (days <= 0 || days > 365) return Reply.fields("expire_day", "有效天数为1至365天");
        JSONObject gift = new JSONObject(true);
        gift.put("store_id", StoreEndpoints.storeId(call));
        gift.put("shop_id", StoreEndpoints.storeId(call));
        gift.put("goods_id", goods.getString("id"));
        gift.put("name", goods.getString("name"));
        gift.put("pic_url", goods.getString("pic_url"));
        gift.put("worth", Math.max(goods.getLongValue("market_price"), goods.getLongValue("sales_price")));
        gift.put("quantity", goods.getIntValue("quantity"));
        gift.put("expire_day", days);
        gift.put("is_cancel", 0);
        gift.put("taked_num", 0);
        gift.put("checked_num", 0);
        gift.put("created_at", StoreEndpoints.now());
        if (!StoreEndpoints.isEmpty(call.param("sku_id"))) gift.put("sku_id", call.param("sku_id"));
        gift.put("goods", goods);
        call.store.insert(GIFTS, gift);
        return Reply.ok(true);
    }

    static Reply cancelGift(Call call) {
        JSONObject gift = StoreEndpoints.ownedItem(call, GIFTS, call.id());
        if (gift == null) return Reply.notFound();
        if (gift.getIntValue("is_cancel") == 1) return Reply.fail(3001, "该礼品已取消");
        gift.put("is_cancel", 1);
        return Reply.ok(true);
    }

    /** Only a cancelled gift may be deleted. */
    static Reply deleteGift(Call call) {
        JSONObject gift = StoreEndpoints.ownedItem(call, GIFTS, call.id());
        if (gift == null) return Reply.notFound();
        if (gift.getIntValue("is_cancel") != 1) return Reply.fail(3002, "请先取消该礼品");
        call.store.remove(GIFTS, gift.getString("id"));
        return Reply.ok(true);
    }

    /**
     * GIFT_MANAGER_LIST / SALESMAN_GIFT_LIST: the gifts a salesman hands out (status 10), or
     * those he held that are no longer on offer (status -10).
     */
    static Reply salesGifts(Call call) {
        String salesId = call.param("sales_id");
        int status = call.intParam("status", 10);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject link : StoreEndpoints.owned(call, SALES_GIFTS)) {
            if (!String.valueOf(salesId).equals(link.getString("sales_id"))) continue;
            JSONObject gift = StoreEndpoints.ownedItem(call, GIFTS, link.getString("freebie_id"));
            if (gift == null) continue;
            boolean enabled = gift.getIntValue("is_cancel") == 0;
            if ((status == 10) == enabled) items.add(gift);
        }
        return page(call, items);
    }

    static Reply salesGiftsAdd(Call call) {
        String salesId = call.param("sales_id");
        List<String> ids = ids(call.param("freebie_ids"));
        if (StoreEndpoints.isEmpty(salesId) || ids.isEmpty()) return Reply.fields("freebie_ids", "请选择礼品");
        for (String id : ids) {
            if (StoreEndpoints.ownedItem(call, GIFTS, id) == null) return Reply.fields("freebie_ids", "礼品不存在");
        }
        for (String id : ids) {
            if (salesLink(call, salesId, id) != null) continue;
            JSONObject link = new JSONObject(true);
            link.put("store_id", StoreEndpoints.storeId(call));
            link.put("sales_id", salesId);
            link.put("freebie_id", id);
            call.store.insert(SALES_GIFTS, link);
        }
        return Reply.ok("ok");
    }

    static Reply salesGiftsRemove(Call call) {
        String salesId = call.param("sales_id");
        List<String> ids = ids(call.param("freebie_ids"));
        if (ids.isEmpty()) return Reply.fields("freebie_ids", "请选择礼品");
        int removed = 0;
        for (String id : ids) {
            JSONObject link = salesLink(call, salesId, id);
            if (link != null && call.store.remove(SALES_GIFTS, link.getString("id"))) removed++;
        }
        return removed == 0 ? Reply.fail(3003, "礼品不在该店员名下") : Reply.ok("ok");
    }

    static JSONObject salesLink(Call call, String salesId, String freebieId) {
        for (JSONObject link : StoreEndpoints.owned(call, SALES_GIFTS)) {
            if (String.valueOf(salesId).equals(link.getString("sales_id")) && freebieId.equals(link.getString("freebie_id"))) {
                return link;
            }
        }
        return null;
    }

    /** A one-use code for a shared value (the gift page reads it). */
    static Reply safeCode(Call call) {
        if (StoreEndpoints.isEmpty(call.param("value"))) return Reply.fields("value", "缺少分享内容");
        JSONObject code = new JSONObject(true);
        code.put("safe_code", Integer.toHexString((call.param("value") + StoreEndpoints.now()).hashCode()));
        return Reply.ok(code);
    }

    // ------------------------------------------------------------------ freebie codes

    /** CODE_DETAIL: the gift taken with the freebie code, whether verified or not. */
    static Reply codeDetail(Call call) {
        JSONObject gift = freebie(call);
        return gift == null ? Reply.notFound() : Reply.ok(gift);
    }

    /** VERIFY_CODE: verifies a freebie code once, by the signed-in account. */
    static Reply verifyCode(Call call) {
        if (!"freebie".equals(call.param("type"))) return Reply.fields("type", "不支持的核销类型");
        JSONObject gift = freebie(call);
        if (gift == null) return Reply.notFound();
        if (gift.getIntValue("is_check") == 1) return Reply.fail(2003, "该赠品已核销");
        long expire = gift.getLongValue("expire_time");
        if (expire > 0 && expire < StoreEndpoints.now()) return Reply.fail(2004, "该赠品已过期");
        gift.put("is_check", 1);
        gift.put("checked_at", StoreEndpoints.now());
        gift.put("operator_name", call.account.getString("name"));
        gift.put("operator_mobile", call.account.getString("mobile"));
        return Reply.ok("ok");
    }

    static JSONObject freebie(Call call) {
        String code = call.param("code");
        if (code == null) return null;
        for (JSONObject item : StoreEndpoints.owned(call, FREEBIES)) {
            if (code.equals(item.getString("code"))) return item;
        }
        return null;
    }

    /** How many babies the store's members (comma-joined user ids) have. */
    static Reply babyCount(Call call) {
        List<String> users = ids(call.param("user_ids"));
        int count = 0;
        for (JSONObject baby : StoreEndpoints.owned(call, StoreEndpoints.BABIES)) {
            if (users.contains(baby.getString("user_id"))) count++;
        }
        return Reply.ok(count);
    }

    // ------------------------------------------------------------------ lotteries

    /** Lotteries by status (1 not started, 2 running, 3 ended; none: all), newest first. */
    static Reply lotteries(Call call) {
        int status = call.intParam("status", 0);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject lottery : StoreEndpoints.owned(call, LOTTERIES)) {
            refreshStatus(lottery);
            if (status != 0 && lottery.getIntValue("status") != status) continue;
            JSONObject answer = withEmptySlots(lottery);
            // its players and winners counted from its draws, as its data tab (lotteryStat) counts them
            List<String> players = new ArrayList<>();
            int winners = 0;
            for (JSONObject user : usersOf(call, lottery.getString("id"))) {
                if (!players.contains(user.getString("user_id"))) players.add(user.getString("user_id"));
                if (!StoreEndpoints.isEmpty(user.getString("prize_name"))) winners++;
            }
            answer.put("draw_user_num", players.size());
            answer.put("luck_user_num", winners);
            items.add(answer);
        }
        items.sort(Comparator.comparingLong((JSONObject l) -> l.getLongValue("created_at")).reversed());
        return page(call, items);
    }

    /** The lottery as answered: its eight slots by position, a slot with no prize as object_type 0 (the screens read slot n at index n - 1). */
    static JSONObject withEmptySlots(JSONObject lottery) {
        JSONArray slots = new JSONArray();
        for (int position = 1; position <= 8; position++) {
            JSONObject slot = new JSONObject(true);
            slot.put("position", position);
            slot.put("object_type", 0);
            JSONArray prizes = lottery.getJSONArray("prizes");
            if (prizes != null) for (Object item : prizes) if (((JSONObject) item).getIntValue("position") == position) slot = (JSONObject) item;
            slots.add(slot);
        }
        JSONObject answer = new JSONObject(new java.util.LinkedHashMap<>(lottery));
        answer.put("prizes", slots);
        return answer;
    }

    /** A cancelled lottery stays ended; the others follow their times. */
    static void refreshStatus(JSONObject lottery) {
        if (lottery.getBooleanValue("cancelled")) {
            lottery.put("status", 3);
            return;
        }
        long now = StoreEndpoints.now();
        lottery.put("status", now < lottery.getLongValue("start_time") ? 1 : now < lottery.getLongValue("end_time") ? 2 : 3);
    }

    /**
     * LOTTERY_SAVE: name, start and end (seconds), free and limit draws, and the prize slots
     * (JSON of gift or coupon slots); the probabilities add up to more than 0 and at most 100.
     */
    static Reply saveLottery(Call call) {
        String name = call.param("name");
        if (StoreEndpoints.isEmpty(name)) return Reply.fields("name", "请输入活动名称");
        long start = longParam(call, "start_time");
        long end = longParam(call, "end_time");
        if (start <= 0 || end <= start) return Reply.fields("end_time", "结束时间必须晚于开始时间");
        int free = call.intParam("free_draw_num", 0);
        int limit = call.intParam("limit_draw_num", 0);
        if (limit <= 0 || limit < free) return Reply.fields("limit_draw_num", "最多抽奖次数不能小于免费抽奖次数");
        JSONArray prizes;
        try {
            prizes = JSON.parseArray(call.param("prize"));
        } catch (RuntimeException e) {
            prizes = null;
        }
        if (prizes == null || prizes.isEmpty()) return Reply.fields("prize", "至少设置一个奖项");
        float total = 0;
        for (Object item : prizes) {
            JSONObject prize = (JSONObject) item;
            int type = prize.getIntValue("object_type");
            if (type != 1 && type != 2) return Reply.fields("prize", "奖品类型不正确");
            if (type == 1 && StoreEndpoints.ownedItem(call, GIFTS, prize.getString("object_id")) == null) {
                return Reply.fields("prize", "礼品不存在");
            }
            total += prize.getFloatValue("probability");
        }
        if (total <= 0 || total > 100) return Reply.fields("prize", "中奖概率之和必须大于0且不超过100%");
        JSONObject lottery = new JSONObject(true);
        lottery.put("store_id", StoreEndpoints.storeId(call));
        lottery.put("name", name.trim());
        lottery.put("start_time", start);
        lottery.put("end_time", end);
        lottery.put("free_draw_num", free);
        lottery.put("limit_draw_num", limit);
        lottery.put("draw_user_num", 0);
        lottery.put("luck_user_num", 0);
        lottery.put("created_at", StoreEndpoints.now());
        lottery.put("probability_count", Math.round(total));
        lottery.put("prizes", prizes);
        refreshStatus(lottery);
        call.store.insert(LOTTERIES, lottery);
        // slot ids are unique across lotteries: "<lottery id>-<n>"
        int slot = 0;
        for (Object item : prizes) ((JSONObject) item).put("id", lottery.getString("id") + "-" + (++slot));
        return Reply.ok("ok");
    }

    static Reply cancelLottery(Call call) {
        JSONObject lottery = StoreEndpoints.ownedItem(call, LOTTERIES, call.id());
        if (lottery == null) return Reply.notFound();
        refreshStatus(lottery);
        if (lottery.getIntValue("status") == 3) return Reply.fail(3101, "活动已结束");
        lottery.put("cancelled", true);
        refreshStatus(lottery);
        return Reply.ok("ok");
    }

    /** Only an ended lottery may be deleted. */
    static Reply deleteLottery(Call call) {
        JSONObject lottery = StoreEndpoints.ownedItem(call, LOTTERIES, call.id());
        if (lottery == null) return Reply.notFound();
        refreshStatus(lottery);
        if (lottery.getIntValue("status") != 3) return Reply.fail(3102, "进行中的活动不能删除");
        call.store.remove(LOTTERIES, lottery.getString("id"));
        return Reply.ok("ok");
    }

    /**
     * LOTTERY_TYPE_UPDATE: a prize slot's probability and quantity; the lottery's probabilities
     * stay within 100.
     */
    static Reply updatePrize(Call call) {
        String slotId = call.param("id");
        for (JSONObject lottery : StoreEndpoints.owned(call, LOTTERIES)) {
            JSONArray prizes = lottery.getJSONArray("prizes");
            if (prizes == null) continue;
            for (Object item : prizes) {
                JSONObject prize = (JSONObject) item;
                if (!String.valueOf(slotId).equals(prize.getString("id"))) continue;
                float probability = floatParam(call, "probability", prize.getFloatValue("probability"));
                int quantity = call.intParam("quantity", prize.getIntValue("quantity"));
                if (probability <= 0) return Reply.fields("probability", "中奖概率必须大于0");
                if (quantity < 0) return Reply.fields("quantity", "奖品数量不正确");
                float others = 0;
                for (Object other : prizes) if (other != prize) others += ((JSONObject) other).getFloatValue("probability");
                if (others + probability > 100) return Reply.fields("probability", "中奖概率之和不能超过100%");
                prize.put("probability", probability);
                prize.put("quantity", quantity);
                lottery.put("probability_count", Math.round(others + probability));
                return Reply.ok("ok");
            }
        }
        return Reply.notFound();
    }

    /** Visitors, players and winners, with each prize's winner count. */
    static Reply lotteryStat(Call call) {
        JSONObject lottery = StoreEndpoints.ownedItem(call, LOTTERIES, call.id());
        if (lottery == null) return Reply.notFound();
        List<JSONObject> users = usersOf(call, lottery.getString("id"));
        List<String> players = new ArrayList<>();
        int winners = 0;
        for (JSONObject user : users) {
            if (!players.contains(user.getString("user_id"))) players.add(user.getString("user_id"));
            if (!StoreEndpoints.isEmpty(user.getString("prize_name"))) winners++;
        }
        JSONArray prizeStats = new JSONArray();
        JSONArray prizes = lottery.getJSONArray("prizes");
        if (prizes != null) {
            for (Object item : prizes) {
                JSONObject prize = (JSONObject) item;
                String name = prizeName(call, prize);
                int count = 0;
                for (JSONObject user : users) if (name.equals(user.getString("prize_name"))) count++;
                JSONObject stat = new JSONObject(true);
                stat.put("id", prize.getString("id"));
                stat.put("object_id", prize.getString("object_id"));
                stat.put("object_type", prize.getIntValue("object_type"));
                stat.put("prize_name", name);
                stat.put("luck_user_count", count);
                prizeStats.add(stat);
            }
        }
        JSONObject stat = new JSONObject(true);
        stat.put("uv", Math.max(lottery.getIntValue("uv"), players.size()));
        stat.put("draw_user_num", players.size());
        stat.put("luck_user_num", winners);
        stat.put("prize", prizeStats);
        return Reply.ok(stat);
    }

    static Reply lotteryUsers(Call call) {
        return page(call, usersOf(call, call.id()));
    }

    static List<JSONObject> usersOf(Call call, String lotteryId) {
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject user : StoreEndpoints.owned(call, LOTTERY_USERS)) {
            if (String.valueOf(lotteryId).equals(user.getString("lottery_id"))) users.add(user);
        }
        return users;
    }

    static String prizeName(Call call, JSONObject prize) {
        if (prize.getIntValue("object_type") == 1) {
            JSONObject gift = prize.getJSONObject("give_data");
            if (gift == null) gift = call.store.find(GIFTS, prize.getString("object_id"));
            return gift == null ? "" : String.valueOf(gift.getString("name"));
        }
        JSONObject coupon = prize.getJSONObject("coupon_data");
        return coupon == null ? "" : String.valueOf(coupon.getString("name"));
    }

    // ------------------------------------------------------------------ points

    static JSONObject integral(Call call) {
        for (JSONObject item : StoreEndpoints.owned(call, INTEGRAL)) return item;
        JSONObject item = new JSONObject(true);
        item.put("store_id", StoreEndpoints.storeId(call));
        item.put("user_point", "0");
        item.put("shop_point", "0");
        return call.store.insert(INTEGRAL, item);
    }

    static Reply integralInfo(Call call) {
        return Reply.ok(integral(call));
    }

    /** The store's point records, by year and month (1-12), or by the customer's mobile; newest first. */
    static Reply integralRecords(Call call) {
        int year = call.intParam("year", 0);
        int month = call.intParam("month", 0);
        String mobile = call.param("mobile");
        Calendar calendar = Calendar.getInstance();
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject record : StoreEndpoints.owned(call, INTEGRAL_RECORDS)) {
            calendar.setTimeInMillis(record.getLongValue("created_at") * 1000);
            if (year != 0 && calendar.get(Calendar.YEAR) != year) continue;
            if (month != 0 && calendar.get(Calendar.MONTH) + 1 != month) continue;
            if (!StoreEndpoints.isEmpty(mobile) && !record.getString("mobile").contains(mobile.trim())) continue;
            items.add(record);
        }
        items.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("created_at")).reversed());
        return page(call, items);
    }

    /** Whether a customer with this mobile exists. */
    static Reply checkMobile(Call call) {
        return Reply.ok(call.store.findBy(CUSTOMERS, "mobile", call.param("mobile")) != null);
    }

    /**
     * INTEGRAL_CONVERT: the points of a scanned goods code (its url) go to the customer of the
     * mobile, once; the store's totals and records follow.
     */
    static Reply convert(Call call) {
        String mobile = call.param("mobile");
        if (StoreEndpoints.isEmpty(mobile) || !mobile.matches("1\\d{10}")) return Reply.fields("mobile", "手机号格式不正确");
        JSONObject code = null;
        for (JSONObject item : StoreEndpoints.owned(call, INTEGRAL_CODES)) {
            if (String.valueOf(call.param("url")).equals(item.getString("url"))) code = item;
        }
        if (code == null) return Reply.notFound();
        if (code.getBooleanValue("is_received")) return Reply.fail(3201, "该积分已领取");
        JSONObject customer = call.store.findBy(CUSTOMERS, "mobile", mobile);
        if (customer == null) {
            customer = new JSONObject(true);
            customer.put("nick_name", mobile);
            customer.put("mobile", mobile);
            customer.put("points", 0);
            call.store.insert(CUSTOMERS, customer);
        }
        int points = code.getIntValue("point");
        customer.put("points", customer.getIntValue("points") + points);
        code.put("is_received", true);
        JSONObject total = integral(call);
        total.put("user_point", String.valueOf(parse(total.getString("user_point")) + points));
        total.put("shop_point", String.valueOf(parse(total.getString("shop_point")) + points));
        JSONObject record = new JSONObject(true);
        record.put("store_id", StoreEndpoints.storeId(call));
        record.put("mobile", mobile);
        record.put("item_name", code.getString("item_name"));
        record.put("user_point", points);
        record.put("shop_point", points);
        record.put("created_at", StoreEndpoints.now());
        call.store.insert(INTEGRAL_RECORDS, record);
        return Reply.ok("ok");
    }

    /** PRIZE_BARTER: the customer exchanges points for the store's prize gift. */
    static Reply barter(Call call) {
        JSONObject customer = call.store.find(CUSTOMERS, call.param("user_id"));
        JSONObject gift = call.store.find(PRIZE_GIFTS, call.param("gift_id"));
        if (customer == null || gift == null || !Resources.ownedBy(gift, call.account)) return Reply.notFound();
        if (gift.getIntValue("stock") <= 0) return Reply.fail(2007, "该礼品已兑完");
        int points = customer.getIntValue("points");
        int cost = gift.getIntValue("points");
        if (points < cost) return Reply.fail(2008, "积分不足，当前积分" + points + "，需要" + cost);
        customer.put("points", points - cost);
        gift.put("stock", gift.getIntValue("stock") - 1);
        JSONObject record = new JSONObject(true);
        record.put("store_id", StoreEndpoints.storeId(call));
        record.put("status", 30);
        record.put("gift_name", gift.getString("name"));
        record.put("gift_pic", gift.getString("pic"));
        record.put("mobile", customer.getString("mobile"));
        record.put("nick_name", customer.getString("nick_name"));
        record.put("consume_point", cost);
        record.put("created_at", StoreEndpoints.now());
        call.store.insert(PRIZE_RECORDS, record);
        return Reply.ok("ok");
    }

    /** The store's prize exchanges of the mobile (or the gift name). */
    static Reply prizeSearch(Call call) {
        String key = call.param("mobile");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject record : StoreEndpoints.owned(call, PRIZE_RECORDS)) {
            if (StoreEndpoints.isEmpty(key) || String.valueOf(record.getString("mobile")).contains(key.trim())
                    || String.valueOf(record.getString("gift_name")).contains(key.trim())) {
                items.add(record);
            }
        }
        return page(call, items);
    }

    // ------------------------------------------------------------------ cash back

    /** CASHBACK_URL: the list by status (0 not started, 1 running, 2 ended), or one by id. */
    static Reply cashbacks(Call call) {
        if (!StoreEndpoints.isEmpty(call.param("id"))) return one(call, CASHBACKS);
        String status = call.param("status");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : StoreEndpoints.owned(call, CASHBACKS)) {
            if (!StoreEndpoints.isEmpty(status) && !status.equals(String.valueOf(item.getIntValue("status")))) continue;
            items.add(item);
        }
        return page(call, items);
    }

    /** Ends a running (or not yet started) cash-back campaign. */
    static Reply cancelCashback(Call call) {
        JSONObject item = StoreEndpoints.ownedItem(call, CASHBACKS, call.id());
        if (item == null) return Reply.notFound();
        if (item.getIntValue("status") == 2) return Reply.fail(3301, "活动已结束");
        item.put("status", 2);
        item.put("end_time", StoreEndpoints.now());
        return Reply.ok("ok");
    }

    /**
     * The customers who bought (consume) or shared (share) in the campaign "id", filtered by
     * mobile or nick name, sorted by the sort_field (num or created_at, largest first).
     */
    static Reply cashbackCustomers(Call call, String kind) {
        String id = call.param("id");
        String mobile = call.param("mobile");
        String nick = call.param("nick_name");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject customer : StoreEndpoints.owned(call, CASHBACK_CUSTOMERS)) {
            if (!kind.equals(customer.getString("kind"))) continue;
            if (!StoreEndpoints.isEmpty(id) && !id.equals(customer.getString("tuan_id"))) continue;
            if (!StoreEndpoints.isEmpty(mobile) && !String.valueOf(customer.getString("mobile")).contains(mobile)) continue;
            if (!StoreEndpoints.isEmpty(nick) && !String.valueOf(customer.getString("nick_name")).contains(nick)) continue;
            items.add(customer);
        }
        String sort = "num".equals(call.param("sort_field")) ? "num" : "created_at";
        items.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue(sort)).reversed());
        return page(call, items);
    }

    /**
     * CASH_BACK_STATISTICS: the campaign's figures: what its buyers paid and the pieces they
     * bought, its sold pieces and visitors, buyers per 100 visitors and pieces per buyer.
     */
    static Reply cashbackStatistics(Call call) {
        JSONObject campaign = StoreEndpoints.ownedItem(call, CASHBACKS, call.param("id"));
        if (campaign == null) return Reply.notFound();
        List<JSONObject> buys = cashbackBuys(call, campaign);
        long payment = 0;
        int pieces = 0;
        for (JSONObject buy : buys) {
            payment += buy.getLongValue("price");
            pieces += buy.getIntValue("num");
        }
        int views = campaign.getIntValue("view_count");
        JSONObject stats = new JSONObject(true);
        stats.put("payment", payment);
        stats.put("sold_count", campaign.getIntValue("sold_num"));
        stats.put("paid_count", pieces);
        stats.put("view_count", views);
        stats.put("conversion_rate", views == 0 ? 0 : buys.size() * 100 / views);
        stats.put("avg_sold_count", buys.isEmpty() ? 0 : pieces / buys.size());
        return Reply.ok(stats);
    }

    /** The campaign's buys (consume), oldest first, each with its day and what it paid (its pieces at the campaign price). */
    static List<JSONObject> cashbackBuys(Call call, JSONObject campaign) {
        List<JSONObject> buys = new ArrayList<>();
        for (JSONObject customer : StoreEndpoints.owned(call, CASHBACK_CUSTOMERS)) {
            if (!"consume".equals(customer.getString("kind")) || !campaign.getString("id").equals(customer.getString("tuan_id"))) continue;
            JSONObject buy = (JSONObject) customer.clone();
            buy.put("price", buy.getIntValue("num") * campaign.getLongValue("price"));
            buy.put("date", CourseFundEndpoints.day(buy.getLongValue("created_at")));
            buys.add(buy);
        }
        buys.sort(Comparator.comparingLong((JSONObject b) -> b.getLongValue("created_at")));
        return buys;
    }

    // ------------------------------------------------------------------ zalvifen

    /** The store's group buys: filter underway (status 1) or finished (status 2), else all. */
    static Reply zalvifens(Call call) {
        String filter = call.param("filter");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : StoreEndpoints.owned(call, ZALVIFENS)) {
            int status = item.getIntValue("status");
            if ("underway".equals(filter) && status != 1) continue;
            if ("finished".equals(filter) && status != 2) continue;
            items.add(groupFigures(call, item));
        }
        int perPage = StoreEndpoints.perPage(call);
        JSONObject page = Resources.page(items, call.intParam("page", 1), perPage);
        JSONObject wrapper = new JSONObject(true);
        wrapper.put("data", page.get("items"));
        wrapper.put("page", page.get("page"));
        JSONObject limits = new JSONObject(true);
        int running = 0;
        for (JSONObject item : items) if (item.getIntValue("status") == 1) running++;
        limits.put("max_created_times", 10);
        limits.put("current_enable_create_times", Math.max(0, 10 - running));
        wrapper.put("limits", limits);
        return Reply.ok(wrapper);
    }

    /**
     * A group buy as its list shows it: when the stand-in holds its groups (ad_pin_parts), its
     * groups done (2) and going (1), and the pieces and money of the done ones are counted from
     * them (a member one piece, as their participants list); one without groups keeps its own.
     */
    static JSONObject groupFigures(Call call, JSONObject item) {
        int done = 0, going = 0, pieces = 0;
        long money = 0;
        boolean held = false;
        for (JSONObject part : StoreEndpoints.owned(call, ActivityDataEndpoints.PIN_PARTS)) {
            if (!item.getString("id").equals(part.getString("activity_id"))) continue;
            held = true;
            if (part.getIntValue("status") == 1) going++;
            if (part.getIntValue("status") != 2) continue;
            done++;
            pieces += 1 + (part.getJSONArray("members") == null ? 0 : part.getJSONArray("members").size());
            money += part.getLongValue("sold_money");
        }
        if (!held) return item;
        JSONObject out = StoreEndpoints.copy(item);
        out.put("successed_cnt", done);
        out.put("in_progress_cnt", going);
        out.put("sold_num", pieces);
        out.put("sold_count", pieces);
        out.put("sold_payment", money);
        return out;
    }

    static Reply stopZalvifen(Call call) {
        JSONObject item = StoreEndpoints.ownedItem(call, ZALVIFENS, call.param("groupon_id"));
        if (item == null) return Reply.notFound();
        if (item.getIntValue("status") == 2) return Reply.fail(3401, "活动已结束");
        item.put("status", 2);
        item.put("end_time", StoreEndpoints.now());
        return Reply.ok("ok");
    }

    /**
     * ZALVIFEN_SAVE: a group buy of one of the store's goods: members per group (2 or more), a
     * delivery, a price below the goods' (single) or a price per sku (skus JSON), and an activity
     * stock within the goods' stock.
     */
    static Reply saveZalvifen(Call call) {
        JSONObject goods = StoreEndpoints.ownedItem(call, GOODS, call.param("goods_id"));
        if (goods == null) return Reply.fields("goods_id", "商品不存在");
        int userNum = call.intParam("user_num", 0);
        if (userNum < 2) return Reply.fields("user_num", "成团人数至少2人");
        if (StoreEndpoints.isEmpty(call.param("delivery"))) return Reply.fields("delivery", "请选择配送方式");
        int total = call.intParam("total", 0);
        if (total <= 0) return Reply.fields("total", "请输入活动库存");
        if (total > goods.getIntValue("quantity")) return Reply.fields("total", "活动库存不能超过商品库存");
        int limit = call.intParam("limit_num", 0);
        if (limit > total) return Reply.fields("limit_num", "活动库存不能小于每人限购数量");
        JSONArray skus = null;
        if (!StoreEndpoints.isEmpty(call.param("skus"))) {
            try {
                skus = JSON.parseArray(call.param("skus"));
            } catch (RuntimeException e) {
                return Reply.fields("skus", "规格不正确");
            }
        }
        long price = longParam(call, "price");
        if ((skus == null || skus.isEmpty()) && (price <= 0 || price > goods.getLongValue("sales_price"))) {
            return Reply.fields("price", "拼团价不能高于商品价格");
        }
        JSONObject item = new JSONObject(true);
        item.put("store_id", StoreEndpoints.storeId(call));
        item.put("goods_id", goods.getString("id"));
        item.put("goods_name", goods.getString("name"));
        item.put("goods_thumb", goods.getString("pic_url"));
        item.put("sales_price", goods.getLongValue("sales_price"));
        item.put("price", price);
        item.put("total", total);
        item.put("quantity", total);
        item.put("sold_num", 0);
        item.put("user_num", userNum);
        item.put("limit_num", limit);
        item.put("delivery", call.param("delivery"));
        item.put("use_sanbox", call.intParam("use_sanbox", 0));
        item.put("status", 1);
        item.put("start_time", StoreEndpoints.now());
        item.put("end_time", StoreEndpoints.now() + 7 * 24 * 3600);
        if (skus != null) item.put("skus", skus);
        call.store.insert(ZALVIFENS, item);
        item.put("groupon_id", item.getString("id"));
        return Reply.ok("ok");
    }

    // ------------------------------------------------------------------ stock of a campaign

    static Reply skus(Call call, String collection, String id) {
        JSONObject item = StoreEndpoints.ownedItem(call, collection, id);
        if (item == null) return Reply.notFound();
        JSONArray skus = item.getJSONArray("skus");
        return Reply.ok(skus == null ? new JSONArray() : skus);
    }

    /** The campaign's stock (quantity), or one sku's when sku_id is sent, changes to a number not below what is sold. */
    static Reply editStock(Call call, String collection, String id) {
        JSONObject item = StoreEndpoints.ownedItem(call, collection, id);
        if (item == null) return Reply.notFound();
        int quantity = call.intParam("quantity", -1);
        if (quantity < 0) return Reply.fields("quantity", "请输入库存");
        if (quantity < item.getIntValue("sold_num")) return Reply.fields("quantity", "库存不能小于已售数量");
        String skuId = call.param("sku_id");
        if (!StoreEndpoints.isEmpty(skuId)) {
            // one sku of the campaign (the stock edit screen of a campaign with skus)
            JSONArray skus = item.getJSONArray("skus");
            for (int i = 0; skus != null && i < skus.size(); i++) {
                JSONObject sku = skus.getJSONObject(i);
                if (skuId.equals(sku.getString("sku_id")) || skuId.equals(sku.getString("id"))) {
                    sku.put("quantity", quantity);
                    return Reply.ok("ok");
                }
            }
            return Reply.notFound();
        }
        item.put("quantity", quantity);
        item.put("total", quantity);
        return Reply.ok("ok");
    }

    // ------------------------------------------------------------------ helpers

    static Reply one(Call call, String collection) {
        JSONObject item = StoreEndpoints.ownedItem(call, collection, call.id());
        if (item == null) return Reply.notFound();
        if (LOTTERIES.equals(collection)) refreshStatus(item);
        return Reply.ok(LOTTERIES.equals(collection) ? withEmptySlots(item) : item);
    }

    static Reply page(Call call, List<JSONObject> items) {
        return Reply.ok(Resources.page(items, call.intParam("page", 1), StoreEndpoints.perPage(call)));
    }

    static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        if (joined == null) return ids;
        for (String id : Arrays.asList(joined.split(","))) if (!id.trim().isEmpty()) ids.add(id.trim());
        return ids;
    }

    static long longParam(Call call, String key) {
        try {
            return Long.parseLong(String.valueOf(call.param(key)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static float floatParam(Call call, String key, float defaultValue) {
        try {
            return Float.parseFloat(String.valueOf(call.param(key)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    static int parse(String value) {
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
