/*
 * Shows an editable list of Spe objects, one row each, with a name field, a delete button and a
 * nested list of that spec's values shown by its own SpecValueAdapter. Listeners set on this
 * adapter are copied into each row holder when the holder is created, and every bind passes them
 * down to the nested adapter. The setters therefore have to run before rows are first created.
 * Typing writes straight into the bound Spe, and a delete click reports the row's adapter position
 * to itemListener.
 */
package app.goods.spec;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.goods.entity.Spe;
import com.calderio.mother.manager.R;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import widget.listener.OnViewItemClickListener;
import widget.listener.OnViewPositionListener;
import widget.listener.SimpleTextWatcher;

import java.util.List;

/**
 * 一级规格列表
 */
public class SpecListAdapter extends BaseRecyclerAdapter<SpecListAdapter.SpecViewHolder> {

    /**
     * Kept by reference, not copied; setSpecs does not notify, so callers must refresh the adapter
     * themselves after changing the list.
     */
    public List<Spe> specs;

    public OnViewPositionListener textListener;

    public OnViewItemClickListener itemListener;

    public OnViewItemClickListener valueListener;

    public SpecListAdapter(Context context) {
        super(context);
    }

    public void setSpecs(List<Spe> values) {
        this.specs = values;
    }

    public void setItemListener(OnViewItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return specs == null ? 0 : specs.size();
    }

    public void setValueListener(OnViewItemClickListener valueListener) {
        this.valueListener = valueListener;
    }

    @NonNull
    @Override
    public SpecViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Listeners are copied at creation time, so a setter called after a holder exists does not
        // reach that holder.
        SpecViewHolder viewHolder = new SpecViewHolder(getInflater().inflate(R.layout.telnevik_item_spe, viewGroup, false));
        viewHolder.valueListener = valueListener;
        viewHolder.itemListener = itemListener;
        viewHolder.textListener = textListener;
        return viewHolder;
    }

    public void setTextListener(OnViewPositionListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecViewHolder specViewHolder, int position) {
        specViewHolder.bind(specs.get(position));
    }

    public static class SpecViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public EditText nameEdit;

        public RecyclerView valueList;

        public Button deleteButton;

        public OnViewPositionListener textListener;

        public OnViewItemClickListener itemListener;

        public OnViewItemClickListener valueListener;

        public Spe spec;

        public SpecValueAdapter valueAdapter;

        public SpecViewHolder(View view) {
            super(view);
            nameEdit = view.findViewById(R.id.edt_title);
            valueList = view.findViewById(R.id.recycler_view);
            deleteButton = view.findViewById(R.id.btn_delete);
            // Lets the inner list grow to its content inside the outer list instead of scrolling
            // on its own.
            valueList.setNestedScrollingEnabled(false);
            deleteButton.setOnClickListener(this);

            valueList.setLayoutManager(new LinearLayoutManager(view.getContext()));

            int dividerColor = view.getResources().getColor(R.color.dividerLineColor);
            int dividerHeight = view.getResources().getDimensionPixelSize(R.dimen.dp_point_1);
            valueList.addItemDecoration(new Api21ItemDivider(
                    dividerColor, 0, dividerHeight));

            // Each row holder owns a single value adapter, which is reused across binds.
            valueAdapter = new SpecValueAdapter(view.getContext());
            valueList.setAdapter(valueAdapter);

            // Registered once per holder, so it writes into whichever spec is bound at the moment,
            // including during the setText call in bind.
            nameEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String name = s.toString();
                    spec.setName(name);
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Only the delete button uses this holder as its click listener.
            if (v == deleteButton) {
                if (itemListener != null) {
                    // getAdapterPosition gives RecyclerView.NO_POSITION (-1) if the row is being
                    // removed or not yet laid out, and the listener receives that value as it is.
                    itemListener.onItemClick(v, getAdapterPosition());
                }
            }
        }

        public void bind(Spe spec) {
            // The spec must be set before setText, because setText fires the watcher; in the other
            // order the previously bound spec would receive this spec's name.
            this.spec = spec;
            nameEdit.setText(spec.getName());
            // Gives the value rows this holder, so their clicks can read the outer row's current
            // position.
            valueAdapter.setParentHolder(this);
            valueAdapter.setTextListener(textListener);
            valueAdapter.setAddListener(valueListener);
            // setValues only swaps the list, so notifyDataSetChanged is what redraws the nested
            // rows.
            valueAdapter.setValues(spec.getValueList());
            valueAdapter.notifyDataSetChanged();
        }

    }

}
