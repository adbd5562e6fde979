/*
 * Abstract presenter base that ties a SocialShareView to an Activity through BasePresenter;
 * subclasses supply the logic.
 */
package app.activity.participate;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class SocialSharePresenter extends BasePresenter<SocialShareView> {

    public SocialSharePresenter(Activity context, SocialShareView baseView) {
        super(context, baseView);
    }
}
