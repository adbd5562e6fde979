/*
 * Manages one level of categories as presenter for ManagerView. It receives the list and an
 * optional title through ARouter injection, shows them, and handles edit, delete, drag reordering
 * and drill-down into children. Drilling down opens this same screen with the children and the
 * parent's name as title, so a non-empty title marks the child level. Each change the server
 * accepts, and each RESULT_OK from an opened screen, sets RESULT_OK here so the caller reloads.
 * Reordering stays local until saveOrder sends it.
 */
package com.calderio.mother.manager.goods.category.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ManagerActivity extends BaseActivity implements ManagerContract.Presenter {

	private ManagerContract.ManagerPresenter view;

	// 由 ARouter 注入
    List<GoodsCategory> mCategoryList;
    String title;

    /**
     * The position handed to the edit screen, reused when its result comes back.
     */
    private int editPosition;
    /**
     * Set by every drag swap and cleared only after the server accepts the new order, so saveOrder
     * sends nothing unless something moved.
     */
    private boolean orderChanged = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_category_manager);
		view = new ManagerView(this, this);
		// Injection runs after the view exists and before setTitle and showCategories read the
		// injected values.
		ARouter.getInstance().inject(this);
		if (!TextUtils.isEmpty(title)) {
			view.setTitle(title);
        }
		view.showCategories(mCategoryList);
	}

	@Override
	public void onChildrenClick(int position) {
		// Opens the next level with request code 2; its RESULT_OK is only passed upward.
		GoodsCategory category = mCategoryList.get(position);
		ARouter.getInstance().build("/app/goods/category/manager")
				.withObject("KEY_OBJECT", category.getChildren())
				.withString("KEY_TITLE", category.getName())
				.navigation(this, 2);
	}

	@Override
	public void onEditClick(int position) {
        editPosition = position;
		GoodsCategory category = mCategoryList.get(position);
		ARouter.getInstance().build("/app/goods/category/edit")
				.withParcelable("GOODS_CATEGORY", category)
				.navigation(this, 1);
	}

	@Override
	public void onDeleteClick(int position) {
		// An empty title means the top level, which picks the one-level message; otherwise the
		// two-level message is used.
		view.showConfirmDialog(R.string.title_dialog,
				TextUtils.isEmpty(title) ? R.string.app_category_delete_one_level
						: R.string.app_category_delete_two_level,
				new DialogCallbacks.DialogCallback() {
					@Override public void onClick(int which) {
						deleteCategory(position);
					}
				}, new DialogCallbacks.DialogCallback() {
					// The negative choice does nothing, and the list stays as it is.
					@Override public void onClick(int which) {

                    }
				});
	}

	private void deleteCategory(final int position) {
        // The category object is captured rather than only its position. When the response
        // arrives, indexOf finds it again even if the list was reordered in the meantime.
        final GoodsCategory category = mCategoryList.get(position);
        String id = category.getId();
        HttpRequest2 request = new HttpRequest2(ApiUrls.CATEGORY_DELETE, RequestMethod.DELETE);
        // The id goes both into the path and into the parameters.
        request.path(id).add("id", id);
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
					int index = mCategoryList.indexOf(category);
					// If the category is no longer in the list, nothing is removed, but the result
					// is still marked OK.
					if (index >= 0) {
						mCategoryList.remove(index);
						view.removeItem(index);
					}
					if (mCategoryList == null || mCategoryList.isEmpty()) {
						// Once the last item is gone, the list is redrawn through showCategories
						// with null.
						view.showCategories(null);
					}
					setResult(RESULT_OK);
				} else {
                    view.showError(response.getMessage());
                }
            }
        });
	}

	@Override
	public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
		// Each call swaps exactly the two given positions and notifies the view, which keeps
		// mCategoryList in the order shown on screen.
		int from = source.getAdapterPosition();
		int to = target.getAdapterPosition();
        Collections.swap(mCategoryList, from, to);
		view.notifyItemMoved(from, to);

        orderChanged = true;
	}

    @Override
    public void saveOrder() {
        if (orderChanged) {
            // Collects every id in the current order and joins them with commas, so ids a, b, c
            // become "a,b,c" and are sent with the store's shop_id.
            List<String> cids = new ArrayList<>();
            for (GoodsCategory category : mCategoryList) {
                cids.add(category.getId());
            }
            HttpRequest2 request = new HttpRequest2(ApiUrls.CATEGORY_SORT, RequestMethod.POST);
            request.add("shop_id", SessionManager.getInstance().getStoreId())
                    .add("cids", TextUtils.join(",", cids));
            request(request, new HttpCallback<String>() {
                @Override
                public void onResponse(HttpResponse<String> response) {
                    if (response.isSuccess()) {
                        orderChanged = false;
                        setResult(RESULT_OK);
                    } else {
                        ManagerActivity.this.view.showError(response.getMessage());
                    }
                }
            });
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				// The edit screen must return the updated category under GOODS_CATEGORY. It
				// replaces the entry at editPosition, and only that row is redrawn.
				GoodsCategory category = data.getParcelableExtra("GOODS_CATEGORY");
				mCategoryList.set(editPosition, category);
				view.changeItem(editPosition);
				setResult(RESULT_OK);
			}
			break;

		case 2:
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
			}
			break;
		}
	}
}
