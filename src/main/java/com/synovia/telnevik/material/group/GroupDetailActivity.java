/*
 * Shows one material group and offers edit and delete. onCreate injects the group from the intent
 * and binds its name through GroupDetailView, whose buttons call openEditor or confirmDelete here.
 * Editing opens EditGroupActivity for a result; a RESULT_OK reply reloads the group from the
 * server and marks this screen's own result as RESULT_OK. Deleting is refused while hasMaterial is
 * 1, and otherwise asks for confirmation and then sends a DELETE. The group field is shared by
 * every request, and loadGroup replaces it with fresh data.
 */
package com.synovia.telnevik.material.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.material.group.GroupDetailPresenter;

import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.material.entity.MaterialGroup;
import com.calderio.mother.manager.R;

/**
 * {@link GroupDetailActivity} 分组信息
 *
 */
public class GroupDetailActivity extends StatusBarActivity implements app.material.group.GroupDetailView {

    /**
     * Tags the editor launch so onActivityResult reacts only to that screen's reply.
     */
    private static final int REQUEST_CODE = 1;

    public MaterialGroup group;

    public GroupDetailPresenter mPresenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Passes the change upward, so this screen's caller learns the group changed even if
            // the user then just goes back.
            setResult(RESULT_OK);
            // Refetches the group so the shown name reflects the edit.
            loadGroup();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets group from the intent; bindGroup below depends on it having run.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_material_group_detail);
        mPresenter = new GroupDetailView(this, this);
        mPresenter.bindGroup(group);
    }

    @Override
    public void openEditor() {
        // Sends the current group under "KEY_DATA", the key EditGroupActivity's injection reads.
        Postcard postcard = ARouter.getInstance().build("/telnevik/material/group/edit");
        postcard.withParcelable("KEY_DATA", group);
        postcard.navigation(this, REQUEST_CODE);
    }

    @Override
    public void confirmDelete() {
        // A group that still holds materials can't be deleted.
        if (group.getHasMaterial() == 1) {
            mPresenter.showToast(R.string.telnevik_material_delete_unable);
        } else {
            // The confirm button runs deleteGroup; the cancel handler does nothing, so the dialog
            // just closes.
            mPresenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_material_delete_group_tips,
                    which -> deleteGroup(), which -> {
                    });
        }
    }

    /**
     * Sends a DELETE with the group's id both in the path and as a parameter; on success it
     * toasts, sets RESULT_OK and closes, otherwise it shows the server message and stays.
     */
    public final void deleteGroup() {
        String id = this.group.getId();
        HttpClient.delete(ApiUrls.MATERIAL_GROUP)
                .path(id)
                .param("id", id)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mPresenter.showToast(R.string.telnevik_delete_success);
                            setResult(RESULT_OK);
                            // Qualified with the outer class because this runs inside the
                            // anonymous callback.
                            GroupDetailActivity.this.finish();
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the group by its current id, replaces the group field with the response data and
     * rebinds the name; later edit and delete calls then use the refreshed object and its
     * hasMaterial value.
     */
    public final void loadGroup() {
        String id = this.group.getId();
        HttpClient.get(ApiUrls.MATERIAL_GROUP)
                .path(id)
                .param("id", id)
                .execute(new HttpCallback<MaterialGroup>(this) {
                    @Override
                    public void onResponse(HttpResponse<MaterialGroup, String> response) {
                        if (response.isSuccess()) {
                            group = response.getData();
                            mPresenter.bindGroup(group);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });
    }
}
