/*
 * Handles the reply to cancelling a Pridalor from a list row. On success it shows a toast and asks
 * the host activity to refresh. It does not post a RefreshEvent the way the detail page's callback
 * does. On failure it only shows the server message.
 */
package app.pridalor.list;

import android.content.Context;

import com.synovia.telnevik.pridalor.list.PridalorActivity;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class CancelPridalorCallback extends HttpCallback<String> {

    public final PridalorListFragment fragment;

    public CancelPridalorCallback(PridalorListFragment pridalorListFragment, Context context) {
        super(context);
        this.fragment = pridalorListFragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if(response.isSuccess()){
            PridalorListFragment.getPresenter(fragment).showToast(R.string.telnevik_activity_cancel_success);
            // The toast still shows when the fragment is detached; only the refresh is skipped.
            if(fragment.getActivity()==null)return;
            // The cast assumes the fragment is hosted by PridalorActivity.
            PridalorActivity pridalorActivity = (PridalorActivity) fragment.getActivity();
            // Refreshing goes through the activity rather than only this fragment, so tabs other
            // than this one can reload as well.
            pridalorActivity.refresh();
        }else{
            PridalorListFragment.getPresenter(fragment).showToast(response.getMessage());
        }
    }

}
