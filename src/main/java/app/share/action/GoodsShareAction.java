package app.share.action;

import com.synovia.telnevik.share.ShareGoodsDialog;
import com.synovia.telnevik.share.ShareGoodsDialog.Owner;
import com.synovia.social.Social;

/**
 * 商品分享 Share 操作
 */
public class GoodsShareAction extends Social.NoOpShareListener {

    public final Owner owner;

    public GoodsShareAction(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int platform) {
        // Context and ids are read from the owner's current dialog at result time, and the
        // platform is not used.
        ShareRepository.getInstance().shareObject(ShareGoodsDialog.getContext(owner.getShareDialog()),
                ShareGoodsDialog.getGoodsCallback(owner.getShareDialog()).getId(),
                ShareGoodsDialog.getGoodsId(owner.getShareDialog()));
    }
}
