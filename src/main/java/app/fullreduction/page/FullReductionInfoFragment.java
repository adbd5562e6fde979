/*
 * Shows the basic details of one full-reduction offer received as a Parcelable.
 * FullReductionInfoView offers three actions on it: opening its rules page and its goods list
 * through ARouter routes, and cancelling it with a DELETE request. The view is created in
 * onViewCreated, and mReduction is set in onActivityCreated before any action can read it. A
 * successful cancel posts RefreshListEvent on the default EventBus and closes the page.
 */
package app.fullreduction.page;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseFragment;
import app.core.http.HttpCallback;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.main.biz.RefreshListEvent;
import com.synovia.telnevik.fullreduction.detail.FullReductionInfoView;
import com.synovia.telnevik.fullreduction.entity.FullReductionData;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Desc 活动详情页面
 */
public class FullReductionInfoFragment extends BaseFragment implements
        FullReductionInfoPage {

    public FullReductionData mReduction;
    public FullReductionInfoView mInfoView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout
                .telnevik_fragment_fullreduction_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle
            savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mInfoView = new FullReductionInfoView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs an arguments Bundle; a missing KEY_DATA leaves mReduction null, and only
        // openGoodsList checks for that.
        mReduction = getArguments().getParcelable("KEY_DATA");
        bindData();
    }

    public void bindData() {
        mInfoView.bindData(mReduction);
    }

    @Override
    public void openRules() {
        Postcard intent = ARouter.getInstance().build(
                "/telnevik/activity/activity/rules/detail");
        intent.withParcelable("KEY_OBJECT", mReduction);
        intent.navigation();
    }

    @Override
    public void cancelReduction() {
        String id = mReduction.getId();
        // The delete builder has the same type as the get builder, so the id is supplied the same
        // way as for the statistics request: as a path segment and as the id parameter.
        GetRequest.Builder request = HttpClient.delete(ApiUrls.CANCEL_FULL_REDUCTION);
        request.path(id);
        request.param("id", id);
        request.execute
                (new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // getString needs the fragment attached to a context, so the success
                            // toast is skipped once it has been detached, while the event and
                            // finish below still run.
                            if (FullReductionInfoFragment.this.isAdded()) {
                                mInfoView.showToast(FullReductionInfoFragment.this
                                        .getString(R.string.telnevik_cancel_success));
                            }
                            // Tells every EventBus subscriber for RefreshListEvent to reload; it
                            // is posted whether or not the toast was shown.
                            EventBus.getDefault().post(new RefreshListEvent());
                            FullReductionInfoFragment.this.finishPage();
                        } else {
                            mInfoView.showToast(response.getMessage());
                        }
                    }
                });
    }
    @Override
    public void openGoodsList() {
        // Does nothing when there is no offer or it has no rules, so such an offer does not open
        // the goods list.
        if (mReduction == null || CollectionUtils.isEmpty
                (mReduction.getRuleList())) {
            return;
        }
        Postcard intent = ARouter.getInstance().build("/telnevik/coupon/goods/list");
        intent.withString("KEY_STRING", mReduction
                .getId());
        intent.withInt("KEY_INTEGER", 3);
        intent.navigation();
    }
}
