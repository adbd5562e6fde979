/*
 * Shows a store's album switch screen. On start it fetches the album status for the session's
 * store and passes it to the AlbumSettingView, which chooses the button to show. That view calls
 * back into open() or close(). Both send the same switch request through postThenRun, then run
 * their own step on success. Each request carries the store id from SessionManager, and each
 * failure response goes to presenter.showError.
 */
package com.calderio.mother.manager.bdt.album;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.event.AlbumCloseEvent;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;

public class AlbumSettingActivity extends BaseActivity implements AlbumMvp.AlbumSettingCallback {

    /**
     * The response handler in loadSettingStatus uses this, so it must be assigned before that
     * call.
     */
    private AlbumMvp.AlbumSettingPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_album_setting);

        // This activity is passed as the Activity and also as the callback that receives button
        // clicks.
        presenter = new AlbumSettingView(this, this);

        loadSettingStatus();
    }

    private void loadSettingStatus() {
        final HttpRequest2 request = new HttpRequest2(ApiUrls.URL_ALBUM_STATUS, RequestMethod.GET);
        final String shopId = SessionManager.getInstance().getStoreId();
        // The store id goes to path(...) and also into the shop_id parameter.
        request.path(shopId).add("shop_id", shopId);
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    int status;
                    try {
                        // The body "1" parses to 1, which shows the close button. A body such as
                        // "abc" fails to parse and falls back to 0, which shows the open button.
                        status = Integer.valueOf(response.get());
                    } catch (NumberFormatException e) {
                        status = 0;
                    }
                    presenter.setStatus(status);
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void open() {
        // Once the switch succeeds, this opens the album route and finishes, so going back from
        // the album does not return here.
        postThenRun(new SuccessCallback() {
            @Override
            public void onSuccess() {
                ARouter.getInstance().build("/app/bdt/album").navigation();
                finish();
            }
        });
    }

    @Override
    public void close() {
        postThenRun(new SuccessCallback() {
            @Override
            public void onSuccess() {
                presenter.showMessage(R.string.app_album_close_succeed);
                EventBus.getDefault().post(new AlbumCloseEvent());

                // setResult comes before finish so the caller receives RESULT_OK. AlbumCloseEvent
                // listeners are told before the screen closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    // Toggles the album switch on the server and runs the callback on success.
    private void postThenRun(final SuccessCallback callback) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.URL_ALBUM_SWITCH, RequestMethod.POST);
        String shopId = SessionManager.getInstance().getStoreId();
        request.path(shopId).add("shop_id", shopId);
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    callback.onSuccess();
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }

    /**
     * Lets open() and close() share postThenRun while each keeps its own success step.
     */
    interface SuccessCallback {
        void onSuccess();
    }

}
