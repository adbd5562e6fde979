/*
 * Builds the category screen's widgets: a vertical list of parent categories and a three-column
 * grid of the selected parent's children, both supporting long-press drag. It keeps no category
 * data of its own. Every click, menu pick and drag step goes to the presenter, which changes the
 * data and then calls the setters and notify methods here. Each list records whether a drag has
 * started, and when the item returns to idle it asks the presenter to save the order once. In edit
 * mode the child grid uses a load-more footer to show a message when a parent has no children.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.GoodsContract;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class CategoryListView extends GoodsContract.CategoryListViewBase
{
    @BindView(R.id.layout_empty_data)
    View mViewNone;
    @BindView(R.id.layout_content)
    View mViewContent;
    @BindView(R.id.btn_finish)
    Button mBtnFinish;

    @BindView(R.id.recycler_view_left)
    SwipeMenuRecyclerView mParentRecyclerView;
    @BindView(R.id.recycler_view_right)
    SwipeMenuRecyclerView mChildRecyclerView;

    private ParentAdapter parentAdapter;
    private ChildAdapter childAdapter;
    /**
     * Created on the first edit-mode call to setChildCategories and reused afterwards, so the grid
     * never gets a second footer.
     */
    private LoadMoreFooterView loadMoreFooter;

    public CategoryListView(Activity activity, GoodsContract.CategoryListPresenter presenter)
    {
        super(activity, presenter);

        mParentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mParentRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
        mParentRecyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener()
        {
            // Set when a drag starts, so that only an idle state following a drag triggers saving
            // the parent order.
            private boolean isDraging = false;

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
            {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG)
                {
                    isDraging = true;
                }
                else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE)
                {
                    if(isDraging)
                        getPresenter().saveParentOrder();
                    isDraging = false;
                }
            }
        });
        mParentRecyclerView.setOnItemMoveListener(new OnItemMoveListener()
        {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder)
            {
                // Each move step swaps the data through the presenter. Returning true tells the
                // list that the move was accepted.
                getPresenter().swapParents(srcHolder, targetHolder);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder)
            {

            }
        });

        parentAdapter = new ParentAdapter(getContext());
        parentAdapter.setOperateClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, final int position)
            {
                // The operate button on a parent row opens a popup with edit and delete entries,
                // both acting on that row's position.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.telnevik_menu_category_parent_edit);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                {
                    @Override
                    public boolean onMenuItemClick(MenuItem item)
                    {
                        int itemId = item.getItemId();
                        if (itemId == R.id.menu_delete)
                            getPresenter().confirmDeleteParent(position);
                        else if (itemId == R.id.menu_edit)
                            getPresenter().editParentCategory(position);
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
        parentAdapter.setItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View itemView, int position)
            {
                getPresenter().onParentSelected(position);
            }
        });
        mParentRecyclerView.setAdapter(parentAdapter);

        mChildRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mChildRecyclerView.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, 20, 20));
        mChildRecyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener()
        {
            // Same drag-end detection as the parent list, but it saves the child order.
            private boolean isDraging = false;

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
            {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG)
                {
                    isDraging = true;
                }
                else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE)
                {
                    if(isDraging)
                        getPresenter().saveChildOrder();
                    isDraging = false;
                }
            }
        });
        mChildRecyclerView.setOnItemMoveListener(new OnItemMoveListener()
        {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder)
            {
                getPresenter().swapChildren(srcHolder, targetHolder);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder)
            {

            }
        });
        childAdapter = new ChildAdapter(getContext());
        childAdapter.setItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // Positions are adapter positions. In select mode row 0 is the select-all header,
                // and the presenter accounts for that offset.
                getPresenter().onChildClicked(position);
            }
        });
        childAdapter.setDeleteClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                getPresenter().confirmDeleteChild(position);
            }
        });
        childAdapter.setAllSelectClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // The select-all header checks or unchecks every child of the selected parent at
                // once.
                getPresenter().toggleCheckCurrent();
            }
        });
        mChildRecyclerView.setAdapter(childAdapter);
    }

    @OnClick(R.id.btn_finish)
    void onViewClick(View view)
    {
        // Ignores clicks from any view other than the finish button.
        if (view.getId() == R.id.btn_finish)
            getPresenter().confirmSelection();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.telnevik_menu_category_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        // The menu entries add either a parent category or a child category.
        if (itemId == R.id.telnevik_category_menu_parent)
            getPresenter().addParentCategory();
        else if (itemId == R.id.telnevik_category_menu_child)
            getPresenter().addChildCategory();
    }

    @Override
    public void setFinishButtonVisible(boolean visible)
    {
        mBtnFinish.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelectAllChecked(boolean checked)
    {
        // The select-all header is row 0 of the child grid, so only that row is redrawn.
        childAdapter.setAllSelected(checked);
        childAdapter.notifyItemChanged(0);
    }

    @Override
    public void setParentCategories(List<GoodsCategory> categories, boolean editMode)
    {
        parentAdapter.setCategoryList(categories);
        parentAdapter.setEditMode(editMode);
        parentAdapter.notifyDataSetChanged();
        // An empty or null parent list hides the content and shows the empty-data layout.
        if (categories == null || categories.isEmpty())
        {
            mViewNone.setVisibility(View.VISIBLE);
            mViewContent.setVisibility(View.GONE);
        }
        else
        {
            mViewNone.setVisibility(View.GONE);
            mViewContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setChildCategories(List<GoodsCategory> categories, boolean editMode)
    {
        childAdapter.setCategoryList(categories);
        childAdapter.setEditMode(editMode);
        childAdapter.notifyDataSetChanged();
        // Only edit mode uses the footer, to show a message when the selected parent has no
        // children.
        if (editMode)
        {
            if(loadMoreFooter == null)
            {
                loadMoreFooter = new LoadMoreFooterView(getContext());
                mChildRecyclerView.addFooterView(loadMoreFooter);
                mChildRecyclerView.setLoadMoreView(loadMoreFooter);
            }

            boolean isEmpty = categories == null || categories.isEmpty();
            // The footer is told that loading has finished with no more pages. For an empty list
            // it is then put into an error state that carries the no-children text.
            mChildRecyclerView.loadMoreFinish(isEmpty, false);
            if(isEmpty)
                mChildRecyclerView.loadMoreError(1, getString(R.string.telnevik_category_list_child_null));
        }
    }

    @Override
    public void notifyParentChanged(int position)
    {
        parentAdapter.notifyItemChanged(position);
    }

    @Override
    public void notifyChildDataChanged()
    {
        childAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyChildChanged(int index)
    {
        childAdapter.notifyItemChanged(index);
    }

    @Override
    public void notifyParentRemoved(int index)
    {
        parentAdapter.notifyItemRemoved(index);
    }

    @Override
    public void notifyChildRemoved(int index)
    {
        childAdapter.notifyItemRemoved(index);
    }

    @Override
    public void notifyParentInserted(int index)
    {
        parentAdapter.notifyItemInserted(index);
    }

    @Override
    public void notifyChildInserted(int index)
    {
        childAdapter.notifyItemInserted(index);
    }

    @Override
    public void setDragEnabled(boolean enabled)
    {
        // Long-press drag is turned on or off for both lists together.
        mParentRecyclerView.setLongPressDragEnabled(enabled);
        mChildRecyclerView.setLongPressDragEnabled(enabled);
    }

    @Override
    public void notifyParentMoved(int fromPosition, int toPosition)
    {
        parentAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void notifyChildMoved(int fromPosition, int toPosition)
    {
        childAdapter.notifyItemMoved(fromPosition, toPosition);
    }
}
