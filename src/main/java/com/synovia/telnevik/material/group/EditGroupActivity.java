/*
 * Screen for renaming an existing material group. onCreate injects the group passed in the intent,
 * inflates the layout, builds an EditGroupView and fills the name field from the group. Submitting
 * a non-empty name reaches showSelectedGroup, which PUTs the new name for the group's id. On
 * success the activity finishes with RESULT_OK, which GroupDetailActivity uses to reload.
 */
package com.synovia.telnevik.material.group;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.material.group.GroupSelectPresenter;
import app.material.group.GroupSelectView;
import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.material.entity.MaterialGroup;
import com.calderio.mother.manager.R;

/**
 * {@link EditGroupActivity} 编辑分组
 *
 */
public class EditGroupActivity extends StatusBarActivity implements GroupSelectView {

    public MaterialGroup group;

    public GroupSelectPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bindGroup below, since it is what sets group from the intent.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_material_group_edit);
        mPresenter = new EditGroupView(this, this);
        mPresenter.bindGroup(group);
    }

    @Override
    public void showSelectedGroup(String name) {
        // The id goes into the URL path and is also sent as a parameter, alongside the new
        // group_name.
        String id = this.group.getId();
        HttpClient.put(ApiUrls.MATERIAL_GROUP)
                .path(id)
                .param("id", id)
                .param("group_name", name)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        // On success RESULT_OK is set before finish, so the detail screen's
                        // onActivityResult reloads the group.
                        if (response.isSuccess()) {
                            mPresenter.showToast(R.string.telnevik_edit_success);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
