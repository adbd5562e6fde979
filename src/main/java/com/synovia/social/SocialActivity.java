/*
 * Runs a short-lived Activity that reads a command from its launching Intent and then either
 * requests QQ or WEIXIN user info through the Umeng share SDK, or shares web, image, text or
 * mini-program content, reporting each outcome to static listeners. The lifecycle drives the flow.
 * onCreate sets up the SDK once per loaded class and creates the loading dialog. The first
 * window-focus change obtains UMShareAPI and dispatches handleIntent. SDK callbacks show the
 * dialog on start and finish the Activity on result, error or cancel, and a later regain of focus
 * schedules a close after 800 ms. onDestroy clears the listeners and releases the API.
 */
package com.synovia.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.calderio.mother.manager.R;

import app.base.dialog.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.Map;

/**
 * 分享和登录。
 */
public class SocialActivity extends Activity {

    /**
     * Shared by every instance and read only inside SDK callbacks, each time guarded against null;
     * onDestroy sets both to null, so a listener serves only until this Activity is destroyed.
     */
    public static Social.ShareListener shareCallback;
    public static Social.AuthListener authCallback;

    /**
     * Guards initUmeng so that platform registration and UMConfigure.init run at most once while
     * this class stays loaded; it is set before any configuration call runs.
     */
    public static boolean umengInitialized;

    // 分享、授权的时候显示的Dialog；
    public LoadingDialog progressDialog;

    // 分享、授权
    public UMShareAPI shareApi;

    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            // If focus has gone again during the 800 ms delay, or the Activity is already
            // finishing, the page is left as is.
            if (hasWindowFocus() && !isFinishing()) {
                finish();
            }
            // 移除本Runnable。
            getWindow().getDecorView().removeCallbacks(this);
        }
    };

    /**
     * Used as the callback of every ShareAction in this class; the platform codes handed to
     * shareCallback come from mediaToType, so QQ arrives as 10, WEIXIN as 20 and WEIXIN_CIRCLE as
     * 22.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (shareCallback != null) {
                shareCallback.onStart(mediaToType(share_media));
            }

            // The dialog is shown after the listener is notified; onResume and onStop dismiss it
            // again as the user moves to and from the target app.
            showDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (shareCallback != null) {
                shareCallback.onResult(mediaToType(share_media));
            }

            // Every terminal callback finishes the Activity, and onDestroy then clears both static
            // listeners.
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(SocialActivity.this, R.string.umeng_socialize_share_result_failure, Toast.LENGTH_SHORT).show();

            if (shareCallback != null) {
                shareCallback.onFailure(mediaToType(share_media), throwable);
            }

            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (shareCallback != null) {
                shareCallback.onCancel(mediaToType(share_media));
            }

            finish();
        }
    };

    /**
     * 用户意图
     */
    public final void handleIntent() {
        Intent intent = getIntent();
        // A missing extra reads as 0 and falls to the default branch, which only finishes; 2
        // selects authorization and 1 selects sharing.
        final int targetCmd = intent.getIntExtra("KEY_INPUT_CMD", 0);
        switch (targetCmd) {
            case 2: { // 授权
                // Auth types use the codes mediaToType returns, 10 for QQ and 20 for WEIXIN; 22
                // and any other value throw IllegalArgumentException here instead of finishing.
                switch (intent.getIntExtra("KEY_INPUT_AUTH_TYPE", 0)) {
                    case 10: {
                        requestPlatformAuth(SHARE_MEDIA.QQ);
                        break;
                    }
                    case 20: {
                        requestPlatformAuth(SHARE_MEDIA.WEIXIN);
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("The auth type is not supported.");
                    }
                }
                break;
            }
            case 1: { // 分享
                SHARE_MEDIA platform;
                // Example: a share type of 22 selects WEIXIN_CIRCLE, while 0 or an unknown code
                // throws IllegalArgumentException out of the focus callback.
                switch (intent.getIntExtra("KEY_INPUT_SHARE_TYPE", 0)) {
                    case 10: {
                        platform = SHARE_MEDIA.QQ;
                        break;
                    }
                    case 20: {
                        platform = SHARE_MEDIA.WEIXIN;
                        break;
                    }
                    case 22: {
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("The share type is not supported.");
                    }
                }

                // The content class picks the share method. A thumbnail URL takes precedence over
                // the thumbnail resource id, and a missing or unrecognized Parcelable finishes
                // without sharing.
                Parcelable parcelable = intent.getParcelableExtra("KEY_INPUT_SHARE_CONTENT");
                if (parcelable instanceof Social.UrlContent) { // Web
                    Social.UrlContent webContent = (Social.UrlContent) parcelable;
                    if (webContent.getThumb() != null) {
                        shareWebFromUrl(webContent.getTitle(),
                                webContent.getContent(),
                                webContent.getUrl(),
                                webContent.getThumb(),
                                platform);
                    } else {
                        shareWebFromResId(webContent.getTitle(),
                                webContent.getContent(),
                                webContent.getUrl(),
                                webContent.getThumbRes(),
                                platform);
                    }
                } else if (parcelable instanceof Social.ImageContent) { // Image
                    Social.ImageContent imageContent = (Social.ImageContent) parcelable;
                    shareImageFromUrl(imageContent.getTitle(),
                            imageContent.getImageUrl(),
                            platform);
                } else if (parcelable instanceof Social.TextContent) { // Text
                    String text = ((Social.TextContent) parcelable).getTitle();
                    shareText(text, platform);
                } else if (parcelable instanceof Social.WeappContent) { // MiniProgram
                    // The platform chosen above is not passed on here, because
                    // buildAndShareMiniProgram always targets WEIXIN.
                    Social.WeappContent weappContent = (Social.WeappContent) parcelable;
                    if (weappContent.getThumb() != null) {
                        shareMiniProgramFromUrl(weappContent.getTitle(),
                                weappContent.getContent(),
                                weappContent.getUrl(),
                                weappContent.getThumb(),
                                weappContent.getAppId(),
                                weappContent.getAppPath());
                    } else {
                        shareMiniProgramFromResId(weappContent.getTitle(),
                                weappContent.getContent(),
                                weappContent.getUrl(),
                                weappContent.getThumbRes(),
                                weappContent.getAppId(),
                                weappContent.getAppPath());
                    }
                } else {
                    finish();
                }
                break;
            }
            default: {
                finish();
                break;
            }
        }
    }

    /**
     * The isShowing check keeps repeated onStart callbacks from showing the dialog twice;
     * progressDialog must already exist, which onCreate ensures.
     */
    public final void showDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the SDK, obtaining the instance lazily when the focus handler
        // has not yet set it.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(getApplicationContext());
        }
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK setup happens here, before any share or auth call; those calls only start after the
        // first focus change.
        initUmeng(getApplicationContext());
        progressDialog = new LoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        // The pending close is cancelled first so it cannot run after destruction; shareApi is
        // then released and nulled.
        getWindow().getDecorView().removeCallbacks(dismissRunnable);
        authCallback = null;
        shareCallback = null;

        dismissDialog();
        if (shareApi != null) {
            shareApi.release();
        }
        shareApi = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismissing here hides the spinner when the user comes back from the target app before
        // any SDK callback finishes the page.
        dismissDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissDialog();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // A null shareApi doubles as a first-run flag. handleIntent therefore runs at most once
        // per instance, on the first focus change whether focus was gained or lost. Later gains of
        // focus, such as returning from the target app, post the delayed close.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(getApplicationContext());
            handleIntent();
        } else {
            if (hasFocus) {
                // 再次获得焦点后延迟关闭本页面；
                getWindow().getDecorView().postDelayed(dismissRunnable, 800);
            }
        }
    }

    /**
     * Process-wide setup: it turns off the app-store jump, registers the WEIXIN and QQ keys, and
     * initializes the SDK with channel "main" and device type 1. Logging is switched off
     * afterwards.
     */
    public static void initUmeng(Context context) {
        if (umengInitialized) {
            return;
        }
        // The flag is set before the configuration calls.
        umengInitialized = true;

        // 设置关闭跳转到应用宝或者应用商店的行为
        Config.isJumptoAppStore = false;

        // 微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        // 初始化友盟，设备类型为手机
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "main", 1, null);
        // 禁用友盟Log
        UMConfigure.setLogEnabled(false);
    }

    /**
     * 请求第三方平台
     */
    public final void requestPlatformAuth(SHARE_MEDIA platform) {
        // Requires shareApi, which the focus handler sets before handleIntent calls this. The map
        // from onComplete is passed to authCallback unchanged, and the same dialog and finish
        // rules as for sharing apply.
        shareApi.getPlatformInfo(SocialActivity.this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (authCallback != null) {
                    authCallback.onStart(mediaToType(platform));
                }

                showDialog();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                if (authCallback != null) {
                    authCallback.onComplete(mediaToType(platform), map);
                }

                finish();
            }

            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                // Failure is shown to the user before authCallback hears of it, whether or not a
                // listener is set.
                Toast.makeText(SocialActivity.this, R.string.umeng_socialize_auth_result_failure, Toast.LENGTH_SHORT).show();

                if (authCallback != null) {
                    authCallback.onFailure(mediaToType(platform), throwable);
                }

                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                if (authCallback != null) {
                    authCallback.onCancel(mediaToType(platform));
                }

                finish();
            }
        });
    }

    /**
     * 分享一个网页内容。
     *
     * @param title    标题；
     * @param content  描述；
     * @param url      点击后的目标网页；
     * @param thumbUrl 缩略图网络地址；
     * @param platform 要分享到的平台对应的类型；
     */
    public final void shareWebFromUrl(final String title, final String content, final String url, final String thumbUrl,
                                      final SHARE_MEDIA platform) {
        // Glide decodes the thumbnail into a 300x300 target. If loading fails, the share still
        // proceeds with the launcher icon through shareWebFromResId, so a bad thumbnail URL does
        // not stop the share.
        Glide.with(this).load(thumbUrl).asBitmap().into(new SimpleTarget<Bitmap>(300, 300) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                buildAndShareWeb(title, content, url, new UMImage(SocialActivity.this, resource), platform);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                shareWebFromResId(title, content, url, R.mipmap.ic_launcher, platform);
            }
        });
    }

    /**
     * 分享一个网页内容。
     *
     * @param title      标题；
     * @param content    描述；
     * @param url        点击后的目标网页；
     * @param thumbResId 缩略图资源id；
     * @param platform   要分享到的平台对应的类型；
     */
    public final void shareWebFromResId(final String title, final String content, final String url, int thumbResId,
                                        final SHARE_MEDIA platform) {
        buildAndShareWeb(title, content, url, new UMImage(SocialActivity.this, thumbResId), platform);
    }

    public final void buildAndShareWeb(final String title, final String content, final String url, UMImage umImage,
                                       final SHARE_MEDIA platform) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);

        // Example: a title of "News" with null or empty content gets its description from
        // social_default_description_format filled with "News".
        if (!TextUtils.isEmpty(content)) {
            umWeb.setDescription(content);
        } else {
            umWeb.setDescription(getString(R.string.social_default_description_format, title));
        }

        // Completion, failure and cancel all reach shareListener, which finishes the Activity.
        new ShareAction(SocialActivity.this)
                .setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享一张图片。
     *
     * @param title    标题；
     * @param imageUrl 图片网路地址；
     * @param platform 要分享到的平台对应的类型；
     */
    public final void shareImageFromUrl(final String title, final String imageUrl, final SHARE_MEDIA platform) {

        // The thumbnail is fetched as encoded bytes at 200x200 and decoded back into a Bitmap. The
        // full image is not loaded here; shareImageInternal hands it to the SDK by URL or by path.
        Glide.with(this).load(imageUrl).asBitmap().toBytes().into(new SimpleTarget<byte[]>(200, 200) {
            @Override
            public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(resource, 0, resource.length);
                shareImageInternal(title, imageUrl, new UMImage(SocialActivity.this, bitmap), platform);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed thumbnail load still shares the image, using the launcher icon as its
                // thumbnail.
                shareImageInternal(title, imageUrl, new UMImage(SocialActivity.this, R.mipmap.ic_launcher), platform);
            }
        });
    }

    public final void shareImageInternal(final String title, final String imageUrl, UMImage umImage, final SHARE_MEDIA platform) {
        UMImage shareImage;
        // isNetworkUrl accepts http and https URLs; anything else, for example "/sdcard/a.png", is
        // wrapped as a File.
        if (URLUtil.isNetworkUrl(imageUrl)) {
            shareImage = new UMImage(SocialActivity.this, imageUrl);
        } else {
            shareImage = new UMImage(SocialActivity.this, new File(imageUrl));
        }
        shareImage.compressFormat = Bitmap.CompressFormat.PNG; // 转换压缩格式

        shareImage.setThumb(umImage);

        // The title travels as text alongside the image.
        new ShareAction(SocialActivity.this)
                .setPlatform(platform)
                .withText(title)
                .withMedia(shareImage)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享一段纯文本内容。
     *
     * @param text     需要分享的文本；
     * @param platform 要分享到的平台对应的类型；
     */
    public final void shareText(String text, final SHARE_MEDIA platform) {
        // No media is attached, and shareListener handles the outcome exactly as for other shares.
        new ShareAction(SocialActivity.this)
                .setPlatform(platform)
                .withText(text)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 第三方平台对应的type；
     *
     * @param platform {@link SHARE_MEDIA}.
     * @return 平台对应的类型，platform为null时返回-1。
     */
    public static int mediaToType(SHARE_MEDIA platform) {
        // A null platform maps to -1 rather than throwing, so callbacks receiving a null platform
        // still report a code.
        if (platform == null) {
            return -1;
        }

        // The codes match those handleIntent reads: QQ gives 10, WEIXIN 20 and WEIXIN_CIRCLE 22.
        // Any other platform falls through to the AssertionError, which is thrown from whichever
        // callback asked.
        switch (platform) {
            case QQ:
                return 10;
            case WEIXIN:
                return 20;
            case WEIXIN_CIRCLE:
                return 22;
        }
        throw new AssertionError("No Social type.");
    }

    /**
     * 分享一个小程序
     *
     * @param title     标题；
     * @param content   描述；
     * @param url       点击后的目标网页；
     * @param thumbUrl  缩略图网络地址；
     * @param appId     小程序原始id，例如：gh_xxxxxxxxxx；
     * @param appPath   小程序页面路径
     */
    public final void shareMiniProgramFromUrl(String title, String content, String url, String thumbUrl, String appId, String appPath) {
        // The thumbnail is loaded at 500x500, larger than the web and image thumbnails. The
        // parameters are captured by the anonymous target, so they must stay effectively final.
        Glide.with(this).load(thumbUrl).asBitmap().into(new SimpleTarget<Bitmap>(500, 500) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                buildAndShareMiniProgram(title, content, url, new UMImage(SocialActivity.this, resource), appId, appPath);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // If loading fails, the mini program is shared with the launcher icon instead.
                shareMiniProgramFromResId(title, content, url, R.mipmap.ic_launcher, appId, appPath);
            }
        });
    }

    /**
     * 分享一个小程序
     *
     * @param title      标题；
     * @param content    描述；
     * @param url        点击后的目标网页；
     * @param thumbResId 缩略图资源id；
     * @param appId      小程序原始id，例如：gh_xxxxxxxxxx；
     * @param appPath    小程序页面路径
     */
    public final void shareMiniProgramFromResId(String title, String content, String url, int thumbResId, String appId,
                                                String appPath) {
        buildAndShareMiniProgram(title, content, url, new UMImage(SocialActivity.this, thumbResId),
                appId, appPath);
    }

    public final void buildAndShareMiniProgram(String title, String content, String url, UMImage umImage, String appId,
                                               String appPath) {
        // url goes into UMMin, appId into setUserName and appPath into setPath. Unlike
        // buildAndShareWeb, the description is set from content as given, with no fallback when it
        // is empty.
        UMMin umMin = new UMMin(url);
        umMin.setTitle(title);
        umMin.setDescription(content);
        umMin.setThumb(umImage);
        umMin.setUserName(appId);
        umMin.setPath(appPath);

        // The platform is fixed to WEIXIN whatever share type the Intent asked for.
        new ShareAction(SocialActivity.this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 取消显示
     */
    public final void dismissDialog() {
        // Called from onResume, onStop and onDestroy; the isShowing check makes repeated calls
        // harmless, and progressDialog must already have been created in onCreate.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
