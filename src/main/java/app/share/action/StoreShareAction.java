/*
 * Store share listener. Whenever onResult fires, for any platform, it reports a share with an
 * empty object id and a share type of 60.
 */
package app.share.action;

import com.synovia.telnevik.share.ShareStoreDialog;
import com.synovia.social.Social;

/**
 * ShareStoreDialog 弹窗分享
 */
public class StoreShareAction extends Social.NoOpShareListener {

    public final ShareStoreDialog owner;

    public StoreShareAction(ShareStoreDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int platform) {
        ShareRepository.getInstance().shareObject(owner.context, "", 60);
    }

}
