package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ManagerAppEndpoints.copy;
import static backend.ManagerAppEndpoints.isEmpty;
import static backend.ManagerAppEndpoints.longParam;
import static backend.ManagerAppEndpoints.newestFirst;
import static backend.ManagerAppEndpoints.now;
import static backend.ManagerAppEndpoints.owned;
import static backend.ManagerAppEndpoints.ownedItem;
import static backend.ManagerAppEndpoints.perPage;
import static backend.ManagerAppEndpoints.split;
import static backend.ManagerAppEndpoints.storeId;

/**
 * Stand-in shop backend (not the real service): the course-fund part's endpoints. The queue
 * (taking numbers: setting, calling and cancelling numbers, records and statistics of a day),
 * salesmen (list, add by mobile, stop, reback, delete, search, score records and totals, verify
 * records), courses (list by state, create, cancel, detail, the attendees and their search) and
 * pridalor campaigns (list by state, publish, detail, cancel, republish, delete), yun records,
 * beans. Every item belongs to the store of the signed-in account ("store_id"); times are
 * seconds, money is cents. (The pick-up points' figures are the store part's.)
 */
public final class CourseFundEndpoints {

    static final String QUEUE_SETTINGS = "cf_queue_settings";
    static final String QUEUE_CODES = "cf_queue_codes";
    static final String SALESMEN = "cf_salesmen";
    static final String SCORES = "cf_sales_scores";
    static final String VERIFIES = "cf_sales_verifies";
    static final String COURSES = "cf_courses";
    static final String COURSE_CUSTOMERS = "cf_course_customers";
    static final String PRIDALORS = "cf_pridalors";
    static final String USERS = "cf_users";
    static final String YUN_RECORDS = "cf_yun_records";
    static final String BEANS = "cf_bean_activities";
    static final String BEAN_ORDERS = "gc_proxy_orders";

    /** queue number states: waiting, served (called), cancelled */
    static final int WAITING = 0, SERVED = 1, CANCELLED = 2;

    private CourseFundEndpoints() {
    }

    public static void register(Backend b) {
        resolveSeedTimes(b.store());
        // queue
        b.on("GET", "/api/queue/info", CourseFundEndpoints::queueInfo);
        b.on("GET", "/api/queue/setting-status", call -> Reply.ok(!queueSetting(call).getJSONArray("services").isEmpty()));
        b.on("GET", "/api/queue/setting", call -> Reply.ok(copy(queueSetting(call))));
        b.on("POST", "/api/queue/setting", CourseFundEndpoints::saveQueueSetting);
        b.on("GET", "/api/queue/worker-list", CourseFundEndpoints::workers);
        b.on("POST", "/api/queue/status", CourseFundEndpoints::queueStatus);
        b.on("POST", "/api/queue/code-call/{id}", call -> changeCode(call, SERVED));
        b.on("POST", "/api/queue/code-cancel/{id}", call -> changeCode(call, CANCELLED));
        b.on("GET", "/api/queue/records", CourseFundEndpoints::queueRecords);
        b.on("GET", "/api/queue/statistics", CourseFundEndpoints::queueStatistics);
        // salesmen
        b.on("GET", "/api/saleman", call -> salesmen(call, null));
        b.on("POST", "/api/saleman", CourseFundEndpoints::addSalesman);
        b.on("PUT", "/api/saleman/{id}", CourseFundEndpoints::salesmanStatus);
        b.on("DELETE", "/api/saleman/{id}", CourseFundEndpoints::deleteSalesman);
        b.on("GET", "/api/salesman", call -> salesmen(call, call.param("mobile")));
        b.on("PUT", "/api/salesman/{id}", CourseFundEndpoints::salesmanStatus);
        b.on("DELETE", "/api/salesman/{id}", CourseFundEndpoints::deleteSalesman);
        b.on("GET", "/api/sub/user", CourseFundEndpoints::userByMobile);
        b.on("GET", "/api/sales/score-records", CourseFundEndpoints::scoreRecords);
        b.on("GET", "/api/sales/score-stat", CourseFundEndpoints::scoreStat);
        b.on("GET", "/api/salesman/verify-records", CourseFundEndpoints::verifyRecords);
        // courses
        b.on("GET", "/api/courses", CourseFundEndpoints::courses);
        b.on("GET", "/api/courses/{id}", call -> course(call, call.id()));
        b.on("POST", "/api/course/add", CourseFundEndpoints::addCourse);
        b.on("PUT", "/api/course/cancel/{id}", CourseFundEndpoints::cancelCourse);
        b.on("POST", "/api/course/cancel/{id}", CourseFundEndpoints::cancelCourse);
        b.on("GET", "/api/course/customers", call -> courseCustomers(call, null));
        b.on("GET", "/api/course/customers-more", call -> courseCustomers(call, null));
        b.on("GET", "/api/course/customer-search", call -> courseCustomers(call, call.param("mobile")));
        b.on("GET", "/api/course/customer", call -> call.param("mobile") != null
                ? courseCustomers(call, call.param("mobile")) : courseCustomer(call));
        // pridalor
        b.on("GET", "/api/pridalor", CourseFundEndpoints::pridalors);
        b.on("GET", "/api/pridalor/{id}", call -> pridalor(call, call.id()));
        b.on("POST", "/api/pridalor/publish", CourseFundEndpoints::publishPridalor);
        b.on("PUT", "/api/pridalor/cancel/{id}", CourseFundEndpoints::cancelPridalor);
        b.on("POST", "/api/pridalor/cancel", CourseFundEndpoints::cancelPridalor);
        b.on("GET", "/api/pridalor/republish/{id}", CourseFundEndpoints::republishPridalor);
        b.on("DELETE", "/api/pridalor/{id}", CourseFundEndpoints::deletePridalor);
        // yun (cloud interaction) records of a campaign
        b.on("GET", "/api/yun/records", CourseFundEndpoints::yunRecords);
        b.on("GET", "/api/yun/statistics", CourseFundEndpoints::yunStatistics);
        b.on("GET", "/api/yun/record-by-code", CourseFundEndpoints::yunRecordByCode);
        // beans: the bean campaigns, a goods' bean statistics, the bean (proxy) orders
        b.on("GET", "/api/bean/list", call -> Reply.ok(Resources.page(newestFirst(owned(call, BEANS)), call.intParam("page", 1), perPage(call))));
        b.on("GET", "/api/bean/statistics", CourseFundEndpoints::beanStatistics);
        b.on("GET", "/api/bean/orders", call -> Reply.ok(Resources.page(owned(call, BEAN_ORDERS), call.intParam("page", 1), perPage(call))));
    }

    /** Seed times written as small numbers are days from now (-0.5: twelve hours ago), in nested objects too. */
    static void resolveSeedTimes(Store store) {
        for (String collection : new String[]{QUEUE_CODES, SALESMEN, SCORES, VERIFIES, COURSES, COURSE_CUSTOMERS, PRIDALORS,
                YUN_RECORDS}) {
            for (JSONObject item : store.all(collection)) resolveTimes(item, now());
        }
    }

    static void resolveTimes(JSONObject item, long now) {
        for (String key : new String[]{"created_at", "updated_at", "join_time", "pause_time", "s_time", "e_time",
                "start_time", "end_time", "expire_at", "pay_time", "auth_at", "checked_at"}) {
            Object value = item.get(key);
            if (value instanceof Number && ((Number) value).doubleValue() != 0
                    && Math.abs(((Number) value).doubleValue()) < 100000) {
                item.put(key, ManagerAppEndpoints.today(now + Math.round(((Number) value).doubleValue() * 86400), ((Number) value).doubleValue()));
            }
        }
        for (Object value : item.values()) if (value instanceof JSONObject) resolveTimes((JSONObject) value, now);
    }

    /* ---------------- queue ---------------- */

    /** The store's queue setting; a store without one gets an empty, closed queue. */
    static JSONObject queueSetting(Call call) {
        for (JSONObject setting : owned(call, QUEUE_SETTINGS)) return setting;
        JSONObject setting = new JSONObject(true);
        setting.put("store_id", storeId(call));
        setting.put("status", 0);
        setting.put("staff_status", 0);
        setting.put("services", new JSONArray());
        setting.put("staffs", new JSONArray());
        return call.store.insert(QUEUE_SETTINGS, setting);
    }

    static Reply queueInfo(Call call) {
        JSONObject setting = queueSetting(call);
        List<JSONObject> waiting = new ArrayList<>();
        JSONObject last = null;
        for (JSONObject code : owned(call, QUEUE_CODES)) {
            if (code.getIntValue("status") == WAITING) waiting.add(code);
            if (code.getIntValue("status") == SERVED && (last == null || code.getLongValue("updated_at") >= last.getLongValue("updated_at"))) last = code;
        }
        waiting.sort((x, y) -> Long.compare(x.getLongValue("created_at"), y.getLongValue("created_at")));
        JSONObject queue = new JSONObject(true);
        queue.put("status", setting.getIntValue("status"));
        queue.put("staff_status", setting.getIntValue("staff_status"));
        queue.put("current_number", last == null ? "" : last.getString("number"));
        queue.put("queue_count", waiting.size());
        queue.put("queue_list", waiting);
        return Reply.ok(queue);
    }

    static Reply saveQueueSetting(Call call) {
        JSONArray services;
        JSONArray staffs;
        try {
            services = JSON.parseArray(isEmpty(call.param("services")) ? "[]" : call.param("services"));
            staffs = JSON.parseArray(isEmpty(call.param("staffs")) ? "[]" : call.param("staffs"));
        } catch (RuntimeException e) {
            return Reply.fields("services", "服务项目格式不正确");
        }
        if (services.isEmpty()) return Reply.fields("services", "请至少添加一个服务项目");
        int staffStatus = call.intParam("staff_status", 0);
        if (staffStatus == 1 && staffs.isEmpty()) return Reply.fields("staffs", "请至少添加一个服务人员");
        JSONObject setting = queueSetting(call);
        setting.put("services", services);
        setting.put("staffs", staffs);
        setting.put("staff_status", staffStatus);
        return Reply.ok(null);
    }

    /** The named workers of the setting; a worker's id is its place in the list, from 1. */
    static Reply workers(Call call) {
        JSONArray staffs = queueSetting(call).getJSONArray("staffs");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < staffs.size(); i++) {
            JSONObject worker = new JSONObject(true);
            worker.put("id", String.valueOf(i + 1));
            worker.put("name", staffs.getString(i));
            out.add(worker);
        }
        return Reply.ok(out);
    }

    static Reply queueStatus(Call call) {
        JSONObject setting = queueSetting(call);
        int status = call.intParam("status", -1);
        if (status != 0 && status != 1) return Reply.fields("status", "状态不正确");
        if (status == 1 && setting.getJSONArray("services").isEmpty()) return Reply.fail(1, "请先设置服务项目");
        setting.put("status", status);
        return Reply.ok(null);
    }

    /** Calls (serves) or cancels a waiting number; a worker is required when workers are on. */
    static Reply changeCode(Call call, int to) {
        JSONObject code = ownedItem(call, QUEUE_CODES, call.id());
        if (code == null) return Reply.notFound();
        if (code.getIntValue("status") != WAITING) return Reply.fail(1, "该号码已不在排队中");
        if (to == SERVED) {
            JSONObject setting = queueSetting(call);
            if (setting.getIntValue("staff_status") == 1) {
                JSONArray staffs = setting.getJSONArray("staffs");
                int index = call.intParam("staff_id", 0) - 1;
                if (index < 0 || index >= staffs.size()) return Reply.fail(1, "请选择服务人员");
                code.put("staff_id", String.valueOf(index + 1));
                code.put("service_staff_name", staffs.getString(index));
            }
        }
        code.put("status", to);
        code.put("updated_at", now());
        return Reply.ok(null);
    }

    static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000L));
    }

    /** Numbers taken on the day (served and cancelled), optionally those one worker served. */
    static List<JSONObject> dayCodes(Call call) {
        String date = isEmpty(call.param("date")) ? day(now()) : call.param("date");
        String staffId = call.param("staff_id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject code : owned(call, QUEUE_CODES)) {
            if (code.getIntValue("status") == WAITING || !date.equals(day(code.getLongValue("created_at")))) continue;
            if (!isEmpty(staffId) && !staffId.equals(code.getString("staff_id"))) continue;
            out.add(code);
        }
        return newestFirst(out);
    }

    static Reply queueRecords(Call call) {
        return Reply.ok(Resources.page(dayCodes(call), call.intParam("page", 1), perPage(call)));
    }

    static Reply queueStatistics(Call call) {
        Map<String, JSONObject> services = new LinkedHashMap<>();
        Map<String, JSONObject> staffs = new LinkedHashMap<>();
        for (JSONObject code : dayCodes(call)) {
            if (code.getIntValue("status") != SERVED) continue;
            String service = code.getString("service_name");
            JSONObject s = services.computeIfAbsent(service, k -> {
                JSONObject o = new JSONObject(true);
                o.put("service_id", String.valueOf(services.size() + 1));
                o.put("service_name", k);
                o.put("count", 0);
                return o;
            });
            s.put("count", s.getIntValue("count") + 1);
            if (!isEmpty(code.getString("staff_id"))) {
                JSONObject w = staffs.computeIfAbsent(code.getString("staff_id"), k -> {
                    JSONObject o = new JSONObject(true);
                    o.put("staff_id", k);
                    o.put("staff_name", code.getString("service_staff_name"));
                    o.put("count", 0);
                    return o;
                });
                w.put("count", w.getIntValue("count") + 1);
            }
        }
        List<JSONObject> ranking = new ArrayList<>(staffs.values());
        ranking.sort((x, y) -> Integer.compare(y.getIntValue("count"), x.getIntValue("count")));
        for (int i = 0; i < ranking.size(); i++) ranking.get(i).put("ranking", i + 1);
        JSONObject out = new JSONObject(true);
        out.put("service_statistics", new ArrayList<>(services.values()));
        out.put("staff_statistics", ranking);
        return Reply.ok(out);
    }

    /* ---------------- salesmen ---------------- */

    static Reply salesmen(Call call, String mobile) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject man : owned(call, SALESMEN)) {
            if (mobile != null && !String.valueOf(man.getString("mobile")).contains(mobile)) continue;
            out.add(man);
        }
        out.sort((x, y) -> Long.compare(y.getLongValue("join_time"), x.getLongValue("join_time")));
        return Reply.ok(Resources.page(out, call.intParam("page", 1), perPage(call)));
    }

    /** The app user with the mobile (null data when there is none, the app then shows a QR code). */
    static Reply userByMobile(Call call) {
        String mobile = call.param("mobile");
        if (isEmpty(mobile)) return Reply.fields("mobile", "请输入手机号");
        return Reply.ok(copy(call.store.findBy(USERS, "mobile", mobile.trim())));
    }

    static Reply addSalesman(Call call) {
        String mobile = call.param("mobile");
        if (isEmpty(mobile)) return Reply.fields("mobile", "请输入手机号");
        JSONObject user = call.store.findBy(USERS, "mobile", mobile.trim());
        if (user == null) return Reply.fail(1, "该手机号还未注册");
        for (JSONObject man : owned(call, SALESMEN)) {
            if (mobile.trim().equals(man.getString("mobile"))) return Reply.fail(1, "该用户已是导购");
        }
        JSONObject man = new JSONObject(true);
        man.put("store_id", storeId(call));
        man.put("user_id", user.getString("id"));
        man.put("mobile", user.getString("mobile"));
        man.put("nick_name", user.getString("nick_name"));
        man.put("avatar", user.getString("avatar"));
        man.put("join_time", now());
        man.put("pause_time", 0);
        man.put("status", 0);
        return Reply.ok(call.store.insert(SALESMEN, man));
    }

    /** status 1 stops a salesman, 0 takes a stopped one back. */
    static Reply salesmanStatus(Call call) {
        JSONObject man = ownedItem(call, SALESMEN, call.id());
        if (man == null) return Reply.notFound();
        int status = call.intParam("status", -1);
        if (status != 0 && status != 1) return Reply.fields("status", "状态不正确");
        if (man.getIntValue("status") == status) return Reply.fail(1, status == 1 ? "该导购已暂停" : "该导购未暂停");
        man.put("status", status);
        man.put("pause_time", status == 1 ? now() : 0);
        return Reply.ok(null);
    }

    static Reply deleteSalesman(Call call) {
        JSONObject man = ownedItem(call, SALESMEN, call.id());
        if (man == null) return Reply.notFound();
        call.store.remove(SALESMEN, man.getString("id"));
        return Reply.ok(null);
    }

    static List<JSONObject> salesItems(Call call, String collection) {
        String salesId = call.param("sales_id");
        long start = longParam(call, "start_time");
        long end = longParam(call, "end_time");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : owned(call, collection)) {
            if (!isEmpty(salesId) && !salesId.equals(item.getString("sales_id"))) continue;
            long at = item.getLongValue("created_at");
            if (start > 0 && at < start || end > 0 && at > end) continue;
            out.add(item);
        }
        return newestFirst(out);
    }

    static Reply scoreRecords(Call call) {
        return Reply.ok(Resources.page(salesItems(call, SCORES), call.intParam("page", 1), perPage(call)));
    }

    /** Points got (in minus out), orders and new customers in the range. */
    static Reply scoreStat(Call call) {
        long money = 0;
        int orders = 0;
        int users = 0;
        for (JSONObject record : salesItems(call, SCORES)) {
            money += record.getIntValue("is_in") == 1 ? record.getLongValue("sales_money") : -record.getLongValue("sales_money");
            orders += record.getIntValue("order_num");
            users += record.getIntValue("new_user");
        }
        JSONObject out = new JSONObject(true);
        out.put("sales_money", money);
        out.put("order_num", orders);
        out.put("new_user", users);
        return Reply.ok(out);
    }

    static Reply verifyRecords(Call call) {
        return Reply.ok(Resources.page(salesItems(call, VERIFIES), call.intParam("page", 1), perPage(call)));
    }

    /* ---------------- courses ---------------- */

    /** 1 not started, 2 running, 3 ended (or cancelled). */
    static int virtualStatus(JSONObject course) {
        long now = now();
        if (course.getIntValue("is_cancel") == 1 || course.getLongValue("e_time") <= now) return 3;
        return course.getLongValue("s_time") > now ? 1 : 2;
    }

    /** The course with its state, and its sign-ups and those who came (virtual_status 3) counted from its customers. */
    static JSONObject courseAnswer(Call call, JSONObject course) {
        JSONObject out = copy(course);
        out.put("virtual_status", virtualStatus(course));
        int joined = 0, came = 0;
        for (JSONObject customer : owned(call, COURSE_CUSTOMERS)) {
            if (!course.getString("id").equals(customer.getString("activity_id"))) continue;
            joined++;
            if (customer.getIntValue("virtual_status") == 3) came++;
        }
        out.put("join_num", joined);
        out.put("success_num", came);
        out.put("coupon_map", byIds(call, GoodsCouponEndpoints.COUPONS, course.getJSONArray("coupon_ids")));
        out.put("freebie_map", byIds(call, GiftLotteryEndpoints.GIFTS, course.getJSONArray("freebie_ids")));
        return out;
    }

    /** The store's items the ids name (a course's coupons and gifts), in the ids' order. */
    static JSONArray byIds(Call call, String collection, JSONArray ids) {
        JSONArray out = new JSONArray();
        for (Object id : ids) {
            JSONObject item = ownedItem(call, collection, String.valueOf(id));
            if (item != null) out.add(copy(item));
        }
        return out;
    }

    static Reply courses(Call call) {
        int wanted = call.intParam("virtual_status", 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject course : newestFirst(owned(call, COURSES))) {
            JSONObject answer = courseAnswer(call, course);
            if (wanted == 0 || answer.getIntValue("virtual_status") == wanted) out.add(answer);
        }
        return Reply.ok(Resources.page(out, call.intParam("page", 1), perPage(call)));
    }

    static Reply course(Call call, String id) {
        JSONObject course = ownedItem(call, COURSES, id);
        return course == null ? Reply.notFound() : Reply.ok(courseAnswer(call, course));
    }

    static Reply addCourse(Call call) {
        String name = call.param("activity_name");
        long start = longParam(call, "s_time");
        long end = longParam(call, "e_time");
        if (isEmpty(name)) return Reply.fields("activity_name", "请输入活动名称");
        if (end <= start) return Reply.fields("e_time", "结束时间必须晚于开始时间");
        List<String> coupons = split(call.param("coupon_ids"));
        List<String> gifts = split(call.param("freebie_ids"));
        if (coupons.isEmpty() && gifts.isEmpty()) return Reply.fail(1, "请至少选择一张优惠券或一个赠品");
        JSONObject course = new JSONObject(true);
        course.put("store_id", storeId(call));
        course.put("shop_id", storeId(call));
        course.put("activity_name", name.trim());
        course.put("s_time", start);
        course.put("e_time", end);
        course.put("created_at", now());
        course.put("updated_at", now());
        course.put("is_cancel", 0);
        course.put("join_num", 0);
        course.put("success_num", 0);
        course.put("coupon_ids", coupons);
        course.put("freebie_ids", gifts);
        return Reply.ok(courseAnswer(call, call.store.insert(COURSES, course)));
    }

    static Reply cancelCourse(Call call) {
        JSONObject course = ownedItem(call, COURSES, call.id());
        if (course == null) return Reply.notFound();
        if (virtualStatus(course) == 3) return Reply.fail(1, "活动已结束");
        course.put("is_cancel", 1);
        course.put("updated_at", now());
        return Reply.ok(null);
    }

    /** Attendees of a course (activity_id), by state, salesman or mobile. */
    static Reply courseCustomers(Call call, String mobile) {
        String activityId = call.param("activity_id");
        int status = call.intParam("virtual_status", 0);
        String employee = call.param("employee_id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject customer : newestFirst(owned(call, COURSE_CUSTOMERS))) {
            if (!isEmpty(activityId) && !activityId.equals(customer.getString("activity_id"))) continue;
            if (status != 0 && customer.getIntValue("virtual_status") != status) continue;
            if (!isEmpty(employee) && !employee.equals(customer.getString("share_employee_id"))) continue;
            JSONObject user = customer.getJSONObject("user");
            if (!isEmpty(mobile) && (user == null || !String.valueOf(user.getString("mobile")).contains(mobile.trim()))) continue;
            out.add(customer);
        }
        return Reply.ok(Resources.page(out, call.intParam("page", 1), perPage(call)));
    }

    static Reply courseCustomer(Call call) {
        JSONObject customer = ownedItem(call, COURSE_CUSTOMERS, call.id());
        return customer == null ? Reply.notFound() : Reply.ok(copy(customer));
    }

    /* ---------------- pridalor ---------------- */

    /** 0 not started, 1 running, 2 ended (or cancelled). */
    static int activityStatus(JSONObject pridalor) {
        long now = now();
        if (pridalor.getIntValue("is_cancel") == 1 || pridalor.getLongValue("end_time") <= now) return 2;
        return pridalor.getLongValue("start_time") > now ? 0 : 1;
    }

    static JSONObject pridalorAnswer(Call call, JSONObject pridalor) {
        JSONObject out = copy(pridalor);
        out.put("activity_status", activityStatus(pridalor));
        // kept as published ({freebie_id, number}, {luck_id, number}); the screens read whole gifts and the lottery
        JSONArray gifts = new JSONArray();
        for (Object kept : parseArray(pridalor.getString("freebies"))) {
            JSONObject gift = ownedItem(call, GiftLotteryEndpoints.GIFTS, ((JSONObject) kept).getString("freebie_id"));
            if (gift != null) gifts.add(copy(gift).fluentPut("number", ((JSONObject) kept).getIntValue("number")));
        }
        out.put("freebies", gifts);
        JSONObject luck = pridalor.getJSONObject("luck");
        JSONObject lottery = luck == null ? null : ownedItem(call, GiftLotteryEndpoints.LOTTERIES, luck.getString("luck_id"));
        if (lottery != null) out.put("luck", copy(lottery).fluentPut("number", luck.getIntValue("number")));
        return out;
    }

    static Reply pridalors(Call call) {
        String status = call.param("activity_status");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject pridalor : newestFirst(owned(call, PRIDALORS))) {
            JSONObject answer = pridalorAnswer(call, pridalor);
            if (isEmpty(status) || status.equals(answer.getString("activity_status"))) out.add(answer);
        }
        return Reply.ok(Resources.page(out, call.intParam("page", 1), perPage(call)));
    }

    static Reply pridalor(Call call, String id) {
        JSONObject pridalor = ownedItem(call, PRIDALORS, id);
        return pridalor == null ? Reply.notFound() : Reply.ok(pridalorAnswer(call, pridalor));
    }

    static Reply publishPridalor(Call call) {
        String name = call.param("name");
        long start = longParam(call, "start_time");
        long end = longParam(call, "end_time");
        if (isEmpty(name)) return Reply.fields("name", "请输入活动名称");
        if (end <= start) return Reply.fields("end_time", "结束时间必须晚于开始时间");
        JSONArray coupons = parseArray(call.param("coupons"));
        JSONArray gifts = parseArray(call.param("freebies"));
        JSONObject luck = isEmpty(call.param("luck")) ? null : JSON.parseObject(call.param("luck"));
        if (coupons.isEmpty() && gifts.isEmpty() && luck == null) return Reply.fail(1, "请至少设置一种奖励");
        JSONObject pridalor = new JSONObject(true);
        pridalor.put("store_id", storeId(call));
        pridalor.put("name", name.trim());
        pridalor.put("start_time", start);
        pridalor.put("end_time", end);
        pridalor.put("type", call.intParam("type", 0));
        pridalor.put("goods_ids", split(call.param("goods_ids")));
        pridalor.put("coupons", coupons);
        pridalor.put("freebies", gifts);
        if (luck != null) pridalor.put("luck", luck);
        List<Integer> types = new ArrayList<>();
        if (!coupons.isEmpty()) types.add(1);
        if (!gifts.isEmpty()) types.add(2);
        if (luck != null) types.add(3);
        pridalor.put("gift_type", types);
        pridalor.put("is_cancel", 0);
        pridalor.put("created_at", now());
        return Reply.ok(pridalorAnswer(call, call.store.insert(PRIDALORS, pridalor)));
    }

    static JSONArray parseArray(String value) {
        return isEmpty(value) ? new JSONArray() : JSON.parseArray(value);
    }

    static Reply cancelPridalor(Call call) {
        JSONObject pridalor = ownedItem(call, PRIDALORS, call.id());
        if (pridalor == null) return Reply.notFound();
        if (activityStatus(pridalor) == 2) return Reply.fail(1, "活动已结束");
        pridalor.put("is_cancel", 1);
        return Reply.ok(null);
    }

    /** An ended campaign runs again for as long as it ran before, from now. */
    static Reply republishPridalor(Call call) {
        JSONObject pridalor = ownedItem(call, PRIDALORS, call.id());
        if (pridalor == null) return Reply.notFound();
        if (activityStatus(pridalor) != 2) return Reply.fail(1, "活动未结束，不能再次发布");
        JSONObject again = copy(pridalor);
        again.remove("id");
        long length = Math.max(pridalor.getLongValue("end_time") - pridalor.getLongValue("start_time"), 86400);
        again.put("start_time", now());
        again.put("end_time", now() + length);
        again.put("is_cancel", 0);
        again.put("created_at", now());
        return Reply.ok(pridalorAnswer(call, call.store.insert(PRIDALORS, again)));
    }

    static Reply deletePridalor(Call call) {
        JSONObject pridalor = ownedItem(call, PRIDALORS, call.id());
        if (pridalor == null) return Reply.notFound();
        if (activityStatus(pridalor) != 2) return Reply.fail(1, "只能删除已结束的活动");
        call.store.remove(PRIDALORS, pridalor.getString("id"));
        return Reply.ok(null);
    }

    /* ---------------- yun ---------------- */

    /** A record not yet verified has expired when its code was given more than expires_day days ago. */
    static boolean expired(JSONObject record) {
        return record.getIntValue("is_check") == 0 && record.getLongValue("created_at") + record.getLongValue("expires_day") * 86400 < now();
    }

    /** Records of a campaign; flow_status and expires (1 expired, 0 valid) filter them. */
    static Reply yunRecords(Call call) {
        String activityId = call.param("activity_id");
        int flow = call.intParam("flow_status", -1);
        int expires = call.intParam("expires", -1);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : newestFirst(owned(call, YUN_RECORDS))) {
            if (!isEmpty(activityId) && !activityId.equals(record.getString("activity_id"))) continue;
            if (flow != -1 && record.getIntValue("flow_status") != flow) continue;
            if (expires != -1 && expired(record) != (expires == 1)) continue;
            out.add(ActivityPublishEndpoints.yunRecord(call, record));
        }
        return Reply.ok(Resources.page(out, call.intParam("page", 1), perPage(call)));
    }

    /** How many customers authorised the campaign, and how many prizes were verified. */
    static Reply yunStatistics(Call call) {
        String activityId = call.param("activity_id");
        int count = 0, checked = 0;
        for (JSONObject record : owned(call, YUN_RECORDS)) {
            if (!isEmpty(activityId) && !activityId.equals(record.getString("activity_id"))) continue;
            count++;
            if (record.getIntValue("is_check") == 1) checked++;
        }
        JSONObject out = new JSONObject(true);
        out.put("count", count);
        out.put("checked", checked);
        return Reply.ok(out);
    }

    /** The prize of a code (its record), to be verified on the yun verify screen, or shown verified. */
    static Reply yunRecordByCode(Call call) {
        String code = call.param("code");
        JSONObject item = isEmpty(code) ? null : call.store.findBy(YUN_RECORDS, "code", code.trim());
        if (item == null || !Resources.ownedBy(item, call.account)) return Reply.notFound();
        return Reply.ok(ActivityPublishEndpoints.yunRecord(call, item));
    }

    /* ---------------- beans ---------------- */

    /** Orders and amounts of the goods' bean campaign, and each salesman's shares. */
    static Reply beanStatistics(Call call) {
        String goodsId = call.param("goods_id");
        int orders = 0, amount = 0, beans = 0;
        Map<String, JSONObject> shares = new LinkedHashMap<>();
        for (JSONObject activity : owned(call, BEANS)) {
            JSONObject bean = activity.getJSONObject("extend");
            if (bean == null || !isEmpty(goodsId) && !goodsId.equals(activity.getString("activity_id"))) continue;
            orders += activity.getIntValue("order_num");
            amount += activity.getIntValue("order_amount");
            beans += activity.getIntValue("bean_amount");
            JSONArray list = activity.getJSONArray("subuser_share");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject share = list.getJSONObject(i);
                JSONObject sum = shares.computeIfAbsent(share.getString("user_id"), k -> {
                    JSONObject o = copy(share);
                    o.put("share_num", 0);
                    return o;
                });
                sum.put("share_num", sum.getIntValue("share_num") + share.getIntValue("share_num"));
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("order_num", orders);
        out.put("order_amount", amount);
        out.put("bean_amount", beans);
        out.put("subuser_share", new ArrayList<>(shares.values()));
        return Reply.ok(out);
    }
}
