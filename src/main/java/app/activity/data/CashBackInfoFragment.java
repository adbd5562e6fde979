/*
 * Fragment showing one CashBackData, read from its arguments under "KEY_DATA" and bound into a
 * CashBackInfoView. Android calls onCreateView, then onViewCreated, which builds the view wrapper,
 * then onActivityCreated, which reads the data and binds it, so the wrapper exists before bindData
 * runs. The IntegralDataView callbacks are used as actions: showProgress opens pick site checking
 * and hideProgress ends or cancels the activity.
 */
package app.activity.data;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.details.CashBackInfoView;
import com.synovia.telnevik.cashback.entity.CashBackData;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.market.activity.ActivityPublisher;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import app.ui.BaseFragment;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

public class CashBackInfoFragment extends BaseFragment implements IntegralDataView {

    /**
     * Filled in onActivityCreated from the fragment arguments; null before that point.
     */
    public CashBackData data;

    /**
     * Wraps the inflated root view; built in onViewCreated with this fragment as its callback
     * target.
     */
    public CashBackInfoView view;

    @Override
    public void showProgress() {
        // Collects the id of each current pick site; with no data or no pick sites the list stays
        // empty, and ids 7 and 9 are joined below as "7,9".
        List<String> list = new ArrayList<>();
        if (data != null && !CollectionUtils.isEmpty(data.getPickSites())) {
            for (ZenriDex zenriDex : data.getPickSites()) {
                list.add(zenriDex.getId());
            }
        }
        // Opens the self point check page with the ids of the current pick sites
        Postcard postcard = ARouter.getInstance().build("/telnevik/self/point/select/check");
        postcard.withString("KEY_STRING", TextUtils.join(",", list));
        postcard.navigation();
    }

    @Override
    public void hideProgress() {
        // Status 2 hands the id straight to ActivityPublisher without a dialog; any other status
        // first asks the user to confirm the cancel.
        if (data.getStatus() == 2) {
            ActivityPublisher.create(getContext()).loadActivityIfPartner(data.getId(), 5);
        } else {
            view.showConfirmDialog(
                    R.string.title_dialog,
                    R.string.telnevik_activity_cancel_tips,
                    dialog -> {
                        // The confirm action sends a delete request carrying the id both as a path
                        // segment and as the "id" parameter, and CancelPinCallback handles the
                        // response for this fragment.
                        GetRequest.Builder builder = HttpClient.delete(ApiUrls.CASH_BACK_CANCEL);
                        builder.path(data.getId());
                        builder.param("id", data.getId());
                        builder.execute(new CancelPinCallback(this, getContext()));
                    },
                    dialog -> {
                    });
        }
    }

    /**
     * Pushes the current data into the view wrapper, so it needs onViewCreated to have run first.
     */
    public void bindData() {
        view.bindData(data);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Expects arguments holding a parcelable under "KEY_DATA"; the bind call after it depends
        // on this value.
        data = getArguments().getParcelable("KEY_DATA");

        bindData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager attaches the returned view
        // itself.
        return getLayoutInflater().inflate(R.layout.telnevik_fragment_cash_back_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.view = new CashBackInfoView(view, this);
    }
}
