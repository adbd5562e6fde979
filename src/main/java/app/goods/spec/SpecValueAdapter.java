/*
 * Lists the values of one spec inside a row of the outer spec list, each as an edit field with add
 * and delete buttons. Only the last row shows add, and delete is hidden while a single value
 * remains, so this list offers no way to delete the last value. Add clicks report the outer row's
 * position to addListener. Delete clicks report the outer and inner positions to textListener.
 * Edits write straight into the bound SpeValue.
 */
package app.goods.spec;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.goods.entity.SpeValue;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;
import widget.listener.OnViewPositionListener;
import widget.listener.SimpleTextWatcher;

import java.util.List;

/**
 * 二级规格列表
 */
public class SpecValueAdapter extends BaseRecyclerAdapter<SpecValueAdapter.SpecValueViewHolder> {

    public List<SpeValue> values;

    /**
     * Outer row holder; its adapter position is read at click time, so it stays current after the
     * outer list shifts.
     */
    public RecyclerView.ViewHolder parentHolder;

    public OnViewItemClickListener addListener;

    public OnViewPositionListener textListener;

    public SpecValueAdapter(Context context) {
        super(context);
    }

    public void setParentHolder(RecyclerView.ViewHolder parentHolder) {
        this.parentHolder = parentHolder;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return values == null ? 0 : values.size();
    }

    public void setValues(List<SpeValue> values) {
        this.values = values;
    }

    @NonNull
    @Override
    public SpecValueViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        SpecValueViewHolder specValueViewHolder = new SpecValueViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_spe_value, viewGroup, false));
        // Copied once per holder; since each outer row has its own SpecValueAdapter, all holders
        // here share the same parent.
        specValueViewHolder.setParentHolder(parentHolder);
        specValueViewHolder.setListener(addListener);
        specValueViewHolder.setTextListener(textListener);
        return specValueViewHolder;
    }

    public void setAddListener(OnViewItemClickListener addListener) {
        this.addListener = addListener;
    }

    public void setTextListener(OnViewPositionListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecValueViewHolder specViewHolder, int position) {
        // With three values, only position 2 shows add and all show delete; with one value,
        // position 0 shows add and hides delete.
        specViewHolder.bind(values.get(position), position == getItemCount() - 1, getItemCount() == 1);
    }

    public static class SpecValueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public EditText editText;

        public ImageButton addButton;

        public ImageButton deleteButton;

        public RecyclerView.ViewHolder parentHolder;

        public OnViewPositionListener textListener;

        public OnViewItemClickListener listener;

        public SpeValue value;

        public SpecValueViewHolder(View view) {
            super(view);
            editText = view.findViewById(R.id.edt_title);
            addButton = view.findViewById(R.id.iv_add);
            deleteButton = view.findViewById(R.id.iv_delete);
            addButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);

            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String value = s.toString();
                    // Writes into the value bound at that moment; bind sets it before calling
                    // setText, which fires this watcher.
                    SpecValueViewHolder.this.value.setValue(value);
                }
            });
        }

        public RecyclerView.ViewHolder setParentHolder(RecyclerView.ViewHolder parentHolder) {
            this.parentHolder = parentHolder;
            return parentHolder;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_add:
                    // There is no null check, so addListener must be set before this holder is
                    // created.
                    listener.onItemClick(v, parentHolder.getAdapterPosition());
                    break;
                case R.id.iv_delete:
                    // Passes the outer spec position and this value's position, for example (1, 2)
                    // for the third value of the second spec.
                    textListener.onItemPositionChanged(v, parentHolder.getAdapterPosition(), getAdapterPosition());
                    break;
            }
        }

        /**
         * Returns its argument unchanged.
         */
        public OnViewItemClickListener setListener(OnViewItemClickListener listener) {
            this.listener = listener;
            return listener;
        }

        /**
         * Returns its argument unchanged.
         */
        public OnViewPositionListener setTextListener(OnViewPositionListener textListener) {
            this.textListener = textListener;
            return textListener;
        }

        /**
         * showAdd and hideDelete come from onBindViewHolder; GONE removes the button from layout
         * entirely.
         */
        public void bind(SpeValue item, boolean showAdd, boolean hideDelete) {
            this.value = item;
            editText.setText(item.getValue());
            addButton.setVisibility(showAdd ? View.VISIBLE : View.GONE);
            deleteButton.setVisibility(hideDelete ? View.GONE : View.VISIBLE);
        }

    }

}
