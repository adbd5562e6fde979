/*
 * Row holder for the template list. Its constructor binds the row views. It keeps four optional
 * click listeners and maps a clicked view's id to the matching listener, passing the row's adapter
 * position. bindItem sets the visibility of the move, shadow and edit views from the row's
 * position, the isNotSet flag and the module numbers. The goods holders override bindItem and call
 * this version first.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public View mViewEdit;
    public View mViewMove;
    public View mViewShadow;
    /**
     * Each of these listeners may be null, and a click on its view is then ignored.
     */
    public OnViewItemClickListener addListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener editListener;
    public OnViewItemClickListener moveListener;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills mViewEdit, mViewMove and mViewShadow and wires the four clickable views to
        // dispatchAction; bindItem depends on these fields being set.
        ButterKnife.bind(this, itemView);
    }

    public void setAddListener(OnViewItemClickListener listener) {
        this.addListener = listener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    public void setMoveListener(OnViewItemClickListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * Ids other than the four handled ones do nothing. getAdapterPosition returns
     * RecyclerView.NO_POSITION (-1) when the row is being removed or not yet laid out, and that
     * value is passed to the listener unchanged.
     */
    public void dispatchAction(View clickView) {
        switch (clickView.getId()) {
            case R.id.view_add:
                if (this.addListener != null) {
                    this.addListener.onItemClick(clickView, getAdapterPosition());
                    return;
                }
                return;
            case R.id.view_delete:
                if (this.deleteListener != null) {
                    this.deleteListener.onItemClick(clickView, getAdapterPosition());
                    return;
                }
                return;
            case R.id.view_edit:
                if (this.editListener != null) {
                    this.editListener.onItemClick(clickView, getAdapterPosition());
                    return;
                }
                return;
            case R.id.view_upmove:
                if (this.moveListener != null) {
                    this.moveListener.onItemClick(clickView, getAdapterPosition());
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void bindItem(DisplayItem item) {
        // The first row hides the move view and every other row shows it.
        if (getAdapterPosition() == 0) {
            this.mViewMove.setVisibility(View.GONE);
        } else {
            this.mViewMove.setVisibility(View.VISIBLE);
        }
        // The shadow shows only when isNotSet is exactly 1; 0 or any other value hides it.
        this.mViewShadow.setVisibility(item.getIsNotSet() == 1 ? View.VISIBLE : View.GONE);
        // Module 8, and module 7 with type 1 or 2, cannot be edited
        switch (item.getModule()) {
            case 7:
                switch (item.getModuleType()) {
                    case 1:
                    case 2:
                        this.mViewEdit.setVisibility(View.GONE);
                        return;
                    // For example, module 7 with type 2 hides edit, while module 7 with type 3
                    // shows it.
                    default:
                        this.mViewEdit.setVisibility(View.VISIBLE);
                        return;
                }
            case 8:
                this.mViewEdit.setVisibility(View.GONE);
                return;
            // Any module other than 7 or 8, for example 5, keeps edit visible.
            default:
                this.mViewEdit.setVisibility(View.VISIBLE);
                return;
        }
    }
}
