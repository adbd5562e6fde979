/*
 * Share listener that, on a share result, records the share of one goods id through
 * ShareRepository. It uses the fragment's context and the constant 20, the same value the list
 * fragment uses to build its share urls.
 */
package app.zalvifen;

import app.share.action.ShareRepository;
import com.synovia.social.Social;

public class ShareCallback extends Social.NoOpShareListener {

    private final ZalvifenListFragment fragment;
    private final String goodsId;

    public ShareCallback(ZalvifenListFragment fragment, String goodsId) {
        this.fragment = fragment;
        this.goodsId = goodsId;
    }

    @Override
    public void onResult(int which) {
        ShareRepository.getInstance().shareObject(fragment.getContext(), goodsId, 20);
    }
}
