/*
 * Wraps the area list request. execute hands its own callback to the base request. On a
 * successful, non-null response, that callback marks each area used when its id appears among the
 * comma-separated area ids of the given prices. It then passes the same response on to the
 * caller's callback.
 */
package com.calderio.mother.manager.telnevik.shipping.request;

import android.text.TextUtils;

import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListRequest;
import com.calderio.mother.manager.telnevik.shipping.entity.Area;
import com.calderio.mother.manager.telnevik.shipping.entity.SubItem;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import d.j.model.ApiUrls;

/**
 * The areas a shipping price can cover; the areas already named by the template's prices come
 * back marked used.
 */
public class AreaRequest extends ListRequest<Area> {

    private final List<SubItem> subItems;

    /**
     * subItems may be null, in which case no area is marked used. The list is read only when the
     * response arrives, so changes made to it before then count.
     */
    public AreaRequest(List<SubItem> subItems) {
        super(ApiUrls.SHIPPING_AREA, RequestMethod.GET, Area.class);
        this.subItems = subItems;
    }

    @Override
    public void execute(final HttpCallback<List<Area>> callback) {
        super.execute(new HttpCallback<List<Area>>() {
            @Override
            public void onResponse(HttpResponse<List<Area>> response) {
                if (response.isSuccess() && response.get() != null) {
                    // For example, prices with ids "1,2" and "2,5" collect {1,2,5}: areas 1, 2 and
                    // 5 come back used, and every other area is set unused.
                    Set<String> usedIds = new HashSet<>();
                    if (subItems != null) {
                        for (SubItem subItem : subItems) {
                            if (!TextUtils.isEmpty(subItem.getAreaIdString())) {
                                usedIds.addAll(Arrays.asList(subItem.getAreaIdString().split(",")));
                            }
                        }
                    }
                    for (Area area : response.get()) {
                        area.setUsed(usedIds.contains(area.getId()));
                    }
                }
                // Called on failures too, with the areas left unmarked.
                callback.onResponse(response);
            }
        });
    }
}
