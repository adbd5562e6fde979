package d.j.g.v0.recommend.apply;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.main.feature.ApplyAuditEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the approve response. On success it notifies the other apply lists through EventBus and
 * reloads the pending list from page one.
 */
public class ApplySuccessCallback extends HttpCallback<String> {

    public final ApplyingFragment view;

    public ApplySuccessCallback(ApplyingFragment view, Context context) {
        super(context);

        this.view = view;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            view.view.showToast(R.string.telnevik_apply_success);
            // lets the apply lists reload
            EventBus.getDefault().post(new ApplyAuditEvent());

            view.view.setLoading(true);
            view.refresh();
        } else {
            view.view.showToast(response.getMessage());
        }

        view.view.setLoading(false);
    }
}
