/*
 * Shows one reward goods item and lets the user cancel it. onViewCreated builds the AwardView
 * presenter, and onActivityCreated reads the item under "KEY_DATA" and passes it to the presenter.
 * cancel asks for confirmation, then sends a DELETE whose reply AwardCancelCallback handles.
 */
package app.activity.data;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.details.AwardView;
import com.synovia.telnevik.reward.entity.RewardGoods;
import com.calderio.mother.manager.R;

import app.core.http.request.HttpClient;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

public class AwardDetailFragment extends BaseFragment implements RewardGoodsDetailContract {

    /**
     * Created in onViewCreated; cancel, onActivityCreated and the cancel callback all use it.
     */
    public RewardGoodsDetailPresenter mPresenter;

    public RewardGoods mGoods;

    /**
     * A static accessor that lets AwardCancelCallback reach the presenter for its toasts.
     */
    public static RewardGoodsDetailPresenter getView(AwardDetailFragment fragment) {
        return fragment.mPresenter;
    }

    @Override
    public void cancel() {
        mPresenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_cancel_tips,
                (dialog) -> {
                    // The goods id goes both into the path and into the "id" parameter. Declining
                    // the dialog runs the empty second handler, so nothing is sent.
                    HttpClient.delete(ApiUrls.REWARD_CANCEL)
                            .path(mGoods.getId())
                            .param("id", mGoods.getId())
                            .execute(new AwardCancelCallback(this, getContext()));
                },
                (dialog) -> {});
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_detail_award, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mPresenter = new AwardView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        mGoods = arguments.getParcelable("KEY_DATA");
        mPresenter.showGoodsDetail(mGoods);
    }
}
