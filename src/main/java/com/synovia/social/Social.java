/*
 * Provides one static entry point for sharing and for WeChat launching. The share chain builds a
 * ShareBuilder, picks one of three share actions, and packs the title, URL, thumbnail or image
 * into a Parcelable. Every send stores the builder's listener in the static
 * SocialActivity.shareCallback and then starts SocialActivity with a command extra, a numeric
 * share type and the content. The listener must be stored before startActivity because
 * SocialActivity reads it from that shared field. WeappLauncher separately checks through
 * UMShareAPI that WeChat is installed, then opens a mini program or the WeChat app, or reports
 * that it is missing.
 */
package com.synovia.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Social：一个统一的社会化功能入口
 */
public class Social {
    /**
     * Receiver for share outcomes; nothing in this class calls it directly, because each send
     * implementation hands it to SocialActivity through the static shareCallback field.
     */
    public interface ShareListener {
        /**
         * 用户取消回调
         *
         * @param shareMedia 分享的媒体类型
         */
        void onCancel(int shareMedia);

        /**
         * 分享完成回调
         *
         * @param shareMedia 分享的媒体类型
         */
        void onResult(int shareMedia);

        /**
         * 分享失败回调
         *
         * @param shareMedia 分享的媒体类型
         * @param throwable  抛出的异常
         */
        void onFailure(int shareMedia, Throwable throwable);

        /**
         * 分享开始回调
         *
         * @param shareMedia 分享的媒体类型
         */
        void onStart(int shareMedia);
    }

    /**
     * Empty implementation: subclass it to override only the callbacks you need, or pass it so
     * that SocialActivity.shareCallback holds a non-null listener.
     */
    public static class NoOpShareListener implements ShareListener {
        @Override
        public void onCancel(int shareMedia) {

        }

        @Override
        public void onResult(int shareMedia) {

        }

        @Override
        public void onFailure(int shareMedia, Throwable throwable) {

        }

        @Override
        public void onStart(int shareMedia) {

        }
    }

    public interface AuthListener {
        void onStart(int platform);

        void onComplete(int platform, Map<String, String> data);

        void onCancel(int platform);

        void onResult(int platform);

        void onFailure(int platform, Throwable cause);
    }

    /**
     * WeappLauncher calls this when its WeChat install check fails, and only if its public
     * callback field was assigned before launching.
     */
    public interface NotInstalledCallback {
        void onNotInstalled();

    }

    /**
     * Typical chain:
     * createShareBuilder(context).withListener(listener).primaryShare().shareUrl(title, content,
     * url).
     */
    public static ShareBuilder createShareBuilder(Context context) {
        return new ShareBuilder(context);
    }

    /**
     * 构造微信小程序启动启动器
     *
     * @param activity 启动器参考的activity
     * @return 微信小程序启动器
     */
    public static WeappLauncher createLauncher(Activity activity) {
        return new WeappLauncher(activity);
    }

    /**
     * 分享构造器
     */
    public static class ShareBuilder {
        /**
         * Stays null if withListener is never called, and send then stores null in
         * SocialActivity.shareCallback; it is read at send time, not when the action is created.
         */
        public ShareListener listener;
        /**
         * Used both to address the Intent to SocialActivity and to start it.
         */
        public Context context;

        public ShareBuilder(Context context) {
            this.context = context;
        }

        /**
         * Returns this for chaining; calling it twice keeps only the last listener.
         */
        public ShareBuilder withListener(ShareListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each action factory returns a new action that holds a reference to this builder, so
         * later changes to listener or context are seen when the action sends.
         */
        public PrimaryShare primaryShare() {
            return new PrimaryShare(this);
        }

        public SecondaryShare secondaryShare() {
            return new SecondaryShare(this);
        }

        public MiniProgramShare miniProgramShare() {
            return new MiniProgramShare(this);
        }
    }

    /**
     * Inherits the URL and image methods from SecondaryShare, but its own send overrides the tag,
     * so anything sent through it, including shareUrl, goes out as share type 20 rather than 22.
     */
    public static class MiniProgramShare extends SecondaryShare {

        public MiniProgramShare(ShareBuilder builder) {
            super(builder);
        }

        /**
         * 分享使用resId作为缩略图
         */
        public void shareMiniProgramWithThumbRes(String title, String content, String url, int thumbRes, String appId, String appPath) {
            // Only thumbRes is set here, so thumb stays null in the parcel.
            WeappContent weappContent = new WeappContent();
            weappContent.setTitle(title);
            weappContent.setContent(content);
            weappContent.setUrl(url);
            weappContent.setThumbRes(thumbRes);
            weappContent.setAppId(appId);
            weappContent.setAppPath(appPath);

            send(weappContent);
        }

        /**
         * 小程序分享使用图片作为缩略图
         */
        public void shareMiniProgram(String title, String content, String url, String thumb, String appId, String appPath) {
            // Only thumb is set here, so thumbRes keeps its default of 0.
            WeappContent weappContent = new WeappContent();
            weappContent.setTitle(title);
            weappContent.setContent(content);
            weappContent.setUrl(url);
            weappContent.setThumb(thumb);
            weappContent.setAppId(appId);
            weappContent.setAppPath(appPath);

            send(weappContent);
        }

        @Override
        public void send(Parcelable parcelable) {
            // This must run before startActivity; it overwrites any listener left by an earlier
            // share, so two shares in flight both report to the latest listener.
            SocialActivity.shareCallback = builder.listener;

            Intent intent = new Intent(builder.context, SocialActivity.class);
            // These extra keys must match the ones SocialActivity reads; all three send
            // implementations write command 1 and differ only in the share-type value.
            intent.putExtra("KEY_INPUT_CMD", 1);
            intent.putExtra("KEY_INPUT_SHARE_TYPE", 20);
            intent.putExtra("KEY_INPUT_SHARE_CONTENT", parcelable);

            builder.context.startActivity(intent);
        }

    }

    /**
     * Tags content with share type 22; PrimaryShare uses 10 and MiniProgramShare uses 20.
     */
    public static class SecondaryShare extends ShareAction2 {

        public SecondaryShare(ShareBuilder builder) {
            super(builder);
        }

        @Override
        public void send(Parcelable parcelable) {
            SocialActivity.shareCallback = builder.listener;

            Intent intent = new Intent(builder.context, SocialActivity.class);
            intent.putExtra("KEY_INPUT_CMD", 1);
            intent.putExtra("KEY_INPUT_SHARE_TYPE", 22);
            intent.putExtra("KEY_INPUT_SHARE_CONTENT", parcelable);

            builder.context.startActivity(intent);
        }

    }

    /**
     * Same as SecondaryShare.send except for share type 10.
     */
    public static class PrimaryShare extends ShareAction2 {

        public PrimaryShare(ShareBuilder builder) {
            super(builder);
        }

        @Override
        public void send(Parcelable parcelable) {
            SocialActivity.shareCallback = builder.listener;

            Intent intent = new Intent(builder.context, SocialActivity.class);
            intent.putExtra("KEY_INPUT_CMD", 1);
            intent.putExtra("KEY_INPUT_SHARE_TYPE", 10);
            intent.putExtra("KEY_INPUT_SHARE_CONTENT", parcelable);

            builder.context.startActivity(intent);
        }
    }

    /**
     * The content methods each build one Parcelable and pass it to the abstract send, so a
     * subclass decides only how the content is tagged and dispatched.
     */
    public static abstract class ShareAction2 {
        public ShareBuilder builder;

        public ShareAction2(ShareBuilder builder) {
            this.builder = builder;
        }

        public void shareUrl(String title, String content, String url) {
            // Passes a null thumb and leaves thumbRes at 0, so the content carries neither kind of
            // thumbnail.
            shareUrlWithThumb(title, content, url, null);
        }

        /**
         * 分享使用图片作为缩略图
         */
        public void shareUrlWithThumb(String title, String content, String url, String thumb) {
            UrlContent urlContent = new UrlContent();
            urlContent.setTitle(title);
            urlContent.setContent(content);
            urlContent.setUrl(url);
            urlContent.setThumb(thumb);

            send(urlContent);
        }

        /**
         * 分享使用resId作为缩略图
         */
        public void shareUrlWithThumbRes(String title, String content, String url, int thumbRes) {
            // Only thumbRes is set, so thumb stays null.
            UrlContent urlContent = new UrlContent();
            urlContent.setTitle(title);
            urlContent.setContent(content);
            urlContent.setUrl(url);
            urlContent.setThumbRes(thumbRes);

            send(urlContent);
        }

        /**
         * 分享纯图片
         */
        public void shareImage(String title, String imageUrl) {
            // ImageContent has no description field; only the title and image URL reach the share
            // screen.
            ImageContent imageContent = new ImageContent();
            imageContent.setTitle(title);
            imageContent.setImageUrl(imageUrl);

            send(imageContent);
        }

        public abstract void send(Parcelable parcelable);
    }

    /**
     * URL share payload holding four strings and one int resource id; either thumb or thumbRes may
     * be unset depending on which ShareAction2 method built it.
     */
    public static class UrlContent implements Parcelable {
        public String title;
        public String content;
        public String url;
        public String thumb;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getThumbRes() {
            return thumbRes;
        }

        public void setThumbRes(int thumbRes) {
            this.thumbRes = thumbRes;
        }

        /**
         * Declared after its accessors, but where it is declared does not affect the parcel;
         * writeToParcel alone fixes its slot, after the four strings.
         */
        public int thumbRes;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in UrlContent(Parcel). If a field is added
            // to only one side, every later read shifts; for example, thumbRes would be read from
            // a string slot.
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.url);
            dest.writeString(this.thumb);
            dest.writeInt(this.thumbRes);
        }

        public UrlContent() {
        }

        public UrlContent(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
            this.url = in.readString();
            this.thumb = in.readString();
            this.thumbRes = in.readInt();
        }

        /**
         * Android needs this static CREATOR to rebuild the object from the Intent extra on
         * SocialActivity's side.
         */
        public static final Parcelable.Creator<UrlContent> CREATOR = new Parcelable.Creator<UrlContent>() {
            @Override
            public UrlContent createFromParcel(Parcel source) {
                return new UrlContent(source);
            }

            @Override
            public UrlContent[] newArray(int size) {
                return new UrlContent[size];
            }
        };
    }

    /**
     * Mini-program payload; its first five parcel slots match UrlContent's in the same order, and
     * app id and app path are appended after thumbRes.
     */
    public static class WeappContent implements Parcelable {
        public String title;
        public String content;
        public String url;
        public String thumb;
        public int thumbRes;
        public String mAppId;
        public String mAppPath;

        public String getAppId() {
            return mAppId;
        }

        public void setAppId(String appId) {
            this.mAppId = appId;
        }

        public String getAppPath() {
            return mAppPath;
        }

        public void setAppPath(String appPath) {
            this.mAppPath = appPath;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getThumbRes() {
            return thumbRes;
        }

        public void setThumbRes(int thumbRes) {
            this.thumbRes = thumbRes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.url);
            dest.writeString(this.thumb);
            dest.writeInt(this.thumbRes);
            // Written after thumbRes, and read back in the same position by the constructor below.
            dest.writeString(this.mAppId);
            dest.writeString(this.mAppPath);
        }

        public WeappContent() {
        }

        public WeappContent(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
            this.url = in.readString();
            this.thumb = in.readString();
            this.thumbRes = in.readInt();
            this.mAppId = in.readString();
            this.mAppPath = in.readString();
        }

        public static final Creator<WeappContent> CREATOR = new Creator<WeappContent>() {
            @Override
            public WeappContent createFromParcel(Parcel source) {
                return new WeappContent(source);
            }

            @Override
            public WeappContent[] newArray(int size) {
                return new WeappContent[size];
            }
        };
    }

    /**
     * Single-string payload; its parcel holds only the title.
     */
    public static class TextContent implements Parcelable {
        public String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
        }

        public TextContent() {
        }

        public TextContent(Parcel in) {
            this.title = in.readString();
        }

        public static final Parcelable.Creator<TextContent> CREATOR = new Parcelable.Creator<TextContent>() {
            @Override
            public TextContent createFromParcel(Parcel source) {
                return new TextContent(source);
            }

            @Override
            public TextContent[] newArray(int size) {
                return new TextContent[size];
            }
        };
    }

    /**
     * Two-string payload written in the order mTitle, then mImageUrl, which the Parcel constructor
     * reads back in the same order.
     */
    public static class ImageContent implements Parcelable {
        public String mTitle;
        public String mImageUrl;

        public String getImageUrl() {
            return mImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.mImageUrl = imageUrl;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mTitle);
            dest.writeString(this.mImageUrl);
        }

        public ImageContent() {
        }

        public ImageContent(Parcel in) {
            this.mTitle = in.readString();
            this.mImageUrl = in.readString();
        }

        public static final Creator<ImageContent> CREATOR = new Creator<ImageContent>() {
            @Override
            public ImageContent createFromParcel(Parcel source) {
                return new ImageContent(source);
            }

            @Override
            public ImageContent[] newArray(int size) {
                return new ImageContent[size];
            }
        };
    }

    /**
     * Holds the activity and a UMShareAPI instance obtained at construction; both launch methods
     * check the install, then call releaseShareApi whether or not WeChat was found.
     */
    public static class WeappLauncher {

        public Activity activity;
        public UMShareAPI shareApi;
        public NotInstalledCallback callback;

        public WeappLauncher(Activity activity) {
            this.activity = activity;
            // UMShareAPI is fetched with the application context, while the activity itself is
            // kept for the install check and for creating the WeChat API.
            shareApi = UMShareAPI.get(activity.getApplicationContext());
        }

        public void launchMiniProgram(String userName, String path) {
            // Installation is checked through UMShareAPI for SHARE_MEDIA.WEIXIN, not through the
            // WeChat SDK; when this check fails, no WeChat API object is created.
            if (shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // userName and path are copied into the request unchanged, and no empty or null
                // check is made here.
                req.userName = userName;
                req.path = path;
                // Targets the release build of the mini program, not a development or trial build.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            } else {
                if (callback != null) {
                    callback.onNotInstalled();
                }
            }

            // Runs on both branches, after either sending the request or reporting that WeChat is
            // not installed.
            releaseShareApi();
        }


        public void openWeChat() {
            if (shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                // Uses the three-argument createWXAPI with false passed explicitly, unlike
                // launchMiniProgram, which uses the two-argument form.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
                api.openWXApp();
            } else {
                if (callback != null) {
                    callback.onNotInstalled();
                }
            }

            releaseShareApi();
        }

        /**
         * final, so subclasses cannot replace the release step that both launch methods end with;
         * it delegates directly to UMShareAPI.release.
         */
        public final void releaseShareApi() {
            shareApi.release();
        }
    }
}
