/*
 * Hosts the album list screen. It builds an AlbumView that reports clicks back here and fetches
 * the store's grade from the server to learn how many albums the store may have. The add-album
 * screen is only opened when the album count is under that limit. When the add screen returns
 * RESULT_OK under request code 1, the list is told to refresh. Any AlbumCloseEvent posted on the
 * default EventBus finishes this activity. storeGrade is the shared state: it stays null until a
 * grade request succeeds, and onAddAlbumClick checks it before every add.
 */
package com.calderio.mother.manager.bdt.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.mvp.DialogCallbacks.DialogCallback;
import com.calderio.mother.manager.event.AlbumCloseEvent;
import com.calderio.mother.manager.launcher.entity.StoreGrade;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumActivity extends BaseActivity implements AlbumMvp.AlbumActivityListener {

    /**
     * Despite its name, this holds the AlbumView built in onCreate, which draws the screen and
     * shows dialogs and errors.
     */
    private AlbumMvp.AlbumPresenter albumView;
    /**
     * Only a successful grade request sets this; until then it is null.
     */
    private StoreGrade storeGrade;

    /**
     * Lets a caller of loadStoreGrade run a step only after storeGrade has been set; it is not
     * called when the request fails.
     */
    public interface LoadCallback {
        void onLoaded();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_album);
        albumView = new AlbumView(this, this);

        // Registered here and unregistered in onDestroy, so onCloseAlbum receives events only
        // while the activity is alive.
        EventBus.getDefault().register(this);

        loadStoreGrade(new LoadCallback() {
            @Override
            public void onLoaded() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseAlbum(AlbumCloseEvent closeEvent) {
        finish();
    }

    /**
     * Requests the grade of the session's current store, sending its id both as a path segment and
     * as an id parameter. On success it stores the grade and then invokes the callback; on failure
     * it shows the server message and the callback never runs.
     */
    private void loadStoreGrade(LoadCallback callback) {
        HttpRequest<StoreGrade> request = new HttpRequest<>(ApiUrls.STORE_GRADE, RequestMethod.GET, StoreGrade.class);
        String gradeId = SessionManager.getInstance().getStoreInfo().getGradeId();
        request.path(gradeId).add("id", gradeId);

        request(request, new HttpCallback<StoreGrade>() {
            @Override
            public void onResponse(HttpResponse<StoreGrade> response) {
                if (response.isSuccess()) {
                    storeGrade = response.get();
                    callback.onLoaded();
                } else {
                    albumView.showError(response.getMessage());
                }
            }
        }, false);
    }

    @Override
    public void onAddAlbumClick(final int count) {
        if (storeGrade == null) {
            // With no grade, the album limit is unknown, so the user is asked to confirm a reload.
            // The positive button refetches the grade and only then re-checks the count.
            albumView.showConfirmDialog(R.string.title_dialog, R.string.app_album_verify_info_null, new DialogCallback() {
                @Override
                public void onClick(int which) {
                    loadStoreGrade(new LoadCallback() {
                        @Override
                        public void onLoaded() {
                            addAlbumIfAllowed(count);
                        }
                    });
                }
            }, new DialogCallback() {
                @Override
                public void onClick(int which) {

                }
            });

        } else {
            addAlbumIfAllowed(count);
        }
    }

    /**
     * The caller must ensure storeGrade is set. Example: with getMaxAlbums() of 5, a count of 4
     * opens the add screen, while a count of 5 shows the limit message formatted with 5.
     */
    private void addAlbumIfAllowed(int count) {
        if (count < storeGrade.getMaxAlbums()) {
            // Request code 1 ties the returned result to the case handled in onActivityResult.
            ARouter.getInstance().build("/app/bdt/album/add")
                    .navigation(this, 1);
        } else {
            albumView.showError(getString(R.string.app_title_activity_album_add_limit, storeGrade.getMaxAlbums()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:

                // Only a completed add reloads the list, since AlbumAddActivity sets RESULT_OK
                // after saving photos; a cancel leaves the list as it is.
                if (resultCode == RESULT_OK) {
                    albumView.refreshContent();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
