/*
 * Share-result listener that records the share through ShareRepository with the fragment's
 * context, whatever the request code; onWechatCircleClick attaches it to image shares.
 */
package launcher.home;

import com.synovia.social.Social;

import app.share.action.ShareRepository;

public class ShareToastListener extends Social.NoOpShareListener {

    private final HomeFragment fragment;

    public ShareToastListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int requestCode) {
        ShareRepository.getInstance().shareObject(fragment.getContext(), "", 60);
    }
}
