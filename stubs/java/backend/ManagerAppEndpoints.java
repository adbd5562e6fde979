package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
    /** The store's fund account, bank cards and withdrawals (the telnevik screens show them too). */
    static final String FUNDS = "store_funds";
    static final String FUND_RECORDS = "store_fund_records";
    static final String BANKS = "banks";
    static final String BANK_CARDS = "store_bank_cards";
    static final String WITHDRAWS = "store_withdraws";
    static final String GOODS = "goods";
    static final String ORDERS = "orders";
    static final String REFUNDS = "refunds";
    static final String RESERVATION_ORDERS = "reservation_orders";
    static final String ORDER_COMMENTS = "order_comments";
    static final String FREIGHTS = "store_freights";
    /** The shop's goods categories, shared with the goods part (goods name theirs in "shop_cids"). */
    static final String CATEGORIES = "gc_shop_categories";

    /** The shop's coupons and who took them: the goods-coupon part's (its names: sub_money, num...). */
    static final String COUPONS = "gc_coupons";
    static final String COUPON_RECORDS = "gc_coupon_records";
    /** The store's customers and the coupons they hold: the customer part's. */
    static final String CUSTOMERS = "store_customers";
    static final String CUSTOMER_COUPONS = "store_customer_coupons";
    /** How many coupons a store may hand to customers itself in a month. */
    static final int MONTHLY_COUPON_SENDS = 50;

    /** The store gift (one per store), who came for it or asked about goods, speed-ups, daily views. */
    static final String PROMOTIONS = "store_promotions";
    static final String GIFT_TRENDS = "store_gift_trends";
    static final String SPEEDUPS = "store_speedups";
    static final String TRAFFIC = "store_traffic";
    /** How many times a store may give the store gift itself in a month, and speed up in a day. */
    static final int MONTHLY_GIFT_SENDS = 50;
    static final int DAILY_SPEEDUPS = 3;

    /** Potential customers; the services and cards customers reserve, their reservations and comments. */
    static final String POTENTIAL_CUSTOMERS = "store_potential_customers";
    static final String RESERVATION_SERVICES = "store_reservation_services";
    static final String RESERVATION_CARDS = "store_reservation_cards";
    static final String RESERVATIONS = "store_reservations";
    static final String RESERVATION_COMMENTS = "store_reservation_comments";
    /** The time slots of a service without its own, and the places of each. */
    static final String[] DEFAULT_SLOTS = {"10:00", "14:00", "16:00"};
    static final int DEFAULT_PLACES = 3;

    /** Collections whose seed times are day offsets. */
    static final String[] SEEDED_TIMES = {ALBUMS, FUND_RECORDS, BANK_CARDS, WITHDRAWS, RESERVATION_ORDERS, ORDER_COMMENTS, GIFT_TRENDS, TRAFFIC,
            POTENTIAL_CUSTOMERS, RESERVATIONS, RESERVATION_COMMENTS, COUPON_RECORDS};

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
        b.on("GET", "/api/fund/account", ManagerAppEndpoints::fundAccount);
        b.on("GET", "/api/fund/records", ManagerAppEndpoints::fundRecords);
        b.on("GET", "/api/bank/list", call -> Reply.ok(call.store.all(BANKS)));
        b.on("POST", "/api/bank/card-send-code", call -> Reply.ok(null));
        b.on("GET", "/api/bank/card-list", call -> Reply.ok(Resources.page(owned(call, BANK_CARDS), 1, 100)));
        b.on("POST", "/api/bank/card", call -> saveCard(call, null));
        b.on("PUT", "/api/bank/card/{id}", call -> saveCard(call, call.id()));
        b.on("POST", "/api/withdraw", ManagerAppEndpoints::withdraw);
        b.on("GET", "/api/withdraw/records", call -> Reply.ok(Resources.page(newestFirst(owned(call, WITHDRAWS)),
                call.intParam("page", 1), perPage(call))));
        // orders (the transaction part's orders and refunds, in the main app's terms)
        b.on("GET", "/api/order/list", ManagerAppEndpoints::orderList);
        b.on("GET", "/api/order/detail/{id}", ManagerAppEndpoints::orderDetail);
        b.on("GET", "/api/order/details/{id}", ManagerAppEndpoints::orderDetails);
        b.on("POST", "/api/order/delivery/{id}", ManagerAppEndpoints::deliverOrder);
        // the companies' lists of the other parts share the path
        b.on("GET", "/api/logistics/{id}", call -> "list".equals(call.id()) || "company".equals(call.id())
                ? Reply.ok(call.store.all(TransactionEndpoints.COMPANIES)) : orderLogistics(call));
        b.on("PUT", "/api/modify/order-price/{id}", ManagerAppEndpoints::modifyPrice);
        b.on("GET", "/api/order/comments/{id}", call -> Reply.ok(Resources.page(commentsOf(call, call.id()), 1, 1000)));
        b.on("PUT", "/api/agree/refund/{id}", call -> decideRefund(call, true));
        b.on("PUT", "/api/refuse/refund/{id}", call -> decideRefund(call, false));
        b.on("GET", "/api/verify/coupon", ManagerAppEndpoints::verifyCoupon);
        b.on("PUT", "/api/use/coupon", ManagerAppEndpoints::useCoupon);
        b.on("POST", "/api/store/promise", ManagerAppEndpoints::storePromise);
        b.on("GET", "/api/store/freight", ManagerAppEndpoints::freight);
        b.on("POST", "/api/store/freight", ManagerAppEndpoints::saveFreight);
        // goods (the start part's "goods" collection; its list and actions in the main app's terms)
        b.on("GET", "/api/goods/list", ManagerAppEndpoints::goodsList);
        b.on("GET", "/api/goods/search", ManagerAppEndpoints::goodsList);
        b.on("POST", "/api/goods/online", call -> goodsAction(call, "status", 1));
        b.on("POST", "/api/goods/offline", call -> goodsAction(call, "status", 2));
        b.on("POST", "/api/goods/recommend", call -> goodsAction(call, "is_recommend", 1));
        b.on("POST", "/api/goods/cancel-recommend", call -> goodsAction(call, "is_recommend", 0));
        b.on("POST", "/api/goods/delete", ManagerAppEndpoints::deleteGoods);
        // goods categories
        // the main app's screens ask for the plain list (list=1); the synovia copy's callers get the
        // goods-coupon part's wrapper, and without a shop its platform categories
        b.on("GET", "/api/category/list", call -> call.param("shop_id") == null
                ? Reply.ok(call.store.all(GoodsCouponEndpoints.PLATFORM_CATEGORIES))
                : call.param("list") != null ? categories(call) : GoodsCouponEndpoints.shopCategories(call));
        b.on("PUT", "/api/seller/category/{id}", ManagerAppEndpoints::editCategory);
        b.on("DELETE", "/api/category/delete/{id}", ManagerAppEndpoints::deleteCategory);
        b.on("POST", "/api/category/sort", ManagerAppEndpoints::sortCategories);
        b.on("GET", "/api/category/goods", ManagerAppEndpoints::categoryItemIds);
        b.on("GET", "/api/category/item-ids", ManagerAppEndpoints::categoryItemIds);
        b.on("PUT", "/api/goods/category-update", ManagerAppEndpoints::setGoodsCategory);
        b.on("PUT", "/api/item/category", ManagerAppEndpoints::setGoodsCategory);
        // coupons (the goods-coupon part's; its own list answers status 10 and -10)
        b.on("GET", "/api/coupon/list", ManagerAppEndpoints::coupons);
        b.on("GET", "/api/search/goods", ManagerAppEndpoints::goodsList);
        b.on("POST", "/api/add/coupon", ManagerAppEndpoints::addCoupon);
        b.on("PUT", "/api/coupon/{id}", ManagerAppEndpoints::editCoupon);
        b.on("POST", "/api/coupon/issue/{id}", ManagerAppEndpoints::issueCoupon);
        b.on("POST", "/api/send/coupon/{id}", ManagerAppEndpoints::sendCoupon);
        // store gift, speed-up, business assist
        b.on("GET", "/api/promotion/detail", call -> Reply.ok(promotionOut(call)));
        b.on("GET", "/api/promotion", call -> Reply.ok(promotionOut(call)));
        b.on("POST", "/api/issue/store-gift", ManagerAppEndpoints::saveStoreGift);
        b.on("GET", "/api/promotion/count", ManagerAppEndpoints::promotionCount);
        b.on("GET", "/api/store/gift-count", call -> Reply.ok(sendCount(call, MONTHLY_GIFT_SENDS, monthGiftSends(call),
                "send_number", "remain_number")));
        b.on("POST", "/api/send/store-gift", ManagerAppEndpoints::sendStoreGift);
        b.on("GET", "/api/store/gift-trends", ManagerAppEndpoints::giftTrends);
        b.on("GET", "/api/speed/up", call -> Reply.ok(speedInfo(call)));
        b.on("POST", "/api/speed/up", ManagerAppEndpoints::speedUp);
        b.on("GET", "/api/statistic", ManagerAppEndpoints::statistic);
        // potential customers, store reservation
        b.on("GET", "/api/potential/customers", ManagerAppEndpoints::potentialCustomers);
        b.on("GET", "/api/reservation/customers", ManagerAppEndpoints::reservations);
        b.on("GET", "/api/reservation/services", ManagerAppEndpoints::reservationServices);
        b.on("POST", "/api/reservation/service", ManagerAppEndpoints::publishService);
        b.on("PUT", "/api/reservation/service/{id}", call -> switchStatus(call, RESERVATION_SERVICES));
        b.on("GET", "/api/reservation/cards", ManagerAppEndpoints::reservationCards);
        b.on("POST", "/api/reservation/card", ManagerAppEndpoints::publishCard);
        b.on("PUT", "/api/reservation/card/{id}", call -> switchStatus(call, RESERVATION_CARDS));
        b.on("GET", "/api/reservation/comments", ManagerAppEndpoints::reservationComments);
        b.on("GET", "/api/reservation/rating/{id}", ManagerAppEndpoints::reservationRating);
        b.on("GET", "/api/reservation/schedule/{id}", ManagerAppEndpoints::reservationSchedule);
        b.on("GET", "/api/coupon/count", call -> Reply.ok(sendCount(call, MONTHLY_COUPON_SENDS, monthCouponSends(call),
                "send_count", "residue_count")));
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
        fund.put("available_amount", 0);
        fund.put("freeze_amount", 0);
        return call.store.insert(FUNDS, fund);
    }

    /** The sum of the store's orders in these statuses (total_fee). */
    static long orderSum(Call call, int... statuses) {
        long sum = 0;
        for (JSONObject order : owned(call, ORDERS)) {
            for (int status : statuses) if (order.getIntValue("status") == status) sum += order.getLongValue("total_fee");
        }
        return sum;
    }

    /**
     * FUND_ACCOUNT in the main app's terms: available (withdrawable), frozen (being withdrawn),
     * not yet recorded (the paid orders not completed: waiting to be sent 20, sent 30), total and
     * the month's income from the fund records (the one ledger of the store, telnevik's income list too).
     */
    static Reply fundAccount(Call call) {
        JSONObject fund = fund(call);
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        month.set(java.util.Calendar.HOUR_OF_DAY, 0);
        month.set(java.util.Calendar.MINUTE, 0);
        month.set(java.util.Calendar.SECOND, 0);
        long monthly = 0;
        long total = 0;
        for (JSONObject record : owned(call, FUND_RECORDS)) {
            if (record.getLongValue("created_at") >= month.getTimeInMillis() / 1000) monthly += record.getLongValue("in_amount");
            total += record.getLongValue("in_amount");
        }
        JSONObject out = new JSONObject(true);
        out.put("total_amount", total);
        out.put("available_amount", fund.getLongValue("available_amount"));
        out.put("freeze_amount", fund.getLongValue("freeze_amount"));
        out.put("unrecorded_amount", orderSum(call, 20, 30));
        out.put("monthly_amount", monthly);
        return Reply.ok(out);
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

    /**
     * One row of the store's ledger as the seeded ones: in_amount comes into the available amount,
     * out_amount leaves it, balance is the available amount after it; an order's income names the order.
     */
    static JSONObject fundRecord(Call call, String title, int type, long in, long out, JSONObject order) {
        JSONObject fund = fund(call);
        fund.put("available_amount", fund.getLongValue("available_amount") + in - out);
        JSONObject record = new JSONObject(true);
        record.put("store_id", storeId(call));
        record.put("owner_shop_id", storeId(call));
        record.put("title", title);
        record.put("in_amount", in);
        record.put("out_amount", out);
        record.put("balance", fund.getLongValue("available_amount"));
        record.put("type", type);
        record.put("payment_name", order == null ? "" : order.getString("payment_name"));
        if (order != null) record.put("sale_order_id", order.getString("order_id"));
        if (order != null) record.put("payment_order_no", order.getString("payment_order_no"));
        record.put("memo", "");
        record.put("created_at", now());
        return call.store.insert(FUND_RECORDS, record);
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
            card.put("shop_id", storeId(call));
            card.put("type", 1);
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
        withdraw(call, card, amount);
        return Reply.ok(null);
    }

    /**
     * A withdrawal record of the amount to the card, waiting (status 0); the telnevik part's withdrawal too.
     * The amount goes from available to frozen, with its 提现 row in the ledger.
     */
    static void withdraw(Call call, JSONObject card, long amount) {
        JSONObject fund = fund(call);
        fund.put("freeze_amount", fund.getLongValue("freeze_amount") + amount);
        fundRecord(call, "提现", 40, 0, amount, null);
        JSONObject record = new JSONObject(true);
        record.put("store_id", storeId(call));
        record.put("shop_id", storeId(call));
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
    }

    // ---- orders ----

    /** A call like this one with other parameters. */
    static Call with(Call call, java.util.Map<String, String> params) {
        Call copy = new Call(call.method, call.path, params, call.account, call.store);
        copy.pathVars.putAll(call.pathVars);
        return copy;
    }

    /**
     * ORDER_LIST: the transaction part's list, and for the main app's screens also by goods_type
     * (material, virtual; reservation: the reservation card orders), buyer_name and item_id.
     */
    static Reply orderList(Call call) {
        String type = call.param("goods_type");
        String buyer = call.param("buyer_name");
        if ("reservation".equals(type)) return reservationOrders(call);
        if (isEmpty(type) && isEmpty(buyer)) return TransactionEndpoints.orders(call);
        java.util.Map<String, String> all = new java.util.LinkedHashMap<>(call.params);
        all.put("page", "1");
        all.put("per_page", "100000");
        all.remove("per-page");
        Reply every = TransactionEndpoints.orders(with(call, all));
        if (every.status != 200) return every;
        List<JSONObject> items = new ArrayList<>();
        for (Object item : every.body.getJSONObject("data").getJSONArray("items")) {
            JSONObject order = (JSONObject) item;
            if (!isEmpty(type) && !type.equals(order.getString("goods_type"))) continue;
            if (!isEmpty(buyer) && !String.valueOf(order.getString("buyer_name")).contains(buyer)) continue;
            items.add(order);
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** The store's reservation card orders of one status (0 all), card (item_id) or buyer, newest first. */
    static Reply reservationOrders(Call call) {
        int status = call.intParam("status", 0);
        String item = call.param("item_id");
        String name = call.param("item_name");
        String orderId = call.param("order_id");
        String buyer = call.param("buyer_name");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject order : newestFirst(owned(call, RESERVATION_ORDERS))) {
            if (status != 0 && order.getIntValue("status") != status) continue;
            if (!isEmpty(item) && !item.equals(order.getString("item_id"))) continue;
            if (!isEmpty(name) && !order.getString("item_name").contains(name)) continue;
            if (!isEmpty(orderId) && !order.getString("id").contains(orderId)) continue;
            if (!isEmpty(buyer) && !String.valueOf(order.getString("contact")).contains(buyer)) continue;
            items.add(order);
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** ORDER_DETAIL/{id}: a reservation card order, else the transaction part's order. */
    static Reply orderDetail(Call call) {
        JSONObject reservation = ownedItem(call, RESERVATION_ORDERS, call.id());
        if (reservation != null) return Reply.ok(copy(reservation));
        return TransactionEndpoints.order(call);
    }

    /**
     * ORDER_DETAILS/{id}: the order with the store's promises and its goods total (total_item_fee);
     * a virtual order's goods (kept under serviceItems) go under orderItems, where its entity reads them.
     */
    static Reply orderDetails(Call call) {
        JSONObject order = TransactionEndpoints.findOrder(call, call.id());
        if (order == null) return Reply.notFound();
        JSONObject out = copy(order);
        JSONObject store = store(call);
        JSONObject promise = new JSONObject(true);
        promise.put("has_xiaobao", store.getIntValue("xiaobao_status"));
        promise.put("has_free_songhuo", store.getIntValue("free_songhuo_status"));
        promise.put("has_invoice", store.getIntValue("invoice_status"));
        out.put("promise", promise);
        if ("virtual".equals(out.getString("goods_type"))) out.put("orderItems", out.remove("serviceItems"));
        long itemFee = 0;
        for (Object goods : out.getJSONArray("orderItems")) itemFee += ((JSONObject) goods).getLongValue("total_fee");
        out.put("total_item_fee", itemFee);
        return Reply.ok(out);
    }

    /**
     * ORDER_DELIVERY/{id}: the whole order goes out one way (shipping_type 1 express with
     * logistics_code, logistics_name and logistics_number; 2 self pickup; 3 to the door).
     */
    static Reply deliverOrder(Call call) {
        JSONObject order = TransactionEndpoints.findOrder(call, call.id());
        if (order == null) return Reply.notFound();
        List<String> waiting = new ArrayList<>();
        for (Object goods : order.getJSONArray("orderItems")) {
            if (((JSONObject) goods).getIntValue("status") == 20) waiting.add(((JSONObject) goods).getString("sub_order_id"));
        }
        JSONObject pack = new JSONObject(true);
        pack.put("order_item_ids", String.join(",", waiting));
        pack.put("logistics_code", call.param("logistics_code"));
        pack.put("logistics_name", call.param("logistics_name"));
        pack.put("logistics_number", call.param("logistics_number"));
        JSONArray packs = new JSONArray();
        packs.add(pack);
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>(call.params);
        params.put("order_id", call.id());
        params.put("delivery_list", packs.toJSONString());
        // picked up at the store's main pick-up point
        if ("2".equals(call.param("shipping_type")) && isEmpty(call.param("pick_site_id"))) {
            params.put("pick_site_id", "self");
            for (JSONObject point : owned(call, StoreEndpoints.POINTS)) {
                if (point.getIntValue("is_master") == 1) params.put("pick_site_id", point.getString("id"));
            }
        }
        return TransactionEndpoints.deliver(with(call, params));
    }

    /** LOGISTICS_URL/{id}: the order's (first) package: company, number, state and its steps, oldest first. */
    static Reply orderLogistics(Call call) {
        JSONObject order = TransactionEndpoints.findOrder(call, call.id());
        if (order == null) return Reply.notFound();
        TransactionEndpoints.times(order);
        JSONArray packages = order.getJSONArray("logistics");
        if (packages == null || packages.isEmpty()) return Reply.notFound();
        JSONObject track = copy(packages.getJSONObject(0));
        JSONArray steps = track.getJSONArray("list");
        if (steps != null) java.util.Collections.reverse(steps);
        return Reply.ok(track);
    }

    /** MODIFY_ORDER_PRICE/{id}: an order waiting for payment adds adjust_price (fen) to its adjust_fee and, with free_postage 1, no postage. */
    static Reply modifyPrice(Call call) {
        JSONObject order = TransactionEndpoints.findOrder(call, call.id());
        if (order == null) return Reply.notFound();
        if (order.getIntValue("status") != 10) return Reply.fail(2201, "只有待付款的订单可以改价");
        long adjust = order.getLongValue("adjust_fee") + longParam(call, "adjust_price");
        long postage = call.intParam("free_postage", 0) == 1 ? 0 : order.getLongValue("post_fee");
        if (order.getLongValue("total_fee") - order.getLongValue("post_fee") + postage + adjust < 0) {
            return Reply.fields("adjust_price", "改价后的金额不能小于0");
        }
        order.put("total_fee", order.getLongValue("total_fee") - order.getLongValue("post_fee") + postage);
        order.put("post_fee", postage);
        order.put("adjust_fee", adjust);
        return Reply.ok(null);
    }

    static List<JSONObject> commentsOf(Call call, String orderId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject comment : owned(call, ORDER_COMMENTS)) {
            if (String.valueOf(orderId).equals(comment.getString("order_id"))) out.add(comment);
        }
        return out;
    }

    /** AGREE_REFUND / REFUSE_REFUND {id}: the refund asked for is paid back, or refused; description is kept. */
    static Reply decideRefund(Call call, boolean agree) {
        JSONObject refund = call.store.find(REFUNDS, call.id());
        if (refund == null || !Resources.ownedBy(refund, call.account)) return Reply.notFound();
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>(call.params);
        params.put("refund_fee", agree ? refund.getString("apply_refund_fee") : "0");
        Reply reply = TransactionEndpoints.verifyRefund(with(call, params));
        if (reply.status == 200 && reply.body.getBooleanValue("success") && call.param("description") != null) {
            refund.put("remark", call.param("description"));
        }
        return reply;
    }

    static JSONObject orderOfCoupon(Call call, String code) {
        if (isEmpty(code)) return null;
        for (JSONObject order : owned(call, ORDERS)) {
            JSONObject coupon = order.getJSONObject("electronicCoupon");
            if (coupon != null && code.trim().equals(coupon.getString("coupon_code"))) return order;
        }
        return null;
    }

    /** VERIFY_COUPON: "true" when the code is an unused electronic coupon of the store. */
    static Reply verifyCoupon(Call call) {
        JSONObject order = orderOfCoupon(call, call.param("coupon_code"));
        return Reply.ok(order != null && order.getIntValue("status") == 100 ? "true" : "false");
    }

    /** USE_COUPON: the coupon is used (its order 110); answers the order's id. */
    static Reply useCoupon(Call call) {
        JSONObject order = orderOfCoupon(call, call.param("coupon_code"));
        if (order == null) return Reply.fields("coupon_code", "券码无效");
        if (order.getIntValue("status") != 100) return Reply.fail(2202, "该券码已使用");
        order.put("status", 110);
        order.getJSONObject("electronicCoupon").put("use_time", now());
        JSONObject out = new JSONObject(true);
        out.put("order_id", order.getString("order_id"));
        return Reply.ok(out);
    }

    /** STORE_PROMISE: type xiaobao, free_songhuo or invoice turned on (status 1) or off. */
    static Reply storePromise(Call call) {
        String type = call.param("type");
        if (!"xiaobao".equals(type) && !"free_songhuo".equals(type) && !"invoice".equals(type)) {
            return Reply.fields("type", "未知的承诺");
        }
        int status = call.intParam("status", -1);
        if (status != 0 && status != 1) return Reply.fields("status", "请选择开通或关闭");
        store(call).put(type + "_status", status);
        return Reply.ok(status);
    }

    static Reply freight(Call call) {
        for (JSONObject freight : owned(call, FREIGHTS)) return Reply.ok(copy(freight));
        return Reply.notFound();
    }

    /**
     * STORE_FREIGHT (POST): free_amount and fixed_price (fen), the companies' codes (wuliu_company;
     * none keeps the ones saved) and remark.
     */
    static Reply saveFreight(Call call) {
        long free = longParam(call, "free_amount");
        long fixed = longParam(call, "fixed_price");
        if (free < 0 || fixed < 0) return Reply.fields("free_amount", "金额不能小于0");
        JSONObject freight = null;
        for (JSONObject one : owned(call, FREIGHTS)) freight = one;
        List<String> codes = split(call.param("wuliu_company"));
        if (codes.isEmpty() && freight != null) codes = split(freight.getString("wuliu_company"));
        if (codes.isEmpty()) return Reply.fields("wuliu_company", "请选择快递公司");
        JSONObject names = new JSONObject(true);
        for (JSONObject company : call.store.all("logistics_companies")) {
            if (codes.contains(company.getString("no"))) names.put(company.getString("no"), company.getString("com"));
        }
        if (freight == null) {
            freight = new JSONObject(true);
            freight.put("store_id", storeId(call));
            freight.put("shop_id", storeId(call));
            freight.put("created_at", now());
            call.store.insert(FREIGHTS, freight);
        }
        freight.put("free_amount", free);
        freight.put("fixed_price", fixed);
        freight.put("wuliu_company", String.join(",", codes));
        freight.put("wuliu_company_json", names.toJSONString());
        freight.put("remark", call.param("remark") == null ? "" : call.param("remark"));
        freight.put("updated_at", now());
        return Reply.ok(null);
    }

    // ---- goods ----

    /**
     * The goods as the main app reads them: price in fen (sales_price, else price in yuan),
     * quantity (else stock), status 1 on sale or 2 in the warehouse (the start part's 0).
     */
    static JSONObject goodsOut(JSONObject goods) {
        JSONObject out = copy(goods);
        if (!out.containsKey("sales_price")) {
            double yuan = 0;
            try {
                yuan = Double.parseDouble(String.valueOf(out.get("price")));
            } catch (NumberFormatException ignored) {
                // no price: 0
            }
            out.put("sales_price", Math.round(yuan * 100));
        }
        if (!out.containsKey("quantity")) out.put("quantity", out.getIntValue("stock"));
        if (!out.containsKey("sold_quantity")) out.put("sold_quantity", 0);
        if (!out.containsKey("is_recommend")) out.put("is_recommend", 0);
        JSONArray cids = cidsOf(goods);
        out.put("seller_cid", cids.isEmpty() ? "" : String.valueOf(cids.get(0)));
        if (!out.containsKey("pic_url")) out.put("pic_url", "");
        if (out.getIntValue("status") != 1) out.put("status", 2);
        return out;
    }

    /**
     * The store's goods, filtered by status (onsale: on sale with stock, soldout: on sale
     * without, instock: in the warehouse, or a number), q (in the name) and seller_cid, a page
     * at a time.
     */
    static Reply goodsList(Call call) {
        String status = call.param("status");
        String q = call.param("q");
        String cid = call.param("seller_cid");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject goods : owned(call, GOODS)) {
            JSONObject out = goodsOut(goods);
            int state = out.getIntValue("status");
            int quantity = out.getIntValue("quantity");
            if ("onsale".equals(status) && !(state == 1 && quantity > 0)) continue;
            if ("soldout".equals(status) && !(state == 1 && quantity == 0)) continue;
            if ("instock".equals(status) && state != 2) continue;
            if (status != null && status.matches("\\d+") && state != Integer.parseInt(status)) continue;
            if (!isEmpty(q) && !out.getString("name").contains(q.trim())) continue;
            if (!isEmpty(cid) && !cidsOf(goods).contains(cid)) continue;
            items.add(out);
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /**
     * The main app's goods tabs (status onsale, soldout, instock), categories (seller_cid) and
     * goods pickers (q) ask this list.
     */
    static boolean answersGoodsList(Call call) {
        String status = call.param("status");
        return "onsale".equals(status) || "soldout".equals(status) || "instock".equals(status)
                || call.param("seller_cid") != null || call.param("q") != null;
    }

    static List<JSONObject> goodsOf(Call call, String ids) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : split(ids)) {
            JSONObject goods = ownedItem(call, GOODS, id);
            if (goods != null) out.add(goods);
        }
        return out;
    }

    /** Sets the field of every goods of item_ids (on or off sale, recommended or not). */
    static Reply goodsAction(Call call, String field, int value) {
        List<JSONObject> goods = goodsOf(call, call.param("item_ids"));
        if (goods.isEmpty()) return Reply.notFound();
        for (JSONObject item : goods) item.put(field, value);
        return Reply.ok(null);
    }

    /** Deletes the goods of item_ids (or id). */
    static Reply deleteGoods(Call call) {
        String ids = call.param("item_ids") != null ? call.param("item_ids") : call.id();
        List<JSONObject> goods = goodsOf(call, ids);
        if (goods.isEmpty()) return Reply.notFound();
        for (JSONObject item : goods) call.store.remove(GOODS, item.getString("id"));
        return Reply.ok(null);
    }

    // ---- goods categories ----

    static JSONObject categoryOut(Call call, JSONObject category, List<JSONObject> all) {
        JSONObject out = copy(category);
        boolean top = isEmpty(category.getString("parent_id")) || "0".equals(category.getString("parent_id"));
        out.put("is_parent", top ? 1 : 0);
        if (top) {
            JSONArray children = new JSONArray();
            for (JSONObject child : all) {
                if (category.getString("id").equals(child.getString("parent_id"))) children.add(categoryOut(call, child, all));
            }
            out.put("children", children);
        }
        return out;
    }

    static List<JSONObject> sorted(List<JSONObject> categories) {
        categories.sort((x, y) -> x.getIntValue("sort") != y.getIntValue("sort")
                ? Integer.compare(x.getIntValue("sort"), y.getIntValue("sort"))
                : Integer.compare(x.getIntValue("id"), y.getIntValue("id")));
        return categories;
    }

    /** The first-level categories in order, each with its children; status filters both levels. */
    static Reply categories(Call call) {
        String status = call.param("status");
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject category : sorted(owned(call, CATEGORIES))) {
            if (isEmpty(status) || status.equals(category.getString("status"))) all.add(category);
        }
        JSONArray out = new JSONArray();
        for (JSONObject category : all) {
            String parent = category.getString("parent_id");
            if (isEmpty(parent) || "0".equals(parent)) out.add(categoryOut(call, category, all));
        }
        return Reply.ok(out);
    }

    static Reply editCategory(Call call) {
        JSONObject category = ownedItem(call, CATEGORIES, call.id());
        if (category == null) return Reply.notFound();
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入类目名称");
        category.put("name", call.param("name").trim());
        category.put("status", call.intParam("status", category.getIntValue("status")));
        return Reply.ok(categoryOut(call, category, owned(call, CATEGORIES)));
    }

    /** Deletes the category with its children; their goods are left without a category. */
    static Reply deleteCategory(Call call) {
        JSONObject category = ownedItem(call, CATEGORIES, call.id());
        if (category == null) return Reply.notFound();
        List<String> ids = new ArrayList<>();
        ids.add(category.getString("id"));
        for (JSONObject child : owned(call, CATEGORIES)) {
            if (category.getString("id").equals(child.getString("parent_id"))) ids.add(child.getString("id"));
        }
        for (String id : ids) {
            for (JSONObject goods : categoryGoods(call, id)) cidsOf(goods).remove(id);
            call.store.remove(CATEGORIES, id);
        }
        return Reply.ok(null);
    }

    /** cids (comma-joined) in their new order. */
    static Reply sortCategories(Call call) {
        int order = 1;
        for (String id : split(call.param("cids"))) {
            JSONObject category = ownedItem(call, CATEGORIES, id);
            if (category != null) category.put("sort", order++);
        }
        return Reply.ok(null);
    }

    /** The categories a goods is in (kept on the goods as "shop_cids", as the goods part does). */
    static JSONArray cidsOf(JSONObject goods) {
        JSONArray cids = goods.getJSONArray("shop_cids");
        if (cids == null) {
            cids = new JSONArray();
            goods.put("shop_cids", cids);
        }
        return cids;
    }

    static List<JSONObject> categoryGoods(Call call, String cid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject goods : owned(call, GOODS)) if (cidsOf(goods).contains(cid)) out.add(goods);
        return out;
    }

    /** The ids of the goods in seller_cid. */
    static Reply categoryItemIds(Call call) {
        if (ownedItem(call, CATEGORIES, call.param("seller_cid")) == null) return Reply.notFound();
        JSONArray ids = new JSONArray();
        for (JSONObject goods : categoryGoods(call, call.param("seller_cid"))) ids.add(goods.getString("id"));
        return Reply.ok(ids);
    }

    /** The goods of item_id (comma-joined) go into cid; the category's other goods leave it. */
    static Reply setGoodsCategory(Call call) {
        JSONObject category = ownedItem(call, CATEGORIES, call.param("cid"));
        if (category == null) return Reply.fields("cid", "请选择类目");
        List<JSONObject> goods = goodsOf(call, call.param("item_id"));
        for (JSONObject item : categoryGoods(call, category.getString("id"))) {
            if (!goods.contains(item)) cidsOf(item).remove(category.getString("id"));
        }
        for (JSONObject item : goods) {
            if (!cidsOf(item).contains(category.getString("id"))) cidsOf(item).add(category.getString("id"));
        }
        return Reply.ok(null);
    }

    // ---- coupons ----

    /**
     * The shop's coupons, newest first: status 20 the valid ones not started yet, 30 the ended
     * ones (by hand or past their last day); any other status as the goods-coupon part answers
     * (10 valid, -10 ended by hand, none all).
     */
    static Reply coupons(Call call) {
        String status = call.param("status");
        if (!"20".equals(status) && !"30".equals(status)) return GoodsCouponEndpoints.coupons(call);
        List<JSONObject> items = new ArrayList<>();
        long now = now();
        for (JSONObject coupon : owned(call, COUPONS)) {
            boolean valid = coupon.getIntValue("status") == GoodsCouponEndpoints.VALID;
            long end = coupon.getLongValue("use_e_time");
            boolean ended = !valid || (end > 0 && end < now);
            boolean waiting = valid && coupon.getLongValue("use_s_time") > now;
            if ("20".equals(status) ? waiting : ended) items.add(coupon);
        }
        return Reply.ok(Resources.page(newestFirst(items), call.intParam("page", 1), perPage(call)));
    }

    /**
     * ADD_COUPON in the main app's terms (amounts fen, days in seconds, items the goods of a part
     * coupon), kept in the goods-coupon part's: a reduction above 0 and not above the order
     * amount, 1 to 10000 coupons, the first day not after the last.
     */
    static Reply addCoupon(Call call) {
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入优惠券名称");
        long amount = longParam(call, "amount");
        long limitAmount = longParam(call, "limit_amount");
        int quantity = call.intParam("quantity", 0);
        long start = longParam(call, "start_time");
        long end = longParam(call, "end_time");
        if (amount <= 0) return Reply.fields("amount", "面额需大于0");
        if (amount > limitAmount) return Reply.fields("amount", "面额不能大于使用门槛");
        if (quantity < 1 || quantity > 10000) return Reply.fields("quantity", "发放总量为1~10000张");
        if (start <= 0 || end <= 0 || start > end) return Reply.fields("start_time", "请选择正确的有效期");
        List<String> goodsIds = itemIds(call.param("items"));
        boolean part = call.intParam("is_part", 0) == 1;
        if (part && goodsIds.isEmpty()) return Reply.fields("items", "请选择可用商品");
        JSONObject coupon = new JSONObject(true);
        coupon.put("store_id", storeId(call));
        coupon.put("shop_id", storeId(call));
        coupon.put("name", call.param("name").trim());
        coupon.put("type", part ? 2 : 1);
        coupon.put("goods_ids", part ? goodsIds : new ArrayList<String>());
        coupon.put("meet_money", limitAmount);
        coupon.put("sub_money", amount);
        coupon.put("num", quantity);
        coupon.put("take_num", 0);
        coupon.put("limit_num", call.intParam("everyone_limit_quantity", 0));
        coupon.put("expire_type", 2);
        coupon.put("expire_day", 0);
        coupon.put("use_s_time", start);
        coupon.put("use_e_time", end);
        coupon.put("is_superposition", 0);
        coupon.put("is_hided", call.intParam("is_public", 1) == 1 ? 0 : 1);
        coupon.put("status", GoodsCouponEndpoints.VALID);
        coupon.put("created_at", now());
        return Reply.ok(copy(call.store.insert(COUPONS, coupon)));
    }

    /**
     * COUPON/{id} (PUT) in the main app's terms: name, count (never fewer), per-person limit,
     * days, public or not, and goods added to a part coupon. An ended coupon stays as it is.
     */
    static Reply editCoupon(Call call) {
        JSONObject coupon = ownedItem(call, COUPONS, call.id());
        if (coupon == null) return Reply.notFound();
        if (coupon.getIntValue("status") != GoodsCouponEndpoints.VALID) return Reply.fail(3001, "优惠券已结束");
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入优惠券名称");
        int quantity = call.intParam("quantity", coupon.getIntValue("num"));
        if (quantity < coupon.getIntValue("num")) return Reply.fields("quantity", "发放总量不能减少");
        if (quantity > 10000) return Reply.fields("quantity", "发放总量为1~10000张");
        long start = call.param("start_time") == null ? coupon.getLongValue("use_s_time") : longParam(call, "start_time");
        long end = call.param("end_time") == null ? coupon.getLongValue("use_e_time") : longParam(call, "end_time");
        if (start > end) return Reply.fields("start_time", "请选择正确的有效期");
        coupon.put("name", call.param("name").trim());
        coupon.put("num", quantity);
        coupon.put("limit_num", call.intParam("everyone_limit_quantity", coupon.getIntValue("limit_num")));
        coupon.put("use_s_time", start);
        coupon.put("use_e_time", end);
        if (call.param("is_public") != null) coupon.put("is_hided", call.intParam("is_public", 1) == 1 ? 0 : 1);
        if (coupon.getIntValue("type") == 2) {
            JSONArray goodsIds = coupon.getJSONArray("goods_ids");
            for (String id : itemIds(call.param("items"))) if (!goodsIds.contains(id)) goodsIds.add(id);
        }
        return Reply.ok(copy(coupon));
    }

    /** The goods ids of an items list (JSON of {id, name, ...}). */
    static List<String> itemIds(String items) {
        List<String> ids = new ArrayList<>();
        if (isEmpty(items)) return ids;
        for (Object item : JSON.parseArray(items)) {
            String id = ((JSONObject) item).getString("id");
            if (!isEmpty(id) && !ids.contains(id)) ids.add(id);
        }
        return ids;
    }

    /** COUPON_ISSUE/{id}: the coupon to the customers whose phone numbers user_list holds. */
    static Reply issueCoupon(Call call) {
        JSONObject coupon = ownedItem(call, COUPONS, call.id());
        if (coupon == null) return Reply.notFound();
        List<String> mobiles = split(call.param("user_list"));
        if (mobiles.isEmpty()) return Reply.fields("user_list", "请输入顾客手机号");
        List<JSONObject> customers = new ArrayList<>();
        List<String> unknown = new ArrayList<>();
        for (String mobile : mobiles) {
            JSONObject customer = customerBy(call, "mobile", mobile);
            if (customer == null) unknown.add(mobile);
            else if (!customers.contains(customer)) customers.add(customer);
        }
        if (!unknown.isEmpty()) return Reply.fail(3003, "不是本店顾客：" + String.join("，", unknown));
        return giveCoupon(call, coupon, customers);
    }

    /** sendCouponUrl/{id}: the coupon to one customer (user_id). */
    static Reply sendCoupon(Call call) {
        JSONObject coupon = ownedItem(call, COUPONS, call.id());
        if (coupon == null) return Reply.fields("id", "请选择优惠券");
        JSONObject customer = customerBy(call, "id", call.param("user_id"));
        if (customer == null) return Reply.notFound();
        List<JSONObject> customers = new ArrayList<>();
        customers.add(customer);
        return giveCoupon(call, coupon, customers);
    }

    /**
     * One coupon to each customer: the coupon must be valid and within its days, enough left,
     * no one past the per-person limit and the month's sends not used up. The coupon is recorded
     * as taken (goods-coupon part) and held by the customer (customer part).
     */
    static Reply giveCoupon(Call call, JSONObject coupon, List<JSONObject> customers) {
        long now = now();
        long end = coupon.getLongValue("use_e_time");
        if (coupon.getIntValue("status") != GoodsCouponEndpoints.VALID || (end > 0 && end < now)) {
            return Reply.fail(3001, "优惠券已结束");
        }
        if (coupon.getIntValue("take_num") + customers.size() > coupon.getIntValue("num")) {
            return Reply.fail(3004, "优惠券剩余数量不足");
        }
        if (monthCouponSends(call) + customers.size() > MONTHLY_COUPON_SENDS) {
            return Reply.fail(3005, "本月发放次数已用完");
        }
        int limit = coupon.getIntValue("limit_num");
        for (JSONObject customer : customers) {
            int held = 0;
            for (JSONObject record : call.store.all(COUPON_RECORDS)) {
                if (coupon.getString("id").equals(record.getString("coupon_id"))
                        && customer.getString("user_id").equals(record.getString("user_id"))) held++;
            }
            if (limit > 0 && held >= limit) {
                return Reply.fail(3006, customer.getJSONObject("user_info").getString("name") + "已领满" + limit + "张");
            }
        }
        for (JSONObject customer : customers) {
            JSONObject user = customer.getJSONObject("user_info");
            JSONObject record = new JSONObject(true);
            record.put("coupon_id", coupon.getString("id"));
            record.put("store_id", storeId(call));
            record.put("code", "C" + now + customer.getString("user_id"));
            record.put("user_id", customer.getString("user_id"));
            record.put("user_name", user.getString("name"));
            record.put("user_mobile", user.getString("mobile"));
            record.put("use_status", 0);
            record.put("use_time", 0);
            record.put("source", "send");
            record.put("created_at", now);
            call.store.insert(COUPON_RECORDS, record);
            JSONObject held = new JSONObject(true);
            held.put("store_id", storeId(call));
            held.put("user_id", customer.getString("user_id"));
            held.put("source_id", coupon.getString("id"));
            held.put("tab", 1);
            held.put("name", coupon.getString("name"));
            held.put("type", coupon.getIntValue("type"));
            held.put("meet_money", coupon.getLongValue("meet_money"));
            held.put("sub_money", coupon.getLongValue("sub_money"));
            long start = coupon.getLongValue("use_s_time");
            held.put("use_s_time", start > 0 ? start : now);
            held.put("use_e_time", end > 0 ? end : now + coupon.getIntValue("expire_day") * 86400L);
            held.put("use_status", 0);
            held.put("status", 1);
            held.put("created_at", now);
            call.store.insert(CUSTOMER_COUPONS, held);
        }
        coupon.put("take_num", coupon.getIntValue("take_num") + customers.size());
        return Reply.ok(null);
    }

    /** Coupons the store handed to customers itself since the first of this month. */
    static int monthCouponSends(Call call) {
        long from = monthStart();
        int count = 0;
        for (JSONObject record : call.store.all(COUPON_RECORDS)) {
            if (storeId(call).equals(record.getString("store_id")) && "send".equals(record.getString("source"))
                    && record.getLongValue("created_at") >= from) count++;
        }
        return count;
    }

    static JSONObject sendCount(Call call, int allowed, int sent, String sentKey, String leftKey) {
        JSONObject count = new JSONObject(true);
        count.put(sentKey, sent);
        count.put(leftKey, Math.max(0, allowed - sent));
        return count;
    }

    static long monthStart() {
        return java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /** The store's customer whose user_info has the value (id: the user id). */
    static JSONObject customerBy(Call call, String key, String value) {
        if (isEmpty(value)) return null;
        for (JSONObject customer : owned(call, CUSTOMERS)) {
            JSONObject user = customer.getJSONObject("user_info");
            if ("id".equals(key) ? value.equals(customer.getString("user_id")) : user != null && value.trim().equals(user.getString(key))) {
                return customer;
            }
        }
        return null;
    }

    // ---- store gift ----

    static JSONObject promotionOf(Call call) {
        List<JSONObject> promotions = owned(call, PROMOTIONS);
        return promotions.isEmpty() ? null : promotions.get(0);
    }

    /** The store's gift settings (all off when never set). */
    static JSONObject promotionOut(Call call) {
        JSONObject promotion = promotionOf(call);
        if (promotion != null) return copy(promotion);
        JSONObject off = new JSONObject(true);
        off.put("shop_id", storeId(call));
        off.put("is_mjj", 0);
        off.put("is_mjz", 0);
        off.put("is_gift", 0);
        off.put("status", 0);
        return off;
    }

    /**
     * ISSUE_STORE_GIFT: the reduction (mjj_amount, decrease_amount in yuan; less taken off than
     * the order amount), the discount (mjz_amount in yuan, discount_rate above 0 and below 10) and
     * the gift (gift_name), each on or off; kept in fen and the rate in hundredths.
     */
    static Reply saveStoreGift(Call call) {
        int isMjj = call.intParam("is_mjj", 0);
        int isMjz = call.intParam("is_mjz", 0);
        int isGift = call.intParam("is_gift", 0);
        long mjjAmount = isMjj == 1 ? fen(call.param("mjj_amount")) : 0;
        long decrease = isMjj == 1 ? fen(call.param("decrease_amount")) : 0;
        long mjzAmount = isMjz == 1 ? fen(call.param("mjz_amount")) : 0;
        long rate = isMjz == 1 ? fen(call.param("discount_rate")) : 0;
        if (isMjj == 1 && (decrease <= 0 || decrease >= mjjAmount)) return Reply.fields("decrease_amount", "减免金额需大于0且小于满减金额");
        if (isMjz == 1 && (rate <= 0 || rate >= 1000)) return Reply.fields("discount_rate", "折扣需在0到10之间");
        if (isGift == 1 && isEmpty(call.param("gift_name"))) return Reply.fields("gift_name", "请输入赠品名称");
        JSONObject promotion = promotionOf(call);
        if (promotion == null) {
            promotion = new JSONObject(true);
            promotion.put("store_id", storeId(call));
            promotion.put("shop_id", storeId(call));
            promotion = call.store.insert(PROMOTIONS, promotion);
        }
        promotion.put("shop_name", call.param("shop_name"));
        promotion.put("is_mjj", isMjj);
        promotion.put("mjj_amount", mjjAmount);
        promotion.put("decrease_amount", decrease);
        promotion.put("is_mjz", isMjz);
        promotion.put("mjz_amount", mjzAmount);
        promotion.put("discount_rate", rate);
        promotion.put("is_gift", isGift);
        promotion.put("gift_name", isGift == 1 ? call.param("gift_name").trim() : "");
        promotion.put("status", isMjj + isMjz + isGift > 0 ? 1 : 0);
        promotion.put("updated_at", now());
        return Reply.ok(copy(promotion));
    }

    /** Yuan (or a rate) as hundredths; empty or unreadable: 0. */
    static long fen(String yuan) {
        try {
            return isEmpty(yuan) ? 0 : Math.round(Double.parseDouble(yuan.trim()) * 100);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long dayStart() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /** A seed time of less than a day ago (days from now in (-1, 0)) stays today: one before midnight moves into the day's first minute, in its order. */
    static long today(long at, double days) {
        return days > -1 && days < 0 ? Math.max(at, dayStart() + Math.round((1 + days) * 60)) : at;
    }

    /** Customers who came for the store gift (type 2) and asked about goods (type 1), today and this month. */
    static Reply promotionCount(Call call) {
        long today = dayStart();
        long month = monthStart();
        int[] day = new int[3];
        int[] inMonth = new int[3];
        for (JSONObject trend : owned(call, GIFT_TRENDS)) {
            int type = trend.getIntValue("type");
            if (type < 1 || type > 2) continue;
            long at = trend.getLongValue("created_at");
            if (at >= today) day[type]++;
            if (at >= month) inMonth[type]++;
        }
        JSONObject count = new JSONObject(true);
        count.put("today_type_1", day[1]);
        count.put("today_type_2", day[2]);
        count.put("month_type_1", inMonth[1]);
        count.put("month_type_2", inMonth[2]);
        return Reply.ok(count);
    }

    /** Store gifts the store gave customers itself since the first of this month. */
    static int monthGiftSends(Call call) {
        long from = monthStart();
        int count = 0;
        for (JSONObject trend : owned(call, GIFT_TRENDS)) {
            if (trend.getIntValue("type") == 2 && trend.getIntValue("obtain_mode") == 2
                    && trend.getLongValue("created_at") >= from) count++;
        }
        return count;
    }

    /**
     * sendStoreGiftUrl: the store gift to one customer (user_id), when the store has one on and
     * the month's sends are not used up; the customer joins the gift trends.
     */
    static Reply sendStoreGift(Call call) {
        JSONObject customer = customerBy(call, "id", call.param("user_id"));
        if (customer == null) return Reply.notFound();
        JSONObject promotion = promotionOf(call);
        if (promotion == null || promotion.getIntValue("status") != 1) return Reply.fail(3101, "请先设置店礼");
        if (monthGiftSends(call) >= MONTHLY_GIFT_SENDS) return Reply.fail(3102, "本月发放次数已用完");
        JSONObject user = customer.getJSONObject("user_info");
        JSONObject trend = new JSONObject(true);
        trend.put("store_id", storeId(call));
        trend.put("type", 2);
        trend.put("obtain_mode", 2);
        trend.put("user_id", customer.getString("user_id"));
        trend.put("mobile", user.getString("mobile"));
        JSONObject storeUser = new JSONObject(true);
        storeUser.put("nick_name", user.getString("name"));
        storeUser.put("user_avatar", user.getString("avatar"));
        trend.put("user", storeUser);
        trend.put("created_at", now());
        return Reply.ok(copy(call.store.insert(GIFT_TRENDS, trend)));
    }

    /** The gift trends of one type in one month (year, month 1-12), newest first. */
    static Reply giftTrends(Call call) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate first = java.time.LocalDate.of(call.intParam("year", java.time.LocalDate.now().getYear()),
                call.intParam("month", java.time.LocalDate.now().getMonthValue()), 1);
        long from = first.atStartOfDay(zone).toEpochSecond();
        long to = first.plusMonths(1).atStartOfDay(zone).toEpochSecond();
        int type = call.intParam("type", 2);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject trend : owned(call, GIFT_TRENDS)) {
            long at = trend.getLongValue("created_at");
            if (trend.getIntValue("type") == type && at >= from && at < to) items.add(trend);
        }
        return Reply.ok(Resources.page(newestFirst(items), call.intParam("page", 1), perPage(call)));
    }

    // ---- speed-up, business assist ----

    /** The last speed-up (seconds, 0 none) and the chances left today. */
    static JSONObject speedInfo(Call call) {
        long last = 0;
        int today = 0;
        long from = dayStart();
        for (JSONObject speedup : owned(call, SPEEDUPS)) {
            long at = speedup.getLongValue("created_at");
            last = Math.max(last, at);
            if (at >= from) today++;
        }
        JSONObject info = new JSONObject(true);
        info.put("last_accelerate_time", last);
        info.put("surplus_chance_num", Math.max(0, DAILY_SPEEDUPS - today));
        return info;
    }

    static Reply speedUp(Call call) {
        if (speedInfo(call).getIntValue("surplus_chance_num") <= 0) return Reply.fail(3201, "今天的加速机会已用完");
        JSONObject speedup = new JSONObject(true);
        speedup.put("store_id", storeId(call));
        speedup.put("created_at", now());
        call.store.insert(SPEEDUPS, speedup);
        return Reply.ok(speedInfo(call));
    }

    /**
     * STATISTIC: each day from start_time to end_time (yyyy-MM-dd), not past today: views and
     * visitors of the store (its traffic records) and how many customers ordered (its orders);
     * yesterday's as well.
     */
    static Reply statistic(Call call) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate start;
        java.time.LocalDate end;
        try {
            start = java.time.LocalDate.parse(call.param("start_time"));
            end = java.time.LocalDate.parse(call.param("end_time"));
        } catch (RuntimeException e) {
            return Reply.fields("start_time", "请选择日期");
        }
        if (end.isAfter(today)) end = today;
        JSONObject out = new JSONObject(true);
        out.put("yesterday_cnt", dayStatistic(call, today.minusDays(1), zone));
        if (start.isAfter(end)) {
            out.put("list", null);
            return Reply.ok(out);
        }
        JSONArray list = new JSONArray();
        for (java.time.LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) list.add(dayStatistic(call, day, zone));
        out.put("list", list);
        return Reply.ok(out);
    }

    static JSONObject dayStatistic(Call call, java.time.LocalDate day, java.time.ZoneId zone) {
        long from = day.atStartOfDay(zone).toEpochSecond();
        long to = day.plusDays(1).atStartOfDay(zone).toEpochSecond();
        int views = 0;
        int visitors = 0;
        for (JSONObject traffic : owned(call, TRAFFIC)) {
            long at = traffic.getLongValue("created_at");
            if (at < from || at >= to) continue;
            views += traffic.getIntValue("view_pv");
            visitors += traffic.getIntValue("visited_uv");
        }
        java.util.Set<String> buyers = new java.util.HashSet<>();
        for (JSONObject order : owned(call, ORDERS)) {
            TransactionEndpoints.times(order);
            long at = order.getLongValue("created_at");
            if (at >= from && at < to) buyers.add(order.getString("buyer_id"));
        }
        JSONObject statistic = new JSONObject(true);
        statistic.put("date", day.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
        statistic.put("view_pv", views);
        statistic.put("visited_uv", visitors);
        statistic.put("order_user_cnt", buyers.size());
        return statistic;
    }

    // ---- potential customers, store reservation ----

    /** The potential customers of one type (1-6) last seen in one month (year, month 1-12), most recent first. */
    static Reply potentialCustomers(Call call) {
        long[] range = monthRange(call);
        int type = call.intParam("type", 1);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject customer : owned(call, POTENTIAL_CUSTOMERS)) {
            long at = customer.getLongValue("created_at");
            if (customer.getIntValue("type") == type && at >= range[0] && at < range[1]) items.add(customer);
        }
        return Reply.ok(Resources.page(newestFirst(items), call.intParam("page", 1), perPage(call)));
    }

    /** The month (year, month 1-12; this month by default) as [from, to) in seconds. */
    static long[] monthRange(Call call) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate first = java.time.LocalDate.of(call.intParam("year", java.time.LocalDate.now().getYear()),
                call.intParam("month", java.time.LocalDate.now().getMonthValue()), 1);
        return new long[]{first.atStartOfDay(zone).toEpochSecond(), first.plusMonths(1).atStartOfDay(zone).toEpochSecond()};
    }

    /** Seed reservations name their day as days from today (reserve_day). */
    static List<JSONObject> reservationsOf(Call call) {
        List<JSONObject> items = owned(call, RESERVATIONS);
        for (JSONObject reservation : items) {
            if (reservation.containsKey("reserve_day") && !reservation.containsKey("reserve_date")) {
                reservation.put("reserve_date", java.time.LocalDate.now().plusDays(reservation.getIntValue("reserve_day")).toString());
            }
        }
        return items;
    }

    /**
     * Customers' reservations, by day and time: of the days from start_date (included) to
     * end_date (excluded), of one service's slot (content_id, date, time) or those whose
     * customer, phone or service has q.
     */
    static Reply reservations(Call call) {
        String start = call.param("start_date");
        String end = call.param("end_date");
        String date = call.param("date");
        String time = call.param("time");
        String content = call.param("content_id");
        String q = call.param("q");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject reservation : reservationsOf(call)) {
            String day = reservation.getString("reserve_date");
            if (!isEmpty(start) && day.compareTo(start) < 0) continue;
            if (!isEmpty(end) && day.compareTo(end) >= 0) continue;
            if (!isEmpty(date) && !date.equals(day)) continue;
            if (!isEmpty(time) && !time.equals(reservation.getString("reserve_time"))) continue;
            if (!isEmpty(content) && !content.equals(reservation.getString("content_id"))) continue;
            if (!isEmpty(q) && !(contains(reservation, "user_name", q) || contains(reservation, "mobile", q)
                    || contains(reservation, "content_name", q))) continue;
            items.add(reservation);
        }
        items.sort((x, y) -> (x.getString("reserve_date") + x.getString("reserve_time"))
                .compareTo(y.getString("reserve_date") + y.getString("reserve_time")));
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    static boolean contains(JSONObject item, String key, String q) {
        String value = item.getString(key);
        return value != null && value.contains(q.trim());
    }

    /** Services of one status (-1 or none: all) or whose name has q, newest first, with how many reserved and commented. */
    static Reply reservationServices(Call call) {
        int status = call.intParam("status", -1);
        String q = call.param("q");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject service : newestFirst(owned(call, RESERVATION_SERVICES))) {
            if (status != -1 && service.getIntValue("status") != status) continue;
            if (!isEmpty(q) && !contains(service, "name", q)) continue;
            JSONObject out = copy(service);
            int reserved = 0;
            for (JSONObject reservation : reservationsOf(call)) {
                if (service.getString("id").equals(reservation.getString("content_id")) && reservation.getIntValue("status") != 2) reserved++;
            }
            out.put("reserve_count", reserved);
            out.put("comment_count", reservationCommentsOf(call, service.getString("id")).size());
            items.add(out);
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** Cards of one status (none: all) or whose name has q, newest first, with how many were sold (paid orders). */
    static Reply reservationCards(Call call) {
        String status = call.param("status");
        String q = call.param("q");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject card : newestFirst(owned(call, RESERVATION_CARDS))) {
            if (!isEmpty(status) && !status.equals(card.getString("status"))) continue;
            if (!isEmpty(q) && !contains(card, "name", q)) continue;
            JSONObject out = copy(card);
            int sold = 0;
            for (JSONObject order : owned(call, RESERVATION_ORDERS)) {
                if (card.getString("id").equals(order.getString("item_id")) && order.getLongValue("pay_time") > 0) sold++;
            }
            out.put("sold_count", sold);
            items.add(out);
        }
        return Reply.ok(Resources.page(items, call.intParam("page", 1), perPage(call)));
    }

    /** Takes a service or card off (status 0) or offers it again (1). */
    static Reply switchStatus(Call call, String collection) {
        JSONObject item = ownedItem(call, collection, call.id());
        if (item == null) return Reply.notFound();
        int status = call.intParam("status", -1);
        if (status != 0 && status != 1) return Reply.fields("status", "状态不正确");
        item.put("status", status);
        return Reply.ok(null);
    }

    /** A new service: a name, a price (fen) and the minutes it takes (above 0), on offer. */
    static Reply publishService(Call call) {
        Reply invalid = checkPublished(call, "duration", "请输入服务时长");
        if (invalid != null) return invalid;
        JSONObject service = newPublished(call);
        service.put("duration", call.intParam("duration", 0));
        service.put("slots", new JSONArray());
        return Reply.ok(copy(call.store.insert(RESERVATION_SERVICES, service)));
    }

    /** A new card: a name, a price (fen) and how many times it holds (above 0), on sale. */
    static Reply publishCard(Call call) {
        Reply invalid = checkPublished(call, "total_times", "请输入可用次数");
        if (invalid != null) return invalid;
        JSONObject card = newPublished(call);
        card.put("total_times", call.intParam("total_times", 0));
        card.put("services", new JSONArray());
        return Reply.ok(copy(call.store.insert(RESERVATION_CARDS, card)));
    }

    static Reply checkPublished(Call call, String amountKey, String amountMessage) {
        if (isEmpty(call.param("name"))) return Reply.fields("name", "请输入名称");
        if (call.intParam("price", -1) < 0) return Reply.fields("price", "请输入价格");
        if (call.intParam(amountKey, 0) <= 0) return Reply.fields(amountKey, amountMessage);
        return null;
    }

    static JSONObject newPublished(Call call) {
        JSONObject item = new JSONObject(true);
        item.put("store_id", storeId(call));
        item.put("name", call.param("name").trim());
        item.put("pic_url", "");
        item.put("price", call.intParam("price", 0));
        item.put("status", 1);
        item.put("created_at", now());
        return item;
    }

    static List<JSONObject> reservationCommentsOf(Call call, String contentId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject comment : owned(call, RESERVATION_COMMENTS)) {
            if (contentId == null || contentId.equals(comment.getString("content_id"))) out.add(comment);
        }
        return newestFirst(out);
    }

    /** The comments of one service (content_id; none: all the store's), newest first. */
    static Reply reservationComments(Call call) {
        return Reply.ok(Resources.page(reservationCommentsOf(call, call.param("content_id")), call.intParam("page", 1), perPage(call)));
    }

    /** RESERVATION_RATING/{service}: the average score, how many of each score and the latest comment. */
    static Reply reservationRating(Call call) {
        if (ownedItem(call, RESERVATION_SERVICES, call.id()) == null) return Reply.notFound();
        List<JSONObject> comments = reservationCommentsOf(call, call.id());
        JSONObject rating = new JSONObject(true);
        rating.put("shop_id", storeId(call));
        int total = 0;
        int[] counts = new int[6];
        for (JSONObject comment : comments) {
            int score = Math.max(1, Math.min(5, comment.getIntValue("score")));
            counts[score]++;
            total += score;
        }
        for (int score = 1; score <= 5; score++) rating.put("score" + score + "_count", counts[score]);
        rating.put("total_count", comments.size());
        rating.put("avg_score", comments.isEmpty() ? 0 : Math.round(total * 10f / comments.size()) / 10f);
        rating.put("lastest_id", comments.isEmpty() ? "" : comments.get(0).getString("id"));
        rating.put("lastest_content", comments.isEmpty() ? "" : comments.get(0).getString("content"));
        return Reply.ok(rating);
    }

    /**
     * RESERVATION_SCHEDULE/{service}: the next seven days, each with the service's time slots
     * (its own or the default ones), their places and how many are reserved.
     */
    static Reply reservationSchedule(Call call) {
        JSONObject service = ownedItem(call, RESERVATION_SERVICES, call.id());
        if (service == null) return Reply.notFound();
        JSONArray slots = service.getJSONArray("slots");
        List<String> times = new ArrayList<>();
        if (slots == null || slots.isEmpty()) {
            java.util.Collections.addAll(times, DEFAULT_SLOTS);
        } else {
            for (Object slot : slots) times.add(String.valueOf(slot));
        }
        String[] weeks = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        JSONArray days = new JSONArray();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (int i = 0; i < 7; i++) {
            java.time.LocalDate day = today.plusDays(i);
            JSONObject schedule = new JSONObject(true);
            schedule.put("year", String.valueOf(day.getYear()));
            schedule.put("week", i == 0 ? "今天" : weeks[day.getDayOfWeek().getValue() - 1]);
            schedule.put("date", day.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")));
            JSONArray items = new JSONArray();
            for (String time : times) {
                int reserved = 0;
                for (JSONObject reservation : reservationsOf(call)) {
                    if (service.getString("id").equals(reservation.getString("content_id")) && day.toString().equals(reservation.getString("reserve_date"))
                            && time.equals(reservation.getString("reserve_time")) && reservation.getIntValue("status") != 2) reserved++;
                }
                JSONObject item = new JSONObject(true);
                item.put("time", time);
                item.put("number", service.containsKey("places") ? service.getIntValue("places") : DEFAULT_PLACES);
                item.put("reserve_count", reserved);
                items.add(item);
            }
            schedule.put("schedule", items);
            days.add(schedule);
        }
        return Reply.ok(days);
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
                    // a pay_time of 0 stays 0: not paid
                    if (value instanceof Number && Math.abs(((Number) value).doubleValue()) < 100000
                            && !(key.equals("pay_time") && ((Number) value).doubleValue() == 0)) {
                        item.put(key, today(now + Math.round(((Number) value).doubleValue() * 86400), ((Number) value).doubleValue()));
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
