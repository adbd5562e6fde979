/*
 * Sends named analytics events through AnalyticsHelper for screens and taps across home, orders,
 * cash desk, store settings, goods, coupons, customers, staff, activities and push messages. Every
 * method is static and fetches the context from App.getContext() on each call. Most methods log
 * one fixed name. A few pick the name from a tab index, an activity type, an order status or the
 * order's shipping type. Two attach a durations parameter through logEventWithParams. Event names
 * are sent exactly as written, so editing a string changes what the analytics side receives.
 */
package d.j.model;

import android.text.TextUtils;

import com.synovia.base.App;
import com.synovia.telnevik.transaction.entity.Order;

import app.analytics.AnalyticsHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no instance state, and every member is static, so the public constructor is never
 * needed for logging.
 */
public class Analytics {
    public Analytics() {
    }

    // ─── 首页 ────────────────────────────────────────────────────────────────────

    public static void trackHomeMessage() {
        // The context is looked up again on each call rather than kept in a field.
        AnalyticsHelper.logEvent(App.getContext(), "Home_Message");
    }

    public static void trackHomeArrivalorder() {
        AnalyticsHelper.logEvent(App.getContext(), "Home_Arrivalorder");
    }

    public static void trackHomeExpressorder() {
        AnalyticsHelper.logEvent(App.getContext(), "Home_expressorder");
    }

    public static void trackHomeFund() {
        AnalyticsHelper.logEvent(App.getContext(), "Home_Fund");
    }

    public static void trackHomeShareShop() {
        AnalyticsHelper.logEvent(App.getContext(), "Home_Share_Shop");
    }

    public static void trackHomeSelflifting() {
        AnalyticsHelper.logEvent(App.getContext(), "Home_Selflifting");
    }

    public static void trackHomeTheMonthInfoLinkType() {
        // The logged name is Home_Themonth_Info and does not carry the LinkType part of the method
        // name.
        AnalyticsHelper.logEvent(App.getContext(), "Home_Themonth_Info");
    }

    public static void trackHomeKnowledgeShare() {
        AnalyticsHelper.logEvent(App.getContext(), "Home_Knowledge_Share");
    }

    public static void trackHomeCreateactivity() {
        AnalyticsHelper.logEvent(App.getContext(), "Home_Createactivity");
    }

    public static void trackHomeChecksuccessAddbaby() {
        AnalyticsHelper.logEvent(App.getContext(), "Home_Checksuccess_Addbaby");
    }

    // 点击首页跟踪助手
    public static void trackClickHomeAssitant() {
        // The five Click_Home_ events that follow share one prefix, so they can be grouped by
        // filtering on Click_Home_.
        AnalyticsHelper.logEvent(App.getContext(), "Click_Home_Assitant");
    }

    // 点击首页下面的今日下单量
    public static void trackClickHomeTodayOrders() {
        AnalyticsHelper.logEvent(App.getContext(), "Click_Home_TodayOrders");
    }

    // 点击首页下面的今日收款
    public static void trackClickHomeTodayPayment() {
        AnalyticsHelper.logEvent(App.getContext(), "Click_Home_TodayPayment");
    }

    // 点击首页下面的今日访客
    public static void trackClickHomeTodayVisitors() {
        AnalyticsHelper.logEvent(App.getContext(), "Click_Home_TodayVisitors");
    }

    // 点击商品管理入口
    public static void trackClickHomeGoodsmanage() {
        AnalyticsHelper.logEvent(App.getContext(), "Click_Home_Goodsmanage");
    }



    // ─── 商品订单 ──────────────────────────────────────────────────────────────────────


    public static void trackOrderGoodsTab(int tab) {
        // Maps a tab index to an event: 0 waitsend, 1 grouping, 2 sent, 3 more, 4 finished, 5
        // waitpay, 6 refund, 7 closed, 8 pending. For example, trackOrderGoodsTab(3) logs
        // Order_Goods_Tab_More; a negative index or one above 8 matches no case and logs nothing.
        switch (tab) {
            case 0:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Goods_Tab_Waitsend");
                break;
            case 1:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Goods_Tab_Grouping");
                break;
            case 2:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Goods_Tab_Sent");
                break;
            case 3:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Goods_Tab_More");
                break;
            case 4:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Goods_Tab_Finished");
                break;
            case 5:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Goods_Tab_Waitpay");
                break;
            case 6:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Goods_Tab_Refund");
                break;
            case 7:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Goods_Tab_Closed");
                break;
            case 8:
                // Index 8 is the only tab whose name carries the Click_ prefix, so it does not
                // show up when filtering on Order_Goods_Tab_.
                AnalyticsHelper.logEvent(App.getContext(), "Click_Order_Goods_Tab_Pending");
                break;
        }
    }

    public static void trackOrderScreen() {
        AnalyticsHelper.logEvent(App.getContext(), "Order_Screen");
    }

    public static void trackOrderChecklogistical() {
        // The name is read from EventNames at call time; because that field is not final, any
        // reassignment elsewhere changes what is logged here.
        AnalyticsHelper.logEvent(App.getContext(), EventNames.checkLogisticalEvent);
    }

    public static void trackOrderSend(Order order) {
        // A null order or a null shipping type throws NullPointerException here, before anything
        // is logged.
        String shippingType = order.getShippingType();
        // Examples: "2" splits into one part equal to "2" and logs Order_Modifysend; "2,1" gives
        // two parts and "" gives one empty part, and both log Order_Send. String.split drops
        // trailing empty parts, so "2," also gives one part and logs Order_Modifysend.
        String[] splits = shippingType.split(",");
        if (splits.length == 1 && TextUtils.equals(splits[0], "2")) {
            AnalyticsHelper.logEvent(App.getContext(), "Order_Modifysend");
        } else {
            AnalyticsHelper.logEvent(App.getContext(), "Order_Send");
        }
    }

    public static void trackOrderSearch() {
        AnalyticsHelper.logEvent(App.getContext(), "Order_Search");
    }

    public static void trackOrderDetailStatus(Order order) {
        int status = order.getStatus();
        // Status codes map to detail events: 10 waitpay, 15 grouping, 20 and 25 waitsend, 30 sent,
        // 40 finished, 50 refund, 60 closed; any other value, such as 0, logs nothing.
        switch (status) {
            case 10:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Detail_Waitpay");
                break;

            case 15:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Detail_Grouping");
                break;

            case 20:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Detail_Waitsend");
                break;
            // Status 25 logs the same name as 20, so the two cannot be told apart in the event
            // data.
            case 25:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Detail_Waitsend");
                break;
            case 30:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Detail_Sent");
                break;
            case 40:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Detail_Finished");
                break;
            case 50:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Detail_Refund");
                break;
            case 60:
                AnalyticsHelper.logEvent(App.getContext(), "Order_Detail_Closed");
                break;
        }
    }


    // ─── 台签 ──────────────────────────────────────────────────────────────────────

    /**
     * 台签付款完成订单
     */
    public static void trackCashOrderFinished() {
        AnalyticsHelper.logEvent(App.getContext(), "Cash_Order_Finished");
    }

    /**
     * 台签已发货订单
     */
    public static void trackCashOrderSent() {
        AnalyticsHelper.logEvent(App.getContext(), "Cash_Order_Sent");
    }

    /**
     * 台签待发货订单
     */
    public static void trackCashOrderWaitsend() {
        AnalyticsHelper.logEvent(App.getContext(), "Cash_Order_Waitsend");
    }

    /**
     * 台签订单明细
     */
    public static void trackCashOrderInfo() {
        AnalyticsHelper.logEvent(App.getContext(), "Cash_Order_Info");
    }

    /**
     * 台签订单记录
     */
    public static void trackCashOrderRecord() {
        AnalyticsHelper.logEvent(App.getContext(), "Cash_Order_Record");
    }

    /**
     * 台签页面时长
     */
    public static void trackCashTimelength(long durations) {
        // The duration is boxed to a Long under the key durations; nothing here converts it, so
        // its unit is whatever the caller measured.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("durations", durations);
        // The plus signs are part of the event name itself and are sent unchanged.
        AnalyticsHelper.logEventWithParams(App.getContext(), "Cash+Timelength+", map);
    }

    // ─── 店铺设置 ──────────────────────────────────────────────────────────────────────

    /**
     * 设置页面
     */
    public static void trackStoreSetting() {
        // The Store_ events from here to the goods section each log one fixed name with no
        // parameters.
        AnalyticsHelper.logEvent(App.getContext(), "Store_Setting");
    }

    /**
     * 员工管理
     */
    public static void trackStoreStaffmanage() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Staffmanage");
    }

    /**
     * 店铺信息
     */
    public static void trackStoreSettingInfo() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Setting_Info");
    }

    /**
     * 保存店铺信息
     */
    public static void trackStoreSettingInfoSave() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Setting_Info_Save");
    }

    /**
     * 帮助
     */
    public static void trackStoreHelp() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Help");
    }

    /**
     * 公告
     */
    public static void trackStoreNotice() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Notice");
    }

    /**
     * 店铺装修
     */
    public static void trackStoreHomedesign() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Homedesign");
    }

    /**
     * 店铺装修页面1
     */
    public static void trackStoreHomedesignHome1() {
        // The three Homedesign_HomeN methods differ only in the trailing digit, one for each
        // decoration page named in their doc comments.
        AnalyticsHelper.logEvent(App.getContext(), "Store_Homedesign_Home1");
    }

    /**
     * 店铺装修页面2
     */
    public static void trackStoreHomedesignHome2() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Homedesign_Home2");
    }

    /**
     * 店铺装修页面3
     */
    public static void trackStoreHomedesignHome3() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Homedesign_Home3");
    }

    /**
     * 商品分组
     */
    public static void trackStoreGoodssort() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Goodssort");
    }

    // ─── 台签与收款 ──────────────────────────────────────────────────────────────────────

    public static void trackStoreCash() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Cash");
    }

    // ─── 商品管理 ──────────────────────────────────────────────────────────────────────

    /**
     * 商品管理
     */
    public static void trackStoreGoodsmanage() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Goodsmanage");
    }

    /**
     * 新建商品
     */
    public static void trackStoreGoodsmanageCreategoods() {
        // This shares its doc comment with trackStoreCreategoods but logs a different name, so the
        // two calls are counted separately.
        AnalyticsHelper.logEvent(App.getContext(), "Store_Goodsmanage_Creategoods");
    }

    /**
     * 新建商品
     */
    public static void trackStoreCreategoods() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Creategoods");
    }

    /**
     * 隐藏商品
     */
    public static void trackGoodsHide() {
        AnalyticsHelper.logEvent(App.getContext(), "Goods_Hide");
    }

    /**
     * 编辑商品
     */
    public static void trackStoreGoodsmanegeEdit() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Goodsmanege_Edit");
    }

    // ─── 优惠券 ──────────────────────────────────────────────────────────────────────

    public static void trackCouponHide() {
        // Goods_Hide and Coupon_Hide both record hiding, but under separate prefixes.
        AnalyticsHelper.logEvent(App.getContext(), "Coupon_Hide");
    }

    /**
     * 新建优惠券
     */
    public static void trackAllactivityCreatePresentcoupon() {
        // Coupon creation is logged under the Allactivity_ prefix rather than Coupon_, so it falls
        // outside a Coupon_ prefix filter.
        AnalyticsHelper.logEvent(App.getContext(), "Allactivity_Create_Presentcoupon");
    }

    // ─── 店铺客户 ──────────────────────────────────────────────────────────────────────

    public static void trackStoreCustomer() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer");
    }

    public static void trackStoreCustomerSum() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_Sum");
    }

    /**
     * 宝宝生日
     */
    public static void trackStoreCustomerBirthdayremind() {
        // The reminder events share the Store_Customer_ prefix and end with a remind suffix.
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_Birthdayremind");
    }

    /**
     * 奶粉提醒
     */
    public static void trackStoreCustomerMilkpowderremind() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_Milkpowderremind");
    }

    /**
     * 预产期
     */
    public static void trackStoreCustomerArrivalremind() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_Arrivalremind");
    }

    /**
     * 新增客户
     */
    public static void trackStoreCustomerAdd() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_Add");
    }

    /**
     * 全部客户
     */
    public static void trackStoreCustomerAll() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_All");
    }

    /**
     * 客户详情
     */
    public static void trackStoreCustomerListDetail() {
        // Customer detail events nest by name: Store_Customer_List_Detail has the children
        // Addbaby, GIvecoupon and GIvegift, all sent exactly as spelled.
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_List_Detail");
    }

    /**
     * 添加宝宝
     */
    public static void trackStoreCustomerListDetailAddbaby() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_List_Detail_Addbaby");
    }

    /**
     * 发送优惠券
     */
    public static void trackStoreCustomerListDetailGivecoupon() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_List_Detail_GIvecoupon");
    }

    /**
     * 发送礼品
     */
    public static void trackStoreCustomerListDetailGivegift() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_List_Detail_GIvegift");
    }

    /**
     * 用户搜索
     */
    public static void trackStoreCustomerListSearch() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Customer_List_Search");
    }

    // ─── 店铺员工 ──────────────────────────────────────────────────────────────────────


    /**
     * 员工管理帮助
     */
    public static void trackStoreStaffmanageHelp() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Staffmanage_Help");
    }

    /**
     * 员工分析
     */
    public static void trackStoreStaffmanageAnalysis() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Staffmanage_Analysis");
    }

    /**
     * 服务预约
     */
    public static void trackStoreServerappointment() {
        AnalyticsHelper.logEvent(App.getContext(), "Store_Serverappointment");
    }


    // ─── 活动中心 ──────────────────────────────────────────────────────────────────────

    /**
     * 更多业绩
     */
    public static void trackActivityAssitantAchievementMore() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Assitant_Achievement_More");
    }

    /**
     * 客户总数
     */
    public static void trackActivityAssitantSumcustomer() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Assitant_Sumcustomer");
    }

    /**
     * 帮助中心
     */
    public static void trackActivityCenterHelp() {
        // The Activity_Center_ events log taps on each kind of activity in the center, and none of
        // them takes arguments.
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_Help");
    }

    /**
     * 优惠券
     */
    public static void trackActivityCenterCoupon() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_Coupon");
    }

    /**
     * 赠品活动
     */
    public static void trackActivityCenterGifts() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_Gifts");
    }

    /**
     * 新人客户
     */
    public static void trackActivityCenterNewcustomer() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_Newcustomer");
    }

    /**
     * 店铺推荐
     */
    public static void trackActivityCenterRecommend() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_Recommend");
    }

    /**
     * 拼团
     */
    public static void trackActivityCenterGroup() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_Group");
    }

    /**
     * 砍价
     */
    public static void trackActivityCenterBargain() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_Bargain");
    }

    /**
     * 秒杀
     */
    public static void trackActivityCenterSeckill() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_Seckill");
    }

    /**
     * 全部活动详情
     */
    public static void trackActivityCenterAlllistAlldetails() {
        // The literal text +path+ is part of the name; nothing in this method puts a path value
        // into it.
        AnalyticsHelper.logEvent(App.getContext(), "Activity-Center-Alllist-Alldetails+path+");
    }

    public static void trackActivityCenterAllShare() {
        // The share, create and re-create events for the full activity list share the
        // Activity_Center_All_ prefix.
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_All_Share");
    }



    public static void trackActivityCenterAllCreateactivity() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_All_Createactivity");
    }

    public static void trackActivityCenterAllRecreateactivity() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_Center_All_Recreateactivity");
    }

    // ─── 活动

    /**
     * 砍价的领取详情
     */
    public static void trackBargaindetailJoindetail() {
        // The logged name, Bargaindetail_Data_Joindetail, has a Data part that the method name
        // lacks, so search the event data by this string rather than by the method name.
        AnalyticsHelper.logEvent(App.getContext(), "Bargaindetail_Data_Joindetail");
    }

    /**
     * 开拼团的参团详情
     */
    public static void trackGroupdetailJoindetail() {
        // Same pattern: the logged name is Groupdetail_Data_Joindetail.
        AnalyticsHelper.logEvent(App.getContext(), "Groupdetail_Data_Joindetail");
    }

    /**
     * 不同类型活动解析
     */
    public static void trackActivityDetailData(int type) {
        // Type indices: 0 group, 1 seckill, 2 bargain, 3 recommend, 5 new customer. Type 4 has no
        // case, so it falls to default and logs nothing, as do negative and larger values; for
        // example, type 2 logs Bargaindetail_Data.
        switch (type) {
            case 0:
                AnalyticsHelper.logEvent(App.getContext(), "Groupdetail_Data");
                break;

            case 1:
                AnalyticsHelper.logEvent(App.getContext(), "Seckilldetail_Data");
                break;

            case 2:
                AnalyticsHelper.logEvent(App.getContext(), "Bargaindetail_Data");
                break;

            case 3:
                AnalyticsHelper.logEvent(App.getContext(), "Recommenddetail_Data");
                break;


            // Only this method has a case 5; trackActivityDetailList does not.
            case 5:
                AnalyticsHelper.logEvent(App.getContext(), "Newcustomerdetail_Data");
                break;

            default:
                break;

        }
    }

    public static void trackActivityDetailList(int type) {
        // Uses the same indices 0 to 3 as trackActivityDetailData and adds _List to the name; type
        // 5 reaches default here, so calling both methods with 5 logs only the detail event.
        switch (type) {
            case 0:
                AnalyticsHelper.logEvent(App.getContext(), "Groupdetail_Data_List");
                break;

            case 1:
                AnalyticsHelper.logEvent(App.getContext(), "Seckilldetail_Data_List");
                break;

            case 2:
                AnalyticsHelper.logEvent(App.getContext(), "Bargaindetail_Data_List");
                break;

            case 3:
                AnalyticsHelper.logEvent(App.getContext(), "Recommenddetail_Data_List");
                break;

            default:
                break;

        }
    }

    /**
     * 活动助手时长
     */
    public static void trackActivityAssistantTimelength(long durations) {
        // Same parameter shape as trackCashTimelength: one Long under the key durations.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("durations", durations);
        AnalyticsHelper.logEventWithParams(App.getContext(), "Activity_Assistant+Timelength+", map);
    }

    // ─── 我的店铺 ──────────────────────────────────────────────────────────────────────

    /**
     * 点击分享
     */
    public static void trackActivityMyStoreShare() {
        AnalyticsHelper.logEvent(App.getContext(), "Activity_My_Store_Share");
    }

   public static void trackClickActivityStoreManjian() {
        // The Click_Activity_Store_ methods here and further down each log one fixed name that
        // ends with the kind of activity, such as Manjian or Lottery.
        AnalyticsHelper.logEvent(App.getContext(), "Click_Activity_Store_Manjian");
    }

   public static void trackClickActivityStoreTuan() {
        AnalyticsHelper.logEvent(App.getContext(), "Click_Activity_Store_Tuan");
    }

   public static void trackClickActivityStoreBaoyou() {
        AnalyticsHelper.logEvent(App.getContext(), "Click_Activity_Store_Baoyou");
    }

   public static void trackClickActivityStoreLive() {
        AnalyticsHelper.logEvent(App.getContext(), "Click_Activity_Store_Live");
    }




    // ─── push消息 ──────────────────────────────────────────────────────────────────────

    public static void trackPushMessagedetail() {
        // As with the activity detail event, +path+ is literal text in this name.
        AnalyticsHelper.logEvent(App.getContext(), "Push-Messagedetail+path+");
    }

    // ─── 推荐列表 ──────────────────────────────────────────────────────────────────────

    public static void trackRecommendlistData() {
        // Logged with no arguments, unlike the per-type detail methods above.
        AnalyticsHelper.logEvent(App.getContext(), "Recommendlist_Data");
    }

   public static void trackClickActivityStore() {
        // Click_Activity_Store and Click_Activity_Platform differ only in the last part of the
        // name, so store clicks and platform clicks are counted apart.
        AnalyticsHelper.logEvent(App.getContext(), "Click_Activity_Store");
    }

   public static void trackClickActivityPlatform() {
        AnalyticsHelper.logEvent(App.getContext(), "Click_Activity_Platform");
    }

    // ─── 我的店铺 ──────────────────────────────────────────────────────────────────────

   public static void trackClickActivityStoreLottery() {
        // Lottery and Presentafterbuy join the Click_Activity_Store_ family defined earlier in the
        // class.
        AnalyticsHelper.logEvent(App.getContext(), "Click_Activity_Store_Lottery");
    }

   public static void trackClickActivityStorePresentafterbuy() {
        AnalyticsHelper.logEvent(App.getContext(), "Click_Activity_Store_Presentafterbuy");
    }

    public static void trackHomeMessagelistMessagedetail() {
        // Another name with literal +path+; its Home- prefix uses hyphens, unlike the underscored
        // Home_ events above, so a prefix filter must cover both forms.
        AnalyticsHelper.logEvent(App.getContext(), "Home-Messagelist-Messagedetail+path+");
    }

}
