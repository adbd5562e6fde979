/*
 * Shows one bargain passed under "KEY_DATA" and offers two actions on it. onViewCreated builds the
 * BargainCamelView presenter, and onActivityCreated reads the bargain and passes it over.
 * openBargainSelect opens the "/telnevik/self/point/select/check" route with the bargain's
 * pick-site ids. cancel confirms first, then posts a cancel request whose reply
 * BargainCancelCallback handles.
 */
package app.activity.data;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.details.BargainCamelView;
import com.synovia.telnevik.bargain.entity.BargainData;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import app.core.http.request.HttpClient;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;
import com.alibaba.android.arouter.launcher.ARouter;

public class BargainCamelDetailFragment extends BaseFragment implements BargainDetailContract {

    /**
     * Built in onViewCreated; onActivityCreated, cancel and the cancel callback all use it.
     */
    public BargainDetailPresenter mPresenter;

    public BargainData mBargain;

    /**
     * A static accessor through which BargainCancelCallback reaches the presenter.
     */
    public static BargainDetailPresenter getView(BargainCamelDetailFragment fragment) {
        return fragment.mPresenter;
    }

    @Override
    public void openBargainSelect() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/self/point/select/check");
        // The pick-site ids are passed on exactly as the bargain holds them, under "KEY_STRING".
        postcard.withString("KEY_STRING", mBargain.getPickSiteIds());
        postcard.navigation();
    }

    @Override
    public void cancel() {
        mPresenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_cancel_tips,
                (dialog) -> {
                    // Only the bargain id is sent, as a POST parameter named "bargain_id"; the
                    // empty negative handler sends nothing.
                    HttpClient.post(ApiUrls.BARGAIN_CANCEL)
                            .param("bargain_id", mBargain.getBargainId())
                            .execute(new BargainCancelCallback(this, getContext()));
                },
                (dialog) -> {});
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_detail_bargain_camel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mPresenter = new BargainCamelView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // Arguments must be set, because openBargainSelect and cancel both read mBargain.
        mBargain = arguments.getParcelable("KEY_DATA");
        mPresenter.showBargainDetail(mBargain);
    }
}
