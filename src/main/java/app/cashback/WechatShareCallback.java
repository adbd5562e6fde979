/*
 * Share listener that, on any share result, records a share of the given goods id through
 * ShareRepository with the fragment's context, ignoring the result type.
 */
package app.cashback;

import com.synovia.social.Social;

import app.share.action.ShareRepository;

public class WechatShareCallback extends Social.NoOpShareListener {
    public final CashBackFragment parent;
    public final String goodsId;

    public WechatShareCallback(CashBackFragment parent, String goodsId) {
        this.parent = parent;
        this.goodsId = goodsId;
    }

    @Override
    public void onResult(int type) {
        ShareRepository.getInstance().shareObject(parent.getContext(), goodsId, 55);
    }
}
