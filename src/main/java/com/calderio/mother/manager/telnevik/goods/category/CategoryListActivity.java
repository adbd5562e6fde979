/*
 * Runs a screen that lists a shop's goods categories, with parents on the left and the selected
 * parent's children on the right, in either manage mode or select mode. The activity acts as
 * presenter. CategoryListView forwards clicks, drags and menu picks to it. It changes the
 * in-memory tree in mCategoryList, sends adds, edits, deletes and sort orders to the server or to
 * other screens, and tells the view which rows to redraw. selectedParentIndex links the two lists,
 * because every child operation works on that parent's child list. In select mode, checked
 * categories collect in checkedCategories and confirmSelection returns them to the caller.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListRequest;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.goods.GoodsContract;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryListActivity extends BaseActivity implements GoodsContract.CategoryListPresenter
{
    private GoodsContract.CategoryListViewBase categoryView;
    /**
     * Filled from the "KEY_BOOLEAN" intent extra by ARouter injection in onCreate, so it holds a
     * real value only after inject has run.
     */
    boolean selectMode;

    /**
     * Set to the opposite of selectMode in onCreate. True enables dragging, editing and deleting.
     * False shows the finish button and the check marks.
     */
    boolean manageMode;
    private List<GoodsCategory> mCategoryList;
    /**
     * Index into mCategoryList of the highlighted parent, or -1 while no parent exists. Child
     * adds, edits, clicks, deletes, swaps and sort saves all act on this parent's children.
     */
    private int selectedParentIndex = -1;
    /**
     * Child position recorded by onChildClicked, so the category returned with request code 2
     * replaces the right entry.
     */
    private int editingChildIndex;
    /**
     * Categories picked in select mode, kept across parent switches. Contains checks stop an item
     * from being added twice. It holds children, or the parent itself when that parent has no
     * children.
     */
    private ArrayList<GoodsCategory> checkedCategories = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_category_list);
        // The layout is set first because the view's constructor configures the recycler views
        // found in it.
        categoryView = new CategoryListView(this, this);
        // Injection must come before the mode checks below. Otherwise selectMode is still false
        // and the screen opens in manage mode.
        ARouter.getInstance().inject(this);

        manageMode = !selectMode;
        // The finish button appears only in select mode, and long-press dragging works only in
        // manage mode.
        categoryView.setFinishButtonVisible(!manageMode);
        categoryView.setDragEnabled(manageMode);
        categoryView.setTitle(manageMode ? R.string.telnevik_title_activity_category_list : R.string.telnevik_title_activity_category_select);
        loadCategories();
    }

    private void loadCategories()
    {
        // Fetches the whole tree for the current store. Each parent returned carries its own child
        // list, read through getCategoryList.
        ListRequest<GoodsCategory> request = new ListRequest<>(ApiUrls.CATEGORY_LIST, RequestMethod.GET, GoodsCategory.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId()).add("list", 1);
        request(request, new HttpCallback<List<GoodsCategory>>()
        {
            @Override
            public void onResponse(HttpResponse<List<GoodsCategory>> response)
            {
                if (response.isSuccess())
                {
                    mCategoryList = response.get();
                    // On a non-empty result the first parent is preselected and its children are
                    // shown. An empty or null result clears the child side. The parent list is set
                    // last, which also switches between the empty-data layout and the content
                    // layout.
                    if (mCategoryList != null && mCategoryList.size() > 0)
                    {
                        selectedParentIndex = 0;
                        GoodsCategory parent = mCategoryList.get(selectedParentIndex);
                        parent.setSelected(true);
                        categoryView.setChildCategories(parent.getCategoryList(), manageMode);
                    }
                    else
                        categoryView.setChildCategories(null, manageMode);
                    categoryView.setParentCategories(mCategoryList, manageMode);
                }
                else
                {
                    categoryView.handleError(response.getMessage());
                    // The first callback retries the whole load and the second closes the screen.
                    categoryView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_category_list_failed, new DialogCallbacks.DialogCallback()
                    {
                        @Override
                        public void onClick(int callbackId)
                        {
                            loadCategories();
                        }
                    }, new DialogCallbacks.DialogCallback()
                    {
                        @Override
                        public void onClick(int callbackId)
                        {
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void addParentCategory()
    {
        new CategoryEditDialog(this, new CategoryEditDialog.OnCategoryPickedListener()
        {
            @Override
            public void onCategoryPicked(GoodsCategory category)
            {
                if (mCategoryList == null)
                    mCategoryList = new ArrayList<>();
                mCategoryList.add(category);
                // The first parent added to an empty list becomes the selected one and needs a
                // full refresh, which also replaces the empty layout with the content. Later
                // parents need only an insert notification at the end of the list.
                if (mCategoryList.size() == 1)
                {
                    selectedParentIndex = 0;
                    category.setSelected(true);
                    categoryView.setParentCategories(mCategoryList, manageMode);
                    categoryView.setChildCategories(null, manageMode);
                }
                else
                    categoryView.notifyParentInserted(mCategoryList.size() - 1);
            }
        }).show();
    }

    @Override
    public void addChildCategory()
    {
        // Request code 1 marks a new child, and onActivityResult adds the returned category to the
        // selected parent.
        ARouter.getInstance()
                .build("/telnevik/goods/category/add")
                .navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case 1:
                if (resultCode == RESULT_OK)
                {
                    // With no parents loaded there is no selected parent to attach the child to,
                    // so the whole tree is fetched again.
                    GoodsCategory newCategory = data.getParcelableExtra("KEY_GOODS_CATEGORY");
                    if (mCategoryList == null)
                        loadCategories();
                    else
                    {
                        List<GoodsCategory> categoryList = mCategoryList.get(selectedParentIndex).getCategoryList();
                        // A parent without children has a null list, so a new list is created,
                        // stored on the parent and given to the view in full. Otherwise a single
                        // insert at the end is enough; with 4 children, for example, the new one
                        // lands at index 4.
                        if (categoryList == null)
                        {
                            categoryList = new ArrayList<>();
                            categoryList.add(newCategory);
                            mCategoryList.get(selectedParentIndex).setCategoryList(categoryList);
                            categoryView.setChildCategories(categoryList, manageMode);
                        }
                        else
                        {
                            categoryList.add(newCategory);
                            categoryView.notifyChildInserted(categoryList.size() - 1);
                        }
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK)
                {
                    GoodsCategory newCategory = data.getParcelableExtra("KEY_GOODS_CATEGORY");
                    // Replaces the child that onChildClicked recorded in editingChildIndex, under
                    // the same selected parent.
                    mCategoryList.get(selectedParentIndex).getCategoryList().set(editingChildIndex, newCategory);
                    categoryView.notifyChildChanged(editingChildIndex);
                }
                break;
        }
    }

    @Override
    public void onParentSelected(int position)
    {
        // Clicking the parent that is already selected does nothing. Otherwise the old row is
        // cleared and the new one marked, each redrawn by position, and the child side is rebuilt
        // from the new parent's list.
        if (position != selectedParentIndex)
        {
            mCategoryList.get(selectedParentIndex).setSelected(false);
            categoryView.notifyParentChanged(selectedParentIndex);

            selectedParentIndex = position;
            GoodsCategory parent = mCategoryList.get(selectedParentIndex);
            parent.setSelected(true);
            categoryView.notifyParentChanged(selectedParentIndex);
            List<GoodsCategory> categoryList = parent.getCategoryList();
            categoryView.setChildCategories(categoryList, manageMode);
            // In select mode the select-all header mirrors the parent's own checked flag, which
            // toggleCheckCurrent sets.
            if (!manageMode)
                categoryView.setSelectAllChecked(parent.isChecked());
        }
    }

    @Override
    public void onChildClicked(int position)
    {
        GoodsCategory parent = mCategoryList.get(selectedParentIndex);
        List<GoodsCategory> categoryList = parent.getCategoryList();
        if (manageMode)
        {
            // Manage mode opens the edit screen with request code 2, passing the parent's name and
            // the child. The position is stored for onActivityResult.
            editingChildIndex = position;
            GoodsCategory childCategory = categoryList.get(position);
            ARouter.getInstance().build("/telnevik/goods/category/add")
                    .withString("KEY_STRING", parent.getName())
                    .withParcelable("KEY_GOODS_CATEGORY", childCategory)
                    .navigation(this, 2);
        }
        else
        {
            // in select mode the first child item is the "select all" header
            GoodsCategory childCategory = categoryList.get(position - 1);
            // The adapter position, not the list index, is redrawn because the header occupies row
            // 0. Clicking row 3 toggles child 2 and redraws row 3.
            childCategory.setChecked(!childCategory.isChecked());
            categoryView.notifyChildChanged(position);
            if (childCategory.isChecked())
            {
                if (!checkedCategories.contains(childCategory))
                    checkedCategories.add(childCategory);
            }
            else if (checkedCategories.contains(childCategory))
                checkedCategories.remove(childCategory);
            // The header shows as checked only when every child of this parent is in
            // checkedCategories, including children checked on earlier visits to this parent.
            categoryView.setSelectAllChecked(checkedCategories.containsAll(categoryList));
        }
    }

    @Override
    public void editParentCategory(final int position)
    {
        GoodsCategory parent = mCategoryList.get(position);
        // The dialog gets the parent's id and name to prefill its fields. The category it returns
        // replaces the list entry at the same position.
        new CategoryEditDialog(this, parent.getId(), parent.getName(), new CategoryEditDialog.OnCategoryPickedListener()
        {
            @Override
            public void onCategoryPicked(GoodsCategory category)
            {
                mCategoryList.set(position, category);
                categoryView.notifyParentChanged(position);
            }
        }).show();
    }

    @Override
    public void confirmDeleteParent(int position)
    {
        // Deletion starts only from the confirm callback; the cancel callback does nothing.
        categoryView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_category_delete_parent, new DialogCallbacks.DialogCallback()
        {
            @Override
            public void onClick(int callbackId)
            {
                deleteParent(position);
            }
        }, new DialogCallbacks.DialogCallback()
        {
            @Override
            public void onClick(int callbackId)
            {

            }
        });
    }

    private void deleteParent(final int position)
    {
        String parentId = mCategoryList.get(position).getId();
        // The parent id goes in the path and the store id in the query string. For id 42 and store
        // 7, "/42?shop_id=7" is appended to CATEGORY.
        String url = ApiUrls.CATEGORY + "/" + parentId + "?shop_id=" + SessionManager.getInstance().getStoreId();
        request(new HttpRequest2(url, RequestMethod.DELETE), new HttpCallback<String>()
        {
            @Override
            public void onResponse(HttpResponse<String> response)
            {
                if (response.isSuccess())
                {
                    // The local list changes only after the server confirms. position was taken
                    // when the request was sent, so the code assumes the parent order has not
                    // changed in the meantime.
                    if(selectedParentIndex == position)
                    {
                        // Removing the selected parent moves the selection to the first remaining
                        // parent. Removing the last parent resets to the empty state, with index
                        // -1 and a null list, as before the first load.
                        if (mCategoryList.size() > 1)
                        {
                            mCategoryList.remove(position);
                            categoryView.notifyParentRemoved(position);
                            selectedParentIndex = 0;
                            GoodsCategory parent = mCategoryList.get(0);
                            parent.setSelected(true);
                            categoryView.notifyParentChanged(0);
                            categoryView.setChildCategories(parent.getCategoryList(), manageMode);
                        }
                        else
                        {
                            selectedParentIndex = -1;
                            mCategoryList = null;
                            categoryView.setParentCategories(null, manageMode);
                            categoryView.setChildCategories(null, manageMode);
                        }
                    }
                    else
                    {
                        // Removing a parent above the selection shifts the selection up by one.
                        // With the selection at 3, deleting parent 1 leaves the same parent
                        // selected at index 2.
                        if (selectedParentIndex > position)
                            selectedParentIndex--;
                        mCategoryList.remove(position);
                        categoryView.notifyParentRemoved(position);
                    }
                }
                else
                    categoryView.showError(response.getMessage());
            }
        });
    }

    @Override
    public void confirmDeleteChild(final int position)
    {
        // Same confirm-then-delete flow as for parents, using the child-delete message.
        categoryView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_category_delete_child, new DialogCallbacks.DialogCallback()
        {
            @Override
            public void onClick(int callbackId)
            {
                deleteChild(position);
            }
        }, new DialogCallbacks.DialogCallback()
        {
            @Override
            public void onClick(int callbackId)
            {

            }
        });
    }

    private void deleteChild(final int position)
    {
        // The child list is captured before the request, so the removal on success applies to the
        // list of the parent that was selected when deletion was requested.
        final List<GoodsCategory> childList = mCategoryList.get(selectedParentIndex).getCategoryList();
        String childId = childList.get(position).getId();
        String url = ApiUrls.CATEGORY + "/" + childId + "?shop_id=" + SessionManager.getInstance().getStoreId();
        request(new HttpRequest2(url, RequestMethod.DELETE), new HttpCallback<String>()
        {
            @Override
            public void onResponse(HttpResponse<String> response)
            {
                if (response.isSuccess())
                {
                    childList.remove(position);
                    categoryView.notifyChildRemoved(position);
                    // When the last child is removed, a full reset with null lets the view show
                    // its no-children message.
                    if (childList.isEmpty())
                        categoryView.setChildCategories(null, manageMode);
                }
                else
                    categoryView.showError(response.getMessage());
            }
        });
    }

    @Override
    public void toggleCheckCurrent()
    {
        // Handles the select-all header: it flips the selected parent's checked flag and passes
        // that value to the header.
        GoodsCategory parent = mCategoryList.get(selectedParentIndex);
        parent.setChecked(!parent.isChecked());
        categoryView.setSelectAllChecked(parent.isChecked());

        boolean checked = parent.isChecked();
        List<GoodsCategory> childCategoryList = parent.getCategoryList();
        // If the parent has children, each child takes the new state and is added to or removed
        // from checkedCategories, and the whole grid is redrawn. A parent without children stands
        // for itself and is checked or unchecked as a single item.
        if (childCategoryList != null && childCategoryList.size() > 0)
        {
            for (GoodsCategory child : childCategoryList)
            {
                child.setChecked(checked);
                if (checked)
                {
                    if (!checkedCategories.contains(child))
                        checkedCategories.add(child);
                }
                else if (checkedCategories.contains(child))
                    checkedCategories.remove(child);
            }
            categoryView.notifyChildDataChanged();
        }
        else
        {
            if (checked)
            {
                if (!checkedCategories.contains(parent))
                    checkedCategories.add(parent);
            }
            else if (checkedCategories.contains(parent))
                checkedCategories.remove(parent);
        }
    }

    @Override
    public void confirmSelection()
    {
        // An empty selection shows a toast and keeps the screen open. Otherwise checkedCategories
        // is returned in "KEY_GOODS_CATEGORY_LIST" with RESULT_OK.
        if (checkedCategories.size() == 0)
            categoryView.showToast(R.string.telnevik_category_select_list_null);
        else
        {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("KEY_GOODS_CATEGORY_LIST", checkedCategories);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void swapParents(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target)
    {
        // Called for each step of a drag, so the list order follows the rows as they move. The new
        // order is sent only when the drag ends, through saveParentOrder.
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder that is no longer
        // bound, and the check on fromPosition rejects that case.
        if (fromPosition >= 0 && toPosition < mCategoryList.size())
        {
            Collections.swap(mCategoryList, fromPosition, toPosition);
            categoryView.notifyParentMoved(fromPosition, toPosition);
        }

    }

    @Override
    public void swapChildren(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target)
    {
        List<GoodsCategory> categoryList = mCategoryList.get(selectedParentIndex).getCategoryList();
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Same bounds check as for parents, applied to the selected parent's children.
        if (fromPosition >= 0 && toPosition < categoryList.size())
        {
            Collections.swap(categoryList, fromPosition, toPosition);
            categoryView.notifyChildMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void saveParentOrder()
    {
        saveOrder(mCategoryList);
    }

    @Override
    public void saveChildOrder()
    {
        // Skips saving when the tree is empty, where selectedParentIndex would be -1.
        if (mCategoryList != null && !mCategoryList.isEmpty())
            saveOrder(mCategoryList.get(selectedParentIndex).getCategoryList());
    }

    private void saveOrder(final List<GoodsCategory> categoryList)
    {
        // Sends the whole order as ids joined by commas in list order; ids 5, 2 and 8, for
        // example, become "5,2,8". A null or empty list sends nothing.
        if (categoryList != null && !categoryList.isEmpty())
        {
            List<String> ids = new ArrayList<>();
            for (GoodsCategory category : categoryList)
            {
                ids.add(category.getId());
            }
            HttpRequest2 request = new HttpRequest2(ApiUrls.CATEGORY_SORT, RequestMethod.PUT);
            String storeId = SessionManager.getInstance().getStoreId();
            // The store id is used both as a path segment and as the "id" parameter.
            request.path(storeId).add("id", storeId).add("ids", TextUtils.join(",", ids));
            request(request, new HttpCallback<String>()
            {
                @Override
                public void onResponse(HttpResponse<String> response)
                {
                    if (response.isSuccess())
                        categoryView.showToast(R.string.telnevik_category_sort_succeed);
                    else
                        categoryView.showError(response.getMessage());
                }
            });
        }
    }
}
