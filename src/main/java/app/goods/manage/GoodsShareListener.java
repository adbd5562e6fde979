/*
 * Share listener that, on any share result, records the goods id through ShareRepository with the
 * owning fragment's context and the same code 10 used for goods share URLs.
 */
package app.goods.manage;

import app.share.action.ShareRepository;
import com.synovia.social.Social;

public class GoodsShareListener extends Social.NoOpShareListener {

    public final GoodsListFragment owner;
    public final String goodsId;

    public GoodsShareListener(GoodsListFragment fragment, String goodsId) {
        this.owner = fragment;
        this.goodsId = goodsId;
    }

    @Override
    public void onResult(int shareMedia) {
        // shareMedia is ignored, so every result is recorded.
        ShareRepository.getInstance().shareObject(owner.getContext(), this.goodsId, 10);
    }
}
