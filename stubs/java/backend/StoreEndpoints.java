package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in shop backend (not the real service): the store part's endpoints. Customers (members)
 * with their babies, coupons and freebies, the pickup reminders, the staff accounts, the store's
 * profile, notice, category and home template, the self pickup points, and the goods comments,
 * store comments and customer questions with the store's replies. Everything is scoped to the
 * store of the signed-in account; times are seconds.
 */
public final class StoreEndpoints {

    static final String CUSTOMERS = "store_customers";
    static final String BABIES = "store_babies";
    static final String COUPONS = "store_customer_coupons";
    static final String GIFTS = "store_customer_gifts";
    static final String EMPLOYEES = "store_employees";
    static final String POINTS = "store_self_points";
    static final String SAMPLES = "store_notice_samples";
    static final String PICKUPS = "store_pickups";
    static final String CATEGORIES = "store_categories";
    static final String TEMPLATES = "store_home_templates";
    static final String GOODS_COMMENTS = "store_goods_comments";
    static final String STORE_COMMENTS = "store_comments";
    static final String QUESTIONS = "store_questions";

    /** At most this many self pickup points a store. */
    static final int MAX_POINTS = 10;

    private StoreEndpoints() {
    }

    public static void register(Backend b) {
        resolveSeedTimes(b.store());
        // customers
        b.on("GET", "/api/customer/list", StoreEndpoints::customerList);
        b.on("GET", "/api/customer/detail/{id}", StoreEndpoints::customerDetail);
        b.on("POST", "/api/add/customer", StoreEndpoints::addCustomer);
        b.on("POST", "/api/customer/superior/{id}", StoreEndpoints::superior);
        b.on("POST", "/api/customer/baby", StoreEndpoints::addBaby);
        b.on("PUT", "/api/customer/baby/{id}", StoreEndpoints::editBaby);
        b.on("DELETE", "/api/customer/baby-delete/{id}", StoreEndpoints::deleteBaby);
        b.on("GET", "/api/customer/birthday", StoreEndpoints::birthdays);
        b.on("GET", "/api/customer/statistics", StoreEndpoints::customerStatistics);
        b.on("GET", "/api/customer/coupons", call -> assets(call, COUPONS));
        b.on("GET", "/api/customer/gifts", call -> assets(call, GIFTS));
        b.on("POST", "/api/coupon/dispense", call -> dispense(call, COUPONS, "coupon_ids"));
        b.on("POST", "/api/freebie/dispense", call -> dispense(call, GIFTS, "freebie_ids"));
        b.on("GET", "/api/notices/baby", StoreEndpoints::babyNotices);
        b.on("POST", "/api/share/user", StoreEndpoints::shareUser);
        b.on("GET", "/api/pickup/list", StoreEndpoints::pickups);
        b.on("POST", "/api/pickup/notice", StoreEndpoints::pickupNotice);
        b.on("POST", "/api/pickup/notice-all", StoreEndpoints::pickupNoticeAll);
        // staff
        b.on("GET", "/api/employee/list", StoreEndpoints::employees);
        b.on("GET", "/api/employee/number", StoreEndpoints::employeeNumber);
        b.on("POST", "/api/employee/add", StoreEndpoints::addEmployee);
        b.on("PUT", "/api/employee/edit", StoreEndpoints::editEmployee);
        b.on("POST", "/api/employee/resign", StoreEndpoints::resign);
        b.on("GET", "/api/employee/info", StoreEndpoints::employeeInfo);
        b.on("GET", "/api/staff/score-list", StoreEndpoints::staffScores);
        // the staff score screen asks a period (start_time to end_time); the staff home asks one day,
        // which the material-statistics part answers
        b.on("GET", "/api/share/statistics", call -> call.param("end_time") == null ? null : shareStatistics(call));
        b.on("GET", "/api/statistics", StoreEndpoints::statistics);
        // the store's free shipping campaign
        b.on("GET", "/api/free/shipping", call -> Reply.ok(freeShipping(call)));
        b.on("GET", "/api/free/shipping-detail", call -> Reply.ok(freeShipping(call)));
        b.on("POST", "/api/save/free-shipping", StoreEndpoints::saveFreeShipping);
        b.on("POST", "/api/cancel/free-shipping", StoreEndpoints::cancelFreeShipping);
        // the store tab's fund figures: the same answer as the fund screen's
        b.on("GET", "/api/fund", ManagerTelnevikEndpoints::fundInfo);
        b.on("PUT", "/api/employee/wechat-unbind", StoreEndpoints::unbindWechat);
        b.on("PUT", "/api/employee/modify-password", StartEndpoints::modifyPassword);
        // store
        b.on("POST", "/api/store/profile-edit/{id}", StoreEndpoints::editProfile);
        b.on("POST", "/api/notice/edit/{id}", StoreEndpoints::editNotice);
        b.on("GET", "/api/notice/sample-list", call -> Reply.ok(Resources.page(call.store.all(SAMPLES),
                call.intParam("page", 1), perPage(call))));
        b.on("GET", "/api/store/category-list", call -> Reply.ok(call.store.all(CATEGORIES)));
        b.on("POST", "/api/join/submit", StoreEndpoints::join);
        b.on("GET", "/api/template/list", call -> Reply.ok(owned(call, TEMPLATES)));
        b.on("POST", "/api/template/apply", StoreEndpoints::applyTemplate);
        // self pickup points
        b.on("GET", "/api/self/point-list", StoreEndpoints::points);
        b.on("POST", "/api/add/self-point", StoreEndpoints::addPoint);
        b.on("PUT", "/api/self/point-by-id/{id}", StoreEndpoints::editPoint);
        b.on("DELETE", "/api/self/point-by-id/{id}", StoreEndpoints::deletePoint);
        b.on("POST", "/api/self/point-relate-goods", StoreEndpoints::relateGoods);
        b.on("GET", "/api/self/point-performance", StoreEndpoints::performances);
        b.on("GET", "/api/self/performance", call -> {
            JSONObject point = ownedItem(call, POINTS, call.param("pick_site_id"));
            return point == null ? Reply.notFound() : Reply.ok(performance(call, point));
        });
        b.on("GET", "/api/self/point-sales/{id}", StoreEndpoints::pointSales);
        b.on("GET", "/api/self/point-refunds", StoreEndpoints::pointRefunds);
        // comments and questions
        b.on("GET", "/api/comments", StoreEndpoints::goodsComments);
        b.on("GET", "/api/comments/{id}", call -> one(call, GOODS_COMMENTS));
        b.on("GET", "/api/rating", call -> Reply.ok(rating(call, GOODS_COMMENTS, call.param("item_id"))));
        b.on("POST", "/api/comment/reply/{id}", call -> reply(call, "reply", false));
        b.on("PUT", "/api/comment/reply-update/{id}", call -> reply(call, "content", true));
        b.on("POST", "/api/sub/reply", StoreEndpoints::subReply);
        b.on("GET", "/api/store/comment-list", call -> Reply.ok(Resources.page(owned(call, STORE_COMMENTS),
                call.intParam("page", 1), perPage(call))));
        b.on("GET", "/api/store/comment-rating", call -> Reply.ok(rating(call, STORE_COMMENTS, null)));
        b.on("GET", "/api/question/list", call -> Reply.ok(Resources.page(owned(call, QUESTIONS),
                call.intParam("page", 1), perPage(call))));
        b.on("POST", "/api/question/reply/{id}", call -> answer(call, false));
        b.on("PUT", "/api/question/reply-update/{id}", call -> answer(call, true));
    }

    // ---------------------------------------------------------------- customers

    /** ApiUrls.CUSTOMER_LIST: the store's members, newest first; filters as the list screen sends them. */
    static Reply customerList(Call call) {
        long start = call.intParam("start_time", 0);
        long end = call.intParam("end_time", 0);
        boolean vipOnly = call.intParam("is_vip", 0) == 1;
        String nick = call.param("nick_name");
        String mobile = call.param("mobile");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject customer : owned(call, CUSTOMERS)) {
            long created = customer.getLongValue("created_at");
            if (start > 0 && created < start) continue;
            if (end > 0 && created > end) continue;
            if (vipOnly && customer.getIntValue("is_vip") != 1) continue;
            JSONObject user = customer.getJSONObject("user_info");
            if (!isEmpty(nick) && !user.getString("name").contains(nick)) continue;
            if (!isEmpty(mobile) && !user.getString("mobile").contains(mobile)) continue;
            items.add(wrapper(call, customer));
        }
        items.sort((a, b) -> Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** A member as CustomerWrapper reads it: the superior's info and the baby count filled in. */
    static JSONObject wrapper(Call call, JSONObject customer) {
        JSONObject out = new JSONObject(true);
        out.put("id", customer.getString("id"));
        out.put("user_id", customer.getString("user_id"));
        out.put("superior_id", customer.getString("superior_id"));
        out.put("created_at", customer.getLongValue("created_at"));
        out.put("user_info", copy(customer.getJSONObject("user_info")));
        JSONObject superior = byUser(call, customer.getString("superior_id"));
        out.put("superior_info", superior == null ? null : copy(superior.getJSONObject("user_info")));
        out.put("vipInfo", copy(customer.getJSONObject("vip_info")));
        out.put("babyCount", babiesOf(call, customer.getString("user_id")).size());
        return out;
    }

    /** ApiUrls.CUSTOMER_DETAIL/{user id}: the member, its addresses, babies and VIP card. */
    static Reply customerDetail(Call call) {
        JSONObject customer = byUser(call, call.id());
        if (customer == null) return Reply.notFound();
        JSONObject detail = new JSONObject(true);
        JSONObject userInfo = new JSONObject(true);
        userInfo.put("user", copy(customer.getJSONObject("user_info")));
        JSONObject superior = byUser(call, customer.getString("superior_id"));
        userInfo.put("superior", superior == null ? null : copy(superior.getJSONObject("user_info")));
        // what the member paid: the store's orders of this buyer, paid (not 10 to pay, not 60 closed), as the home sums them
        long paid = 0;
        for (JSONObject order : owned(call, "orders")) {
            int status = order.getIntValue("status");
            if (customer.getString("user_id").equals(order.getString("buyer_id")) && status != 10 && status != 60) paid += order.getLongValue("total_fee");
        }
        userInfo.put("total_amount", paid);
        detail.put("user_info", userInfo);
        JSONArray addresses = customer.getJSONArray("addresses");
        JSONObject addressInfo = new JSONObject(true);
        addressInfo.put("default", addresses == null || addresses.isEmpty() ? null : copy(addresses.getJSONObject(0)));
        addressInfo.put("address", addresses == null ? new JSONArray() : addresses);
        detail.put("address_info", addressInfo);
        detail.put("baby_info", babiesOf(call, customer.getString("user_id")));
        detail.put("vip_card_info", copy(customer.getJSONObject("vip_info")));
        detail.put("created_at", customer.getLongValue("created_at"));
        detail.put("relation_id", customer.getString("id"));
        return Reply.ok(detail);
    }

    /**
     * ApiUrls.ADD_CUSTOMER: nick_name and an 11-digit mobile; babys a JSON array of babies. A
     * mobile already a member answers is_new 0 with that member's user id.
     */
    static Reply addCustomer(Call call) {
        String name = call.param("nick_name");
        String mobile = call.param("mobile");
        if (isEmpty(name)) return Reply.fields("nick_name", "请填写会员昵称");
        if (mobile == null || !mobile.matches("1\\d{10}")) return Reply.fields("mobile", "请填写正确的手机号");
        JSONObject result = new JSONObject(true);
        for (JSONObject customer : owned(call, CUSTOMERS)) {
            if (mobile.equals(customer.getJSONObject("user_info").getString("mobile"))) {
                result.put("id", customer.getString("id"));
                result.put("user_id", customer.getString("user_id"));
                result.put("is_new", 0);
                return Reply.ok(result);
            }
        }
        String userId = String.valueOf(nextUserId(call));
        JSONObject customer = new JSONObject(true);
        customer.put("store_id", storeId(call));
        customer.put("user_id", userId);
        customer.put("superior_id", "");
        customer.put("created_at", now());
        customer.put("is_vip", 0);
        JSONObject user = new JSONObject(true);
        user.put("id", userId);
        user.put("name", name);
        user.put("mobile", mobile);
        user.put("avatar", "");
        user.put("amount", 0);
        customer.put("user_info", user);
        customer.put("addresses", new JSONArray());
        call.store.insert(CUSTOMERS, customer);
        String babys = call.param("babys");
        if (!isEmpty(babys)) {
            for (Object item : JSON.parseArray(babys)) {
                JSONObject given = (JSONObject) item;
                insertBaby(call, userId, given.getIntValue("gender"), given.getLongValue("birthday"), given.getString("name"));
            }
        }
        result.put("id", customer.getString("id"));
        result.put("user_id", userId);
        result.put("is_new", 1);
        return Reply.ok(result);
    }

    /** ApiUrls.CUSTOMER_SUPERIOR/{relation id}: the superior is the member with superior_mobile. */
    static Reply superior(Call call) {
        JSONObject customer = ownedItem(call, CUSTOMERS, call.id());
        if (customer == null) return Reply.notFound();
        String mobile = call.param("superior_mobile");
        JSONObject superior = null;
        for (JSONObject other : owned(call, CUSTOMERS)) {
            if (mobile != null && mobile.equals(other.getJSONObject("user_info").getString("mobile"))) superior = other;
        }
        if (superior == null) return Reply.fail(3001, "该手机号不是本店会员");
        if (superior == customer) return Reply.fail(3002, "上级不能是会员本人");
        customer.put("superior_id", superior.getString("user_id"));
        return Reply.ok(wrapper(call, customer));
    }

    static Reply addBaby(Call call) {
        String userId = call.param("user_id");
        if (byUser(call, userId) == null) return Reply.notFound();
        Reply invalid = checkBaby(call);
        if (invalid != null) return invalid;
        JSONObject baby = insertBaby(call, userId, call.intParam("gender", 0), birthdayOf(call.param("birthday")), call.param("name"));
        return Reply.ok(baby.getString("id"));
    }

    static Reply editBaby(Call call) {
        JSONObject baby = ownedItem(call, BABIES, call.id());
        if (baby == null) return Reply.notFound();
        Reply invalid = checkBaby(call);
        if (invalid != null) return invalid;
        baby.put("gender", call.intParam("gender", 0));
        baby.put("birthday", birthdayOf(call.param("birthday")));
        baby.put("updated_at", now());
        return Reply.ok(baby.getString("id"));
    }

    /** Gender 0 (unknown), 1 (boy) or 2 (girl); the birthday (yyyy-MM-dd or seconds) not in the future. */
    static Reply checkBaby(Call call) {
        int gender = call.intParam("gender", -1);
        if (gender < 0 || gender > 2) return Reply.fields("gender", "请选择宝宝性别");
        Long birthday = birthdayOf(call.param("birthday"));
        if (birthday == null) return Reply.fields("birthday", "请选择宝宝生日");
        if (birthday > now()) return Reply.fields("birthday", "生日不能晚于今天");
        return null;
    }

    /** A birthday sent as yyyy-MM-dd or as seconds, in seconds; null when it is neither. */
    static Long birthdayOf(String value) {
        if (isEmpty(value)) return null;
        if (value.matches("-?\\d+")) return Long.parseLong(value);
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(value).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    static Reply deleteBaby(Call call) {
        JSONObject baby = ownedItem(call, BABIES, call.id());
        if (baby == null) return Reply.notFound();
        call.store.remove(BABIES, call.id());
        return Reply.ok(null);
    }

    static JSONObject insertBaby(Call call, String userId, int gender, long birthday, String name) {
        JSONObject baby = new JSONObject(true);
        baby.put("store_id", storeId(call));
        baby.put("user_id", userId);
        baby.put("name", name == null ? "" : name);
        baby.put("gender", gender);
        baby.put("birthday", birthday);
        baby.put("created_at", now());
        baby.put("updated_at", now());
        baby.put("remind", 0);
        baby.put("level", 1);
        return call.store.insert(BABIES, baby);
    }

    /** The member's babies as BabyInfo reads them, with the age worked out from the birthday. */
    static List<JSONObject> babiesOf(Call call, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject baby : owned(call, BABIES)) {
            if (String.valueOf(userId).equals(baby.getString("user_id"))) out.add(babyInfo(call, baby));
        }
        return out;
    }

    static JSONObject babyInfo(Call call, JSONObject baby) {
        JSONObject out = new JSONObject(true);
        out.putAll(baby);
        out.put("age", age(baby.getLongValue("birthday")));
        JSONObject owner = byUser(call, baby.getString("user_id"));
        out.put("user_info", owner == null ? null : copy(owner.getJSONObject("user_info")));
        return out;
    }

    /** "1岁3个月", "5个月" or "12天". */
    static String age(long birthday) {
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birthday * 1000L);
        Calendar today = Calendar.getInstance();
        int months = (today.get(Calendar.YEAR) - born.get(Calendar.YEAR)) * 12 + today.get(Calendar.MONTH) - born.get(Calendar.MONTH);
        if (today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) months--;
        if (months <= 0) return Math.max(0, (now() - birthday) / 86400) + "天";
        if (months < 12) return months + "个月";
        return months / 12 + "岁" + (months % 12 == 0 ? "" : months % 12 + "个月");
    }

    /**
     * ApiUrls.CUSTOMER_BIRTHDAY: members whose birthday falls in the month of the given date
     * (yyyy-MM-dd or yyyy-MM; none: this month), as Birthday (id, birthday, user_info).
     */
    static Reply birthdays(Call call) {
        String date = call.param("birthday");
        String month = !isEmpty(date) && date.length() >= 7 ? date.substring(5, 7)
                : new SimpleDateFormat("MM", Locale.CHINA).format(new Date());
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject customer : owned(call, CUSTOMERS)) {
            String birthday = customer.getString("birthday");
            if (birthday == null || birthday.length() < 7 || !birthday.substring(5, 7).equals(month)) continue;
            JSONObject item = new JSONObject(true);
            item.put("id", customer.getString("id"));
            item.put("birthday", birthday);
            item.put("user_info", copy(customer.getJSONObject("user_info")));
            items.add(item);
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /**
     * ApiUrls.URL_NOTICES_BABY: type 1 the babies whose birthday is within the next 30 days, type
     * 2 the babies that move up an age level (a whole year) within the next 30 days.
     */
    static Reply babyNotices(Call call) {
        int type = call.intParam("type", 1);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject baby : owned(call, BABIES)) {
            long days = daysToNextBirthday(baby.getLongValue("birthday"));
            boolean due = type == 2 ? days <= 30 && ageInYearsNext(baby.getLongValue("birthday")) >= 1 : days <= 30;
            if (!due) continue;
            JSONObject info = babyInfo(call, baby);
            info.put("remind", baby.getIntValue("remind_" + type));
            items.add(info);
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** ApiUrls.SHARE_USER: a birthday (type 1) or level (type 2) notice sent to the baby's family. */
    static Reply shareUser(Call call) {
        JSONObject baby = ownedItem(call, BABIES, call.param("baby_id"));
        if (baby == null) return Reply.notFound();
        int type = call.intParam("type", 1);
        if (type != 1 && type != 2) return Reply.fields("type", "提醒类型不正确");
        baby.put("remind_" + type, 1);
        return Reply.ok(null);
    }

    static long daysToNextBirthday(long birthday) {
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birthday * 1000L);
        Calendar today = Calendar.getInstance();
        Calendar next = (Calendar) today.clone();
        next.set(Calendar.MONTH, born.get(Calendar.MONTH));
        next.set(Calendar.DAY_OF_MONTH, Math.min(born.get(Calendar.DAY_OF_MONTH), next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (next.before(today) && !sameDay(next, today)) next.add(Calendar.YEAR, 1);
        return (next.getTimeInMillis() - today.getTimeInMillis()) / 86400000L;
    }

    static int ageInYearsNext(long birthday) {
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birthday * 1000L);
        return Calendar.getInstance().get(Calendar.YEAR) - born.get(Calendar.YEAR);
    }

    static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * ApiUrls.CUSTOMER_STATISTICS: new members a day over the last 7 days, totals, and the counts
     * of the three reminders (birthdays, level-ups, pickups not yet noticed).
     */
    static Reply customerStatistics(Call call) {
        List<JSONObject> customers = owned(call, CUSTOMERS);
        JSONObject out = new JSONObject(true);
        JSONArray days = new JSONArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            long from = day.getTimeInMillis() / 1000;
            long to = from + 86400;
            int fresh = 0;
            int history = 0;
            for (JSONObject customer : customers) {
                long created = customer.getLongValue("created_at");
                if (created < to) history++;
                if (created >= from && created < to) fresh++;
            }
            JSONObject item = new JSONObject(true);
            item.put("day", format.format(day.getTime()));
            item.put("new_reg_cnt", fresh);
            item.put("history_reg_cnt", history);
            days.add(item);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        out.put("user", days);
        out.put("total_history_reg_cnt", customers.size());
        Calendar startOfToday = Calendar.getInstance();
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        Calendar startOfMonth = (Calendar) startOfToday.clone();
        startOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        int today = 0;
        int month = 0;
        for (JSONObject customer : customers) {
            long created = customer.getLongValue("created_at") * 1000L;
            if (created >= startOfToday.getTimeInMillis()) today++;
            if (created >= startOfMonth.getTimeInMillis()) month++;
        }
        out.put("today_reg_cnt", today);
        out.put("month_reg_cnt", month);
        out.put("total_new_reg_cnt", month);
        int birthdays = 0;
        int levels = 0;
        for (JSONObject baby : owned(call, BABIES)) {
            long days2 = daysToNextBirthday(baby.getLongValue("birthday"));
            if (days2 <= 30) birthdays++;
            if (days2 <= 30 && ageInYearsNext(baby.getLongValue("birthday")) >= 1) levels++;
        }
        out.put("user_baby_birthday_count", birthdays);
        out.put("user_baby_level_count", levels);
        int pickups = 0;
        for (JSONObject pickup : owned(call, PICKUPS)) if (pickup.getIntValue("noticed") == 0) pickups++;
        out.put("order_remind_count", pickups);
        return Reply.ok(out);
    }

    /** ApiUrls.CUSTOMER_COUPONS / CUSTOMER_GIFTS: the member's coupons or freebies of one tab (type 1, 2, 3). */
    static Reply assets(Call call, String collection) {
        String userId = call.param("user_id");
        int tab = call.intParam("type", 1);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : owned(call, collection)) {
            if (String.valueOf(userId).equals(item.getString("user_id")) && item.getIntValue("tab") == tab) items.add(item);
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /**
     * ApiUrls.COUPON_DISPENSE / FREEBIE_DISPENSE: gives the member each of the store's coupons (or
     * freebies) named in the comma-joined ids, one each; answers the ones not given because the
     * member already holds an unused one.
     */
    static Reply dispense(Call call, String collection, String idsKey) {
        String userId = call.param("user_id");
        if (byUser(call, userId) == null) return Reply.notFound();
        String ids = call.param(idsKey);
        if (isEmpty(ids)) return Reply.fields(idsKey, "请选择要发放的内容");
        JSONArray failed = new JSONArray();
        for (String id : ids.split(",")) {
            JSONObject held = null;
            for (JSONObject item : owned(call, collection)) {
                if (userId.equals(item.getString("user_id")) && id.equals(item.getString("source_id")) && item.getIntValue("tab") == 1) {
                    held = item;
                }
            }
            if (held != null) {
                failed.add(held);
                continue;
            }
            JSONObject template = templateOf(call, collection, id);
            JSONObject given = new JSONObject(true);
            given.putAll(template);
            given.remove("id");
            given.put("store_id", storeId(call));
            given.put("user_id", userId);
            given.put("source_id", id);
            given.put("tab", 1);
            given.put("created_at", now());
            call.store.insert(collection, given);
        }
        return Reply.ok(failed);
    }

    /** The store's coupon or freebie the id names (another part's collection when it is there). */
    static JSONObject templateOf(Call call, String collection, String id) {
        JSONObject found = call.store.find(collection.equals(COUPONS) ? "coupons" : "freebies", id);
        if (found == null) {
            for (JSONObject item : owned(call, collection)) {
                if (id.equals(item.getString("source_id"))) found = item;
            }
        }
        JSONObject out = new JSONObject(true);
        if (found != null) out.putAll(found);
        if (!out.containsKey("name")) out.put("name", collection.equals(COUPONS) ? "店铺优惠券" : "店铺赠品");
        long now = now();
        if (collection.equals(COUPONS)) {
            out.putIfAbsent("type", 1);
            out.putIfAbsent("sub_money", 1000);
            out.putIfAbsent("meet_money", 0);
            out.put("use_s_time", now);
            out.put("use_e_time", now + 30L * 86400);
            out.put("use_status", 0);
        } else {
            out.put("expire_time", now + 30L * 86400);
            if (!out.containsKey("goods")) {
                // the gift's goods: its rows show this name and picture
                JSONObject goods = new JSONObject(true);
                goods.put("id", out.getString("goods_id") == null ? id : out.getString("goods_id"));
                goods.put("name", out.getString("name"));
                goods.put("pic_url", out.getString("pic_url") == null ? "" : out.getString("pic_url"));
                out.put("goods", goods);
            }
            out.put("is_check", 0);
            out.put("is_expired", 0);
        }
        return out;
    }

    /** ApiUrls.PICKUP_LIST: orders waiting for pickup, newest first, each with whether its buyer was reminded. */
    static Reply pickups(Call call) {
        List<JSONObject> items = owned(call, PICKUPS);
        items.sort((x, y) -> Long.compare(y.getLongValue("created_at"), x.getLongValue("created_at")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    static Reply pickupNotice(Call call) {
        JSONObject pickup = ownedItem(call, PICKUPS, call.param("order_id"));
        if (pickup == null) return Reply.notFound();
        if (pickup.getIntValue("noticed") == 1) return Reply.fail(3101, "已通知过该顾客");
        pickup.put("noticed", 1);
        return Reply.ok(null);
    }

    static Reply pickupNoticeAll(Call call) {
        int count = 0;
        for (JSONObject pickup : owned(call, PICKUPS)) {
            if (pickup.getIntValue("noticed") == 0) {
                pickup.put("noticed", 1);
                count++;
            }
        }
        if (count == 0) return Reply.fail(3102, "没有需要通知的顾客");
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- staff

    /**
     * ApiUrls.EMPLOYEE_LIST: the store's staff, paged; a sub-user asking without a page gets its
     * own record (the store tab opens its info page with it).
     */
    static Reply employees(Call call) {
        String sub = call.account.getString("sub_user_id");
        if (!isEmpty(sub) && call.param("page") == null) {
            JSONObject self = ownedItem(call, EMPLOYEES, sub);
            return self == null ? Reply.notFound() : Reply.ok(employee(call, self));
        }
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject employee : owned(call, EMPLOYEES)) items.add(employee(call, employee));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** A staff record as StoreEmployee reads it: the self pickup point it belongs to filled in. */
    static JSONObject employee(Call call, JSONObject employee) {
        JSONObject out = new JSONObject(true);
        out.putAll(employee);
        String point = employee.getString("pick_site_id");
        out.put("self_point", isEmpty(point) ? null : copy(ownedItem(call, POINTS, point)));
        return out;
    }

    /** ApiUrls.EMPLOYEE_NUMBER: the next free four-digit staff account number ("0005"). */
    static Reply employeeNumber(Call call) {
        int next = 1;
        for (JSONObject employee : call.store.all(EMPLOYEES)) {
            String number = employee.getString("number");
            if (number != null && number.matches("\\d{4}")) next = Math.max(next, Integer.parseInt(number) + 1);
        }
        return Reply.ok(String.format(Locale.CHINA, "%04d", next));
    }

    /**
     * ApiUrls.EMPLOYEE_ADD: a staff record and its log-in account (number as username, password
     * 123456) in the owner's store. Only the owner adds staff.
     */
    static Reply addEmployee(Call call) {
        if (!isEmpty(call.account.getString("sub_user_id"))) return Reply.error(403, "店员无权添加店员");
        String name = call.param("name");
        String number = call.param("number");
        if (isEmpty(name)) return Reply.fields("name", "请填写店员姓名");
        if (number == null || number.length() != 4) return Reply.fields("number", "店员账号为4位");
        if (call.store.findBy("accounts", "username", number) != null || call.store.findBy("accounts", "number", number) != null) {
            return Reply.fields("number", "该账号已存在");
        }
        String point = call.param("pick_site_id");
        if (!isEmpty(point) && ownedItem(call, POINTS, point) == null) return Reply.fields("pick_site_id", "自提点不存在");
        JSONObject employee = new JSONObject(true);
        employee.put("id", String.valueOf(nextId(call, EMPLOYEES, 2001)));
        employee.put("store_id", storeId(call));
        employee.put("name", name);
        employee.put("number", number);
        employee.put("employee_user_id", "0");
        employee.put("pick_site_id", point == null ? "" : point);
        call.store.insert(EMPLOYEES, employee);
        JSONObject account = new JSONObject(true);
        account.put("username", number);
        account.put("password", "123456");
        account.put("user_id", call.account.getString("user_id"));
        account.put("sub_user_id", employee.getString("id"));
        account.put("number", number);
        account.put("name", name);
        account.put("store_id", storeId(call));
        account.put("status", 1);
        call.store.insert("accounts", account);
        return Reply.ok(employee(call, employee));
    }

    static Reply editEmployee(Call call) {
        JSONObject employee = ownedItem(call, EMPLOYEES, call.param("id"));
        if (employee == null) return Reply.notFound();
        String name = call.param("name");
        if (isEmpty(name)) return Reply.fields("name", "请填写店员姓名");
        String point = call.param("pick_site_id");
        if (!isEmpty(point) && ownedItem(call, POINTS, point) == null) return Reply.fields("pick_site_id", "自提点不存在");
        employee.put("name", name);
        if (point != null) employee.put("pick_site_id", point);
        JSONObject account = call.store.findBy("accounts", "sub_user_id", employee.getString("id"));
        if (account != null) account.put("name", name);
        return Reply.ok(employee(call, employee));
    }

    /** ApiUrls.EMPLOYEE_RESIGN: removes the staff record and disables its account. */
    static Reply resign(Call call) {
        JSONObject employee = ownedItem(call, EMPLOYEES, call.param("sub_user_id"));
        if (employee == null) return Reply.notFound();
        call.store.remove(EMPLOYEES, employee.getString("id"));
        JSONObject account = call.store.findBy("accounts", "sub_user_id", employee.getString("id"));
        if (account != null) account.put("status", 0);
        return Reply.ok(null);
    }

    static Reply employeeInfo(Call call) {
        JSONObject self = ownedItem(call, EMPLOYEES, call.account.getString("sub_user_id"));
        return self == null ? Reply.notFound() : Reply.ok(employee(call, self));
    }

    static Reply unbindWechat(Call call) {
        JSONObject employee = ownedItem(call, EMPLOYEES, call.param("sub_id"));
        if (employee == null) return Reply.notFound();
        employee.put("employee_user_id", "0");
        return Reply.ok(true);
    }

    // ---------------------------------------------------------------- mini-program codes

    // ---------------------------------------------------------------- free shipping

    static final String FREE_SHIPPINGS = "store_free_shippings";

    /** The store's running free shipping (status 1), else its last one, else null. */
    static JSONObject freeShipping(Call call) {
        JSONObject last = null;
        for (JSONObject shipping : owned(call, FREE_SHIPPINGS)) {
            if (shipping.getIntValue("status") == 1) return shipping;
            last = shipping;
        }
        return last;
    }

    /**
     * ApiUrls.SAVE_FREE_SHIPPING: starts the store's free shipping - a name, the least spending
     * (cents), for ever (expire_type 2) or a time range (1), all goods (type 1) or the goods_ids (2),
     * whether it adds to other offers. One runs at a time.
     */
    static Reply saveFreeShipping(Call call) {
        JSONObject running = freeShipping(call);
        if (running != null && running.getIntValue("status") == 1) return Reply.fail(3401, "已有进行中的包邮活动");
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入活动名称");
        if (call.intParam("meet_money", -1) < 0) return Reply.fields("meet_money", "请输入最低消费金额");
        int expire = call.intParam("expire_type", 0);
        int type = call.intParam("type", 0);
        if (expire != 1 && expire != 2) return Reply.fields("expire_type", "请选择活动时间");
        if (type != 1 && type != 2) return Reply.fields("type", "请选择适用商品");
        if (expire == 1 && call.intParam("end_time", 0) <= call.intParam("start_time", 0)) {
            return Reply.fields("end_time", "结束时间需晚于开始时间");
        }
        if (type == 2 && isEmpty(call.param("goods_ids"))) return Reply.fields("goods_ids", "请选择商品");
        JSONObject shipping = new JSONObject(true);
        shipping.put("shop_id", storeId(call));
        shipping.put("store_id", storeId(call));
        shipping.put("name", call.param("name"));
        shipping.put("meet_money", call.intParam("meet_money", 0));
        shipping.put("expire_type", expire);
        shipping.put("start_time", expire == 1 ? call.intParam("start_time", 0) : 0);
        shipping.put("end_time", expire == 1 ? call.intParam("end_time", 0) : 0);
        shipping.put("type", type);
        shipping.put("goods_ids", type == 2 ? new JSONArray(new ArrayList<>(Arrays.asList(call.param("goods_ids").split(",")))) : new JSONArray());
        shipping.put("is_superposition", call.intParam("is_superposition", 0));
        shipping.put("status", 1);
        shipping.put("is_del", 0);
        shipping.put("created_at", now());
        shipping.put("updated_at", now());
        call.store.insert(FREE_SHIPPINGS, shipping);
        return Reply.ok(shipping.getString("id"));
    }

    /** ApiUrls.CANCEL_FREE_SHIPPING: ends the running one (status 2: it can be published again). */
    static Reply cancelFreeShipping(Call call) {
        JSONObject running = freeShipping(call);
        if (running == null || running.getIntValue("status") != 1) return Reply.fail(3402, "没有进行中的包邮活动");
        running.put("status", 2);
        running.put("updated_at", now());
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- staff figures

    /**
     * The store's staff share records of the days from to to (yyyy-MM-dd; null: open), as the
     * staff statistics keep and count them (MaterialStatisticsEndpoints.shares: ms_staff_shares,
     * their orders counted from ms_staff_orders), so the score rows and a staff member's
     * share screens read the same shares.
     */
    static List<JSONObject> shares(Call call, String from, String to) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject share : MaterialStatisticsEndpoints.shares(call)) {
            String date = share.getString("date");
            if ((from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0)) out.add(share);
        }
        return out;
    }

    /** The share records between start_time and end_time (yyyy-MM-dd). */
    static List<JSONObject> shares(Call call) {
        return shares(call, MaterialStatisticsEndpoints.day(call.param("start_time")),
                MaterialStatisticsEndpoints.day(call.param("end_time")));
    }

    /**
     * ApiUrls.STAFF_SCORE_LIST: each staff member's shares, the orders they brought and the money
     * (cents), and the amounts of the orders whose codes they verified in those days (verify_records).
     */
    static Reply staffScores(Call call) {
        List<JSONObject> shares = shares(call);
        String from = MaterialStatisticsEndpoints.day(call.param("start_time"));
        String to = MaterialStatisticsEndpoints.day(call.param("end_time"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject employee : owned(call, EMPLOYEES)) {
            int shareNum = 0;
            int orderNum = 0;
            long money = 0;
            for (JSONObject share : shares) {
                if (!employee.getString("id").equals(share.getString("subuser_id"))) continue;
                shareNum += share.getIntValue("share_num");
                orderNum += share.getIntValue("order_num");
                money += share.getLongValue("payment");
            }
            long verified = 0;
            for (JSONObject record : owned(call, TransactionEndpoints.RECORDS)) {
                if (!record.containsKey("created_at")) record.put("created_at", now() - (long) (record.getDoubleValue("ago_days") * 86400));
                String date = MaterialStatisticsEndpoints.format(record.getLongValue("created_at"), "yyyy-MM-dd");
                if (!employee.getString("id").equals(record.getString("operator_id"))) continue;
                if ((from != null && date.compareTo(from) < 0) || (to != null && date.compareTo(to) > 0)) continue;
                JSONObject order = TransactionEndpoints.orderOfCode(call,
                        record.getIntValue("type") == 10 ? "pickup" : "electronic", record.getString("relation_id"));
                if (order != null) verified += order.getLongValue("total_fee");
            }
            JSONObject staff = new JSONObject(true);
            staff.put("id", employee.getString("id"));
            staff.put("subuser_id", employee.getString("id"));
            staff.put("name", employee.getString("name"));
            staff.put("subuser_name", employee.getString("name"));
            staff.put("share_num", shareNum);
            staff.put("order_num", orderNum);
            staff.put("money", money);
            staff.put("share_payment", money);
            staff.put("verify_payment", verified);
            out.add(staff);
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("money"), a.getLongValue("money")));
        return Reply.ok(out);
    }

    /**
     * ApiUrls.SHARE_STATISTICS: averages a staff member, and for all shares (type 0) and per
     * activity type the shares that brought an order and those that did not.
     */
    static Reply shareStatistics(Call call) {
        List<JSONObject> shares = shares(call);
        int staff = Math.max(1, owned(call, EMPLOYEES).size());
        int shareNum = 0;
        int orders = 0;
        long money = 0;
        java.util.Map<Integer, int[]> byType = new java.util.TreeMap<>();
        byType.put(0, new int[2]);
        for (JSONObject share : shares) {
            int num = share.getIntValue("share_num");
            int ordered = Math.min(share.getIntValue("order_num"), num);
            shareNum += num;
            orders += share.getIntValue("order_num");
            money += share.getLongValue("payment");
            for (int type : new int[]{0, share.getIntValue("activity_type")}) {
                int[] counts = byType.computeIfAbsent(type, k -> new int[2]);
                counts[0] += ordered;
                counts[1] += num - ordered;
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("average_share_num", String.format(Locale.CHINA, "%.1f", shareNum / (double) staff));
        out.put("average_order_num", String.format(Locale.CHINA, "%.1f", orders / (double) staff));
        out.put("average_money", money / staff);
        JSONArray percent = new JSONArray();
        for (java.util.Map.Entry<Integer, int[]> entry : byType.entrySet()) {
            JSONObject item = new JSONObject(true);
            item.put("type", entry.getKey());
            item.put("order", entry.getValue()[0]);
            item.put("no_order", entry.getValue()[1]);
            percent.add(item);
        }
        out.put("share_percent", percent);
        return Reply.ok(out);
    }

    /**
     * ApiUrls.STATISTICS: the store's members, all and new between start_at and end_at (seconds),
     * and the store's sales (cents) its staff's shares brought in those days, by the kind of the
     * campaign shared.
     */
    static Reply statistics(Call call) {
        long start = call.intParam("start_at", 0);
        long end = call.intParam("end_at", 0);
        List<JSONObject> customers = owned(call, CUSTOMERS);
        int fresh = 0;
        for (JSONObject customer : customers) {
            long at = customer.getLongValue("created_at");
            if ((start == 0 || at >= start) && (end == 0 || at <= end)) fresh++;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        java.util.Map<Integer, Long> sales = new java.util.HashMap<>();
        long total = 0;
        for (JSONObject share : shares(call, start == 0 ? null : day.format(new Date(start * 1000)),
                end == 0 ? null : day.format(new Date(end * 1000)))) {
            sales.merge(share.getIntValue("activity_type"), share.getLongValue("payment"), Long::sum);
            total += share.getLongValue("payment");
        }
        JSONObject detail = new JSONObject(true);
        detail.put("normal", sales.getOrDefault(10, 0L));
        detail.put("groupon", sales.getOrDefault(20, 0L));
        detail.put("seckill", sales.getOrDefault(30, 0L));
        detail.put("bargin", sales.getOrDefault(40, 0L));
        detail.put("recommen", sales.getOrDefault(50, 0L));
        JSONObject shop = new JSONObject(true);
        shop.put("id", storeId(call));
        shop.put("name", call.store.find("stores", storeId(call)) == null ? "" : call.store.find("stores", storeId(call)).getString("business_name"));
        shop.put("total", total);
        shop.put("data_detail", detail);
        JSONArray shops = new JSONArray();
        shops.add(shop);
        JSONObject out = new JSONObject(true);
        out.put("user", new JSONArray());
        out.put("order", new JSONArray());
        out.put("goods_sold_ranking", new JSONArray());
        out.put("shop_user_statistics", shops);
        out.put("total_history_reg_cnt", customers.size());
        out.put("total_new_reg_cnt", fresh);
        return Reply.ok(out);
    }

    // ---------------------------------------------------------------- store

    static JSONObject store(Call call) {
        return call.store.find("stores", storeId(call));
    }

    /** The store's telnevik shop (banner, QR code, contacts, WeChat id), made when missing. */
    static JSONObject telnevikShop(Call call) {
        JSONObject store = store(call);
        JSONObject shop = store.getJSONObject("telnevik_shop");
        if (shop == null) {
            shop = new JSONObject(true);
            shop.put("shop_id", storeId(call));
            shop.put("shop_name", store.getString("business_name"));
            store.put("telnevik_shop", shop);
        }
        return shop;
    }

    /** ApiUrls.STORE_PROFILE_EDIT/{store id}: banner and QR code are required; contacts comma-joined. */
    static Reply editProfile(Call call) {
        if (!storeId(call).equals(call.id())) return Reply.notFound();
        String banner = call.param("banner");
        String qrcode = call.param("qr_code");
        String contact = call.param("contact");
        String wechat = call.param("wechat_id");
        if (isEmpty(banner)) return Reply.fields("banner", "请上传店铺头像");
        if (isEmpty(qrcode)) return Reply.fields("qr_code", "请上传微信二维码");
        if (isEmpty(contact)) return Reply.fields("contact", "请填写联系方式");
        if (isEmpty(wechat)) return Reply.fields("wechat_id", "请填写微信号");
        JSONObject shop = telnevikShop(call);
        shop.put("banner", banner);
        shop.put("qr_code", qrcode);
        shop.put("contact", new JSONArray(new ArrayList<>(Arrays.asList(contact.split(",")))));
        shop.put("wechat_id", wechat);
        return Reply.ok(null);
    }

    /** ApiUrls.NOTICE_EDIT/{store id}: the store's notice to its members. */
    static Reply editNotice(Call call) {
        if (!storeId(call).equals(call.id())) return Reply.notFound();
        String content = call.param("content");
        if (isEmpty(content)) return Reply.fields("content", "请填写通知内容");
        if (content.length() > 200) return Reply.fields("content", "通知内容不能超过200字");
        store(call).put("notice", content);
        return Reply.ok(null);
    }

    /**
     * ApiUrls.JOIN_SUBMIT: the store's entry application; the store goes to status 0 (applying)
     * until the platform checks it.
     */
    static Reply join(Call call) {
        String[][] required = {{"shop_owner", "请填写联系人姓名"}, {"business_name", "请填写店铺名称"},
                {"province", "请选择店铺所在地区"}, {"lat", "请设置店铺定位"}, {"mentou_pic_urls", "请上传店铺头像"},
                {"environment_pic_urls", "请上传店铺环境照片"}, {"license_pic_urls", "请上传营业执照"}};
        for (String[] field : required) {
            if (isEmpty(call.param(field[0]))) return Reply.fields(field[0], field[1]);
        }
        JSONObject store = store(call);
        for (String key : new String[]{"shop_owner", "telphone", "business_name", "lat", "lng", "address", "area_name", "province", "city", "district"}) {
            if (call.param(key) != null) store.put(key, call.param(key));
        }
        store.put("pic_url", call.param("mentou_pic_urls"));
        store.put("environments", new JSONArray(new ArrayList<>(Arrays.asList(call.param("environment_pic_urls").split(",")))));
        store.put("licenses", new JSONArray(new ArrayList<>(Arrays.asList(call.param("license_pic_urls").split(",")))));
        store.put("status", 0);
        return Reply.ok(null);
    }

    /** ApiUrls.TEMPLATE_APPLY_URL: the store's home uses this template (one in use at a time). */
    static Reply applyTemplate(Call call) {
        JSONObject chosen = null;
        for (JSONObject template : owned(call, TEMPLATES)) {
            if (String.valueOf(call.param("template_id")).equals(template.getString("template_id"))) chosen = template;
        }
        if (chosen == null) return Reply.notFound();
        for (JSONObject template : owned(call, TEMPLATES)) template.put("is_using", template == chosen ? 1 : 0);
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- self pickup points

    /** ApiUrls.SELF_POINT_LIST: the store's points; pick_site_ids (comma-joined) marks them checked. */
    static Reply points(Call call) {
        String ids = call.param("pick_site_ids");
        List<String> checked = isEmpty(ids) ? new ArrayList<>() : Arrays.asList(ids.split(","));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject point : owned(call, POINTS)) {
            JSONObject item = new JSONObject(true);
            item.putAll(point);
            item.put("isChecked", checked.contains(point.getString("id")));
            out.add(item);
        }
        return Reply.ok(out);
    }

    static Reply checkPoint(Call call) {
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请填写自提点名称");
        if (isEmpty(call.param("province"))) return Reply.fields("province", "请选择所在地区");
        if (isEmpty(call.param("address"))) return Reply.fields("address", "请填写详细地址");
        if (isEmpty(call.param("lat")) || isEmpty(call.param("lng"))) return Reply.fields("lat", "请在地图上设置自提点位置");
        String mobile = call.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return Reply.fields("mobile", "请填写正确的手机号");
        return null;
    }

    static void copyPoint(Call call, JSONObject point) {
        for (String key : new String[]{"name", "province", "city", "district", "address", "mobile", "lat", "lng", "area_name"}) {
            if (call.param(key) != null) point.put(key, call.param(key));
        }
        point.put("updated_at", now());
    }

    static Reply addPoint(Call call) {
        if (owned(call, POINTS).size() >= MAX_POINTS) return Reply.fail(3201, "自提点数量已达上限");
        Reply invalid = checkPoint(call);
        if (invalid != null) return invalid;
        JSONObject point = new JSONObject(true);
        point.put("store_id", storeId(call));
        point.put("shop_id", storeId(call));
        point.put("is_master", 0);
        point.put("created_at", now());
        point.put("item", new JSONArray());
        copyPoint(call, point);
        call.store.insert(POINTS, point);
        return Reply.ok(point.getString("id"));
    }

    static Reply editPoint(Call call) {
        JSONObject point = ownedItem(call, POINTS, call.id());
        if (point == null) return Reply.notFound();
        // the edit screen sends the area only when it was picked again: the stored one stays
        for (String key : new String[]{"province", "city", "district"}) {
            if (isEmpty(call.param(key))) call.params.put(key, point.getString(key));
        }
        Reply invalid = checkPoint(call);
        if (invalid != null) return invalid;
        copyPoint(call, point);
        return Reply.ok(point.getString("id"));
    }

    /** The store's main point (is_master 1) stays; staff of a removed point keep no point. */
    static Reply deletePoint(Call call) {
        JSONObject point = ownedItem(call, POINTS, call.id());
        if (point == null) return Reply.notFound();
        if (point.getIntValue("is_master") == 1) return Reply.fail(3202, "门店自提点不能删除");
        call.store.remove(POINTS, call.id());
        for (JSONObject employee : owned(call, EMPLOYEES)) {
            if (call.id().equals(employee.getString("pick_site_id"))) employee.put("pick_site_id", "");
        }
        return Reply.ok(null);
    }

    /** ApiUrls.SELF_POINT_RELATE_GOODS: the goods (comma-joined item_ids) the point sells. */
    static Reply relateGoods(Call call) {
        JSONObject point = ownedItem(call, POINTS, call.param("pick_site_id"));
        if (point == null) return Reply.notFound();
        String ids = call.param("item_ids");
        if (isEmpty(ids)) return Reply.fields("item_ids", "请至少选择一个商品");
        point.put("item", new JSONArray(new ArrayList<>(Arrays.asList(ids.split(",")))));
        return Reply.ok(null);
    }

    /** The paid orders of the store taken up at a point (pick_site_id, or the pick_site a delivery chose). */
    static List<JSONObject> pointOrders(Call call, String pointId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject order : TransactionEndpoints.owned(call, TransactionEndpoints.ORDERS)) {
            JSONObject site = order.getJSONObject("pick_site");
            String at = site != null ? site.getString("id") : order.getString("pick_site_id");
            if (!pointId.equals(at)) continue;
            TransactionEndpoints.times(order);
            if (order.getLongValue("pay_time") > 0) out.add(order);
        }
        return out;
    }

    static boolean within(Call call, long time) {
        long start = call.intParam("start_time", 0);
        long end = call.intParam("end_time", 0);
        return (start == 0 || time >= start) && (end == 0 || time <= end);
    }

    /** The successful refunds (status 60) of the point's orders, as SelfRefund records. */
    static List<JSONObject> pointRefundRecords(Call call, String pointId) {
        List<JSONObject> orders = pointOrders(call, pointId);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject refund : TransactionEndpoints.owned(call, TransactionEndpoints.REFUNDS)) {
            if (refund.getIntValue("status") != 60) continue;
            String orderId = refund.getJSONObject("order").getString("id");
            for (JSONObject order : orders) {
                if (!orderId.equals(order.getString("id"))) continue;
                TransactionEndpoints.refundTimes(refund);
                JSONObject record = new JSONObject(true);
                record.put("id", refund.getString("id"));
                record.put("type", 20);
                record.put("type_alias", "退款成功");
                record.put("out_amount", refund.getLongValue("refund_fee"));
                record.put("pay_time", refund.getLongValue("updated_at"));
                record.put("fund_order_id", orderId);
                record.put("refund_id", refund.getString("id"));
                record.put("order_type", "virtual".equals(order.getString("goods_type")) ? 40 : 10);
                out.add(record);
            }
        }
        return out;
    }

    /** SelfPerformance of a point within start_time..end_time: paid sales and refunded money (cents). */
    static JSONObject performance(Call call, JSONObject point) {
        long sale = 0;
        for (JSONObject order : pointOrders(call, point.getString("id"))) {
            if (within(call, order.getLongValue("pay_time"))) sale += order.getLongValue("total_fee");
        }
        long refunded = 0;
        for (JSONObject record : pointRefundRecords(call, point.getString("id"))) {
            if (within(call, record.getLongValue("pay_time"))) refunded += record.getLongValue("out_amount");
        }
        JSONObject out = new JSONObject(true);
        out.put("id", point.getString("id"));
        out.put("name", point.getString("name"));
        out.put("sale_money", sale);
        out.put("refund_money", refunded);
        out.put("pay_money", sale - refunded);
        return out;
    }

    /** ApiUrls.SELF_POINT_PERFORMANCE: each point's performance in the range. */
    static Reply performances(Call call) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject point : owned(call, POINTS)) out.add(performance(call, point));
        return Reply.ok(out);
    }

    /** ApiUrls.SELF_POINT_SALES/{id}: the point's paid orders in the range, newest first; status is a comma list. */
    static Reply pointSales(Call call) {
        if (ownedItem(call, POINTS, call.id()) == null) return Reply.notFound();
        String status = call.param("status");
        List<String> wanted = isEmpty(status) ? null : Arrays.asList(status.split(","));
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject order : pointOrders(call, call.id())) {
            if (!within(call, order.getLongValue("pay_time"))) continue;
            if (wanted != null && !wanted.contains(order.getString("status"))) continue;
            JSONObject sale = new JSONObject(true);
            sale.put("fund_order_id", order.getString("id"));
            sale.put("buyer_name", order.getString("buyer_name"));
            sale.put("buyer_mobile", order.getString("buyer_phone"));
            sale.put("status", order.getIntValue("status"));
            sale.put("payment", order.getLongValue("total_fee"));
            sale.put("created_at", order.getLongValue("created_at"));
            sale.put("type", "virtual".equals(order.getString("goods_type")) ? 40 : 10);
            items.add(sale);
        }
        items.sort((a, b) -> Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** ApiUrls.SELF_POINT_REFUNDS: the point's refund records in the range; type narrows to one kind. */
    static Reply pointRefunds(Call call) {
        if (ownedItem(call, POINTS, call.param("pick_site_id")) == null) return Reply.notFound();
        String type = call.param("type");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject record : pointRefundRecords(call, call.param("pick_site_id"))) {
            if (!within(call, record.getLongValue("pay_time"))) continue;
            if (!isEmpty(type) && !type.equals(record.getString("type"))) continue;
            items.add(record);
        }
        items.sort((a, b) -> Long.compare(b.getLongValue("pay_time"), a.getLongValue("pay_time")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    // ---------------------------------------------------------------- comments and questions

    /** ApiUrls.COMMENTS_URL: the store's goods comments, newest first; item_id narrows to one goods. */
    static Reply goodsComments(Call call) {
        String item = call.param("item_id");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject comment : owned(call, GOODS_COMMENTS)) {
            if (isEmpty(item) || item.equals(comment.getString("item_id"))) items.add(comment);
        }
        items.sort((a, b) -> Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    static Reply one(Call call, String collection) {
        JSONObject item = ownedItem(call, collection, call.id());
        return item == null ? Reply.notFound() : Reply.ok(item);
    }

    /** CommentRating of the store's comments (or of one goods): average score and a count per score. */
    static JSONObject rating(Call call, String collection, String itemId) {
        int[] counts = new int[6];
        int total = 0;
        int sum = 0;
        JSONObject latest = null;
        for (JSONObject comment : owned(call, collection)) {
            if (!isEmpty(itemId) && !itemId.equals(comment.getString("item_id"))) continue;
            int score = Math.max(1, Math.min(5, comment.getIntValue("score")));
            counts[score]++;
            total++;
            sum += score;
            if (latest == null || comment.getLongValue("created_at") > latest.getLongValue("created_at")) latest = comment;
        }
        JSONObject out = new JSONObject(true);
        out.put("shop_id", storeId(call));
        out.put("avg_score", total == 0 ? 0 : Math.round(sum * 10f / total) / 10f);
        out.put("total_count", total);
        for (int i = 1; i <= 5; i++) out.put("score" + i + "_count", counts[i]);
        out.put("lastest_id", latest == null ? null : latest.getString("id"));
        out.put("lastest_content", latest == null ? null : latest.getString("content"));
        return out;
    }

    /** ApiUrls.COMMENT_REPLY (new reply) / COMMENT_REPLY_UPDATE (changed reply) to a goods or store comment. */
    static Reply reply(Call call, String key, boolean update) {
        JSONObject comment = ownedItem(call, GOODS_COMMENTS, call.id());
        if (comment == null) comment = ownedItem(call, STORE_COMMENTS, call.id());
        if (comment == null) return Reply.notFound();
        String text = call.param(key);
        if (isEmpty(text)) return Reply.fields(key, "请输入回复内容");
        boolean replied = !isEmpty(comment.getString("reply"));
        if (update && !replied) return Reply.fail(3301, "该评价还没有回复");
        if (!update && replied) return Reply.fail(3302, "该评价已回复");
        comment.put("reply", text);
        comment.put("reply_at", now());
        return Reply.ok(null);
    }

    /** ApiUrls.SUB_REPLY: a further reply under a comment (kept in its sub_replies). */
    static Reply subReply(Call call) {
        JSONObject comment = ownedItem(call, GOODS_COMMENTS, call.param("parent_id"));
        if (comment == null) comment = ownedItem(call, STORE_COMMENTS, call.param("parent_id"));
        if (comment == null) return Reply.notFound();
        String text = call.param("content");
        if (isEmpty(text)) return Reply.fields("content", "请输入回复内容");
        JSONArray subs = comment.getJSONArray("sub_replies");
        if (subs == null) comment.put("sub_replies", subs = new JSONArray());
        JSONObject sub = new JSONObject(true);
        sub.put("content", text);
        sub.put("created_at", now());
        subs.add(sub);
        return Reply.ok(null);
    }

    /** ApiUrls.QUESTION_REPLY (new answer) / QUESTION_REPLY_UPDATE (changed answer). */
    static Reply answer(Call call, boolean update) {
        JSONObject question = ownedItem(call, QUESTIONS, call.id());
        if (question == null) return Reply.notFound();
        String text = call.param("content");
        if (isEmpty(text)) return Reply.fields("content", "请输入回复内容");
        boolean replied = !isEmpty(question.getString("reply"));
        if (update && !replied) return Reply.fail(3303, "该问题还没有回复");
        if (!update && replied) return Reply.fail(3304, "该问题已回复");
        question.put("reply", text);
        question.put("reply_at", now());
        question.put("status", 1);
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- helpers

    static final String[] TIME_KEYS = {"created_at", "updated_at", "reply_at", "use_s_time", "use_e_time", "expire_time",
            "be_recommendation_time", "auth_time"};

    /**
     * The seed files give times relative to the start, so the data stays current: a small number
     * in a time field is days from now (negative: ago); a baby's birthday_days and birthday_years
     * place its birthday that many days from today, that many years back; "{MM}" in a member's
     * birthday is the current month.
     */
    static void resolveSeedTimes(Store store) {
        long now = now();
        String month = new SimpleDateFormat("MM", Locale.CHINA).format(new Date());
        for (String collection : new String[]{CUSTOMERS, BABIES, COUPONS, GIFTS, EMPLOYEES, POINTS, SAMPLES, PICKUPS,
                TEMPLATES, GOODS_COMMENTS, STORE_COMMENTS, QUESTIONS, CytaroRewardEndpoints.USERS, CytaroRewardEndpoints.ORDERS,
                RecommendEndpoints.RECOMMENDERS, RecommendEndpoints.CUSTOMERS, RecommendEndpoints.HISTORY, RecommendEndpoints.APPLIES, RecommendEndpoints.SHARES}) {
            for (JSONObject item : store.all(collection)) {
                for (String key : TIME_KEYS) {
                    Object value = item.get(key);
                    if (value instanceof Number && ((Number) value).doubleValue() != 0
                            && Math.abs(((Number) value).doubleValue()) < 100000) {
                        item.put(key, ManagerAppEndpoints.today(now + Math.round(((Number) value).doubleValue() * 86400), ((Number) value).doubleValue()));
                    }
                }
                if (item.containsKey("birthday_days")) {
                    Calendar birthday = Calendar.getInstance();
                    birthday.add(Calendar.DAY_OF_MONTH, item.getIntValue("birthday_days"));
                    birthday.add(Calendar.YEAR, -item.getIntValue("birthday_years"));
                    item.put("birthday", birthday.getTimeInMillis() / 1000);
                    item.remove("birthday_days");
                    item.remove("birthday_years");
                }
                String birthday = item.getString("birthday");
                if (birthday != null && birthday.contains("{MM}")) item.put("birthday", birthday.replace("{MM}", month));
            }
        }
    }

    /**
     * A copy for an answer: the JSON writer marks an object met twice in one answer as a
     * reference, which the app's parser does not follow.
     */
    static JSONObject copy(JSONObject item) {
        return item == null ? null : (JSONObject) JSON.parse(item.toJSONString());
    }

    static String storeId(Call call) {
        return call.account.getString("store_id");
    }

    static List<JSONObject> owned(Call call, String collection) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : call.store.all(collection)) if (Resources.ownedBy(item, call.account)) out.add(item);
        return out;
    }

    static JSONObject ownedItem(Call call, String collection, String id) {
        JSONObject item = id == null ? null : call.store.find(collection, id);
        return item != null && Resources.ownedBy(item, call.account) ? item : null;
    }

    static JSONObject byUser(Call call, String userId) {
        if (isEmpty(userId)) return null;
        for (JSONObject customer : owned(call, CUSTOMERS)) {
            if (userId.equals(customer.getString("user_id"))) return customer;
        }
        return null;
    }

    static int nextUserId(Call call) {
        int next = 5001;
        for (JSONObject customer : call.store.all(CUSTOMERS)) {
            try {
                next = Math.max(next, Integer.parseInt(customer.getString("user_id")) + 1);
            } catch (NumberFormatException ignored) {
            }
        }
        return next;
    }

    static int nextId(Call call, String collection, int first) {
        int next = first;
        for (JSONObject item : call.store.all(collection)) {
            try {
                next = Math.max(next, Integer.parseInt(item.getString("id")) + 1);
            } catch (NumberFormatException ignored) {
            }
        }
        return next;
    }

    static int perPage(Call call) {
        int perPage = call.intParam("per_page", 0);
        return perPage > 0 ? perPage : call.intParam("per-page", 20);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
