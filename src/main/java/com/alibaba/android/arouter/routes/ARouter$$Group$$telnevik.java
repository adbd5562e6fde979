/*
 * Fills ARouter's shared path-to-RouteMeta map with every route of the "telnevik" group, so that a
 * path string can be turned into a screen to open or a service instance to return. Navigation
 * builds a Postcard from a path. The router loads this group the first time a "/telnevik/..." path
 * is used, then reads the matching RouteMeta from the map to get the destination class, the route
 * type and the declared extra keys with their kinds. Two entries are PROVIDER routes and the rest
 * are ACTIVITY routes. A key's kind here decides how a Uri query value is converted, and it must
 * match how the target class reads that key, so a kind change here and in the target go together.
 * The class keeps no state of its own; everything it builds ends up in the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.synovia.telnevik.ImplRouterProvider;
import com.synovia.telnevik.activity.HelperActivity;
import com.synovia.telnevik.activity.bean.BeanActivity;
import com.synovia.telnevik.activity.bean.BeanListActivity;
import com.synovia.telnevik.activity.details.ActiviytUserListActivity;
import com.synovia.telnevik.activity.details.CouponActivity;
import com.synovia.telnevik.activity.details.DetailActivity;
import com.synovia.telnevik.activity.details.SearchActivityUserActivity;
import com.synovia.telnevik.activity.details.member.BarginMemberActivity;
import com.synovia.telnevik.activity.details.member.PinMemberActivity;
import com.synovia.telnevik.activity.details.participate.BargainPartActivity;
import com.synovia.telnevik.activity.details.participate.BargainPartSerachActivity;
import com.synovia.telnevik.activity.details.participate.PinPartActivity;
import com.synovia.telnevik.activity.details.participate.PinSearchActivity;
import com.synovia.telnevik.activity.full.create.CreateFullReductionActivity;
import com.synovia.telnevik.activity.full.create.SetActivityRulesActivity;
import com.synovia.telnevik.activity.publish.preview.PreviewPresenter;
import com.synovia.telnevik.activity.publish.stepone.StepOneActivity;
import com.synovia.telnevik.activity.publish.stepthree.PublishBargainActivity;
import com.synovia.telnevik.activity.publish.stepthree.PublishCamelBargainActivity;
import com.synovia.telnevik.activity.publish.stepthree.PublishGroupBackActivity;
import com.synovia.telnevik.activity.publish.stepthree.PublishPinActivity;
import com.synovia.telnevik.activity.publish.stepthree.PublishRewardActivity;
import com.synovia.telnevik.activity.publish.stepthree.PublishSeckillActivity;
import com.synovia.telnevik.activity.publish.steptwo.StepTwoCustomActivity;
import com.synovia.telnevik.activity.publish.steptwo.StepTwoTemplateActivity;
import com.synovia.telnevik.activity.search.SearchGoodsActivity;
import com.synovia.telnevik.activity.select.SelectGoodsActivity;
import com.synovia.telnevik.activity.yun.parent.YunParentActivity;
import com.synovia.telnevik.activity.yun.parent.child.YunChildActivity;
import com.synovia.telnevik.activity.yun.parent.child.YunChildFailedActivity;
import com.synovia.telnevik.activity.yun.sign.SignUpActivity;
import com.synovia.telnevik.activity.yun.status.YunStatusActivity;
import com.synovia.telnevik.activity.yun.verify.VerifyActivity;
import com.synovia.telnevik.bargain.activity.BargainActivity;
import com.synovia.telnevik.bargain.detail.BargainDetailActivity;
import com.synovia.telnevik.bargain.select.BargainPicActivity;
import com.synovia.telnevik.browser.BrowserActivity;
import com.synovia.telnevik.cashback.CashBackActivity;
import com.synovia.telnevik.cashback.detail.CustomerDetailActivity;
import com.synovia.telnevik.cashback.detail.SearchCustomerActivity;
import com.synovia.telnevik.coupon.add.AddPresenter;
import com.synovia.telnevik.coupon.detail.DataPresenter;
import com.synovia.telnevik.coupon.detail.DetailPresenter;
import com.synovia.telnevik.coupon.edit.EditPresenter;
import com.synovia.telnevik.coupon.goods.ListPresenter;
import com.synovia.telnevik.coupon.goods.SelectPresenter;
import com.synovia.telnevik.coupon.goods.TemplateSelectPresenter;
import com.synovia.telnevik.coupon.list.ManagePresenter;
import com.synovia.telnevik.coupon.manager.MRecommendActivity;
import com.synovia.telnevik.coupon.manager.MVerifyActivity;
import com.synovia.telnevik.coupon.manager.RemoveCouponActivity;
import com.synovia.telnevik.coupon.select.MultiSelectPresenter;
import com.synovia.telnevik.coupon.share.ShareListActivity;
import com.synovia.telnevik.coupon.verify.VerifyPresenter;
import com.synovia.telnevik.course.activity.CourseActivity;
import com.synovia.telnevik.course.create.CourseCreateActivity;
import com.synovia.telnevik.course.search.SearchCourseUserActivity;
import com.synovia.telnevik.course.user.CourseUserActivity;
import com.synovia.telnevik.freeshipping.MainPresenter;
import com.synovia.telnevik.fullreduction.FullReductionListActivty;
import com.synovia.telnevik.fullreduction.detail.FullReductionRuleActvity;
import com.synovia.telnevik.fund.FundActivity;
import com.calderio.mother.manager.fund.bankcard.AddCardActivity;
import com.synovia.telnevik.fund.records.RecordsActivity;
import com.synovia.telnevik.fund.withdraw.WithdrawActivity;
import com.synovia.telnevik.gift.AttrActivity;
import com.synovia.telnevik.gift.GiftActivity;
import com.synovia.telnevik.gift.SelectGoodsPresenter;
import com.synovia.telnevik.gift.manager.RemoveGiftActivity;
import com.synovia.telnevik.goods.add.AddActivity;
import com.synovia.telnevik.goods.add.template.StepActivity;
import com.synovia.telnevik.goods.category.AddChildActivity;
import com.synovia.telnevik.goods.category.AddParentActivity;
import com.synovia.telnevik.goods.category.EditChildrenActivity;
import com.synovia.telnevik.goods.category.EditParentsActivity;
import com.synovia.telnevik.goods.category.ListActivity;
import com.synovia.telnevik.goods.category.base.SelectCateBaseActivity;
import com.synovia.telnevik.goods.category.goods.CheckActivity;
import com.synovia.telnevik.goods.category.goods.SearchActivity;
import com.synovia.telnevik.goods.category.goods.SelectActivity;
import com.synovia.telnevik.goods.category.select.SelectParentActivity;
import com.synovia.telnevik.goods.preview.PreviewActivity;
import com.synovia.telnevik.goods.proxy.IncomeActivity;
import com.synovia.telnevik.goods.proxy.ProxyActivity;
import com.synovia.telnevik.goods.proxy.SearchIncomeActivity;
import com.synovia.telnevik.integral.BarterIntegralActivity;
import com.synovia.telnevik.integral.BarterPrizeActivity;
import com.synovia.telnevik.integral.IntegralActivity;
import com.synovia.telnevik.integral.PrizeRecordActivity;
import com.synovia.telnevik.integral.PrizeRecordSearchActivity;
import com.synovia.telnevik.integral.RecordActivity;
import com.synovia.telnevik.launcher.LauncherActivity;
import com.synovia.telnevik.cytaro.CytaRoActivity;
import com.synovia.telnevik.cytaro.detail.goods.GoodsActivity;
import com.synovia.telnevik.cytaro.platform.detail.ConfiremedEventDetailActivity;
import com.synovia.telnevik.cytaro.platform.detail.PlatformProductListActivity;
import com.synovia.telnevik.cytaro.platform.detail.activity.PlatformWebDetailActivity;
import com.synovia.telnevik.cytaro.platform.detail.activity.TobeConfirmedActivity;
import com.synovia.telnevik.cytaro.platform.material.MaterialActivity;
import com.synovia.telnevik.cytaro.publish.PublishActivity;
import com.synovia.telnevik.cytaro.publish.PublishFirstStepActivity;
import com.synovia.telnevik.cytaro.publish.cover.CoverActivity;
import com.synovia.telnevik.cytaro.publish.cover.CoverPicActivity;
import com.synovia.telnevik.cytaro.publish.cover.CoverRoomActivity;
import com.synovia.telnevik.cytaro.publish.cover.CoverShareActivity;
import com.synovia.telnevik.lottery.PublishLotteryActivity;
import com.synovia.telnevik.lottery.list.LotteryActivity;
import com.synovia.telnevik.lottery.select.LotteryCountActivity;
import com.synovia.telnevik.lottery.select.SelectDetailActivity;
import com.synovia.telnevik.lottery.select.SelectLotteryActivity;
import com.synovia.telnevik.lottery.setting.SettingActivity;
import com.synovia.telnevik.lottery.setting.SettingDetailActivity;
import com.synovia.telnevik.pridalor.PublishPridalorActivity;
import com.synovia.telnevik.pridalor.list.PridalorActivity;
import com.synovia.telnevik.material.MainActivity;
import com.synovia.telnevik.material.detail.DetailPublicActivity;
import com.synovia.telnevik.material.group.AddGroupActivity;
import com.synovia.telnevik.material.group.EditGroupActivity;
import com.synovia.telnevik.material.group.GroupDetailActivity;
import com.synovia.telnevik.material.group.GroupListActivity;
import com.synovia.telnevik.material.group.SelectGroupActivity;
import com.synovia.telnevik.message.MessageActivity;
import com.synovia.telnevik.message.MessageDetailsActivity;
import com.synovia.telnevik.zalvifen.activity.ZalvifenActivity;
import com.synovia.telnevik.pintuan.detail.ZalvifenDetailActivity;
import com.synovia.telnevik.zalvifen.setting.ZalvifenSettingActivity;
import com.synovia.telnevik.queue.QueueActivity;
import com.synovia.telnevik.queue.StatisticsActivity;
import com.synovia.telnevik.recommend.RMainActivity;
import com.synovia.telnevik.recommend.goods.RGoodsActivity;
import com.synovia.telnevik.recommend.recommender.ManagerActivity;
import com.synovia.telnevik.recommend.recommender.PicGalleryActivity;
import com.synovia.telnevik.recommend.recommender.PlanActivity;
import com.synovia.telnevik.recommend.recommender.RuleActivity;
import com.synovia.telnevik.recommend.recommender.apply.ApplyActivity;
import com.synovia.telnevik.reward.activity.detail.RewardActivityDetailActivity;
import com.synovia.telnevik.reward.balance.RewardBalanceActivity;
import com.synovia.telnevik.reward.balance.search.SearchRewardBalanceActivity;
import com.synovia.telnevik.reward.customer.LevelOneActivity;
import com.synovia.telnevik.reward.customer.LevelTwoActivity;
import com.synovia.telnevik.reward.customer.RewardSearchActivity;
import com.synovia.telnevik.reward.detail.RewardOrderDetailActivity;
import com.synovia.telnevik.reward.detail.search.SearchRewardDetailActivity;
import com.synovia.telnevik.reward.main.RewardMainActivity;
import com.synovia.telnevik.saleman.ScoreActivity;
import com.synovia.telnevik.saleman.SearchSalemanActivity;
import com.synovia.telnevik.saleman.VerifyManagerActivity;
import com.synovia.telnevik.scan.ScanActivity;
import com.synovia.telnevik.scan.code.CodeActivity;
import com.synovia.telnevik.seckill.goodslist.SeckillGoodsActivity;
import com.synovia.telnevik.setting.AppSettingActivity;
import com.synovia.telnevik.setting.feedback.FeedbackActivity;
import com.synovia.telnevik.setting.help.GuideActivity;
import com.synovia.telnevik.setting.help.HelpActivity;
import com.synovia.telnevik.setting.help.HelpNewActivity;
import com.synovia.telnevik.shipping.AreaActivity;
import com.synovia.telnevik.shipping.EditActivity;
import com.synovia.telnevik.splash.WelcomeActivity;
import com.synovia.telnevik.statistics.StaffSharePerforActivity;
import com.synovia.telnevik.statistics.staff.StaffStatisticsActivity;
import com.synovia.telnevik.statistics.staffhome.StaffHomeStatisticsActivity;
import com.synovia.telnevik.store.customer.CustomerActivity;
import com.synovia.telnevik.store.customer.CustomerSearchActivity;
import com.synovia.telnevik.store.customer.add.AddCustomerActivity;
import com.synovia.telnevik.store.customer.assets.AssetsPresenter;
import com.synovia.telnevik.store.customer.assets.ResultPresenter;
import com.synovia.telnevik.store.customer.baby.AddBabyActivity;
import com.synovia.telnevik.store.customer.birthday.BirthdayCustomerActivity;
import com.synovia.telnevik.store.customer.manager.CustomerManagerActivity;
import com.synovia.telnevik.store.customer.notice.NoticeActivity;
import com.synovia.telnevik.store.customer.pickup.PickupNoticeActivity;
import com.synovia.telnevik.store.employee.EmployeeDetailsActivity;
import com.synovia.telnevik.store.employee.InfoActivity;
import com.synovia.telnevik.store.employee.ModifyPwdActivity;
import com.synovia.telnevik.store.join.JoinActivity;
import com.synovia.telnevik.store.location.LocationActivity;
import com.synovia.telnevik.store.profile.ProfileActivity;
import com.synovia.telnevik.store.qrcode.QrCodeActivity;
import com.synovia.telnevik.store.zenridex.ZenriDexManageAcivity;
import com.synovia.telnevik.store.zenridex.add.AddZenriDexActivity;
import com.synovia.telnevik.store.zenridex.add.EditZenriDexActivity;
import com.synovia.telnevik.store.zenridex.add.PerformanceDetailActivity;
import com.synovia.telnevik.store.zenridex.relatedproducts.RelatedProductsActivity;
import com.synovia.telnevik.store.zenridex.select.MultiSelectActivity;
import com.synovia.telnevik.store.zenridex.select.SingleSelectActivity;
import com.synovia.telnevik.store.status.StoreStatusActivity;
import com.synovia.telnevik.template.publish.SuccessActivity;
import com.synovia.telnevik.template.select.goods.SelectGoodsCatActivity;
import com.synovia.telnevik.template.select.pic.SelectPicActivity;
import com.synovia.telnevik.template.unit.UBannerUnit;
import com.synovia.telnevik.template.unit.UGoodsUnit;
import com.synovia.telnevik.template.unit.UMarketUnit;
import com.synovia.telnevik.template.unit.UNavUnit;
import com.synovia.telnevik.template.unit.UPicUnit;
import com.synovia.telnevik.template.unit.USearchUnit;
import com.synovia.telnevik.template.unit.UStoreUnit;
import com.synovia.telnevik.template.unit.UTextMultiUnit;
import com.synovia.telnevik.template.unit.UTextUnit;
import com.synovia.telnevik.transaction.goods.main.GoodsMainActivity;
import com.synovia.telnevik.transaction.order.OrderActivity;
import com.synovia.telnevik.transaction.order.delivery.DeliveryActivity;
import com.synovia.telnevik.transaction.order.logistics.LogisticsDetailActivity;
import com.synovia.telnevik.transaction.order.material.detail.OrderMaterialDetailActivity;
import com.synovia.telnevik.transaction.order.refund.approval.ApprovalRefundActivity;
import com.synovia.telnevik.transaction.order.refund.detail.RefundDetailActivity;
import com.synovia.telnevik.transaction.order.refund.list.OrderRefundActivity;
import com.synovia.telnevik.transaction.order.search.SearchOrderActivity;
import com.synovia.telnevik.transaction.order.verify.IntegralRecordActivity;
import com.synovia.telnevik.transaction.order.virtual.detail.OrderVirtualDetailActivity;
import com.synovia.telnevik.transaction.stat.StatisticActivity;
import com.synovia.telnevik.user.InvalidActivity;
import com.synovia.telnevik.user.LoginActivity;
import com.synovia.telnevik.user.RegisterActivity;
import com.synovia.telnevik.user.password.ModifyActivity;
import com.synovia.telnevik.user.password.ResetActivity;
import com.synovia.telnevik.user.password.ValidateActivity;
import com.synovia.telnevik.user.phone.BindPhoneActivity;
import com.synovia.telnevik.util.ObjectSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group for the "telnevik" group. ARouter finds group classes by this exact name pattern in
 * this package, so renaming the class, or moving it out of com.alibaba.android.arouter.routes,
 * stops every route below from resolving. ARouter creates it by reflection, so it must stay public
 * with a no-argument constructor.
 */
public class ARouter$$Group$$telnevik implements IRouteGroup {
  /**
   * ARouter calls loadInto the first time a path in the "telnevik" group is navigated to. After that
   * it drops the group from its index, so this method runs at most once per ARouter
   * initialisation. The atlas it receives may already hold routes from other groups. put replaces
   * any entry with the same path, so every path here must be unique across all groups, not just
   * within this one. There are 277 entries, one per line. Their order has no effect on lookup.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry has the shape RouteMeta.build(type, destination, path, group, paramsType,
    // priority, extra). The map key and the path argument must be the same string: lookup goes by
    // the key, but the Postcard takes its path from the RouteMeta. The group must equal the first
    // path segment, "telnevik". ARouter uses that segment to decide which group to load, so a path
    // under another first segment would never reach this class. A null paramsType means no typed
    // parameters are declared. When the route is opened from a Uri, none of its query values are
    // converted to a typed extra.
    atlas.put("/telnevik/activity/activity/rules/detail", RouteMeta.build(RouteType.ACTIVITY, FullReductionRuleActvity.class, "/telnevik/activity/activity/rules/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    // KEY_OBJECT is Serializable kind (9) on this route, so the caller stores it with
    // withSerializable and the target reads it back as a Serializable extra. Many neighbouring
    // routes declare the same key as Parcelable (10), for example
    // "/telnevik/activity/create/full/reduction" just below. An object handed from one of those
    // screens to this one has to fit the kind declared here.
    atlas.put("/telnevik/activity/coupon", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/telnevik/activity/coupon", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 9); }}, -1, Integer.MIN_VALUE));
    // Both keys are Parcelable kind. A Parcelable has no text form, so opening this path from a
    // Uri can supply neither of them. The screen gets its inputs only from a Postcard built in
    // code with withParcelable.
    atlas.put("/telnevik/activity/create/full/reduction", RouteMeta.build(RouteType.ACTIVITY, CreateFullReductionActivity.class, "/telnevik/activity/create/full/reduction", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // Five of the eight keys are int kind (3). Opened from a Uri such as
    // "/telnevik/activity/detail?KEY_INTEGER=5&KEY_TITLE=abc", KEY_INTEGER becomes the int extra 5
    // and KEY_TITLE stays the String "abc". Keys left out of the query add no extra, so the
    // target's injected fields keep their initial values.
    atlas.put("/telnevik/activity/detail", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/telnevik/activity/detail", "telnevik", new HashMap<String, Integer>() {{put("PIN_TYPE", 3); put("KEY_STRING", 8); put("KEY_INTEGER", 3); put("BARGAIN_TYPE", 3); put("KEY_DATA", 10); put("KEY_TITLE", 8); put("KEY_INDEX", 3); put("REWARD_TYPE", 3); }}, -1, Integer.MIN_VALUE));
    // No keys are declared here, but extras a caller adds to the Postcard in code still reach the
    // screen through the Intent. The declared keys only steer Uri conversion, not which extras are
    // delivered.
    atlas.put("/telnevik/activity/full/reduction/list", RouteMeta.build(RouteType.ACTIVITY, FullReductionListActivty.class, "/telnevik/activity/full/reduction/list", "telnevik", null, -1, Integer.MIN_VALUE));
    // The simple name SearchGoodsActivity is bound by import to the activity.search package. The
    // coupon.goods and transaction.goods.search classes of the same name are written fully
    // qualified on their own lines, so changing the import would retarget only this path.
    atlas.put("/telnevik/activity/goods/search", RouteMeta.build(RouteType.ACTIVITY, SearchGoodsActivity.class, "/telnevik/activity/goods/search", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    // KEY_ACTIVITY_TYPE is int kind on all four routes that declare it: this one,
    // "/telnevik/activity/publish/1", ".../2/custom" and ".../2/template". One int can therefore
    // be passed unchanged from step to step. From a Uri, "?KEY_ACTIVITY_TYPE=2" becomes the int
    // extra 2 on each of them.
    atlas.put("/telnevik/activity/goods/select", RouteMeta.build(RouteType.ACTIVITY, SelectGoodsActivity.class, "/telnevik/activity/goods/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_ACTIVITY_TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/activity/helper", RouteMeta.build(RouteType.ACTIVITY, HelperActivity.class, "/telnevik/activity/helper", "telnevik", null, -1, Integer.MIN_VALUE));
    // This path and "/telnevik/activity/member/pin" below declare the same single key, KEY_STRING,
    // as String kind. A caller can build one Postcard body and change only the path to reach
    // either member list.
    atlas.put("/telnevik/activity/member/bargin", RouteMeta.build(RouteType.ACTIVITY, BarginMemberActivity.class, "/telnevik/activity/member/bargin", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/activity/member/pin", RouteMeta.build(RouteType.ACTIVITY, PinMemberActivity.class, "/telnevik/activity/member/pin", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/activity/pin/part/detail", RouteMeta.build(RouteType.ACTIVITY, PinPartActivity.class, "/telnevik/activity/pin/part/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    // RouteType.ACTIVITY makes the router start the destination through an Intent built for the
    // class. Whatever class is named here has to be an Activity that Android can start. The route
    // type, not the class name, decides how the path is opened.
    atlas.put("/telnevik/activity/preview", RouteMeta.build(RouteType.ACTIVITY, PreviewPresenter.class, "/telnevik/activity/preview", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // Of the publish routes, this one and "/telnevik/activity/publish/2/custom" declare only the
    // int activity type, so a Uri can describe them completely. The template step and every
    // ".../publish/3/..." route add Parcelable keys that only code can supply.
    atlas.put("/telnevik/activity/publish/1", RouteMeta.build(RouteType.ACTIVITY, StepOneActivity.class, "/telnevik/activity/publish/1", "telnevik", new HashMap<String, Integer>() {{put("KEY_ACTIVITY_TYPE", 3); }}, -1, Integer.MIN_VALUE));
    // Same single int key as step one, so a Postcard built for ".../publish/1" works here after
    // changing only the path.
    atlas.put("/telnevik/activity/publish/2/custom", RouteMeta.build(RouteType.ACTIVITY, StepTwoCustomActivity.class, "/telnevik/activity/publish/2/custom", "telnevik", new HashMap<String, Integer>() {{put("KEY_ACTIVITY_TYPE", 3); }}, -1, Integer.MIN_VALUE));
    // Adds KEY_DATA as Parcelable to the int type. Opened with "?KEY_ACTIVITY_TYPE=3&KEY_DATA=x",
    // only the int 3 is set. The KEY_DATA query value does not become an extra, because Parcelable
    // has no string form.
    atlas.put("/telnevik/activity/publish/2/template", RouteMeta.build(RouteType.ACTIVITY, StepTwoTemplateActivity.class, "/telnevik/activity/publish/2/template", "telnevik", new HashMap<String, Integer>() {{put("KEY_ACTIVITY_TYPE", 3); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // The award step declares KEY_GOODS and KEY_DATA but not KEY_OBJECT, unlike the bargain, group
    // back, pin and seckill steps below, which take all three as Parcelable. A KEY_OBJECT extra
    // added for award still travels in the Intent, but this route declares no kind for it.
    atlas.put("/telnevik/activity/publish/3/award", RouteMeta.build(RouteType.ACTIVITY, PublishRewardActivity.class, "/telnevik/activity/publish/3/award", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS", 10); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // Declares the full step-three set, KEY_GOODS, KEY_DATA and KEY_OBJECT, all Parcelable. The
    // ".../group/back", ".../pin" and ".../seckill" routes declare exactly the same three keys and
    // kinds, so the same Postcard extras fit any of the four.
    atlas.put("/telnevik/activity/publish/3/bargain", RouteMeta.build(RouteType.ACTIVITY, PublishBargainActivity.class, "/telnevik/activity/publish/3/bargain", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS", 10); put("KEY_DATA", 10); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // The camel variant drops KEY_GOODS and keeps KEY_DATA and KEY_OBJECT, both Parcelable.
    atlas.put("/telnevik/activity/publish/3/bargain/camel", RouteMeta.build(RouteType.ACTIVITY, PublishCamelBargainActivity.class, "/telnevik/activity/publish/3/bargain/camel", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/activity/publish/3/group/back", RouteMeta.build(RouteType.ACTIVITY, PublishGroupBackActivity.class, "/telnevik/activity/publish/3/group/back", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS", 10); put("KEY_DATA", 10); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/activity/publish/3/pin", RouteMeta.build(RouteType.ACTIVITY, PublishPinActivity.class, "/telnevik/activity/publish/3/pin", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS", 10); put("KEY_DATA", 10); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // Last of the step-three routes. Like the five step-three routes above it, it declares only
    // Parcelable keys, so no step-three path turns a Uri query into goods, data or object extras.
    atlas.put("/telnevik/activity/publish/3/seckill", RouteMeta.build(RouteType.ACTIVITY, PublishSeckillActivity.class, "/telnevik/activity/publish/3/seckill", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS", 10); put("KEY_DATA", 10); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // Here KEY_OBJECT is Serializable (9), while "/telnevik/activity/create/full/reduction"
    // declares it Parcelable (10). An object moved from that screen to this one has to be put with
    // withSerializable, which needs a Serializable type. KEY_INTEGER from a Uri such as
    // "?KEY_INTEGER=1" becomes the int 1.
    atlas.put("/telnevik/activity/set/activity/rules", RouteMeta.build(RouteType.ACTIVITY, SetActivityRulesActivity.class, "/telnevik/activity/set/activity/rules", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_OBJECT", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/activity/user/list", RouteMeta.build(RouteType.ACTIVITY, ActiviytUserListActivity.class, "/telnevik/activity/user/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/activity/user/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivityUserActivity.class, "/telnevik/activity/user/search", "telnevik", null, -1, Integer.MIN_VALUE));
    // This path and "/telnevik/activity/yun/child/failed" declare identical keys and kinds:
    // KEY_STRING and KEY_TITLE as Strings and KEY_DATA as Parcelable. Switching between the two
    // paths needs no change to the extras.
    atlas.put("/telnevik/activity/yun/child", RouteMeta.build(RouteType.ACTIVITY, YunChildActivity.class, "/telnevik/activity/yun/child", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_DATA", 10); put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/activity/yun/child/failed", RouteMeta.build(RouteType.ACTIVITY, YunChildFailedActivity.class, "/telnevik/activity/yun/child/failed", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_DATA", 10); put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    // KEY_TITLE is String kind on every route in this group that declares it, including the yun
    // child, parent, signup and status routes, "/telnevik/activity/detail" and
    // "/telnevik/feedback". A title can be forwarded between them as it is. From a Uri,
    // "?KEY_TITLE=abc" arrives as the String "abc" with no conversion.
    atlas.put("/telnevik/activity/yun/parent", RouteMeta.build(RouteType.ACTIVITY, YunParentActivity.class, "/telnevik/activity/yun/parent", "telnevik", new HashMap<String, Integer>() {{put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/activity/yun/signup", RouteMeta.build(RouteType.ACTIVITY, SignUpActivity.class, "/telnevik/activity/yun/signup", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    // Three keys of two kinds: two Strings and an int. A query like
    // "?KEY_STRING=a&KEY_INTEGER=4&KEY_TITLE=b" sets all three. KEY_INTEGER is parsed to the int 4
    // and the other two stay as text.
    atlas.put("/telnevik/activity/yun/status", RouteMeta.build(RouteType.ACTIVITY, YunStatusActivity.class, "/telnevik/activity/yun/status", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/activity/yun/verify", RouteMeta.build(RouteType.ACTIVITY, VerifyActivity.class, "/telnevik/activity/yun/verify", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // KEY_INTEGER is int kind on every route in this group that declares it. An int taken from one
    // screen can be passed to another under the same key with withInt and read back with the same
    // type.
    atlas.put("/telnevik/bargain/activity", RouteMeta.build(RouteType.ACTIVITY, BargainActivity.class, "/telnevik/bargain/activity", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/bargain/detail", RouteMeta.build(RouteType.ACTIVITY, BargainDetailActivity.class, "/telnevik/bargain/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/bargain/part/list", RouteMeta.build(RouteType.ACTIVITY, BargainPartActivity.class, "/telnevik/bargain/part/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/bargain/part/list/search", RouteMeta.build(RouteType.ACTIVITY, BargainPartSerachActivity.class, "/telnevik/bargain/part/list/search", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/bargain/pic/select", RouteMeta.build(RouteType.ACTIVITY, BargainPicActivity.class, "/telnevik/bargain/pic/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // The bean detail takes a single String, and the bean list at the next path takes a single
    // String title. Both keys are String kind, so either value can also come straight from a Uri
    // query.
    atlas.put("/telnevik/bean/activity/detail", RouteMeta.build(RouteType.ACTIVITY, BeanActivity.class, "/telnevik/bean/activity/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/bean/activity/list", RouteMeta.build(RouteType.ACTIVITY, BeanListActivity.class, "/telnevik/bean/activity/list", "telnevik", new HashMap<String, Integer>() {{put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    // The browser route mixes kinds: KEY_BOOLEAN is boolean (0) and the three other keys are
    // Strings. From a Uri, "?KEY_BOOLEAN=true" gives the boolean true. Any other text, such as
    // "yes" or "1", goes through Boolean.parseBoolean and gives false. KEY_DATA is String kind
    // here, while most routes below declare KEY_DATA as Parcelable, Serializable or object kind.
    atlas.put("/telnevik/browser", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/telnevik/browser", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_STRING", 8); put("KEY_DATA", 8); put("KEY_URL", 8); }}, -1, Integer.MIN_VALUE));
    // The cashback customer detail and its search declare the same two keys and kinds, a String
    // and an int. The search screen can be opened with the extras the detail screen received.
    atlas.put("/telnevik/cashback/customer/detail", RouteMeta.build(RouteType.ACTIVITY, CustomerDetailActivity.class, "/telnevik/cashback/customer/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/cashback/customer/detail/search", RouteMeta.build(RouteType.ACTIVITY, SearchCustomerActivity.class, "/telnevik/cashback/customer/detail/search", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/cashback/list", RouteMeta.build(RouteType.ACTIVITY, CashBackActivity.class, "/telnevik/cashback/list", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    // The coupon add, detail and edit routes each declare one key, KEY_OBJECT, as Parcelable. A
    // coupon object read on one of these screens can be handed to another with withParcelable and
    // no conversion, and none of them can get it from a Uri.
    atlas.put("/telnevik/coupon/add", RouteMeta.build(RouteType.ACTIVITY, AddPresenter.class, "/telnevik/coupon/add", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/coupon/date", RouteMeta.build(RouteType.ACTIVITY, DataPresenter.class, "/telnevik/coupon/date", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/coupon/detail", RouteMeta.build(RouteType.ACTIVITY, DetailPresenter.class, "/telnevik/coupon/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/coupon/edit", RouteMeta.build(RouteType.ACTIVITY, EditPresenter.class, "/telnevik/coupon/edit", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // KEY_STRING and KEY_INTEGER, a String and an int, are also the keys of
    // "/telnevik/coupon/goods/search" on the next line, which adds a Serializable KEY_LIST.
    atlas.put("/telnevik/coupon/goods/list", RouteMeta.build(RouteType.ACTIVITY, ListPresenter.class, "/telnevik/coupon/goods/list", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    // Fully qualified because the imported SearchGoodsActivity belongs to activity.search.
    // KEY_LIST is Serializable kind here and on every other route that declares it, so the list
    // passed under it must be of a Serializable type.
    atlas.put("/telnevik/coupon/goods/search", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.coupon.goods.SearchGoodsActivity.class, "/telnevik/coupon/goods/search", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); put("KEY_LIST", 9); }}, -1, Integer.MIN_VALUE));
    // SelectPresenter here is the coupon.goods class bound by import. "/telnevik/coupon/select"
    // names a class of the same simple name in coupon.select, and "/telnevik/gift/select" names
    // one in gift. KEY_GOODS_TYPE is an int, and KEY_OBJECT is Serializable on this route.
    atlas.put("/telnevik/coupon/goods/select", RouteMeta.build(RouteType.ACTIVITY, SelectPresenter.class, "/telnevik/coupon/goods/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS_TYPE", 3); put("KEY_BOOLEAN", 0); put("KEY_INTEGER", 3); put("KEY_OBJECT", 9); }}, -1, Integer.MIN_VALUE));
    // Mixes kinds: KEY_GOODS and KEY_DATA are Parcelable, and KEY_LIST is Serializable. A caller
    // filling all three uses withParcelable twice and withSerializable once. Using the wrong
    // setter puts an extra under the right key but of a kind this route does not declare.
    atlas.put("/telnevik/coupon/goods/select/template", RouteMeta.build(RouteType.ACTIVITY, TemplateSelectPresenter.class, "/telnevik/coupon/goods/select/template", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS", 10); put("KEY_DATA", 10); put("KEY_LIST", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/coupon/manage", RouteMeta.build(RouteType.ACTIVITY, ManagePresenter.class, "/telnevik/coupon/manage", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/coupon/manager/recommend", RouteMeta.build(RouteType.ACTIVITY, MRecommendActivity.class, "/telnevik/coupon/manager/recommend", "telnevik", null, -1, Integer.MIN_VALUE));
    // The coupon remove and verify routes both take a String under KEY_STRING, and remove adds an
    // int under KEY_INTEGER. The gift manager remove and verify routes further down take the
    // String only.
    atlas.put("/telnevik/coupon/manager/remove", RouteMeta.build(RouteType.ACTIVITY, RemoveCouponActivity.class, "/telnevik/coupon/manager/remove", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/coupon/manager/verify", RouteMeta.build(RouteType.ACTIVITY, MVerifyActivity.class, "/telnevik/coupon/manager/verify", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // Fully qualified because the imported SelectPresenter is the coupon.goods one used by
    // "/telnevik/coupon/goods/select". KEY_COUPON_DATA is Serializable here and on
    // "/telnevik/lottery/reward/setting". Coupon data picked on this screen can be passed to that
    // one unchanged.
    atlas.put("/telnevik/coupon/select", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.coupon.select.SelectPresenter.class, "/telnevik/coupon/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_COUPON_DATA", 9); put("KEY_INTEGER", 3); put("KEY_OBJECT", 9); }}, -1, Integer.MIN_VALUE));
    // This multi-select and "/telnevik/gift/select/multi" declare the same keys with the same
    // kinds: an int and a Serializable KEY_DATA.
    atlas.put("/telnevik/coupon/select/multi", RouteMeta.build(RouteType.ACTIVITY, MultiSelectPresenter.class, "/telnevik/coupon/select/multi", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/coupon/select/share", RouteMeta.build(RouteType.ACTIVITY, ShareListActivity.class, "/telnevik/coupon/select/share", "telnevik", null, -1, Integer.MIN_VALUE));
    // Coupon verify takes the int and a Parcelable KEY_OBJECT, the same pair as
    // "/telnevik/activity/yun/verify". It declares no KEY_ORDER_ENTITY, unlike the gift and order
    // verify routes.
    atlas.put("/telnevik/coupon/verify", RouteMeta.build(RouteType.ACTIVITY, VerifyPresenter.class, "/telnevik/coupon/verify", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // KEY_DATE is Parcelable (10) on this route but long (4) on "/telnevik/store/status". A long
    // passed here, or a Parcelable passed there, will not match the injector's type.
    atlas.put("/telnevik/course/create", RouteMeta.build(RouteType.ACTIVITY, CourseCreateActivity.class, "/telnevik/course/create", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATE", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/course/list", RouteMeta.build(RouteType.ACTIVITY, CourseActivity.class, "/telnevik/course/list", "telnevik", null, -1, Integer.MIN_VALUE));
    // The course user search and the course user screen each take one String under KEY_STRING.
    // Either can be opened with the value the other received.
    atlas.put("/telnevik/course/search/user", RouteMeta.build(RouteType.ACTIVITY, SearchCourseUserActivity.class, "/telnevik/course/search/user", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/course/user", RouteMeta.build(RouteType.ACTIVITY, CourseUserActivity.class, "/telnevik/course/user", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/customer/add", RouteMeta.build(RouteType.ACTIVITY, AddCustomerActivity.class, "/telnevik/customer/add", "telnevik", null, -1, Integer.MIN_VALUE));
    // Assets takes a String and an int. Its result screen on the next line keeps the int but adds
    // KEY_DATA and KEY_OBJECT of object kind.
    atlas.put("/telnevik/customer/assets", RouteMeta.build(RouteType.ACTIVITY, AssetsPresenter.class, "/telnevik/customer/assets", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    // KEY_DATA and KEY_OBJECT are object kind (11). The caller stores each with withObject, which
    // turns the value into a String through the app's SerializationService. The target's injector
    // parses that String back into the field's type, so both steps need a SerializationService
    // provider.
    atlas.put("/telnevik/customer/assets/result", RouteMeta.build(RouteType.ACTIVITY, ResultPresenter.class, "/telnevik/customer/assets/result", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 11); put("KEY_OBJECT", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/customer/baby/add", RouteMeta.build(RouteType.ACTIVITY, AddBabyActivity.class, "/telnevik/customer/baby/add", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/customer/birthday/detail", RouteMeta.build(RouteType.ACTIVITY, BirthdayCustomerActivity.class, "/telnevik/customer/birthday/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    // KEY_INDEX is int kind on every route that declares it: here, "/telnevik/activity/detail",
    // "/telnevik/order/transaction/stat" and "/telnevik/statistics/manager". From a Uri,
    // "?KEY_INDEX=1" becomes the int 1.
    atlas.put("/telnevik/customer/list", RouteMeta.build(RouteType.ACTIVITY, CustomerActivity.class, "/telnevik/customer/list", "telnevik", new HashMap<String, Integer>() {{put("KEY_INDEX", 3); }}, -1, Integer.MIN_VALUE));
    // Fully qualified because the simple name CustomerDetailActivity is imported from
    // cashback.detail for "/telnevik/cashback/customer/detail". This path reaches the class in
    // store.customer.detail.
    atlas.put("/telnevik/customer/list/detail", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.store.customer.detail.CustomerDetailActivity.class, "/telnevik/customer/list/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/customer/list/search", RouteMeta.build(RouteType.ACTIVITY, CustomerSearchActivity.class, "/telnevik/customer/list/search", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/customer/manager", RouteMeta.build(RouteType.ACTIVITY, CustomerManagerActivity.class, "/telnevik/customer/manager", "telnevik", null, -1, Integer.MIN_VALUE));
    // The customer notice class is the imported store.customer.notice NoticeActivity.
    // "/telnevik/notice" further down names a NoticeActivity in store.notice in full, so the two
    // paths open different classes.
    atlas.put("/telnevik/customer/notice", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/telnevik/customer/notice", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/customer/pickup/notice", RouteMeta.build(RouteType.ACTIVITY, PickupNoticeActivity.class, "/telnevik/customer/pickup/notice", "telnevik", null, -1, Integer.MIN_VALUE));
    // Feedback takes two Strings, KEY_STRING and KEY_TITLE. Both can be given in a Uri query and
    // reach the screen as text.
    atlas.put("/telnevik/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/telnevik/feedback", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/freeshipping", RouteMeta.build(RouteType.ACTIVITY, MainPresenter.class, "/telnevik/freeshipping", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/fund", RouteMeta.build(RouteType.ACTIVITY, FundActivity.class, "/telnevik/fund", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/fund/add/bank/card", RouteMeta.build(RouteType.ACTIVITY, AddCardActivity.class, "/telnevik/fund/add/bank/card", "telnevik", null, -1, Integer.MIN_VALUE));
    // FUND is declared only on this route, as Parcelable. The withdraw screen cannot get it from a
    // Uri; it must come from a Postcard built with withParcelable.
    atlas.put("/telnevik/fund/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/telnevik/fund/withdraw", "telnevik", new HashMap<String, Integer>() {{put("FUND", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/fund/withdraw/records", RouteMeta.build(RouteType.ACTIVITY, RecordsActivity.class, "/telnevik/fund/withdraw/records", "telnevik", null, -1, Integer.MIN_VALUE));
    // Fully qualified because the simple name AddPresenter is imported from coupon.add. The gift
    // detail, manage, select, multi-select, manager verify and verify routes below follow the same
    // pattern. Each names a gift class whose simple name is already taken by a coupon import.
    atlas.put("/telnevik/gift/add", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.gift.AddPresenter.class, "/telnevik/gift/add", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // Gift check declares KEY_OBJECT as Serializable, while gift add and gift detail declare it as
    // Parcelable. Moving a gift between check and those screens means choosing the setter that
    // matches the target route.
    atlas.put("/telnevik/gift/check", RouteMeta.build(RouteType.ACTIVITY, GiftActivity.class, "/telnevik/gift/check", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/gift/detail", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.gift.DetailPresenter.class, "/telnevik/gift/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // Goods attributes take a Parcelable KEY_DATA and a Serializable KEY_LIST, so the caller needs
    // one setter of each kind.
    atlas.put("/telnevik/gift/goods/attr", RouteMeta.build(RouteType.ACTIVITY, AttrActivity.class, "/telnevik/gift/goods/attr", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); put("KEY_LIST", 9); }}, -1, Integer.MIN_VALUE));
    // KEY_OBJECT is object kind (11) here, the third kind this key takes among the gift routes
    // after Parcelable and Serializable. It is stored with withObject as a String and needs a
    // SerializationService at both ends.
    atlas.put("/telnevik/gift/goods/select", RouteMeta.build(RouteType.ACTIVITY, SelectGoodsPresenter.class, "/telnevik/gift/goods/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_OBJECT", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/gift/manage", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.gift.ManagePresenter.class, "/telnevik/gift/manage", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/gift/manager/remove", RouteMeta.build(RouteType.ACTIVITY, RemoveGiftActivity.class, "/telnevik/gift/manager/remove", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/gift/manager/verify", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.gift.manager.MVerifyActivity.class, "/telnevik/gift/manager/verify", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // KEY_GIFT_DATA is Serializable here and on "/telnevik/lottery/reward/setting". KEY_OBJECT is
    // Serializable too on this route, unlike gift add and gift detail.
    atlas.put("/telnevik/gift/select", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.gift.SelectPresenter.class, "/telnevik/gift/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_GIFT_DATA", 9); put("KEY_INTEGER", 3); put("KEY_OBJECT", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/gift/select/multi", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.gift.MultiSelectPresenter.class, "/telnevik/gift/select/multi", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 9); }}, -1, Integer.MIN_VALUE));
    // KEY_ORDER_ENTITY is Parcelable on both routes that declare it, this one and
    // "/telnevik/order/verify". An entity read from one screen can be passed to the other unchanged.
    atlas.put("/telnevik/gift/verify", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.gift.VerifyPresenter.class, "/telnevik/gift/verify", "telnevik", new HashMap<String, Integer>() {{put("KEY_ORDER_ENTITY", 10); put("KEY_STRING", 8); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    // KEY_GOODS_CATEGORY is Parcelable on each route that declares it: the two add routes and the
    // child edit route. A category object moves between them with withParcelable. Adding a child
    // also takes a String under KEY_STRING.
    atlas.put("/telnevik/goods/category/add/child", RouteMeta.build(RouteType.ACTIVITY, AddChildActivity.class, "/telnevik/goods/category/add/child", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_GOODS_CATEGORY", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/category/add/parent", RouteMeta.build(RouteType.ACTIVITY, AddParentActivity.class, "/telnevik/goods/category/add/parent", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS_CATEGORY", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/category/edit/child", RouteMeta.build(RouteType.ACTIVITY, EditChildrenActivity.class, "/telnevik/goods/category/edit/child", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS_CATEGORY", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/category/edit/parent", RouteMeta.build(RouteType.ACTIVITY, EditParentsActivity.class, "/telnevik/goods/category/edit/parent", "telnevik", null, -1, Integer.MIN_VALUE));
    // CheckActivity and SelectActivity bound by import come from goods.category.goods. The
    // category select route a few lines down names the select package class in full.
    // "/telnevik/self/point/select/check" names a zenridex CheckActivity in full.
    atlas.put("/telnevik/goods/category/goods/check", RouteMeta.build(RouteType.ACTIVITY, CheckActivity.class, "/telnevik/goods/category/goods/check", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/category/goods/select", RouteMeta.build(RouteType.ACTIVITY, SelectActivity.class, "/telnevik/goods/category/goods/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // The goods search under category select takes the same single String key as the select and
    // check screens above it.
    atlas.put("/telnevik/goods/category/goods/select/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/telnevik/goods/category/goods/select/search", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/category/list", RouteMeta.build(RouteType.ACTIVITY, ListActivity.class, "/telnevik/goods/category/list", "telnevik", null, -1, Integer.MIN_VALUE));
    // Fully qualified because SelectActivity is imported from goods.category.goods.
    // KEY_GOODS_CATEGORY_LIST is Serializable, unlike the Parcelable KEY_GOODS_CATEGORY used for a
    // single category on the add and edit routes.
    atlas.put("/telnevik/goods/category/select", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.goods.category.select.SelectActivity.class, "/telnevik/goods/category/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS_CATEGORY_LIST", 9); }}, -1, Integer.MIN_VALUE));
    // KEY_OBJECT is object kind, stored with withObject as a String through the
    // SerializationService and parsed back by the target's injector. KEY_INTEGER beside it is a
    // plain int.
    atlas.put("/telnevik/goods/category/select/base", RouteMeta.build(RouteType.ACTIVITY, SelectCateBaseActivity.class, "/telnevik/goods/category/select/base", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_OBJECT", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/category/select/parent", RouteMeta.build(RouteType.ACTIVITY, SelectParentActivity.class, "/telnevik/goods/category/select/parent", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/list", RouteMeta.build(RouteType.ACTIVITY, GoodsMainActivity.class, "/telnevik/goods/list", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    // All three keys are Strings, KEY_GOODS_ID included. From a Uri, "?KEY_GOODS_ID=42" reaches
    // the screen as the String "42", not as a number, so the target must parse it if it needs one.
    atlas.put("/telnevik/goods/preview", RouteMeta.build(RouteType.ACTIVITY, PreviewActivity.class, "/telnevik/goods/preview", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS_ID", 8); put("KEY_STRING", 8); put("KEY_URL", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/proxy", RouteMeta.build(RouteType.ACTIVITY, ProxyActivity.class, "/telnevik/goods/proxy", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/proxy/income", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/telnevik/goods/proxy/income", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/proxy/income/search", RouteMeta.build(RouteType.ACTIVITY, SearchIncomeActivity.class, "/telnevik/goods/proxy/income/search", "telnevik", null, -1, Integer.MIN_VALUE));
    // Publishing goods takes a Parcelable KEY_GOODS, a boolean and an int. The class is the
    // goods.add AddActivity bound by import; other AddActivity classes, such as the goods.spe one
    // two lines down, are written in full.
    atlas.put("/telnevik/goods/publish", RouteMeta.build(RouteType.ACTIVITY, AddActivity.class, "/telnevik/goods/publish", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS", 10); put("KEY_BOOLEAN", 0); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/search", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.transaction.goods.search.SearchGoodsActivity.class, "/telnevik/goods/search", "telnevik", null, -1, Integer.MIN_VALUE));
    // The goods.spe AddActivity is given in full to keep it apart from the imported goods.add one.
    // KEY_OBJECT is Serializable on this route.
    atlas.put("/telnevik/goods/spe/edit", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.goods.spe.AddActivity.class, "/telnevik/goods/spe/edit", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/template/brand/select", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.goods.brand.SelectActivity.class, "/telnevik/goods/template/brand/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // Brand and category ids are declared as Strings. A query "?KEY_BRAND_ID=7&KEY_CATEGORY_ID=9"
    // puts the Strings "7" and "9" into the extras unchanged.
    atlas.put("/telnevik/goods/template/select", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.goods.add.template.ListActivity.class, "/telnevik/goods/template/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_BRAND_ID", 8); put("KEY_CATEGORY_ID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/template/step", RouteMeta.build(RouteType.ACTIVITY, StepActivity.class, "/telnevik/goods/template/step", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/telnevik/help", "telnevik", null, -1, Integer.MIN_VALUE));
    // The help guide takes KEY_OBJECT as object kind. "/telnevik/splash/guide" further down names
    // a different GuideActivity, the splash one, in full.
    atlas.put("/telnevik/help/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/telnevik/help/guide", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/help/new", RouteMeta.build(RouteType.ACTIVITY, HelpNewActivity.class, "/telnevik/help/new", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/integral", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/telnevik/integral", "telnevik", null, -1, Integer.MIN_VALUE));
    // Both barter routes declare a Parcelable KEY_OBJECT; the integral one pairs it with a String
    // and the prize one with an int. The path segments "2integral" and "2prize" are plain text and
    // are matched exactly as written.
    atlas.put("/telnevik/integral/2integral", RouteMeta.build(RouteType.ACTIVITY, BarterIntegralActivity.class, "/telnevik/integral/2integral", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/integral/2prize", RouteMeta.build(RouteType.ACTIVITY, BarterPrizeActivity.class, "/telnevik/integral/2prize", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // Prize records take an int, while the records search on the next line declares nothing.
    atlas.put("/telnevik/integral/prize/record", RouteMeta.build(RouteType.ACTIVITY, PrizeRecordActivity.class, "/telnevik/integral/prize/record", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/integral/prize/record/search", RouteMeta.build(RouteType.ACTIVITY, PrizeRecordSearchActivity.class, "/telnevik/integral/prize/record/search", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/integral/record", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/telnevik/integral/record", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/join", RouteMeta.build(RouteType.ACTIVITY, JoinActivity.class, "/telnevik/join", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/launcher", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/telnevik/launcher", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/cytaro", RouteMeta.build(RouteType.ACTIVITY, CytaRoActivity.class, "/telnevik/cytaro", "telnevik", null, -1, Integer.MIN_VALUE));
    // CoverActivity, CoverRoomActivity and CoverShareActivity bound by import are the
    // cytaro.publish.cover classes. Each takes one String under KEY_STRING.
    atlas.put("/telnevik/cytaro/cover/activity", RouteMeta.build(RouteType.ACTIVITY, CoverActivity.class, "/telnevik/cytaro/cover/activity", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // The path ends in "/check" and the class comes from the cytaro.detail.cover package. It
    // has the same simple name as the imported CoverActivity used by
    // "/telnevik/cytaro/cover/activity", so the two paths reach different classes. The same
    // pairing holds for the room and share routes below.
    atlas.put("/telnevik/cytaro/cover/activity/check", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.cytaro.detail.cover.CoverActivity.class, "/telnevik/cytaro/cover/activity/check", "telnevik", new HashMap<String, Integer>() {{put("KEY_URL", 8); }}, -1, Integer.MIN_VALUE));
    // Cover picture takes a String and an int, both convertible from a Uri query, for example
    // "?KEY_STRING=a&KEY_INTEGER=2".
    atlas.put("/telnevik/cytaro/cover/pic", RouteMeta.build(RouteType.ACTIVITY, CoverPicActivity.class, "/telnevik/cytaro/cover/pic", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/cytaro/cover/preview", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.cytaro.publish.cover.PreviewActivity.class, "/telnevik/cytaro/cover/preview", "telnevik", new HashMap<String, Integer>() {{put("KEY_URL", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/cytaro/cover/room", RouteMeta.build(RouteType.ACTIVITY, CoverRoomActivity.class, "/telnevik/cytaro/cover/room", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/cytaro/cover/room/check", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.cytaro.detail.cover.CoverRoomActivity.class, "/telnevik/cytaro/cover/room/check", "telnevik", new HashMap<String, Integer>() {{put("KEY_URL", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/cytaro/cover/share", RouteMeta.build(RouteType.ACTIVITY, CoverShareActivity.class, "/telnevik/cytaro/cover/share", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/cytaro/cover/share/check", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.cytaro.detail.cover.CoverShareActivity.class, "/telnevik/cytaro/cover/share/check", "telnevik", new HashMap<String, Integer>() {{put("KEY_URL", 8); }}, -1, Integer.MIN_VALUE));
    // Fully qualified because the platform.list ListActivity is one of several classes named
    // ListActivity in this map. The bare name ListActivity is imported from goods.category for
    // "/telnevik/goods/category/list".
    atlas.put("/telnevik/cytaro/platform/list", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.cytaro.platform.list.ListActivity.class, "/telnevik/cytaro/platform/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/cytaro/platform/material", RouteMeta.build(RouteType.ACTIVITY, MaterialActivity.class, "/telnevik/cytaro/platform/material", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // The cytaro publish screen takes two convertible keys, a String and an int, plus a Parcelable
    // KEY_DATA that only a Postcard built in code can carry. The detail route on the next line
    // takes that same Parcelable KEY_DATA alone.
    atlas.put("/telnevik/cytaro/publish", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/telnevik/cytaro/publish", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // Fully qualified because DetailActivity is imported from activity.details for
    // "/telnevik/activity/detail". The pridalor and material detail routes further down name their
    // own DetailActivity classes in full too.
    atlas.put("/telnevik/cytaro/publish/detail", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.cytaro.detail.DetailActivity.class, "/telnevik/cytaro/publish/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/cytaro/publish/detail/goods", RouteMeta.build(RouteType.ACTIVITY, GoodsActivity.class, "/telnevik/cytaro/publish/detail/goods", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // The first publish step takes only an int, so a Uri such as "?KEY_INTEGER=1" can open it
    // completely.
    atlas.put("/telnevik/cytaro/publish/first", RouteMeta.build(RouteType.ACTIVITY, PublishFirstStepActivity.class, "/telnevik/cytaro/publish/first", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/lottery/list", RouteMeta.build(RouteType.ACTIVITY, LotteryActivity.class, "/telnevik/lottery/list", "telnevik", null, -1, Integer.MIN_VALUE));
    // Publishing a lottery takes one Parcelable KEY_DATA. So do "/telnevik/lottery/select",
    // ".../select/detail" and ".../select/list", so one Parcelable can be forwarded through them
    // under the same key.
    atlas.put("/telnevik/lottery/publish", RouteMeta.build(RouteType.ACTIVITY, PublishLotteryActivity.class, "/telnevik/lottery/publish", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // Reward setting uses four kinds at once: two Serializable lists of coupon and gift data, a
    // Parcelable KEY_DATA and a float under KEY_FLOAT (6). From a Uri, "?KEY_FLOAT=0.5" becomes
    // the float 0.5, while the Parcelable KEY_DATA cannot come from a query.
    atlas.put("/telnevik/lottery/reward/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/telnevik/lottery/reward/setting", "telnevik", new HashMap<String, Integer>() {{put("KEY_COUPON_DATA", 9); put("KEY_GIFT_DATA", 9); put("KEY_DATA", 10); put("KEY_FLOAT", 6); }}, -1, Integer.MIN_VALUE));
    // The detail adds an int to the same Parcelable KEY_DATA, so the setting screen can forward
    // its data together with an int.
    atlas.put("/telnevik/lottery/reward/setting/detail", RouteMeta.build(RouteType.ACTIVITY, SettingDetailActivity.class, "/telnevik/lottery/reward/setting/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/lottery/select", RouteMeta.build(RouteType.ACTIVITY, LotteryCountActivity.class, "/telnevik/lottery/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/lottery/select/detail", RouteMeta.build(RouteType.ACTIVITY, SelectDetailActivity.class, "/telnevik/lottery/select/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/lottery/select/list", RouteMeta.build(RouteType.ACTIVITY, SelectLotteryActivity.class, "/telnevik/lottery/select/list", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // Fully qualified because the bare DetailActivity name is taken by the activity.details
    // import. The pridalor publish route takes the same single Parcelable KEY_DATA as this detail,
    // and the list declares nothing.
    atlas.put("/telnevik/pridalor/detail", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.pridalor.detail.DetailActivity.class, "/telnevik/pridalor/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/pridalor/list", RouteMeta.build(RouteType.ACTIVITY, PridalorActivity.class, "/telnevik/pridalor/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/pridalor/publish", RouteMeta.build(RouteType.ACTIVITY, PublishPridalorActivity.class, "/telnevik/pridalor/publish", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // material.AddActivity and material.detail.DetailActivity are named in full because the bare
    // names belong to other imports. Both declare the same int and Parcelable pair, so a Postcard
    // filled for one fits the other.
    atlas.put("/telnevik/material/add", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.material.AddActivity.class, "/telnevik/material/add", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/material/detail", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.material.detail.DetailActivity.class, "/telnevik/material/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/material/group/add", RouteMeta.build(RouteType.ACTIVITY, AddGroupActivity.class, "/telnevik/material/group/add", "telnevik", null, -1, Integer.MIN_VALUE));
    // The material group detail, edit and select routes each take one Parcelable KEY_DATA. The
    // group add and list routes declare nothing.
    atlas.put("/telnevik/material/group/detail", RouteMeta.build(RouteType.ACTIVITY, GroupDetailActivity.class, "/telnevik/material/group/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/material/group/edit", RouteMeta.build(RouteType.ACTIVITY, EditGroupActivity.class, "/telnevik/material/group/edit", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/material/group/list", RouteMeta.build(RouteType.ACTIVITY, GroupListActivity.class, "/telnevik/material/group/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/material/group/select", RouteMeta.build(RouteType.ACTIVITY, SelectGroupActivity.class, "/telnevik/material/group/select", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/material/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/telnevik/material/main", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/material/public/detail", RouteMeta.build(RouteType.ACTIVITY, DetailPublicActivity.class, "/telnevik/material/public/detail", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // The message list takes a String, and the details route adds a String title. Both can be
    // opened entirely from a Uri query.
    atlas.put("/telnevik/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/telnevik/message", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/message/details", RouteMeta.build(RouteType.ACTIVITY, MessageDetailsActivity.class, "/telnevik/message/details", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/notice", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.store.notice.NoticeActivity.class, "/telnevik/notice", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/coupon/detail", RouteMeta.build(RouteType.ACTIVITY, OrderVirtualDetailActivity.class, "/telnevik/order/coupon/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/delivery", RouteMeta.build(RouteType.ACTIVITY, DeliveryActivity.class, "/telnevik/order/delivery", "telnevik", null, -1, Integer.MIN_VALUE));
    // The order list takes one Parcelable KEY_DATA. The neighbouring coupon detail, delivery,
    // logistics, material detail and refund approval and detail routes declare no keys.
    atlas.put("/telnevik/order/list", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/telnevik/order/list", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/logistics/detail", RouteMeta.build(RouteType.ACTIVITY, LogisticsDetailActivity.class, "/telnevik/order/logistics/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/material/detail", RouteMeta.build(RouteType.ACTIVITY, OrderMaterialDetailActivity.class, "/telnevik/order/material/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/refund/approval", RouteMeta.build(RouteType.ACTIVITY, ApprovalRefundActivity.class, "/telnevik/order/refund/approval", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/refund/detail", RouteMeta.build(RouteType.ACTIVITY, RefundDetailActivity.class, "/telnevik/order/refund/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    // The refund list takes only an int, for example "?KEY_INTEGER=2" from a Uri.
    atlas.put("/telnevik/order/refund/list", RouteMeta.build(RouteType.ACTIVITY, OrderRefundActivity.class, "/telnevik/order/refund/list", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/search", RouteMeta.build(RouteType.ACTIVITY, SearchOrderActivity.class, "/telnevik/order/search", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/transaction/stat", RouteMeta.build(RouteType.ACTIVITY, StatisticActivity.class, "/telnevik/order/transaction/stat", "telnevik", new HashMap<String, Integer>() {{put("KEY_INDEX", 3); }}, -1, Integer.MIN_VALUE));
    // Order verify declares the same String, int and Parcelable KEY_ORDER_ENTITY as
    // "/telnevik/gift/verify" and adds a boolean under KEY_BOOLEAN. The class is the
    // transaction.order.verify VerifyActivity, named in full because VerifyActivity is imported
    // from the yun.verify package.
    atlas.put("/telnevik/order/verify", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.transaction.order.verify.VerifyActivity.class, "/telnevik/order/verify", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_ORDER_ENTITY", 10); put("KEY_STRING", 8); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    // Two more transaction.order.verify classes are named in full: SearchActivity is bound by
    // import to goods.category.goods, and RecordActivity to integral.
    atlas.put("/telnevik/order/verify/code", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.transaction.order.verify.SearchActivity.class, "/telnevik/order/verify/code", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/verify/record", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.transaction.order.verify.RecordActivity.class, "/telnevik/order/verify/record", "telnevik", null, -1, Integer.MIN_VALUE));
    // The integral record under order verify opens the transaction.order.verify
    // IntegralRecordActivity with one Parcelable KEY_DATA.
    atlas.put("/telnevik/order/verify/record/integral", RouteMeta.build(RouteType.ACTIVITY, IntegralRecordActivity.class, "/telnevik/order/verify/record/integral", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // The zalvifen activity route takes an int; the detail, list search and setting routes after
    // it declare nothing.
    atlas.put("/telnevik/zalvifen/activity", RouteMeta.build(RouteType.ACTIVITY, ZalvifenActivity.class, "/telnevik/zalvifen/activity", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/zalvifen/detail", RouteMeta.build(RouteType.ACTIVITY, ZalvifenDetailActivity.class, "/telnevik/zalvifen/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    // PinSearchActivity here is the class from activity.details.participate. The path prefix and
    // the class's package need not match, since this map alone ties the two together.
    atlas.put("/telnevik/zalvifen/list/search", RouteMeta.build(RouteType.ACTIVITY, PinSearchActivity.class, "/telnevik/zalvifen/list/search", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/zalvifen/setting", RouteMeta.build(RouteType.ACTIVITY, ZalvifenSettingActivity.class, "/telnevik/zalvifen/setting", "telnevik", null, -1, Integer.MIN_VALUE));
    // /telnevik/zalvifen/statistics (zalvifen.statistics.ZalvifenStatisticsActivity) is not in the tree and nothing navigates to it.
    // The class is given fully qualified because EditPresenter is already imported from the
    // coupon.edit package. KEY_OBJECT here is object kind and depends on the SerializationService.
    atlas.put("/telnevik/zalvifen/stock/edit", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.zalvifen.stock.EditPresenter.class, "/telnevik/zalvifen/stock/edit", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); put("KEY_OBJECT", 11); }}, -1, Integer.MIN_VALUE));
    // Same key set as "/telnevik/browser" except KEY_INTEGER replaces KEY_BOOLEAN. KEY_DATA is
    // String kind on both, so the two routes accept the same String extras for their shared keys.
    atlas.put("/telnevik/platform/browser", RouteMeta.build(RouteType.ACTIVITY, PlatformWebDetailActivity.class, "/telnevik/platform/browser", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_INTEGER", 3); put("KEY_DATA", 8); put("KEY_URL", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/platform/live/confirmed", RouteMeta.build(RouteType.ACTIVITY, ConfiremedEventDetailActivity.class, "/telnevik/platform/live/confirmed", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/platform/live/product/list", RouteMeta.build(RouteType.ACTIVITY, PlatformProductListActivity.class, "/telnevik/platform/live/product/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/platform/live/to/be/confirmed/activity", RouteMeta.build(RouteType.ACTIVITY, TobeConfirmedActivity.class, "/telnevik/platform/live/to/be/confirmed/activity", "telnevik", null, -1, Integer.MIN_VALUE));
    // queue.RecordActivity is written in full because RecordActivity is imported from integral.
    // Both keys are Strings here, so KEY_DATA on this route can come from a Uri as text, unlike
    // most routes, where KEY_DATA is Parcelable.
    atlas.put("/telnevik/queue/record", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.queue.RecordActivity.class, "/telnevik/queue/record", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_DATA", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/queue/service", RouteMeta.build(RouteType.ACTIVITY, QueueActivity.class, "/telnevik/queue/service", "telnevik", null, -1, Integer.MIN_VALUE));
    // queue.SettingActivity is written in full because SettingActivity is imported from
    // lottery.setting. Its one key, KEY_OBJECT, is Parcelable.
    atlas.put("/telnevik/queue/setting", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.queue.SettingActivity.class, "/telnevik/queue/setting", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // The StatisticsActivity imported from queue is the class opened here.
    // "/telnevik/statistics/manager" names the statistics package class of the same name in full.
    atlas.put("/telnevik/queue/statistics", RouteMeta.build(RouteType.ACTIVITY, StatisticsActivity.class, "/telnevik/queue/statistics", "telnevik", null, -1, Integer.MIN_VALUE));
    // Both recommend customer routes name their classes in full, because CustomerActivity is
    // imported from store.customer and SearchCustomerActivity from cashback.detail.
    atlas.put("/telnevik/recommend/customer/list", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.recommend.customer.CustomerActivity.class, "/telnevik/recommend/customer/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/recommend/customer/list/search", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.recommend.customer.SearchCustomerActivity.class, "/telnevik/recommend/customer/list/search", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/recommend/goods/list", RouteMeta.build(RouteType.ACTIVITY, RGoodsActivity.class, "/telnevik/recommend/goods/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/recommend/main", RouteMeta.build(RouteType.ACTIVITY, RMainActivity.class, "/telnevik/recommend/main", "telnevik", null, -1, Integer.MIN_VALUE));
    // recommend.recommender.AddActivity is written in full because the bare AddActivity is the
    // goods.add class.
    atlas.put("/telnevik/recommend/recommender/add", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.recommend.recommender.AddActivity.class, "/telnevik/recommend/recommender/add", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/recommend/recommender/apply", RouteMeta.build(RouteType.ACTIVITY, ApplyActivity.class, "/telnevik/recommend/recommender/apply", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/recommend/recommender/manager", RouteMeta.build(RouteType.ACTIVITY, ManagerActivity.class, "/telnevik/recommend/recommender/manager", "telnevik", null, -1, Integer.MIN_VALUE));
    // PicGalleryActivity is also registered at "/telnevik/recommend/recommender/plan/banner" with
    // a different key set. Each path converts only its own declared keys from a Uri. Through this
    // path "?KEY_STRING=x" becomes a String extra, while the banner path does not declare
    // KEY_STRING.
    atlas.put("/telnevik/recommend/recommender/picgallery", RouteMeta.build(RouteType.ACTIVITY, PicGalleryActivity.class, "/telnevik/recommend/recommender/picgallery", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // The plan route takes one Parcelable KEY_DATA, as does the rule route after the banner.
    atlas.put("/telnevik/recommend/recommender/plan", RouteMeta.build(RouteType.ACTIVITY, PlanActivity.class, "/telnevik/recommend/recommender/plan", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // KEY_GOODS is Serializable here, while every other route in this group declares KEY_GOODS as
    // Parcelable.
    // The plan banner is chosen from the banner gallery, which hands its URL back under KEY_STRING.
    atlas.put("/telnevik/recommend/recommender/plan/banner", RouteMeta.build(RouteType.ACTIVITY, PicGalleryActivity.class, "/telnevik/recommend/recommender/plan/banner", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS", 9); put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/recommend/recommender/rule", RouteMeta.build(RouteType.ACTIVITY, RuleActivity.class, "/telnevik/recommend/recommender/rule", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/reward/activity/detail", RouteMeta.build(RouteType.ACTIVITY, RewardActivityDetailActivity.class, "/telnevik/reward/activity/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/reward/balance", RouteMeta.build(RouteType.ACTIVITY, RewardBalanceActivity.class, "/telnevik/reward/balance", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/reward/balance/search", RouteMeta.build(RouteType.ACTIVITY, SearchRewardBalanceActivity.class, "/telnevik/reward/balance/search", "telnevik", null, -1, Integer.MIN_VALUE));
    // KEY_START_TIME and KEY_END_TIME are long kind (4) on all three reward customer routes. From
    // a Uri, "?KEY_START_TIME=1000&KEY_END_TIME=2000" gives the longs 1000 and 2000. Values beyond
    // int range still fit, which an int key could not hold.
    atlas.put("/telnevik/reward/customer/levelone", RouteMeta.build(RouteType.ACTIVITY, LevelOneActivity.class, "/telnevik/reward/customer/levelone", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); put("KEY_START_TIME", 4); put("KEY_END_TIME", 4); }}, -1, Integer.MIN_VALUE));
    // Level two adds a String under KEY_STRING to the same Parcelable KEY_DATA and the two long
    // time keys as level one.
    atlas.put("/telnevik/reward/customer/leveltwo", RouteMeta.build(RouteType.ACTIVITY, LevelTwoActivity.class, "/telnevik/reward/customer/leveltwo", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_DATA", 10); put("KEY_START_TIME", 4); put("KEY_END_TIME", 4); }}, -1, Integer.MIN_VALUE));
    // The search declares only the two long time keys, so it can be opened entirely from a Uri
    // query that carries them.
    atlas.put("/telnevik/reward/customer/search", RouteMeta.build(RouteType.ACTIVITY, RewardSearchActivity.class, "/telnevik/reward/customer/search", "telnevik", new HashMap<String, Integer>() {{put("KEY_START_TIME", 4); put("KEY_END_TIME", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/reward/detail", RouteMeta.build(RouteType.ACTIVITY, RewardOrderDetailActivity.class, "/telnevik/reward/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/reward/detail/search", RouteMeta.build(RouteType.ACTIVITY, SearchRewardDetailActivity.class, "/telnevik/reward/detail/search", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/reward/main", RouteMeta.build(RouteType.ACTIVITY, RewardMainActivity.class, "/telnevik/reward/main", "telnevik", null, -1, Integer.MIN_VALUE));
    // The saleman add and manager classes are written in full because AddActivity and
    // ManagerActivity are bound by import to goods.add and recommend.recommender.
    atlas.put("/telnevik/saleman/add", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.saleman.AddActivity.class, "/telnevik/saleman/add", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/saleman/manager", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.saleman.ManagerActivity.class, "/telnevik/saleman/manager", "telnevik", null, -1, Integer.MIN_VALUE));
    // Score and verify manager each take one String under KEY_STRING. The search route between
    // them declares nothing.
    atlas.put("/telnevik/saleman/score", RouteMeta.build(RouteType.ACTIVITY, ScoreActivity.class, "/telnevik/saleman/score", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/saleman/search", RouteMeta.build(RouteType.ACTIVITY, SearchSalemanActivity.class, "/telnevik/saleman/search", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/saleman/verify/manager", RouteMeta.build(RouteType.ACTIVITY, VerifyManagerActivity.class, "/telnevik/saleman/verify/manager", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/telnevik/scan", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/scan/code", RouteMeta.build(RouteType.ACTIVITY, CodeActivity.class, "/telnevik/scan/code", "telnevik", null, -1, Integer.MIN_VALUE));
    // The seckill goods list takes only an int, so a Uri query can open it completely.
    atlas.put("/telnevik/seckill/goods/list", RouteMeta.build(RouteType.ACTIVITY, SeckillGoodsActivity.class, "/telnevik/seckill/goods/list", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    // The self point routes open the store.zenridex classes. Add, edit, manage, performance
    // detail, related products and single select declare no keys. Check takes a String, and multi
    // select takes a boolean and a Serializable KEY_DATA.
    atlas.put("/telnevik/self/point/add", RouteMeta.build(RouteType.ACTIVITY, AddZenriDexActivity.class, "/telnevik/self/point/add", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/self/point/edit", RouteMeta.build(RouteType.ACTIVITY, EditZenriDexActivity.class, "/telnevik/self/point/edit", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/self/point/manage", RouteMeta.build(RouteType.ACTIVITY, ZenriDexManageAcivity.class, "/telnevik/self/point/manage", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/self/point/perforamnce/detail", RouteMeta.build(RouteType.ACTIVITY, PerformanceDetailActivity.class, "/telnevik/self/point/perforamnce/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/self/point/related/products", RouteMeta.build(RouteType.ACTIVITY, RelatedProductsActivity.class, "/telnevik/self/point/related/products", "telnevik", null, -1, Integer.MIN_VALUE));
    // zenridex.select.CheckActivity is named in full because CheckActivity is imported from
    // goods.category.goods.
    atlas.put("/telnevik/self/point/select/check", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.store.zenridex.select.CheckActivity.class, "/telnevik/self/point/select/check", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // From a Uri, "?KEY_BOOLEAN=true" sets the boolean. KEY_DATA is Serializable, so a list passed
    // here in code must be of a Serializable type.
    atlas.put("/telnevik/self/point/select/multi", RouteMeta.build(RouteType.ACTIVITY, MultiSelectActivity.class, "/telnevik/self/point/select/multi", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/self/point/select/single", RouteMeta.build(RouteType.ACTIVITY, SingleSelectActivity.class, "/telnevik/self/point/select/single", "telnevik", null, -1, Integer.MIN_VALUE));
    // A PROVIDER route: navigating to this path returns an instance of the destination class
    // instead of starting a screen. The router creates it once, calls its init method, caches it
    // and hands the cached instance back on later calls. Provider routes also skip the interceptor
    // chain.
    atlas.put("/telnevik/serializer", RouteMeta.build(RouteType.PROVIDER, ObjectSerializer.class, "/telnevik/serializer", "telnevik", null, -1, Integer.MIN_VALUE));
    // Also a PROVIDER, so every navigation to this path returns the same once-created, cached
    // ImplRouterProvider instance. The destination must implement ARouter's IProvider for the
    // router to create and initialise it.
    atlas.put("/telnevik/service/push/router", RouteMeta.build(RouteType.PROVIDER, ImplRouterProvider.class, "/telnevik/service/push/router", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/setting", RouteMeta.build(RouteType.ACTIVITY, AppSettingActivity.class, "/telnevik/setting", "telnevik", null, -1, Integer.MIN_VALUE));
    // Shipping area reverses the kinds seen on many routes: KEY_DATA is object kind and KEY_OBJECT
    // is Parcelable. The boolean and int can come from a Uri, for example
    // "?KEY_BOOLEAN=true&KEY_INTEGER=3". KEY_DATA needs withObject and a SerializationService, and
    // KEY_OBJECT needs withParcelable.
    atlas.put("/telnevik/shipping/area", RouteMeta.build(RouteType.ACTIVITY, AreaActivity.class, "/telnevik/shipping/area", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_INTEGER", 3); put("KEY_DATA", 11); put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // Edit takes one Parcelable KEY_DATA. The list route after it takes only a boolean. The list
    // and select classes are named in full because ListActivity and SelectActivity are imported
    // from other packages.
    atlas.put("/telnevik/shipping/edit", RouteMeta.build(RouteType.ACTIVITY, EditActivity.class, "/telnevik/shipping/edit", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/shipping/list", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.shipping.ListActivity.class, "/telnevik/shipping/list", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/shipping/select", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.shipping.SelectActivity.class, "/telnevik/shipping/select", "telnevik", null, -1, Integer.MIN_VALUE));
    // splash.GuideActivity is written in full because GuideActivity is bound by import to
    // setting.help for "/telnevik/help/guide".
    atlas.put("/telnevik/splash/guide", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.splash.GuideActivity.class, "/telnevik/splash/guide", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/splash/wel", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/telnevik/splash/wel", "telnevik", null, -1, Integer.MIN_VALUE));
    // statistics.StatisticsActivity is named in full because StatisticsActivity is imported from
    // queue. It takes an int under KEY_INDEX.
    atlas.put("/telnevik/statistics/manager", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.statistics.StatisticsActivity.class, "/telnevik/statistics/manager", "telnevik", new HashMap<String, Integer>() {{put("KEY_INDEX", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/statistics/staff", RouteMeta.build(RouteType.ACTIVITY, StaffStatisticsActivity.class, "/telnevik/statistics/staff", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/statistics/staff/home", RouteMeta.build(RouteType.ACTIVITY, StaffHomeStatisticsActivity.class, "/telnevik/statistics/staff/home", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/statistics/staff/share", RouteMeta.build(RouteType.ACTIVITY, StaffSharePerforActivity.class, "/telnevik/statistics/staff/share", "telnevik", null, -1, Integer.MIN_VALUE));
    // store.join.category.SelectActivity is one more SelectActivity named in full, and it declares
    // no keys.
    atlas.put("/telnevik/store/category/select", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.store.join.category.SelectActivity.class, "/telnevik/store/category/select", "telnevik", null, -1, Integer.MIN_VALUE));
    // KEY_STAFF_DETAILS is Parcelable and appears only on this route. The info route on the next
    // line takes a Parcelable KEY_OBJECT.
    atlas.put("/telnevik/store/employee/details", RouteMeta.build(RouteType.ACTIVITY, EmployeeDetailsActivity.class, "/telnevik/store/employee/details", "telnevik", new HashMap<String, Integer>() {{put("KEY_STAFF_DETAILS", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/store/employee/info", RouteMeta.build(RouteType.ACTIVITY, InfoActivity.class, "/telnevik/store/employee/info", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // The employee manage and add classes are named in full because ManagerActivity and
    // AddActivity are bound by import to other packages.
    atlas.put("/telnevik/store/employee/manage", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.store.employee.ManagerActivity.class, "/telnevik/store/employee/manage", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/store/employee/manage/add", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.store.employee.AddActivity.class, "/telnevik/store/employee/manage/add", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/store/employee/pwd", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/telnevik/store/employee/pwd", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/store/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/telnevik/store/profile", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/store/qrcode", RouteMeta.build(RouteType.ACTIVITY, QrCodeActivity.class, "/telnevik/store/qrcode", "telnevik", null, -1, Integer.MIN_VALUE));
    // KEY_DATE is long kind here, unlike the Parcelable KEY_DATE on "/telnevik/course/create".
    atlas.put("/telnevik/store/status", RouteMeta.build(RouteType.ACTIVITY, StoreStatusActivity.class, "/telnevik/store/status", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 10); put("KEY_DATE", 4); }}, -1, Integer.MIN_VALUE));
    // store.template ListPresenter and PreviewPresenter are named in full because the bare names
    // are imported from coupon.goods and activity.publish.preview. The preview takes one
    // Parcelable KEY_OBJECT.
    atlas.put("/telnevik/store/template/list", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.store.template.ListPresenter.class, "/telnevik/store/template/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/store/template/preview", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.store.template.PreviewPresenter.class, "/telnevik/store/template/preview", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 10); }}, -1, Integer.MIN_VALUE));
    // The template best, custom and main routes open three different classes, all named
    // ListActivity and each written in full. None of them declares keys.
    atlas.put("/telnevik/template/best", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.best.ListActivity.class, "/telnevik/template/best", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/custom", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.custom.ListActivity.class, "/telnevik/template/custom", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/main", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.ListActivity.class, "/telnevik/template/main", "telnevik", null, -1, Integer.MIN_VALUE));
    // Template preview takes an int and a Parcelable KEY_DATA. The template.preview
    // PreviewActivity is named in full because PreviewActivity is imported from goods.preview.
    atlas.put("/telnevik/template/preview", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.preview.PreviewActivity.class, "/telnevik/template/preview", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // KEY_DATA is Serializable on the template publish route, while template preview just above
    // declares it Parcelable. Data handed from preview to publish must be put again with
    // withSerializable.
    atlas.put("/telnevik/template/publish", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.publish.PublishActivity.class, "/telnevik/template/publish", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_DATA", 9); }}, -1, Integer.MIN_VALUE));
    // Both ids are String kind, so "?KEY_TEMPLATE_ID=5&KEY_PREVIEW_ID=6" gives the Strings "5" and
    // "6".
    atlas.put("/telnevik/template/publish/preview", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.publish.PreviewActivity.class, "/telnevik/template/publish/preview", "telnevik", new HashMap<String, Integer>() {{put("KEY_TEMPLATE_ID", 8); put("KEY_PREVIEW_ID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/publish/success", RouteMeta.build(RouteType.ACTIVITY, SuccessActivity.class, "/telnevik/template/publish/success", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // Fully qualified because SelectGoodsActivity exists in several packages. This one is in
    // template.select.market, while "/telnevik/template/selectgoods" below reaches the class in
    // template.select.goods.
    atlas.put("/telnevik/template/select/activitygoods", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.select.market.SelectGoodsActivity.class, "/telnevik/template/select/activitygoods", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 10); put("KEY_LIST", 9); }}, -1, Integer.MIN_VALUE));
    // The market SelectActivity takes one Parcelable KEY_DATA, as does the template.select.goods
    // SelectGoodsActivity on the next line.
    atlas.put("/telnevik/template/selectactivity", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.select.market.SelectActivity.class, "/telnevik/template/selectactivity", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/selectgoods", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.select.goods.SelectGoodsActivity.class, "/telnevik/template/selectgoods", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // The category screen under select goods declares KEY_OBJECT as Serializable.
    atlas.put("/telnevik/template/selectgoods/cat", RouteMeta.build(RouteType.ACTIVITY, SelectGoodsCatActivity.class, "/telnevik/template/selectgoods/cat", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 9); }}, -1, Integer.MIN_VALUE));
    // Nine unit routes (banner, goods, market, nav, pic, search, store, text and text/multi)
    // declare the same pair: a boolean KEY_BOOLEAN and a Parcelable KEY_DATA. One Postcard body
    // can be aimed at any unit by changing only the path. From a Uri only the boolean can be set.
    atlas.put("/telnevik/template/unit/banner", RouteMeta.build(RouteType.ACTIVITY, UBannerUnit.class, "/telnevik/template/unit/banner", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/goods", RouteMeta.build(RouteType.ACTIVITY, UGoodsUnit.class, "/telnevik/template/unit/goods", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // The unit list is the template.unit ListActivity, named in full. It declares no keys.
    atlas.put("/telnevik/template/unit/main", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.ListActivity.class, "/telnevik/template/unit/main", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/market", RouteMeta.build(RouteType.ACTIVITY, UMarketUnit.class, "/telnevik/template/unit/market", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/nav", RouteMeta.build(RouteType.ACTIVITY, UNavUnit.class, "/telnevik/template/unit/nav", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/pic", RouteMeta.build(RouteType.ACTIVITY, UPicUnit.class, "/telnevik/template/unit/pic", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/search", RouteMeta.build(RouteType.ACTIVITY, USearchUnit.class, "/telnevik/template/unit/search", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // KEY_MODULE and KEY_MODULE_TYPE are both ints, so "?KEY_MODULE=1&KEY_MODULE_TYPE=2" gives the
    // ints 1 and 2.
    atlas.put("/telnevik/template/unit/selectpic", RouteMeta.build(RouteType.ACTIVITY, SelectPicActivity.class, "/telnevik/template/unit/selectpic", "telnevik", new HashMap<String, Integer>() {{put("KEY_MODULE", 3); put("KEY_MODULE_TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/store", RouteMeta.build(RouteType.ACTIVITY, UStoreUnit.class, "/telnevik/template/unit/store", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/text", RouteMeta.build(RouteType.ACTIVITY, UTextUnit.class, "/telnevik/template/unit/text", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/text/multi", RouteMeta.build(RouteType.ACTIVITY, UTextMultiUnit.class, "/telnevik/template/unit/text/multi", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // None of the user routes from here to register declares keys. The invalid, login, password
    // modify, reset and validate, phone bind and register screens get no typed Uri conversion.
    atlas.put("/telnevik/user/invalid", RouteMeta.build(RouteType.ACTIVITY, InvalidActivity.class, "/telnevik/user/invalid", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/telnevik/user/login", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/user/password/modify", RouteMeta.build(RouteType.ACTIVITY, ModifyActivity.class, "/telnevik/user/password/modify", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/user/password/reset", RouteMeta.build(RouteType.ACTIVITY, ResetActivity.class, "/telnevik/user/password/reset", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/user/password/reset/validate", RouteMeta.build(RouteType.ACTIVITY, ValidateActivity.class, "/telnevik/user/password/reset/validate", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/user/phone/bind", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/telnevik/user/phone/bind", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/user/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/telnevik/user/register", "telnevik", null, -1, Integer.MIN_VALUE));
    // The location route takes one String under KEY_URL, so a Uri query value for it reaches the
    // screen as text.
    atlas.put("/telnevik/verify/location", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/telnevik/verify/location", "telnevik", new HashMap<String, Integer>() {{put("KEY_URL", 8); }}, -1, Integer.MIN_VALUE));
  }
}
