/*
 * Reports a share of one object to the server whenever onResult fires. It uses the context, object
 * id and share type fixed at construction and ignores which platform was used.
 */
package app.share.action;

import android.content.Context;

import com.synovia.social.Social;

public class ObjectShareAction extends Social.NoOpShareListener {


    public final Context context;
    public final String objectId;
    public final int shareType;

    public ObjectShareAction(Object owner, Context context, String objectId, int shareType) {
        this.context = context;
        this.objectId = objectId;
        this.shareType = shareType;
    }

    @Override
    public void onResult(int platform) {
        ShareRepository.getInstance().shareObject(context, objectId, shareType);
    }

}
