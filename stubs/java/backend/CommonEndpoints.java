package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop backend (not the real service): the common screens' endpoints. The scan screen
 * looks up what a scanned code stands for in the signed-in store: a customer's coupon, a freebie
 * code, a pickup order, an electronic coupon order, a cloud-interaction prize, or a points
 * exchange (customer and gift). A code of another store, or none, is 404 (the screen shows its
 * own "not found" text); a code already used is a business failure.
 */
public final class CommonEndpoints {

    private CommonEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/api/coupon/verify/{code}", call -> coupon(call, call.pathVars.get("code")));
        backend.on("GET", "/api/coupon/verify", call -> coupon(call, call.param("code")));
        backend.on("GET", "/api/order/verify-code", CommonEndpoints::verifyCode);
        backend.on("GET", "/api/yun/verify", CommonEndpoints::yun);
        backend.on("GET", "/api/integral/exchange", CommonEndpoints::exchange);
        // the main app's scanner (/telnevik/qcode/scan): redeeming an electronic coupon is the
        // virtual order's coupon verify (shop_id, coupon_code) and answers the order
        backend.on("POST", "/api/redeem/coupon", ManagerTelnevikEndpoints::verifyCoupon);
        // cms pages (cms_pages, a relative url is on this backend): a group's list (banners of the campaign center, the help list)
        // and the page of a key (help articles, agreements); type 1 is a web page, 2 the cloud
        // code campaign, 3 the campaign publish page
        // public content: the register screen shows the agreements before any log-in
        backend.open("/api/cms/list");
        backend.open("/api/help/list");
        backend.open("/api/cms/detail");
        backend.on("GET", "/api/cms/list", call -> cmsList(backend, call));
        backend.on("GET", "/api/help/list", call -> cmsList(backend, call));
        backend.on("GET", "/api/cms/detail", call -> cmsDetail(backend, call));
    }

    /** CMS_LIST / HELP_LIST: {name, cms_page_list} of the group "type" for the display side. */
    static Reply cmsList(Backend backend, Call call) {
        java.util.List<JSONObject> pages = new java.util.ArrayList<>();
        for (JSONObject page : call.store.all("cms_pages")) {
            if (String.valueOf(call.param("type")).equals(page.getString("group")) && side(call, page)) {
                pages.add(StartEndpoints.absolute(backend, page));
            }
        }
        // a campaign type's help entry (no group of pages) is ActivityPublishEndpoints' answer
        if (pages.isEmpty() && call.store.findBy(CytaroRewardEndpoints.CMS, "type", call.param("type")) != null) return null;
        JSONObject cms = new JSONObject(true);
        cms.put("name", call.param("type"));
        cms.put("cms_page_list", pages);
        return Reply.ok(cms);
    }

    /** CMS_DETAIL: {name, cms_page_detail} of the page keyed "type"; an unknown key has no detail. */
    static Reply cmsDetail(Backend backend, Call call) {
        JSONObject found = null;
        for (JSONObject page : call.store.all("cms_pages")) {
            if (String.valueOf(call.param("type")).equals(page.getString("key")) && side(call, page)) {
                found = StartEndpoints.absolute(backend, page);
            }
        }
        JSONObject cms = new JSONObject(true);
        cms.put("name", call.param("type"));
        cms.put("cms_page_detail", found);
        return Reply.ok(cms);
    }

    private static boolean side(Call call, JSONObject page) {
        String side = call.param("display_side");
        return side == null || side.equals(page.getString("display_side"));
    }

    /** ApiUrls.COUPON_VERIFY (GET): the customer's coupon with this code (the store's issued ones); 0 unused. */
    static Reply coupon(Call call, String code) {
        JSONObject coupon = GoodsCouponEndpoints.issued(call, code);
        if (coupon == null) return Reply.notFound();
        if (coupon.getIntValue("use_status") != 0) return Reply.fail(2001, "该优惠券已使用");
        if (expired(coupon.getLongValue("use_e_time"))) return Reply.fail(2002, "该优惠券已过期");
        return Reply.ok(coupon);
    }

    /**
     * ApiUrls.ORDER_VERIFY_CODE: type freebie gives the Gift taken with the code, pickup and
     * electronic the Order (self-pickup order, electronic coupon order).
     */
    static Reply verifyCode(Call call) {
        String type = call.param("type");
        String code = call.param("code");
        if (type == null) return Reply.fields("type", "缺少核销类型");
        switch (type) {
            case "freebie": {
                JSONObject gift = owned(call, "scan_freebies", code);
                if (gift == null) return Reply.notFound();
                if (gift.getIntValue("is_check") == 1) return Reply.fail(2003, "该赠品已核销");
                if (expired(gift.getLongValue("expire_time"))) return Reply.fail(2004, "该赠品已过期");
                return Reply.ok(gift);
            }
            case "pickup":
            case "electronic": {
                // the same lookup as a typed code: the orders' own codes, then the scan codes
                JSONObject order = TransactionEndpoints.orderOfCode(call, type, code);
                if (order == null) return Reply.notFound();
                TransactionEndpoints.times(order);
                if (order.getIntValue("pickup_status") == 1) return Reply.fail(2005, "该订单已核销");
                return Reply.ok(order);
            }
            default:
                return Reply.fields("type", "不支持的核销类型");
        }
    }

    /** ApiUrls.YUN_VERIFY: the cloud-interaction prize won with the code (its record). */
    static Reply yun(Call call) {
        JSONObject item = owned(call, CourseFundEndpoints.YUN_RECORDS, call.param("code"));
        if (item == null) return Reply.notFound();
        if (item.getIntValue("is_check") == 1) return Reply.fail(2006, "该奖品已核销");
        return Reply.ok(ActivityPublishEndpoints.yunRecord(call, item));
    }

    /**
     * ApiUrls.INTEGRAL_EXCHANGE: what the customer would get for the gift; the customer needs the
     * gift's points and the gift needs stock (the exchange itself is another request).
     */
    static Reply exchange(Call call) {
        JSONObject customer = call.store.find("scan_customers", call.param("user_id"));
        JSONObject gift = call.store.find("scan_integral_gifts", call.param("gift_id"));
        if (customer == null || gift == null || !Resources.ownedBy(gift, call.account)) return Reply.notFound();
        if (gift.getIntValue("stock") <= 0) return Reply.fail(2007, "该礼品已兑完");
        int points = customer.getIntValue("points");
        int cost = gift.getIntValue("points");
        if (points < cost) return Reply.fail(2008, "积分不足，当前积分" + points + "，需要" + cost);
        JSONObject store = call.store.find("stores", call.account.getString("store_id"));
        JSONObject prize = new JSONObject(true);
        prize.put("id", customer.getString("id") + "-" + gift.getString("id"));
        prize.put("user_id", customer.getString("id"));
        prize.put("nick_name", customer.getString("nick_name"));
        prize.put("mobile", customer.getString("mobile"));
        prize.put("shop_id", call.account.getString("store_id"));
        prize.put("shop_name", store == null ? "" : store.getString("business_name"));
        prize.put("shop_address", store == null ? "" : store.getString("branch_name"));
        prize.put("gift_id", gift.getString("id"));
        prize.put("gift_name", gift.getString("name"));
        prize.put("gift_pic", gift.getString("pic"));
        prize.put("consume_point", String.valueOf(cost));
        prize.put("status", 0);
        prize.put("created_at", System.currentTimeMillis() / 1000);
        return Reply.ok(prize);
    }

    /** The item of the collection with this code that belongs to the signed-in store. */
    private static JSONObject owned(Call call, String collection, String code) {
        if (code == null) return null;
        for (JSONObject item : call.store.all(collection)) {
            if (code.equals(item.getString("code")) && Resources.ownedBy(item, call.account)) return item;
        }
        return null;
    }

    /** Times are seconds; 0 means no end. */
    private static boolean expired(long endSeconds) {
        return endSeconds > 0 && endSeconds * 1000 < System.currentTimeMillis();
    }
}
