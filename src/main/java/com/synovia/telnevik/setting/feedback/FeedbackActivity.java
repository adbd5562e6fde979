/*
 * Runs the feedback form. The user picks one reason from a fixed string-array list, can attach up
 * to six images, and submits a description plus optional contact details. The activity owns the
 * state: the reason list, the selected index and the chosen images. A FeedbackView instance, held
 * as presenter, renders that state and routes taps back through the interface methods. Submission
 * first uploads any images through UploadManager, then validates and posts the form, and a
 * successful response closes the screen.
 */
package com.synovia.telnevik.setting.feedback;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.setting.feedback.entity.Reason;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.AlbumFile;

import d.j.model.ApiUrls;
import d.j.g.settings.feedback.FeedbackPresenter;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import app.ui.SimpleActivity;
import app.ui3.AlbumWidgets;
import app.upload.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

/**
 * "反馈"-页面
 */
public class FeedbackActivity extends SimpleActivity implements d.j.g.settings.feedback.FeedbackView
{

    public String personName;

    public String contactInfo;

    public FeedbackPresenter presenter;

    public List<Reason> reasons;

    /**
     * Index into reasons of the checked reason. -1 means none is chosen, and submission is refused
     * while it stays -1.
     */
    public int selectedReason = -1;

    /**
     * Images picked in the album. Each picker result replaces the whole list, and the image grid's
     * positions are used directly as indexes into it.
     */
    public ArrayList<AlbumFile> selectedImages = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_feedback_reason);

        // FeedbackView receives this activity twice: once as its context and once as the target
        // for the user actions it forwards.
        presenter = new FeedbackView(this, this);

        // Injection has to run before fillContactFields, otherwise the two prefill values are still null.
        ARouter.getInstance().inject(this);

        presenter.fillContactFields(personName, contactInfo);

        loadReasons();
    }


    /**
     * Builds one Reason per title in array order, so a row position equals its index in the string
     * array; the new list is then handed to the view's adapter.
     */
    public final void loadReasons()
    {

        String[] titles = getResources().getStringArray(R.array.telnevik_reason_list);
        reasons = new ArrayList<>();

        for (String title : titles)
        {
            Reason reason = new Reason();
            reason.setTitle(title);
            reasons.add(reason);
        }
        presenter.onReasonsLoaded(reasons);
    }


    /**
     * Called with a tapped reason row's position. It makes that row the single checked reason and
     * redraws both the old row and the new one.
     */
    @Override
    public void showImageCount(int position)
    {

        // Example: with reason 1 checked and row 3 tapped, row 1 is unchecked and redrawn, then
        // row 3 is checked and redrawn. Tapping the checked row unchecks and then rechecks it, so
        // a choice can be changed but never cleared.
        if (selectedReason > -1)
        {
            reasons.get(selectedReason).setChecked(false);

            presenter.onImageRemoved(selectedReason);
        }

        selectedReason = position;
        reasons.get(selectedReason).setChecked(true);

        presenter.onImageRemoved(selectedReason);
    }


    /**
     * Removes the image at the tapped delete position and hands the shortened list back to the
     * grid.
     */
    @Override
    public void showUploadProgress(int position)
    {
        selectedImages.remove(position);
        presenter.onImagesSelected(selectedImages);
    }


    /**
     * Opens a gallery of the chosen images starting at the tapped one. checkable(false) keeps the
     * preview from changing selectedImages.
     */
    @Override
    public void showError(int position)
    {

        Album.galleryAlbum(this)
                .checkedList(selectedImages)
                .widget(AlbumWidgets.createDarkWidget(this))
                .currentPosition(position)
                .checkable(false)
                .start();
    }


    @Override
    public void showSubmitSuccess()
    {

        // Opens the multi-select picker with a cap of six and camera capture. It is preloaded with
        // the current picks, so earlier choices stay checked, and its result replaces the list.
        Album.image(this)

                .multipleChoice()

                .widget(AlbumWidgets.createDarkWidget(this))

                .selectCount(6)

                .camera(true)

                .checkedList(selectedImages)

                .onResult(new Action<ArrayList<AlbumFile>>()
                {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result)
                    {
                        selectedImages = result;
                        presenter.onImagesSelected(selectedImages);
                    }
                })

                .start();
    }


    /**
     * Entry point from the view. With images attached, their local paths are uploaded first, and
     * the form is posted only from the upload success callback using the returned URIs. An upload
     * error shows a toast and posts nothing. Without images, the form is posted at once with null
     * URIs.
     */
    @Override
    public void submitFeedback(final String content, final String personName, final String contactInfo)
    {

        if (selectedImages.size() > 0)
        {

            List<String> localImages = new ArrayList<>();
            for (AlbumFile albumFile : selectedImages)
            {
                localImages.add(albumFile.getPath());
            }

            UploadManager.getInstance().uploadFiles(this, localImages, new UploadManager.EmptyUploadCallback<List<String>>()
            {
                @Override
                public void onError()
                {
                    presenter.showToast(R.string.telnevik_tip_upload_failed);
                }


                @Override
                public void onSuccess(List<String> uris)
                {
                    // Resolves to the four-argument overload below. The reason and content checks
                    // therefore run only after the upload has finished.
                    submitFeedback(content, personName, contactInfo, uris);
                }
            });
        }
        else
        {

            submitFeedback(content, personName, contactInfo, null);
        }
    }


    /**
     * Validates, then posts. The reason check comes before the content check, so when both are
     * missing only the reason toast appears.
     */
    public final void submitFeedback(String content, String personName, String contactInfo, List<String> uris)
    {

        if (selectedReason == -1)
        {
            presenter.showToast(R.string.telnevik_tip_feedback_reason);
            return;
        }

        if (TextUtils.isEmpty(content))
        {
            presenter.showToast(R.string.telnevik_tip_feedback_content);
            return;
        }

        // The reason is sent as the chosen title's text, not its index.
        BodyRequest.Builder request = HttpClient
                .post(ApiUrls.FEEDBACK)

                .param("reason", reasons.get(selectedReason).getTitle())

                .param("reason_desc", content)

                .param("source", 2);

        // A null or empty URI list leaves out img entirely. Otherwise the list is sent as one JSON
        // array string, for example ["u1","u2"].
        if (uris != null && uris.size() > 0)
        {

            request.param("img", JSON.toJSONString(uris));
        }

        // Blank contact fields are left out of the request rather than sent as empty values.
        if (!TextUtils.isEmpty(personName))
        {
            request.param("contact_name", personName);
        }

        if (!TextUtils.isEmpty(contactInfo))
        {
            request.param("contact_phone", contactInfo);
        }

        request.execute(new HttpCallback<String>(this)
        {
            @Override
            public void onResponse(HttpResponse<String, String> response)
            {
                // On success it shows a toast and finishes. Otherwise it shows the server's
                // message and keeps the form open so the user can send again.
                if (response.isSuccess())
                {
                    presenter.showToast(R.string.telnevik_feedback_succeed_message);
                    FeedbackActivity.this.finish();
                }
                else presenter.showToast(response.getMessage());
            }
        });
    }
}
