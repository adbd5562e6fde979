/*
 * Holds backend endpoint paths and web-page addresses as public String constants, and builds share
 * links, mini-program page paths and preview addresses from ids through small static methods. Page
 * addresses go through the private web() helper, which prefixes Hosts.webUrl. Mini-program paths
 * are relative strings starting with pages/ and carry no host. Text that may hold arbitrary
 * characters is passed through the private encode(), which URL-encodes it as UTF-8. Several
 * methods simply return another method's result, so one change reaches all of their callers.
 */
package d.j.model;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.core.net.api.host.Hosts;

/**
 * Addresses of the shop backend. API paths are relative to the configured base URL
 * (Hosts.baseUrl, resolved by HttpKit); web pages are absolute on Hosts.webUrl. The stand-in
 * backend (stubs/) serves the paths it implements; see README, "Network".
 */
public class ApiUrls {

    /** Mini program the share cards open (none here: sharing is a stand-in). */
    public static final String MINI_PROGRAM_ID = "";

    /**
     * Each path constant is a complete literal starting with /api/, with no host and no query.
     * Editing a value changes the endpoint for every caller of that constant; renaming only
     * changes the source.
     */
    public static final String ACTIVE_GOODS = "/api/active/goods";
    public static final String ACTIVITY_AGAIN_INFO = "/api/activity/again-info";
    public static final String ACTIVITY_CHECK = "/api/activity/check";
    public static final String ACTIVITY_DELETE = "/api/activity/delete";
    public static final String ACTIVITY_DELETE_BY_ID = "/api/activity/delete-by-id";
    public static final String ACTIVITY_GOODS_LIST = "/api/activity/goods-list";
    public static final String ACTIVITY_HELPER = "/api/activity/helper";
    public static final String ACTIVITY_LIST = "/api/activity/list";
    public static final String ACTIVITY_TEMPLATE_DETAIL = "/api/activity/template-detail";
    public static final String ACTIVITY_TEMPLATE_LIST = "/api/activity/template-list";
    public static final String ACTIVITY_TYPE_LIST = "/api/activity/type-list";
    public static final String ACTIVITY_USER_LIST = "/api/activity/user-list";
    public static final String ACTIVITY_USER_SEARCH = "/api/activity/user-search";
    public static final String ADD_ALBUM_PHOTOS = "/api/add/album-photos";
    /**
     * ADD_COUPON is /api/add/coupon, while COUPON_ADD further down is /api/coupon/add. The two are
     * different endpoints, so pick the one whose path the backend expects.
     */
    public static final String ADD_COUPON = "/api/add/coupon";
    public static final String ADD_CUSTOMER = "/api/add/customer";
    public static final String ADD_RECOMMENDER = "/api/add/recommender";
    public static final String ADD_SELF_POINT = "/api/add/self-point";
    public static final String AGREE_REFUND = "/api/agree/refund";
    public static final String ALBUM_EDIT = "/api/album/edit";
    public static final String ALBUM_LIST = "/api/album/list";
    public static final String ALBUM_PHOTO = "/api/album/photo";
    public static final String ALBUM_PHOTO_DELETE = "/api/album/photo-delete";
    public static final String ALBUM_PHOTO_EDIT = "/api/album/photo-edit";
    /**
     * These API_ template paths sit under verb-first trees such as /api/copy/ and /api/save/. The
     * TEMPLATE_ constants further down sit under /api/template/, and API_TEMPLATE_DETAIL is
     * /api/template/detail.
     */
    public static final String API_COPY_TEMPLATE = "/api/copy/template";
    public static final String API_PREVIEW_TEMPLATE = "/api/preview/template";
    public static final String API_PUBLISH_TEMPLATE = "/api/publish/template";
    public static final String API_SAVE_TEMPLATE = "/api/save/template";
    public static final String API_TEMPLATE_DETAIL = "/api/template/detail";
    public static final String API_USE_TEMPLATE = "/api/use/template";
    public static final String APPLY_AUDIT = "/api/apply/audit";
    public static final String APPLY_RECORDS = "/api/apply/records";
    public static final String ATTACHED_GOODS = "/api/attached/goods";
    public static final String AUTO_AUTH = "/api/auto/auth";
    public static final String AWARD_AMOUNT = "/api/award/amount";
    public static final String AWARD_GOODS_LIST = "/api/award/goods-list";
    public static final String AWARD_SHARE_STATISTICS = "/api/award/share-statistics";
    public static final String BABY_COUNT = "/api/baby/count";
    public static final String BANK_CARD = "/api/bank/card";
    public static final String BANK_CARD_LIST = "/api/bank/card-list";
    public static final String BANK_CARD_SEND_CODE = "/api/bank/card-send-code";
    public static final String BANK_LIST = "/api/bank/list";
    public static final String BARGAIN_ACTIVITY_ADD = "/api/bargain/activity-add";
    public static final String BARGAIN_CANCEL = "/api/bargain/cancel";
    public static final String BARGAIN_CREATE = "/api/bargain/create";
    public static final String BARGAIN_DETAIL = "/api/bargain/detail";
    public static final String BARGAIN_HAPPENING = "/api/bargain/happening";
    public static final String BARGAIN_LIST = "/api/bargain/list";
    public static final String BARGAIN_MEMBER = "/api/bargain/member";
    public static final String BARGAIN_PART_LIST = "/api/bargain/part-list";
    public static final String BARGAIN_PART_SEARCH_URL = "/api/bargain/part-search";
    public static final String BARGAIN_PICS = "/api/bargain/pics";
    /**
     * Absolute address with three %s slots, filled in order: String.format(BARGAIN_PREVIEW_URL,
     * 100, 60, 5) ends in ?standard_price=100&base_price=60&help_count=5. The format call applies
     * no URL encoding to the values.
     */
    public static final String BARGAIN_PREVIEW_URL = Hosts.webUrl + "/bargain/preview?standard_price=%s&base_price=%s&help_count=%s";
    public static final String BARGAIN_SHARE_STATISTICS = "/api/bargain/share-statistics";
    public static final String BDT_ALBUM_STATUS = "/api/bdt/album-status";
    /**
     * The Hosts.webUrl prefix is joined when this constant is defined, whereas the web() helper
     * below reads Hosts.webUrl each time it runs.
     */
    public static final String BDT_INTRODUCTION_URL = Hosts.webUrl + "/bdt/introduction";
    public static final String BDT_PRODUCTS = "/api/bdt/products";
    /**
     * Absolute page address with no slots, usable as it stands without formatting.
     */
    public static final String BDT_PROTOCOL = Hosts.webUrl + "/bdt/protocol";
    public static final String BDT_STATUS = "/api/bdt/status";
    public static final String BDT_SUBMIT_ORDER = "/api/bdt/submit-order";
    /**
     * One %s slot after store_id=; formatting with 42 gives Hosts.webUrl followed by
     * /bdt?store_id=42.
     */
    public static final String BDT_URL_FORMAT = Hosts.webUrl + "/bdt?store_id=%s";
    public static final String BEAN_LIST = "/api/bean/list";
    public static final String BEAN_ORDERS = "/api/bean/orders";
    public static final String BEAN_STATISTICS = "/api/bean/statistics";
    public static final String BIND_MOBILE = "/api/bind/mobile";
    public static final String CANCEL_CASHBACK_URL = "/api/cancel/cashback";
    public static final String CANCEL_FREE_SHIPPING = "/api/cancel/free-shipping";
    public static final String CANCEL_FULL_REDUCTION = "/api/cancel/full-reduction";
    public static final String CASHBACK_CONSUME_CUSTOMERS = "/api/cashback/consume-customers";
    public static final String CASHBACK_SHARE_CUSTOMERS = "/api/cashback/share-customers";
    public static final String CASHBACK_URL = "/api/cashback";
    /**
     * The CASH_BACK_ constants live under /api/cash/, while CASHBACK_URL,
     * CASHBACK_CONSUME_CUSTOMERS and CASHBACK_SHARE_CUSTOMERS live under /api/cashback. The two
     * families use different path trees.
     */
    public static final String CASH_BACK_ALL_BUYS = "/api/cash/back-all-buys";
    public static final String CASH_BACK_BUYS = "/api/cash/back-buys";
    public static final String CASH_BACK_CANCEL = "/api/cash/back-cancel";
    public static final String CASH_BACK_STATISTICS = "/api/cash/back-statistics";
    public static final String CASH_BACK_TOP_BUYS_TOTAL = "/api/cash/back-top-buys-total";
    public static final String CATEGORY = "/api/category";
    public static final String CATEGORY_ADD = "/api/category/add";
    public static final String CATEGORY_CHILD_STATUS = "/api/category/child-status";
    public static final String CATEGORY_DELETE = "/api/category/delete";
    public static final String CATEGORY_GOODS = "/api/category/goods";
    public static final String CATEGORY_GOODS_BY_STATUS = "/api/category/goods-by-status";
    public static final String CATEGORY_GOODS_LIST = "/api/category/goods-list";
    public static final String CATEGORY_GOODS_REMOVE = "/api/category/goods-remove";
    public static final String CATEGORY_GOODS_SAVE = "/api/category/goods-save";
    public static final String CATEGORY_GOODS_SELECTED_COUNT = "/api/category/goods-selected-count";
    public static final String CATEGORY_ITEM_IDS = "/api/category/item-ids";
    public static final String CATEGORY_LIST = "/api/category/list";
    public static final String CATEGORY_SORT = "/api/category/sort";
    public static final String CHECK_MOBILE = "/api/check/mobile";
    public static final String CHECK_SHOP = "/api/check/shop";
    public static final String CMS = "/api/cms";
    public static final String CMS_CONTENT = "/api/cms/content";
    public static final String CMS_DETAIL = "/api/cms/detail";
    public static final String CMS_LIST = "/api/cms/list";
    public static final String CODE_DETAIL = "/api/code/detail";
    public static final String CODE_LOGIN = "/api/code/login";
    public static final String COMMENTS_URL = "/api/comments";
    public static final String COMMENT_REPLY = "/api/comment/reply";
    public static final String COMMENT_REPLY_UPDATE = "/api/comment/reply-update";
    public static final String COMMENT_URL = "/api/comment";
    /**
     * COUPON_LIST holds the same string as couponListUrl near the end of the constants.
     * couponCountUrl, /api/coupon/count, has no uppercase counterpart.
     */
    public static final String COUPON = "/api/coupon";
    public static final String COUPON_ADD = "/api/coupon/add";
    public static final String COUPON_ADD_COUNT = "/api/coupon/add-count";
    public static final String COUPON_BY_CODE = "/api/coupon/by-code";
    public static final String COUPON_DATA = "/api/coupon/data";
    public static final String COUPON_DETAIL = "/api/coupon/detail";
    public static final String COUPON_DISPENSE = "/api/coupon/dispense";
    public static final String COUPON_GOODS = "/api/coupon/goods";
    public static final String COUPON_GOODS_LIST = "/api/coupon/goods-list";
    public static final String COUPON_INVALID = "/api/coupon/invalid";
    public static final String COUPON_ISSUE = "/api/coupon/issue";
    public static final String COUPON_LIST = "/api/coupon/list";
    public static final String COUPON_RECORDS = "/api/coupon/records";
    public static final String COUPON_REMOVE = "/api/coupon/remove";
    /**
     * COUPON_VERIFY is /api/coupon/verify, while VERIFY_COUPON is /api/verify/coupon; they are
     * separate endpoints.
     */
    public static final String COUPON_VERIFY = "/api/coupon/verify";
    public static final String COURSES = "/api/courses";
    public static final String COURSE_ADD = "/api/course/add";
    public static final String COURSE_CANCEL = "/api/course/cancel";
    public static final String COURSE_CUSTOMER = "/api/course/customer";
    public static final String COURSE_CUSTOMERS = "/api/course/customers";
    public static final String COURSE_CUSTOMERS_MORE = "/api/course/customers-more";
    public static final String COURSE_CUSTOMER_SEARCH = "/api/course/customer-search";
    /**
     * Fixed absolute page with no id slot. Per-course pages are built by courseShareUrl through
     * web() instead.
     */
    public static final String COURSE_PREVIEW = Hosts.webUrl + "/course/preview";
    public static final String CREATE_ALBUM = "/api/create/album";
    public static final String CREATE_FULL_REDUCTION = "/api/create/full-reduction";
    public static final String CREATE_SIGN_UP = "/api/create/sign-up";
    public static final String CUSTOMER_ASSETS = "/api/customer/assets";
    public static final String CUSTOMER_BABY = "/api/customer/baby";
    public static final String CUSTOMER_BABY_COUNT = "/api/customer/baby-count";
    public static final String CUSTOMER_BABY_DELETE = "/api/customer/baby-delete";
    public static final String CUSTOMER_BIRTHDAY = "/api/customer/birthday";
    public static final String CUSTOMER_COUPONS = "/api/customer/coupons";
    public static final String CUSTOMER_DETAIL = "/api/customer/detail";
    public static final String CUSTOMER_GIFTS = "/api/customer/gifts";
    public static final String CUSTOMER_LIST = "/api/customer/list";
    public static final String CUSTOMER_ORDER_COUNT = "/api/customer/order-count";
    public static final String CUSTOMER_STAT = "/api/customer/stat";
    public static final String CUSTOMER_STATISTICS = "/api/customer/statistics";
    public static final String CUSTOMER_SUPERIOR = "/api/customer/superior";
    public static final String CYTARO_COVER_IMAGES = "/api/cytaro/cover-images";
    public static final String CYTARO_DETAIL = "/api/cytaro/detail";
    public static final String CYTARO_GOODS = "/api/cytaro/goods";
    /**
     * DELETE_GOODS and DELETE_GOODS_URL are equal strings, so changing one leaves the other as it
     * was. GOODS_DELETE is a different path under /api/goods/.
     */
    public static final String DELETE_GOODS = "/api/delete/goods";
    public static final String DELETE_GOODS_URL = "/api/delete/goods";
    public static final String DELIVERY_URL = "/api/delivery";
    public static final String DISTRIBUTION_GOODS_ADD = "/api/distribution/goods-add";
    public static final String DISTRIBUTION_INCOME = "/api/distribution/income";
    public static final String DISTRIBUTION_PROFIT_SAVE = "/api/distribution/profit-save";
    public static final String DISTRIBUTION_SKU_LIST = "/api/distribution/sku-list";
    public static final String EDIT_COUPON = "/api/edit/coupon";
    public static final String EDIT_STOCK_URL = "/api/edit/stock";
    public static final String EMPLOYEE_ADD = "/api/employee/add";
    public static final String EMPLOYEE_EDIT = "/api/employee/edit";
    /**
     * Absolute help page on the web host rather than an API path.
     */
    public static final String EMPLOYEE_HELP = Hosts.webUrl + "/help/employee";
    public static final String EMPLOYEE_INFO = "/api/employee/info";
    public static final String EMPLOYEE_LIST = "/api/employee/list";
    public static final String EMPLOYEE_MODIFY_PASSWORD = "/api/employee/modify-password";
    public static final String EMPLOYEE_NUMBER = "/api/employee/number";
    public static final String EMPLOYEE_RESIGN = "/api/employee/resign";
    public static final String EMPLOYEE_WECHAT_UNBIND = "/api/employee/wechat-unbind";
    public static final String FEEDBACK = "/api/feedback";
    public static final String FREEBIE_DISPENSE = "/api/freebie/dispense";
    /**
     * FREE_SHIPPING is /api/free/shipping. SAVE_FREE_SHIPPING and CANCEL_FREE_SHIPPING sit under
     * /api/save/ and /api/cancel/ instead.
     */
    public static final String FREE_SHIPPING = "/api/free/shipping";
    public static final String FREE_SHIPPING_DETAIL = "/api/free/shipping-detail";
    public static final String FULL_REDUCTION_DATA = "/api/full/reduction-data";
    public static final String FUND = "/api/fund";
    public static final String FUND_ACCOUNT = "/api/fund/account";
    public static final String FUND_INFO = "/api/fund/info";
    public static final String FUND_RECORDS = "/api/fund/records";
    /**
     * GIFT and GIFT_URL are equal strings, both /api/gift.
     */
    public static final String GIFT = "/api/gift";
    public static final String GIFT_BY_CODE = "/api/gift/by-code";
    public static final String GIFT_CANCEL = "/api/gift/cancel";
    public static final String GIFT_GOODS = "/api/gift/goods";
    public static final String GIFT_LIST = "/api/gift/list";
    public static final String GIFT_MANAGER_ADD = "/api/gift/manager-add";
    public static final String GIFT_MANAGER_LIST = "/api/gift/manager-list";
    public static final String GIFT_URL = "/api/gift";
    public static final String GOODS = "/api/goods";
    public static final String GOODS_ADD = "/api/goods/add";
    public static final String GOODS_BRAND_LIST = "/api/goods/brand-list";
    public static final String GOODS_CANCEL_RECOMMEND = "/api/goods/cancel-recommend";
    public static final String GOODS_CATEGORIES = "/api/goods/categories";
    public static final String GOODS_CATEGORY = "/api/goods/category";
    public static final String GOODS_CATEGORY_ADD = "/api/goods/category-add";
    public static final String GOODS_CATEGORY_LIST = "/api/goods/category-list";
    public static final String GOODS_CATEGORY_UPDATE = "/api/goods/category-update";
    public static final String GOODS_DELETE = "/api/goods/delete";
    public static final String GOODS_DETAIL = "/api/goods/detail";
    public static final String GOODS_EDIT = "/api/goods/edit";
    public static final String GOODS_INFO = "/api/goods/info";
    public static final String GOODS_LIMIT = "/api/goods/limit";
    /**
     * GOODS_LIST and GOODS_LIST_URL hold the same path, as do GOODS_SEARCH and GOODS_SEARCH_URL.
     * SEARCH_GOODS, /api/search/goods, is a different endpoint.
     */
    public static final String GOODS_LIST = "/api/goods/list";
    public static final String GOODS_LIST_URL = "/api/goods/list";
    public static final String GOODS_OFFLINE = "/api/goods/offline";
    public static final String GOODS_ONLINE = "/api/goods/online";
    /**
     * GOODS_PREVIEW, GOODS_PREVIEW_FORMAT and GOODS_PREVIEW_URL are the same format with one %s
     * slot. Formatting any of them with 9 gives Hosts.webUrl followed by /goods/preview/9.
     */
    public static final String GOODS_PREVIEW = Hosts.webUrl + "/goods/preview/%s";
    public static final String GOODS_PREVIEW_FORMAT = Hosts.webUrl + "/goods/preview/%s";
    public static final String GOODS_PREVIEW_URL = Hosts.webUrl + "/goods/preview/%s";
    public static final String GOODS_PUT_OFF = "/api/goods/put-off";
    public static final String GOODS_PUT_ON = "/api/goods/put-on";
    public static final String GOODS_RECOMMEND = "/api/goods/recommend";
    public static final String GOODS_RECREATE_STATUS = "/api/goods/recreate-status";
    public static final String GOODS_SEARCH = "/api/goods/search";
    public static final String GOODS_SEARCH_URL = "/api/goods/search";
    /**
     * Two %s slots, filled in order: formatting with 5 and 9 gives Hosts.webUrl followed by
     * /s/5/goods/9. SHARE_GOODS_URL_FORMAT holds the same format.
     */
    public static final String GOODS_SHARE_URL = Hosts.webUrl + "/s/%s/goods/%s";
    public static final String GOODS_TEMPLATE_LIST = "/api/goods/template-list";
    /**
     * GOODS_UNRECOMMEND, UNRECOMMEND_GOODS and UNRECOMMEND_URL are three different paths.
     */
    public static final String GOODS_UNRECOMMEND = "/api/goods/unrecommend";
    public static final String GOODS_WITH_SKUS = "/api/goods/with-skus";
    public static final String HELP_CATEGORY_LIST = "/api/help/category-list";
    public static final String HELP_CONTENT_LIST = "/api/help/content-list";
    public static final String HELP_LIST = "/api/help/list";
    public static final String HOME_INDEX = "/api/home/index";
    public static final String INCOME_LIST = "/api/income/list";
    public static final String INCOME_ORDERS = "/api/income/orders";
    public static final String INDEX_INFO = "/api/index/info";
    public static final String INTEGRAL_CONVERT = "/api/integral/convert";
    public static final String INTEGRAL_EXCHANGE = "/api/integral/exchange";
    public static final String INTEGRAL_INFO = "/api/integral/info";
    public static final String INTEGRAL_PRIZE = "/api/integral/prize";
    /**
     * INTEGRAL_RECORD, INTEGRAL_RECORDS and INTEGRAL_RECORD_LIST are three distinct paths that
     * differ only in their last segment.
     */
    public static final String INTEGRAL_RECORD = "/api/integral/record";
    public static final String INTEGRAL_RECORDS = "/api/integral/records";
    public static final String INTEGRAL_RECORD_LIST = "/api/integral/record-list";
    /**
     * INTEGRAL_RULE, INTEGRAL_URL and INTEGRAL_WEB_URL are distinct absolute pages; INTEGRAL_URL
     * is the bare /integral page with no sub-path.
     */
    public static final String INTEGRAL_RULE = Hosts.webUrl + "/integral/rule";
    public static final String INTEGRAL_URL = Hosts.webUrl + "/integral";
    public static final String INTEGRAL_WEB_URL = Hosts.webUrl + "/integral/home";
    public static final String ISSUE_STORE_GIFT = "/api/issue/store-gift";
    public static final String ITEM_CATEGORY = "/api/item/category";
    public static final String ITEM_URL = "/api/item";
    public static final String JOIN_PROTOCOL = Hosts.webUrl + "/join/protocol";
    public static final String JOIN_SUBMIT = "/api/join/submit";
    public static final String KNOWLEDGE_READ = "/api/knowledge/read";
    public static final String KNOWLEDGE_SHARE = "/api/knowledge/share";
    public static final String LINKED_GOODS = "/api/linked/goods";
    public static final String LIVE_BOARD = "/api/live/board";
    public static final String LIVE_BOARD_APPLY_COUNT = "/api/live/board-apply-count";
    public static final String LIVE_BOARD_PUBLISH = "/api/live/board-publish";
    public static final String LIVE_BOARD_QUOTA = "/api/live/board-quota";
    public static final String LIVE_BOARD_REMAIN_COUNT = "/api/live/board-remain-count";
    public static final String LIVE_QRCODE_URL = "/api/live/qrcode";
    public static final String LOGIN = "/api/login";
    public static final String LOGISTICS_COMPANY_URL = "/api/logistics/company";
    public static final String LOGISTICS_LIST = "/api/logistics/list";
    public static final String LOGISTICS_URL = "/api/logistics";
    /**
     * LOTTERY_CANCEL and LOTTERY_CANCEL_URL are equal strings.
     */
    public static final String LOTTERY_CANCEL = "/api/lottery/cancel";
    public static final String LOTTERY_CANCEL_URL = "/api/lottery/cancel";
    public static final String LOTTERY_DETAIL = "/api/lottery/detail";
    public static final String LOTTERY_LIST = "/api/lottery/list";
    public static final String LOTTERY_PUBLISH_URL = "/api/lottery/publish";
    public static final String LOTTERY_SAVE = "/api/lottery/save";
    public static final String LOTTERY_STAT = "/api/lottery/stat";
    public static final String LOTTERY_TYPE_UPDATE = "/api/lottery/type-update";
    public static final String LOTTERY_URL = "/api/lottery";
    public static final String LOTTERY_USERS = "/api/lottery/users";
    public static final String M5 = "/api/m5";
    public static final String MARKET_GOODS_LIST = "/api/market/goods-list";
    public static final String MATERIAL = "/api/material";
    public static final String MATERIAL_COPY = "/api/material/copy";
    public static final String MATERIAL_DELETE = "/api/material/delete";
    public static final String MATERIAL_GROUP = "/api/material/group";
    public static final String MATERIAL_GROUPS = "/api/material/groups";
    public static final String MATERIAL_GROUP_LIST = "/api/material/group-list";
    public static final String MATERIAL_LIST = "/api/material/list";
    public static final String MESSAGE_COUNT = "/api/message/count";
    public static final String MESSAGE_LIST = "/api/message/list";
    public static final String MESSAGE_READ_ALL = "/api/message/read-all";
    public static final String MOBILE_CHECK = "/api/mobile/check";
    public static final String MODIFY_ORDER_PRICE = "/api/modify/order-price";
    public static final String MODIFY_PASSWORD = "/api/modify/password";
    public static final String NOTICE_DETAIL = "/api/notice/detail";
    public static final String NOTICE_EDIT = "/api/notice/edit";
    public static final String NOTICE_SAMPLE_LIST = "/api/notice/sample-list";
    public static final String ORDER_BY_CODE = "/api/order/by-code";
    public static final String ORDER_CASH_BACK_PROGRESS = "/api/order/cash-back-progress";
    public static final String ORDER_CLOSE = "/api/order/close";
    public static final String ORDER_COMMENTS = "/api/order/comments";
    public static final String ORDER_DELETE = "/api/order/delete";
    public static final String ORDER_DELIVERY = "/api/order/delivery";
    public static final String ORDER_DETAIL = "/api/order/detail";
    /**
     * ORDER_DETAILS and ORDER_DETAILS_URL are equal. ORDER_DETAIL, in the singular, is a separate
     * path.
     */
    public static final String ORDER_DETAILS = "/api/order/details";
    public static final String ORDER_DETAILS_URL = "/api/order/details";
    public static final String ORDER_LIST = "/api/order/list";
    public static final String ORDER_LOGISTICS = "/api/order/logistics";
    public static final String ORDER_STEP_GROUP = "/api/order/step-group";
    public static final String ORDER_STEP_GROUP_DETAIL = "/api/order/step-group-detail";
    public static final String ORDER_VERIFY_CODE = "/api/order/verify-code";
    public static final String PAGED_GOODS = "/api/paged/goods";
    public static final String PICKUP_LIST = "/api/pickup/list";
    public static final String PICKUP_NOTICE = "/api/pickup/notice";
    public static final String PICKUP_NOTICE_ALL = "/api/pickup/notice-all";
    public static final String PICKUP_REMIND = "/api/pickup/remind";
    public static final String PICK_RECOMMEND_COUPONS = "/api/pick/recommend-coupons";
    public static final String PIC_GALLERY_LIST = "/api/pic/gallery-list";
    public static final String PIN_HAPPENING = "/api/pin/happening";
    public static final String PIN_MEMBER = "/api/pin/member";
    public static final String PIN_ORDER_STATISTICS = "/api/pin/order-statistics";
    public static final String PIN_ORDER_TREND = "/api/pin/order-trend";
    public static final String PIN_PART_LIST = "/api/pin/part-list";
    public static final String PIN_SAVE = "/api/pin/save";
    public static final String PIN_SHARE_STATISTICS = "/api/pin/share-statistics";
    public static final String PIN_SKU_STATISTICS = "/api/pin/sku-statistics";
    public static final String PIN_STEP_HAPPENING = "/api/pin/step-happening";
    public static final String PIN_STEP_ORDER_STATISTICS = "/api/pin/step-order-statistics";
    public static final String PIN_STEP_PIN_ORDER_STATISTICS = "/api/pin/step-pin-order-statistics";
    public static final String PIN_STEP_SHARE_STATISTICS = "/api/pin/step-share-statistics";
    public static final String PIN_STEP_SKU_STATISTICS = "/api/pin/step-sku-statistics";
    public static final String PLAN_CONFIG = "/api/plan/config";
    public static final String PLATFORM_ACTIVITY_DETAIL = "/api/platform/activity-detail";
    public static final String PLATFORM_CYTARO_LIST = "/api/platform/cytaro-list";
    public static final String PLATFORM_LIVE_CONFIRM = "/api/platform/live-confirm";
    public static final String PLATFORM_LIVE_DETAIL = "/api/platform/live-detail";
    public static final String PRIDALOR = "/api/pridalor";
    public static final String PRIDALOR_CANCEL = "/api/pridalor/cancel";
    public static final String PRIDALOR_PUBLISH = "/api/pridalor/publish";
    public static final String PRIDALOR_REPUBLISH = "/api/pridalor/republish";
    public static final String PRIZE_BARTER = "/api/prize/barter";
    public static final String PRIZE_RECORDS = "/api/prize/records";
    public static final String PRIZE_RECORDS_SEARCH = "/api/prize/records-search";
    public static final String POTENTIAL_CUSTOMERS = "/api/potential/customers";
    public static final String PROMOTION_COUNT = "/api/promotion/count";
    public static final String PROMOTION_DETAIL = "/api/promotion/detail";
    public static final String PROXY_GOODS = "/api/proxy/goods";
    public static final String PROXY_ORDERS = "/api/proxy/orders";
    public static final String PROXY_ORDER_LIST = "/api/proxy/order-list";
    public static final String PUBLIC_MATERIAL = "/api/public/material";
    public static final String PUBLIC_MATERIAL_GROUPS = "/api/public/material-groups";
    public static final String PUBLIC_MATERIAL_USE = "/api/public/material-use";
    public static final String PUBLISH_GROUP_BACK = "/api/publish/group-back";
    public static final String PUT_OFF_GOODS = "/api/put/off-goods";
    /**
     * PUT_OFF_SHELF_URL and PUT_ON_SHELF_URL sit under /api/put/ next to PUT_OFF_GOODS and
     * PUT_ON_GOODS. GOODS_PUT_OFF and GOODS_PUT_ON are under /api/goods/ instead.
     */
    public static final String PUT_OFF_SHELF_URL = "/api/put/off-shelf";
    public static final String PUT_ON_GOODS = "/api/put/on-goods";
    public static final String PUT_ON_SHELF_URL = "/api/put/on-shelf";
    public static final String QUESTION_LIST = "/api/question/list";
    public static final String QUESTION_REPLY = "/api/question/reply";
    public static final String QUESTION_REPLY_UPDATE = "/api/question/reply-update";
    public static final String QUEUE_CODE_CALL = "/api/queue/code-call";
    public static final String QUEUE_CODE_CANCEL = "/api/queue/code-cancel";
    public static final String QUEUE_INFO = "/api/queue/info";
    public static final String QUEUE_RECORDS = "/api/queue/records";
    public static final String QUEUE_SETTING = "/api/queue/setting";
    public static final String QUEUE_SETTING_STATUS = "/api/queue/setting-status";
    public static final String QUEUE_STATISTICS = "/api/queue/statistics";
    public static final String QUEUE_STATUS = "/api/queue/status";
    public static final String QUEUE_WORKER_LIST = "/api/queue/worker-list";
    public static final String RATING_URL = "/api/rating";
    public static final String RECOMMEND_COUPON_LIST = "/api/recommend/coupon-list";
    public static final String RECOMMEND_CUSTOMER_HISTORY = "/api/recommend/customer-history";
    public static final String RECOMMEND_CUSTOMER_LIST = "/api/recommend/customer-list";
    public static final String RECOMMEND_CUSTOMER_SEARCH = "/api/recommend/customer-search";
    public static final String RECOMMEND_CUSTOMER_SUPERIOR = "/api/recommend/customer-superior";
    public static final String RECOMMEND_GOODS = "/api/recommend/goods";
    public static final String RECOMMEND_STAT = "/api/recommend/stat";
    public static final String RECOMMEND_URL = "/api/recommend";
    public static final String REDEEM_COUPON = "/api/redeem/coupon";
    public static final String REDUCTION = "/api/reduction";
    public static final String REDUCTION_CANCEL = "/api/reduction/cancel";
    public static final String REFUND_APPROVAL = "/api/refund/approval";
    public static final String REFUND_DETAIL = "/api/refund/detail";
    public static final String REFUND_LIST = "/api/refund/list";
    public static final String REFUND_VERIFY = "/api/refund/verify";
    public static final String REFUSE_REFUND = "/api/refuse/refund";
    public static final String REGISTER = "/api/register";
    public static final String RESERVATION_CARD = "/api/reservation/card";
    public static final String RESERVATION_CARDS = "/api/reservation/cards";
    public static final String RESERVATION_COMMENTS = "/api/reservation/comments";
    public static final String RESERVATION_CUSTOMERS = "/api/reservation/customers";
    public static final String RESERVATION_RATING = "/api/reservation/rating";
    public static final String RESERVATION_SCHEDULE = "/api/reservation/schedule";
    public static final String RESERVATION_SERVICE = "/api/reservation/service";
    public static final String RESERVATION_SERVICES = "/api/reservation/services";
    public static final String RESET_PASSWORD = "/api/reset/password";
    public static final String REWARD_ACTIVITY_DETAIL = "/api/reward/activity-detail";
    public static final String REWARD_BALANCE_DELETE = "/api/reward/balance-delete";
    public static final String REWARD_BALANCE_LIST = "/api/reward/balance-list";
    public static final String REWARD_CANCEL = "/api/reward/cancel";
    public static final String REWARD_CONFIG = "/api/reward/config";
    public static final String REWARD_CUSTOMERS = "/api/reward/customers";
    public static final String REWARD_GOODS_BONUS = "/api/reward/goods-bonus";
    public static final String REWARD_GOODS_CANCEL = "/api/reward/goods-cancel";
    public static final String REWARD_GOODS_DETAIL = "/api/reward/goods-detail";
    public static final String REWARD_GOODS_LIST = "/api/reward/goods-list";
    public static final String REWARD_LEVEL_ONE_LIST = "/api/reward/level-one-list";
    public static final String REWARD_LEVEL_TWO_LIST = "/api/reward/level-two-list";
    public static final String REWARD_ORDER_LIST = "/api/reward/order-list";
    public static final String REWARD_ORDER_SEARCH = "/api/reward/order-search";
    public static final String REWARD_RECOMMEND_CLEAR = "/api/reward/recommend-clear";
    public static final String REWARD_STAT = "/api/reward/stat";
    public static final String REWARD_STATISTICS = "/api/reward/statistics";
    public static final String REWARD_USER_INFO = "/api/reward/user-info";
    public static final String ROUTER_TYPE_LIST = "/api/router/type-list";
    public static final String SAFE_CODE = "/api/safe/code";
    public static final String SALEMAN_URL = "/api/saleman";
    public static final String SALESMAN = "/api/salesman";
    public static final String SALESMAN_GIFT_LIST = "/api/salesman/gift-list";
    public static final String SALESMAN_GIFT_REMOVE = "/api/salesman/gift-remove";
    public static final String SALESMAN_VERIFY_RECORDS = "/api/salesman/verify-records";
    public static final String SALES_COUPON_ADD = "/api/sales/coupon-add";
    public static final String SALES_COUPON_LIST = "/api/sales/coupon-list";
    public static final String SALES_COUPON_REMOVE = "/api/sales/coupon-remove";
    public static final String SALES_SCORE_RECORDS = "/api/sales/score-records";
    public static final String SALES_SCORE_STAT = "/api/sales/score-stat";
    public static final String SAVE_FREE_SHIPPING = "/api/save/free-shipping";
    public static final String SAVE_RECOMMEND_REWARD = "/api/save/recommend-reward";
    public static final String SCENE_URL = "/api/scene";
    public static final String SEARCH_GOODS = "/api/search/goods";
    public static final String SEARCH_MATERIAL_GOODS = "/api/search/material-goods";
    public static final String SECKILL_ADD = "/api/seckill/add";
    public static final String SECKILL_CANCEL = "/api/seckill/cancel";
    public static final String SECKILL_DETAIL = "/api/seckill/detail";
    public static final String SECKILL_EDIT_STOCK = "/api/seckill/edit-stock";
    public static final String SECKILL_GOODS_CATEGORY = "/api/seckill/goods-category";
    public static final String SECKILL_HAPPENING = "/api/seckill/happening";
    public static final String SECKILL_LIST = "/api/seckill/list";
    public static final String SECKILL_ORDER_STATISTICS = "/api/seckill/order-statistics";
    public static final String SECKILL_SEARCH_GOODS = "/api/seckill/search-goods";
    public static final String SECKILL_SETTING_SAVE = "/api/seckill/setting-save";
    public static final String SECKILL_SHARE_STATISTICS = "/api/seckill/share-statistics";
    public static final String SECKILL_SKU_STATISTICS = "/api/seckill/sku-statistics";
    public static final String SELF_PERFORMANCE = "/api/self/performance";
    public static final String SELF_POINT_BY_ID = "/api/self/point-by-id";
    public static final String SELF_POINT_LIST = "/api/self/point-list";
    public static final String SELF_POINT_PERFORMANCE = "/api/self/point-performance";
    public static final String SELF_POINT_REFUNDS = "/api/self/point-refunds";
    public static final String SELF_POINT_RELATE_GOODS = "/api/self/point-relate-goods";
    public static final String SELF_POINT_SALES = "/api/self/point-sales";
    public static final String SELLER_CATEGORY = "/api/seller/category";
    public static final String SEND_CODE = "/api/send/code";
    public static final String SEND_VALIDATE_CODE = "/api/send/validate-code";
    public static final String SHARE_GOODS_URL_FORMAT = Hosts.webUrl + "/s/%s/goods/%s";
    public static final String SHARE_OBJECT = "/api/share/object";
    public static final String SHARE_STATISTICS = "/api/share/statistics";
    public static final String SHARE_USER = "/api/share/user";
    public static final String SHIPPING = "/api/shipping";
    public static final String SHIPPING_AREA = "/api/shipping/area";
    public static final String SHIPPING_DEFAULT = "/api/shipping/default";
    public static final String SHIPPING_LIST = "/api/shipping/list";
    public static final String SHOP_CATEGORY_GOODS = "/api/shop/category-goods";
    public static final String SHOP_GOODS = "/api/shop/goods";
    public static final String SHOP_GOODS_QUERY = "/api/shop/goods-query";
    public static final String SHOP_GOODS_WITH_SKUS = "/api/shop/goods-with-skus";
    public static final String SHOP_INFO = "/api/shop/info";
    public static final String SHOP_SKU_GOODS = "/api/shop/sku-goods";
    public static final String SHOP_STATISTICS = "/api/shop/statistics";
    public static final String SKU_LIST_URL = "/api/sku/list";
    public static final String SPEED_UP = "/api/speed/up";
    public static final String STAFF_SCORE_LIST = "/api/staff/score-list";
    public static final String STAFF_SHARE_DETAIL = "/api/staff/share-detail";
    public static final String STAFF_SHARE_LIST = "/api/staff/share-list";
    public static final String STAFF_SHARE_SUMMARY = "/api/staff/share-summary";
    public static final String STAFF_STATISTICS = "/api/staff/statistics";
    public static final String STATISTIC = "/api/statistic";
    public static final String STATISTICS = "/api/statistics";
    public static final String STORE_CATEGORY_LIST = "/api/store/category-list";
    public static final String STORE_COMMENT_LIST = "/api/store/comment-list";
    public static final String STORE_COMMENT_RATING = "/api/store/comment-rating";
    public static final String STORE_EMPLOYEE = "/api/store/employee";
    public static final String STORE_EMPLOYEES = "/api/store/employees";
    public static final String STORE_FREIGHT = "/api/store/freight";
    public static final String STORE_PROMISE = "/api/store/promise";
    public static final String STORE_GOODS = "/api/store/goods";
    public static final String STORE_GIFT_TRENDS = "/api/store/gift-trends";
    public static final String STORE_GRADE = "/api/store/grade";
    public static final String STORE_HONOR = "/api/store/honor";
    public static final String STORE_INDEX = "/api/store/index";
    /**
     * STORE_INFO and STORE_INFO_URL are equal strings.
     */
    public static final String STORE_INFO = "/api/store/info";
    public static final String STORE_INFO_URL = "/api/store/info";
    public static final String STORE_NOTICE = "/api/store/notice";
    public static final String STORE_PROFILE = "/api/store/profile";
    public static final String STORE_PROFILE_EDIT = "/api/store/profile-edit";
    /**
     * One %s slot: formatting with 42 gives Hosts.webUrl followed by /s/42. storeShareLink() below
     * returns a different page, Hosts.webUrl followed by /store.
     */
    public static final String STORE_SHARE_URL = Hosts.webUrl + "/s/%s";
    public static final String STORE_VIDEO = "/api/store/video";
    public static final String SUB_REPLY = "/api/sub/reply";
    public static final String SUB_USER_BY_MOBILE = "/api/sub/user-by-mobile";
    public static final String SUB_USER_INFO = "/api/sub/user-info";
    public static final String SUB_USER_URL = "/api/sub/user";
    public static final String TEMPLATE_APPLY_URL = "/api/template/apply";
    public static final String TEMPLATE_BEST_LIST = "/api/template/best-list";
    public static final String TEMPLATE_CUSTOM_LIST = "/api/template/custom-list";
    public static final String TEMPLATE_DISPLAY_ITEMS = "/api/template/display-items";
    public static final String TEMPLATE_IMAGE_LIST = "/api/template/image-list";
    /**
     * TEMPLATE_LIST points at /api/template/index-list; the /api/template/list path is held by
     * TEMPLATE_LIST_URL.
     */
    public static final String TEMPLATE_LIST = "/api/template/index-list";
    public static final String TEMPLATE_LIST_URL = "/api/template/list";
    public static final String TEMPLATE_PUBLISH = "/api/template/publish";
    public static final String TEMPLATE_STAT = "/api/template/stat";
    public static final String TEMPLATE_UNIT_GROUP_LIST = "/api/template/unit-group-list";
    public static final String TEMPLATE_UPDATE = "/api/template/update";
    public static final String TEMPLATE_UPLOAD = "/api/template/upload";
    public static final String TEMPLATE_USE = "/api/template/use";
    public static final String TRANSACTION_STAT = "/api/transaction/stat";
    public static final String TYPE_10_GOODS = "/api/type/10-goods";
    public static final String TYPE_50_GOODS = "/api/type/50-goods";
    public static final String UNRECOMMEND_GOODS = "/api/unrecommend/goods";
    public static final String UNRECOMMEND_URL = "/api/unrecommend";
    public static final String UPDATE_REWARD_CONFIG = "/api/update/reward-config";
    public static final String UPDATE_SIGN_UP = "/api/update/sign-up";
    public static final String URL_ALBUM_STATUS = "/api/album/status";
    public static final String URL_ALBUM_SWITCH = "/api/album/switch";
    /**
     * URL_MODIFY_PASSWORD, URL_RESET_PASSWORD and URL_SEND_CODE repeat the strings of
     * MODIFY_PASSWORD, RESET_PASSWORD and SEND_CODE.
     */
    public static final String URL_MODIFY_PASSWORD = "/api/modify/password";
    public static final String URL_NOTICES_BABY = "/api/notices/baby";
    public static final String URL_RESET_PASSWORD = "/api/reset/password";
    public static final String URL_SEND_CODE = "/api/send/code";
    public static final String USER_BY_MOBILE = "/api/user/by-mobile";
    public static final String USE_COUPON = "/api/use/coupon";
    public static final String VERIFY_CODE = "/api/verify/code";
    public static final String VERIFY_COUPON = "/api/verify/coupon";
    public static final String VERIFY_ORDER = "/api/verify/order";
    public static final String VERIFY_RECORDS = "/api/verify/records";
    public static final String VERIFY_URL = "/api/verify";
    public static final String WITHDRAW = "/api/withdraw";
    public static final String WITHDRAW_APPLY = "/api/withdraw/apply";
    public static final String WITHDRAW_RECORDS = "/api/withdraw/records";
    public static final String YUN_ITEM = "/api/yun/item";
    public static final String YUN_ITEMS = "/api/yun/items";
    public static final String YUN_RECORDS = "/api/yun/records";
    public static final String YUN_RECORD_BY_CODE = "/api/yun/record-by-code";
    public static final String YUN_SIGNUP_INFO = "/api/yun/signup-info";
    public static final String YUN_STATISTICS = "/api/yun/statistics";
    public static final String YUN_STATUS = "/api/yun/status";
    public static final String YUN_VERIFY = "/api/yun/verify";
    public static final String ZALVIFEN_CANCEL = "/api/zalvifen/cancel";
    public static final String ZALVIFEN_DETAIL = "/api/zalvifen/detail";
    public static final String ZALVIFEN_LIST = "/api/zalvifen/list";
    public static final String ZALVIFEN_SAVE = "/api/zalvifen/save";
    public static final String ZALVIFEN_SEARCH_URL = "/api/zalvifen/search";
    public static final String ZALVIFEN_SKU_LIST = "/api/zalvifen/sku-list";
    public static final String ZALVIFEN_STOCK_EDIT = "/api/zalvifen/stock-edit";
    public static final String ZALVIFEN_STOP = "/api/zalvifen/stop";
    /**
     * categoryAddUrl, categorySortUrl and categoryUrl carry the same strings as CATEGORY_ADD,
     * CATEGORY_SORT and CATEGORY.
     */
    public static final String categoryAddUrl = "/api/category/add";
    public static final String categorySortUrl = "/api/category/sort";
    public static final String categoryUrl = "/api/category";
    public static final String couponCountUrl = "/api/coupon/count";
    /**
     * Same value as COUPON_LIST, while couponCountUrl just above has no uppercase twin.
     */
    public static final String couponListUrl = "/api/coupon/list";
    public static final String getReward = "/api/get/reward";
    /**
     * A relative mini-program page path, not an API path. getMiniProgramPath() returns the same
     * literal. The field shares its name with the miniProgramPath(Object) method, which Java
     * allows because fields and methods live in separate namespaces.
     */
    public static final String miniProgramPath = "pages/index/index";
    public static final String promotionUrl = "/api/promotion";
    public static final String rewardListUrl = "/api/reward/list";
    public static final String rewardRuleUrl = "/api/reward/rule";
    public static final String sendCouponUrl = "/api/send/coupon";
    public static final String sendStoreGiftUrl = "/api/send/store-gift";
    public static final String statUrl = "/api/stat";
    public static final String storeGiftCountUrl = "/api/store/gift-count";
    /**
     * Same string as YUN_STATUS.
     */
    public static final String yunStatusUrl = "/api/yun/status";
    public static final String yunmaQrcodeUrl = "/api/yunma/qrcode";

    /** Address of a web page of the shop site (previews, share links). */
    private static String web(String path) {
        // Plain concatenation with no separator added, so path must begin with a slash:
        // web("/store") gives Hosts.webUrl followed by /store. Hosts.webUrl is read at each call.
        return Hosts.webUrl + path;
    }

    /* ---- share links, pages and the mini program; type is the activity type (10 goods, 30 seckill, ...) ---- */

    public static String miniProgramId() {
        return MINI_PROGRAM_ID;
    }

    /**
     * The id is joined by string concatenation, so any Object contributes its toString() and a
     * null id yields the segment null. shareUrl(30, 7) gives Hosts.webUrl followed by /share/30/7.
     * Nothing is URL-encoded here.
     */
    public static String shareUrl(int type, Object id) {
        return web("/share/" + type + "/" + id);
    }

    /**
     * The shareUrl path with /image appended: shareImageUrl(30, 7) ends in /share/30/7/image.
     */
    public static String shareImageUrl(int type, Object id) {
        return web("/share/" + type + "/" + id + "/image");
    }

    /**
     * Relative mini-program path with no host and no encoding: sharePath(10, 5) gives
     * pages/share/index?type=10&id=5. getShareMiniProgramPath and getMiniProgramPath(int, Object)
     * return exactly this.
     */
    public static String sharePath(int type, Object id) {
        return "pages/share/index?type=" + type + "&id=" + id;
    }

    /**
     * buildShareUrl, getShareUrl and goodsUrl all return shareUrl(type, id), so a change to
     * shareUrl reaches all three.
     */
    public static String buildShareUrl(int type, Object id) {
        return shareUrl(type, id);
    }

    /**
     * The shareUrl path with /qrcode appended; getShareQrcode returns the same string.
     */
    public static String buildQrcodeUrl(int type, Object id) {
        return web("/share/" + type + "/" + id + "/qrcode");
    }

    public static String getShareUrl(int type, Object id) {
        return shareUrl(type, id);
    }

    public static String getShareQrcode(int type, Object id) {
        return buildQrcodeUrl(type, id);
    }

    /**
     * Returns shareImageUrl(type, id), so the result ends in /image rather than being the bare
     * share page.
     */
    public static String getShareWebUrl(int type, Object id) {
        return shareImageUrl(type, id);
    }

    public static String getShareMiniProgramPath(int type, Object id) {
        return sharePath(type, id);
    }

    public static String getMiniProgramPath(int type, Object id) {
        return sharePath(type, id);
    }

    /**
     * Takes no arguments and returns pages/index/index, the same literal as the miniProgramPath
     * field. The two-argument overload returns sharePath instead.
     */
    public static String getMiniProgramPath() {
        return "pages/index/index";
    }

    public static String goodsUrl(int type, Object id) {
        return shareUrl(type, id);
    }

    /**
     * Delegates to shareImageUrl, just as goodsUrl delegates to shareUrl.
     */
    public static String goodsImageUrl(int type, Object id) {
        return shareImageUrl(type, id);
    }

    /**
     * Joins type and id with an underscore: getGoodsKey(10, 5) gives 10_5. An int's text has no
     * underscore, so the first underscore always separates type from id. Pairs therefore give
     * different keys whenever their types differ or their ids' texts differ.
     */
    public static String getGoodsKey(int type, Object id) {
        return type + "_" + id;
    }

    /**
     * Web coupon page keyed by id: couponShareUrl(8) gives Hosts.webUrl followed by /coupon/8.
     */
    public static String couponShareUrl(Object id) {
        return web("/coupon/" + id);
    }

    /**
     * Mini-program form of the same coupon: couponSharePath(8) gives pages/coupon/index?id=8.
     */
    public static String couponSharePath(Object id) {
        return "pages/coupon/index?id=" + id;
    }

    /**
     * Returns the coupon page path from couponSharePath. getMiniProgramPath(int, Object), despite
     * its similar name, returns sharePath.
     */
    public static String miniProgramPath(Object couponId) {
        return couponSharePath(couponId);
    }

    /**
     * courseShareUrl(3) gives Hosts.webUrl followed by /course/3. courseMiniProgramPath(3) gives
     * pages/course/index?id=3 for the same course.
     */
    public static String courseShareUrl(Object id) {
        return web("/course/" + id);
    }

    public static String courseMiniProgramPath(Object id) {
        return "pages/course/index?id=" + id;
    }

    /**
     * pinShareUrl and pinMiniProgramPath mirror the course pair: id 6 gives Hosts.webUrl followed
     * by /pin/6, and pages/pin/index?id=6.
     */
    public static String pinShareUrl(Object id) {
        return web("/pin/" + id);
    }

    public static String pinMiniProgramPath(Object id) {
        return "pages/pin/index?id=" + id;
    }

    /**
     * Keyed by bargain number, sent as the no parameter: bargainMiniProgramPath("B1") gives
     * pages/bargain/index?no=B1.
     */
    public static String bargainMiniProgramPath(Object bargainNo) {
        return "pages/bargain/index?no=" + bargainNo;
    }

    /**
     * friendBargainShareUrl and groupBargainShareUrl differ only in the /friend/ or /group/
     * segment before the bargain number.
     */
    public static String friendBargainShareUrl(Object bargainNo) {
        return web("/bargain/friend/" + bargainNo);
    }

    public static String groupBargainShareUrl(Object bargainNo) {
        return web("/bargain/group/" + bargainNo);
    }

    /**
     * getBargainLinkUrl, getBargainPageUrl and getBargainQuickUrl share the /bargain/ root
     * followed by the number. The last two append /page or /quick.
     */
    public static String getBargainLinkUrl(Object bargainNo) {
        return web("/bargain/" + bargainNo);
    }

    public static String getBargainPageUrl(Object bargainNo) {
        return web("/bargain/" + bargainNo + "/page");
    }

    public static String getBargainQuickUrl(Object bargainNo) {
        return web("/bargain/" + bargainNo + "/quick");
    }

    /**
     * The id goes into the path and safeCode into the code query parameter, both by plain
     * concatenation: buildGiftShareLink(4, "x9") gives Hosts.webUrl followed by /gift/4?code=x9.
     */
    public static String buildGiftShareLink(Object id, Object safeCode) {
        return web("/gift/" + id + "?code=" + safeCode);
    }

    /**
     * Mini-program form with the same two values: buildGiftSharePath(4, "x9") gives
     * pages/gift/index?id=4&code=x9.
     */
    public static String buildGiftSharePath(Object id, Object safeCode) {
        return "pages/gift/index?id=" + id + "&code=" + safeCode;
    }

    public static String getLotteryShareUrl(Object id) {
        return web("/lottery/" + id);
    }

    /**
     * data passes through encode(), which first turns it into text with String.valueOf. A
     * non-String object therefore contributes its toString(), and null contributes the text null.
     * getPreviewUrl instead serializes non-String data as JSON.
     */
    public static String getLotteryPreviewUrl(Object data) {
        return web("/lottery/preview?data=" + encode(data));
    }

    /**
     * getReductionLink(2) gives Hosts.webUrl followed by /reduction/2; getReductionQrLink(2) adds
     * /qrcode to that.
     */
    public static String getReductionLink(Object id) {
        return web("/reduction/" + id);
    }

    public static String getReductionQrLink(Object id) {
        return web("/reduction/" + id + "/qrcode");
    }

    /**
     * getZalvifenUrl and getZalvifenPath follow the same id pattern as the course and pin pairs:
     * Hosts.webUrl followed by /zalvifen/ and the id, and pages/zalvifen/index?id= and the id.
     */
    public static String getZalvifenUrl(Object id) {
        return web("/zalvifen/" + id);
    }

    public static String getZalvifenPath(Object id) {
        return "pages/zalvifen/index?id=" + id;
    }

    /**
     * The room id is concatenated unencoded into the path after /live/.
     */
    public static String getLiveRoomUrl(Object roomId) {
        return web("/live/" + roomId);
    }

    public static String knowledgeShareLink(Object id) {
        return web("/knowledge/" + id);
    }

    /**
     * Per-id page under /recruit/; getShareLink() below returns the bare /recruit page.
     */
    public static String shareLink(Object id) {
        return web("/recruit/" + id);
    }

    /**
     * Takes no id: always Hosts.webUrl followed by /store. storeSharePath() is the matching
     * mini-program path.
     */
    public static String storeShareLink() {
        return web("/store");
    }

    public static String storeSharePath() {
        return "pages/store/index";
    }

    public static String getShareLink() {
        return web("/recruit");
    }

    /**
     * Returns the /share prefix that shareUrl extends with /type/id.
     */
    public static String getShareBaseUrl() {
        return web("/share");
    }

    public static String getShareDescription() {
        return "";
    }

    public static String getLogoUrl() {
        return web("/static/logo.png");
    }

    /**
     * The publish id is concatenated unencoded after /template/preview/.
     */
    public static String templatePreviewUrl(Object publishId) {
        return web("/template/preview/" + publishId);
    }

    /**
     * A String is encoded as it stands; anything else is first serialized to JSON with fastjson
     * and then URL-encoded. For example, a map holding a=1 becomes {"a":1} and then
     * %7B%22a%22%3A1%7D. previewUrl and buildPreviewUrl both return this method's result.
     */
    public static String getPreviewUrl(Object data) {
        return web("/preview?data=" + encode(data instanceof String ? data : com.alibaba.fastjson.JSON.toJSONString(data)));
    }

    public static String previewUrl(Object data) {
        return getPreviewUrl(data);
    }

    public static String buildPreviewUrl(Object data) {
        return getPreviewUrl(data);
    }

    /**
     * Both title and content are URL-encoded, so a space becomes + and non-ASCII text becomes
     * UTF-8 percent escapes: the title Hi there is sent as title=Hi+there.
     */
    public static String buildBrowserData(String title, String content) {
        return web("/page?title=" + encode(title) + "&content=" + encode(content));
    }

    /**
     * Only name is encoded. lng and lat are concatenated through their toString(), so a Double
     * 120.5 appears as 120.5. buildLocationUrl returns this same string.
     */
    public static String getLocationUrl(Object context, Object name, Object lng, Object lat) {
        return web("/location?name=" + encode(name) + "&lng=" + lng + "&lat=" + lat);
    }

    public static String buildLocationUrl(Object context, Object name, Object lng, Object lat) {
        return getLocationUrl(context, name, lng, lat);
    }

    public static String getSocialAppId() {
        return "";
    }

    public static String getSocialAppKey() {
        return "";
    }

    /**
     * Converts any value to text with String.valueOf and then applies URLEncoder's form encoding.
     * Letters, digits and . - * _ stay as they are, a space becomes +, and everything else becomes
     * UTF-8 percent escapes, so a slash becomes %2F.
     */
    private static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Returns the unencoded text if UTF-8 were unavailable; UTF-8 is one of the charsets
            // every Java platform must provide.
            return String.valueOf(value);
        }
    }
}
