/*
 * Looks up a keyword as a place of interest through AMap and gives the coordinates of the top hit
 * to a callback. A lazily created shared instance is reached through getInstance. Each searchPoi
 * call builds its own query and search object, runs it asynchronously, and calls the callback
 * exactly once, whatever the outcome.
 */
package app.map;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.synovia.base.entity.MMLatLng;

import java.util.List;

public class PoiSearchHelper {

    public static PoiSearchHelper instance;

    /**
     * The null check runs twice: the outer one skips the lock once the instance exists, and the
     * inner one stops two threads that both passed the outer check from each creating an instance.
     */
    public static PoiSearchHelper getInstance() {
        if (null == instance) {
            synchronized (PoiSearchHelper.class) {
                if (null == instance) {
                    instance = new PoiSearchHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Query POI by keyword.
     */
    public void searchPoi(Context context, String keyword, final PoiSearchCallback callback) {
        // Empty type and city strings put no category or city filter on the keyword.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // With a page size of 1 on page 1, only the best match comes back.
        query.setPageSize(1);
        query.setPageNum(1);
        query.setCityLimit(false);
        PoiSearch poiSearch = new PoiSearch(context, query);

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int code) {
                // Made before the result check, so a failed search or one with no results still
                // yields an object, with its coordinates never set.
                MMLatLng latLng = new MMLatLng();
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    List<PoiItem> poiItems = poiResult.getPois();
                    if (poiItems != null && !poiItems.isEmpty()) {
                        LatLonPoint latLonPoint = poiItems.get(0).getLatLonPoint();
                        latLng.setLatitude(latLonPoint.getLatitude());
                        latLng.setLongitude(latLonPoint.getLongitude());
                    }
                }
                // Reached on success, failure and empty results alike, so the caller must tell an
                // unfilled MMLatLng apart from a real hit.
                callback.onResult(latLng);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int code) {

            }
        });

        poiSearch.searchPOIAsyn();
    }

    /**
     * Gets one result for each searchPoi call.
     */
    public interface PoiSearchCallback {

        void onResult(MMLatLng latLng);
    }
}
