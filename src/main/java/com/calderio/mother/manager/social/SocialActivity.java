/*
 * Runs a share or an authorization through the Umeng social SDK inside a short-lived activity and
 * reports the outcome to static listeners. When shareApi is still null at a focus change, the
 * activity fetches UMShareAPI and calls handleIntent. handleIntent reads the command extra, turns
 * the requested platform codes into the targets list and dispatches on the content type. Image and
 * link shares first load a 200 by 200 picture with Glide, then build the SDK media and either
 * share straight to one platform or open a share board, optionally with a copy button. SDK
 * callbacks, board dismissal and a delayed task after regaining focus all end in finish().
 * onDestroy clears the static callbacks and releases the API.
 */
package com.calderio.mother.manager.social;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.loading.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SocialActivity extends AppCompatActivity {

    private static final String TAG = SocialActivity.class.getSimpleName();
    /**
     * A process-wide guard, so SDK keys and config are set once no matter how many times the
     * activity is created.
     */
    private static boolean initialized = false;

    public static final String KEY_INPUT_CMD = "KEY_INPUT_CMD";
    public static final int CMD_SHARE = 1;
    public static final int CMD_AUTHORIZATION = 2;

    public static final String KEY_INPUT_SHARE_CONTENT = "KEY_INPUT_SHARE_CONTENT";
    public static final String KEY_INPUT_SHARE_TYPE = "KEY_INPUT_SHARE_TYPE";
    public static final String KEY_INPUT_COPY_URL = "KEY_INPUT_COPY_URL";


    public static final String KEY_INPUT_AUTH_TYPE = "KEY_INPUT_AUTH_TYPE";

    /**
     * Set by Social.ShareBuilder before launch and cleared in onDestroy. It is static because a
     * listener object cannot be put into the Intent.
     */
    static Social.ShareResultListener shareCallback;
    static Social.AuthListener authCallback;
    /**
     * handleIntent fills this in shareTypes order before any share method reads it. Each activity
     * instance creates a new list in onCreate, so every launch starts empty.
     */
    private List<SHARE_MEDIA> targets;

    /**
     * onCreate calls this with the application context. Only the first call registers the platform
     * keys and initializes UMShareAPI; later calls return at once.
     */
    public static void initPlatforms(Context context ) {

        if (!initialized) {

            initialized = true;

            Config.DEBUG = false;
            Config.isJumptoAppStore = false;

            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

            UMShareAPI.init(context, "YOUR_UMENG_APP_KEY");
        }
    }

    /**
     * When the delay ends, the activity finishes only if it still has focus and is not already
     * finishing. A board or another screen that took focus in the meantime therefore keeps it
     * alive. The task removes itself from the decor view either way.
     */
    private Runnable finishTask = new Runnable() {
        @Override
        public void run() {

            if (hasWindowFocus() && !isFinishing()) {

                SocialActivity.this.finish();
            }

            getWindow().getDecorView().removeCallbacks(this);
        }
    };

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before UMShareAPI.get is used in onWindowFocusChanged. The intent itself is
        // handled later, once the window has focus.
        initPlatforms(getApplicationContext());

        targets=new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the spinner shown by an SDK onStart callback whenever the activity returns to the
        // foreground or stops, so it does not linger.
        hideDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        /* 这里只是回调给第三方SDK */
        super.onActivityResult(requestCode, resultCode, data);
        // The API may still be null here if no focus change has fetched it yet, so it is fetched
        // before the result is forwarded.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(getApplicationContext());
        }
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    private UMShareAPI shareApi;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // handleIntent runs only while shareApi is still null, normally the first focus change,
        // when the window is attached. Later gains of focus schedule finishTask 800 ms ahead
        // instead.
        if (shareApi == null) {

            shareApi = UMShareAPI.get(getApplicationContext());
            handleIntent();

        } else if (hasFocus) {

            getWindow().getDecorView().postDelayed(finishTask, 800);
        }
    }

    @Override
    protected void onDestroy() {

        // Drops a pending finishTask so it cannot run against a destroyed window. Clearing both
        // static callbacks keeps them from outliving this screen.
        getWindow().getDecorView().removeCallbacks(finishTask);

        authCallback = null;
        shareCallback = null;

        hideDialog();

        if (shareApi != null) {
            shareApi.release();
        }
        shareApi = null;

        super.onDestroy();
    }

    /**
     * Every share path uses this listener. onStart shows the loading dialog, and each terminal
     * callback reports the mapped platform code and closes the activity. The copy button calls
     * onResult(null) directly, which reaches the listener as code 40.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            showDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            if (shareCallback != null) {
                shareCallback.onResult(toPlatformCode(platform));
            }

            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable error) {

            // The failure toast appears even when no listener is registered.
            Toast.makeText(SocialActivity.this, R.string.umeng_socialize_share_result_failure, Toast.LENGTH_SHORT).show();

            if (shareCallback != null) {
                shareCallback.onError(toPlatformCode(platform), error);
            }

            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            if (shareCallback != null) {
                shareCallback.onCancel(toPlatformCode(platform));
            }

            finish();
        }
    };

    private void handleIntent() {

        Intent intent = getIntent();
        // Command 1 shares and command 2 authorizes. A missing extra reads as 0 and falls to the
        // default branch, which finishes at once.
        switch (intent.getIntExtra(KEY_INPUT_CMD, 0)) {

            case CMD_SHARE:
                int[] shareTypes = intent.getIntArrayExtra(KEY_INPUT_SHARE_TYPE);

                // QQ and QZONE both depend on the QQ app being reported installed, each WeChat
                // code checks its own SHARE_MEDIA entry, and 30 adds SINA unconditionally. For
                // example, with the default codes on a phone where neither QQ nor any WeChat entry
                // is reported installed, targets ends up as just [SINA].
                for(int type : shareTypes) {

                    switch (type) {

                        case 10:
                            if(shareApi.isInstall(this,SHARE_MEDIA.QQ)){
                                targets.add(SHARE_MEDIA.QQ);
                            }
                            break;
                        case 11:
                            if(shareApi.isInstall(this,SHARE_MEDIA.QQ)){
                                targets.add(SHARE_MEDIA.QZONE);
                            }
                            break;
                        case 20:
                            if(shareApi.isInstall(this,SHARE_MEDIA.WEIXIN)){
                                targets.add(SHARE_MEDIA.WEIXIN);
                            }
                            break;
                        case 21:
                            if(shareApi.isInstall(this,SHARE_MEDIA.WEIXIN_FAVORITE)){
                                targets.add(SHARE_MEDIA.WEIXIN_FAVORITE);
                            }
                            break;
                        case 22:
                            if(shareApi.isInstall(this,SHARE_MEDIA.WEIXIN_CIRCLE)){
                                targets.add(SHARE_MEDIA.WEIXIN_CIRCLE);
                            }
                            break;
                        case 30:
                            targets.add(SHARE_MEDIA.SINA);
                            break;
                        default:
                            finish();
                            break;
                    }
                }

                // The content's runtime class picks the share path. A null or unrecognized object
                // closes the activity.
                Parcelable content = intent.getParcelableExtra(KEY_INPUT_SHARE_CONTENT);
                String copyUrl=intent.getStringExtra(KEY_INPUT_COPY_URL);

                if (content instanceof Social.ShareImage) {

                    Social.ShareImage shareImage = (Social.ShareImage) content;
                    shareImageUrl(shareImage.getTitle(), shareImage.getImageUrl(),copyUrl);
                }
                else if(content instanceof Social.ShareURL){

                    Social.ShareURL shareUrl=(Social.ShareURL)content;
                    shareLinkWithImage(shareUrl.getImageUrl(),shareUrl.getTitle(),shareUrl.getContent(),shareUrl.getUrl(),copyUrl);
                }
                else  if(content instanceof Social.ShareText){

                    Social.ShareText shareText=(Social.ShareText)content;
                    shareText(shareText.getTitle(),copyUrl);
                }
                else {
                    finish();
                }
                break;

            case CMD_AUTHORIZATION:
                // Authorization reuses the share numbering: 10 is QQ, 20 is WEIXIN and 30 is SINA.
                // Any other value finishes.
                switch (intent.getIntExtra(KEY_INPUT_AUTH_TYPE, 0)) {

                    case 10:
                        authorize(SHARE_MEDIA.QQ);
                        break;
                    case 20:
                        authorize(SHARE_MEDIA.WEIXIN);
                        break;
                    case 30:
                        authorize(SHARE_MEDIA.SINA);
                        break;
                    default:
                        finish();
                        break;
                }
                break;

            default:
                finish();
                break;
        }
    }


    /**
     * Asks the SDK for the user's platform profile. On complete, error or cancel, authCallback (if
     * set) receives the data map or the error with the mapped code, and the activity closes.
     */
    private void authorize(SHARE_MEDIA platform) {


        shareApi.getPlatformInfo(this, platform, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {

                showDialog();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                if (authCallback != null) {
                    authCallback.onComplete(toPlatformCode(platform), data);
                }

                finish();
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {

                Toast.makeText(SocialActivity.this, R.string.umeng_socialize_auth_result_failure, Toast.LENGTH_SHORT).show();

                if (authCallback != null) {
                    authCallback.onError(toPlatformCode(platform), throwable);
                }

                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

                if (authCallback != null) {
                    authCallback.onCancel(toPlatformCode(platform));
                }

                finish();
            }
        });
    }

    /**
     * Loads the thumbnail as a 200 by 200 bitmap; a failed load falls back to the launcher icon,
     * so the link is shared either way. Both callbacks post to the UI thread before building the
     * share.
     */
    private void shareLinkWithImage(@Nullable String url,final String title,final String content,final String linkUrl,final String copyUrl) {

        Glide.with(this).load(url).asBitmap().into(new SimpleTarget<Bitmap>(200, 200) {

            @Override
            public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        shareLinkWithMedia(new UMImage(SocialActivity.this, bitmap),title,content,linkUrl,copyUrl);
                    }
                });
            }

            @Override
            public void onLoadFailed(Exception e, Drawable drawable) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        shareLinkWithMedia(new UMImage(SocialActivity.this, R.mipmap.ic_launcher),title,content,linkUrl,copyUrl);
                    }
                });
            }
        });
    }

    /**
     * With no copy URL, exactly one target shares directly and zero or several open the board.
     * With a copy URL, the board always opens with an extra copy button. An empty content gets a
     * default description from the format string, with the title as its argument.
     */
    private void shareLinkWithMedia(UMImage image,String title,String content,String linkUrl,String copyUrl){

        final UMWeb link = new UMWeb(linkUrl);
        link.setTitle(title);
        link.setThumb(image);

        if (!TextUtils.isEmpty(content)) {
            link.setDescription(content);
        }else{
            link.setDescription(getString(R.string.social_default_description_format, title));
        }

        // Copies the targets list into an array for setDisplayList, keeping the order from
        // handleIntent.
        SHARE_MEDIA[] plafroms=new SHARE_MEDIA[targets.size()];
        for(int i=0;i<targets.size();i++){
            plafroms[i]=targets.get(i);
        }

        if(TextUtils.isEmpty(copyUrl)) {

            if (plafroms.length == 1) {

                new ShareAction(this).setPlatform(plafroms[0]).withMedia(link).setCallback(shareListener).share();
            } else {

                new ShareAction(this)
                        .withMedia(link)
                        .setCallback(shareListener)
                        .setDisplayList(plafroms)
                        .open(createShareBoard());
            }
        }
        else{


            // The click callback replaces the board's own handling, so each platform click starts
            // its own ShareAction with the link. The added copy button arrives with a null
            // platform and is recognized by the keyword string given to addButton.
            new ShareAction(this).setDisplayList(plafroms).
                    addButton("umeng_socialize_text_copy","umeng_socialize_text_copy","umeng_socialize_copy","umeng_socialize_copy").
                    setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform item, SHARE_MEDIA platform) {

                            if(platform==null){

                                if(item.mKeyword.equals("umeng_socialize_text_copy")){

                                    copyToClipboard(SocialActivity.this,copyUrl);
                                    // Reports the copy as a successful share, which passes code 40
                                    // to the listener and finishes the activity.
                                    shareListener.onResult(null);

                                }
                            }else{

                                new ShareAction(SocialActivity.this).withMedia(link)
                                        .setCallback(shareListener).setPlatform(platform).share();
                            }
                        }}).open(createShareBoard());

        }
    }

    private void shareImageUrl(final String title, final String imageUrl,final String copyUrl) {

        // Loads the image as bytes at 200 by 200 and decodes them into a thumbnail bitmap. The
        // full image sent to platforms is built later from the URL itself.
        Glide.with(this).load(imageUrl).asBitmap().toBytes().into(new SimpleTarget<byte[]>(200,200) {

            @Override
            public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {

                final Bitmap image = BitmapFactory.decodeByteArray(resource, 0, resource.length);

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        shareImageWithText(new UMImage(SocialActivity.this, image),title,imageUrl,copyUrl);
                    }
                });
            }

            @Override
            public void onLoadFailed(Exception e, Drawable drawable) {

                // On load failure the launcher icon serves as the thumbnail instead.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        shareImageWithText(new UMImage(SocialActivity.this, R.mipmap.ic_launcher),
                                title,imageUrl,copyUrl);
                    }
                });
            }
        });
    }

    private void shareImageWithText(UMImage thumb,String text,final String imageUrl,final String copyUrl){

        // The shared image comes from imageUrl, or from the launcher icon when imageUrl is empty;
        // the decoded bitmap is attached as its thumbnail.
        UMImage image=TextUtils.isEmpty(imageUrl)?new UMImage(SocialActivity.this, R.mipmap.ic_launcher):
                new UMImage(this, imageUrl);

        image.setThumb(thumb);

        SHARE_MEDIA[] platforms=new SHARE_MEDIA[targets.size()];
        for(int i=0;i<targets.size();i++){
            platforms[i]=targets.get(i);
        }


        if(TextUtils.isEmpty(copyUrl)) {

            if (platforms.length == 1) {

                new ShareAction(this).setPlatform(platforms[0]).withText(text).
                        withMedia(image).setCallback(shareListener).share();
            } else {
                new ShareAction(this).withText(text).
                        withMedia(image).setCallback(shareListener).setDisplayList(platforms).open(createShareBoard());
            }
        } else{

            new ShareAction(this).setDisplayList(platforms).
                    addButton("ument_socialize_text_copy","ument_socialize_text_copy","umeng_socialize_copy","umeng_socialize_copy").
                    setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform item, SHARE_MEDIA platform) {

                            if(platform==null){

                                // Must equal the keyword passed to addButton above; otherwise a
                                // click on the copy button does nothing.
                                if(item.mKeyword.equals("ument_socialize_text_copy")){

                                    copyToClipboard(SocialActivity.this,copyUrl);
                                    shareListener.onResult(null);

                                }
                            }else{

                                // A platform picked from the copy board receives the image only;
                                // the text is not attached on this path.
                                new ShareAction(SocialActivity.this).
                                        withMedia(image).
                                        setCallback(shareListener).setPlatform(platform).share();
                            }
                        }}).open(createShareBoard());
        }
    }

    /**
     * Shares plain text under the same direct-or-board rules. No image load is needed, so the
     * share starts directly from handleIntent.
     */
    private void shareText(String text,final String copyUrl) {

        SHARE_MEDIA[] plafroms=new SHARE_MEDIA[targets.size()];
        for(int i=0;i<targets.size();i++){
            plafroms[i]=targets.get(i);
        }

        if(TextUtils.isEmpty(copyUrl)) {


            if (plafroms.length == 1) {

                new ShareAction(this).setPlatform(plafroms[0]).withText(text).
                        setCallback(shareListener).share();
            } else {
                new ShareAction(this).withText(text).
                        setCallback(shareListener).setDisplayList(plafroms).open(createShareBoard());
            }
        } else{


            new ShareAction(this).setDisplayList(plafroms).
                    addButton("ument_socialize_text_copy","ument_socialize_text_copy","umeng_socialize_copy","umeng_socialize_copy").
                    setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform item, SHARE_MEDIA platform) {

                            if(platform==null){

                                if(item.mKeyword.equals("ument_socialize_text_copy")){

                                    copyToClipboard(SocialActivity.this,copyUrl);
                                    shareListener.onResult(null);

                                }
                            }else{

                                new ShareAction(SocialActivity.this).
                                        withText(text).setCallback(shareListener).setPlatform(platform).share();
                            }
                        }}).open(createShareBoard());

        }

    }

    /**
     * Closing the board, with or without a choice, finishes the activity.
     */
    private ShareBoardConfig createShareBoard(){

        ShareBoardConfig board=new ShareBoardConfig();
        board.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                finish();
            }
        });

        return board;
    }

    private void showDialog() {

        // Both dialog helpers check isShowing, so repeated onStart callbacks or lifecycle calls
        // never show or dismiss the dialog twice.
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideDialog() {

        if(loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Maps an SDK platform back to the integer code used by shareTypes and the listeners. For
     * example, WEIXIN_CIRCLE gives 22, the code handleIntent turned into WEIXIN_CIRCLE.
     */
    public static int toPlatformCode(SHARE_MEDIA platform) {

        if (platform == null) {
            // null, as passed by the copy button, and any platform outside the six listed cases
            // both yield 40.
            return 40;
        }

        switch (platform) {

            case QQ:
                return 10;
            case QZONE:
                return 11;
            case WEIXIN:
                return 20;
            case WEIXIN_FAVORITE:
                return 21;
            case WEIXIN_CIRCLE:
                return 22;
            case SINA:
                return 30;
        }

        return 40;
    }

    /**
     * 拷贝到系统剪切板
     * @param context
     * @param content 字符串
     */
    public static void copyToClipboard(Context context, CharSequence content) {

        ((ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(content,content));
    }
}
