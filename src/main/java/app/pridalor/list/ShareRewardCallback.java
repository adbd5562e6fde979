/*
 * A share listener that PridalorListFragment attaches to the poster image share, keeping the
 * fragment and the Pridalor for when the result arrives.
 */
package app.pridalor.list;

import com.synovia.telnevik.pridalor.entity.Pridalor;
import com.synovia.social.Social;

import app.share.action.ShareRepository;

/**
 * Reports a completed poster share to the server for this Pridalor.
 */
public class ShareRewardCallback extends Social.NoOpShareListener {

    public final PridalorListFragment fragment;
    public final Pridalor pridalor;

    public ShareRewardCallback(PridalorListFragment fragment, Pridalor pridalor) {
        this.fragment = fragment;
        this.pridalor = pridalor;
    }

    @Override
    public void onResult(int platform) {
        // The platform code is not checked, so any result reports the share; the context is read
        // from the fragment when the result arrives.
        ShareRepository.getInstance().shareObject(fragment.getContext(), pridalor.getId(), 80);
    }
}
