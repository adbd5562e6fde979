/*
 * Drives a list for editing shipping rules: position 0 is a header, the following positions show
 * one row per ShippingItem, and the last position is a footer whose view, like the header's, comes
 * from a subclass. Row holders get the adapter's listeners copied in when created and write each
 * edit straight back into their bound ShippingItem through text watchers. Item index and adapter
 * position differ by one throughout, so position p shows items.get(p - 1) and row clicks report p
 * - 1.
 */
package com.synovia.telnevik.shipping;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.shipping.entity.ShippingItem;
import com.calderio.mother.manager.R;

import d.j.log.Logger2;
import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;
import widget.listener.SimpleTextWatcher;

import java.util.List;

public abstract class EditAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Rows edit these objects in place, so the ShippingItem elements reflect typed values without
     * a separate save step.
     */
    public List<ShippingItem> items;
    public String name;
    public ShippingItem footerItem;

    /**
     * These three are copied into holders only in onCreateViewHolder, so they must be set before
     * the first holders exist; later changes do not reach holders already created.
     */
    public View.OnClickListener addListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener areaListener;

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ADD = 2;
    private static final int TYPE_AREA = 3;
    private static final int TYPE_FOOTER = 4;

    public void setItems(List<ShippingItem> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EditAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Two extra positions for header and footer: 3 items give a count of 5, with rows at
        // positions 1 to 3 and the footer at 4.
        int size = this.items == null ? 0 : this.items.size();
        return size + 2;
    }

    // Position 1 shows the first area together with the add button.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        // Position 1 is tested before the footer, so with a count of 5 the types are header at 0,
        // add at 1, area at 2 and 3, footer at 4.
        if (position == 1) return TYPE_ADD;
        if (position == getItemCount() - 1) return TYPE_FOOTER;
        return TYPE_AREA;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            bindHeader(name);
        } else if (holder instanceof AreaViewHolder) {
            // Subtract the header: position 1 binds items.get(0), position 3 binds items.get(2);
            // the add row lands here too because AddViewHolder is an AreaViewHolder.
            int index = position - 1;
            ((AreaViewHolder) holder).bind(this.items.get(index));
        } else if (holder instanceof FooterViewHolder) {
            bindFooter(footerItem);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(createHeaderView(getInflater(), parent));
            case TYPE_ADD: {
                View itemView = getInflater().inflate(R.layout.telnevik_item_shipping_edit_add, parent, false);
                AddViewHolder viewHolder = new AddViewHolder(itemView);
                // Logs whether the inflated row already has a parent; with attachToRoot false
                // LayoutInflater returns it unattached.
                Logger2.logWarning("Create TypeAdd ViewHolder, Parent is null: " + (viewHolder.itemView.getParent() == null));
                // The add row gets no delete listener; its delete icon stays hidden since it shows
                // item index 0.
                viewHolder.clickListener = this.addListener;
                viewHolder.areaListener = this.areaListener;
                return viewHolder;
            }
            case TYPE_AREA: {
                View itemView = getInflater().inflate(R.layout.telnevik_item_shipping_edit_area, parent, false);
                AreaViewHolder viewHolder = new AreaViewHolder(itemView);
                Logger2.logWarning("Create TypeArea ViewHolder, Parent is null: " + (viewHolder.itemView.getParent() == null));
                viewHolder.deleteListener = this.deleteListener;
                viewHolder.areaListener = this.areaListener;
                return viewHolder;
            }
            case TYPE_FOOTER:
                return new FooterViewHolder(createFooterView(getInflater(), parent));
            default:
                throw new AssertionError("No Type.");
        }
    }

    public abstract View createHeaderView(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindHeader(String name);

    public abstract View createFooterView(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindFooter(ShippingItem item);

    public void setFooterItem(ShippingItem footerItem) {
        this.footerItem = footerItem;
    }

    public void setAddListener(View.OnClickListener listener) {
        this.addListener = listener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setAreaListener(OnViewItemClickListener areaListener) {
        this.areaListener = areaListener;
    }

    /**
     * Holds one area row; ButterKnife.bind picks the binding by the holder's runtime class, so an
     * AddViewHolder also gets its add button field.
     */
    public static class AreaViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvDelete;
        public TextView mTvArea;

        public EditText mEdtFirst;
        public EditText mEdtFirstAmount;

        public EditText mEdtOther;
        public EditText mEdtOtherAmount;

        public ShippingItem item;
        public OnViewItemClickListener deleteListener;
        public OnViewItemClickListener areaListener;

        public AreaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Watchers are added once per holder, not per bind, so a recycled holder keeps these
            // four and they follow whatever item is currently set.
            mEdtFirst.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    item.setFirstWeight(editable.toString());
                }
            });
            mEdtFirstAmount.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    item.setFirstAmount(editable.toString());
                }
            });
            mEdtOther.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    item.setPlusWeight(editable.toString());
                }
            });
            mEdtOtherAmount.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    item.setPlusAmount(editable.toString());
                }
            });
        }

        /**
         * Removes the header offset to get the item index, then reports it to the listener
         * matching the tapped view's id; other ids are ignored.
         */
        public void onClickView(View view) {
            int position = getAdapterPosition() - 1;
            switch (view.getId()) {
                case R.id.iv_delete:
                    deleteListener.onItemClick(view, position);
                    break;
                case R.id.layout_area:
                    areaListener.onItemClick(view, position);
                    break;
            }
        }

        public void bind(ShippingItem item) {
            // item is assigned before any setText below, because setText fires the watchers and
            // they must write the shown values into this item, not the previously bound one.
            this.item = item;
            int position = getAdapterPosition() - 1;

            // Index 0 cannot be deleted; every other row shows the delete icon.
            mIvDelete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            String areaNameString = item.getAreaNameString();
            // Only a first row with no area name falls back to R.string.telnevik_shipping_area_all
            // and hides the add button; a named first row shows its name and keeps the button.
            if (position == 0 && TextUtils.isEmpty(areaNameString)) {
                mTvArea.setText(R.string.telnevik_shipping_area_all);
                setAddHidden(true);
            } else {
                mTvArea.setText(areaNameString);
                setAddHidden(false);
            }

            mEdtFirst.setText(item.getFirstWeight());
            mEdtFirstAmount.setText(item.getFirstAmount());

            mEdtOther.setText(item.getPlusWeight());
            mEdtOtherAmount.setText(item.getPlusAmount());
        }

        /**
         * Plain area rows have no add button, so only the add row overrides this.
         */
        public void setAddHidden(boolean hidden) {
            // noop.
        }

    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AddViewHolder extends AreaViewHolder {

        public View mViewAddAction;

        public AddViewHolder(View itemView) {
            super(itemView);
            // The lambda reads clickListener at tap time, so assigning it after construction in
            // onCreateViewHolder still takes effect.
            itemView.findViewById(R.id.btn_add).setOnClickListener(view -> clickListener.onClick(view));
        }

        public View.OnClickListener clickListener;

        @Override
        public void setAddHidden(boolean hidden) {
            mViewAddAction.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }

    }

}
