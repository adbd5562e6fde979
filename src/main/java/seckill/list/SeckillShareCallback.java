/*
 * Share listener that overrides only onResult. Whatever platform reports a result, it records a
 * share of the goods id through ShareRepository, using the owning fragment's context.
 */
package seckill.list;

import com.synovia.social.Social;

import app.share.action.ShareRepository;

public class SeckillShareCallback extends Social.NoOpShareListener {

    private final SeckillGoodsFragment owner;
    private final String goodsId;

    public SeckillShareCallback(SeckillGoodsFragment owner, String goodsId) {
        this.owner = owner;
        this.goodsId = goodsId;
    }

    @Override
    public void onResult(int platform) {
        ShareRepository.getInstance().shareObject(owner.getContext(), goodsId, 30);
    }
}
