// Stand-in for Umeng share's ShareAction.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Umeng share's ShareAction (social share, an outside service): nothing leaves the
 * device. share() records the share (see {@link #getShared()}) and reports onStart then onResult
 * to the callback; open() shows a board of the display list and the added buttons.
 */
public class ShareAction {

    private static final List<ShareAction> SHARED = Collections.synchronizedList(new ArrayList<ShareAction>());

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private final List<BaseMediaObject> media = new ArrayList<>();
    private UMShareListener callback;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** Every share made so far, oldest first. */
    public static List<ShareAction> getShared() {
        return SHARED;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public ShareAction withMedia(BaseMediaObject object) {
        media.add(object);
        return this;
    }

    public List<BaseMediaObject> getMedia() {
        return media;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showWord;
        button.mKeyword = keyword;
        button.mIcon = icon;
        button.mGrayIcon = grayIcon;
        buttons.add(button);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        SHARED.add(this);
        if (listener != null) {
            listener.onStart(target);
            // Success is always reported; no failure or cancel ever reaches the listener, while
            // the real SDK reports those outcomes too.
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(target));
        }
    }

    public void open() {
        open(null);
    }

    /**
     * Only the config's dismiss listener is used; the board shows plain enum names and text
     * labels, with no platform icons or styling.
     */
    public void open(final ShareBoardConfig config) {
        final List<String> labels = new ArrayList<>();
        for (SHARE_MEDIA m : displayList) {
            labels.add(m.name());
        }
        for (SnsPlatform b : buttons) {
            labels.add(b.mShowWord);
        }
        final int platforms = displayList.length;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(labels.toArray(new String[0]), (d, which) -> {
                    SnsPlatform button = new SnsPlatform();
                    SHARE_MEDIA chosen = null;
                    if (which < platforms) {
                        chosen = displayList[which];
                        button.mShowWord = chosen.name();
                        button.mKeyword = chosen.name();
                    } else {
                        button = buttons.get(which - platforms);
                    }
                    if (boardListener != null) {
                        boardListener.onclick(button, chosen);
                    } else if (chosen != null) {
                        setPlatform(chosen).share();
                    }
                })
                .create();
        if (config != null && config.getOnDismissListener() != null) {
            dialog.setOnDismissListener(d -> config.getOnDismissListener().onDismiss());
        }
        dialog.show();
    }

    @Override
    public String toString() {
        return "ShareAction{" + platform + ", " + text + ", " + Arrays.toString(media.toArray()) + "}";
    }
}
