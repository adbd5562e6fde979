/*
 * Collects what to share and passes it to SocialActivity, which runs the actual share. newBuilder
 * makes a ShareBuilder that holds the context, the platform codes and an optional copy URL.
 * shareUrl wraps its arguments in a ShareURL, and startShare sends that as a Parcelable extra in
 * an Intent. The result listener cannot travel in the Intent, so startShare puts it in the static
 * SocialActivity.shareCallback before launching, and the activity reports back through it.
 * ShareImage, ShareText and ShareURL are Parcelable carriers whose write and read orders must
 * match field for field.
 */
package com.calderio.mother.manager.social;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class Social {

    /**
     * Outcomes arrive as integer codes from SocialActivity.toPlatformCode, such as 20 for WEIXIN.
     * The copy button and any unmapped platform report 40.
     */
    public interface ShareResultListener {

        void onResult(int platformCode);
        void onError(int platformCode, Throwable error);
        void onCancel(int platformCode);
    }

    /**
     * onComplete receives the user data map that SocialActivity.authorize gets from the SDK's
     * getPlatformInfo, tagged with the same platform codes.
     */
    public interface AuthListener {

        void onComplete(int platformCode, Map<String,String> data);
        void onError(int platformCode, Throwable error);
        void onCancel(int platformCode);
    }

    public static ShareBuilder newBuilder(Context context) {
        return new ShareBuilder(context);
    }

    public static class ShareBuilder {

        private Context mContext;
        private ShareResultListener listener;
        /**
         * SocialActivity maps these codes as follows: 10 to QQ, 11 to QZONE, 20 to WEIXIN, 21 to
         * WEIXIN_FAVORITE, 22 to WEIXIN_CIRCLE and 30 to SINA. The share targets keep the order of
         * this array.
         */
        private int[] shareTypes;
        private String copyUrl;

        private ShareBuilder(Context context) {

            this.mContext = context;
            // The defaults request all six platforms. The activity drops QQ, QZONE and WeChat
            // entries whose app is not reported installed, but always keeps 30.
            this.shareTypes = new int[] {10, 11, 20, 22, 21, 30};
        }

        /**
         * 通过设置此字段, 用户选项中将会出现一个复制URL
         * @param copyUrl
         */
        public ShareBuilder setCopyUrl(String copyUrl) {

            this.copyUrl = copyUrl;
            return this;
        }

        /**
         * The image URL becomes the link thumbnail, with the launcher icon used if it fails to
         * load. An empty content is replaced by a default description built from the title.
         */
        public void shareUrl(String imageUrl, String title, String content, String url) {

            startShare(new ShareURL(imageUrl, title, content, url));
        }

        private void startShare(Parcelable content) {

            // Each launch overwrites this static field, so only the latest builder's listener
            // receives results. The activity clears it in onDestroy.
            SocialActivity.shareCallback = listener;

            Intent intent = new Intent(mContext, SocialActivity.class);
            // CMD_SHARE selects the share branch of the activity's handleIntent. A null copy URL
            // means the board gets no copy button.
            intent.putExtra(SocialActivity.KEY_INPUT_CMD, SocialActivity.CMD_SHARE);
            intent.putExtra(SocialActivity.KEY_INPUT_SHARE_TYPE, shareTypes);
            intent.putExtra(SocialActivity.KEY_INPUT_SHARE_CONTENT, content);
            intent.putExtra(SocialActivity.KEY_INPUT_COPY_URL, copyUrl);
            mContext.startActivity(intent);
        }
    }

    static class ShareImage implements Parcelable {

        private String title;
        private String imageUrl;

        public static final Parcelable.Creator<ShareImage> CREATOR = new Creator<ShareImage>() {
            @Override
            public ShareImage createFromParcel(Parcel source) {
                return new ShareImage(source);
            }

            @Override
            public ShareImage[] newArray(int size) {
                return new ShareImage[size];
            }
        };

        /**
         * Reads title, then imageUrl, in the same order writeToParcel writes them. Swapping one
         * side would silently swap the two values.
         */
        ShareImage(Parcel source){

            title = source.readString();
            imageUrl=source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

          dest.writeString(title);
          dest.writeString(imageUrl);
        }

        String getTitle(){
          return title;
        }

        String getImageUrl(){
            return imageUrl;
        }
    }

    static class ShareText implements Parcelable {

        private String title;

        public static final Parcelable.Creator<ShareText> CREATOR = new Creator<ShareText>() {
            @Override
            public ShareText createFromParcel(Parcel source) {
                return new ShareText(source);
            }

            @Override
            public ShareText[] newArray(int size) {
                return new ShareText[size];
            }
        };

        ShareText(Parcel source){

            title = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(title);
        }

        String getTitle(){
           return title;
        }
    }

    /**
     * Holds the pieces of a web link card: thumbnail image URL, title, description and target URL.
     */
    static class ShareURL implements Parcelable {
        private String title;
        private String content;
        private String url;
        private String imageUrl;

        private ShareURL(String image, String title, String content, String url) {
            this.imageUrl = image;
            this.title = title;
            this.content = content;
            this.url = url;
        }

        public static final Parcelable.Creator<ShareURL> CREATOR = new Creator<ShareURL>() {
            @Override
            public ShareURL createFromParcel(Parcel source) {
                return new ShareURL(source);
            }

            @Override
            public ShareURL[] newArray(int size) {
                return new ShareURL[size];
            }
        };

        /**
         * Mirrors writeToParcel's order (imageUrl, title, content, url). A mismatch would not
         * fail; it would hand strings to the wrong fields.
         */
        private ShareURL(Parcel in) {
            this.imageUrl = in.readString();
            this.title = in.readString();
            this.content = in.readString();
            this.url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(imageUrl);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(url);
        }

        String getImageUrl() {
            return imageUrl;
        }

        String getTitle() {
            return title;
        }

        String getContent() {
            return content;
        }

        String getUrl() {
            return url;
        }
    }
}
