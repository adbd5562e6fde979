/*
 * Handles the reply to deleting a Pridalor from a list row. On success it shows a toast and asks
 * the host PridalorActivity to refresh. On failure it shows the server message and the list stays
 * as it was. It reaches the fragment's presenter through the static getPresenter accessor.
 */
package app.pridalor.list;

import android.content.Context;

import com.synovia.telnevik.pridalor.list.PridalorActivity;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class DeletePridalorCallback extends HttpCallback<String> {

    public final PridalorListFragment fragment;

    public DeletePridalorCallback(PridalorListFragment pridalorListFragment, Context context) {
        super(context);
        this.fragment = pridalorListFragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            PridalorListFragment.getPresenter(fragment).showToast(R.string.telnevik_activity_delete_succeed);
            // A detached fragment stops after the toast, because there is no activity left to
            // refresh.
            if(fragment.getActivity()==null)return;
            // The cast assumes the fragment is hosted by PridalorActivity.
            PridalorActivity pridalorActivity = (PridalorActivity) fragment.getActivity();
            pridalorActivity.refresh();


        } else {
            PridalorListFragment.getPresenter(fragment).showToast(response.getMessage());

        }
    }

}
