/*
 * Runs goods searches for the current store and keeps a search history. Keywords live in a list
 * stored as one JSON string in AppCache, read in onCreate and shown by a SearchGoodsView, which
 * calls back here for searches, record taps, clearing, paging and item actions. A search loads
 * page 1 with 20 items per page. onLoadMore reuses the last keyword for the next page and appends
 * to the same goods list. Item actions ask for confirmation first, then send a POST and update,
 * remove or leave the row at that position.
 */
package com.calderio.mother.manager.goods.search;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.AppEvents;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.cache.AppCache;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.calderio.mother.manager.goods.category.entity.GoodsInfoWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity
		implements SearchContract.SearchCallback {

	/**
	 * Created in onCreate; every result and error below is reported through it.
	 */
	private SearchContract.BaseSearchView view;

	/**
	 * History, oldest first; showRecords hands this same list to the record adapter, so a row
	 * position indexes straight into it.
	 */
	private List<String> records;
	/**
	 * Goods from the latest search plus any appended pages; positions from the view's item
	 * callbacks index into it.
	 */
	private List<GoodsInfo> mGoodsInfoList;
	/**
	 * Paging state of the last response; onLoadMore reads it, so a successful search must have set
	 * it first.
	 */
	private Page mPage;
	/**
	 * Keyword of the last search, reused for every further page.
	 */
	private String lastQuery;

	@Override protected void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_goods_search);
		view = new SearchGoodsView(this, this);
		String json = AppCache.getInstance().getString("APP_GOODS_SEARCH_RECORD", null);
		records = JSON.parseArray(json, String.class);
		// When parsing yields null, as when nothing is stored yet, an empty list takes its place
		// so later saves can add to it.
		if (records == null) {
			records = new ArrayList<String>();
		}
		view.showRecords(records);
	}

	// Moves the key to the end of the history and keeps at most 20 entries
	private void saveRecord(String key) {
		if (records.contains(key)) {
			records.remove(key);
		}
		records.add(key);
		// Example: with 20 entries a..t, searching u appends it (21 entries) and drops a;
		// searching c instead moves c to the end and the count stays 20.
		if (records.size() > 20) {
			records.remove(0);
		}
		// Each save rewrites the whole list under the one cache key.
		String json = JSON.toJSONString(records);
		AppCache.getInstance().putString("APP_GOODS_SEARCH_RECORD", json);
	}

	@Override public void search(String key) {
		// The keyword is saved before the request, so it stays in history even if the search
		// fails.
		saveRecord(key);
		lastQuery = key;
		HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(ApiUrls.GOODS_SEARCH,
		                                                          RequestMethod.GET,
		                                                          GoodsInfoWrapper.class);
		request.add("shop_id", SessionManager.getInstance().getStoreId())
		       .add("q", key)
		       .add("page", 1)
		       .add("per-page", 20);
		request(request, new HttpCallback<GoodsInfoWrapper>() {

			@Override public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
				if (response.isSuccess()) {
					GoodsInfoWrapper result = response.get();
					// A new search replaces the goods list and page rather than appending to them.
					mGoodsInfoList = result.getGoodsInfoList();
					mPage = result.getPage();
					view.showGoodsList(mGoodsInfoList, mPage);
				}
				else {
					view.showError(response.getMessage());
				}
			}
		}, false);
	}

	@Override public void onRecordClick(int position) {
		// The same list backs the record rows, so position maps directly to the keyword; searching
		// it moves it to the end of history.
		search(records.get(position));
	}

	@Override public void onClearRecords() {
		// Clears memory and cache, then refreshes the view, which hides the clear button and shows
		// the empty-history text.
		records.clear();
		AppCache.getInstance().putString("APP_GOODS_SEARCH_RECORD", JSON.toJSONString(records));
		view.showRecords(records);
	}

	@Override public void onLoadMore() {
		HttpRequest<GoodsInfoWrapper> request = new HttpRequest<>(ApiUrls.GOODS_SEARCH,
		                                                          RequestMethod.GET,
		                                                          GoodsInfoWrapper.class);
		request.add("shop_id", SessionManager.getInstance().getStoreId())
		       .add("q", lastQuery)
		       .add("page", mPage.getCurrentPage() + 1)
		       .add("per-page", 20);
		request(request, new HttpCallback<GoodsInfoWrapper>() {

			@Override public void onResponse(HttpResponse<GoodsInfoWrapper> response) {
				if (response.isSuccess()) {
					GoodsInfoWrapper result = response.get();
					List<GoodsInfo> goodsInfoList = result.getGoodsInfoList();
					mPage = result.getPage();
					// An empty page ends paging and leaves the list as it is.
					if (goodsInfoList == null || goodsInfoList.size() <= 0) {
						view.showNoMoreGoods();
						return;
					}
					else {
						// Items are appended in place; appendGoodsList only gets the page, not the
						// items.
						mGoodsInfoList.addAll(goodsInfoList);
						view.appendGoodsList(mPage);
					}
				}
				else {
					// A failure also stops paging, so the footer does not stay in its loading
					// state.
					view.showNoMoreGoods();
					view.showError(response.getMessage());
				}
			}
		}, false);
	}

	@Override public void onGoodsStatusClick(final int position) {
		// Status 2 leads to onlineGoods and status 1 to offlineGoods after confirmation; any other
		// status shows nothing, and the empty cancel callbacks do nothing.
		int status = mGoodsInfoList.get(position).getStatus();
		switch (status) {
			case 2: {

				view.showConfirmDialog(R.string.title_dialog, R.string.app_goods_online_sure,
				             new DialogCallbacks.DialogCallback() {
					             public void onClick(int which) {
						             onlineGoods(position);
					             }
				             }, new DialogCallbacks.DialogCallback() {
					public void onClick(int which) {

					}
				});
				break;
			}
			case 1: {

				view.showConfirmDialog(R.string.title_dialog, R.string.app_goods_offline_sure,
				             new DialogCallbacks.DialogCallback() {
					             public void onClick(int which) {
						             offlineGoods(position);
					             }
				             }, new DialogCallbacks.DialogCallback() {
					public void onClick(int which) {

					}
				});
				break;
			}
		}
	}

	@Override public void onGoodsActionClick(final int position) {
		// Status 2 offers delete; status 1 confirms cancelling the recommendation when
		// getIsRecommend is 1 and recommending otherwise; other statuses do nothing.
		final GoodsInfo goodsInfo = mGoodsInfoList.get(position);
		int status = goodsInfo.getStatus();
		switch (status) {
			case 2: {

				view.showConfirmDialog(R.string.title_dialog, R.string.app_goods_delete_sure,
				             new DialogCallbacks.DialogCallback() {
					             public void onClick(int which) {
						             delete(position);
					             }
				             }, new DialogCallbacks.DialogCallback() {
					public void onClick(int which) {

					}
				});
				break;
			}
			case 1: {
				if (goodsInfo.getIsRecommend() == 1) {

					view.showConfirmDialog(R.string.title_dialog, R.string.app_goods_recommend_cancel_sure,
					                new DialogCallbacks.DialogCallback() {

						                @Override public void onClick(int which) {
							                cancelRecommendGoods(position);
						                }
					                }, new DialogCallbacks.DialogCallback() {
						@Override public void onClick(int which) {

						}
					});
				}
				else {

					view.showConfirmDialog(R.string.title_dialog, R.string.app_goods_recommend_sure,
					                new DialogCallbacks.DialogCallback() {

						                @Override public void onClick(int which) {
							                recommendGoods(position);
						                }
					                }, new DialogCallbacks.DialogCallback() {
						@Override public void onClick(int which) {

						}
					});
				}
				break;
			}
		}
	}

	/**
	 * On success the local list is not changed; only GoodsChangedEvent is posted on the default
	 * EventBus.
	 */
	private void onlineGoods(final int position) {
		final GoodsInfo goodsInfo = mGoodsInfoList.get(position);
		HttpRequest2 request = new HttpRequest2(ApiUrls.GOODS_ONLINE, RequestMethod.POST);
		// Every item action sends the user id from the cached token, the store id and the item id
		// as item_ids.
		request.add("user_id", AppCache.getInstance()
		                               .getUserToken()
		                               .getUserId())
		       .add("shop_id", SessionManager.getInstance()
		                                     .getStoreId())
		       .add("item_ids", goodsInfo.getId());
		request(request, new HttpCallback<String>() {

			@Override public void onResponse(HttpResponse<String> response) {
				if (response.isSuccess()) {
					EventBus.getDefault().post(new AppEvents.GoodsChangedEvent());
				}
				else {
					view.showError(response.getMessage());
				}
			}
		});
	}

	private void offlineGoods(final int position) {
		final GoodsInfo goodsInfo = mGoodsInfoList.get(position);
		HttpRequest2 request = new HttpRequest2(ApiUrls.GOODS_OFFLINE, RequestMethod.POST);
		request.add("user_id", AppCache.getInstance()
		                               .getUserToken()
		                               .getUserId())
		       .add("shop_id", SessionManager.getInstance()
		                                     .getStoreId())
		       .add("item_ids", goodsInfo.getId());
		request(request, new HttpCallback<String>() {

			@Override public void onResponse(HttpResponse<String> response) {
				if (response.isSuccess()) {
					EventBus.getDefault().post(new AppEvents.GoodsChangedEvent());
					// Besides posting the event, the item is removed locally and the view told to
					// drop that row.
					mGoodsInfoList.remove(position);
					view.notifyGoodsRemoved(position);
				}
				else {
					view.showError(response.getMessage());
				}
			}
		});
	}

	private void recommendGoods(final int position) {
		final GoodsInfo goodsInfo = mGoodsInfoList.get(position);
		HttpRequest2 request = new HttpRequest2(ApiUrls.GOODS_RECOMMEND, RequestMethod.POST);
		request.add("user_id", AppCache.getInstance()
		                               .getUserToken()
		                               .getUserId())
		       .add("shop_id", SessionManager.getInstance()
		                                     .getStoreId())
		       .add("item_ids", goodsInfo.getId());
		request(request, new HttpCallback<String>() {

			@Override public void onResponse(HttpResponse<String> response) {
				if (response.isSuccess()) {
					// Only the local flag changes and the row is redrawn; no event is posted.
					goodsInfo.setIsRecommend(1);
					view.notifyGoodsChanged(position);
				}
				else {
					view.showError(response.getMessage());
				}
			}
		});
	}

	private void cancelRecommendGoods(final int position) {
		final GoodsInfo goodsInfo = mGoodsInfoList.get(position);
		HttpRequest2 request = new HttpRequest2(ApiUrls.GOODS_CANCEL_RECOMMEND, RequestMethod.POST);
		request.add("user_id", AppCache.getInstance()
		                               .getUserToken()
		                               .getUserId())
		       .add("shop_id", SessionManager.getInstance()
		                                     .getStoreId())
		       .add("item_ids", goodsInfo.getId());
		request(request, new HttpCallback<String>() {

			@Override public void onResponse(HttpResponse<String> response) {
				if (response.isSuccess()) {
					// Mirrors recommendGoods, setting the flag back to 0.
					goodsInfo.setIsRecommend(0);
					view.notifyGoodsChanged(position);
				}
				else {
					view.showError(response.getMessage());
				}
			}
		});
	}

	private void delete(final int position) {
		final GoodsInfo goodsInfo = mGoodsInfoList.get(position);
		HttpRequest2 request = new HttpRequest2(ApiUrls.GOODS_DELETE, RequestMethod.POST);
		request.add("user_id", AppCache.getInstance()
		                               .getUserToken()
		                               .getUserId())
		       .add("shop_id", SessionManager.getInstance()
		                                     .getStoreId())
		       .add("item_ids", goodsInfo.getId());
		request(request, new HttpCallback<String>() {

			@Override public void onResponse(HttpResponse<String> response) {
				if (response.isSuccess()) {
					// Removes the row locally but, unlike offlineGoods, posts no
					// GoodsChangedEvent.
					mGoodsInfoList.remove(position);
					view.notifyGoodsRemoved(position);
				}
				else {
					view.showError(response.getMessage());
				}
			}
		});
	}
}
