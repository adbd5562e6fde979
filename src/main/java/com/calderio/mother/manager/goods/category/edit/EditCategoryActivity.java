/*
 * Edits one goods category. It shows the category's name and shown status, fetches the ids of
 * items already in the category, and lets the user pick a new item set on a selection page. Saving
 * first sends a PUT with the new name and status. When an item id list is held, a second PUT then
 * assigns those items to the saved category. The server's category goes back to the caller as
 * "GOODS_CATEGORY" with RESULT_OK only after the last request succeeds, and any failure shows the
 * server message while the activity stays open.
 */
package com.calderio.mother.manager.goods.category.edit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import app.util.JsonUtil;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class EditCategoryActivity extends BaseActivity implements EditCategoryContract.EditCategoryListener {

    /**
     * Not private because EditCategoryActivity$$ARouter$$Autowired assigns it directly.
     */
    GoodsCategory goodsCategory;
    private EditCategoryContract.EditCategoryBaseView presenter;

    /**
     * Ids of the items to assign on save. loadGoodsCount fills it from the server, and a selection
     * result replaces it. It stays null until one of those succeeds, and while it is null saving
     * skips the item update.
     */
    private List<String> selectedItemIds;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_category_edit);

        presenter = new EditCategoryView(this, this);

        // Must come before the first read of goodsCategory below.
        ARouter.getInstance().inject(this);

        presenter.setName(goodsCategory.getName());

        // 父类目有子类目时，没有商品选择选项；
        if (goodsCategory.getIsParent() == 1) {
            List<GoodsCategory> children = goodsCategory.getChildren();
            // For a category that is not a parent this is never called, so the goods row keeps its
            // layout visibility.
            presenter.setGoodsLayoutVisible(children == null || children.isEmpty());
        }

        // Only status 1 turns the switch on.
        presenter.setEnable(goodsCategory.getStatus() == 1);
        loadGoodsCount();
    }

    @Override
    public void saveCategory(String name, boolean enable) {
        // An empty name is rejected locally and no request is sent. A whitespace-only name is not
        // empty and passes.
        if (TextUtils.isEmpty(name)) {
            presenter.showNameError();
        } else {
            HttpRequest<GoodsCategory> request = new HttpRequest<>(
                    ApiUrls.SELLER_CATEGORY, RequestMethod.PUT, GoodsCategory.class);
            String id = goodsCategory.getId();
            // The id is sent twice, once in the URL path and once as a body parameter.
            request.path(id)
                    .add("id", id)
                    .add("name", name)
                    .add("status", (enable ? 1 : 0));
            request(request, new HttpCallback<GoodsCategory>() {
                @Override
                public void onResponse(HttpResponse<GoodsCategory> response) {
                    if (response.isSuccess()) {
                        // The server's copy, not the local goodsCategory, is what goes back to the
                        // caller in both branches.
                        GoodsCategory category = response.get();
                        // 保存商品信息
                        if (selectedItemIds != null) {
                            // Success and finish wait for this second request, so a failed item
                            // update leaves the activity open even though the name and status were
                            // already saved.
                            updateGoodsItems(category);
                        } else {
                            presenter.showMessage(R.string.app_category_edit_succeed);
                            Intent intent = new Intent();
                            intent.putExtra("GOODS_CATEGORY", category);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        presenter.showError(response.getMessage());
                    }
                }
            });
        }
    }

    private void updateGoodsItems(final GoodsCategory category) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.ITEM_CATEGORY, RequestMethod.PUT);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("item_id", TextUtils.join(",", selectedItemIds))
                .add("cid", category.getId());
        // parent_id is added only for a non-parent category.
        if (category.getIsParent() != 1) {
            request.add("parent_id", category.getParentId());
        }
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    presenter.showMessage(R.string.app_category_edit_succeed);
                    Intent intent = new Intent();
                    intent.putExtra("GOODS_CATEGORY", category);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    presenter.showError(response.getMessage());
                }
            }
        });
    }

    private void loadGoodsCount() {
        HttpRequest2 request = new HttpRequest2(ApiUrls.CATEGORY_ITEM_IDS, RequestMethod.GET);
        request.add("seller_cid", goodsCategory.getId());
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    String json = response.get();
                    // The fetched ids become the selection to save, so saving without opening the
                    // selector re-sends the existing items.
                    selectedItemIds = JsonUtil.parseList(json, String.class);
                    if (selectedItemIds != null && selectedItemIds.size() != 0) {
                        presenter.setGoodsCount(Integer.toString(selectedItemIds.size()));
                    } else {
                        presenter.setGoodsCount("0");
                    }
                } else {
                    // On failure selectedItemIds keeps whatever it held before.
                    presenter.setGoodsCount(getString(R.string.app_category_count_failed));
                }
            }
        });
    }

    @Override
    public void openGoodsSelect() {
        ARouter.getInstance().build("/app/goods/category/select/goods")
                .withObject("KEY_OBJECT", selectedItemIds)
                .navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    List<GoodsInfo> selectedList = data.getParcelableArrayListExtra("GOODS_LIST");
                    // The returned list replaces the old ids entirely. Choosing nothing gives an
                    // empty list, which still triggers the item update on save.
                    selectedItemIds = new ArrayList<>();
                    for (GoodsInfo info : selectedList) {
                        selectedItemIds.add(info.getId());
                    }
                    // The shown count comes from the local selection and is not fetched again.
                    presenter.setGoodsCount(Integer.toString(selectedItemIds.size()));
                }
                break;
        }
    }
}
