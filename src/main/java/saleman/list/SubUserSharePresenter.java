/*
 * Abstract presenter for sharing a sub-user: subclasses receive the sub-user and its QR code
 * entity for SubUserShareView to show.
 */
package saleman.list;

import android.app.Activity;

import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.user.entity.SubUser;

import app.mvp.BasePresenter;

public abstract class SubUserSharePresenter extends BasePresenter<SubUserShareView> {

    public SubUserSharePresenter(Activity activity, SubUserShareView view) {
        super(activity, view);
    }

    public abstract void setSubUser(SubUser subUser);

    public abstract void setQrcode(Qrcode qrcode);

}
