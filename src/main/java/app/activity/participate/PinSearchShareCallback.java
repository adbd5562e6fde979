/*
 * Subclass of Social.NoOpShareListener, built from a ShareDialog.OnShareListener, that overrides
 * onResult(int state).
 */
package app.activity.participate;

import com.synovia.telnevik.share.ShareDialog;
import com.synovia.social.Social;

public class PinSearchShareCallback extends Social.NoOpShareListener {

    public PinSearchShareCallback(ShareDialog.OnShareListener shareListener) {
    }

    @Override
    public void onResult(int state) {
    }
}
