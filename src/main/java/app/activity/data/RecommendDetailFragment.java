/*
 * Shows one RewardGoods item and lets the user remove it. onViewCreated builds the RecommendView
 * presenter, and onActivityCreated reads the item under "KEY_DATA" and shows it. cancel confirms
 * with the remove tips text, then sends a DELETE whose reply RecommendCancelCallback handles.
 */
package app.activity.data;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.details.RecommendView;
import com.synovia.telnevik.reward.entity.RewardGoods;
import com.calderio.mother.manager.R;

import app.core.http.request.HttpClient;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

public class RecommendDetailFragment extends BaseFragment implements RewardGoodsContract {

    public RewardGoodsPresenter mPresenter;

    public RewardGoods mGoods;

    /**
     * A static accessor that lets RecommendCancelCallback reach the presenter for its toasts.
     */
    public static RewardGoodsPresenter getView(RecommendDetailFragment fragment) {
        return fragment.mPresenter;
    }

    @Override
    public void cancel() {
        mPresenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_recommend_dialog_remove_tips,
                (dialog) -> {
                    // The same REWARD_CANCEL DELETE that AwardDetailFragment sends, with the goods
                    // id both in the path and as "id".
                    HttpClient.delete(ApiUrls.REWARD_CANCEL)
                            .path(mGoods.getId())
                            .param("id", mGoods.getId())
                            .execute(new RecommendCancelCallback(this, getContext()));
                },
                (dialog) -> {});
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_detail_recommend, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mPresenter = new RecommendView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // When the fragment has no arguments, this step is skipped, mGoods stays null and nothing
        // is shown.
        if (arguments != null) {
            mGoods = arguments.getParcelable("KEY_DATA");
            mPresenter.showRewardGoods(mGoods);
        }
    }
}
