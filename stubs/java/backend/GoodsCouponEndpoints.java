package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in shop backend (not the real service): the goods-coupon part's endpoints. Goods (the
 * "goods" collection) are published, changed, listed by shelf status and shop category, put on
 * and off the shelf, recommended and deleted; the shop's own categories (parents with children)
 * are added, renamed, sorted and deleted and hold goods; the platform categories, their brands
 * and goods templates feed publishing from a template; coupons are created, listed by status,
 * counted up, invalidated, deleted, taken (records), verified by code and handed to salesmen;
 * proxy (distribution) orders give the income. Everything is scoped to the signed-in store.
 */
public final class GoodsCouponEndpoints {

    static final String GOODS = "goods";
    static final String CATEGORIES = "gc_shop_categories";
    static final String CATEGORY_SETTINGS = "gc_category_settings";
    static final String PLATFORM_CATEGORIES = "gc_platform_categories";
    static final String BRANDS = "gc_brands";
    static final String TEMPLATES = "gc_templates";
    static final String COUPONS = "gc_coupons";
    static final String RECORDS = "gc_coupon_records";
    static final String SALES_COUPONS = "gc_sales_coupons";
    static final String PROXY_ORDERS = "gc_proxy_orders";

    /** Coupon status: 10 valid, -10 invalid. */
    static final int VALID = 10;
    static final int INVALID = -10;
    /** A customer's coupon (record) with use_status 2 has been used. */
    static final int USED = 2;

    /** Goods a store may publish at most (0: no limit). */
    static final int GOODS_LIMIT = 50;

    private GoodsCouponEndpoints() {
    }

    /**
     * Registered before the start part's goods collection ("/api/goods/{id}" would take these
     * paths): publishing sends the goods form's fields (prices in cents, images, categories,
     * skus), not the collection's name and price.
     */
    public static void registerFirst(Backend b) {
        b.on("POST", "/api/goods/add", call -> saveGoods(call, new JSONObject(true)));
        b.on("PUT", "/api/goods/edit/{id}", GoodsCouponEndpoints::editGoods);
        b.on("GET", "/api/goods/list/{id}", GoodsCouponEndpoints::goodsList);
        b.on("GET", "/api/goods/detail/{id}", call -> one(call, GOODS));
        b.on("POST", "/api/goods/put-on", call -> setGoods(call, "status", 1));
        b.on("POST", "/api/goods/put-off", call -> setGoods(call, "status", 2));
        b.on("POST", "/api/goods/recommend", call -> setGoods(call, "is_recommend", 1));
        b.on("POST", "/api/goods/unrecommend", call -> setGoods(call, "is_recommend", 0));
        b.on("POST", "/api/goods/delete", GoodsCouponEndpoints::deleteGoods);
        b.on("GET", "/api/goods/limit", GoodsCouponEndpoints::goodsLimit);
        b.on("GET", "/api/goods/brand-list", GoodsCouponEndpoints::brands);
        b.on("GET", "/api/goods/template-list", GoodsCouponEndpoints::templates);
        b.on("GET", "/api/goods/category-list", GoodsCouponEndpoints::shopCategories);
        b.on("GET", "/api/goods/categories", GoodsCouponEndpoints::shopCategories);
        // the goods pickers of coupons, campaigns and the recommending plan: the store's goods
        b.on("GET", "/api/type/10-goods", GoodsCouponEndpoints::goodsList);
        b.on("GET", "/api/type/50-goods", GoodsCouponEndpoints::goodsList);
    }

    /** Registered after the other parts' endpoints, so their fixed paths win over "{id}" ones. */
    public static void register(Backend b) {
        // the shop's categories
        b.on("GET", "/api/category/list", call -> call.param("shop_id") == null
                ? Reply.ok(call.store.all(PLATFORM_CATEGORIES)) : shopCategories(call));
        b.on("POST", "/api/category/add", GoodsCouponEndpoints::addCategory);
        b.on("PUT", "/api/category/sort", GoodsCouponEndpoints::sortCategories);
        b.on("PUT", "/api/category/sort/{id}", GoodsCouponEndpoints::sortCategories);
        b.on("PUT", "/api/category/{id}", GoodsCouponEndpoints::editCategory);
        b.on("DELETE", "/api/category/{id}", GoodsCouponEndpoints::deleteCategory);
        b.on("POST", "/api/category/child-status", GoodsCouponEndpoints::childStatus);
        b.on("GET", "/api/category/goods-list", GoodsCouponEndpoints::categoryGoods);
        b.on("POST", "/api/category/goods-save", GoodsCouponEndpoints::saveCategoryGoods);
        b.on("POST", "/api/category/goods-remove", GoodsCouponEndpoints::removeCategoryGoods);
        b.on("GET", "/api/category/goods-selected-count", GoodsCouponEndpoints::selectedCount);
        // proxy (distribution) orders
        b.on("GET", "/api/income/orders", GoodsCouponEndpoints::proxyOrders);
        b.on("GET", "/api/proxy/order-list", GoodsCouponEndpoints::proxyOrders);
        // coupons
        b.on("GET", "/api/coupon", GoodsCouponEndpoints::coupons);
        b.on("GET", "/api/coupon/list", GoodsCouponEndpoints::coupons);
        b.on("DELETE", "/api/coupon/{id}", GoodsCouponEndpoints::deleteCoupon);
        b.on("POST", "/api/coupon/add", GoodsCouponEndpoints::addCoupon);
        b.on("PUT", "/api/edit/coupon/{id}", GoodsCouponEndpoints::editCoupon);
        b.on("POST", "/api/coupon/add-count/{id}", GoodsCouponEndpoints::addCount);
        b.on("POST", "/api/coupon/invalid/{id}", GoodsCouponEndpoints::invalidate);
        b.on("POST", "/api/coupon/remove", GoodsCouponEndpoints::removeCoupons);
        b.on("GET", "/api/coupon/goods/{id}", GoodsCouponEndpoints::couponGoods);
        b.on("GET", "/api/coupon/data/{id}", GoodsCouponEndpoints::couponData);
        b.on("GET", "/api/coupon/records", GoodsCouponEndpoints::couponRecords);
        b.on("GET", "/api/coupon/by-code", GoodsCouponEndpoints::couponByCode);
        b.on("GET", "/api/coupon/by-code/{code}", GoodsCouponEndpoints::couponByCode);
        // the coupon verify's baby count (ApiUrls.BABY_COUNT): the customer's babies, as the gift verify's count
        b.on("GET", "/api/baby/count", GiftLotteryEndpoints::babyCount);
        b.on("GET", "/api/coupon/{id}", call -> one(call, COUPONS));
        b.on("GET", "/api/sales/coupon-list", GoodsCouponEndpoints::salesCoupons);
        b.on("POST", "/api/sales/coupon-add", call -> salesCouponsChange(call, true));
        b.on("POST", "/api/sales/coupon-remove", call -> salesCouponsChange(call, false));
        b.on("GET", "/api/recommend/coupon-list", GoodsCouponEndpoints::recommendCoupons);
        b.on("POST", "/api/pick/recommend-coupons", GoodsCouponEndpoints::pickRecommend);
    }

    // ------------------------------------------------------------------ helpers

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
        JSONObject item = call.store.find(collection, id);
        return item != null && storeOf(call).equals(item.getString("store_id")) ? item : null;
    }

    static Reply one(Call call, String collection) {
        JSONObject item = ownedOne(call, collection, call.id());
        return item == null ? Reply.notFound() : Reply.ok(item);
    }

    static Reply page(Call call, List<JSONObject> items) {
        int perPage = call.intParam("per-page", call.intParam("per_page", 20));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage));
    }

    static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        if (joined == null) return ids;
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    static long cents(String value) {
        try {
            return isEmpty(value) ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return Math.round(Double.parseDouble(value.trim()) * 100);
        }
    }

    // ------------------------------------------------------------------ goods

    static final List<String> LONG_FIELDS = Arrays.asList("market_price", "sales_price", "purchase_price",
            "use_start_time", "use_end_time");
    static final List<String> INT_FIELDS = Arrays.asList("quantity", "is_virtual", "is_hided", "status");

    /** ApiUrls.GOODS_ADD / GOODS_EDIT: the form's fields; images, shop categories and skus as lists. */
    static Reply saveGoods(Call call, JSONObject goods) {
        boolean adding = goods.get("id") == null;
        if (adding && isEmpty(call.param("name"))) return Reply.fields("name", "请输入商品名称");
        if (adding && GOODS_LIMIT > 0 && owned(call, GOODS).size() >= GOODS_LIMIT) {
            return Reply.fail(2001, "商品数量已达上限");
        }
        for (String key : call.params.keySet()) {
            String value = call.params.get(key);
            if (key.equals("id") || key.equals("shop_id") || key.equals("user_id")) continue;
            if (LONG_FIELDS.contains(key)) goods.put(key, cents(value));
            else if (INT_FIELDS.contains(key)) goods.put(key, isEmpty(value) ? 0 : Integer.parseInt(value.trim()));
            else if (key.equals("pic_url")) {
                List<String> images = ids(value);
                goods.put("pic_url", images.isEmpty() ? "" : images.get(0));
                JSONArray imgs = new JSONArray();
                for (String url : images) {
                    JSONObject image = new JSONObject(true);
                    image.put("url", url);
                    imgs.add(image);
                }
                goods.put("item_imgs", imgs);
            } else if (key.equals("pick_site_ids")) {
                JSONArray sites = new JSONArray();
                for (String siteId : ids(value)) {
                    JSONObject site = call.store.find(StoreEndpoints.POINTS, siteId);
                    if (site != null) sites.add(site);
                }
                goods.put("pick_site", sites);
            } else if (key.equals("shop_cids")) goods.put(key, ids(value));
            else if (key.equals("skus") || key.equals("sale_props")) goods.put(key, JSON.parseArray(value));
            else if (key.equals("description")) goods.put("desc", value);
            else goods.put(key, value);
        }
        if (adding) {
            goods.put("store_id", storeOf(call));
            goods.put("shop_id", storeOf(call));
            if (!goods.containsKey("status")) goods.put("status", 1);
            goods.put("is_recommend", 0);
            goods.put("sold_quantity", 0);
            call.store.insert(GOODS, goods);
        }
        return Reply.ok(goods);
    }

    static Reply editGoods(Call call) {
        JSONObject goods = ownedOne(call, GOODS, call.id());
        return goods == null ? Reply.notFound() : saveGoods(call, goods);
    }

    /**
     * GOODS_LIST/{store}: status 1 on the shelf, 2 off it (any other: all); cid a shop category
     * (its children's goods too), empty for all; is_virtual picks the kind.
     */
    static Reply goodsList(Call call) {
        // the telnevik goods tabs send onsale / instock
        int status = "onsale".equals(call.param("status")) ? 1 : "instock".equals(call.param("status")) ? 2 : call.intParam("status", 0);
        String cid = call.param("cid");
        List<String> cids = isEmpty(cid) ? null : categoryAndChildren(call, cid);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject goods : owned(call, GOODS)) {
            if (status == 1 && goods.getIntValue("status") != 1) continue;
            if (status == 2 && goods.getIntValue("status") != 2) continue;
            if (cids != null && Collections.disjoint(cids, goodsCategories(goods))) continue;
            if (call.param("is_virtual") != null && goods.getIntValue("is_virtual") != call.intParam("is_virtual", 0)) {
                continue;
            }
            items.add(ActivityPublishEndpoints.campaignGoods(goods));
        }
        return page(call, items);
    }

    static List<String> goodsCategories(JSONObject goods) {
        List<String> cids = new ArrayList<>();
        JSONArray list = goods.getJSONArray("shop_cids");
        if (list != null) for (Object id : list) cids.add(String.valueOf(id));
        return cids;
    }

    static Reply setGoods(Call call, String field, int value) {
        List<String> ids = ids(call.param("item_ids"));
        if (ids.isEmpty()) return Reply.fields("item_ids", "请选择商品");
        for (String id : ids) {
            JSONObject goods = ownedOne(call, GOODS, id);
            if (goods == null) return Reply.notFound();
            goods.put(field, value);
        }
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

    /** GOODS_LIMIT: {"limitCount", "itemCount"}. */
    static Reply goodsLimit(Call call) {
        JSONObject data = new JSONObject(true);
        data.put("limitCount", GOODS_LIMIT);
        data.put("itemCount", owned(call, GOODS).size());
        return Reply.ok(data);
    }

    /** GOODS_BRAND_LIST: the brands of a platform category (cid). */
    static Reply brands(Call call) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject brand : call.store.all(BRANDS)) {
            if (isEmpty(call.param("cid")) || call.param("cid").equals(brand.getString("cid"))) items.add(brand);
        }
        return Reply.ok(items);
    }

    /** GOODS_TEMPLATE_LIST: the templates of a platform category and brand, by name, a page at a time. */
    static Reply templates(Call call) {
        String name = call.param("name");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject template : call.store.all(TEMPLATES)) {
            if (!isEmpty(call.param("cid")) && !call.param("cid").equals(template.getString("cid"))) continue;
            if (!isEmpty(call.param("brand_id")) && !call.param("brand_id").equals(template.getString("brand_id"))) continue;
            if (!isEmpty(name) && !template.getString("name").contains(name)) continue;
            items.add(template);
        }
        return page(call, items);
    }

    // ------------------------------------------------------------------ the shop's categories

    static boolean childrenOpen(Call call) {
        JSONObject setting = call.store.findBy(CATEGORY_SETTINGS, "store_id", storeOf(call));
        return setting != null && setting.getIntValue("open") == 1;
    }

    /** The shop's parents in their order, each with its children under "children". */
    static List<JSONObject> categoryTree(Call call) {
        List<JSONObject> all = owned(call, CATEGORIES);
        all.sort((a, b) -> Integer.compare(a.getIntValue("sort"), b.getIntValue("sort")));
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

    /** GOODS_CATEGORY_LIST: {"data": tree, "is_children_category_open": 0|1}. */
    static Reply shopCategories(Call call) {
        JSONObject wrapper = new JSONObject(true);
        wrapper.put("data", categoryTree(call));
        wrapper.put("is_children_category_open", childrenOpen(call) ? 1 : 0);
        return Reply.ok(wrapper);
    }

    static List<String> categoryAndChildren(Call call, String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        for (JSONObject category : owned(call, CATEGORIES)) {
            if (id.equals(category.getString("parent_id"))) ids.add(category.getString("id"));
        }
        return ids;
    }

    /** categoryAddUrl: a parent (no parent_id) or a child of one of the shop's parents. */
    static Reply addCategory(Call call) {
        String name = call.param("name");
        if (isEmpty(name)) return Reply.fields("name", "请输入分类名称");
        String parentId = call.param("parent_id");
        if (!isEmpty(parentId) && !"0".equals(parentId) && ownedOne(call, CATEGORIES, parentId) == null) {
            return Reply.fields("parent_id", "上级分类不存在");
        }
        for (JSONObject category : owned(call, CATEGORIES)) {
            if (name.trim().equals(category.getString("name"))
                    && String.valueOf(parentId).equals(String.valueOf(category.getString("parent_id")))) {
                return Reply.fields("name", "分类名称已存在");
            }
        }
        JSONObject category = new JSONObject(true);
        category.put("store_id", storeOf(call));
        category.put("name", name.trim());
        category.put("parent_id", isEmpty(parentId) ? "0" : parentId);
        category.put("status", call.intParam("status", 1));
        category.put("pic_url", call.param("pic_url"));
        category.put("sort", owned(call, CATEGORIES).size() + 1);
        category.put("goods_ids", new JSONArray());
        return Reply.ok(call.store.insert(CATEGORIES, category));
    }

    static Reply editCategory(Call call) {
        JSONObject category = ownedOne(call, CATEGORIES, call.id());
        if (category == null) return Reply.notFound();
        if (call.param("name") != null && isEmpty(call.param("name"))) return Reply.fields("name", "请输入分类名称");
        for (String key : new String[]{"name", "parent_id", "pic_url"}) {
            if (call.param(key) != null) category.put(key, call.param(key));
        }
        if (call.param("status") != null) category.put("status", call.intParam("status", 1));
        return Reply.ok(category);
    }

    /** Deleting a parent deletes its children. */
    static Reply deleteCategory(Call call) {
        JSONObject category = ownedOne(call, CATEGORIES, call.id());
        if (category == null) return Reply.notFound();
        for (String id : categoryAndChildren(call, call.id())) call.store.remove(CATEGORIES, id);
        return Reply.ok(null);
    }

    /** CATEGORY_SORT / categorySortUrl: ids in their new order (the parents', or one parent's children). */
    static Reply sortCategories(Call call) {
        List<String> ids = ids(call.param("ids"));
        for (int i = 0; i < ids.size(); i++) {
            JSONObject category = ownedOne(call, CATEGORIES, ids.get(i));
            if (category == null) return Reply.notFound();
            category.put("sort", i + 1);
        }
        return Reply.ok(null);
    }

    /** CATEGORY_CHILD_STATUS: status 1 turns child categories on. */
    static Reply childStatus(Call call) {
        JSONObject setting = call.store.findBy(CATEGORY_SETTINGS, "store_id", storeOf(call));
        if (setting == null) {
            setting = new JSONObject(true);
            setting.put("store_id", storeOf(call));
            call.store.insert(CATEGORY_SETTINGS, setting);
        }
        setting.put("open", call.intParam("status", 0) == 1 ? 1 : 0);
        return Reply.ok(null);
    }

    /**
     * CATEGORY_GOODS_LIST: with self_cid, the goods in that shop category; with cid, all the
     * shop's goods by name (item_name), each flagged is_select 1 when it is in the category.
     */
    static Reply categoryGoods(Call call) {
        String inCategory = call.param("self_cid");
        String cid = isEmpty(inCategory) ? call.param("cid") : inCategory;
        String name = call.param("item_name");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject goods : owned(call, GOODS)) {
            boolean selected = !isEmpty(cid) && goodsCategories(goods).contains(cid);
            if (!isEmpty(inCategory) && !selected) continue;
            if (!isEmpty(name) && !goods.getString("name").contains(name)) continue;
            JSONObject item = (JSONObject) goods.clone();
            item.put("is_select", selected ? 1 : 0);
            items.add(item);
        }
        return page(call, items);
    }

    static Reply saveCategoryGoods(Call call) {
        String cid = call.param("cid");
        if (ownedOne(call, CATEGORIES, cid) == null) return Reply.notFound();
        for (String id : ids(call.param("selected_item_id"))) {
            JSONObject goods = ownedOne(call, GOODS, id);
            if (goods == null) continue;
            List<String> cids = goodsCategories(goods);
            if (!cids.contains(cid)) cids.add(cid);
            goods.put("shop_cids", cids);
        }
        for (String id : ids(call.param("cancel_item_id"))) removeFromCategory(call, id, cid);
        return Reply.ok(null);
    }

    static void removeFromCategory(Call call, String goodsId, String cid) {
        JSONObject goods = ownedOne(call, GOODS, goodsId);
        if (goods == null) return;
        List<String> cids = goodsCategories(goods);
        cids.remove(cid);
        goods.put("shop_cids", cids);
    }

    static Reply removeCategoryGoods(Call call) {
        String cid = call.param("cid");
        if (ownedOne(call, CATEGORIES, cid) == null) return Reply.notFound();
        List<String> ids = ids(call.param("goods_ids"));
        if (ids.isEmpty()) return Reply.fields("goods_ids", "请选择商品");
        for (String id : ids) removeFromCategory(call, id, cid);
        return Reply.ok(null);
    }

    /** CATEGORY_GOODS_SELECTED_COUNT: how many goods the category holds. */
    static Reply selectedCount(Call call) {
        String cid = call.param("category_id");
        int count = 0;
        for (JSONObject goods : owned(call, GOODS)) {
            if (goodsCategories(goods).contains(cid)) count++;
        }
        return Reply.ok(count);
    }

    // ------------------------------------------------------------------ proxy orders

    /** INCOME_ORDERS / PROXY_ORDER_LIST: the store's proxy orders (order_sn filters), with totals. */
    static Reply proxyOrders(Call call) {
        String sn = call.param("order_sn");
        List<JSONObject> all = owned(call, PROXY_ORDERS);
        List<JSONObject> items = new ArrayList<>();
        long income = 0;
        for (JSONObject order : all) {
            income += order.getLongValue("income");
            if (isEmpty(sn) || order.getString("order_sn").contains(sn)) items.add(order);
        }
        JSONObject data = (JSONObject) page(call, items).body.get("data");
        data.put("total_order", all.size());
        data.put("income", income);
        data.put("current_month_order", all.size());
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ coupons

    /** COUPON / COUPON_LIST: the store's coupons of a status (10 valid, -10 invalid), newest first. */
    static Reply coupons(Call call) {
        String status = call.param("status");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject coupon : owned(call, COUPONS)) {
            if (!isEmpty(status) && coupon.getIntValue("status") != Integer.parseInt(status)) continue;
            items.add(coupon);
        }
        Collections.reverse(items);
        return page(call, items);
    }

    /** COUPON_ADD: amounts in cents; the reduction may not exceed the order amount, nor the per-person limit the count. */
    static Reply addCoupon(Call call) {
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入优惠券名称");
        int num = call.intParam("num", 0);
        if (num <= 0) return Reply.fields("num", "发放总量需大于0");
        long meet = cents(call.param("meet_money"));
        long sub = cents(call.param("sub_money"));
        if (sub <= 0) return Reply.fields("sub_money", "面额需大于0");
        if (sub > meet) return Reply.fields("sub_money", "面额不能大于使用门槛");
        int limit = call.intParam("limit_num", 1);
        if (limit > num) return Reply.fields("limit_num", "每人限领不能大于发放总量");
        int expireType = call.intParam("expire_type", 1);
        if (expireType == 1 && (call.intParam("expire_day", 0) < 1 || call.intParam("expire_day", 0) > 365)) {
            return Reply.fields("expire_day", "有效天数为1~365天");
        }
        JSONObject coupon = new JSONObject(true);
        coupon.put("store_id", storeOf(call));
        coupon.put("shop_id", storeOf(call));
        coupon.put("name", call.param("name").trim());
        coupon.put("type", call.intParam("type", 1));
        coupon.put("goods_ids", ids(call.param("goods_ids")));
        coupon.put("meet_money", meet);
        coupon.put("sub_money", sub);
        coupon.put("num", num);
        coupon.put("take_num", 0);
        coupon.put("limit_num", limit);
        coupon.put("expire_type", expireType);
        coupon.put("expire_day", call.intParam("expire_day", 0));
        coupon.put("use_s_time", cents(call.param("use_s_time")));
        coupon.put("use_e_time", cents(call.param("use_e_time")));
        coupon.put("is_superposition", call.intParam("is_superposition", 0));
        coupon.put("is_hided", call.intParam("is_hided", 0));
        coupon.put("status", VALID);
        coupon.put("created_at", System.currentTimeMillis() / 1000);
        return Reply.ok(call.store.insert(COUPONS, coupon));
    }

    /** EDIT_COUPON: the new total count (edit_num, never lower), the goods (new_goods_ids) added, hidden or shown. */
    static Reply editCoupon(Call call) {
        JSONObject coupon = ownedOne(call, COUPONS, call.id());
        if (coupon == null) return Reply.notFound();
        if (coupon.getIntValue("status") != VALID) return Reply.fail(3001, "优惠券已失效");
        int num = call.intParam("edit_num", coupon.getIntValue("num"));
        if (num < coupon.getIntValue("num")) return Reply.fields("edit_num", "发放总量不能减少");
        coupon.put("num", num);
        List<String> goodsIds = new ArrayList<>(coupon.getJSONArray("goods_ids").toJavaList(String.class));
        for (String id : ids(call.param("new_goods_ids"))) {
            if (!goodsIds.contains(id)) goodsIds.add(id);
        }
        coupon.put("goods_ids", goodsIds);
        if (call.param("is_hided") != null) coupon.put("is_hided", call.intParam("is_hided", 0));
        return Reply.ok(coupon);
    }

    static Reply addCount(Call call) {
        JSONObject coupon = ownedOne(call, COUPONS, call.id());
        if (coupon == null) return Reply.notFound();
        int add = call.intParam("num", 0);
        if (add <= 0) return Reply.fields("num", "请输入增加的数量");
        coupon.put("num", coupon.getIntValue("num") + add);
        return Reply.ok(null);
    }

    static Reply invalidate(Call call) {
        JSONObject coupon = ownedOne(call, COUPONS, call.id());
        if (coupon == null) return Reply.notFound();
        coupon.put("status", INVALID);
        return Reply.ok(null);
    }

    /** Only an invalid coupon may be deleted. */
    static Reply deleteCoupon(Call call) {
        JSONObject coupon = ownedOne(call, COUPONS, call.id());
        if (coupon == null) return Reply.notFound();
        if (coupon.getIntValue("status") == VALID) return Reply.fail(3002, "请先使优惠券失效");
        call.store.remove(COUPONS, call.id());
        return Reply.ok(null);
    }

    /** COUPON_REMOVE: takes the coupons (ids) out of the recommended ones. */
    static Reply removeCoupons(Call call) {
        List<String> ids = ids(call.param("ids"));
        if (ids.isEmpty()) return Reply.fields("ids", "请选择优惠券");
        for (String id : ids) {
            JSONObject coupon = ownedOne(call, COUPONS, id);
            if (coupon != null) coupon.put("is_recommend", 0);
        }
        return Reply.ok(null);
    }

    /** COUPON_GOODS/{coupon}: the goods the coupon may be used on, a page at a time. */
    static Reply couponGoods(Call call) {
        JSONObject coupon = ownedOne(call, COUPONS, call.id());
        if (coupon == null) return Reply.notFound();
        List<JSONObject> items = new ArrayList<>();
        for (Object id : coupon.getJSONArray("goods_ids")) {
            JSONObject goods = ownedOne(call, GOODS, String.valueOf(id));
            if (goods != null) items.add(goods);
        }
        return page(call, items);
    }

    /** COUPON_DATA/{coupon}: how many were taken and how many used. */
    static Reply couponData(Call call) {
        JSONObject coupon = ownedOne(call, COUPONS, call.id());
        if (coupon == null) return Reply.notFound();
        int used = 0;
        int taken = 0;
        for (JSONObject record : call.store.all(RECORDS)) {
            if (!call.id().equals(record.getString("coupon_id"))) continue;
            taken++;
            if (record.getIntValue("use_status") == USED) used++;
        }
        JSONObject data = new JSONObject(true);
        data.put("total_count", taken);
        data.put("use_count", used);
        return Reply.ok(data);
    }

    static Reply couponRecords(Call call) {
        JSONObject coupon = ownedOne(call, COUPONS, call.param("coupon_id"));
        if (coupon == null) return Reply.notFound();
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject record : call.store.all(RECORDS)) {
            if (call.param("coupon_id").equals(record.getString("coupon_id"))) items.add(record);
        }
        return page(call, items);
    }

    /** COUPON_BY_CODE: a customer's coupon by its code, with the coupon's fields. */
    static Reply couponByCode(Call call) {
        JSONObject shown = issued(call, call.param("code"));
        return shown == null ? Reply.fail(3003, "券码不存在") : Reply.ok(shown);
    }

    /** The store's issued coupon (a record) with the code, shown with its coupon's fields; else null. */
    static JSONObject issued(Call call, String code) {
        JSONObject record = call.store.findBy(RECORDS, "code", code);
        JSONObject coupon = record == null ? null : ownedOne(call, COUPONS, record.getString("coupon_id"));
        if (coupon == null) return null;
        JSONObject shown = (JSONObject) coupon.clone();
        shown.putAll(record);
        shown.put("id", coupon.getString("id"));
        shown.put("user_coupon_id", record.getString("id"));
        shown.put("coupon_id", coupon.getString("id"));
        if (coupon.getIntValue("expire_type") == 1) { // valid for expire_day days from taking it; else the coupon's own span
            shown.put("use_s_time", record.getLongValue("created_at"));
            shown.put("use_e_time", record.getLongValue("created_at") + coupon.getLongValue("expire_day") * 86400);
        }
        return shown;
    }

    /** COUPON_VERIFY: uses the customer's coupon (id = user coupon id) once. */
    static Reply verify(Call call) {
        JSONObject record = call.store.find(RECORDS, call.param("id"));
        if (record == null || ownedOne(call, COUPONS, record.getString("coupon_id")) == null) return Reply.notFound();
        if (record.getIntValue("use_status") == USED) return Reply.fail(3004, "优惠券已使用");
        record.put("use_status", USED);
        record.put("use_time", System.currentTimeMillis() / 1000);
        record.put("operator_name", call.account.getString("name"));
        record.put("operator_mobile", call.account.getString("mobile"));
        return Reply.ok(null);
    }

    static List<String> salesCouponIds(Call call, String salesId) {
        List<String> ids = new ArrayList<>();
        for (JSONObject item : owned(call, SALES_COUPONS)) {
            if (String.valueOf(salesId).equals(item.getString("sales_id"))) ids.add(item.getString("coupon_id"));
        }
        return ids;
    }

    /** SALES_COUPON_LIST: the valid coupons a salesman hands out (status 10), or those he may still get (-10). */
    static Reply salesCoupons(Call call) {
        List<String> given = salesCouponIds(call, call.param("sales_id"));
        boolean assigned = call.intParam("status", VALID) == VALID;
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject coupon : owned(call, COUPONS)) {
            if (coupon.getIntValue("status") != VALID) continue;
            if (given.contains(coupon.getString("id")) == assigned) items.add(coupon);
        }
        return page(call, items);
    }

    static Reply salesCouponsChange(Call call, boolean add) {
        String salesId = call.param("sales_id");
        List<String> ids = ids(call.param("coupon_ids"));
        if (isEmpty(salesId)) return Reply.fields("sales_id", "请选择业务员");
        if (ids.isEmpty()) return Reply.fields("coupon_ids", "请选择优惠券");
        List<String> given = salesCouponIds(call, salesId);
        for (String id : ids) {
            if (ownedOne(call, COUPONS, id) == null) return Reply.notFound();
            if (add && !given.contains(id)) {
                JSONObject item = new JSONObject(true);
                item.put("store_id", storeOf(call));
                item.put("sales_id", salesId);
                item.put("coupon_id", id);
                call.store.insert(SALES_COUPONS, item);
            }
            if (!add) {
                for (JSONObject item : owned(call, SALES_COUPONS)) {
                    if (salesId.equals(item.getString("sales_id")) && id.equals(item.getString("coupon_id"))) {
                        call.store.remove(SALES_COUPONS, item.getString("id"));
                    }
                }
            }
        }
        return Reply.ok(null);
    }

    /** RECOMMEND_COUPON_LIST: the valid coupons marked to recommend. */
    static Reply recommendCoupons(Call call) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject coupon : owned(call, COUPONS)) {
            if (coupon.getIntValue("status") == VALID && coupon.getIntValue("is_recommend") == 1) items.add(coupon);
        }
        return page(call, items);
    }

    /** PICK_RECOMMEND_COUPONS: marks the coupons (coupon_ids) to recommend. */
    static Reply pickRecommend(Call call) {
        List<String> ids = ids(call.param("coupon_ids"));
        if (ids.isEmpty()) ids = ids(call.param("ids"));
        if (ids.isEmpty()) return Reply.fields("coupon_ids", "请选择优惠券");
        for (String id : ids) {
            JSONObject coupon = ownedOne(call, COUPONS, id);
            if (coupon == null) return Reply.notFound();
            coupon.put("is_recommend", 1);
        }
        return Reply.ok(null);
    }
}
