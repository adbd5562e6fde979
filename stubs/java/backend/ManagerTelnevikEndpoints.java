package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in shop backend (not the real service): the manager-telnevik part's endpoints (the main
 * app's telnevik screens). The distribution market (platform goods by category) that the store
 * joins goods from, its distribution goods by status with their profit, the distribution income;
 * the store's fund summary, income and withdrawing; proxy goods and proxy orders; the shop's
 * categories and goods on the main app's paths; the order and refund lists as this copy asks for
 * them, refund approval, delivery and coupon verifying. Everything is scoped to the signed-in
 * store; times are seconds, amounts fen. In the seed files a small number in a time field is days
 * from now (e.g. -1.5).
 *
 * One store, one set of data: the fund, its records, bank cards and withdrawals are the manager-app
 * part's ("store_funds", "store_fund_records", "store_bank_cards", "store_withdraws"); the shop's
 * categories and goods the goods-coupon part's ("gc_shop_categories", "goods"); orders, refunds
 * and logistics companies the transaction part's. A path another part serves keeps its handler
 * (register runs after theirs), except where registerFirst answers this copy's own parameters.
 */
public final class ManagerTelnevikEndpoints {

    static final String MARKET_CATEGORIES = "mt_distribution_categories";
    static final String MARKET_GOODS = "mt_market_goods";
    static final String DISTRIBUTION = "mt_distribution_goods";
    static final String DISTRIBUTION_ORDERS = "mt_distribution_orders";
    /** The fund, its records, bank cards and withdrawals are the manager-app part's (one account per store). */
    static final String INCOME = ManagerAppEndpoints.FUND_RECORDS;
    static final String WITHDRAWALS = ManagerAppEndpoints.WITHDRAWS;
    static final String BANK_CARDS = ManagerAppEndpoints.BANK_CARDS;
    static final String PROXY_ORDERS = "mt_proxy_orders";
    static final String CATEGORIES = "gc_shop_categories";
    static final String GOODS = "goods";
    static final String ORDERS = "orders";
    static final String REFUNDS = "refunds";
    static final String LOGISTICS = "logistics_companies";

    /** Distribution status: on sale, off sale, in review. */
    static final int ON_SALE = 1;
    static final int OFF_SALE = 2;
    static final int IN_REVIEW = 4;

    private static final String[] TIME_KEYS = {"created_at", "order_time", "pay_time", "remit_time", "end_time"};

    private ManagerTelnevikEndpoints() {
    }

    /**
     * Registered before every other part: where this copy's callers send a parameter of their
     * own, these paths answer them here, and hand every other caller to the part that serves the
     * path (goods-coupon, transaction). The goods list and the order list with q (a name, or the
     * order search's keyword with search_type), the order list with type (1 material, 2 virtual),
     * the refund list with q, and coupon verifying by coupon_code (a virtual order's code).
     */
    public static void registerFirst(Backend b) {
        b.on("GET", "/api/goods/list/{id}", call -> isEmpty(call.param("q"))
                ? GoodsCouponEndpoints.goodsList(call) : goodsList(call));
        b.on("GET", "/api/order/list", call -> call.param("goods_type") != null ? ManagerAppEndpoints.orderList(call)
                : call.param("type") == null ? TransactionEndpoints.orders(call) : orderList(call));
        b.on("GET", "/api/refund/list", call -> call.param("q") == null
                ? TransactionEndpoints.refunds(call) : refundList(call));
        b.on("POST", "/api/coupon/verify", call -> call.param("coupon_code") == null
                ? GoodsCouponEndpoints.verify(call) : verifyCoupon(call));
    }

    public static void register(Backend b) {
        resolveSeedTimes(b.store());
        // distribution
        b.on("GET", "/api/distribution/category/{id}", ManagerTelnevikEndpoints::marketCategories);
        b.on("GET", "/api/market/goods-list", ManagerTelnevikEndpoints::marketGoods);
        b.on("POST", "/api/distribution/goods-add", ManagerTelnevikEndpoints::joinDistribution);
        b.on("POST", "/api/distribution/goods-online", call -> setDistributionStatus(call, ON_SALE));
        b.on("POST", "/api/distribution/goods-offline", call -> setDistributionStatus(call, OFF_SALE));
        b.on("POST", "/api/distribution/goods-remove", ManagerTelnevikEndpoints::leaveDistribution);
        b.on("GET", "/api/distribution/sku-list", ManagerTelnevikEndpoints::skuList);
        b.on("POST", "/api/distribution/profit-save", ManagerTelnevikEndpoints::saveProfit);
        b.on("GET", "/api/distribution/income", ManagerTelnevikEndpoints::distributionIncome);
        // fund
        b.on("GET", "/api/fund/info", ManagerTelnevikEndpoints::fundInfo);
        b.on("GET", "/api/income/list", ManagerTelnevikEndpoints::incomeList);
        // WITHDRAW_RECORDS and BANK_CARD_LIST are answered by ManagerAppEndpoints.
        b.on("POST", "/api/withdraw/apply", ManagerTelnevikEndpoints::applyWithdraw);
        // proxy goods and their orders
        b.on("GET", "/api/proxy/goods", ManagerTelnevikEndpoints::proxyGoods);
        b.on("GET", "/api/proxy/orders", ManagerTelnevikEndpoints::proxyOrders);
        // the shop's categories (the main app's paths)
        b.on("GET", "/api/goods/category-list/{id}", call -> Reply.ok(categoryTree(call)));
        b.on("POST", "/api/category", call -> addCategory(call, null));
        b.on("POST", "/api/goods/category-add", call -> addCategory(call, call.param("parent_id")));
        b.on("PUT", "/api/goods/category-update/{id}", ManagerTelnevikEndpoints::editCategory);
        // the shop's goods (the main app's paths)
        b.on("GET", "/api/goods/search/{id}", ManagerTelnevikEndpoints::goodsList);
        b.on("POST", "/api/put/on-shelf", call -> setGoods(call, "status", 1));
        b.on("POST", "/api/put/off-shelf", call -> setGoods(call, "status", 2));
        b.on("POST", "/api/recommend", call -> setGoods(call, "is_recommend", 1));
        b.on("POST", "/api/unrecommend", call -> setGoods(call, "is_recommend", 0));
        b.on("POST", "/api/delete/goods", ManagerTelnevikEndpoints::deleteGoods);
        // orders, refunds, delivery (the lists, details, close and delete are TransactionEndpoints')
        b.on("PUT", "/api/refund/approval/{id}", ManagerTelnevikEndpoints::approveRefund);
        b.on("POST", "/api/refuse/refund", ManagerTelnevikEndpoints::refuseRefund);
        b.on("PUT", "/api/delivery", ManagerTelnevikEndpoints::deliver);
        b.on("GET", "/api/logistics/company", call -> Reply.ok(call.store.all(LOGISTICS)));
    }

    // ------------------------------------------------------------------ helpers

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static void resolveSeedTimes(Store store) {
        long now = now();
        for (String collection : new String[]{DISTRIBUTION_ORDERS, PROXY_ORDERS}) {
            for (JSONObject item : store.all(collection)) {
                for (String key : TIME_KEYS) {
                    Object value = item.get(key);
                    if (value instanceof Number && ((Number) value).doubleValue() != 0
                            && Math.abs(((Number) value).doubleValue()) < 100000) {
                        item.put(key, ManagerAppEndpoints.today(now + Math.round(((Number) value).doubleValue() * 86400), ((Number) value).doubleValue()));
                    }
                }
            }
        }
    }

    static String storeOf(Call call) {
        return call.account.getString("store_id");
    }

    static List<JSONObject> owned(Call call, String collection) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : call.store.all(collection)) {
            if (storeOf(call).equals(item.getString("store_id"))) items.add(item);
        }
        return items;
    }

    static JSONObject ownedOne(Call call, String collection, String id) {
        JSONObject item = id == null ? null : call.store.find(collection, id);
        return item != null && storeOf(call).equals(item.getString("store_id")) ? item : null;
    }

    static int perPage(Call call) {
        int perPage = call.intParam("per_page", 0);
        return perPage > 0 ? perPage : call.intParam("per-page", 20);
    }

    static JSONObject pageOf(Call call, List<JSONObject> items) {
        return Resources.page(items, call.intParam("page", 1), perPage(call));
    }

    static Reply page(Call call, List<JSONObject> items) {
        return Reply.ok(pageOf(call, items));
    }

    static List<JSONObject> sortedByTime(List<JSONObject> items) {
        items.sort((a, b) -> Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        return items;
    }

    static long longParam(Call call, String key, long defaultValue) {
        try {
            return isEmpty(call.param(key)) ? defaultValue : Long.parseLong(call.param(key).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        if (joined != null) {
            for (String id : joined.split(",")) {
                if (!id.trim().isEmpty()) ids.add(id.trim());
            }
        }
        return ids;
    }

    static JSONObject copy(JSONObject item) {
        return JSON.parseObject(item.toJSONString());
    }

    // ------------------------------------------------------------------ distribution

    /** The platform's distribution categories, each with its sub categories under "children". */
    static Reply marketCategories(Call call) {
        return Reply.ok(call.store.all(MARKET_CATEGORIES));
    }

    static JSONObject distributionEntry(Call call, String goodsId) {
        for (JSONObject entry : owned(call, DISTRIBUTION)) {
            if (goodsId.equals(entry.getString("goods_id"))) return entry;
        }
        return null;
    }

    /** A market goods as the store distributes it: its id stays the market goods id. */
    static JSONObject distributedGoods(Call call, JSONObject entry) {
        JSONObject goods = call.store.find(MARKET_GOODS, entry.getString("goods_id"));
        JSONObject item = goods == null ? new JSONObject(true) : copy(goods);
        item.put("id", entry.getString("goods_id"));
        item.put("status", entry.getIntValue("status"));
        item.put("fx_profit", entry.getLongValue("fx_profit"));
        item.put("sort_order", entry.getString("sort_order"));
        item.put("sales_price", item.getLongValue("purchase_price") + entry.getLongValue("fx_profit"));
        return item;
    }

    static int statusOf(String status) {
        if ("wait".equals(status)) return IN_REVIEW;
        if ("instock".equals(status)) return OFF_SALE;
        return ON_SALE;
    }

    /**
     * MARKET_GOODS_LIST: type 1 the market's goods (cat_id, sub_cat_id, q, sort: "" by id,
     * "-fx_profit", "-sales_price" high first, "sales_price" low first), with fx_goods_num the
     * number of the store's distribution goods; type 2 the store's distribution goods of one
     * status (onsale, wait, instock).
     */
    static Reply marketGoods(Call call) {
        List<JSONObject> items = new ArrayList<>();
        if (call.intParam("type", 1) == 2) {
            int status = statusOf(call.param("status"));
            for (JSONObject entry : owned(call, DISTRIBUTION)) {
                if (entry.getIntValue("status") == status) items.add(distributedGoods(call, entry));
            }
        } else {
            String cat = call.param("cat_id");
            String sub = call.param("sub_cat_id");
            String q = call.param("q");
            for (JSONObject goods : call.store.all(MARKET_GOODS)) {
                if (!isEmpty(cat) && !cat.equals(goods.getString("cat_id"))) continue;
                if (!isEmpty(sub) && !sub.equals(goods.getString("sub_cat_id"))) continue;
                if (!isEmpty(q) && !goods.getString("name").contains(q.trim())) continue;
                items.add(copy(goods));
            }
            String sort = call.param("sort");
            if ("-fx_profit".equals(sort)) {
                items.sort((a, b) -> Long.compare(b.getLongValue("fx_profit"), a.getLongValue("fx_profit")));
            } else if ("-sales_price".equals(sort)) {
                items.sort((a, b) -> Long.compare(b.getLongValue("sales_price"), a.getLongValue("sales_price")));
            } else if ("sales_price".equals(sort)) {
                items.sort(Comparator.comparingLong(a -> a.getLongValue("sales_price")));
            }
        }
        JSONObject result = pageOf(call, items);
        result.put("fx_goods_num", owned(call, DISTRIBUTION).size());
        return Reply.ok(result);
    }

    /** DISTRIBUTION_GOODS_ADD: the market goods (goods_id, comma joined) go on sale in the store. */
    static Reply joinDistribution(Call call) {
        List<String> ids = ids(call.param("goods_id"));
        if (ids.isEmpty()) return Reply.fields("goods_id", "请选择商品");
        for (String id : ids) {
            if (call.store.find(MARKET_GOODS, id) == null) return Reply.notFound();
        }
        int added = 0;
        for (String id : ids) {
            if (distributionEntry(call, id) != null) continue;
            JSONObject goods = call.store.find(MARKET_GOODS, id);
            JSONObject entry = new JSONObject(true);
            entry.put("store_id", storeOf(call));
            entry.put("goods_id", id);
            entry.put("status", ON_SALE);
            entry.put("fx_profit", goods.getLongValue("fx_profit"));
            entry.put("sort_order", "0");
            entry.put("cat", new JSONArray());
            call.store.insert(DISTRIBUTION, entry);
            added++;
        }
        if (added == 0) return Reply.fail(2001, "所选商品已在分销中");
        return Reply.ok(null);
    }

    static Reply setDistributionStatus(Call call, int status) {
        List<String> ids = ids(call.param("goods_id"));
        if (ids.isEmpty()) return Reply.fields("goods_id", "请选择商品");
        List<JSONObject> entries = new ArrayList<>();
        for (String id : ids) {
            JSONObject entry = distributionEntry(call, id);
            if (entry == null) return Reply.notFound();
            if (entry.getIntValue("status") == IN_REVIEW) return Reply.fail(2002, "审核中的商品不能上下架");
            entries.add(entry);
        }
        for (JSONObject entry : entries) entry.put("status", status);
        return Reply.ok(null);
    }

    static Reply leaveDistribution(Call call) {
        List<String> ids = ids(call.param("goods_id"));
        if (ids.isEmpty()) return Reply.fields("goods_id", "请选择商品");
        List<JSONObject> entries = new ArrayList<>();
        for (String id : ids) {
            JSONObject entry = distributionEntry(call, id);
            if (entry == null) return Reply.notFound();
            entries.add(entry);
        }
        for (JSONObject entry : entries) call.store.remove(DISTRIBUTION, entry.getString("id"));
        return Reply.ok(null);
    }

    /** DISTRIBUTION_SKU_LIST: {"cat": the store's categories of the goods, "skus": its SKUs or null}. */
    static Reply skuList(Call call) {
        String goodsId = call.param("goods_id");
        JSONObject goods = goodsId == null ? null : call.store.find(MARKET_GOODS, goodsId);
        if (goods == null) return Reply.notFound();
        JSONObject entry = distributionEntry(call, goodsId);
        JSONArray cats = new JSONArray();
        if (entry != null && entry.getJSONArray("cat") != null) {
            for (Object id : entry.getJSONArray("cat")) {
                JSONObject category = ownedOne(call, CATEGORIES, String.valueOf(id));
                if (category != null) cats.add(category);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("cat", cats);
        JSONArray skus = goods.getJSONArray("skus");
        if (skus != null && entry != null && entry.getJSONObject("sku_profits") != null) {
            skus = (JSONArray) skus.clone();
            for (int i = 0; i < skus.size(); i++) {
                JSONObject sku = (JSONObject) skus.getJSONObject(i).clone();
                Long profit = entry.getJSONObject("sku_profits").getLong(sku.getString("sku_id"));
                if (profit != null) sku.put("fx_profit", profit);
                skus.set(i, sku);
            }
        }
        data.put("skus", skus);
        return Reply.ok(data);
    }

    /**
     * DISTRIBUTION_PROFIT_SAVE: the goods' categories (cat), sort order and profit: per SKU (skus,
     * a JSON list of sku_id / sku_profit) or for the goods (fx_profit). A profit below 0 is refused.
     */
    static Reply saveProfit(Call call) {
        JSONObject entry = distributionEntry(call, String.valueOf(call.param("item_id")));
        if (entry == null) return Reply.notFound();
        List<String> cats = ids(call.param("cat"));
        if (cats.isEmpty()) return Reply.fields("cat", "请选择商品分类");
        for (String id : cats) {
            if (ownedOne(call, CATEGORIES, id) == null) return Reply.fields("cat", "分类不存在");
        }
        if (!isEmpty(call.param("skus"))) {
            JSONObject profits = new JSONObject(true);
            for (Object item : JSON.parseArray(call.param("skus"))) {
                JSONObject sku = (JSONObject) item;
                if (sku.getLongValue("sku_profit") < 0) return Reply.fields("skus", "利润不能小于0");
                profits.put(sku.getString("sku_id"), sku.getLongValue("sku_profit"));
            }
            entry.put("sku_profits", profits);
        } else {
            long profit;
            try {
                profit = Long.parseLong(call.param("fx_profit"));
            } catch (NumberFormatException | NullPointerException e) {
                return Reply.fields("fx_profit", "请输入利润");
            }
            if (profit < 0) return Reply.fields("fx_profit", "利润不能小于0");
            entry.put("fx_profit", profit);
        }
        entry.put("cat", new JSONArray(new ArrayList<Object>(cats)));
        entry.put("sort_order", isEmpty(call.param("sort_order")) ? "0" : call.param("sort_order"));
        return Reply.ok(null);
    }

    /**
     * DISTRIBUTION_INCOME: the store's distribution orders created between created_start_time and
     * created_end_time, by day (newest first), with the counts and profits of the span: finished
     * orders (status 40) give the finished profit, the others the profit still to come.
     */
    static Reply distributionIncome(Call call) {
        long start = longParam(call, "created_start_time", 0);
        long end = longParam(call, "created_end_time", Long.MAX_VALUE);
        Map<String, JSONObject> days = new LinkedHashMap<>();
        long finished = 0;
        long coming = 0;
        int count = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (JSONObject order : sortedByTime(owned(call, DISTRIBUTION_ORDERS))) {
            long created = order.getLongValue("created_at");
            if (created < start || created > end) continue;
            String date = format.format(new Date(created * 1000));
            JSONObject day = days.computeIfAbsent(date, k -> {
                JSONObject d = new JSONObject(true);
                d.put("date", k);
                d.put("total_profit", 0L);
                d.put("list", new JSONArray());
                return d;
            });
            day.getJSONArray("list").add(order);
            day.put("total_profit", day.getLongValue("total_profit") + order.getLongValue("fenxiao_profit"));
            if (order.getIntValue("status") == 40) {
                finished += order.getLongValue("fenxiao_profit");
            } else {
                coming += order.getLongValue("fenxiao_profit");
            }
            count++;
        }
        JSONObject data = new JSONObject(true);
        data.put("order", new ArrayList<>(days.values()));
        data.put("total_order_count", count);
        data.put("total_unrecorded_profit", coming);
        data.put("total_finish_profit", finished);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ fund

    /**
     * FUND_INFO: the store's fund account (ManagerAppEndpoints.fund) in this screen's names:
     * withdraw_money the available amount, dowithdraw_money the amount being withdrawn (frozen),
     * distribution_amount the distribution profit not yet credited; wait_send_amount and
     * wait_receive_amount the sums of the store's orders waiting to be sent (20) and sent (30),
     * unrecorded_amount both, total_amount the sum of its completed orders (40).
     */
    static Reply fundInfo(Call call) {
        JSONObject fund = ManagerAppEndpoints.fund(call);
        JSONObject info = new JSONObject(true);
        long waitSend = ManagerAppEndpoints.orderSum(call, 20);
        long waitReceive = ManagerAppEndpoints.orderSum(call, 30);
        info.put("wait_send_amount", waitSend);
        info.put("wait_receive_amount", waitReceive);
        info.put("withdraw_money", fund.getLongValue("available_amount"));
        info.put("total_amount", ManagerAppEndpoints.orderSum(call, 40));
        info.put("unrecorded_amount", waitSend + waitReceive);
        info.put("distribution_amount", unrecordedProfit(call));
        info.put("dowithdraw_money", fund.getLongValue("freeze_amount"));
        return Reply.ok(info);
    }

    static long unrecordedProfit(Call call) {
        long coming = 0;
        for (JSONObject order : owned(call, DISTRIBUTION_ORDERS)) {
            if (order.getIntValue("status") != 40) coming += order.getLongValue("fenxiao_profit");
        }
        return coming;
    }

    /** INCOME_LIST: the store's fund records between start_time and end_time, newest first. */
    static Reply incomeList(Call call) {
        long start = longParam(call, "start_time", 0);
        long end = longParam(call, "end_time", Long.MAX_VALUE);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : sortedByTime(owned(call, INCOME))) {
            long created = item.getLongValue("created_at");
            if (created >= start && created <= end) items.add(item);
        }
        return page(call, items);
    }

    /**
     * WITHDRAW_APPLY: the whole withdrawable amount goes to the bank card (bank_id) as a record
     * waiting for review; nothing to withdraw is refused.
     */
    static Reply applyWithdraw(Call call) {
        JSONObject card = ownedOne(call, BANK_CARDS, call.param("bank_id"));
        if (card == null) return Reply.fields("bank_id", "请选择银行卡");
        JSONObject fund = ManagerAppEndpoints.fund(call);
        long amount = fund.getLongValue("available_amount");
        if (amount <= 0) return Reply.fail(3001, "暂无可提现金额");
        ManagerAppEndpoints.withdraw(call, card, amount);
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ proxy

    /** PROXY_GOODS: the store's distribution goods on sale. */
    static Reply proxyGoods(Call call) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject entry : owned(call, DISTRIBUTION)) {
            if (entry.getIntValue("status") == ON_SALE) items.add(distributedGoods(call, entry));
        }
        return page(call, items);
    }

    /**
     * PROXY_ORDERS: the orders of the store's proxied goods (order_sn narrows to one order
     * number), with the income and order counts of all of them.
     */
    static Reply proxyOrders(Call call) {
        String code = call.param("order_sn");
        List<JSONObject> all = sortedByTime(owned(call, PROXY_ORDERS));
        List<JSONObject> items = new ArrayList<>();
        long income = 0;
        int month = 0;
        Calendar monthStart = Calendar.getInstance();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        monthStart.set(Calendar.HOUR_OF_DAY, 0);
        monthStart.set(Calendar.MINUTE, 0);
        monthStart.set(Calendar.SECOND, 0);
        for (JSONObject order : all) {
            income += order.getLongValue("goods_price");
            if (order.getLongValue("order_time") * 1000 >= monthStart.getTimeInMillis()) month++;
            if (isEmpty(code) || order.getString("order_sn").contains(code.trim())) items.add(order);
        }
        JSONObject result = pageOf(call, items);
        result.put("income", income);
        result.put("total_order", all.size());
        result.put("current_month_order", month);
        return Reply.ok(result);
    }

    // ------------------------------------------------------------------ categories

    /** The shop's parents in their order, each with its children under "children". */
    static List<JSONObject> categoryTree(Call call) {
        List<JSONObject> all = owned(call, CATEGORIES);
        all.sort(Comparator.comparingInt(a -> a.getIntValue("sort")));
        List<JSONObject> parents = new ArrayList<>();
        for (JSONObject category : all) {
            if (!isEmpty(category.getString("parent_id")) && !"0".equals(category.getString("parent_id"))) continue;
            JSONObject parent = (JSONObject) category.clone();
            List<JSONObject> children = new ArrayList<>();
            for (JSONObject child : all) {
                if (category.getString("id").equals(child.getString("parent_id"))) children.add(child);
            }
            parent.put("children", children);
            parents.add(parent);
        }
        return parents;
    }

    /** A parent (no parent_id) or a child of one of the shop's parents; names are unique per parent. */
    static Reply addCategory(Call call, String parentId) {
        String name = call.param("name");
        if (isEmpty(name)) return Reply.fields("name", "请输入分类名称");
        String parent = isEmpty(parentId) ? "0" : parentId;
        if (!"0".equals(parent)) {
            JSONObject parentCategory = ownedOne(call, CATEGORIES, parent);
            if (parentCategory == null || !"0".equals(String.valueOf(parentCategory.get("parent_id")))) {
                return Reply.fields("parent_id", "请选择所属分类");
            }
        }
        for (JSONObject category : owned(call, CATEGORIES)) {
            if (name.trim().equals(category.getString("name")) && parent.equals(String.valueOf(category.get("parent_id")))) {
                return Reply.fields("name", "分类名称已存在");
            }
        }
        JSONObject category = new JSONObject(true);
        category.put("store_id", storeOf(call));
        category.put("name", name.trim());
        category.put("parent_id", parent);
        category.put("status", 1);
        category.put("pic_url", call.param("pic_url"));
        category.put("sort", owned(call, CATEGORIES).size() + 1);
        category.put("goods_ids", new JSONArray());
        return Reply.ok(call.store.insert(CATEGORIES, category));
    }

    static Reply editCategory(Call call) {
        JSONObject category = ownedOne(call, CATEGORIES, call.id());
        if (category == null) return Reply.notFound();
        if (call.param("name") != null) {
            if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入分类名称");
            category.put("name", call.param("name").trim());
        }
        if (call.param("pic_url") != null) category.put("pic_url", call.param("pic_url"));
        if (!isEmpty(call.param("parent_id")) && !call.param("parent_id").equals(call.id())) {
            category.put("parent_id", call.param("parent_id"));
        }
        return Reply.ok(category);
    }

    // ------------------------------------------------------------------ goods

    /**
     * GOODS_LIST_URL/{store} with q (else GoodsCouponEndpoints answers) and GOODS_SEARCH_URL/{store}:
     * status 1 on the shelf, 2 any other; is_virtual the kind; cid a shop category (with its
     * children); q names holding it.
     */
    static Reply goodsList(Call call) {
        int status = call.intParam("status", 0);
        String q = call.param("q");
        List<JSONObject> items = new ArrayList<>();
        String cid = call.param("cid");
        List<String> cids = isEmpty(cid) ? null : GoodsCouponEndpoints.categoryAndChildren(call, cid);
        for (JSONObject goods : owned(call, GOODS)) {
            if (cids != null && java.util.Collections.disjoint(cids, GoodsCouponEndpoints.goodsCategories(goods))) continue;
            if (status == 1 && goods.getIntValue("status") != 1) continue;
            if (status == 2 && goods.getIntValue("status") == 1) continue;
            if (call.param("is_virtual") != null && goods.getIntValue("is_virtual") != call.intParam("is_virtual", 0)) continue;
            if (!isEmpty(q) && !goods.getString("name").contains(q.trim())) continue;
            items.add(goods);
        }
        return page(call, items);
    }

    static Reply setGoods(Call call, String field, int value) {
        List<String> ids = ids(call.param("item_ids"));
        if (ids.isEmpty()) return Reply.fields("item_ids", "请选择商品");
        for (String id : ids) {
            if (ownedOne(call, GOODS, id) == null) return Reply.notFound();
        }
        if ("is_recommend".equals(field) && value == 1) {
            for (String id : ids) {
                if (ownedOne(call, GOODS, id).getIntValue("status") != 1) return Reply.fail(4001, "下架商品不能推荐");
            }
        }
        for (String id : ids) ownedOne(call, GOODS, id).put(field, value);
        return Reply.ok(null);
    }

    static Reply deleteGoods(Call call) {
        List<String> ids = ids(call.param("item_ids"));
        if (ids.isEmpty()) return Reply.fields("item_ids", "请选择商品");
        for (String id : ids) {
            if (ownedOne(call, GOODS, id) == null) return Reply.notFound();
        }
        for (String id : ids) call.store.remove(GOODS, id);
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ orders

    static boolean isVirtual(JSONObject order) {
        return "virtual".equals(order.getString("goods_type"));
    }

    /**
     * ORDER_LIST: type 1 material orders, 2 virtual (coupon) ones; status 0 all, else that status;
     * q with search_type 0 the order number, 1 a goods name, 2 the buyer's name.
     */
    static Reply orderList(Call call) {
        int type = call.intParam("type", 1);
        int status = call.intParam("status", 0);
        String q = call.param("q");
        int searchType = call.intParam("search_type", 0);
        List<JSONObject> items = new ArrayList<>();
        List<JSONObject> orders = owned(call, ORDERS);
        for (JSONObject order : orders) TransactionEndpoints.times(order);
        for (JSONObject order : sortedByTime(orders)) {
            if (isVirtual(order) != (type == 2)) continue;
            if (status != 0 && order.getIntValue("status") != status) continue;
            if (!isEmpty(q) && !matches(order, q.trim(), searchType)) continue;
            items.add(order);
        }
        return page(call, items);
    }

    static boolean matches(JSONObject order, String q, int searchType) {
        if (searchType == 1) {
            JSONArray goods = order.getJSONArray(isVirtual(order) ? "serviceItems" : "orderItems");
            if (goods != null) {
                for (Object item : goods) {
                    String name = ((JSONObject) item).getString("item_name");
                    if (name != null && name.contains(q)) return true;
                }
            }
            return false;
        }
        if (searchType == 2) return order.getString("buyer_name") != null && order.getString("buyer_name").contains(q);
        return order.getString("order_id") != null && order.getString("order_id").contains(q);
    }

    static JSONObject orderById(Call call, String orderId) {
        for (JSONObject order : owned(call, ORDERS)) {
            if (orderId != null && orderId.equals(order.getString("order_id"))) return order;
        }
        return null;
    }

    /** DELIVERY_URL: order_id, shipping_type (1 express, 2 fetched, 3 no logistics), delivery_list. */
    static Reply deliver(Call call) {
        JSONObject order = orderById(call, call.param("order_id"));
        if (order == null) return Reply.notFound();
        int status = order.getIntValue("status");
        if (status != 20 && status != 25) return Reply.fail(5003, "该订单不是待发货状态");
        int type = call.intParam("shipping_type", 0);
        if (type < 1 || type > 3) return Reply.fields("shipping_type", "请选择发货方式");
        JSONArray packages;
        try {
            packages = JSON.parseArray(call.param("delivery_list"));
        } catch (RuntimeException e) {
            packages = null;
        }
        if (packages == null || packages.isEmpty()) return Reply.fields("delivery_list", "请选择要发货的商品");
        JSONArray logistics = new JSONArray();
        for (Object item : packages) {
            JSONObject delivery = (JSONObject) item;
            if (isEmpty(delivery.getString("order_item_ids"))) return Reply.fields("delivery_list", "请选择要发货的商品");
            if (type == 1) {
                if (isEmpty(delivery.getString("logistics_code"))) return Reply.fields("logistics_code", "请选择快递公司");
                if (isEmpty(delivery.getString("logistics_number"))) return Reply.fields("logistics_number", "请输入快递单号");
                JSONObject entry = new JSONObject(true);
                entry.put("company", delivery.getString("logistics_name"));
                entry.put("com", delivery.getString("logistics_code"));
                entry.put("no", delivery.getString("logistics_number"));
                logistics.add(entry);
            }
        }
        order.put("status", 30);
        order.put("shipping_type", String.valueOf(type));
        order.put("shipping_time", now());
        order.put("timeout_action_time", now() + TransactionEndpoints.AUTO_CONFIRM);
        order.put("last_logistics", logistics);
        return Reply.ok(null);
    }

    /**
     * COUPON_VERIFY with coupon_code: the virtual order holding the code is used (110) and the
     * verify recorded; a used coupon is refused.
     */
    static Reply verifyCoupon(Call call) {
        String code = call.param("coupon_code");
        if (isEmpty(code)) return Reply.fields("coupon_code", "请输入券码");
        for (JSONObject order : owned(call, ORDERS)) {
            if (!isVirtual(order) || !(order.get("electronicCoupon") instanceof JSONObject)) continue;
            JSONObject coupon = order.getJSONObject("electronicCoupon");
            if (!code.trim().equals(coupon.getString("coupon_code"))) continue;
            if (coupon.getLongValue("use_time") > 0 || order.getIntValue("status") == 110) {
                return Reply.fail(5004, "该券码已使用");
            }
            if (order.getIntValue("status") != 100) return Reply.fail(5006, "该订单不能核销");
            long now = now();
            coupon.put("use_time", now);
            coupon.put("useScan", 1);
            order.put("status", 110);
            order.put("use_time", now);
            order.put("operator_name", call.account.getString("name"));
            // the verify record, as TransactionEndpoints keeps it for an electronic coupon
            JSONObject record = new JSONObject(true);
            record.put("store_id", storeOf(call));
            record.put("type", 20);
            record.put("shop_id", storeOf(call));
            record.put("operator_id", isEmpty(call.account.getString("sub_user_id"))
                    ? call.account.getString("user_id") : call.account.getString("sub_user_id"));
            record.put("operator_name", call.account.getString("name"));
            record.put("operator_type", 1);
            record.put("relation_id", code.trim());
            record.put("created_at", now);
            record.put("mobile", order.getString("buyer_phone"));
            call.store.insert(TransactionEndpoints.RECORDS, record);
            return Reply.ok(order);
        }
        return Reply.fail(5005, "券码不存在");
    }

    // ------------------------------------------------------------------ refunds

    static JSONObject refundView(Call call, JSONObject refund) {
        JSONObject item = copy(refund);
        if (item.get("imgs") == null) item.put("imgs", new JSONArray());
        JSONObject order = orderById(call, refund.getString("order_id"));
        if (order != null) {
            JSONObject brief = new JSONObject(true);
            brief.put("id", order.getString("order_id"));
            item.put("order", brief);
            JSONArray goods = order.getJSONArray("orderItems");
            if (goods != null) {
                for (Object g : goods) {
                    if (String.valueOf(((JSONObject) g).get("id")).equals(refund.getString("order_item_id"))) item.put("orderItem", g);
                }
            }
        }
        return item;
    }

    /** REFUND_LIST with q (an order number or buyer); status 0 all, else that status. */
    static Reply refundList(Call call) {
        int status = call.intParam("status", 0);
        String q = call.param("q");
        List<JSONObject> items = new ArrayList<>();
        List<JSONObject> refunds = owned(call, REFUNDS);
        for (JSONObject refund : refunds) {
            // seed refunds carry ago_days (TransactionEndpoints reads them the same way)
            if (!refund.containsKey("created_at")) {
                refund.put("created_at", now() - (long) (refund.getDoubleValue("ago_days") * 86400) - 600);
            }
        }
        for (JSONObject refund : sortedByTime(refunds)) {
            if (status != 0 && refund.getIntValue("status") != status) continue;
            if (!isEmpty(q) && !String.valueOf(refund.get("order_id")).contains(q.trim())
                    && !String.valueOf(refund.get("buyer_name")).contains(q.trim())) continue;
            items.add(refundView(call, refund));
        }
        return page(call, items);
    }

    /** REFUND_APPROVAL: a waiting refund (10) is finished (60) with refund_fee, at most what was asked. */
    static Reply approveRefund(Call call) {
        JSONObject refund = ownedOne(call, REFUNDS, call.id());
        if (refund == null) return Reply.notFound();
        if (refund.getIntValue("status") != 10) return Reply.fail(6001, "该退款已处理");
        long fee;
        try {
            fee = Long.parseLong(call.param("refund_fee"));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.fields("refund_fee", "请输入退款金额");
        }
        long asked = refund.getLongValue("apply_refund_fee");
        if (fee <= 0 || (asked > 0 && fee > asked)) return Reply.fields("refund_fee", "退款金额不正确");
        refund.put("refund_fee", fee);
        refund.put("status", 60);
        refund.put("updated_at", now());
        refundedGoods(call, refund, 60);
        return Reply.ok(null);
    }

    /** REFUSE_REFUND: a waiting refund (10) is refused (50). */
    static Reply refuseRefund(Call call) {
        JSONObject refund = ownedOne(call, REFUNDS, call.param("refund_id"));
        if (refund == null) return Reply.notFound();
        if (refund.getIntValue("status") != 10) return Reply.fail(6001, "该退款已处理");
        refund.put("status", 50);
        refund.put("updated_at", now());
        refundedGoods(call, refund, 50);
        return Reply.ok(null);
    }

    /** The refunded goods, in the refund and in its order, show the refund's new status. */
    static void refundedGoods(Call call, JSONObject refund, int status) {
        JSONObject goods = refund.getJSONObject("orderItem");
        if (goods == null) return;
        goods.put("refund_status", status);
        JSONObject of = refund.getJSONObject("order");
        JSONObject order = of == null ? null : orderById(call, of.getString("id"));
        JSONArray items = order == null ? null : order.getJSONArray("orderItems");
        if (items == null) return;
        for (Object item : items) {
            JSONObject one = (JSONObject) item;
            if (String.valueOf(goods.get("id")).equals(one.getString("id"))) one.put("refund_status", status);
        }
    }
}
