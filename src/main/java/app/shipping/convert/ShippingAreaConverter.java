/*
 * Parses a JSON list of areas and marks each one against the shipping items given at construction.
 * An area listed in any item's comma-separated id string becomes used and checked. An area listed
 * in the selected item's string becomes checked but not used.
 */
package app.shipping.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.shipping.entity.Area;
import com.synovia.telnevik.shipping.entity.ShippingItem;

import org.apache.commons.collections4.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 获取覆盖区域数据并将项设置为所选状态
 */
public class ShippingAreaConverter implements JsonConverter.DataParser {

    public List<ShippingItem> items;
    public ShippingItem selectedItem;

    public ShippingAreaConverter(List<ShippingItem> items, ShippingItem selectedItem) {
        this.items = items;
        this.selectedItem = selectedItem;
    }

    @Override
    public <S> S parse(String data, Type type) {
        List<Area> areas = JSON.parseObject(data, type);
        // If the parsed areas or the items are null or empty, nothing is marked, and even the
        // selected item is ignored. The parsed list is returned as it came.
        if (CollectionUtils.isNotEmpty(areas) && CollectionUtils.isNotEmpty(items)) {
            for (Area area : areas) {
                for (ShippingItem shippingItem : items) {
                    // Ids are split on commas without trimming. For example, "12,15" gives "12"
                    // and "15", so an area whose id equals "15" is marked.
                    List<String> areaIds = new ArrayList<>();
                    String areaIdStr = shippingItem.getAreaIdString();
                    if (!TextUtils.isEmpty(areaIdStr)) {
                        areaIds = Arrays.asList(areaIdStr.split(","));
                    }
                    // 数据已经存在
                    if (areaIds.contains(area.getId())) {
                        area.setUsed(true);
                        area.setChecked(true);
                    }

                    //  选中的状态
                    if (selectedItem != null) {
                        // For each item, this check runs after that item's own check. So an area
                        // in the selection ends up checked but not used, even when another item
                        // lists it too.
                        List<String> areaIdsSelected = Collections.emptyList();
                        String areaIdStrSelected = selectedItem.getAreaIdString();
                        if (!TextUtils.isEmpty(areaIdStrSelected)) {
                            areaIdsSelected = Arrays.asList(areaIdStrSelected.split(","));
                        }
                        //  选中的状态
                        if (areaIdsSelected.contains(area.getId())) {
                            area.setUsed(false);
                            area.setChecked(true);
                        }

                    }
                }
            }
        }
        return (S) areas;
    }
}
