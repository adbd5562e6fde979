package app.share.action;

import com.synovia.telnevik.share.ShareYunActivityDialog.Owner;
import com.synovia.social.Social;

public class YunActivityShareNoop extends Social.NoOpShareListener {

    /**
     * The owner is ignored and results are dropped, so nothing is sent.
     */
    public YunActivityShareNoop(Owner owner) {
    }

    @Override
    public void onResult(int platform) {
    }
}
