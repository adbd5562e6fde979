/*
 * Share-result listener that records a share of the captured goods id through the share repository
 * once a result is reported, whichever target was used.
 */
package app.goods.list;

import com.synovia.social.Social;

import app.share.action.ShareRepository;

public class GoodsShareCallback extends Social.NoOpShareListener {

    public final GoodsListFragment owner;
    public final String goodsId;

    public GoodsShareCallback(GoodsListFragment owner, String goodsId) {
        this.owner = owner;
        this.goodsId = goodsId;
    }

    @Override
    public void onResult(int shareTo) {
        ShareRepository.getInstance().shareObject(owner.getContext(), goodsId, 10);
    }
}
