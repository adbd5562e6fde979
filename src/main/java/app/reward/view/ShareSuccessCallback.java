/*
 * Share listener that, on any share result whatever its flag, reports the shared item id to
 * ShareRepository with 50, using the fragment's context.
 */
package app.reward.view;

import com.synovia.social.Social;

import app.share.action.ShareRepository;

public class ShareSuccessCallback extends Social.NoOpShareListener {

    public final String goodsId;
    public final RewardListFragment fragment;

    public ShareSuccessCallback(RewardListFragment fragment, String goodsId) {
        this.fragment = fragment;
        this.goodsId = goodsId;
    }

    @Override
    public void onResult(int flag) {
        ShareRepository.getInstance().shareObject(fragment.getContext(), goodsId, 50);
    }
}
