/*
 * Parses a list wrapper of Shipping records from JSON. For each record that has an embedded JSON
 * item string, it stores the parsed items as the item list and clears the string. A record with an
 * empty string keeps whatever item list it already had.
 */
package app.shipping.convert;

import com.alibaba.fastjson.JSON;
import com.synovia.http.JsonConverter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.telnevik.shipping.entity.Shipping;
import com.synovia.telnevik.shipping.entity.ShippingItem;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 解析 {@link Shipping} 中的 ItemString
 */
public class ShippingListConverter implements JsonConverter.DataParser {

    @Override
    public <S> S parse(String data, Type type) {
        ListWrapper<Shipping> wrapper = JSON.parseObject(data, type);
        if (wrapper != null) {
            List<Shipping> shippings = wrapper.getList();
            // A null wrapper, or one whose list is null or empty, is returned unchanged.
            if (CollectionUtils.isNotEmpty(shippings)) {
                for (Shipping shipping : shippings) {
                    String itemString = shipping.getItemString();
                    if (StringUtils.isNotEmpty(itemString)) {
                        List<ShippingItem> shippingItems = JSON.parseArray(itemString, ShippingItem.class);
                        // The items are copied into an ArrayList only if the parser returned
                        // another List type. A null result stays null.
                        shipping.setItemList(shippingItems != null && !(shippingItems instanceof ArrayList)
                                ? new ArrayList<>(shippingItems) : (ArrayList<ShippingItem>) shippingItems);
                        shipping.setItemString(null);
                    }
                }
            }
        }
        return (S) wrapper;
    }
}
