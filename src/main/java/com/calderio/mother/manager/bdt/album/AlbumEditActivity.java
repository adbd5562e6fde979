/*
 * Screen that renames an album and toggles its enabled status, acting as presenter for an
 * AlbumEditView. onCreate builds the view, injects the album passed in the intent, and fills the
 * form from it. The view's confirm menu calls onSure, which checks the name and then sends a PUT
 * request. On success the screen finishes with RESULT_OK and posts an AlbumChangedEvent on the
 * default EventBus.
 */
package com.calderio.mother.manager.bdt.album;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.bdt.entity.Albums;
import com.calderio.mother.manager.event.AlbumChangedEvent;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;

public class AlbumEditActivity extends BaseActivity implements AlbumMvp.AlbumEditPresenter {

    /**
     * Set by ARouter injection from the KEY_STORE_ALBUMS extra, and package-private so the
     * injector class can assign it.
     */
    Albums albums;

    private AlbumMvp.AlbumEditViewBase view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_album_edit);
        view = new AlbumEditView(this, this);
        // Injection must come before the two lines below, because both read albums.
        ARouter.getInstance().inject(this);
        // A status of 1 turns the switch on, and any other value leaves it off.
        view.setEnable(albums.getStatus() == 1);
        view.setName(albums.getName());
    }

    @Override
    public void onSure() {
        if (TextUtils.isEmpty(view.getName())) {
            view.showNameError();
        } else {
            updateAlbum();
        }
    }

    private void updateAlbum() {
        HttpRequest2 request = new HttpRequest2(
                ApiUrls.ALBUM_EDIT,
                RequestMethod.PUT);
        // The album id goes into both the URL path and the body, and the switch state is sent back
        // as status 1 or 0.
        request.path(albums.getId())
                .add("id", albums.getId())
                .add("name", view.getName())
                .add("status", view.isEnable() ? 1 : 0);
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    view.showToast(R.string.app_album_modify_succeed);
                    setResult(RESULT_OK);
                    finish();
                    // The event is posted after finish is called, so subscribers hear of the
                    // change while this screen is closing.
                    EventBus.getDefault().post(new AlbumChangedEvent());
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }
}
