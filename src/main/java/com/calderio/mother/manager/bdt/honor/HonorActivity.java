/*
 * Runs the store honor screen and acts as presenter for HonorView. It loads the store grade first
 * and then the first page of honor pictures. To add a picture, canAddHonor checks the grade limit,
 * one image is picked with Album, cropped square with Durban under request code 2, and uploaded
 * with ImageUploader. The complete comma-joined URL list, with the new URL, is then posted.
 * Deleting posts the complete list without the chosen item. mHonorList is the same list object the
 * adapter shows, so local edits plus notify calls keep the screen in step.
 */
package com.calderio.mother.manager.bdt.honor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.task.upload.ImageUploader;
import app.ui3.AlbumWidgets;
import com.calderio.mother.manager.bdt.entity.Honor;
import com.calderio.mother.manager.bdt.entity.HonorWrapper;
import com.calderio.mother.manager.launcher.entity.StoreGrade;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 门店荣誉
 */
public class HonorActivity extends BaseActivity implements HonorContract.Presenter {

    /**
     * Created in onCreate and used from every network callback to show lists, messages and the
     * loading state.
     */
    private HonorContract.View2 honorView;
    /**
     * Null until the first successful honor load. After showHonors the adapter holds this same
     * reference, so add and remove here change what is displayed.
     */
    private List<Honor> mHonorList;
    /**
     * Null until the grade request succeeds; its max honor count is the only input to the limit
     * checks in canAddHonor.
     */
    private StoreGrade storeGrade;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_bdt_honor);
        // The layout is set on the line before, so the widgets HonorView configures in its
        // constructor exist by then.
        honorView = new HonorView(this, this);
        // The spinner stays on until loadHonors finishes or the grade request fails.
        honorView.setLoading(true);
        loadGrade();
    }

    /**
     * Step one of the load chain, used both on create and on refresh. A successful grade response
     * triggers loadHonors, so honors are never fetched without a fresh grade.
     */
    private void loadGrade() {
        String id = SessionManager.getInstance().getStoreInfo().getGradeId();
        HttpRequest<StoreGrade> request = new HttpRequest<>(ApiUrls.STORE_GRADE, RequestMethod.GET,
                StoreGrade.class);
        // The grade id is sent both as a path segment and as the id parameter.
        request.path(id)
                .add("id", id);
        request(request, new HttpCallback<StoreGrade>() {
            @Override
            public void onResponse(HttpResponse<StoreGrade> response) {
                if (response.isSuccess()) {
                    storeGrade = response.get();
                    loadHonors();
                } else {
                    // The chain stops here, so the spinner must be turned off on this branch.
                    honorView.setLoading(false);
                    honorView.showMessage(response.getMessage());
                }
            }
        }, false);
    }

    /**
     * Fetches only page 1 with at most 50 items; any honors beyond that are not loaded.
     */
    private void loadHonors() {
        HttpRequest<HonorWrapper> request = new HttpRequest<>(ApiUrls.STORE_HONOR, RequestMethod.GET,
                HonorWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("page", 1)
                .add("per-page", 50);
        request(request, new HttpCallback<HonorWrapper>() {
            @Override
            public void onResponse(HttpResponse<HonorWrapper> response) {
                if (response.isSuccess()) {
                    HonorWrapper wrapper = response.get();
                    mHonorList = wrapper.getHonorList();
                    // An empty list replaces a null one so appendPic, deleteHonor and canAddHonor
                    // can iterate and count it.
                    if (mHonorList == null) mHonorList = new ArrayList<>();
                    honorView.showHonors(mHonorList);
                } else {
                    honorView.showMessage(response.getMessage());
                }
                // Runs on both branches. On failure, mHonorList keeps its previous value, which is
                // null before any success.
                honorView.setLoading(false);
            }
        }, false);
    }

    /**
     * picUrls is the complete new list sent to the server; picUrl is the single new entry. The
     * local list changes only after the server accepts, e.g. with two items the new one is
     * inserted at index 2.
     */
    private void appendHonor(String picUrls, final String picUrl) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.STORE_HONOR,
                RequestMethod.POST);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("pic_urls", picUrls);
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    Honor honor = new Honor();
                    honor.setPicUrl(picUrl);
                    mHonorList.add(honor);
                    honorView.notifyItemInserted(mHonorList.size() - 1);
                } else {
                    honorView.showMessage(response.getMessage());
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Reloads the grade too, so a changed limit is picked up on swipe refresh.
        loadGrade();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 2, the code startCrop passes to Durban, is handled; any other result is
        // ignored.
        switch (requestCode) {
            // Crop result
            case 2:
                if (resultCode != RESULT_OK) return;
                // Only one image is picked and cropped, so only the first returned path is
                // uploaded.
                List<String> pathList = com.yanzhenjie.durban.Durban.parseResult(data);
                uploadPic(pathList.get(0));
                break;
        }
    }

    private void uploadPic(String path) {
        ImageUploader.getInstance()
                .upload(this, path, new ImageUploader.UploadCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The upload result is cast to String and treated as the picture URL.
                        appendPic((String) result);
                    }

                    @Override
                    public void onFailure() {
                        honorView.showMessage(R.string.app_tip_upload_failed);
                    }

                    // Builds the full replacement list from current URLs plus the new one, e.g.
                    // existing a, b and new c gives "a,b,c".
                    private void appendPic(String picUrl) {
                        List<String> list = new LinkedList<>();
                        for (Honor honor : mHonorList) {
                            list.add(honor.getPicUrl());
                        }
                        list.add(picUrl);
                        String picUrls = TextUtils.join(",", list);
                        HonorActivity.this.appendHonor(picUrls, picUrl);
                    }
                });
    }

    @Override
    public void deleteHonor(final int position) {
        // Works on a copy so mHonorList stays unchanged until the server confirms. For example,
        // [a, b, c] with position 1 sends "a,c".
        List<Honor> list = new LinkedList<>();
        list.addAll(mHonorList);
        list.remove(position);
        List<String> pics = new LinkedList<>();
        for (Honor honor : list) {
            pics.add(honor.getPicUrl());
        }
        String picUrls = TextUtils.join(",", pics);
        HttpRequest2 request = new HttpRequest2(ApiUrls.STORE_HONOR,
                RequestMethod.POST);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("pic_urls", picUrls);
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    // Removes the same position from the shared list, then tells the adapter so
                    // the row animates out.
                    mHonorList.remove(position);
                    honorView.notifyItemRemoved(position);
                } else {
                    honorView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * Returns true only when both grade and list are loaded and the limit allows one more. A max
     * of -1 forbids adding. A max above 0 blocks once the count reaches it, e.g. max 3 with 3
     * honors is blocked but 2 is allowed. A max of 0 sets no limit.
     */
    private boolean canAddHonor() {
        if (storeGrade == null || mHonorList == null) {
            honorView.showMessage(R.string.app_honor_grade_failed);
        } else if (storeGrade.getMaxHonors() == -1) {
            honorView.showMessage(R.string.app_honor_grade_prohibited);
        } else if (storeGrade.getMaxHonors() > 0 && mHonorList != null
                && storeGrade.getMaxHonors() <= mHonorList.size()) {
            honorView.showMessage(getString(R.string.app_honor_upload_limit, storeGrade.getMaxHonors()));
        } else return true;
        return false;
    }

    @Override
    public void addItem() {
        if (canAddHonor()) {
            com.yanzhenjie.album.Album.image(HonorActivity.this)
                    .singleChoice()
                    .widget(AlbumWidgets.createDarkWidget(this))
                    .columnCount(2)
                    .onResult(new com.yanzhenjie.album.Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            int requestCode = 0;
                            startCrop(requestCode, result);
                        }

                        private void startCrop(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                            // Request code 2 here is what onActivityResult matches; the crop is
                            // forced to a 1:1 square from the first picked file.
                            com.yanzhenjie.durban.Durban.with(HonorActivity.this)
                                    .requestCode(2)
                                    .inputImagePaths(result.get(0).getPath())
                                    .aspectRatio(1f, 1f)
                                    .start();
                        }
                    })
                    .start();
        }
    }

}
