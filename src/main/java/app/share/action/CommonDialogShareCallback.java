package app.share.action;

import com.synovia.telnevik.share.ShareCommonDialog;
import com.synovia.telnevik.share.ShareCommonDialog.Owner;
import com.synovia.social.Social;

/**
 * ShareCommonDialog 弹窗分享
 */
public class CommonDialogShareCallback extends Social.NoOpShareListener {

    public final Owner owner;

    public CommonDialogShareCallback(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int platform) {
        // The image save runs against the owner's current dialog for every platform.
        ShareCommonDialog.triggerSaveImage(owner.getShareDialog());
    }

}
