/*
 * Lets the user pick goods for a coupon from the store's paged goods list and returns the picks to
 * the caller. The activity also acts as presenter. It reads the selected and the unavailable goods
 * from the launching intent, builds CouponGoodsView and loads the first page at once. Each loaded
 * page is marked against both lists before it is shown. saveSelection merges those marks with
 * earlier picks that were never loaded, and a result from the search screen is passed straight
 * back instead.
 */
package com.calderio.mother.manager.promotion.coupon.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.promotion.entity.CouponGoods;
import com.calderio.mother.manager.promotion.entity.Goods;
import com.calderio.mother.manager.promotion.entity.GoodsWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class CouponGoodsActivity extends BaseActivity implements CouponGoodsContract.ListPresenter {

	/**
	 * Paging state; it is replaced by the server's page after every successful load, so the page
	 * number sent next depends on what the server reported.
	 */
	private Page mPage = new Page();
	private List<Goods> goodsList = new ArrayList<>();
	private CouponGoodsContract.BaseListView presenter;

	/**
	 * Both lists come from the launching intent and stay null if the extra is absent; the marking
	 * and saving code checks for null.
	 */
	private ArrayList<CouponGoods> selectedGoods;
	private ArrayList<CouponGoods> unavailableGoods;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.app_activity_coupon_goods);

		selectedGoods = getIntent().getParcelableArrayListExtra("KEY_SELECTED_GOODS");
		unavailableGoods = getIntent().getParcelableArrayListExtra("KEY_UNABLED_GOODS");
		presenter = new CouponGoodsView(this, this);

		refresh();
	}

	@Override
	public void refresh() {
		// Resetting to page 0 makes loadGoods ask for page 1 and replace the shown list instead of
		// appending to it.
		mPage.setCurrentPage(0);
		loadGoods();
	}

	@Override
	public void loadGoods() {
		HttpRequest<GoodsWrapper> request = new HttpRequest<>(ApiUrls.GOODS_LIST, RequestMethod.GET, GoodsWrapper.class);
		// The request sends current page plus one, so 0 after a refresh sends 1.
		request.add("shop_id", SessionManager.getInstance().getStoreId())
				.add("page", mPage.getCurrentPage() + 1);
		request(request, new HttpCallback2<GoodsWrapper>() {
			@Override
			public void onResponse(HttpResponse<GoodsWrapper> response) {
				if (response.isSuccess()) {
					GoodsWrapper wrapper = response.get();
					List<Goods> list = wrapper.getGoodsList();

					// Marks are set before the list is stored, so both the replace and the append
					// path hold marked goods.
					applySelection(list);

					// This is checked before mPage is replaced below, so it still tells whether
					// this load came from a refresh.
					if (mPage.getCurrentPage() == 0) {
						goodsList = list;
					} else {
						goodsList.addAll(list);
					}
					// A server page replaces the local counter. The next load-more then
					// requests the page after it.
					mPage = wrapper.getPage() != null ? wrapper.getPage() : new Page();

					presenter.showGoods(goodsList);
					// Example: if the server reports current page 1 of 3, load-more stays on and
					// the next loadGoods asks for page 2; with no server page, load-more is off.
					presenter.setLoadMoreState(goodsList.isEmpty(), wrapper.getPage() != null && mPage.getPageCount() > mPage.getCurrentPage());
				} else {
					presenter.showError(response.getMessage());
				}
				// Runs after both branches, so the pull-to-refresh spinner stops on failure too.
				presenter.stopRefreshing();
			}
		}, false);
	}

	/**
	 * Selection is marked first and unavailability second, so an item on both lists ends with
	 * status 2.
	 */
	private void applySelection(List<Goods> list) {
		for (Goods goods : list) {
			markSelected(goods);
			markUnavailable(goods);
		}
	}

	private void markUnavailable(Goods goods) {
		if (unavailableGoods == null) {
			return;
		}

		for (CouponGoods alreadySelected : unavailableGoods) {
			if (TextUtils.equals(goods.getItemId(), alreadySelected.getItemId())) {
				// 2: not selectable
				goods.setSelectedStatus(2);
			}
		}
	}

	private void markSelected(Goods goods) {
		if (selectedGoods == null) {
			return;
		}

		for (CouponGoods alreadySelected : selectedGoods) {
			if (TextUtils.equals(goods.getItemId(), alreadySelected.getItemId())) {
				// 1: selected
				goods.setSelectedStatus(1);
			}
		}
	}

	/**
	 * Loaded goods are scanned, and those whose status is 1 are kept. Earlier selections that are
	 * not loaded yet are kept as they were.
	 */
	@Override
	public void saveSelection() {
		List<Goods> selectedList = new ArrayList<>();
		for (Goods goods : goodsList) {
			if (goods.getSelectedStatus() == 1) {
				selectedList.add(goods);
			}
		}

		// Example: earlier picks A and B, loaded goods A and C, only C at status 1. The result is
		// C then B, and A is dropped because it was loaded and left unmarked.
		ArrayList<CouponGoods> result = toCouponGoods(selectedList);
		if (selectedGoods != null) {
			for (CouponGoods earlier : selectedGoods) {
				boolean loaded = false;
				for (Goods goods : goodsList) {
					if (TextUtils.equals(goods.getItemId(), earlier.getItemId())) {
						loaded = true;
						break;
					}
				}
				if (!loaded) {
					result.add(earlier);
				}
			}
		}

		Intent intent = new Intent();
		intent.putParcelableArrayListExtra("KEY_SELECTED_GOODS", result);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Copies only the id, name, picture URL and virtual flag into the result type.
	 */
	private ArrayList<CouponGoods> toCouponGoods(List<Goods> goods) {
		ArrayList<CouponGoods> couponGoodses = new ArrayList<>();
		for (Goods good : goods) {
			couponGoodses.add(new CouponGoods(good.getItemId(), good.getItemName(), good.getPicUrl(),good.getIsVirtual()));
		}
		return couponGoodses;
	}

	@Override
	public ArrayList<CouponGoods> getSelectedGoods() {
		return selectedGoods;
	}

	@Override
	public ArrayList<CouponGoods> getUnavailableGoods() {
		return unavailableGoods;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 20: result of the goods search screen
		if (requestCode == 20 && resultCode == RESULT_OK) {
			// The search screen's data becomes this screen's result as is, in place of any
			// selection made on this list.
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
