/*
 * Shows templates in a RecyclerView, one row each, with the image loaded by Glide, the name, and a
 * price turned from cents into currency. setTemplates swaps the list, but rows redraw only after
 * the caller notifies. A null list counts as zero rows. Row clicks reach itemClickListener with
 * the adapter position when a listener is set.
 */
package com.synovia.telnevik.goods.add.template;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.goods.add.template.entity.Template;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * Goods templates: image, name and standard price (cents). Rows report clicks with their
 * position.
 */
public class TemplateAdapter extends BaseRecyclerAdapter<TemplateAdapter.TemplateHolder> {

    /**
     * Held by reference, so changes the caller makes appear after the next notify call.
     */
    public List<Template> templates;

    public OnViewItemClickListener itemClickListener;

    public TemplateAdapter(Context context) {
        super(context);
    }

    public void setTemplates(List<Template> templates) {
        this.templates = templates;
    }

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for a row of it.
        return templates == null ? 0 : templates.size();
    }

    @Override
    public TemplateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TemplateHolder(getInflater().inflate(R.layout.telnevik_item_goods_template, parent, false));
    }

    @Override
    public void onBindViewHolder(TemplateHolder holder, int position) {
        // The position is below getItemCount, so templates is non-null here.
        holder.bind(templates.get(position));
    }

    public class TemplateHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public TextView nameView;
        public TextView priceView;

        public TemplateHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            nameView = itemView.findViewById(R.id.tv_name);
            priceView = itemView.findViewById(R.id.tv_price);
            // The holder itself handles clicks on the whole row.
            itemView.setOnClickListener(this);
        }

        public void bind(Template template) {
            // The same drawable shows while the image loads and when it fails.
            Glide.with(itemView.getContext())
                    .load(template.getImage())
                    .error(R.drawable.default_failed_goods)
                    .placeholder(R.drawable.default_failed_goods)
                    .into(imageView);
            nameView.setText(template.getName());
            // Dividing as a double keeps the fraction, so a price of 1999 cents becomes 19.99
            // before it is formatted.
            priceView.setText(NumberUtil.formatCurrency((double) template.getPrice() / 100));
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the rows are being
            // laid out again.
            if (itemClickListener != null) itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
