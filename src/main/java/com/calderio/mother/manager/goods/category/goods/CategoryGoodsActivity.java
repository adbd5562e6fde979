/*
 * Screen that lists the goods of one category and acts as presenter for CategoryGoodsView.
 * onCreate injects the routed extras, builds the view and starts the first load. refresh fetches
 * page one and replaces the shown list, while loadMore fetches the page after the current one and
 * appends it. Both requests send the same shop, category and page-size parameters. Their callbacks
 * share mGoodsInfoList and mPage, and mPage sets the next page number.
 */
package com.calderio.mother.manager.goods.category.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.calderio.mother.manager.goods.category.entity.GoodsInfoWrapper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryGoodsActivity extends BaseActivity implements CategoryGoodsContract.ContractPresenter {

	String title;

	String categoryId;

	private List<GoodsInfo> mGoodsInfoList;

	private Page mPage;

	private CategoryGoodsContract.ContractView view;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_category_goods);

		// Injection runs before the view is built because setTitle and refresh below read title
		// and categoryId.
		ARouter.getInstance().inject(this);

		view = new CategoryGoodsView(this, this);
		view.setTitle(title);
		view.setLoading(true);
		refresh();
	}

	@Override
	public void refresh() {
		HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(ApiUrls.GOODS_LIST, RequestMethod.GET, GoodsInfoWrapper.class);
		request.add("shop_id", SessionManager.getInstance().getStoreId())
				.add("page", 1)
				.add("per-page", 20)
				.add("seller_cid", categoryId);
		request(request, new HttpCallback<GoodsInfoWrapper>() {
			@Override
			public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
				if (response.isSuccess()) {
					GoodsInfoWrapper wrapper = response.get();
					// This list object goes to the adapter by reference, so the addAll in loadMore
					// later grows the adapter's data in place.
					mGoodsInfoList = wrapper.getGoodsInfoList();
					mPage = wrapper.getPage();
					view.showGoodsList(mGoodsInfoList, mPage);
				} else {
					view.showMessage(response.getMessage());
				}
				// Runs on both success and failure, so the refresh spinner always stops.
				view.setLoading(false);
			}
		}, false);
	}

	@Override
	public void loadMore() {
		HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(ApiUrls.GOODS_LIST, RequestMethod.GET, GoodsInfoWrapper.class);
		request.add("shop_id", SessionManager.getInstance().getStoreId());
		request.add("per-page", 20)
				.add("page", mPage.getCurrentPage() + 1)
				.add("seller_cid", categoryId);
		request(request, new HttpCallback<GoodsInfoWrapper>() {
			@Override
			public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
				if (response.isSuccess()) {
					GoodsInfoWrapper wrapper = response.get();
					List<GoodsInfo> goodsInfoList = wrapper.getGoodsInfoList();
					// An empty or missing page leaves both the list and mPage unchanged.
					if (goodsInfoList == null || goodsInfoList.isEmpty()) {
						view.finishLoadMore();
					} else if (mGoodsInfoList == null) {
						mGoodsInfoList = goodsInfoList;
						mPage = wrapper.getPage();
						view.showGoodsList(mGoodsInfoList, mPage);
					} else {
						mGoodsInfoList.addAll(goodsInfoList);
						mPage = wrapper.getPage();
						view.showAppendedPage(mPage);
					}
				} else {
					view.finishLoadMore();
					view.showMessage(response.getMessage());
				}
			}
		}, false);
	}
}
