package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in shop backend (not the real service): the transaction part's endpoints. Orders
 * (material and electronic-coupon) with their paged, filtered and searched lists, detail, close,
 * delete, pick-up reminder, delivery (express number and company, self pick-up, home delivery)
 * and logistics; verifying a pick-up or coupon code and the verify records; refunds (list,
 * detail, approve with an amount or refuse); shipping templates (list, create, edit, delete,
 * default) and their areas. Everything belongs to the store of the signed-in account. Seed times
 * are "ago_days" before now and are turned into seconds the first time an item is read.
 */
public final class TransactionEndpoints {

    static final String ORDERS = "orders";
    static final String REFUNDS = "refunds";
    static final String SHIPPINGS = "shippings";
    static final String AREAS = "shipping_areas";
    static final String COMPANIES = "logistics_companies";
    static final String RECORDS = "verify_records";
    /** A sent order (30) is confirmed received this long (seconds) after its shipping time. */
    static final long AUTO_CONFIRM = 7 * 86400L;

    private TransactionEndpoints() {
    }

    public static void register(Backend b) {
        // goods transactions: search (material goods are the non-virtual ones), shelve (2: off the shelf), recommend
        b.on("GET", "/api/search/goods/{id}", call -> searchGoods(call, false));
        b.on("GET", "/api/search/material-goods/{id}", call -> searchGoods(call, true));
        b.on("POST", "/api/put/on-goods", call -> GoodsCouponEndpoints.setGoods(call, "status", 1));
        b.on("POST", "/api/put/off-goods", call -> GoodsCouponEndpoints.setGoods(call, "status", 2));
        b.on("POST", "/api/recommend/goods", call -> GoodsCouponEndpoints.setGoods(call, "is_recommend", 1));
        b.on("POST", "/api/unrecommend/goods", call -> GoodsCouponEndpoints.setGoods(call, "is_recommend", 0));
        b.on("GET", "/api/transaction/stat", TransactionEndpoints::transactionStat);
        b.on("GET", "/api/customer/stat", TransactionEndpoints::customerStat);
        b.on("GET", "/api/order/list", TransactionEndpoints::orders);
        b.on("GET", "/api/order/detail", TransactionEndpoints::order);
        b.on("GET", "/api/order/detail/{id}", TransactionEndpoints::order);
        for (String method : new String[]{"PUT", "POST"}) {
            b.on(method, "/api/order/close", TransactionEndpoints::close);
            b.on(method, "/api/order/close/{id}", TransactionEndpoints::close);
        }
        for (String method : new String[]{"DELETE", "POST"}) {
            b.on(method, "/api/order/delete", TransactionEndpoints::delete);
            b.on(method, "/api/order/delete/{id}", TransactionEndpoints::delete);
        }
        b.on("POST", "/api/pickup/remind", TransactionEndpoints::remind);
        b.on("POST", "/api/order/delivery", TransactionEndpoints::deliver);
        b.on("GET", "/api/order/logistics", TransactionEndpoints::logistics);
        b.on("GET", "/api/logistics/list", call -> Reply.ok(call.store.all(COMPANIES)));
        b.on("GET", "/api/order/by-code", TransactionEndpoints::byCode);
        b.on("GET", "/api/verify/order", TransactionEndpoints::byCode);
        b.on("POST", "/api/verify/order", TransactionEndpoints::verify);
        b.on("GET", "/api/verify/records", TransactionEndpoints::records);
        b.on("GET", "/api/order/cash-back-progress", call -> part(call, "cash_back_progress"));
        b.on("GET", "/api/order/step-group", call -> part(call, "step_group"));
        b.on("GET", "/api/order/step-group-detail", call -> part(call, "step_group"));
        b.on("GET", "/api/customer/assets", TransactionEndpoints::assets);
        b.on("GET", "/api/customer/order-count", TransactionEndpoints::orderCount);
        b.on("GET", "/api/store/employees", call -> Reply.ok(Resources.page(owned(call, "store_employees"),
                call.intParam("page", 1), perPage(call))));

        b.on("GET", "/api/refund/list", TransactionEndpoints::refunds);
        b.on("GET", "/api/refund/detail", TransactionEndpoints::refund);
        b.on("GET", "/api/refund/detail/{id}", TransactionEndpoints::refund);
        b.on("POST", "/api/refund/verify", TransactionEndpoints::verifyRefund);
        b.on("POST", "/api/refund/verify/{id}", TransactionEndpoints::verifyRefund);

        b.on("GET", "/api/shipping", TransactionEndpoints::shippings);
        b.on("POST", "/api/shipping", TransactionEndpoints::createShipping);
        b.on("PUT", "/api/shipping/{id}", TransactionEndpoints::editShipping);
        b.on("DELETE", "/api/shipping/{id}", TransactionEndpoints::deleteShipping);
        b.on("PUT", "/api/shipping/default/{id}", TransactionEndpoints::defaultShipping);
        b.on("POST", "/api/shipping/default/{id}", TransactionEndpoints::defaultShipping);
        b.on("GET", "/api/shipping/area", call -> Reply.ok(call.store.all(AREAS)));
    }

    // ------------------------------------------------------------------ orders

    /**
     * ApiUrls.ORDER_LIST: newest first; status (0 or none: all), shipping_type, buyer_id,
     * order_date (placed within that many days), is_miao / is_tuan / is_zhuan / is_bargain = 1,
     * activity_type, and the search fields buyer_phone, order_id, item_name (contained).
     */
    static Reply orders(Call call) {
        long now = now();
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject order : owned(call, ORDERS)) {
            times(order);
            if (!matches(call, "status", order.getString("status"), true)) continue;
            if (!matches(call, "shipping_type", order.getString("shipping_type"), false)) continue;
            if (!matches(call, "buyer_id", order.getString("buyer_id"), false)) continue;
            if (!matches(call, "activity_type", order.getString("activity_type"), false)) continue;
            int days = call.intParam("order_date", -1);
            if (days > 0 && order.getLongValue("created_at") < now - days * 86400L) continue;
            if (flag(call, "is_miao") && order.getIntValue("has_miao") != 1) continue;
            if (flag(call, "is_zhuan") && order.getIntValue("has_zhuan") != 1) continue;
            if (flag(call, "is_tuan") && "0".equals(order.getString("tuan_id"))) continue;
            if (flag(call, "is_bargain") && "0".equals(order.getString("bargain_id"))) continue;
            if (!contains(order.getString("buyer_phone"), call.param("buyer_phone"))) continue;
            if (!contains(order.getString("order_id"), call.param("order_id"))) continue;
            String itemName = call.param("item_name");
            if (itemName != null && !itemName.isEmpty() && !hasItemNamed(order, itemName)) continue;
            items.add(order);
        }
        items.sort((a, b) -> Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** ApiUrls.ORDER_DETAIL: by order id (path or "id"). */
    static Reply order(Call call) {
        JSONObject order = findOrder(call, call.id());
        return order == null ? Reply.notFound() : Reply.ok(order);
    }

    /** ApiUrls.ORDER_CLOSE: an unpaid order (10) is closed (60). */
    static Reply close(Call call) {
        JSONObject order = findOrder(call, call.id());
        if (order == null) return Reply.notFound();
        if (order.getIntValue("status") != 10) return Reply.fail(3001, "只有待付款的订单可以关闭");
        order.put("status", 60);
        return Reply.ok(null);
    }

    /** ApiUrls.ORDER_DELETE: only a finished-by-refund or closed order (50, 60, 70) goes away. */
    static Reply delete(Call call) {
        JSONObject order = findOrder(call, call.id());
        if (order == null) return Reply.notFound();
        int status = order.getIntValue("status");
        if (status != 50 && status != 60 && status != 70) return Reply.fail(3002, "只有已关闭或退款成功的订单可以删除");
        call.store.remove(ORDERS, order.getString("id"));
        return Reply.ok(null);
    }

    /** ApiUrls.PICKUP_REMIND: tells the buyer of a self pick-up order waiting to be sent. */
    static Reply remind(Call call) {
        JSONObject order = findOrder(call, call.param("order_id"));
        if (order == null) return Reply.notFound();
        if (order.getIntValue("status") != 20 || !"2".equals(order.getString("shipping_type"))) {
            return Reply.fail(3003, "只有待发货的自提订单可以通知取货");
        }
        order.put("is_remind", 1);
        return Reply.ok(null);
    }

    /**
     * ApiUrls.ORDER_DELIVERY: order_id, shipping_type (1 express, 2 self pick-up with
     * pick_site_id, 3 home delivery) and delivery_list, a JSON array of packages (logistics_code,
     * logistics_name, logistics_number, order_item_ids "a,b" of sub-order ids). The goods named
     * are sent (30; picked up ones wait, 20, with a pickup_code); when none is left to send the order is sent too.
     * A later delivery of an order waiting at its pick-up point replaces that delivery (package, point and code).
     */
    static Reply deliver(Call call) {
        JSONObject order = findOrder(call, call.param("order_id"));
        if (order == null) return Reply.notFound();
        times(order);
        int status = order.getIntValue("status");
        if (status != 20 && status != 25) return Reply.fail(3004, "订单不是待发货状态");
        // a pick-up order waits (20) at the point its delivery chose until its code is verified; a later delivery replaces that one
        JSONObject waiting = order.getJSONObject("pick_site");
        int shippingType = call.intParam("shipping_type", 0);
        if (shippingType < 1 || shippingType > 3) return Reply.fields("shipping_type", "请选择配送方式");
        JSONObject pickSite = null;
        if (shippingType == 2) {
            String siteId = call.param("pick_site_id");
            if (siteId == null || siteId.isEmpty()) return Reply.fields("pick_site_id", "请选择自提点");
            pickSite = call.store.find("store_self_points", siteId);
            // the order keeps its own copy (one object under two orders is sent as $ref)
            if (pickSite != null) pickSite = JSON.parseObject(pickSite.toJSONString());
            if (pickSite == null) {
                pickSite = new JSONObject(true);
                pickSite.put("id", siteId);
            }
        }
        JSONArray packages;
        try {
            packages = JSON.parseArray(call.param("delivery_list"));
        } catch (Exception e) {
            packages = null;
        }
        if (packages == null || packages.isEmpty()) return Reply.fields("delivery_list", "请选择发货商品");
        JSONArray goods = order.getJSONArray("orderItems");
        List<JSONObject> sent = new ArrayList<>();
        List<JSONObject> logistics = new ArrayList<>();
        for (Object item : packages) {
            JSONObject pack = (JSONObject) item;
            if (shippingType == 1 && (isEmpty(pack.getString("logistics_number")) || isEmpty(pack.getString("logistics_code")))) {
                return Reply.fields("logistics_number", "请填写快递公司和快递单号");
            }
            JSONArray packGoods = new JSONArray();
            for (String subOrderId : String.valueOf(pack.getString("order_item_ids")).split(",")) {
                JSONObject found = null;
                for (Object g : goods) {
                    JSONObject one = (JSONObject) g;
                    if (subOrderId.equals(one.getString("sub_order_id"))) found = one;
                }
                if (found == null || found.getIntValue("status") != 20 || sent.contains(found)) {
                    return Reply.fail(3005, "商品不可发货");
                }
                sent.add(found);
                JSONObject line = new JSONObject(true);
                line.put("item_id", found.getString("item_id"));
                line.put("name", found.getString("item_name"));
                line.put("quantity", found.getIntValue("quantity"));
                line.put("pic_url", found.getString("pic_url"));
                line.put("sku_props_str", found.getString("sku_props_str"));
                packGoods.add(line);
            }
            JSONObject track = new JSONObject(true);
            track.put("company", pack.getString("logistics_name"));
            track.put("com", pack.getString("logistics_name"));
            track.put("no", pack.getString("logistics_number"));
            track.put("status", 0);
            JSONObject step = new JSONObject(true);
            step.put("datetime", format(now(), "yyyy-MM-dd HH:mm:ss"));
            step.put("remark", "商家已发货");
            step.put("zone", "");
            JSONArray steps = new JSONArray();
            steps.add(step);
            track.put("list", steps);
            track.put("items", packGoods);
            track.put("address", addressOf(order));
            logistics.add(track);
        }
        // goods to be picked up wait at the store (20) until their code is verified, as the seeded pick-up orders do
        if (pickSite == null) for (JSONObject one : sent) one.put("status", 30);
        JSONArray known = order.getJSONArray("logistics");
        if (known == null) {
            known = new JSONArray();
            order.put("logistics", known);
        }
        if (waiting != null) {
            // the package of the goods waiting at the point gives way to this delivery's: still one package for them
            List<Object> lines = new ArrayList<>();
            for (JSONObject track : logistics) lines.addAll(track.getJSONArray("items"));
            known.removeIf(track -> !Collections.disjoint(((JSONObject) track).getJSONArray("items"), lines));
            order.remove("pick_site");
            // another point (or express) takes the old point's code away; the same point keeps it
            if (pickSite == null || !pickSite.getString("id").equals(waiting.getString("id"))) {
                String code = order.getString("pickup_code");
                order.remove("pickup_code");
                if (pickSite != null) order.put("pickup_code", String.format("P%s%03d", order.getString("order_id"), Integer.parseInt(code.substring(code.length() - 3)) + 1));
            }
        }
        known.addAll(logistics);
        order.put("shipping_type", String.valueOf(shippingType));
        if (pickSite != null) order.put("pick_site", pickSite);
        // a pick-up order gets its code as the seeded ones have it (P + order no + 001, the next number at another point)
        if (pickSite != null && isEmpty(order.getString("pickup_code"))) order.put("pickup_code", "P" + order.getString("order_id") + "001");
        order.put("shipping_time", now());
        order.put("timeout_action_time", now() + AUTO_CONFIRM);
        boolean left = false;
        for (Object g : goods) left |= ((JSONObject) g).getIntValue("status") == 20;
        if (!left) order.put("status", 30);
        return Reply.ok(null);
    }

    /** ApiUrls.ORDER_LOGISTICS: the packages of the order ("id"), newest step first. */
    static Reply logistics(Call call) {
        JSONObject order = findOrder(call, call.id());
        if (order == null) return Reply.notFound();
        times(order);
        JSONArray known = order.getJSONArray("logistics");
        return Reply.ok(known == null ? new JSONArray() : known);
    }

    /**
     * ApiUrls.ORDER_BY_CODE (and VERIFY_ORDER read with GET): the order of a pick-up code or of
     * an electronic coupon code (type pickup / electronic), the freebie of a freebie code.
     */
    static Reply byCode(Call call) {
        String type = call.param("type");
        String code = call.param("code");
        if ("freebie".equals(type)) {
            for (JSONObject gift : owned(call, "scan_freebies")) {
                if (code != null && code.equals(gift.getString("code"))) return Reply.ok(gift);
            }
            return Reply.notFound();
        }
        JSONObject order = orderOfCode(call, type, code);
        if (order == null) return Reply.notFound();
        times(order);
        return Reply.ok(order);
    }

    /**
     * ApiUrls.VERIFY_ORDER (POST): verifies a pick-up code (the order is picked up and done) or
     * an electronic coupon code (waiting to be used, 100, becomes used, 110), and records it.
     */
    static Reply verify(Call call) {
        String type = call.param("type");
        String code = call.param("code");
        JSONObject order = orderOfCode(call, type, code);
        if (order == null) return Reply.notFound();
        times(order);
        long now = now();
        int recordType;
        if ("pickup".equals(type)) {
            if (order.getIntValue("pickup_status") == 1) return Reply.fail(3006, "该订单已核销");
            if (order.getIntValue("status") != 20 && order.getIntValue("status") != 25) {
                return Reply.fail(3007, "订单不是待取货状态");
            }
            order.put("pickup_status", 1);
            order.put("status", 40);
            order.put("end_time", now);
            for (Object g : order.getJSONArray("orderItems")) ((JSONObject) g).put("status", 40);
            // the picked-up order is done: its amount comes into the store's available amount
            ManagerAppEndpoints.fundRecord(call, "订单收入", 10, order.getLongValue("total_fee"), 0, order);
            recordType = 10;
        } else {
            if (order.getIntValue("status") == 110) return Reply.fail(3008, "该券码已使用");
            if (order.getIntValue("status") != 100) return Reply.fail(3009, "该券码不可使用");
            order.put("status", 110);
            JSONArray services = order.getJSONArray("serviceItems");
            if (services != null) for (Object g : services) ((JSONObject) g).put("status", 110);
            JSONObject coupon = order.getJSONObject("electronicCoupon");
            if (coupon != null) {
                coupon.put("useScan", 1);
                coupon.put("use_time", now);
            }
            recordType = 20;
        }
        order.put("use_time", now);
        order.put("operator_name", call.account.getString("name"));
        JSONObject record = new JSONObject(true);
        record.put("store_id", call.account.getString("store_id"));
        record.put("type", recordType);
        record.put("shop_id", call.account.getString("store_id"));
        record.put("operator_id", isEmpty(call.account.getString("sub_user_id"))
                ? call.account.getString("user_id") : call.account.getString("sub_user_id"));
        record.put("operator_name", call.account.getString("name"));
        record.put("operator_type", 1);
        record.put("relation_id", code);
        record.put("created_at", now);
        record.put("mobile", order.getString("buyer_phone"));
        call.store.insert(RECORDS, record);
        return Reply.ok(null);
    }

    /** ApiUrls.VERIFY_RECORDS: newest first; type, staff_id and date ("2024-1-5") narrow it. */
    static Reply records(Call call) {
        List<JSONObject> items = new ArrayList<>();
        String date = call.param("date");
        for (JSONObject record : owned(call, RECORDS)) {
            if (!record.containsKey("created_at")) record.put("created_at", now() - (long) (record.getDoubleValue("ago_days") * 86400));
            if (!matches(call, "type", record.getString("type"), false)) continue;
            if (!isEmpty(call.param("staff_id")) && !call.param("staff_id").equals(record.getString("operator_id"))) continue;
            if (!isEmpty(date) && !date.equals(format(record.getLongValue("created_at"), "yyyy-M-d"))) continue;
            items.add(record);
        }
        items.sort((a, b) -> Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** A part of the order ("order_id"): its cash-back progress or its step-group detail. */
    static Reply part(Call call, String field) {
        JSONObject order = findOrder(call, call.param("order_id"));
        if (order == null) return Reply.notFound();
        times(order);
        JSONObject part = order.getJSONObject(field);
        return part == null ? Reply.notFound() : Reply.ok(part);
    }

    /** ApiUrls.CUSTOMER_ASSETS: how many coupons and freebies the buyer ("user_id") holds here. */
    static Reply assets(Call call) {
        String userId = call.param("user_id");
        JSONObject assets = new JSONObject(true);
        assets.put("coupon_num", count(owned(call, "store_customer_coupons"), "user_id", userId));
        assets.put("freebie_num", count(owned(call, "store_customer_gifts"), "user_id", userId));
        return Reply.ok(assets);
    }

    /** ApiUrls.CUSTOMER_ORDER_COUNT: how many orders the buyer ("user_ids") has placed here. */
    static Reply orderCount(Call call) {
        return Reply.ok(count(owned(call, ORDERS), "buyer_id", call.param("user_ids")));
    }

    // ------------------------------------------------------------------ refunds

    /** ApiUrls.REFUND_LIST: newest first; status and order_status (0 or none: all), buyer_phone, order_id, item_name. */
    static Reply refunds(Call call) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject refund : owned(call, REFUNDS)) {
            refundTimes(refund);
            JSONObject current = currentOrder(call, refund);
            if (!matches(call, "status", refund.getString("status"), true)) continue;
            if (!matches(call, "order_status", current == null ? null : current.getString("status"), true)) continue;
            if (!contains(refund.getString("buyer_phone"), call.param("buyer_phone"))) continue;
            JSONObject of = refund.getJSONObject("order");
            if (!contains(of == null ? null : of.getString("id"), call.param("order_id"))) continue;
            JSONObject goods = refund.getJSONObject("orderItem");
            if (!contains(goods == null ? null : goods.getString("item_name"), call.param("item_name"))) continue;
            items.add(refund);
        }
        items.sort((a, b) -> Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** ApiUrls.REFUND_DETAIL. */
    static Reply refund(Call call) {
        JSONObject refund = call.store.find(REFUNDS, call.id());
        if (refund == null || !Resources.ownedBy(refund, call.account)) return Reply.notFound();
        refundTimes(refund);
        currentOrder(call, refund);
        return Reply.ok(refund);
    }

    /** The refund's order; its copy of the goods line takes the line's status as the order holds it now (sent after shipping). */
    static JSONObject currentOrder(Call call, JSONObject refund) {
        JSONObject of = refund.getJSONObject("order");
        JSONObject order = of == null ? null : findOrder(call, of.getString("id"));
        JSONObject goods = refund.getJSONObject("orderItem");
        if (order == null || goods == null) return order;
        for (Object g : order.getJSONArray("orderItems")) {
            JSONObject line = (JSONObject) g;
            if (goods.getString("id").equals(line.getString("id"))) goods.put("status", line.getIntValue("status"));
        }
        return order;
    }

    /**
     * ApiUrls.REFUND_VERIFY: a refund waiting for the shop (10) is refused with refund_fee 0
     * (closed, 50) or approved with the amount in cents, at most what was paid for the goods
     * (refunded, 60; the order's goods show the refund too).
     */
    static Reply verifyRefund(Call call) {
        JSONObject refund = call.store.find(REFUNDS, call.id());
        if (refund == null || !Resources.ownedBy(refund, call.account)) return Reply.notFound();
        if (refund.getIntValue("status") != 10) return Reply.fail(3010, "该退款已处理");
        long fee;
        try {
            fee = Long.parseLong(String.valueOf(call.param("refund_fee")));
        } catch (NumberFormatException e) {
            return Reply.fields("refund_fee", "请填写退款金额");
        }
        JSONObject goods = refund.getJSONObject("orderItem");
        long paid = goods == null ? 0 : goods.getLongValue("payment");
        if (fee < 0 || fee > paid) return Reply.fields("refund_fee", "退款金额不能大于实付金额");
        int status = fee == 0 ? 50 : 60;
        refund.put("status", status);
        refund.put("refund_fee", fee);
        refund.put("updated_at", now());
        if (goods != null) goods.put("refund_status", status);
        JSONObject of = refund.getJSONObject("order");
        JSONObject order = of == null ? null : findOrder(call, of.getString("id"));
        if (order != null && goods != null) {
            for (Object g : order.getJSONArray("orderItems")) {
                JSONObject one = (JSONObject) g;
                if (goods.getString("id").equals(one.getString("id"))) one.put("refund_status", status);
            }
        }
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ shipping templates

    /** ApiUrls.SHIPPING (GET): the store's templates, a page at a time. */
    static Reply shippings(Call call) {
        return Reply.ok(Resources.page(owned(call, SHIPPINGS), call.intParam("page", 1), perPage(call)));
    }

    /** ApiUrls.SHIPPING (POST): name and fee_json_str (the rows as JSON) are required. */
    static Reply createShipping(Call call) {
        Reply invalid = checkShipping(call);
        if (invalid != null) return invalid;
        JSONObject shipping = new JSONObject(true);
        shipping.put("store_id", call.account.getString("store_id"));
        shipping.put("name", call.param("name"));
        shipping.put("status", owned(call, SHIPPINGS).isEmpty() ? 3 : 1);
        shipping.put("valuation", call.intParam("valuation", 0));
        shipping.put("goods_num", 0);
        shipping.put("fee_json_str", call.param("fee_json_str"));
        return Reply.ok(call.store.insert(SHIPPINGS, shipping));
    }

    /** ApiUrls.SHIPPING (PUT /{id}): new name and rows; the old weight-based kind can't change. */
    static Reply editShipping(Call call) {
        JSONObject shipping = ownedShipping(call);
        if (shipping == null) return Reply.notFound();
        if (shipping.getIntValue("valuation") == 1) return Reply.fail(3011, "旧版运费模板不支持编辑");
        Reply invalid = checkShipping(call);
        if (invalid != null) return invalid;
        shipping.put("name", call.param("name"));
        shipping.put("fee_json_str", call.param("fee_json_str"));
        return Reply.ok(shipping);
    }

    /** ApiUrls.SHIPPING (DELETE /{id}): not the default one, nor one goods still use. */
    static Reply deleteShipping(Call call) {
        JSONObject shipping = ownedShipping(call);
        if (shipping == null) return Reply.notFound();
        if (shipping.getIntValue("goods_num") > 0) return Reply.fail(3012, "该模板下还有商品，不能删除");
        if (shipping.getIntValue("status") == 3) return Reply.fail(3013, "默认运费模板不能删除");
        call.store.remove(SHIPPINGS, shipping.getString("id"));
        return Reply.ok(null);
    }

    /** ApiUrls.SHIPPING_DEFAULT: this one becomes the store's default (3), the old default 1. */
    static Reply defaultShipping(Call call) {
        JSONObject shipping = ownedShipping(call);
        if (shipping == null) return Reply.notFound();
        for (JSONObject other : owned(call, SHIPPINGS)) {
            if (other.getIntValue("status") == 3) other.put("status", 1);
        }
        shipping.put("status", 3);
        return Reply.ok(null);
    }

    private static Reply checkShipping(Call call) {
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入模板名称");
        String rows = call.param("fee_json_str");
        JSONArray items;
        try {
            items = JSON.parseArray(rows);
        } catch (Exception e) {
            items = null;
        }
        if (items == null || items.isEmpty()) return Reply.fields("fee_json_str", "请设置运费");
        for (Object row : items) {
            JSONObject item = (JSONObject) row;
            if (isEmpty(item.getString("start")) || isEmpty(item.getString("postage"))) {
                return Reply.fields("fee_json_str", "请填写首件和运费");
            }
        }
        return null;
    }

    private static JSONObject ownedShipping(Call call) {
        JSONObject shipping = call.store.find(SHIPPINGS, call.id());
        return shipping == null || !Resources.ownedBy(shipping, call.account) ? null : shipping;
    }

    // ------------------------------------------------------------------ helpers

    static List<JSONObject> owned(Call call, String collection) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : call.store.all(collection)) {
            if (Resources.ownedBy(item, call.account)) items.add(item);
        }
        return items;
    }

    static JSONObject findOrder(Call call, String orderId) {
        if (orderId == null) return null;
        for (JSONObject order : owned(call, ORDERS)) {
            if (orderId.equals(order.getString("order_id"))) {
                times(order);
                return order;
            }
        }
        return null;
    }

    static JSONObject orderOfCode(Call call, String type, String code) {
        if (code == null) return null;
        for (JSONObject order : owned(call, ORDERS)) {
            JSONObject coupon = order.getJSONObject("electronicCoupon");
            if ("pickup".equals(type) && code.equals(order.getString("pickup_code"))) return order;
            if ("electronic".equals(type) && coupon != null && code.equals(coupon.getString("coupon_code"))) return order;
        }
        // the pickup codes the scan screen looks up (CommonEndpoints.verifyCode); electronic codes are the orders' coupons
        for (JSONObject order : owned(call, "scan_orders")) {
            if ("pickup".equals(type) && code.equals(order.getString("code")) && type.equals(order.getString("code_type"))) return order;
        }
        return null;
    }

    private static boolean inRange(Call call, long time) {
        long start = call.intParam("start_time", 0);
        long end = call.intParam("end_time", 0);
        return (start == 0 || time >= start) && (end == 0 || time <= end);
    }

    /** The store's orders paid between start_time and end_time (seconds). */
    private static List<JSONObject> paidOrders(Call call) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject order : owned(call, ORDERS)) {
            times(order);
            long paid = order.getLongValue("pay_time");
            if (paid > 0 && inRange(call, paid)) out.add(order);
        }
        return out;
    }

    /** Counts by day as the customer charts read them (day, num). */
    private static JSONArray perDay(java.util.Map<String, Integer> byDay) {
        JSONArray out = new JSONArray();
        for (java.util.Map.Entry<String, Integer> day : byDay.entrySet()) {
            JSONObject d = new JSONObject(true);
            d.put("day", day.getKey());
            d.put("num", day.getValue());
            out.add(d);
        }
        return out;
    }

    private static String dayOf(long seconds) {
        return new SimpleDateFormat("yyyy.MM.dd", java.util.Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * ApiUrls.TRANSACTION_STAT: the paid orders of the range - money, orders, goods sold, refunds,
     * per buyer and per order, the share of each activity type, money and orders a day, and the
     * goods sold most.
     */
    static Reply transactionStat(Call call) {
        List<JSONObject> orders = paidOrders(call);
        long payment = 0;
        int sold = 0;
        java.util.Set<String> buyers = new java.util.HashSet<>();
        java.util.Map<Integer, Integer> byType = new java.util.TreeMap<>();
        java.util.Map<String, long[]> byDay = new java.util.TreeMap<>();
        java.util.Map<String, JSONObject> goods = new java.util.LinkedHashMap<>();
        for (JSONObject order : orders) {
            long fee = order.getLongValue("total_fee");
            payment += fee;
            buyers.add(order.getString("buyer_id"));
            byType.merge(order.getIntValue("activity_type"), 1, Integer::sum);
            long[] day = byDay.computeIfAbsent(dayOf(order.getLongValue("pay_time")), k -> new long[2]);
            day[0] += fee;
            day[1]++;
            JSONArray items = order.getJSONArray("orderItems");
            for (int i = 0; items != null && i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                sold += item.getIntValue("quantity");
                JSONObject rank = goods.computeIfAbsent(item.getString("item_id"), k -> {
                    JSONObject g = new JSONObject(true);
                    g.put("goods_name", item.getString("item_name"));
                    g.put("goods_pic_url", item.getString("pic_url"));
                    g.put("sales_price", item.getLongValue("price"));
                    g.put("sold_cnt", 0);
                    return g;
                });
                rank.put("sold_cnt", rank.getIntValue("sold_cnt") + item.getIntValue("quantity"));
            }
        }
        long refunded = 0;
        for (JSONObject refund : owned(call, REFUNDS)) {
            refundTimes(refund);
            if (refund.getIntValue("status") == 60 && inRange(call, refund.getLongValue("updated_at"))) {
                refunded += refund.getLongValue("refund_fee");
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("payment", payment);
        out.put("pay_num", orders.size());
        out.put("refund_fee", refunded);
        out.put("sales_num", sold);
        out.put("person_price", buyers.isEmpty() ? 0 : payment / buyers.size());
        out.put("num_price", orders.isEmpty() ? 0 : payment / orders.size());
        JSONArray volume = new JSONArray();
        for (java.util.Map.Entry<Integer, Integer> type : byType.entrySet()) {
            JSONObject share = new JSONObject(true);
            share.put("type", type.getKey());
            share.put("percent", Math.round(type.getValue() * 100f / orders.size()) / 100f);
            volume.add(share);
        }
        out.put("sales_volume", volume);
        JSONArray money = new JSONArray();
        JSONArray count = new JSONArray();
        for (java.util.Map.Entry<String, long[]> day : byDay.entrySet()) {
            JSONObject m = new JSONObject(true);
            m.put("day", day.getKey());
            m.put("payment", day.getValue()[0]);
            money.add(m);
            JSONObject n = new JSONObject(true);
            n.put("day", day.getKey());
            n.put("pay_num", day.getValue()[1]);
            count.add(n);
        }
        out.put("transaction_payment", money);
        out.put("transaction_num", count);
        List<JSONObject> ranking = new ArrayList<>(goods.values());
        ranking.sort((a, b) -> Integer.compare(b.getIntValue("sold_cnt"), a.getIntValue("sold_cnt")));
        out.put("goods_sale_ranking", ranking.subList(0, Math.min(10, ranking.size())));
        return Reply.ok(out);
    }

    /**
     * ApiUrls.CUSTOMER_STAT: the store's members who joined in the range (a day each), the buyers
     * of the range and how many of them are new or old members; visitors and views (a day each)
     * from the store's traffic records, as 运营助手 counts them.
     */
    static Reply customerStat(Call call) {
        java.util.Map<String, Long> joined = new java.util.HashMap<>();
        java.util.Map<String, Integer> byDay = new java.util.TreeMap<>();
        int registered = 0;
        for (JSONObject customer : owned(call, "store_customers")) {
            long at = customer.getLongValue("created_at");
            joined.put(customer.getString("user_id"), at);
            if (inRange(call, at)) {
                registered++;
                byDay.merge(dayOf(at), 1, Integer::sum);
            }
        }
        java.util.Set<String> payers = new java.util.HashSet<>();
        for (JSONObject order : paidOrders(call)) payers.add(order.getString("buyer_id"));
        int old = 0;
        for (String buyer : payers) {
            Long at = joined.get(buyer);
            if (at != null && !inRange(call, at)) old++;
        }
        JSONObject out = new JSONObject(true);
        int visitors = 0, views = 0;
        java.util.Map<String, Integer> visitsByDay = new java.util.TreeMap<>();
        for (JSONObject traffic : owned(call, ManagerAppEndpoints.TRAFFIC)) {
            long at = traffic.getLongValue("created_at");
            if (!inRange(call, at)) continue;
            visitors += traffic.getIntValue("visited_uv");
            views += traffic.getIntValue("view_pv");
            visitsByDay.merge(dayOf(at), traffic.getIntValue("visited_uv"), Integer::sum);
        }
        out.put("visit_user", visitors);
        out.put("register_user", registered);
        out.put("old_user", old);
        out.put("pay_user", payers.size());
        out.put("open_page", views);
        out.put("visit_user_list", perDay(visitsByDay));
        out.put("register_user_list", perDay(byDay));
        JSONArray layers = new JSONArray();
        for (String[] layer : new String[][]{{"新客户", String.valueOf(payers.size() - old)}, {"老客户", String.valueOf(old)}}) {
            JSONObject l = new JSONObject(true);
            l.put("name", layer[0]);
            l.put("percent", payers.isEmpty() ? 0 : Math.round(Integer.parseInt(layer[1]) * 100f / payers.size()) / 100f);
            layers.add(l);
        }
        out.put("customer_layered", layers);
        return Reply.ok(out);
    }

    /** The store's goods whose name holds q, a page of them; material only leaves out virtual goods. */
    static Reply searchGoods(Call call, boolean material) {
        String q = call.param("q");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject goods : owned(call, "goods")) {
            if (material && goods.getIntValue("is_virtual") == 1) continue;
            if (!isEmpty(q) && !goods.getString("name").contains(q.trim())) continue;
            items.add(ManagerAppEndpoints.goodsOut(goods));
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /**
     * Seed orders carry "ago_days"; their times (seconds) follow from it and the status, on the day that many days back.
     * Synchronized: requests that come together (the order tab's pages) move an order's times and steps once.
     */
    static synchronized void times(JSONObject order) {
        if (order.containsKey("created_at")) return;
        long created = agoTime(order.getDoubleValue("ago_days"));
        int status = order.getIntValue("status");
        order.put("created_at", created);
        order.put("pay_time", status == 10 || status == 60 ? 0 : created + 60);
        order.put("timeout_action_time", status == 10 ? now() + 1800 : status == 30 ? created + 3600 + AUTO_CONFIRM : 0);
        order.put("shipping_time", status == 30 || status == 40 ? created + 3600 : 0);
        order.put("end_time", status == 40 ? created + 86400 : 0);
        order.put("use_time", status == 110 || status == 120 ? created + 3600 : 0);
        JSONObject coupon = order.getJSONObject("electronicCoupon");
        if (coupon != null) coupon.put("use_time", order.getLongValue("use_time"));
        JSONObject progress = order.getJSONObject("cash_back_progress");
        if (progress != null) {
            progress.put("start_time", created - 5 * 86400);
            progress.put("end_time", created + 5 * 86400);
        }
        // seeded logistics steps: the first (商家已发货) at the shipping time, the last at the end time (签收) when done
        long ship = order.getLongValue("shipping_time"), end = order.getLongValue("end_time");
        JSONArray packages = order.getJSONArray("logistics");
        if (packages != null && ship > 0) for (Object pack : packages) {
            JSONArray steps = ((JSONObject) pack).getJSONArray("list");
            if (steps == null || steps.isEmpty()) continue;
            long first = seconds(steps.getJSONObject(steps.size() - 1).getString("datetime"));
            long last = seconds(steps.getJSONObject(0).getString("datetime"));
            for (Object one : steps) {
                JSONObject step = (JSONObject) one;
                long after = seconds(step.getString("datetime")) - first;
                if (end > ship && last > first) after = after * (end - ship) / (last - first);
                step.put("datetime", format(ship + after, "yyyy-MM-dd HH:mm:ss"));
            }
        }
    }

    /** The time of a seed item "ago" days back (a seed order's creation; a push message's time). */
    static long agoTime(double ago) {
        long whole = (long) ago;
        return ManagerAppEndpoints.today(now() - (long) ((ago - whole) * 86400) - 600, whole - ago - 600 / 86400.0) - whole * 86400;
    }

    private static long seconds(String datetime) {
        return java.time.LocalDateTime.parse(datetime.replace(' ', 'T')).toEpochSecond(java.time.ZoneOffset.UTC);
    }

    static void refundTimes(JSONObject refund) {
        if (refund.containsKey("created_at")) return;
        long created = now() - (long) (refund.getDoubleValue("ago_days") * 86400) - 600;
        refund.put("created_at", created);
        refund.put("updated_at", refund.getIntValue("status") == 10 ? created : created + 3600);
    }

    /** An exact filter; with zeroIsAll a "0" (or none) lets everything through. */
    private static boolean matches(Call call, String key, String value, boolean zeroIsAll) {
        String wanted = call.param(key);
        if (isEmpty(wanted) || zeroIsAll && "0".equals(wanted)) return true;
        return wanted.equals(value);
    }

    private static boolean flag(Call call, String key) {
        return "1".equals(call.param(key));
    }

    private static boolean contains(String value, String part) {
        return isEmpty(part) || value != null && value.contains(part);
    }

    private static boolean hasItemNamed(JSONObject order, String name) {
        for (String field : new String[]{"orderItems", "serviceItems"}) {
            JSONArray goods = order.getJSONArray(field);
            if (goods == null) continue;
            for (Object g : goods) {
                if (contains(((JSONObject) g).getString("item_name"), name)) return true;
            }
        }
        return false;
    }

    private static int count(List<JSONObject> items, String field, String value) {
        int count = 0;
        for (JSONObject item : items) {
            if (value != null && value.equals(item.getString(field))) count++;
        }
        return count;
    }

    private static String addressOf(JSONObject order) {
        JSONObject address = order.getJSONObject("address");
        return address == null ? "" : address.getString("receiver_area_name") + address.getString("receiver_address");
    }

    private static int perPage(Call call) {
        int perPage = call.intParam("per-page", 0);
        return perPage > 0 ? perPage : call.intParam("per_page", 20);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }
}
