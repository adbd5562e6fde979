/*
 * Shows a paged list of materials and, when an item is tapped, copies its title to the clipboard
 * and saves its image to the device gallery. onCreate injects the routing extras, registers on
 * EventBus and builds a MaterialView, whose refresh and load-more listeners call back into
 * onLoaded and onEmpty. onEmpty fetches the page after page's current one, then either replaces or
 * extends materials before passing the list to the view. A tap starts SaveMaterialTask on a
 * worker, which posts a SaveResult; onSaveResult receives it on the main thread and shows either
 * the share dialog or a failure toast.
 */
package com.synovia.telnevik.cytaro.platform.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.cytaro.entity.Material;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import cytaro.platform.contract.MaterialPresenter;
import cytaro.platform.contract.MaterialView2;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.util.DateUtils;
import app.util.KeyboardUtil;
import app.util.ThreadUtil;
import app.net.http.download.DownloadCallback;
import com.yanzhenjie.mediascanner.MediaScanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.List;

/**
 * 素材列表：点击条目复制标题并把图片保存到相册
 */
public class MaterialActivity extends StatusBarActivity implements MaterialView2 {

    /**
     * Filled from the launch Intent by ARouter injection in onCreate, and used as both a URL path
     * segment and the id query parameter.
     */
    public String materialId;

    public MaterialPresenter view;

    /**
     * Paging cursor: onLoaded resets it to 0, and each successful response replaces it with the
     * server's page whenever one is returned.
     */
    public Page page = new Page();
    public List<Material> materials;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onLoaded so that materialId is already set when the first request is
        // built.
        ARouter.getInstance().inject(this);
        // Registered here and released in onDestroy, so SaveResult events reach this activity only
        // while it exists.
        EventBus.getDefault().register(this);

        setContentView(R.layout.telnevik_activity_cytaro_material_list);
        view = new MaterialView(this, this);
        // Shows the spinner before the first request; onResponse turns it off whether or not the
        // call succeeded.
        view.showLoading(true);
        onLoaded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMaterialPage(int position) {
        KeyboardUtil.copyToClipboard(this, materials.get(position).getTitle());
        // The download runs off the main thread, and its outcome comes back through onSaveResult
        // rather than as a return value.
        ThreadUtil.execute(new SaveMaterialTask(this, materials.get(position).getImgUrl()));
    }

    @Override
    public void onEmpty() {
        // Requests the page after the current one: 1 right after onLoaded has reset page to 0, or
        // 3 when page 2 is loaded.
        HttpClient.get(ApiUrls.MATERIAL_LIST)
                .path(materialId)
                .param("id", materialId)
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<Material>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Material>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Material> wrapper = response.getData();
                            List<Material> materials = wrapper.getList();
                            Page newPage = wrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            // Page 1, or a response without paging, starts a fresh list; later
                            // pages append, so a load-more after page 2 adds page 3's items to the
                            // end.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                MaterialActivity.this.materials = materials;
                            } else {
                                MaterialActivity.this.materials.addAll(materials);
                            }

                            view.showMaterials(MaterialActivity.this.materials);
                            // More pages remain only when paging is known and the page count
                            // exceeds the current page: a count of 3 with current page 2 gives
                            // true, while 3 with 3 gives false.
                            boolean hasMore = newPage != null && page.getPageCount() > page.getCurrentPage();
                            view.showState(MaterialActivity.this.materials.isEmpty(), hasMore);

                        } else {
                            view.showToast(response.getMessage());
                        }
                        view.showLoading(false);
                    }
                });
    }

    @Override
    public void onLoaded() {
        // Rewinding to 0 makes the following onEmpty call fetch page 1, which then replaces the
        // list instead of appending to it.
        page.setCurrentPage(0);
        onEmpty();
    }

    // 下载图片到相册目录并通知媒体库，结果通过 EventBus 发出
    public static class SaveMaterialTask implements Runnable {

        public Context context;
        public String imageUrl;

        public SaveMaterialTask(Context context, String imageUrl) {
            this.context = context;
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            // Saves into the public DCIM directory on external storage.
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            String saveDir = pictures.getAbsolutePath();
            // A name built from a millisecond timestamp keeps saves made in different milliseconds
            // from overwriting each other.
            String name = DateUtils.formatNow("yyyyMMdd_HHmmssSSS") + ".jpg";
            HttpClient.Download.request(imageUrl).directory(saveDir).fileName(name).execute(new DownloadCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish(String newfile) {
                    // Scanning the new file makes the media store index it, so gallery apps can
                    // list it.
                    MediaScanner mediaScanner = new MediaScanner(context);
                    mediaScanner.scan(newfile);

                    // Posted from the download callback's thread; onSaveResult is declared for the
                    // main thread, so the dialog and toast are handled there.
                    EventBus.getDefault().post(new SaveResult(true));
                }

                @Override
                public void onException(Exception e) {
                    // Any failure in the download is reported as an unsaved result.
                    EventBus.getDefault().post(new SaveResult(false));
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onEnd() {
                }
            });
        }
    }

    public static class SaveResult {
        public final boolean saved;

        public SaveResult(boolean saved) {
            this.saved = saved;
        }
    }

    /**
     * Runs on the main thread: success opens the share dialog, and failure shows the save-failed
     * toast through the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveResult(SaveResult saveResult) {
        if (saveResult.saved) {
            MaterialShareDialog.newInstance().show(getSupportFragmentManager(), MaterialShareDialog.class.getSimpleName());
        } else {
            view.showToast(R.string.telnevik_qrcode_save_failed);
        }
    }
}
