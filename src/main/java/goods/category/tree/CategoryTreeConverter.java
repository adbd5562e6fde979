package goods.category.tree;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.goods.entity.GoodsCategory;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Parses the category tree and marks the groups that contain selected categories.
 */
public class CategoryTreeConverter implements JsonConverter.DataParser {

    // Categories selected by the user.
    public List<GoodsCategory> selected;

    // Collects the child categories of the tree that match the selected ones.
    public List<GoodsCategory> matchedChildren;

    /**
     * Both lists are kept as given. matchedChildren is appended to during parse, and null skips
     * collecting.
     */
    public CategoryTreeConverter(List<GoodsCategory> selected,
                                 List<GoodsCategory> matchedChildren) {
        this.selected = selected;
        this.matchedChildren = matchedChildren;
    }


    @SuppressWarnings("unchecked")
    @Override
    public <S> S parse(String responseData, Type typeOfS) {
        // parse category tree
        List<GoodsCategory> categoryTree = JSON.parseArray(responseData, GoodsCategory.class);
        // A null parse result becomes an empty list, so callers never receive null.
        if (categoryTree == null) {
            return (S) Collections.emptyList();
        }

        // search whether category is matched and selected.
        if (selected != null && !selected.isEmpty() && !categoryTree.isEmpty()) {
            // traverse user selected categories
            for (GoodsCategory selectedCategory : selected) {
                String selectId = selectedCategory.getId();

                // traverse category tree
                for (GoodsCategory parent : categoryTree) {
                    // Groups without children are skipped. A parent can only become checked
                    // through one of its children.
                    List<GoodsCategory> children = parent.getChildren();
                    if (children == null || children.isEmpty()) {
                        continue;
                    }

                    // traverse children in group
                    for (GoodsCategory child : children) {
                        String childId = child.getId();
                        // A selected entry with an empty or null id never matches. A child is
                        // added once per selected entry with its id, so duplicate selections add
                        // it more than once.
                        if (!TextUtils.isEmpty(selectId) && selectId.equals(childId)) {
                            // mark parent category of selected category as checked
                            parent.setChecked(true);

                            // collect the matched child category
                            if (matchedChildren != null) {
                                matchedChildren.add(child);
                            }
                        }
                    }
                }
            }
        }
        // The parsed list is returned with matched parents checked. Checked state is only ever set
        // here, never cleared.
        return (S) categoryTree;
    }
}
