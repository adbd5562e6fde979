/*
 * HTTP callback for an audit request started by ApplyingFragment. On success it shows a toast,
 * posts an ApplyAuditEvent and reloads the fragment's records from page one. On failure it shows
 * the server's message as a toast.
 */
package d.j.g.v0.recommend.apply;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.main.feature.ApplyAuditEvent;

import org.greenrobot.eventbus.EventBus;

public class ApplyFailCallback extends HttpCallback<String> {

    public final ApplyingFragment fragment;

    public ApplyFailCallback(ApplyingFragment fragment, Context context) {
        super(context);

        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            fragment.view.showToast(R.string.telnevik_apply_success);
            // lets the apply lists reload
            EventBus.getDefault().post(new ApplyAuditEvent());

            fragment.view.setLoading(true);
            fragment.refresh();
        } else {
            fragment.view.showToast(response.getMessage());
        }

        // Runs on both outcomes and clears the loading state on the fragment's presenter.
        fragment.view.setLoading(false);
    }
}
