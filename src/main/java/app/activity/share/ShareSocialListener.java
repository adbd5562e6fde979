/*
 * Share listener that overrides only onStart, and leaves its body empty.
 */
package app.activity.share;

import com.synovia.social.Social;

public class ShareSocialListener extends Social.NoOpShareListener {

    public ShareSocialListener(ShareHelper shareHelper) {
    }

    @Override
    public void onStart(int action) {

    }

}
