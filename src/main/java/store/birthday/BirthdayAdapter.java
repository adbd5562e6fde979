/*
 * Shows a list of birthday entries under one header row. Position 0 always uses the header layout,
 * and every later position uses the item layout, offset by one into the list. Data arrives through
 * setBirthdays, which also stores the month shown in the header and redraws the whole list.
 */
package store.birthday;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.synovia.telnevik.message.entity.Birthday;
import com.synovia.telnevik.store.customer.birthday.BirthdayCustomerViewHolder;
import com.synovia.telnevik.store.customer.birthday.BirthdayHeaderViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 客户的适配器。
 */
public class BirthdayAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public List<Birthday> birthdays;
    public int headerMonth;

    public BirthdayAdapter(Context context) {
        super(context);
    }

    public void setBirthdays(List<Birthday> birthdays, int headerMonth) {
        this.birthdays = birthdays;
        this.headerMonth = headerMonth;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, not even the header. Otherwise one extra row is counted for
        // the header, so an empty list gives 1 and three birthdays give 4.
        return birthdays == null ? 0 : birthdays.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BirthdayCustomerViewHolder) {
            BirthdayCustomerViewHolder birthdayCustomerViewHolder = (BirthdayCustomerViewHolder) holder;
            // Row positions are shifted by the header, so position 3 reads birthdays.get(2).
            birthdayCustomerViewHolder.bind(birthdays.get(position - 1));
        } else if(holder instanceof BirthdayHeaderViewHolder) {
            BirthdayHeaderViewHolder birthdayHeaderViewHolder = (BirthdayHeaderViewHolder) holder;
            birthdayHeaderViewHolder.bindCount(headerMonth);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new BirthdayHeaderViewHolder(getInflater().inflate(R.layout.telnevik_header_birthday_customer, parent, false));
        }
        return new BirthdayCustomerViewHolder(getInflater().inflate(R.layout.telnevik_item_birthday_customer, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and must match the check in onCreateViewHolder.
        if(position == 0) {
            return 0;
        }
        return 1;
    }
}
