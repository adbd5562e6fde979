// Stand-in for Umeng's share action (com.umeng.socialize.ShareAction): no platform app can be
// reached here, so share() records what would have been shared (see shared()) and reports start
// and success to the callback on the main thread. open() stands for the share board: the user's
// pick is the entry whose keyword is boardPick (a platform name or an added button's keyword), or
// the first entry when boardPick is null; with no entries the board is dismissed.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {

    /** One share as a platform would have received it. */
    public static class Shared {
        public final SHARE_MEDIA platform;
        public final String text;
        public final BaseMediaObject media;

        Shared(SHARE_MEDIA platform, String text, BaseMediaObject media) {
            this.platform = platform;
            this.text = text;
            this.media = media;
        }
    }

    private static final List<Shared> SHARED = new ArrayList<>();

    /** The share board entry the stand-in user picks; null picks the first. */
    public static String boardPick;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener listener;
    private List<SHARE_MEDIA> displayList = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** Every share made so far, oldest first. */
    public static synchronized List<Shared> shared() {
        return new ArrayList<>(SHARED);
    }

    public static synchronized void clearShared() {
        SHARED.clear();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = new ArrayList<>(Arrays.asList(platforms));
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
        this.boardListener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener callback = listener;
        if (target != null) {
            synchronized (ShareAction.class) {
                SHARED.add(new Shared(target, text, media));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (target == null) {
                    callback.onError(null, new IllegalStateException("No share platform."));
                    return;
                }
                callback.onStart(target);
                callback.onResult(target);
            }
        });
    }

    public void open() {
        open(null);
    }

    public void open(final ShareBoardConfig config) {
        List<SnsPlatform> entries = new ArrayList<>();
        for (SHARE_MEDIA media : displayList) {
            SnsPlatform entry = new SnsPlatform();
            entry.mKeyword = media.name();
            entry.mShowWord = media.name();
            entry.mPlatform = media;
            entries.add(entry);
        }
        entries.addAll(buttons);
        SnsPlatform picked = null;
        for (SnsPlatform entry : entries) {
            if (boardPick == null || boardPick.equals(entry.mKeyword)) {
                picked = entry;
                break;
            }
        }
        if (picked == null) {
            if (config != null && config.getOnDismissListener() != null) config.getOnDismissListener().onDismiss();
            return;
        }
        if (boardListener != null) {
            boardListener.onclick(picked, picked.mPlatform);
        } else if (picked.mPlatform != null) {
            setPlatform(picked.mPlatform).share();
        }
    }
}
