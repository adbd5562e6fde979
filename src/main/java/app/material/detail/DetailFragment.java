/*
 * Shows one material's details and acts on it. newInstance stores the Material in the arguments,
 * onViewCreated builds the DetailView presenter on the inflated view, and onActivityCreated then
 * reads the Material back and binds it. The presenter calls back into the DetailFragmentView
 * methods to play the video, open the editor, confirm deletion or preview images. A successful
 * delete and an editor that returns RESULT_OK both end by setting RESULT_OK on the host activity
 * and finishing it.
 */
package app.material.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.material.detail.DetailView;
import com.synovia.telnevik.material.entity.Material;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.Album;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.BaseFragment;
import app.ui3.AlbumWidgets;

/**
 * 素材详情界面.
 */
public class DetailFragment extends BaseFragment implements DetailFragmentView {

    /**
     * Assigned in onViewCreated, which runs before onActivityCreated, so it is set by the time
     * bindMaterial is called.
     */
    public DetailFragmentPresenter presenter;

    /**
     * Read from the arguments in onActivityCreated; the player, editor, delete and preview actions
     * all read it.
     */
    public Material material;

    public static DetailFragment newInstance(Material material) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA", material);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            material = bundle.getParcelable("KEY_DATA");
            presenter.bindMaterial(material);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_material_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化组件
        presenter = new DetailView(view, this);
    }

    @Override
    public void openPlayer() {
        Postcard postcard = ARouter.getInstance().build("/app/player");
        // 携带数据
        postcard.withString("KEY_STRING", material.getVideo());
        // 跳转
        postcard.navigation();
    }

    @Override
    public void openEditor() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/material/add");
        // 携带数据
        postcard.withInt("KEY_INTEGER", 1);
        // The whole Material is passed along; request code 1 below is the one onActivityResult
        // checks for.
        postcard.withParcelable("KEY_DATA", material);
        // 跳转
        postcard.navigation(getActivity(), 1);
    }

    @Override
    public void confirmDelete() {
        // Only the positive choice deletes; the negative listener does nothing.
        presenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_material_delete_tips,
                which -> deleteMaterial(), which -> {
                });
    }

    public final void deleteMaterial() {
        String materialId = material.getId();
        // The id is sent both as a path segment and as the id parameter. On success a toast shows
        // and the host activity finishes with RESULT_OK; otherwise the server's message is shown
        // as a toast.
        HttpClient.delete(ApiUrls.MATERIAL_DELETE)
                .path(materialId).param("id", materialId)
                .execute(new HttpCallback<String>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_delete_success);
                            // 回传 ActivityResult
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void previewImage(int position) {
        // Opens the material's image list in a gallery at the given position, with checking turned
        // off so the images are only viewed.
        Album.gallery(this)
                .checkedList(material.getImgList())
                .widget(AlbumWidgets.createDarkWidget(getContext()))
                .currentPosition(position)// 从第几张开始
                .checkable(false)
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 编辑界面返回成功时回传结果并关闭
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 回传 ActivityResult
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

}
