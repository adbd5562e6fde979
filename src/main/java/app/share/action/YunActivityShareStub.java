/*
 * Share listener for ShareYunActivityDialog whose onResult does nothing, so a completed share
 * leads to no follow-up.
 */
package app.share.action;

import com.synovia.telnevik.share.ShareYunActivityDialog;
import com.synovia.social.Social;

public class YunActivityShareStub extends Social.NoOpShareListener {

    public YunActivityShareStub(ShareYunActivityDialog owner) {
    }

    @Override
    public void onResult(int platform) {
    }
}
