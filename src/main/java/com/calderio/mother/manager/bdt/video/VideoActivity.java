/*
 * Loads, previews, replaces and deletes a store's single video and its cover image. On creation it
 * fetches the store grade and then the saved video record, and shows them through VideoView. The
 * view calls back into selectVideo, selectThumbnail, confirmDeleteVideo and saveVideo. Album picks
 * stay as local paths in mPath and mThumbPath until saveVideo uploads them and then creates (POST)
 * or updates (PUT) the record. storeVideo holds the server record, and its id is mirrored into the
 * session's StoreInfo. Requests run in a fixed order, grade first and then video, because every
 * pick is gated on the grade.
 */
package com.calderio.mother.manager.bdt.video;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.base.task.upload.ImageUploader;
import app.ui3.AlbumWidgets;
import com.calderio.mother.manager.bdt.entity.StoreVideo;
import com.calderio.mother.manager.launcher.entity.StoreGrade;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;

/**
 * 视频具体设置的界面。
 */
public class VideoActivity extends BaseActivity implements VideoContract.Presenter {

    /**
     * Local path of a video picked from the album and not yet saved. Null or empty means no new
     * video is pending. It is cleared after a successful save or delete.
     */
    private String mPath;
    /**
     * Local path of the pending cover. selectVideo fills it with the album's thumbnail of the
     * chosen video, and selectThumbnail fills it with the chosen image.
     */
    private String mThumbPath;
    /**
     * Server record of the saved video. Null means none exists yet, which makes saveVideoRecord
     * POST instead of PUT and makes deleteVideo skip the server.
     */
    private StoreVideo storeVideo;
    /**
     * Set only by a successful loadGrade. While it is null, checkGradePermission blocks both
     * pickers.
     */
    private StoreGrade storeGrade;

    private VideoContract.View2 videoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_bdt_video);
        // Created after setContentView, so the layout is inflated before the view sizes its image
        // views.
        videoView = new VideoView(this, this);

        // Starts the chain grade then video. loadVideo runs only after the grade request succeeds.
        loadGrade();
    }

    /**
     * Fetches the grade whose id is in the session's StoreInfo, sending it both as a path segment
     * and as an "id" parameter. On success it keeps the grade and continues with loadVideo.
     * Otherwise it shows the server message, and no video is loaded.
     */
    private void loadGrade() {
        HttpRequest<StoreGrade> request = new HttpRequest<>(ApiUrls.STORE_GRADE, RequestMethod.GET, StoreGrade.class);
        final String gradeId = SessionManager.getInstance().getStoreInfo().getGradeId();
        request.path(gradeId).add("id", gradeId);
        request(request, new HttpCallback<StoreGrade>() {
            @Override
            public void onResponse(HttpResponse<StoreGrade> response) {
                if (response.isSuccess()) {
                    storeGrade = response.get();

                    loadVideo();
                } else {
                    videoView.showError(response.getMessage());
                }
            }
        });
    }

    private void loadVideo() {
        String videoId = getVideoId();
        // Both an empty id and "0" mean no record exists, so the add layout is shown without
        // sending a request.
        if (TextUtils.isEmpty(videoId) || "0".equals(videoId)) {
            // 没有创建过视频。
            videoView.setMedia(null, null);
            return;
        }

        HttpRequest<StoreVideo> request = new HttpRequest<>(ApiUrls.STORE_VIDEO, RequestMethod.GET, StoreVideo.class);
        request.path(videoId).add("id", videoId);
        request(request, new HttpCallback<StoreVideo>() {
            @Override
            public void onResponse(HttpResponse<StoreVideo> response) {
                if (response.isSuccess()) {
                    storeVideo = response.get();
                    // Filling storeVideo here means a later save sends PUT and a later delete goes
                    // to the server.
                    videoView.setMedia(storeVideo.getVideoUrl(), storeVideo.getCoverUrl());
                } else {
                    // 404说明没有视频，不做处理。
                    if (response.getCode() != 404) {
                        videoView.showError(response.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void selectVideo() {
        // Returns early with a toast when the grade is unknown or forbids video.
        if (!checkGradePermission())
            return;
        com.yanzhenjie.album.Album.video(this)
                .singleChoice()
                .widget(AlbumWidgets.createDarkWidget(VideoActivity.this))
                .columnCount(2)
                .onResult(new com.yanzhenjie.album.Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        int requestCode = 0;
                        // The album runs in single-choice mode, so the first entry is the only
                        // pick.
                        AlbumFile file = result.get(0);
                        mPath = file.getPath();
                        mThumbPath = file.getThumbPath();
                        // The local video and its album thumbnail both become pending, so the next
                        // saveVideo uploads both.
                        videoView.setMedia(mPath, mThumbPath);

                        // The save item appears only once something new has been picked.
                        videoView.setSaveVisible(true);
                    }
                }).start();
    }

    @Override
    public void selectThumbnail() {
        // 只有第一次上传视频的时候需要才需要提示先上传视频。
        if (!checkGradePermission())
            return;

        // A cover needs a video to go with it: either a saved record or a pending local pick. With
        // neither, the user only gets a toast.
        if (storeVideo == null && TextUtils.isEmpty(mPath)) {
            videoView.showToast(R.string.app_video_null_select_image);
        } else {
            com.yanzhenjie.album.Album.image(this)
                    .singleChoice()
                    .widget(AlbumWidgets.createDarkWidget(this))
                    .columnCount(2)
                    .onResult(new com.yanzhenjie.album.Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            int requestCode = 0;
                            AlbumFile file = result.get(0);
                            // For an existing record the preview pairs the new cover with the
                            // saved video URL, even if a new local video is also pending. Without
                            // a record it uses the pending local path.
                            String mVideoPath = storeVideo == null ? mPath : storeVideo.getVideoUrl();
                            mThumbPath = file.getPath();
                            videoView.setMedia(mVideoPath, mThumbPath);

                            videoView.setSaveVisible(true);
                        }
                    }).start();
        }
    }

    @Override
    public void confirmDeleteVideo() {
        // The confirm callback deletes and the cancel callback does nothing.
        videoView.showConfirmDialog(R.string.title_dialog, R.string.app_video_delete_tip, new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int which) {
                deleteVideo();
            }
        }, new DialogCallbacks.DialogCallback() {
            @Override
            public void onClick(int which) {
                // Ignore
            }
        });
    }

    /**
     * With a saved record, sends DELETE for getVideoId, and only on success clears all local state
     * and the session id. With no record, only the pending local picks are discarded, with no
     * request.
     */
    private void deleteVideo() {
        if (storeVideo != null) {
            HttpRequest2 request = new HttpRequest2(ApiUrls.STORE_VIDEO, RequestMethod.DELETE);
            String videoId = getVideoId();
            request.path(videoId).add("id", videoId);
            request(request, new HttpCallback<String>() {
                @Override
                public void onResponse(HttpResponse<String> response) {
                    if (response.isSuccess()) {
                        mPath = null;
                        mThumbPath = null;
                        storeVideo = null;
                        videoView.setMedia(null, null);

                        // Once storeVideo is null, getVideoId falls back to the session, so the id
                        // must be cleared there too.
                        saveVideoId(null);

                        videoView.setSaveVisible(false);
                    } else {
                        videoView.showError(response.getMessage());
                    }
                }
            });
        } else {
            mPath = null;
            mThumbPath = null;
            videoView.setMedia(null, null);

            videoView.setSaveVisible(false);
        }
    }

    /**
     * Uploads come first, and nested callbacks keep the order: video, then cover, then
     * saveVideoRecord. A new record needs a video and uploads both pending paths. An existing
     * record replaces both files, or only the video and keeps the old cover URL, or only the cover
     * and keeps the old video URL.
     */
    @Override
    public void saveVideo() {
        if (storeVideo == null) {
            // 新填写的视频，如果不存在视频则不能保存。
            if (TextUtils.isEmpty(mPath)) {
                videoView.showToast(R.string.app_video_not_select);
            } else {
                uploadFile(mPath, new UploadCallback() {
                    @Override
                    public void onUploaded(final String videoUrl) {
                        // For a new record the cover path is uploaded as set by the picker,
                        // alongside mPath.
                        uploadFile(mThumbPath, new UploadCallback() {
                            @Override
                            public void onUploaded(final String thumbUrl) {
                                saveVideoRecord(videoUrl, thumbUrl);
                            }
                        });
                    }
                });
            }
        } else {
            if (TextUtils.isEmpty(mPath) && TextUtils.isEmpty(mThumbPath)) {
                // 已经存在视频，没有选择新的视频和封面时不能保存。
                videoView.showToast(R.string.app_video_not_select);
            } else if (!TextUtils.isEmpty(mPath)) {
                uploadFile(mPath, new UploadCallback() {
                    @Override
                    public void onUploaded(final String videoUrl) {
                        if (!TextUtils.isEmpty(mThumbPath)) {
                            // 更改视频和封面，上传封面。
                            uploadFile(mThumbPath, new UploadCallback() {
                                @Override
                                public void onUploaded(final String thumbUrl) {
                                    saveVideoRecord(videoUrl, thumbUrl);
                                }
                            });
                        } else {
                            // 更改视频，不更改封面。
                            saveVideoRecord(videoUrl, storeVideo.getCoverUrl());
                        }
                    }
                });
            } else {
                // 只更改封面，上传封面。
                uploadFile(mThumbPath, new UploadCallback() {
                    @Override
                    public void onUploaded(final String thumbUrl) {
                        saveVideoRecord(storeVideo.getVideoUrl(), thumbUrl);
                    }
                });
            }
        }
    }

    /**
     * A new record is POSTed with the session's store id, and an existing one is PUT by its id. On
     * success both branches store the returned record, mirror its id to the session, clear the
     * pending paths and hide save. For example, a second saveVideo right afterwards finds
     * storeVideo set and both paths empty, so it only shows the not-selected toast.
     */
    private void saveVideoRecord(String videoUrl, String coverUrl) {
        if (storeVideo == null) {
            HttpRequest<StoreVideo> request = new HttpRequest<>(ApiUrls.STORE_VIDEO, RequestMethod.POST, StoreVideo.class);
            request.add("shop_id", SessionManager.getInstance().getStoreId())
                    .add("video_url", videoUrl)
                    .add("cover_url", coverUrl);
            request(request, new HttpCallback<StoreVideo>() {
                @Override
                public void onResponse(HttpResponse<StoreVideo> response) {
                    if (response.isSuccess()) {
                        storeVideo = response.get();
                        saveVideoId(storeVideo.getId());

                        mPath = null;
                        mThumbPath = null;

                        videoView.setSaveVisible(false);
                    } else {
                        videoView.showError(response.getMessage());
                    }
                }
            });
        } else {
            HttpRequest<StoreVideo> request = new HttpRequest<>(ApiUrls.STORE_VIDEO, RequestMethod.PUT, StoreVideo.class);
            request.path(storeVideo.getId()).add("id", storeVideo.getId())
                    .add("video_url", videoUrl)
                    .add("cover_url", coverUrl);
            request(request, new HttpCallback<StoreVideo>() {
                @Override
                public void onResponse(HttpResponse<StoreVideo> response) {
                    if (response.isSuccess()) {
                        storeVideo = response.get();
                        saveVideoId(storeVideo.getId());

                        mPath = null;
                        mThumbPath = null;

                        videoView.setSaveVisible(false);
                    } else {
                        videoView.showError(response.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Returns true only when the grade is loaded and its getMaxHonors() is not -1. Each refusal
     * shows its own toast.
     */
    private boolean checkGradePermission() {
        if (storeGrade == null) {
            videoView.showToast(R.string.app_video_grade_failed);
        } else if (storeGrade.getMaxHonors() == -1) {
            videoView.showToast(R.string.app_video_grade_prohibited);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Reads StoreInfo from SessionManager, changes it and writes it back through setStoreInfo.
     */
    private void saveVideoId(String videoId) {
        StoreInfo info = SessionManager.getInstance().getStoreInfo();
        info.setVideId(videoId);
        SessionManager.getInstance().setStoreInfo(info);
    }

    /**
     * Prefers the loaded record's id and falls back to the id stored in the session. The fallback
     * applies, for example, before loadVideo has finished or when it has failed.
     */
    private String getVideoId() {
        return storeVideo != null ? storeVideo.getId() : SessionManager.getInstance().getStoreInfo().getVideId();
    }

    /**
     * Wraps ImageUploader: a success result is cast to the String URL and passed to callback. On
     * failure only a toast is shown and callback never runs, so the chained save stops and no
     * record is written.
     */
    private void uploadFile(String filePath, final UploadCallback callback) {
        ImageUploader.getInstance().upload(this, filePath, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(Object result) {
                uploaded((String) result);
            }

            @Override
            public void onFailure() {
                videoView.showToast(R.string.app_tip_upload_failed);
            }

            public void uploaded(String url) {
                callback.onUploaded(url);
            }
        });
    }

    /**
     * Continuation that lets saveVideo chain one upload after another.
     */
    interface UploadCallback {
        void onUploaded(String url);
    }

}
