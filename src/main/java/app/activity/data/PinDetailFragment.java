/*
 * Shows one ZalvifenData item, passed under "KEY_DATA", through the PinView presenter and routes
 * the user's actions on it. cancel confirms first, then posts the groupon id to the cancel
 * endpoint and hands the reply to CancelResultCallback. openPickSiteSelect opens the point
 * selection route with the item's pick-site ids. hideLoading and showBuyList open the coupon and
 * gift routes with the launch gift's lists. The presenter is created in onViewCreated and given
 * its data in onActivityCreated.
 */
package app.activity.data;

import android.os.Bundle;
import org.apache.commons.collections4.CollectionUtils;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.details.PinView;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import app.core.http.request.HttpClient;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import java.util.ArrayList;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 拼团活动详情
 */
public class PinDetailFragment extends BaseFragment implements CashBackInfoContract {

    /**
     * Built in onViewCreated; cancel and onActivityCreated call into it.
     */
    public ZalvifenPresenter mPresenter;

    public ZalvifenData mZalvifenData;

    @Override
    public void cancel() {
        mPresenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_cancel_tips,
                (dialog) -> {
                    // The item is cancelled by its id, sent as "groupon_id"; dismissing the dialog
                    // sends nothing.
                    HttpClient.post(ApiUrls.ZALVIFEN_CANCEL)
                            .param("groupon_id", mZalvifenData.getId())
                            .execute(new CancelResultCallback(this, getContext()));
                },
                (dialog) -> {});
    }

    @Override
    public void openPickSiteSelect() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/self/point/select/check");
        // Needs mZalvifenData from the arguments, as do hideLoading, showBuyList and cancel.
        postcard.withString("KEY_STRING", mZalvifenData.getPickSiteIds());
        postcard.navigation();
    }

    @Override
    public void hideLoading() {
        // Opens the coupon list only when a launch gift exists and its coupon list is not
        // empty. Otherwise the tap does nothing.
        if (mZalvifenData.getLaunchGift() != null &&
                CollectionUtils.isNotEmpty(mZalvifenData.getLaunchGift().getCouponList())) {
            ArrayList<Coupon> coupons = mZalvifenData.getLaunchGift().getCouponList();
            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/coupon");
            // The whole ArrayList travels as a Serializable extra under "KEY_OBJECT", the same key
            // the gift route in showBuyList uses.
            postcard.withSerializable("KEY_OBJECT", coupons);
            postcard.navigation();
        }
    }

    @Override
    public void showBuyList() {
        // Applies the same guard as hideLoading, but to the gift list.
        if (mZalvifenData.getLaunchGift() != null &&
                CollectionUtils.isNotEmpty(mZalvifenData.getLaunchGift().getGiftList())) {
            ArrayList<Gift> gifts = mZalvifenData.getLaunchGift().getGiftList();
            Postcard postcard = ARouter.getInstance().build("/telnevik/gift/check");
            postcard.withSerializable("KEY_OBJECT", gifts);
            postcard.navigation();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_detail_pin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run before onActivityCreated, which calls showZalvifen on this presenter.
        mPresenter = new PinView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // Arguments must be set and carry "KEY_DATA", because every action above reads
        // mZalvifenData.
        mZalvifenData = arguments.getParcelable("KEY_DATA");
        mPresenter.showZalvifen(mZalvifenData);
    }
}
