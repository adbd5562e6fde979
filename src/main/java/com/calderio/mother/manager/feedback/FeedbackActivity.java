/*
 * Acts as the presenter of the feedback screen, driving a FeedbackView that it builds in onCreate
 * and that calls back into it. On create it fills the view's contact fields from Intent extras and
 * loads the reason chips from a string array. User actions update the reason selection and the
 * picked images, then push the new state to the view. Submitting uploads any picked images first
 * and then posts the form with the returned URLs. A successful post closes the activity.
 */
package com.calderio.mother.manager.feedback;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.task.upload.ImageUploader;
import app.ui3.AlbumWidgets;
import com.synovia.telnevik.setting.feedback.entity.Reason;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements FeedbackContract.FeedbackPresenter {

    /**
     * Assigned from the KEY_TITLE and KEY_STRING extras by the ARouter injector, which needs
     * package access to write them; they stay null until inject runs.
     */
    String personName;
    String contactInfo;

    /**
     * Despite its name, this holds the view this activity drives, and every UI update goes through
     * it.
     */
    private FeedbackContract.BaseFeedbackView presenter;

    private List<Reason> reasons;
    /**
     * Index into reasons of the single checked reason, or -1 when none is chosen; submitFeedback
     * refuses to post while it is -1.
     */
    private int selectedReasonIndex = -1;

    /**
     * Images picked in the album, in pick order, replaced wholesale by each album result; passed
     * back as the checked list so the picker reopens with them ticked.
     */
    private ArrayList<AlbumFile> selectedImages = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_feedback_reason);
        presenter = new FeedbackView(this, this);
        // Must run before fillContactInfo, otherwise personName and contactInfo are still null
        // when the view is filled.
        ARouter.getInstance().inject(this);
        presenter.fillContactInfo(personName, contactInfo);
        loadReasons();
    }

    /**
     * Builds one unchecked Reason per array entry, in array order, so a position in the view's
     * list equals an index into reasons.
     */
    private void loadReasons() {
        String[] reasonTitles = getResources().getStringArray(R.array.app_reason_list);
        reasons = new ArrayList<>();
        for (String s : reasonTitles) {
            Reason reason = new Reason();
            reason.setTitle(s);
            reasons.add(reason);
        }
        presenter.showReasons(reasons);
    }

    @Override
    public void selectReason(int index) {
        // Unchecks and redraws the previous choice first, so at most one reason is checked; e.g.
        // picking 3 after 1 refreshes row 1, then row 3, and picking 1 again leaves row 1 checked.
        if (selectedReasonIndex > -1) {
            reasons.get(selectedReasonIndex).setChecked(false);
            presenter.refreshReason(selectedReasonIndex);
        }
        selectedReasonIndex = index;
        reasons.get(selectedReasonIndex).setChecked(true);
        presenter.refreshReason(selectedReasonIndex);
    }

    @Override
    public void pickImages() {
        // Multi-select picker capped at six images with the camera allowed; its result replaces
        // selectedImages instead of adding to it.
        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgets.createDarkWidget(this))
                .selectCount(6)
                .camera(true)
                .checkedList(selectedImages)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        selectedImages = result;
                        presenter.showImages(selectedImages);
                    }
                }).start();
    }

    @Override
    public void previewImage(int index) {
        // Opens a gallery over the current picks, starting at index; checkable(false) keeps the
        // preview from changing the selection.
        Album.galleryAlbum(this)
                .checkedList(selectedImages)
                .widget(AlbumWidgets.createDarkWidget(this))
                .currentPosition(index)
                .checkable(false)
                .start();
    }

    @Override
    public void removeImage(int index) {
        // index is the adapter position, and a value outside selectedImages throws
        // IndexOutOfBoundsException.
        selectedImages.remove(index);
        presenter.showImages(selectedImages);
    }

    @Override
    public void submit(final String reason, final String name, final String phone) {
        // With images, their local paths are uploaded first and the form goes out only from the
        // success callback, with the returned URLs. An upload failure shows a toast and posts
        // nothing. Without images, the form is submitted at once with null.
        if (selectedImages.size() > 0) {
            List<String> files = new ArrayList<>();
            for (AlbumFile file : selectedImages) {
                files.add(file.getPath());
            }
            ImageUploader.getInstance().upload(this, files, new ImageUploader.UploadCallback() {

                @Override
                public void onSuccess(Object result) {
                    // The uploader's result is cast unchecked to a list of URL strings.
                    onUploaded((List<String>) result);
                }

                @Override
                public void onFailure() {
                    presenter.showToast(R.string.app_tip_upload_failed);
                }

                public void onUploaded(List<String> urls) {
                    submitFeedback(reason, name, phone, urls);
                }
            });
        } else {
            submitFeedback(reason, name, phone, null);
        }
    }

    private void submitFeedback(String reasonDesc, String contactName, String contactPhone, List<String> images) {
        // Both checks run before any request is built; either one failing shows a toast and
        // returns without a network call.
        if (selectedReasonIndex == -1) {
            presenter.showToast(R.string.app_tip_feedback_reason);
            return;
        }
        if (TextUtils.isEmpty(reasonDesc)) {
            presenter.showToast(R.string.app_tip_feedback_content);
            return;
        }
        HttpRequest2 request = new HttpRequest2(ApiUrls.FEEDBACK, RequestMethod.POST);
        // reason is the title of the checked Reason, reason_desc is the typed text, and source is
        // the fixed value 2.
        request.add("reason", reasons.get(selectedReasonIndex).getTitle())
                .add("reason_desc", reasonDesc)
                .add("source", 2);
        // The URLs travel as a single field holding their JSON array text; the field is left out
        // for a null or empty list.
        if (images != null && images.size() > 0) {
            request.add("img", JSON.toJSONString(images));
        }
        // Contact fields are sent only when non-empty.
        if (!TextUtils.isEmpty(contactName)) {
            request.add("contact_name", contactName);
        }
        if (!TextUtils.isEmpty(contactPhone)) {
            request.add("contact_phone", contactPhone);
        }
        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                // On success the activity toasts and closes; any other response shows the server's
                // message and keeps the form open for another try.
                if (response.isSuccess()) {
                    presenter.showToast(R.string.app_feedback_succeed_message);
                    finish();
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }
}
