/*
 * Builds and shows a bottom-sheet dialog that lists text items, with an optional title and message
 * above them. The builder only writes into the public fields of the one ListDialog it creates up
 * front, and onCreate reads those fields when the dialog is first shown, so every setter must run
 * before show(). A tap on a row goes from ItemViewHolder.onClick through OnViewItemClickListener
 * to ListDialog.onItemClick, which dismisses the dialog and then passes the row position to the
 * ItemClickListener as the index into items.
 */
package ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import widget.listener.OnViewItemClickListener;

/**
 * Bottom Dialog ListDialogBuilder
 */
public class ListDialogBuilder {
    public ListDialog dialog;
    /**
     * Resources of the constructor's context, used only to turn the *Res setters' ids into strings
     * and text arrays.
     */
    public Resources resources;

    public ListDialogBuilder(Context context) {
        dialog = new ListDialog(context);
        resources = context.getResources();
    }

    public static ListDialogBuilder create(Context context) {
        return new ListDialogBuilder(context);
    }

    public ListDialogBuilder setTitle(String title) {
        dialog.title = title;
        return this;
    }

    /**
     * Resolves the id right away and stores the text through setTitle, so an unknown id throws
     * Resources.NotFoundException here rather than when the dialog is shown.
     */
    public ListDialogBuilder setTitleRes(@StringRes int resId) {
        setTitle(resources.getString(resId));
        return this;
    }

    public ListDialogBuilder setMessageRes(@StringRes int resId) {
        setMessage(resources.getString(resId));
        return this;
    }

    /**
     * getTextArray keeps any styled text in the array resource as CharSequence instead of
     * flattening it to String.
     */
    public ListDialogBuilder setItemsRes(@ArrayRes int resId) {
        setItems(resources.getTextArray(resId));
        return this;
    }

    public ListDialogBuilder setMessage(String message) {
        dialog.message = message;
        return this;
    }

    /**
     * Stores the array as given; a null array later shows as an empty list because ItemAdapter
     * counts it as zero rows.
     */
    public ListDialogBuilder setItems(CharSequence... items) {
        dialog.items = items;
        return this;
    }

    public ListDialogBuilder setOnItemClickListener(ItemClickListener listener) {
        dialog.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface ItemClickListener {
        void onItemSelected(int index);
    }

    /**
     * The builder writes these public fields before the first show(). onCreate copies them into
     * the views only once, so changing them afterwards does not change what is displayed.
     */
    public static class ListDialog extends PeekDialog implements OnViewItemClickListener {

        public CharSequence title;


        public CharSequence message;


        public CharSequence[] items;

        public ItemClickListener listener;

        public TextView titleView;

        public TextView messageView;

        public RecyclerView recyclerView;

        public Resources resources;

        public ListDialog(@NonNull Context context) {
            super(context, R.style.Dialog_Transparent_NotFloating);
            resources = context.getResources();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.widget_dialog_list);

            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_description);
            recyclerView = findViewById(R.id.rv_content);

            // An empty or null title hides the header view entirely instead of leaving a blank
            // line; the message view below follows the same rule.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }

            if (TextUtils.isEmpty(message)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }

            // Rows are stacked vertically and separated by a line of the dp_1 dimension in the
            // page background color.
            int separatorSize = resources.getDimensionPixelSize(R.dimen.dp_1);
            recyclerView.addItemDecoration(new DefaultItemDecoration(
                    resources.getColor(R.color.backgroundPage),
                    0,
                    separatorSize));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // This dialog is passed as the adapter's click listener, which is how row taps reach
            // onItemClick.
            ItemAdapter adapter = new ItemAdapter(getContext(), items, this);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onItemClick(final View view, int position) {
            // Dismiss first
            dismiss();

            // The listener receives the tapped row's position; for items {"A", "B"}, a tap on B
            // gives index 1.
            listener.onItemSelected(position);
        }

        public static class ItemAdapter
                extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
            public final CharSequence[] items;
            public final Context context;
            public final OnViewItemClickListener listener;

            public ItemAdapter(Context context,
                        CharSequence[] items,
                        OnViewItemClickListener listener) {
                this.context = context;
                this.items = items;
                this.listener = listener;
            }

            @Override
            @NonNull
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(context);

                ItemViewHolder viewHolder = new ItemViewHolder(
                        inflater.inflate(R.layout.widget_item_dialog_list, parent, false));

                // Each holder is given the listener once, when it is created, because
                // onBindViewHolder only sets text and never rewires clicks.
                viewHolder.listener = listener;

                return viewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                holder.setText(items[position]);
            }

            @Override
            public int getItemCount() {
                // A null items array yields zero rows instead of throwing.
                return items == null ? 0 : items.length;
            }

            public static class ItemViewHolder
                    extends RecyclerView.ViewHolder implements View.OnClickListener {
                public TextView textView;
                public OnViewItemClickListener listener;

                public ItemViewHolder(@NonNull View itemView) {
                    super(itemView);

                    itemView.setOnClickListener(this);

                    textView = itemView.findViewById(R.id.tv_name);
                }

                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's current position in the adapter, which
                    // onItemClick passes on as the item index.
                    listener.onItemClick(view, getAdapterPosition());
                }

                public final void setText(CharSequence text) {
                    textView.setText(text);
                }
            }
        }
    }
}
