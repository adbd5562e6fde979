/*
 * Lets the user search points of interest by keyword within one city through the AMap POI search
 * service, 20 per page, and returns the chosen one to the caller. The presenter supplies the
 * keyword and calls searchPois, loadMore and selectPoi. The asynchronous listeners store the
 * result list and paging state in pois and page, which loadMore and selectPoi then read, so a
 * first search must succeed before either is used. The chosen item is copied into an MMLatLng and
 * returned under "LOCATION" with RESULT_OK.
 */
package com.synovia.address.app.location;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.synovia.address.R;
import com.synovia.base.entity.MMLatLng;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.launcher.ARouter;
import app.address.location.PoiSearchBasePresenter;
import app.address.location.PoiSearchPresenter;
import app.address.location.PoiSearchView;
import app.ui.SimpleActivity;

import java.util.List;

public class LocationSearchActivity extends SimpleActivity implements PoiSearchView {

    /**
     * Limits every search to this city; set from the "KEY_STRING" extra when onCreate injects the
     * activity.
     */
    public String city;

    public String keyword;

    /**
     * Paging state of the latest page that arrived; loadMore asks for getCurrentPage() + 1.
     */
    public Page page;

    /**
     * All results loaded so far, in page order; selectPoi indexes straight into it.
     */
    public List<PoiItem> pois;

    public PoiSearchBasePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_location_search);
        // Injection fills city, which each search query reads.
        ARouter.getInstance().inject(this);

        presenter = new PoiSearchPresenter(this, this);
    }

    @Override
    public void selectPoi(int position) {
        // position indexes the accumulated list, so with 20 per page, position 25 is the sixth
        // item of page two.
        PoiItem poiItem = pois.get(position);
        LatLonPoint point = poiItem.getLatLonPoint();
        MMLatLng mmLatLng = new MMLatLng();
        mmLatLng.setLatitude(point.getLatitude());
        mmLatLng.setLongitude(point.getLongitude());
        mmLatLng.setProvince(poiItem.getProvinceName());
        mmLatLng.setCity(poiItem.getCityName());
        mmLatLng.setCityCode(poiItem.getCityCode());
        // The POI's area name becomes the district and its snippet the address text.
        mmLatLng.setDistrict(poiItem.getAdName());
        mmLatLng.setAddress(poiItem.getSnippet());
        mmLatLng.setAddressCode(poiItem.getAdCode());
        Intent intent = new Intent();
        intent.putExtra("LOCATION", mmLatLng);
        // The caller reads the MMLatLng from the "LOCATION" extra; finish closes this screen.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void searchPois() {
        // The query uses an empty type argument and is restricted to city; setCityLimit(true)
        // keeps results from other cities out.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        query.setCityLimit(true);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // Non-success codes are ignored, leaving pois, page and the shown list unchanged.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    PoiSearch.Query query = poiResult.getQuery();
                    // Page is rebuilt from the query returned with the result, so it records the
                    // page actually delivered (1 here).
                    page = new Page();
                    page.setCurrentPage(query.getPageNum());
                    page.setPerPage(query.getPageSize());
                    page.setPageCount(poiResult.getPageCount());
                    // Replaces earlier results, so a new keyword search restarts the list from
                    // page one.
                    pois = poiResult.getPois();
                    presenter.showPois(pois, page);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void loadMore() {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        // After page 1 this requests page 2, and so on; page only advances once items arrive.
        query.setPageNum(page.getCurrentPage() + 1);
        query.setCityLimit(true);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    PoiSearch.Query query = poiResult.getQuery();
                    List<PoiItem> pos = poiResult.getPois();
                    // A null or empty page leaves both pois and page untouched, so the next
                    // loadMore asks for the same page number again.
                    if (pos != null && !pos.isEmpty()) {
                        pois.addAll(pos);

                        page = new Page();
                        page.setCurrentPage(query.getPageNum());
                        page.setPerPage(query.getPageSize());
                        page.setPageCount(poiResult.getPageCount());
                    }
                }
                // Runs for failures and empty pages too, passing the unchanged page, so the
                // presenter hears that each load-more request has ended.
                presenter.finishLoadMore(page);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }
}
