/*
 * Market entry screen: it loads CMS banners once the activity exists, passes them to its
 * presenter, and carries out the entry actions that presenter triggers. Most entries first check
 * the shop's isPartner flag, then either navigate with ARouter or show the partner-only tip. The
 * pridalor, help and lottery entries navigate without that check. The free-shipping entry fetches
 * its detail before opening. Each open method except openCmsDetail records an analytics event
 * whether or not navigation happens.
 */
package app.market.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.MarketView;
import com.synovia.telnevik.cms.entity.Cms;
import com.synovia.telnevik.cms.entity.CmsDetail;
import com.synovia.telnevik.freeshipping.entity.FreeShipping;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import app.cms.router.CmsDetailRouter;
import widget.common.ToastUtils;
import app.ui.BaseFragment;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class MarketFragment extends BaseFragment implements MarketEntryView {

    /**
     * Created in onViewCreated, which runs before onActivityCreated starts loadBanners.
     */
    public MarketEntryPresenter presenter;
    /**
     * Null until the first successful banner load. openCmsDetail indexes into it.
     */
    public List<CmsDetail> banners;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so presenter is already set by the time the banner response
        // calls setBanners.
        loadBanners();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_market, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter = new MarketView(view, this);
    }

    public final void loadBanners() {
        // Requests type "banners" with display_side "1". A failed response is ignored: banners
        // keep their previous value and the presenter is not called.
        HttpClient.get(ApiUrls.CMS_LIST)
                .tag(this)
                .param("type", "banners")
                .param("display_side", "1")
                .execute(new HttpCallback2<Cms>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Cms, String> response) {
                        if (response.isSuccess()) {
                            Cms cms = response.getData();
                            // Kept here as well as passed on, so openCmsDetail can map a banner
                            // position back to its item.
                            banners = cms.getCmsList();
                            presenter.setBanners(banners);
                        }
                    }
                });
    }

    @Override
    public void openSeckillGoods() {
        // Only an isPartner value of 1 opens the page; any other value shows the partner-only tip.
        // The entries below that compare the flag use the same gate.
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            ARouter.getInstance().build("/telnevik/seckill/goods/list").navigation();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        // Recorded after the branch, so the event fires for partners and non-partners alike.
        Analytics.trackActivityCenterSeckill();
    }

    @Override
    public void openPridalor() {
        // Opens without the partner check.
        ARouter.getInstance().build("/telnevik/pridalor/list").navigation();
        Analytics.trackClickActivityStorePresentafterbuy();
    }

    @Override
    public void openFullReduction() {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            ARouter.getInstance().build("/telnevik/activity/full/reduction/list").navigation();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        Analytics.trackClickActivityStoreManjian();
    }

    @Override
    public void openGiftManage() {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            ARouter.getInstance().build("/telnevik/gift/manage").navigation();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        Analytics.trackActivityCenterGifts();
    }

    @Override
    public void openCashback() {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            ARouter.getInstance().build("/telnevik/cashback/list").navigation();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        Analytics.trackClickActivityStoreTuan();
    }

    @Override
    public void openCourse() {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            ARouter.getInstance().build("/telnevik/course/list").navigation();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        Analytics.trackActivityCenterNewcustomer();
    }

    @Override
    public void openFreeShipping() {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            // Navigation waits for this detail request. On a failed response nothing opens, and
            // this method shows no message.
            HttpClient.get(ApiUrls.FREE_SHIPPING_DETAIL)
                    .tag(this)
                    .execute(new HttpCallback<FreeShipping>(getContext()) {
                        @Override
                        public void onResponse(HttpResponse<FreeShipping, String> response) {
                            if (response.isSuccess()) {
                                // The fetched free-shipping detail is passed to the page under
                                // KEY_DATA.
                                ARouter.getInstance().build("/telnevik/freeshipping")
                                        .withParcelable("KEY_DATA", response.getData())
                                        .navigation();
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        Analytics.trackClickActivityStoreBaoyou();
    }

    @Override
    public void openZalvifen() {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            ARouter.getInstance().build("/telnevik/zalvifen/activity").navigation();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        Analytics.trackActivityCenterGroup();
    }

    @Override
    public void openHelp() {
        // Opens without the partner check.
        ARouter.getInstance().build("/telnevik/help/new").navigation();
        Analytics.trackActivityCenterHelp();
    }

    @Override
    public void openCoupon() {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            ARouter.getInstance().build("/telnevik/coupon/manage").navigation();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        Analytics.trackActivityCenterCoupon();
    }

    @Override
    public void openRecommend() {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            ARouter.getInstance().build("/telnevik/recommend/main").navigation();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        Analytics.trackActivityCenterRecommend();
    }

    @Override
    public void openBargain() {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            ARouter.getInstance().build("/telnevik/bargain/activity").navigation();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        Analytics.trackActivityCenterBargain();
    }

    @Override
    public void openLottery() {
        // Opens without the partner check.
        ARouter.getInstance().build("/telnevik/lottery/list").navigation();
        Analytics.trackClickActivityStoreLottery();
    }

    @Override
    public void openCytaro() {
        if (ShopInfoManager.getInstance().getShopInfo().getIsPartner() == 1) {
            ARouter.getInstance().build("/telnevik/cytaro").navigation();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.telnevik_seckill_only_partner_tips));
        }
        Analytics.trackClickActivityStoreLive();
    }

    @Override
    public void openCmsDetail(int position) {
        // position must index into banners, which is set only after a successful load. The null
        // check guards null items inside the list, not a missing list.
        CmsDetail detail = banners.get(position);
        if (detail != null) {
            CmsDetailRouter.route(getContext(), detail);
        }
    }

}
