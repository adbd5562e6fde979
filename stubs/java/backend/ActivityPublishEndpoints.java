package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in shop backend (not the real service): the activity-publish part's endpoints. Campaign
 * templates and the campaigns a store publishes from them (bargain, camel bargain, pin group,
 * group back, seckill, recommend reward, full reduction), the campaign helper's figures, the
 * users who took part in a campaign, and the yun campaign (its status, items and sign-up info;
 * bean campaigns and the yun records are the course-fund part's). Items belong to the store of the
 * signed-in account ("store_id"); templates and yun items are the platform's (no store). Times
 * are seconds, money is cents.
 */
public final class ActivityPublishEndpoints {

    static final String TEMPLATES = "ap_templates";
    static final String ACTIVITIES = "ap_activities";
    static final String HELPER = "ap_helper";
    static final String USERS = "ap_activity_users";
    static final String YUN_STATUS = "ap_yun_status";
    static final String YUN_ITEMS = "ap_yun_items";
    static final String YUN_SIGNUP = "ap_yun_signup";

    private ActivityPublishEndpoints() {
    }

    public static void register(Backend b) {
        b.on("GET", "/api/activity/helper", ActivityPublishEndpoints::helper);
        b.on("GET", "/api/activity/template-list", ActivityPublishEndpoints::templates);
        b.on("GET", "/api/activity/template-detail", call -> one(call, TEMPLATES, call.param("id")));
        b.on("GET", "/api/activity/template-detail/{id}", call -> one(call, TEMPLATES, call.id()));
        // the step-three forms' help: the entry of the type asked, as /api/cms for step one
        b.on("GET", "/api/cms/list", CytaroRewardEndpoints::cms);
        b.on("GET", "/api/cms/content", CytaroRewardEndpoints::cms);
        // publishing
        b.on("POST", "/api/bargain/create", ActivityPublishEndpoints::createBargain);
        b.on("POST", "/api/bargain/activity-add", call -> publish(call, 30, "goods_name", "请输入商品名称"));
        b.on("POST", "/api/pin/save", call -> publish(call, 10, "end_time", "请选择结束时间"));
        b.on("GET", "/api/pin/save", call -> publish(call, 10, "end_time", "请选择结束时间"));
        b.on("POST", "/api/seckill/add", call -> publish(call, 20, "end_time", "请选择结束时间"));
        b.on("POST", "/api/publish/group-back", call -> publish(call, 50, "end_time", "请选择结束时间"));
        b.on("POST", "/api/save/recommend-reward", ActivityPublishEndpoints::saveReward);
        b.on("POST", "/api/create/full-reduction", ActivityPublishEndpoints::createFullReduction);
        // users of a campaign
        b.on("GET", "/api/activity/user-list", call -> users(call, false));
        b.on("GET", "/api/activity/user-search", call -> users(call, true));
        // members and participant search (on activity-data's participants)
        b.on("GET", "/api/bargain/member", call -> member(call, "ad_bargain_parts", "bargain_no", call.param("bargain_no")));
        b.on("GET", "/api/pin/member", call -> member(call, "ad_pin_parts", "id", call.id()));
        b.on("GET", "/api/pin/member/{id}", call -> member(call, "ad_pin_parts", "id", call.id()));
        b.on("GET", "/api/zalvifen/search", call -> searchParts(call, "ad_pin_parts"));
        b.on("GET", "/api/bargain/part-search", call -> searchParts(call, "ad_bargain_parts"));
        // yun
        b.on("GET", "/api/yun/status", call -> storeRow(call, YUN_STATUS));
        b.on("GET", "/api/yun/items", ActivityPublishEndpoints::yunItems);
        b.on("GET", "/api/yun/item", call -> one(call, YUN_ITEMS, call.param("id")));
        b.on("GET", "/api/yun/signup-info", call -> storeRow(call, YUN_SIGNUP));
        b.on("GET", "/api/check/shop", call -> Reply.ok(Boolean.TRUE));
        b.on("POST", "/api/create/sign-up", call -> signUp(call, null));
        b.on("PUT", "/api/update/sign-up/{id}", call -> signUp(call, call.id()));
        b.on("POST", "/api/item", call -> recordItem(call, false));
        b.on("POST", "/api/verify", call -> recordItem(call, true));
        b.on("POST", "/api/comment", call -> Reply.ok(null));
        // goods pickers and search of the campaigns (price in cents, as ActivityGoods reads it)
        b.on("GET", "/api/shop/goods-query/{id}", ActivityPublishEndpoints::goodsQuery);
        b.on("GET", "/api/shop/goods-with-skus", ActivityPublishEndpoints::goodsQuery);
        b.on("GET", "/api/award/goods-list", GoodsCouponEndpoints::goodsList);
        b.on("GET", "/api/goods/with-skus/{id}", GoodsCouponEndpoints::goodsList);
        // the methods the code sends
        b.on("GET", "/api/seckill/add", call -> publish(call, 20, "end_time", "请选择结束时间"));
        b.on("POST", "/api/yun/status", call -> storeRow(call, YUN_STATUS));
        // republishing and cancelling
        b.on("GET", "/api/activity/check", call -> again(call) == null ? Reply.notFound() : Reply.ok(""));
        b.on("GET", "/api/activity/again-info", ActivityPublishEndpoints::againInfo);
        b.on("DELETE", "/api/reward/cancel/{id}", CytaroRewardEndpoints::cancelRewardGoods);
        // the campaign preview page (ApiUrls.getPreviewUrl), a web page under the web base "/h5"
        b.on("GET", "/h5/preview", ActivityPublishEndpoints::previewPage);
        b.open("/h5/preview");
    }

    /** The preview page of a campaign being published: the goods and prices of the data (JSON) the app sends. */
    static Reply previewPage(Call call) {
        JSONObject data = JSON.parseObject(call.param("data"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>活动预览</title></head><body><dl>");
        for (java.util.Map.Entry<String, Object> entry : data.entrySet()) {
            html.append("<dt>").append(entry.getKey()).append("</dt><dd>")
                    .append(String.valueOf(entry.getValue()).replace("&", "&amp;").replace("<", "&lt;")).append("</dd>");
        }
        Reply reply = Reply.bytes(html.append("</dl></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        reply.type = "text/html; charset=utf-8";
        return reply;
    }

    // ------------------------------------------------------------------ goods and republishing

    /** SHOP_GOODS_QUERY (SHOP_GOODS_WITH_SKUS: goods_name): the store's goods whose name holds q. */
    static Reply goodsQuery(Call call) {
        String q = call.param("q") != null ? call.param("q") : call.param("goods_name");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject goods : owned(call, "goods")) {
            if (!isEmpty(q) && !goods.getString("name").contains(q.trim())) continue;
            items.add(campaignGoods(goods));
        }
        return page(call, items);
    }

    /**
     * A goods as the campaign goods pickers read it (ActivityGoods): price in cents, the id also as
     * goods_id, and a goods without skus has its price as lowest and highest (the group back's limit).
     */
    static JSONObject campaignGoods(JSONObject goods) {
        JSONObject listed = (JSONObject) goods.clone();
        listed.put("price", goods.getLongValue("sales_price"));
        listed.put("goods_id", goods.getString("id"));
        listed.putIfAbsent("min_sales_price", goods.getLongValue("sales_price"));
        listed.putIfAbsent("max_sales_price", goods.getLongValue("sales_price"));
        return listed;
    }

    /** Where each kind (activity_type) of campaign is held: 1 seckill, 2 pin, 3 bargain, 5 group back, 6 full reduction, 8 pridalor. */
    static final String[] KINDS = {null, "ad_seckills", "gl_zalvifens", "ad_bargains", null, "gl_cashbacks", "ad_reductions", null, "cf_pridalors"};

    /** The store's campaign that activity_id and activity_type name, or null. */
    static JSONObject again(Call call) {
        int type = call.intParam("activity_type", 0);
        String collection = type > 0 && type < KINDS.length ? KINDS[type] : null;
        JSONObject item = collection == null || isEmpty(call.param("activity_id")) ? null : call.store.find(collection, call.param("activity_id"));
        return item != null && Resources.ownedBy(item, call.account) ? item : null;
    }

    /** ACTIVITY_AGAIN_INFO: the campaign's kind (module), goods and settings (extend) to publish it again. */
    static Reply againInfo(Call call) {
        JSONObject item = again(call);
        if (item == null) return Reply.notFound();
        JSONObject info = new JSONObject(true);
        info.put("module", call.intParam("activity_type", 0));
        info.put("item_id", item.getString("goods_id"));
        info.put("item_pic", item.getString("goods_thumb"));
        info.put("item_name", item.getString("goods_name"));
        info.put("quantity", item.getIntValue(item.containsKey("goods_quantity") ? "goods_quantity" : "quantity"));
        info.put("sales_price", item.getLongValue("sales_price"));
        info.put("is_virtual", item.getIntValue("is_virtual"));
        info.put("template_id", item.containsKey("template_id") ? item.getString("template_id") : "0");
        info.put("skus", item.containsKey("skus") ? item.getJSONArray("skus") : new JSONArray());
        info.put("extend", item);
        return Reply.ok(info);
    }

    // ------------------------------------------------------------------ templates

    /** ACTIVITY_TEMPLATE_LIST: the platform's templates of one campaign type. */
    static Reply templates(Call call) {
        String type = call.param("activity_type");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject template : call.store.all(TEMPLATES)) {
            if (isEmpty(type) || type.equals(template.getString("activity_type"))) items.add(template);
        }
        return page(call, items);
    }

    // ------------------------------------------------------------------ publishing

    /**
     * BARGAIN_CREATE (camel bargain): the goods, the number of helpers, the stock and a time
     * span are needed; the campaign is stored as a bargain (type 30).
     */
    static Reply createBargain(Call call) {
        if (isEmpty(call.param("goods_name"))) return Reply.fields("goods_name", "请输入商品名称");
        if (call.intParam("need_help_num", 0) <= 0) return Reply.fields("need_help_num", "请输入帮砍人数");
        if (call.intParam("total", 0) <= 0) return Reply.fields("total", "请输入活动库存");
        Reply times = checkTimes(call);
        if (times != null) return times;
        return Reply.ok(insert(call, 30).getString("id"));
    }

    /** A publish step: the named field is required, the time span checked when both are sent. */
    static Reply publish(Call call, int type, String required, String message) {
        if (isEmpty(call.param(required))) return Reply.fields(required, message);
        Reply times = checkTimes(call);
        if (times != null) return times;
        return Reply.ok(insert(call, type).getString("id"));
    }

    /** SAVE_RECOMMEND_REWARD: both percentages are required and together at most 100. */
    static Reply saveReward(Call call) {
        double one = number(call.param("one_grate_bonus_percent"));
        double two = number(call.param("two_grate_bonus_percent"));
        if (one < 0 || two < 0) return Reply.fields("one_grate_bonus_percent", "请输入奖励比例");
        if (one + two > 100) return Reply.fields("one_grate_bonus_percent", "奖励比例合计不能超过100%");
        return Reply.ok(insert(call, 40).getString("id"));
    }

    /** CREATE_FULL_REDUCTION: a name, a time span, at least one rule and at least one goods. */
    static Reply createFullReduction(Call call) {
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入活动名称");
        Reply times = checkTimes(call);
        if (times != null) return times;
        JSONArray rules;
        try {
            rules = JSON.parseArray(call.param("rule"));
        } catch (RuntimeException e) {
            rules = null;
        }
        if (rules == null || rules.isEmpty()) return Reply.fields("rule", "请设置活动规则");
        if (isEmpty(call.param("goods_ids"))) return Reply.fields("goods_ids", "请选择活动商品");
        JSONObject activity = insert(call, 60);
        activity.put("rule", rules);
        return Reply.ok(activity.getString("id"));
    }

    static Reply checkTimes(Call call) {
        long start = number(call.param("start_time")) > 0 ? (long) number(call.param("start_time")) : 0;
        long end = number(call.param("end_time")) > 0 ? (long) number(call.param("end_time")) : 0;
        if (!isEmpty(call.param("end_time")) && end <= 0) return Reply.fields("end_time", "请选择结束时间");
        if (start > 0 && end > 0 && end <= start) return Reply.fields("end_time", "结束时间须晚于开始时间");
        return null;
    }

    static JSONObject insert(Call call, int type) {
        JSONObject activity = new JSONObject(true);
        activity.putAll(call.params);
        activity.put("store_id", call.account.getString("store_id"));
        activity.put("activity_type", type);
        activity.put("status", 1);
        activity.put("created_at", System.currentTimeMillis() / 1000);
        listed(call, type);
        return call.store.insert(ACTIVITIES, activity);
    }

    /**
     * The campaign as the list of its kind reads it (10 pin and step group, 20 seckill, 30 bargain,
     * 40 reward, 50 group back, 60 full reduction): the numbers as numbers, the JSON fields parsed,
     * its own id beside "id", the goods' stock and sales, starting now when no start is sent.
     */
    static void listed(Call call, int type) {
        String[] kind;
        switch (type) {
            case 10: kind = new String[]{GiftLotteryEndpoints.ZALVIFENS, "groupon_id"}; break;
            case 20: kind = new String[]{ActivityDataEndpoints.SECKILLS, "sec_id"}; break;
            case 30: kind = new String[]{ActivityDataEndpoints.BARGAINS, "bargain_id"}; break;
            case 40: kind = new String[]{CytaroRewardEndpoints.REWARD_GOODS, null}; break;
            case 50: kind = new String[]{GiftLotteryEndpoints.CASHBACKS, null}; break;
            default: kind = new String[]{ActivityDataEndpoints.REDUCTIONS, null}; break;
        }
        JSONObject item = new JSONObject(true);
        for (java.util.Map.Entry<String, String> param : call.params.entrySet()) {
            String key = param.getKey();
            String value = param.getValue() == null ? "" : param.getValue().trim();
            if (value.isEmpty()) continue;
            Object parsed = value;
            if (value.startsWith("[") || value.startsWith("{")) parsed = parsedOr(value);
            else if (value.matches("-?\\d{1,15}") && !key.endsWith("id") && !key.endsWith("ids") && !key.contains("name")
                    && !key.endsWith("percent")) parsed = Long.parseLong(value);
            item.put(key, parsed);
        }
        long now = System.currentTimeMillis() / 1000;
        if (item.getLongValue("start_time") <= 0) item.put("start_time", now);
        JSONObject goods = StoreEndpoints.ownedItem(call, "goods", call.param(type == 40 ? "item_id" : "goods_id"));
        if (goods != null) item.putIfAbsent(type == 40 ? "pic_url" : "goods_thumb", goods.getString("pic_url"));
        item.put("store_id", call.account.getString("store_id"));
        item.put("quantity", type == 40 ? item.getIntValue("quantity") : item.getIntValue("total"));
        item.put("sold_num", 0);
        item.put("goods_quantity", goods == null ? 0 : goods.getIntValue("quantity"));
        item.put("goods_sold_num", goods == null ? 0 : goods.getIntValue("sold_quantity"));
        item.put("is_virtual", goods == null ? 0 : goods.getIntValue("is_virtual"));
        item.put("created_at", now);
        item.put("updated_at", now);
        if (type == 40) {
            // the store's whole share is a tenth of the price (as the seed's rewards), split by the two levels' percents
            long total = item.getLongValue("sales_price") / 10;
            item.put("item_type", 1);
            item.put("bonus_type", 1);
            item.put("total_bonus_percent", "10");
            item.put("total_bonus", total);
            item.put("one_grate_bonus", Math.round(total * number(call.param("one_grate_bonus_percent")) / 100));
            item.put("two_grate_bonus", Math.round(total * number(call.param("two_grate_bonus_percent")) / 100));
            item.put("market_price", goods == null ? item.getLongValue("sales_price") : goods.getLongValue("market_price"));
            item.put("sold_quantity", item.getIntValue("goods_sold_num"));
            item.put("sku", new JSONArray());
        }
        if (type == 50) {
            long back = 0;
            for (Object level : item.getJSONArray("tuan_level") == null ? new JSONArray() : item.getJSONArray("tuan_level")) {
                back = Math.max(back, ((JSONObject) level).getLongValue("return_fee"));
            }
            item.put("return_price", back);
            item.put("paid_count", 0);
        }
        if (type == 60) {
            item.put("goods_ids", call.param("goods_ids").split(","));
            // each rule with its activity's type (1 money, 2 pieces), as the seed's rules have it
            for (Object rule : item.getJSONArray("rule")) ((JSONObject) rule).put("type", item.getIntValue("type"));
            // the data tab's rows (rules): a copy of each rule with its own figures, none yet
            JSONArray rules = JSON.parseArray(item.getString("rule"));
            StringBuilder text = new StringBuilder();
            for (Object rule : rules) {
                JSONObject level = (JSONObject) rule;
                level.put("payment", 0L);
                level.put("order_num", 0);
                // the info tab's rule text, as the seed's "满99元减10元" (type 2: "满3件减5元")
                text.append(text.length() == 0 ? "满" : "，满").append(item.getIntValue("type") == 2
                        ? level.getIntValue("meet_num") + "件" : yuan(level.getLongValue("meet_money")) + "元");
                if (level.getLongValue("sub_money") > 0) text.append("减").append(yuan(level.getLongValue("sub_money"))).append("元");
                if (level.getJSONArray("coupon_ids") != null && !level.getJSONArray("coupon_ids").isEmpty()) text.append("送优惠券");
                if (level.getJSONArray("freebie_ids") != null && !level.getJSONArray("freebie_ids").isEmpty()) text.append("送赠品");
            }
            item.put("rules", rules);
            item.put("activity_rule", text.toString());
        }
        item.put("status", type == 40 ? 1 : 0);
        call.store.insert(kind[0], item);
        if (kind[1] != null) item.put(kind[1], item.getString("id"));
        if (type != 40) ActivityDataEndpoints.status(item);
    }

    /** A JSON field parsed, or the text when it is not JSON (a rule written by hand). */
    static Object parsedOr(String value) {
        try {
            return JSON.parse(value);
        } catch (RuntimeException e) {
            return value;
        }
    }

    // ------------------------------------------------------------------ users

    /** ACTIVITY_USER_LIST / _SEARCH: the users of one campaign (activity_id of its activity_type: 10 pin, 20 seckill, 30 bargain, 40 award), by mobile or nick name. */
    static Reply users(Call call, boolean search) {
        String activity = call.param("activity_id");
        String type = call.param("activity_type");
        String mobile = call.param("mobile");
        String nick = call.param("nick_name");
        List<JSONObject> items = new ArrayList<>();
        List<JSONObject> rows = owned(call, USERS);
        // a bargain's users (type 30) are its starters (ad_bargain_parts), as a pin's are its groups' members
        for (JSONObject part : owned(call, ActivityDataEndpoints.BARGAIN_PARTS)) {
            JSONObject row = new JSONObject(true);
            row.put("id", "bargain-" + part.getString("id"));
            row.put("activity_id", part.getString("activity_id"));
            row.put("activity_type", "30");
            row.put("baby_count", part.getJSONObject("master").getIntValue("baby_count"));
            row.put("user_info", part.getJSONObject("master"));
            rows.add(row);
        }
        for (JSONObject user : rows) {
            if (!isEmpty(activity) && !activity.equals(user.getString("activity_id"))) continue;
            if (!isEmpty(type) && !type.equals(user.getString("activity_type"))) continue;
            JSONObject profile = user.getJSONObject("user_info");
            if (!isEmpty(mobile) && (profile == null || !String.valueOf(profile.getString("mobile")).contains(mobile))) continue;
            if (!isEmpty(nick) && (profile == null || !String.valueOf(profile.getString("nick_name")).contains(nick))) continue;
            if (search && profile != null) {
                // the search's rows are customers (CustomerWrapper), whose profile reads "name"
                user = (JSONObject) user.clone();
                profile = (JSONObject) profile.clone();
                profile.put("name", profile.getString("nick_name"));
                user.put("user_info", profile);
            }
            items.add(user);
        }
        return page(call, items);
    }

    // ------------------------------------------------------------------ participants

    /** A bargain's or group buy's starter and members (none yet: an empty list). */
    static Reply member(Call call, String collection, String key, String value) {
        for (JSONObject part : owned(call, collection)) {
            if (!isEmpty(value) && value.equals(part.getString(key))) {
                JSONObject wrapper = (JSONObject) part.clone();
                if (!wrapper.containsKey("members")) wrapper.put("members", new JSONArray());
                return Reply.ok(wrapper);
            }
        }
        return Reply.notFound();
    }

    /** The participants of one campaign ("id") whose starter's mobile holds the text given. */
    static Reply searchParts(Call call, String collection) {
        String activity = call.param("id");
        String mobile = call.param("mobile");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject part : owned(call, collection)) {
            if (!isEmpty(activity) && !activity.equals(part.getString("activity_id"))) continue;
            JSONObject master = part.getJSONObject("master");
            if (!isEmpty(mobile) && (master == null || !String.valueOf(master.getString("mobile")).contains(mobile))) continue;
            items.add(part);
        }
        return page(call, items);
    }

    // ------------------------------------------------------------------ yun

    /**
     * CREATE_SIGN_UP / UPDATE_SIGN_UP: the shop's sign-up info for the yun campaign (a contact and
     * an address are needed); the campaign's status then shows the sign-up as recorded.
     */
    static Reply signUp(Call call, String id) {
        if (isEmpty(call.param("contact"))) return Reply.fields("contact", "请输入联系电话");
        if (isEmpty(call.param("address"))) return Reply.fields("address", "请输入详细地址");
        JSONObject info = null;
        for (JSONObject row : owned(call, YUN_SIGNUP)) {
            if (id == null || id.equals(row.getString("id"))) info = row;
        }
        if (id != null && info == null) return Reply.notFound();
        if (info == null) {
            info = new JSONObject(true);
            info.put("store_id", call.account.getString("store_id"));
            call.store.insert(YUN_SIGNUP, info);
        }
        for (String key : new String[]{"shop_id", "contact", "province", "city", "district", "area_name", "address", "lat", "lng"}) {
            if (call.param(key) != null) info.put(key, call.param(key));
        }
        info.put("status", 0);
        for (JSONObject status : owned(call, YUN_STATUS)) {
            status.put("record_status", 1);
            status.put("status", 0);
        }
        return Reply.ok(info.getString("id"));
    }

    /** ITEM_URL / VERIFY_URL: the record of a code, with its item; verifying checks it once. */
    static Reply recordItem(Call call, boolean verify) {
        String code = call.param("code");
        for (JSONObject record : owned(call, CourseFundEndpoints.YUN_RECORDS)) {
            if (isEmpty(code) || !code.equals(record.getString("code"))) continue;
            if (verify) {
                if (record.getIntValue("is_check") == 1) return Reply.fail(4001, "该码已核销");
                record.put("is_check", 1);
                record.put("flow_status", 3);
                record.put("checked_at", System.currentTimeMillis() / 1000);
                record.put("operator_name", call.account.getString("name"));
                return Reply.ok("核销成功");
            }
            JSONObject item = yunRecord(call, record);
            item.put("record_id", record.getString("id"));
            return Reply.ok(item);
        }
        return Reply.fail(4004, "无效的核销码");
    }

    /** YUN_ITEMS: the items, each with its records counted: taken (taked_num) and verified (activity_checked). */
    static Reply yunItems(Call call) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : owned(call, YUN_ITEMS)) {
            JSONObject listed = (JSONObject) item.clone();
            int taken = 0, checked = 0;
            for (JSONObject record : owned(call, CourseFundEndpoints.YUN_RECORDS)) {
                if (!item.getString("id").equals(record.getString("activity_id"))) continue;
                taken++;
                if (record.getIntValue("is_check") == 1) checked++;
            }
            listed.put("taked_num", taken);
            listed.put("activity_checked", checked);
            items.add(listed);
        }
        return page(call, items);
    }

    /** A yun record as the app reads it (YunItem, YunRecords): its item's title, its mobile also as phone. */
    static JSONObject yunRecord(Call call, JSONObject record) {
        JSONObject item = (JSONObject) record.clone();
        JSONObject activity = call.store.find(YUN_ITEMS, record.getString("activity_id"));
        item.put("title", activity == null ? null : activity.getString("title"));
        item.put("phone", record.getString("mobile"));
        return item;
    }

    // ------------------------------------------------------------------ helpers

    static List<JSONObject> owned(Call call, String collection) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : call.store.all(collection)) {
            if (Resources.ownedBy(item, call.account)) out.add(item);
        }
        return out;
    }

    /**
     * ApiUrls.ACTIVITY_HELPER (营销助手): the store's customers (all, and new this month as 顾客管理
     * counts them) and staff, the money of its orders waiting to be confirmed (paid, sent or not:
     * 20/30, as 经营统计 sums 待确认) and of all its paid orders; the marketing scores come from ap_helper.
     */
    static Reply helper(Call call) {
        List<JSONObject> rows = owned(call, HELPER);
        JSONObject out = new JSONObject(true);
        if (!rows.isEmpty()) out.putAll(rows.get(0));
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.setTimeInMillis(ManagerAppEndpoints.dayStart() * 1000L);
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        List<JSONObject> customers = StoreEndpoints.owned(call, StoreEndpoints.CUSTOMERS);
        int fresh = 0;
        for (JSONObject customer : customers) {
            if (customer.getLongValue("created_at") * 1000L >= month.getTimeInMillis()) fresh++;
        }
        long waiting = 0, paid = 0;
        for (JSONObject order : owned(call, "orders")) {
            int status = order.getIntValue("status");
            if (status == 20 || status == 30) waiting += order.getLongValue("total_fee");
            if (status != 10 && status != 60) paid += order.getLongValue("total_fee");
        }
        out.put("new_client", String.valueOf(fresh));
        out.put("total_client", String.valueOf(customers.size()));
        out.put("subuser_num", String.valueOf(StoreEndpoints.owned(call, StoreEndpoints.EMPLOYEES).size()));
        out.put("not_been_confirmed", waiting);
        out.put("trading_volume", paid);
        return Reply.ok(out);
    }

    /** The row a store has in a collection (figures, statuses). */
    static Reply storeRow(Call call, String collection) {
        List<JSONObject> rows = owned(call, collection);
        return rows.isEmpty() ? Reply.notFound() : Reply.ok(rows.get(0));
    }

    static Reply one(Call call, String collection, String id) {
        JSONObject item = isEmpty(id) ? null : call.store.find(collection, id);
        return item != null && Resources.ownedBy(item, call.account) ? Reply.ok(item) : Reply.notFound();
    }

    static Reply page(Call call, List<JSONObject> items) {
        int perPage = call.intParam("per-page", call.intParam("per_page", 20));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage));
    }

    /** Cents as yuan without trailing zeros: 9900 "99", 1050 "10.5". */
    static String yuan(long cents) {
        return java.math.BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }

    static double number(String value) {
        try {
            return Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
