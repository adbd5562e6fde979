/*
 * Edit screen for one photo's name and description, acting as presenter for an AlbumItemEditView.
 * It fills the form from the injected photo, rejects an empty name, and otherwise sends a PUT
 * update. On success it returns RESULT_OK with the new name and description as a JSON map under
 * KEY_STRING, and the calling screen reads that map back into its photo list.
 */
package com.calderio.mother.manager.bdt.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.bdt.entity.AlbumPhoto;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class AlbumItemEditActivity extends BaseActivity implements AlbumMvp.AlbumItemEditPresenter {

    /**
     * Set by injection; only its id, name and description are read, and this screen never changes
     * it.
     */
    AlbumPhoto photo;

    private AlbumMvp.AlbumItemEditViewBase view;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_album_item_edit);
        view = new AlbumItemEditView(this, this);
        // Injection must run before the two reads of photo below.
        ARouter.getInstance().inject(this);
        view.setName(photo.getName());
        view.setDescription(photo.getDescription());
    }

    @Override
    public void onSure() {
        if (TextUtils.isEmpty(view.getName())) {
            view.showNameError();
        } else {
            updatePhoto();
        }
    }

    private void updatePhoto() {
        HttpRequest2 request = new HttpRequest2(
                ApiUrls.ALBUM_PHOTO_EDIT,
                RequestMethod.PUT);
        // The photo id goes into both the URL path and the body, along with the form's current
        // text.
        request.path(photo.getId())
                .add("id", photo.getId())
                .add("name", view.getName())
                .add("description", view.getDescription());
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    view.showToast(R.string.app_album_modify_succeed);
                    Intent intent = new Intent();
                    // The result is rebuilt from the form fields, not from the server response,
                    // and name and des are the keys the caller parses.
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("name", view.getName());
                    stringMap.put("des", view.getDescription());
                    intent.putExtra("KEY_STRING", JSON.toJSONString(stringMap));
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }
}
