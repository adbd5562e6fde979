/*
 * Loads a shop's goods categories as groups with child categories and acts as presenter for
 * CategoryView. onCreate builds the view, turns on the loading indicator and calls refresh, which
 * fetches the list for the current store and hands it to the view. Clicks coming back from the
 * view open the check, add or manager screens through ARouter with request codes 1 to 5, and a
 * RESULT_OK from any of those screens triggers another refresh. mCategoryList holds the last
 * successful response, and click positions index into it.
 */
package com.calderio.mother.manager.goods.category.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListRequest;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class CategoryActivity extends BaseActivity implements CategoryContract.Presenter {

	private CategoryContract.View view;
	/**
	 * Stays null until the first successful refresh. Click handlers look entries up by position,
	 * so positions must come from the list the view was last given.
	 */
	private List<GoodsCategory> mCategoryList; // 类目列表

	/**
	 * Recorded by the click handlers before navigating; onActivityResult does not read them back.
	 */
	private int groupPosition;
	private int childPosition;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_category);
		view = new CategoryView(this, this);
		view.setLoading(true);
		refresh();
	}

	@Override
	public void refresh() {
		// Sends a GET with the session's store id as shop_id and list=1. On success the list is
		// replaced and redrawn; otherwise the server message is shown.
		ListRequest<GoodsCategory> request = new ListRequest<>(ApiUrls.CATEGORY_LIST, RequestMethod.GET, GoodsCategory.class);
		request.add("shop_id", SessionManager.getInstance().getStoreId()).add("list", 1);
		request(request, new HttpCallback<List<GoodsCategory>>() {
			@Override
			public void onResponse(HttpResponse<List<GoodsCategory>> response) {
				if (response.isSuccess()) {
					mCategoryList = response.get();
					view.showCategories(mCategoryList);
				} else {
					view.showError(response.getMessage());
				}
				// Runs in both branches, so a swipe-to-refresh started from the view also ends
				// here.
				view.setLoading(false);
			}
		}, false);
	}

	@Override
	public void onCategoryClick(int position) {
		groupPosition = position;
		// Requires mCategoryList to be loaded and position to lie within it.
		GoodsCategory category = mCategoryList.get(position);
		ARouter.getInstance().build("/app/goods/category/check").withParcelable("GOODS_CATEGORY", category)
				.navigation(this, 1);
	}

	@Override
	public void onChildClick(int groupPosition, int childPosition) {
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
		GoodsCategory category = mCategoryList.get(groupPosition);
		GoodsCategory children = category.getChildren().get(childPosition);
		// The parent's name travels with the child, and the result comes back under request code
		// 2.
		ARouter.getInstance().build("/app/goods/category/check").withString("KEY_STRING", category.getName())
				.withParcelable("GOODS_CATEGORY", children).navigation(this, 2);
	}

	@Override
	public void onAddCategoryClick() {
		ARouter.getInstance().build("/app/goods/category/add").withBoolean("KEY_BOOLEAN", true)
				.navigation(this, 3);
	}

	@Override
	public void onAddChildClick() {
		// A child needs a parent, so with no categories loaded the add-choice dialog is shown
		// again together with a message.
		if (mCategoryList == null || mCategoryList.isEmpty()) {
			view.showAddDialog();
			view.showMessage(R.string.app_category_parent_not_add);
		} else {
			ARouter.getInstance().build("/app/goods/category/add").withBoolean("KEY_BOOLEAN", false)
					.navigation(this, 4);
		}
	}

	@Override
	public void onManagerClick() {
		// withObject turns the list into a string through ARouter's SerializationService;
		// ManagerActivity's injector parses it back from KEY_OBJECT.
		ARouter.getInstance().build("/app/goods/category/manager").withObject("KEY_OBJECT", mCategoryList)
				.navigation(this, 5);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes 1 and 2 refresh without turning on the loading indicator first, while 3 to 5 turn
		// it on. Other codes and non-OK results are ignored.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				refresh();
			}
			break;

		case 2:
			if (resultCode == RESULT_OK) {
				refresh();
			}
			break;

		case 3:
			if (resultCode == RESULT_OK) {
				view.setLoading(true);
				refresh();
			}
			break;

		case 4:
			if (resultCode == RESULT_OK) {
				view.setLoading(true);
				refresh();
			}
			break;

		case 5:
			if (resultCode == RESULT_OK) {
				view.setLoading(true);
				refresh();
			}
			break;
		}
	}
}
