/*
 * Goods share listener. Whenever onResult fires, for any platform, it reports the share through
 * ShareRepository with the dialog's context, its goodsCallback id as the object id and its goodsId
 * as the type.
 */
package app.share.action;

import com.synovia.telnevik.share.ShareGoodsDialog;
import com.synovia.social.Social;

/**
 * 商品分享 Share 操作
 */
public class GoodsShareAction extends Social.NoOpShareListener {

    public final ShareGoodsDialog owner;

    public GoodsShareAction(ShareGoodsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int platform) {
        ShareRepository.getInstance().shareObject(owner.context,
                owner.goodsCallback.getId(),
                owner.goodsId);
    }
}
