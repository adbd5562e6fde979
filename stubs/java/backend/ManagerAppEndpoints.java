package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in shop backend (not the real service): the main app's own screens (manager-app part):
 * the store's albums and photos, honor pictures, video, the BDT join order, and the fund account
 * (records, bank cards, withdrawals). Everything is scoped to the store of the signed-in account;
 * times are seconds, amounts fen. The bank card verify code is not sent anywhere: it is always
 * {@link #VERIFY_CODE}.
 */
public final class ManagerAppEndpoints {

    static final String GRADES = "store_grades";
    static final String ALBUMS = "store_albums";
    static final String PHOTOS = "store_album_photos";
    static final String HONORS = "store_honors";
    static final String VIDEOS = "store_videos";
    static final String BDT_PRODUCTS = "bdt_products";
    static final String BDT_ORDERS = "bdt_orders";
    static final String FUNDS = "store_funds";
    static final String FUND_RECORDS = "store_fund_records";
    static final String BANKS = "banks";
    static final String BANK_CARDS = "store_bank_cards";
    static final String WITHDRAWS = "store_withdraws";

    /** Collections whose seed times are day offsets. */
    static final String[] SEEDED_TIMES = {ALBUMS, FUND_RECORDS, BANK_CARDS, WITHDRAWS};

    /** The code every bank card verification accepts (no SMS leaves the stand-in). */
    static final String VERIFY_CODE = "123456";

    private ManagerAppEndpoints() {
    }

    public static void register(Backend b) {
        resolveSeedTimes(b.store());
        // grade, album, honor, video
        b.on("GET", "/api/store/grade/{id}", call -> one(call, GRADES, call.id()));
        b.on("GET", "/api/bdt/album-status/{id}", ManagerAppEndpoints::albumStatus);
        b.on("GET", "/api/album/status/{id}", ManagerAppEndpoints::albumStatus);
        b.on("POST", "/api/album/switch/{id}", ManagerAppEndpoints::albumSwitch);
        b.on("GET", "/api/album/list", ManagerAppEndpoints::albums);
        b.on("POST", "/api/create/album", ManagerAppEndpoints::createAlbum);
        b.on("PUT", "/api/album/edit/{id}", ManagerAppEndpoints::editAlbum);
        b.on("GET", "/api/album/photo", ManagerAppEndpoints::photos);
        b.on("POST", "/api/album/photo", ManagerAppEndpoints::addPhotos);
        b.on("POST", "/api/add/album-photos", ManagerAppEndpoints::addPhotos);
        b.on("POST", "/api/album/photo-delete", ManagerAppEndpoints::deletePhotos);
        b.on("PUT", "/api/album/photo-edit/{id}", ManagerAppEndpoints::editPhoto);
        b.on("GET", "/api/store/honor", call -> Reply.ok(Resources.page(owned(call, HONORS), 1, 1000)));
        b.on("POST", "/api/store/honor", ManagerAppEndpoints::saveHonors);
        b.on("GET", "/api/store/video/{id}", call -> one(call, VIDEOS, call.id()));
        b.on("POST", "/api/store/video", call -> saveVideo(call, null));
        b.on("PUT", "/api/store/video/{id}", call -> saveVideo(call, call.id()));
        b.on("DELETE", "/api/store/video/{id}", ManagerAppEndpoints::deleteVideo);
        // bdt join
        b.on("GET", "/api/bdt/status", call -> {
            JSONObject status = new JSONObject();
            status.put("is_bdt", store(call).getIntValue("is_bdt"));
            return Reply.ok(status);
        });
        b.on("GET", "/api/bdt/products", call -> Reply.ok(call.store.all(BDT_PRODUCTS)));
        b.on("POST", "/api/bdt/submit-order", ManagerAppEndpoints::bdtOrder);
        // fund
        b.on("GET", "/api/fund/account", call -> Reply.ok(fund(call)));
        b.on("GET", "/api/fund/records", ManagerAppEndpoints::fundRecords);
        b.on("GET", "/api/bank/list", call -> Reply.ok(call.store.all(BANKS)));
        b.on("POST", "/api/bank/card-send-code", call -> Reply.ok(null));
        b.on("GET", "/api/bank/card-list", call -> Reply.ok(Resources.page(owned(call, BANK_CARDS), 1, 100)));
        b.on("POST", "/api/bank/card", call -> saveCard(call, null));
        b.on("PUT", "/api/bank/card/{id}", call -> saveCard(call, call.id()));
        b.on("POST", "/api/withdraw", ManagerAppEndpoints::withdraw);
        b.on("GET", "/api/withdraw/records", call -> Reply.ok(Resources.page(newestFirst(owned(call, WITHDRAWS)),
                call.intParam("page", 1), perPage(call))));
    }

    // ---- album ----

    /** 1 when the store's album is open (the default), else 0. */
    static Reply albumStatus(Call call) {
        JSONObject store = store(call);
        return Reply.ok(store.containsKey("album_status") ? store.getIntValue("album_status") : 1);
    }

    /** Opens a closed album, closes an open one. */
    static Reply albumSwitch(Call call) {
        JSONObject store = store(call);
        int status = store.containsKey("album_status") ? store.getIntValue("album_status") : 1;
        store.put("album_status", status == 1 ? 0 : 1);
        return Reply.ok(store.getIntValue("album_status"));
    }

    /** The albums of one status (1 enabled, 0 not), each with its photo count and cover. */
    static Reply albums(Call call) {
        List<JSONObject> items = new ArrayList<>();
        String status = call.param("status");
        for (JSONObject album : owned(call, ALBUMS)) {
            if (!isEmpty(status) && !status.equals(album.getString("status"))) continue;
            items.add(albumOut(call, album));
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    static JSONObject albumOut(Call call, JSONObject album) {
        JSONObject out = copy(album);
        List<JSONObject> photos = photosOf(call, album.getString("id"));
        out.put("count", photos.size());
        out.put("cover_url", photos.isEmpty() ? "" : photos.get(0).getString("photo_url"));
        return out;
    }

    static Reply createAlbum(Call call) {
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入相册名称");
        JSONObject album = new JSONObject(true);
        album.put("store_id", storeId(call));
        album.put("name", call.param("name").trim());
        album.put("status", call.intParam("status", 1));
        album.put("created_at", now());
        return Reply.ok(albumOut(call, call.store.insert(ALBUMS, album)));
    }

    static Reply editAlbum(Call call) {
        JSONObject album = ownedItem(call, ALBUMS, call.id());
        if (album == null) return Reply.notFound();
        if (call.param("name") != null) {
            if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入相册名称");
            album.put("name", call.param("name").trim());
        }
        if (call.param("status") != null) album.put("status", call.intParam("status", 1));
        return Reply.ok(null);
    }

    static List<JSONObject> photosOf(Call call, String albumId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject photo : owned(call, PHOTOS)) if (photo.getString("album_id").equals(albumId)) out.add(photo);
        return out;
    }

    static Reply photos(Call call) {
        if (ownedItem(call, ALBUMS, call.param("album_id")) == null) return Reply.notFound();
        return Reply.ok(Resources.page(photosOf(call, call.param("album_id")), 1, 1000));
    }

    /** photo_urls (comma-joined) join the album; an album holds at most 30 photos. */
    static Reply addPhotos(Call call) {
        String albumId = call.param("album_id");
        if (ownedItem(call, ALBUMS, albumId) == null) return Reply.notFound();
        List<String> urls = split(call.param("photo_urls"));
        if (urls.isEmpty()) return Reply.fields("photo_urls", "请选择照片");
        if (photosOf(call, albumId).size() + urls.size() > 30) return Reply.fail(2001, "每个相册最多30张照片");
        for (String url : urls) {
            JSONObject photo = new JSONObject(true);
            photo.put("store_id", storeId(call));
            photo.put("album_id", albumId);
            photo.put("name", "");
            photo.put("description", "");
            photo.put("photo_url", url);
            call.store.insert(PHOTOS, photo);
        }
        return Reply.ok(null);
    }

    static Reply deletePhotos(Call call) {
        int removed = 0;
        for (String id : split(call.param("ids"))) {
            if (ownedItem(call, PHOTOS, id) != null && call.store.remove(PHOTOS, id)) removed++;
        }
        return removed == 0 ? Reply.notFound() : Reply.ok(removed);
    }

    static Reply editPhoto(Call call) {
        JSONObject photo = ownedItem(call, PHOTOS, call.id());
        if (photo == null) return Reply.notFound();
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入照片名称");
        photo.put("name", call.param("name").trim());
        photo.put("description", call.param("description") == null ? "" : call.param("description"));
        return Reply.ok(null);
    }

    // ---- honor, video ----

    /** pic_urls (comma-joined) become the store's whole list of honor pictures. */
    static Reply saveHonors(Call call) {
        List<String> urls = split(call.param("pic_urls"));
        JSONObject grade = grade(call);
        int max = grade == null ? 0 : grade.getIntValue("max_shop_honors");
        if (max == -1 || (max > 0 && urls.size() > max)) return Reply.fail(2002, "超出门店等级可上传的荣誉数量");
        for (JSONObject honor : owned(call, HONORS)) call.store.remove(HONORS, honor.getString("id"));
        for (String url : urls) {
            JSONObject honor = new JSONObject(true);
            honor.put("store_id", storeId(call));
            honor.put("pic_url", url);
            call.store.insert(HONORS, honor);
        }
        return Reply.ok(null);
    }

    static Reply saveVideo(Call call, String id) {
        if (isEmpty(call.param("video_url"))) return Reply.fields("video_url", "请选择视频");
        JSONObject video = id == null ? new JSONObject(true) : ownedItem(call, VIDEOS, id);
        if (video == null) return Reply.notFound();
        video.put("video_url", call.param("video_url"));
        video.put("cover_url", call.param("cover_url") == null ? "" : call.param("cover_url"));
        if (id == null) {
            video.put("store_id", storeId(call));
            call.store.insert(VIDEOS, video);
        }
        store(call).put("video_id", video.getString("id"));
        return Reply.ok(copy(video));
    }

    static Reply deleteVideo(Call call) {
        if (ownedItem(call, VIDEOS, call.id()) == null) return Reply.notFound();
        call.store.remove(VIDEOS, call.id());
        store(call).put("video_id", "0");
        return Reply.ok(null);
    }

    // ---- bdt ----

    /** An order for one BDT product, to be paid; answers its order_id. */
    static Reply bdtOrder(Call call) {
        if (isEmpty(call.param("shop_owner"))) return Reply.fields("shop_owner", "请输入店主姓名");
        if (isEmpty(call.param("telphone"))) return Reply.fields("telphone", "请输入联系电话");
        JSONObject product = call.store.find(BDT_PRODUCTS, call.param("item_id"));
        if (product == null) return Reply.fields("item_id", "请选择入驻套餐");
        if (store(call).getIntValue("is_bdt") == 1) return Reply.fail(2003, "您已经入驻，无需重复申请");
        JSONObject order = new JSONObject(true);
        order.put("store_id", storeId(call));
        order.put("shop_owner", call.param("shop_owner"));
        order.put("telphone", call.param("telphone"));
        order.put("item_id", product.getString("id"));
        order.put("price", product.getIntValue("price"));
        order.put("status", 0);
        order.put("created_at", now());
        call.store.insert(BDT_ORDERS, order);
        JSONObject out = new JSONObject();
        out.put("order_id", order.getString("id"));
        return Reply.ok(out);
    }

    // ---- fund ----

    static JSONObject fund(Call call) {
        for (JSONObject fund : owned(call, FUNDS)) return fund;
        JSONObject fund = new JSONObject(true);
        fund.put("store_id", storeId(call));
        fund.put("total_amount", 0);
        fund.put("available_amount", 0);
        fund.put("freeze_amount", 0);
        fund.put("unrecorded_amount", 0);
        fund.put("monthly_amount", 0);
        return call.store.insert(FUNDS, fund);
    }

    /** The records between start_time and end_time (seconds) when given, newest first. */
    static Reply fundRecords(Call call) {
        long start = longParam(call, "start_time");
        long end = longParam(call, "end_time");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject record : newestFirst(owned(call, FUND_RECORDS))) {
            long at = record.getLongValue("created_at");
            if (start > 0 && at < start) continue;
            if (end > 0 && at > end) continue;
            items.add(record);
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** A bank card needs the bank, branch, number, owner and the verify code. */
    static Reply saveCard(Call call, String id) {
        JSONObject bank = null;
        for (JSONObject item : call.store.all(BANKS)) {
            if (item.getString("code").equals(call.param("bank_code"))) bank = item;
        }
        if (bank == null) return Reply.fields("bank_code", "请选择开户银行");
        if (isEmpty(call.param("bank_branch"))) return Reply.fields("bank_branch", "请输入开户支行");
        String number = call.param("account_number");
        if (isEmpty(number) || !number.matches("\\d{12,19}")) return Reply.fields("account_number", "银行卡号不正确");
        if (isEmpty(call.param("account_name"))) return Reply.fields("account_name", "请输入持卡人姓名");
        if (!VERIFY_CODE.equals(call.param("verify_code"))) return Reply.fields("verify_code", "验证码不正确");
        JSONObject card = id == null ? new JSONObject(true) : ownedItem(call, BANK_CARDS, id);
        if (card == null) return Reply.notFound();
        card.put("user_id", call.account.getString("user_id"));
        card.put("bank_code", bank.getString("code"));
        card.put("bank_name", bank.getString("name"));
        card.put("icon", bank.getString("icon"));
        card.put("bank_branch", call.param("bank_branch"));
        card.put("account_number", number);
        card.put("account_name", call.param("account_name"));
        card.put("updated_at", now());
        if (id == null) {
            card.put("store_id", storeId(call));
            card.put("created_at", now());
            call.store.insert(BANK_CARDS, card);
        }
        return Reply.ok(copy(card));
    }

    /** Withdraws amount (fen) of the available amount to one of the store's cards. */
    static Reply withdraw(Call call) {
        JSONObject card = ownedItem(call, BANK_CARDS, call.param("bank_id"));
        if (card == null) return Reply.fields("bank_id", "请先添加银行卡");
        long amount = longParam(call, "amount");
        JSONObject fund = fund(call);
        if (amount <= 0) return Reply.fields("amount", "没有可提现的金额");
        if (amount > fund.getLongValue("available_amount")) return Reply.fail(2004, "可提现余额不足");
        fund.put("available_amount", fund.getLongValue("available_amount") - amount);
        fund.put("freeze_amount", fund.getLongValue("freeze_amount") + amount);
        JSONObject record = new JSONObject(true);
        record.put("store_id", storeId(call));
        record.put("user_id", call.account.getString("user_id"));
        record.put("owner_name", card.getString("account_name"));
        record.put("to_bank_code", card.getString("bank_code"));
        record.put("to_bank_name", card.getString("bank_name"));
        record.put("to_bank_branch", card.getString("bank_branch"));
        record.put("to_account_name", card.getString("account_name"));
        record.put("to_account_number", card.getString("account_number"));
        record.put("amount", amount);
        record.put("status", 0);
        record.put("created_at", now());
        call.store.insert(WITHDRAWS, record);
        return Reply.ok(null);
    }

    // ---- helpers ----

    /** Seed times written as small numbers are days from now (-2: two days ago). */
    static void resolveSeedTimes(Store store) {
        long now = now();
        for (String collection : SEEDED_TIMES) {
            for (JSONObject item : store.all(collection)) {
                for (String key : new String[]{"created_at", "updated_at", "start_time", "end_time", "pay_time",
                        "consign_time", "use_time", "refund_time", "reservation_time"}) {
                    Object value = item.get(key);
                    if (value instanceof Number && Math.abs(((Number) value).doubleValue()) < 100000) {
                        item.put(key, now + Math.round(((Number) value).doubleValue() * 86400));
                    }
                }
            }
        }
    }

    static JSONObject grade(Call call) {
        return call.store.find(GRADES, store(call).getString("grade_id"));
    }

    static Reply one(Call call, String collection, String id) {
        JSONObject item = id == null ? null : call.store.find(collection, id);
        if (item == null || !Resources.ownedBy(item, call.account)) return Reply.notFound();
        return Reply.ok(copy(item));
    }

    static JSONObject store(Call call) {
        return call.store.find("stores", storeId(call));
    }

    static String storeId(Call call) {
        return call.account.getString("store_id");
    }

    static List<JSONObject> owned(Call call, String collection) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : call.store.all(collection)) {
            if (Resources.ownedBy(item, call.account)) out.add(item);
        }
        return out;
    }

    static JSONObject ownedItem(Call call, String collection, String id) {
        JSONObject item = isEmpty(id) ? null : call.store.find(collection, id);
        return item != null && Resources.ownedBy(item, call.account) ? item : null;
    }

    static List<JSONObject> newestFirst(List<JSONObject> items) {
        items.sort((x, y) -> Long.compare(y.getLongValue("created_at"), x.getLongValue("created_at")));
        return items;
    }

    static List<String> split(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) return out;
        for (String part : joined.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    /** A copy for an answer (the JSON writer would mark an object met twice as a reference). */
    static JSONObject copy(JSONObject item) {
        return item == null ? null : (JSONObject) JSON.parse(item.toJSONString());
    }

    static int perPage(Call call) {
        int perPage = call.intParam("per_page", 0);
        return perPage > 0 ? perPage : call.intParam("per-page", 20);
    }

    static long longParam(Call call, String key) {
        try {
            String value = call.param(key);
            return isEmpty(value) ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
