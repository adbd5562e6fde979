/*
 * Parses one Shipping from JSON, then turns its embedded JSON string of items into an item list
 * and clears the string. Callers then see the items only as a list. A null or empty item string
 * leaves the record as parsed.
 */
package app.shipping.convert;

import com.alibaba.fastjson.JSON;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.shipping.entity.Shipping;
import com.synovia.telnevik.shipping.entity.ShippingItem;

import org.apache.commons.lang3.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 解析 {@link Shipping} 中的 ItemString
 */
public class ShippingConverter implements JsonConverter.DataParser {

    @Override
    public <S> S parse(String data, Type type) {
        Shipping shipping = JSON.parseObject(data, type);
        if (shipping != null) {
            String itemString = shipping.getItemString();
            if (StringUtils.isNotEmpty(itemString)) {
                List<ShippingItem> shippingItems = JSON.parseArray(itemString, ShippingItem.class);
                // The parsed items are copied into an ArrayList only when the parser returned some
                // other List type. A null parse result is stored as null.
                shipping.setItemList(shippingItems != null && !(shippingItems instanceof ArrayList)
                        ? new ArrayList<>(shippingItems) : (ArrayList<ShippingItem>) shippingItems);
                shipping.setItemString(null);
            }
        }
        return (S) shipping;
    }
}
