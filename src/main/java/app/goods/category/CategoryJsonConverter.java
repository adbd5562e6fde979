/*
 * Parses a category response into a Wrapper and prepends a selectable "all" entry at both levels.
 * It first adds a new parent, then, for each parent including that new one, a child carrying the
 * parent's id. The first child of the first parent ends up checked, and a null parse result is
 * returned unchanged.
 */
package app.goods.category;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.goods.category.Wrapper;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * the category json parser
 * puts an "all" category in front of the parent list and of each child list
 */

public class CategoryJsonConverter implements JsonConverter.DataParser {
    public Context context;

    public CategoryJsonConverter(Context context) {
        this.context = context;
    }

    @Override
    public <T> T parse(String content, Type type) {
        Wrapper wrapper = JSON.parseObject(content, type);
        if (wrapper != null) {
            ArrayList<GoodsCategory> categories = wrapper.getCategoryList();
            // A null or empty list is replaced with a new list stored back on the wrapper, so the
            // insertion below always has a list and the later get(0) always finds the "all"
            // parent.
            if (CollectionUtils.isEmpty(categories)) {
                categories = new ArrayList<>();
                wrapper.setCategoryList(categories);
            }

            // 构造“全部”类型
            GoodsCategory category = new GoodsCategory();
            category.setChecked(true);
            category.setName(context.getString(R.string
                    .telnevik_goods_manager_category_all));
            categories.add(0, category);

            for (GoodsCategory parent : categories) {
                GoodsCategory child = new GoodsCategory();
                // Example: parents [All, Fruit(children [Apple])] become All(children [All]) and
                // Fruit(children [All with Fruit's id, Apple]), so each child "all" carries its
                // own parent's id.
                child.setId(parent.getId());
                child.setName(context.getString(R.string
                        .telnevik_goods_manager_category_all));
                List<GoodsCategory> children = parent.getChildren();
                if (CollectionUtils.isEmpty(children)) {
                    children = new ArrayList<>();
                    parent.setChildren(children);
                }
                children.add(0, child);
            }
            // 设置默认选中
            categories.get(0).getChildren().get(0).setChecked(true);
        }
        return (T) wrapper;
    }
}
