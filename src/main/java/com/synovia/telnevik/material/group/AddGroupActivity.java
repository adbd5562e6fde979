/*
 * Screen for creating a material group. onCreate inflates the layout and builds an AddGroupView,
 * handing this activity in as its GroupNameView. When the submit button is pressed with a
 * non-empty name, AddGroupView passes the name on through showGroupName here, which POSTs it. On
 * success the activity finishes with RESULT_OK so the caller can refresh.
 */
package com.synovia.telnevik.material.group;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.material.group.GroupNamePresenter;
import app.material.group.GroupNameView;
import app.ui.StatusBarActivity;
import com.calderio.mother.manager.R;

/**
 * {@link AddGroupActivity} 添加分组
 *
 */
public class AddGroupActivity extends StatusBarActivity implements GroupNameView {

    public GroupNamePresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_material_group_add);
        mPresenter = new AddGroupView(this, this);
    }

    @Override
    public void showGroupName(String name) {
        // POSTs the new group name; on success it toasts, sets RESULT_OK and closes, otherwise it
        // shows the server's message and stays open so the user can retry.
        HttpClient.post(ApiUrls.MATERIAL_GROUP)
                .param("group_name", name)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mPresenter.showToast(R.string.telnevik_add_success);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
