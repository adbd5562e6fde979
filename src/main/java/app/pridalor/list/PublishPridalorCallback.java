/*
 * Handles the reply to a confirmed republish sent from a list row. On success it opens the publish
 * page through ARouter and leaves the list as it is. It reaches the fragment only on the failure
 * path, to show a toast through getPresenter.
 */
package app.pridalor.list;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.pridalor.entity.Pridalor;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class PublishPridalorCallback extends HttpCallback<Pridalor> {

    public final PridalorListFragment fragment;

    public PublishPridalorCallback(PridalorListFragment pridalorListFragment, Context context) {
        super(context);
        this.fragment = pridalorListFragment;
    }

    @Override
    public void onResponse(HttpResponse<Pridalor, String> response) {
        if (response.isSuccess()) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/pridalor/publish");
            // The returned Pridalor is passed under KEY_DATA; on failure nothing navigates and the
            // error is shown.
            postcard.withParcelable("KEY_DATA", response.getData());
            postcard.navigation();
        } else {
            PridalorListFragment.getPresenter(fragment).showToast(response.getMessage());
        }
    }

}
