/*
 * Share listener for ShareYunActivityDialog whose onResult takes no action, so a finished share
 * triggers nothing further.
 */
package app.share.action;

import com.synovia.telnevik.share.ShareYunActivityDialog;
import com.synovia.social.Social;

public class YunActivityShareNoop extends Social.NoOpShareListener {

    public YunActivityShareNoop(ShareYunActivityDialog owner) {
    }

    @Override
    public void onResult(int platform) {
    }
}
