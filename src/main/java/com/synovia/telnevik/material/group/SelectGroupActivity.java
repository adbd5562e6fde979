/*
 * Lets the user pick one material group and returns it to the caller. onCreate runs ARouter
 * injection, builds a SelectGroupView and starts loading. showEmpty fetches the groups, marks the
 * one matching selectedGroup as checked, and then hands the list to the presenter. A tap in
 * showTotal puts that group in the result under "KEY_DATA" with RESULT_OK and closes the screen.
 */
package com.synovia.telnevik.material.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.material.group.GroupPickerPresenter;
import app.material.group.GroupPickerView;
import d.j.model.ApiUrls;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.material.entity.MaterialGroup;
import com.calderio.mother.manager.R;

import java.util.List;

/**
 * 选择物料分组列表页
 */
public class SelectGroupActivity extends StatusBarActivity implements GroupPickerView {

    /**
     * Presenter for the list, refresh layout and adapter, and the target of every UI update in
     * this activity.
     */
    private GroupPickerPresenter selectView;

    /**
     * Group shown as checked after each load; markSelected does nothing while this is null.
     */
    MaterialGroup selectedGroup;

    private List<MaterialGroup> groups;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView and before the first load, so any field it fills is
        // set when markSelected first reads it.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_material_group_select);

        selectView = new SelectGroupView(this, this);

        selectView.setRefreshing(true);

        showEmpty();
    }


    @Override
    public void showTotal(int position) {
        MaterialGroup group = groups.get(position);

        Intent intent = new Intent();
        intent.putExtra("KEY_DATA", group);
        // The caller reads the picked group from the "KEY_DATA" extra; pressing back instead
        // returns no RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showEmpty() {
        HttpClient.get(ApiUrls.MATERIAL_GROUP_LIST).execute(new HttpCallback2<List<MaterialGroup>>(this) {
            @Override
            public void onResponse(HttpResponse<List<MaterialGroup>, String> httpResponse) {
                if (httpResponse.isSuccess()) {
                    // Replaced on every successful load, so the checked flags that markSelected
                    // sets are applied again each time.
                    groups = httpResponse.getData();

                    // 刷新选中状态
                    markSelected();

                    // 将分组列表数据交付给adapter
                    selectView.loadGroups(groups);
                    // 如果列表数据为空则显示空布局
                    selectView.showState(groups.isEmpty(), false);
                } else {
                    selectView.showToast(httpResponse.getMessage());
                }
                // 停止刷新控件
                selectView.setRefreshing(false);
            }
        });
    }

    /**
     * Checks every group whose id equals selectedGroup's id, using TextUtils.equals, so two null
     * ids also match; with ids a, b, a and a selected group with id a, the first and third groups
     * are checked.
     */
    private void markSelected() {
        if (selectedGroup == null) return;

        for (MaterialGroup group : groups) {
            if (TextUtils.equals(group.getId(), selectedGroup.getId())) {
                group.setChecked(true);
            }
        }
    }
}
