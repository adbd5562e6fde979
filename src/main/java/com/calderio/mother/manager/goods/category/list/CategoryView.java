/*
 * Binds the category screen's widgets and turns user actions into presenter calls: group and child
 * clicks from CategoryAdapter, swipe-to-refresh, the add button and the manager button. The add
 * button opens a three-item choice dialog. showCategories replaces the adapter's data and switches
 * between the list and the empty layout, expanding every group when there is data.
 */
package com.calderio.mother.manager.goods.category.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnChildClickListener;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;

import java.util.List;

public class CategoryView extends CategoryContract.View {

	private CategoryAdapter adapter;

	@BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
	@BindView(R.id.expandable_list_view)
	ExpandableListView mListView;
	@BindView(R.id.layout_none)
    View mViewNone;
	@BindView(R.id.tv_null_message)
    TextView mTvNull;

	public CategoryView(Activity activity, CategoryContract.Presenter presenter) {
		// The bound fields are used right below, so they must already be set when super returns.
		super(activity, presenter);
		adapter = new CategoryAdapter(getContext());
		mListView.setAdapter(adapter);
		// Passing null removes the default expand/collapse indicator drawn beside each group.
		mListView.setGroupIndicator(null);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				getPresenter().onCategoryClick(position);
			}
		});
		adapter.setOnChildClickListener(new OnChildClickListener() {
			@Override
			public void onChildClick(View view, int groupPosition, int childPosition) {
				getPresenter().onChildClick(groupPosition, childPosition);
			}
		});

		mRefreshLayout.setScrollChildView(mListView);
		mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getPresenter().refresh();
			}
		});
	}

	@Override
	public void showAddDialog() {
		// The dialog cannot be cancelled, so the user must pick an item: index 0 adds a top-level
		// category, 1 adds a child and 2 only closes. The order of R.array.app_goods_category_add
		// must match these cases.
		com.yanzhenjie.alertdialog.AlertDialog.newBuilder(getContext()).setCancelable(false)
				.setItems(R.array.app_goods_category_add, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0:
							getPresenter().onAddCategoryClick();
							dialog.dismiss();
							break;

						case 1:
							getPresenter().onAddChildClick();
							dialog.dismiss();
							break;

						case 2:
							dialog.dismiss();
							break;
						}
					}
				}).show();
	}

	@Override
	public void setLoading(boolean state) {
		mRefreshLayout.setRefreshing(state);
	}

	@Override
	public void showCategories(List<GoodsCategory> categories) {
		adapter.setCategoryList(categories);
		// The data is set before notifyDataSetChanged, so the list reads the new group count when
		// it redraws.
		adapter.notifyDataSetChanged();

		// A null list and an empty list both show the empty layout instead of the list.
		if (categories == null || categories.size() == 0) {
			mListView.setVisibility(View.GONE);
			mViewNone.setVisibility(View.VISIBLE);
		} else {
			mListView.setVisibility(View.VISIBLE);
			mViewNone.setVisibility(View.GONE);
			expandAllGroups();
		}

	}

	/**
	 * Expands each group from 0 to getGroupCount()-1 so child categories show without a tap. With
	 * three groups it calls expandGroup(0), expandGroup(1) and expandGroup(2).
	 */
	private void expandAllGroups() {
		int count = adapter.getGroupCount();
		for (int i = 0; i < count; i++) {
			mListView.expandGroup(i);
		}
	}

	/**
	 * Both buttons are routed here by the binding class, and the view id decides the action.
	 */
	@OnClick({ R.id.btn_category_add, R.id.btn_category_manager }) public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_category_add:
			showAddDialog();
			break;

		case R.id.btn_category_manager:
			getPresenter().onManagerClick();
			break;
		}
	}
}
