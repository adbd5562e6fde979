/*
 * Listener that BargainFragment attaches to its WeChat mini-program share, built from the dialog's
 * OnShareListener; extends Social.NoOpShareListener.
 */
package app.activity.participate;

import com.synovia.telnevik.share.ShareDialog;
import com.synovia.social.Social;

public class BargainShareCallback extends Social.NoOpShareListener {

    public BargainShareCallback(ShareDialog.OnShareListener shareListener) {
    }

    @Override
    public void onResult(int state) {
    }
}
