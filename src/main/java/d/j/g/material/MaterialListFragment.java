/*
 * Shows one paged list of materials for a single group, from either the own or the public
 * endpoints depending on type. refresh resets the page counter and calls loadNextPage, whose
 * response replaces or extends the materials list and tells the view whether more pages exist. Row
 * actions look up a material id by position in that same list, fetch the full material, and open
 * the add or detail route with it as a parcelable. Routes opened with request codes 1, 2 or 3,
 * plus 10 from the group screen, trigger a reload when they return OK.
 */
package d.j.g.material;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.material.MaterialListView;
import com.synovia.telnevik.material.entity.Material;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseFragment;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class MaterialListFragment extends BaseFragment implements MaterialListCallback {

    private static final String KEY_INTEGER = "KEY_INTEGER";
    private static final String KEY_STRING = "KEY_STRING";
    /**
     * Paging state from the last paged response; refresh sets its current page to 0 so the next
     * request asks for page 1.
     */
    private Page page = new Page();
    private MaterialListPresenter materialListView;
    /**
     * Null until the first successful load; every position-based action indexes into it, so
     * positions must match this list.
     */
    private List<Material> materials;

    /**
     * 1 selects the public endpoints for listing and opening; any other value uses the
     * own-material endpoints.
     */
    private int type;
    /**
     * Sent as group_id with each page request.
     */
    private String groupId;

    public static MaterialListFragment newInstance(int type, String groupId) {

        Bundle args = new Bundle();
        args.putInt(KEY_INTEGER, type);
        args.putString(KEY_STRING, groupId);
        MaterialListFragment fragment = new MaterialListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_material_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        materialListView = new MaterialListView(view, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(KEY_INTEGER);
            groupId = bundle.getString(KEY_STRING);
        }

        // Turns the indicator on before the first request; the response callback turns it off.
        materialListView.setRefreshing(true);
        refresh();
    }

    /**
     * 加载下一页
     */
    @Override
    public void loadNextPage() {
        GetRequest.Builder request;
        // Only listing and opening depend on type; edit, delete and viewMaterialDetail always use
        // MATERIAL, and copy always uses PUBLIC_MATERIAL.
        if (type == 1) {
            request = HttpClient.get(ApiUrls.PUBLIC_MATERIAL);

        } else {
            request = HttpClient.get(ApiUrls.MATERIAL);
        }

        // Asks for the page after the current one, so right after refresh this requests page 1.
        request.param("page", page.getCurrentPage() + 1)
                .param("group_id", groupId)
                .execute(new HttpCallback2<ListWrapper<Material>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Material>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Material> wrapper = response.getData();
                            ArrayList<Material> newMaterials = wrapper.getList();
                            Page newPage = wrapper.getPage();
                            // A response without a page object leaves the previous paging state in
                            // place.
                            if (newPage != null) {
                                page = newPage;
                            }
                            // Page 1, or a response without paging, replaces the list; later pages
                            // are appended. Example: with three items loaded, a page 2 response
                            // holding two items gives a five-item list.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                materials = newMaterials;
                            } else {
                                materials.addAll(newMaterials);
                            }
                            materialListView.showMaterials(materials, type);

                            boolean enablePage = newPage != null;
                            // Example: pageCount 3 with currentPage 2 gives hasMore true, while
                            // pageCount 2 with currentPage 2 gives false; a response without
                            // paging always gives false.
                            boolean hasMore = enablePage && page.getPageCount() > page.getCurrentPage();
                            // The first argument tells the view whether the combined list is
                            // empty.
                            materialListView.setLoadMoreEnabled(materials.isEmpty(), hasMore);

                        } else {
                            materialListView.showToast(response.getMessage());
                        }
                        // Reached after both the success and the failure branch, so the indicator
                        // stops either way.
                        materialListView.setRefreshing(false);
                    }
                });
    }

    /**
     * 从第一页重新加载
     */
    @Override
    public void refresh() {
        // Resetting to 0 makes loadNextPage request page 1, whose response replaces rather than
        // extends the list.
        page.setCurrentPage(0);
        loadNextPage();
    }

    /**
     * 打开素材详情
     */
    @Override
    public void openMaterial(int position) {
        // The position must be valid in materials as currently loaded.
        String materialId = materials.get(position).getId();
        if (type == 1) {
            openPublicMaterialDetail(materialId);

        } else {
            openMaterialDetail(materialId);
        }
    }

    /**
     * 编辑素材
     */
    @Override
    public void editMaterial(int position) {
        String materialId = materials.get(position).getId();
        HttpClient.get(ApiUrls.MATERIAL)
                .path(materialId)
                .param("id", materialId)
                .execute(new HttpCallback<Material>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Material, String> response) {
                        if (response.isSuccess()) {
                            // Opens the add route with the fetched material, KEY_INTEGER set to 1
                            // and request code 1, which onActivityResult treats as a reason to
                            // reload.
                            ARouter.getInstance()
                                    .build("/telnevik/material/add")
                                    .withInt(KEY_INTEGER, 1)
                                    .withParcelable("KEY_DATA", response.getData())
                                    .navigation(getActivity(), 1);
                        } else {
                            materialListView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 复制素材
     */
    @Override
    public void copyMaterial(int position) {
        String materialId = materials.get(position).getId();
        // Fetched from the public endpoint whatever the type.
        HttpClient.get(ApiUrls.PUBLIC_MATERIAL)
                .path(materialId)
                .param("id", materialId)
                .execute(new HttpCallback<Material>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Material, String> response) {
                        if (response.isSuccess()) {
                            // Unlike edit, no KEY_INTEGER is passed; request code 2 makes an OK
                            // return reload the list.
                            ARouter.getInstance()
                                    .build("/telnevik/material/add")
                                    .withParcelable("KEY_DATA", response.getData())
                                    .navigation(getActivity(), 2);
                        } else {
                            materialListView.showToast(response.getMessage());
                        }
                    }
                });
        // Called right after the fetch is started, without waiting for it, so the use is posted
        // whatever the fetch's outcome.
        recordView(materialId);
    }

    /**
     * 确认删除素材
     */
    @Override
    public void confirmDeleteMaterial(int position) {
        // Deletion runs only from the positive button; the negative handler does nothing.
        materialListView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_material_delete_tips,
                dialog -> deleteMaterial(position), dialog -> {
                });
    }

    /**
     * 删除素材
     */
    private void deleteMaterial(int position) {
        // Uses the position captured when the confirmation dialog was opened.
        String materialId = materials.get(position).getId();
        HttpClient.delete(ApiUrls.MATERIAL)
                .path(materialId)
                .param("id", materialId)
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            materialListView.showToast(R.string.telnevik_delete_success);
                            // The entry leaves this list first, then the view drops the same row,
                            // so later positions still line up with materials.
                            materials.remove(position);
                            materialListView.removeItem(position);

                        } else {
                            materialListView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 查看素材详情
     */
    @Override
    public void viewMaterialDetail(int position) {
        String materialId = materials.get(position).getId();
        HttpClient.get(ApiUrls.MATERIAL)
                .path(materialId)
                .param("id", materialId)
                .execute(new HttpCallback2<Material>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Material, String> response) {
                        if (response.isSuccess()) {
                            // No request code is given, so returning from this detail screen does
                            // not trigger a reload; KEY_INTEGER is set to 1.
                            ARouter.getInstance()
                                    .build("/telnevik/material/detail")
                                    .withParcelable("KEY_DATA", response.getData())
                                    .withInt(KEY_INTEGER, 1)
                                    .navigation();
                        } else {
                            materialListView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 打开自己的素材详情
     */
    private void openMaterialDetail(String materialId) {
        HttpClient.get(ApiUrls.MATERIAL)
                .path(materialId)
                .param("id", materialId)
                .execute(new HttpCallback<Material>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Material, String> response) {
                        if (response.isSuccess()) {
                            // Request code 3 makes an OK return reload the list; the public
                            // variant below uses the same code.
                            ARouter.getInstance()
                                    .build("/telnevik/material/detail")
                                    .withParcelable("KEY_DATA", response.getData())
                                    .navigation(getActivity(), 3);
                        } else {
                            materialListView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 查看公共素材
     */
    private void openPublicMaterialDetail(String materialId) {
        HttpClient.get(ApiUrls.PUBLIC_MATERIAL)
                .path(materialId)
                .param("id", materialId)
                .execute(new HttpCallback<Material>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Material, String> response) {
                        if (response.isSuccess()) {
                            ARouter.getInstance()
                                    .build("/telnevik/material/public/detail")
                                    .withParcelable("KEY_DATA", response.getData())
                                    .navigation(getActivity(), 3);
                        } else {
                            materialListView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交素材 id，忽略结果
     */
    private void recordView(String materialId) {
        // Fire-and-forget: the empty callback ignores both success and failure.
        HttpClient.post(ApiUrls.PUBLIC_MATERIAL_USE)
                .path(materialId)
                .param("id", materialId)
                .execute(new HttpCallback2<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results, such as a cancelled screen, leave the list as it is.
        if (resultCode != Activity.RESULT_OK) return;
        // 添加、编辑、查看详情或复制后返回时刷新列表
        switch (requestCode) {
            // 10 comes from the group screen's add action; 1 is edit, 2 is copy and 3 is detail,
            // all started by this fragment.
            case 10:
            case 1:
            case 3:
            case 2:
                materialListView.setRefreshing(true);
                refresh();
                break;
        }
    }
}
