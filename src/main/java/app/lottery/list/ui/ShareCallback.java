/*
 * Share listener used by the fragment's image share: whatever target onResult reports, it records
 * a share of this lottery through ShareRepository, reading the fragment's context only at that
 * moment.
 */
package app.lottery.list.ui;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.social.Social;

import app.share.action.ShareRepository;

public class ShareCallback extends Social.NoOpShareListener {
    public final LotteryListFragment fragment;
    public final Lottery lottery;

    public ShareCallback(LotteryListFragment fragment, Lottery lottery) {
        this.fragment = fragment;
        this.lottery = lottery;
    }

    @Override
    public void onResult(int target) {
        ShareRepository.getInstance().shareObject(fragment.getContext(), lottery.getId(), 90);
    }
}
