/*
 * Handles the server's reply to cancelling a Pridalor on the detail page. On success it shows a
 * toast, posts a RefreshEvent, and closes the page. PridalorListFragment subscribes to that event
 * and reloads its list. On failure the server message is shown and the page stays open.
 */
package app.pridalor.detail;

import android.content.Context;

import com.synovia.telnevik.pridalor.detail.DetailActivity;
import com.calderio.mother.manager.R;

import app.RefreshEvent;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

import org.greenrobot.eventbus.EventBus;

public class CancelPridalorCallback extends HttpCallback<String> {

    public final DetailActivity activity;

    public CancelPridalorCallback(DetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if(response.isSuccess()){
            DetailActivity.getPresenter(activity).showToast(R.string.telnevik_activity_cancel_success);
            // Posted before finish, so open list tabs reload while the detail page closes.
            EventBus.getDefault().post(new RefreshEvent());
            activity.finish();

        }else{
            DetailActivity.getPresenter(activity).showToast(response.getMessage());
        }

    }

}
