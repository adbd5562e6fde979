// Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch): AMap's search service
// can't be reached here. searchPOIAsyn answers on the main thread with success and the points
// added with addPoi whose title or snippet holds the keyword (none unless added), a page at a time.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final List<PoiItem> KNOWN = new ArrayList<>();

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Adds a point the stand-in search can find. */
    public static synchronized void addPoi(PoiItem item) {
        KNOWN.add(item);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    /**
     * Matches only points added with addPoi, by the keyword in their title or snippet, and ignores
     * the query's category, city and city limit. It always reports success. AMap's service
     * searches its servers with all of these and can report an error code.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final ArrayList<PoiItem> found = new ArrayList<>();
        synchronized (PoiSearch.class) {
            for (PoiItem item : KNOWN) {
                String k = q.getQueryString() == null ? "" : q.getQueryString();
                if ((item.getTitle() != null && item.getTitle().contains(k))
                        || (item.getSnippet() != null && item.getSnippet().contains(k))) found.add(item);
            }
        }
        int size = Math.max(1, q.getPageSize());
        int pageCount = (found.size() + size - 1) / size;
        int from = Math.min(found.size(), Math.max(0, q.getPageNum() - 1) * size);
        final PoiResult result = new PoiResult(q, new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))), pageCount);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageSize() { return pageSize; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageNum() { return pageNum; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public boolean getCityLimit() { return cityLimit; }
    }
}
