/*
 * Edits the ordered list of page modules in displayItems, which is then saved, previewed or
 * published. Adapter callbacks edit, delete, insert after or move up entries in place. Module
 * results arrive over EventBus, and the best-template screen can return a replacement list.
 * selectedPosition records where a module result belongs. Saving and previewing both flatten the
 * list into uploadItems first and send it as JSON content, reusing previewId and templateId when
 * set. A successful save, or a RESULT_OK from the preview screen, finishes the activity.
 */
package com.synovia.telnevik.template.publish;

import android.content.Intent;
import org.apache.commons.collections4.CollectionUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayRouterValue;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.synovia.telnevik.template.entity.PublishResult;
import com.synovia.telnevik.template.entity.UploadItem;
import com.synovia.telnevik.template.entity.UploadRouter;
import com.synovia.telnevik.template.entity.UploadRouterValue;
import com.synovia.telnevik.template.entity.UploadValue;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import d.j.model.SelectableItem;
import com.yanzhenjie.alertdialog.AlertDialog;
import app.template.type.DisplayNavigator;
import template.publish.PublishPresenter;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.BodyRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建页面或者编辑页面
 */
public class PublishActivity extends StatusBarActivity implements template.publish.PublishView {

    /**
     * Current modules in display order. The best-template result replaces the whole list; every
     * other change mutates it in place.
     */
    public ArrayList<DisplayItem> displayItems;

    public String templateId;

    /**
     * Scratch list that buildUploadItems rebuilds from displayItems before every save or preview
     * request.
     */
    public List<UploadItem> uploadItems = new ArrayList<>();

    /**
     * Index the next module result refers to. A selected result replaces the entry at
     * selectedPosition; any other result is inserted at selectedPosition + 1.
     */
    public int selectedPosition = -1;
    /**
     * Set from the last successful preview response and sent back with later save and preview
     * requests.
     */
    public String previewId;

    public PublishPresenter publishView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so SelectableItem results are received
        // only while this activity exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.telnevik_activity_template_publish);
        publishView = new PublishView(this, this);

        // A missing KEY_DATA extra starts an empty page. This keeps set, add and remove below from
        // hitting null, and showItems then shows the placeholder.
        if (displayItems == null) {
            displayItems = new ArrayList<>();
        }

        publishView.showItems(displayItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted SelectableItem. For example, after
     * scrollToPosition(2) a new module is inserted at index 3. After removeItem(2), a result with
     * isSelected true replaces index 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnitResult(SelectableItem result) {
        final DisplayItem item = result.getItem();
        if (result.isSelected()) {
            // 决定了这里一定是更新
            displayItems.set(selectedPosition, item);
        } else {
            // 决定了这里一定是添加
            displayItems.add(selectedPosition + 1, item);
        }

        // The item is changed after it is placed in the list. The placeholder is hidden because
        // the list now has at least one entry, and refresh redraws every row.
        item.setIsNotSet(0);
        publishView.setRefreshing(false);
        publishView.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from finishPublish. A RESULT_OK with data replaces the whole module
        // list with the KEY_DATA list and redraws it; null data leaves the list as it was.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                displayItems = data.getParcelableArrayListExtra("KEY_DATA");
                publishView.showItems(displayItems);
            }
        }

        // Request code 2 comes from the preview started in showEmpty; a RESULT_OK from that screen
        // closes the editor as well.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    // 保存页面
    @Override
    public void showLoading() {
        // uploadItems is rebuilt first so the request reflects the current displayItems.
        buildUploadItems();

        if (CollectionUtils.isEmpty(uploadItems)) {
            publishView.showToast(R.string.telnevik_template_error_setting_empty);
            return;
        }

        BodyRequest.Builder request;
        // A non-empty templateId makes the save a PUT on that template's path with the id repeated
        // as a parameter; otherwise a POST is sent.
        if (!TextUtils.isEmpty(templateId)) {
            request = HttpClient
                    .put(ApiUrls.API_SAVE_TEMPLATE)
                    .path(templateId)
                    .param("id", templateId);

        } else {
            request = HttpClient.post(ApiUrls.API_SAVE_TEMPLATE);
        }

        if (!TextUtils.isEmpty(previewId)) {
            request.param("preview_id", previewId);
        }

        request
                .param("content", JSON.toJSONString(uploadItems))
                .execute(new HttpCallback<PublishResult>(this) {
                    @Override
                    public void onResponse(HttpResponse<PublishResult, String> response) {
                        // On success, the success screen is opened with the returned id and this
                        // activity finishes. On failure, the server message is shown and the user
                        // stays.
                        if (response.isSuccess()) {
                            Postcard postcard = ARouter.getInstance().build("/telnevik/template/publish/success");
                            postcard.withString("KEY_STRING", response.getData().getId());
                            postcard.navigation();
                            finish();
                        } else {
                            publishView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Opens the unit picker so the chosen module is added at index 0.
        selectedPosition = -1;
        ARouter.getInstance().build("/telnevik/template/unit/main").navigation();
    }

    // 生成预览后进入预览页
    @Override
    public void showEmpty() {
        // Posts the current modules, plus previewId when one exists, to get a preview id. The
        // activity stays open until the preview screen reports back.
        buildUploadItems();

        BodyRequest.Builder request = HttpClient.post(ApiUrls.API_PREVIEW_TEMPLATE);
        if (!TextUtils.isEmpty(previewId)) {
            request.param("preview_id", previewId);
        }

        request
                .param("content", JSON.toJSONString(uploadItems))
                .execute(new HttpCallback<PublishResult>(this) {
                    @Override
                    public void onResponse(HttpResponse<PublishResult, String> response) {
                        if (response.isSuccess()) {
                            // The id is stored so the next save or preview sends it, then passed
                            // with templateId under the keys the publish PreviewActivity injects.
                            // Request code 2 routes that screen's result to onActivityResult.
                            previewId = response.getData().getPreviewId();
                            Postcard postcard = ARouter.getInstance().build("/telnevik/template/publish/preview");
                            postcard.withString("KEY_PREVIEW_ID", previewId);
                            postcard.withString("KEY_TEMPLATE_ID", templateId);
                            postcard.navigation(PublishActivity.this, 2);
                        }
                    }
                });
    }

    @Override
    public void finishPublish() {
        // Request code 1 makes the chosen list come back through onActivityResult.
        ARouter.getInstance().build("/telnevik/template/best")
                .navigation(this, 1);
    }

    // 编辑指定位置的模块
    @Override
    public void removeItem(int position) {
        // Remembering the position lets a selected module result replace this entry when it
        // arrives in onUnitResult.
        selectedPosition = position;

        final DisplayItem item = displayItems.get(position);
        DisplayNavigator.openModule(item.getModule(), item.getModuleType(), item, true);
    }

    // 确认后删除指定位置的模块
    @Override
    public void updateItem(int position) {
        publishView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_template_dialog_delete_tips, dialog -> {
            // Removal and notifyItemRemoved(position) happen only after confirmation.
            // updatePlaceholder then shows the placeholder if the list became empty.
            displayItems.remove(position);
            publishView.selectTab(position);
            updatePlaceholder();
        }, dialog -> {
        });
    }

    // 在指定位置之后添加模块
    @Override
    public void scrollToPosition(int position) {
        // A non-selected result arriving after this is inserted at position + 1, right after the
        // tapped module.
        selectedPosition = position;
        ARouter.getInstance().build("/telnevik/template/unit/main").navigation();
    }

    // 将模块上移一位
    @Override
    public void moveItemUp(int position) {
        if (position == 0) {
            return;
        }
        // Example: position 3 swaps items 3 and 2, and both rows are redrawn. Position 0 returned
        // above because no row sits above it.
        Collections.swap(displayItems, position, position - 1);
        publishView.moveItem(position);
        publishView.moveItem(position - 1);
    }

    public void showExitDialog() {
        // Cancelable dialog. The positive button runs the normal save path, including its
        // empty-list toast, and the negative button finishes without saving.
        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_template_dialog_back_tips).setPositiveButton(R.string.save, (dialog, which) -> {
            showLoading();
        }).setNegativeButton(R.string.telnevik_template_dialog_back_button, (dialog, which) -> {
            finish();
        })
                .show();
    }

    /**
     * Copies each DisplayItem field by field into a new UploadItem tree, keeping the same order. A
     * null module value list leaves that item's moduleValue unset, and a null router or router
     * value leaves the matching nested field unset. An empty displayItems gives an empty
     * uploadItems.
     */
    public final void buildUploadItems() {
        // Clearing first keeps repeated saves or previews from sending duplicate entries.
        uploadItems.clear();

        for (DisplayItem displayItem : displayItems) {
            final UploadItem item = new UploadItem();
            // The item is added before it is filled; the list holds the same object, so the later
            // setters still apply.
            uploadItems.add(item);
            item.setModule(displayItem.getModule());
            item.setModuleType(displayItem.getModuleType());
            item.setIsShowSpace(displayItem.getIsShowSpace());
            item.setIsShowActivityTitle(displayItem.getIsShowActivityTitle());

            final List<DisplayValue> displayValues = displayItem.getModuleValue();
            if (displayValues == null) {
                continue;
            }

            final List<UploadValue> uploadValues = new ArrayList<>();
            item.setModuleValue(uploadValues);

            for (DisplayValue displayValue : displayValues) {
                final UploadValue uploadValue = new UploadValue();
                uploadValues.add(uploadValue);
                uploadValue.setName(displayValue.getName());
                uploadValue.setImageUrl(displayValue.getImageUrl());
                uploadValue.setActivityIds(displayValue.getActivityIds());
                uploadValue.setGoodsIds(displayValue.getGoodsIds());
                uploadValue.setContent(displayValue.getContent());
                uploadValue.setLocation(displayValue.getLocation());

                final DisplayRouter displayRouter = displayValue.getRouter();
                if (displayRouter != null) {
                    final UploadRouter uploadRouter = new UploadRouter();
                    uploadValue.setRouter(uploadRouter);
                    uploadRouter.setRouterTo(displayRouter.getRouterTo());
                    uploadRouter.setObjectTypeName(displayRouter.getObjectTypeName());

                    final DisplayRouterValue displayRouterValue = displayRouter.getRouterValue();
                    if (displayRouterValue != null) {
                        final UploadRouterValue uploadRouterValue = new UploadRouterValue();
                        uploadRouter.setRouterValue(uploadRouterValue);
                        uploadRouterValue.setGoodsType(displayRouterValue.getGoodsType());
                        uploadRouterValue.setPageType(displayRouterValue.getPageType());
                        uploadRouterValue.setObjectType(displayRouterValue.getObjectType());
                        uploadRouterValue.setObjectIds(displayRouterValue.getObjectIds());
                    }
                }
            }
        }
    }

    /**
     * Shows the placeholder for an empty or null list and hides it otherwise; setRefreshing
     * controls that visibility.
     */
    public final void updatePlaceholder() {
        if (CollectionUtils.isEmpty(displayItems)) {
            publishView.setRefreshing(true);
        } else {
            publishView.setRefreshing(false);
        }
    }
}
