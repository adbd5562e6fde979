/*
 * Builds a tabbed screen of material groups. Once the view exists, onActivityCreated reads the
 * type argument, selects the matching tab and fetches a group list from the own or the public
 * groups endpoint. On success, setupTabs puts an "all" entry first and creates one
 * MaterialListFragment per group. It then hands those fragments and their names to the view
 * presenter for its pager. Activity results received here are forwarded to every created list
 * fragment so each can refresh.
 */
package d.j.g.material;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.material.MaterialView;
import com.synovia.telnevik.material.entity.MaterialGroup;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseFragment;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class MaterialGroupFragment extends BaseFragment implements MaterialGroupCallback {

    /**
     * Argument key for the type; MaterialListFragment uses the same string for its own type
     * argument.
     */
    private static final String KEY_INTEGER = "KEY_INTEGER";

    private MaterialGroupPresenter materialView;

    /**
     * One child list per tab, in the same order as groupNames; these are also the targets of
     * forwarded activity results.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<MaterialGroup> groups;
    private String[] groupNames;

    /**
     * 0 loads from MATERIAL_GROUPS, 1 from PUBLIC_MATERIAL_GROUPS; it stays 0 when no arguments
     * were set.
     */
    private int type;

    public static MaterialGroupFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt(KEY_INTEGER, type);
        MaterialGroupFragment fragment = new MaterialGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_material, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because onViewCreated runs before onActivityCreated, which needs this
        // presenter.
        materialView = new MaterialView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(KEY_INTEGER);
        }

        // The tab is selected first, then the network load starts; its callback fills the pager
        // later.
        materialView.selectTab(type);
        loadData();
    }

    public void loadData() {
        // Any type other than 0 or 1 starts no request, so no tabs are built.
        switch (type) {
            case 0:
                loadAllGroups();
                break;

            case 1:
                loadTypedGroups();
                break;
        }
    }

    /**
     * 打开分组列表
     */
    @Override
    public void openGroupList() {
        ARouter.getInstance().build("/telnevik/material/group/list").navigation();
    }

    /**
     * 加载素材分组
     */
    private void loadAllGroups() {
        HttpClient.get(ApiUrls.MATERIAL_GROUPS)
                .execute(new HttpCallback<List<MaterialGroup>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<MaterialGroup>, String> response) {
                        // On failure the server message is shown as a toast and the pager stays
                        // empty.
                        if (response.isSuccess()) {
                            groups = response.getData();
                            setupTabs();

                        } else {
                            materialView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 加载公共素材分组
     */
    private void loadTypedGroups() {
        HttpClient.get(ApiUrls.PUBLIC_MATERIAL_GROUPS)
                .execute(new HttpCallback<List<MaterialGroup>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<MaterialGroup>, String> response) {
                        if (response.isSuccess()) {
                            groups = response.getData();
                            setupTabs();

                        } else {
                            materialView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Shared by both loaders and run on each successful response. Example: a response with groups
     * A and B yields three tabs, "all", A and B. It also creates three list fragments, each made
     * with this fragment's type and that group's id.
     */
    private void setupTabs() {
        // 在最前面插入"全部"分组
        MaterialGroup all = new MaterialGroup();
        all.setId("");
        all.setGroupName(getString(R.string.telnevik_material_group_all));
        // Inserted at index 0 so the "all" tab comes first; its list fragment gets the empty id
        // set above.
        groups.add(0, all);

        groupNames = new String[groups.size()];
        for (int i = 0; i < groups.size(); ++i) {
            MaterialGroup group = groups.get(i);
            groupNames[i] = group.getGroupName();
            fragments.add(MaterialListFragment.newInstance(type, group.getId()));
        }
        // The child fragment manager is used because the list pages live inside this fragment.
        materialView.setupViewPager(getChildFragmentManager(), fragments, groupNames);
    }

    @Override
    public String[] getGroupNames() {
        // Null until a successful group load has run setupTabs.
        return groupNames;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded, so an OK return for request code 10 from openAddMaterial
        // reaches the lists, which refresh on that code.
        for (BaseFragment f : fragments) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 添加素材
     */
    @Override
    public void openAddMaterial() {
        // Started with the host activity and request code 10; MaterialListFragment treats an OK
        // result with that code as a reason to reload.
        ARouter.getInstance()
                .build("/telnevik/material/add")
                .navigation(getActivity(), 10);
    }
}
