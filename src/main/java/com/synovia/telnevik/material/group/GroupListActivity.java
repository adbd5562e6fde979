/*
 * Shows the material groups fetched from the server and opens the group detail and add-group
 * screens. onCreate builds a GroupListView, which calls back into showTotal for item taps,
 * showEmpty for pull-to-refresh and showContent for the add menu item. showEmpty fetches the list,
 * stores it in groups and passes it to the presenter, and showTotal indexes into that same list. A
 * RESULT_OK from either child screen sets dataChanged, posts GroupChangedEvent and reloads; the
 * flag then makes leaving this screen open the material main route first.
 */
package com.synovia.telnevik.material.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.material.group.GroupListPresenter;

import d.j.model.ApiUrls;
import app.model.GroupChangedEvent;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.material.entity.MaterialGroup;
import com.calderio.mother.manager.R;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 物料分组列表页
 */
public class GroupListActivity extends StatusBarActivity implements app.material.group.GroupListView {

    /**
     * Presenter that owns the recycler view, refresh layout and adapter; every UI update in this
     * activity goes through it.
     */
    private GroupListPresenter listView;

    /**
     * 分组数据有变动时，返回时跳转到物料管理主界面
     */
    private boolean dataChanged;

    /**
     * 分组列表的分组数据
     */
    private List<MaterialGroup> groups;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_material_group_list);

        // Created after setContentView because its constructor configures the list and refresh
        // views straight away.
        listView = new GroupListView(this, this);

        // Shows the spinner before the first load; the showEmpty callback turns it off on success
        // and on failure alike.
        listView.setRefreshing(true);

        showEmpty();
    }


    @Override
    public void showTotal(int position) {
        // Request code 1 marks the detail screen for onActivityResult.
        Postcard postcard = ARouter.getInstance().build("/telnevik/material/group/detail");
        postcard.withParcelable("KEY_DATA", groups.get(position));
        postcard.navigation(this, 1);
    }

    @Override
    public void showEmpty() {
        // Fetches the whole list in one request, and each response replaces groups rather than
        // appending to it.
        HttpClient.get(ApiUrls.MATERIAL_GROUP_LIST).execute(new HttpCallback2<List<MaterialGroup>>(this) {
            @Override
            public void onResponse(HttpResponse<List<MaterialGroup>, String> httpResponse) {
                if (httpResponse.isSuccess()) {
                    groups = httpResponse.getData();
                    // 将分组列表数据交付给adapter
                    listView.loadGroups(groups);
                    // 如果列表数据为空则显示空布局
                    listView.showState(groups.isEmpty(), false);
                } else {
                    listView.showToast(httpResponse.getMessage());
                }
                // 停止刷新控件
                listView.setRefreshing(false);
            }
        });
    }

    @Override
    public void showContent() {// 添加分组
        Postcard postcard = ARouter.getInstance().build("/telnevik/material/group/add");
        // Request code 2 marks the add screen for onActivityResult.
        postcard.navigation(this, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 1 or 2 triggers a reload, so a cancelled child screen
        // leaves both the list and dataChanged untouched.
        if ((requestCode == 1 || requestCode == 2) && resultCode == RESULT_OK) {
            // 当返回标志位为TRUE的时候表示 分组界面操作后有返回当前分组列表界面的数据需要重新下载,提示
            dataChanged = true;
            EventBus.getDefault().post(new GroupChangedEvent());
            // 开始刷新控件
            listView.setRefreshing(true);
            // 刷新列表数据
            showEmpty();
        }
    }

    @Override
    public void onBackPressed() {
        // The main route is opened before super finishes this activity, so after any change the
        // user lands on the main screen.
        if (dataChanged) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/material/main");
            postcard.navigation();
        }
        super.onBackPressed();
    }

    /**
     * Same redirect as onBackPressed, but it closes the screen with finish().
     */
    public void onNavigationBack() {
        if (dataChanged) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/material/main");
            postcard.navigation();
        }
        finish();
    }
}
