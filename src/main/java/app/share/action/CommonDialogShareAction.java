/*
 * Share listener for a ShareCommonDialog. Whenever onResult fires, for any platform, it asks that
 * dialog to save its share image.
 */
package app.share.action;

import com.synovia.telnevik.share.ShareCommonDialog;
import com.synovia.social.Social;

/**
 * ShareCommonDialog 弹窗分享
 */
public class CommonDialogShareAction extends Social.NoOpShareListener {

    public final ShareCommonDialog owner;

    public CommonDialogShareAction(ShareCommonDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int platform) {
        ShareCommonDialog.callSaveShareImage(owner);
    }
}
