package app.share.action;

import com.synovia.telnevik.share.ShareStoreDialog;
import com.synovia.telnevik.share.ShareStoreDialog.Owner;
import com.synovia.social.Social;

/**
 * ShareStoreDialog 弹窗分享
 */
public class StoreShareAction extends Social.NoOpShareListener {

    public final Owner owner;

    public StoreShareAction(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int platform) {
        // Always sends the same fixed object id and type, whatever the platform.
        ShareRepository.getInstance().shareObject(ShareStoreDialog.getContext(owner.getShareDialog()), "", 60);
    }

}
