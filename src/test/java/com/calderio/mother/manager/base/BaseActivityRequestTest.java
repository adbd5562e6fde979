/*
 * Checks that BaseActivity.request tags a request with the screen and shows a loading dialog, and
 * that on the answer it calls the caller's callback and closes the dialog. HeldRequest keeps the
 * callback instead of sending, so the test itself delivers the answer at the point it chooses.
 */
package com.calderio.mother.manager.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.yanzhenjie.nohttp.RequestMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityRequestTest {

    /** Holds the callback instead of sending, so the test decides when the answer comes. */
    static class HeldRequest extends HttpRequest<String> {
        /**
         * Null until request calls execute; the test reads it to deliver the answer.
         */
        HttpCallback<String> held;

        HeldRequest() {
            super("/api/test", RequestMethod.GET, String.class);
        }

        @Override
        public void execute(HttpCallback<String> callback) {
            held = callback;
        }
    }

    @Test
    public void requestIsTaggedWithTheScreenAndLoadingLastsUntilTheAnswer() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HeldRequest request = new HeldRequest();
        // A one-element array lets the anonymous callback record that it ran.
        final boolean[] answered = {false};

        activity.request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                answered[0] = true;
            }
        }, true);

        assertSame(activity, request.getTag());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // A null response is enough here, since the callback only notes that it was called.
        request.held.onResponse(null);
        assertTrue(answered[0]);
        assertFalse(loading.isShowing());
    }
}
