/*
 * Lists a goods item's SKUs as editable rows showing spec values, stock and sales price. Each
 * holder keeps the Sku it is bound to, and its text watchers write edits straight back into that
 * object, so the list passed to setSkus ends up holding the edited values. Prices are kept in
 * cents and shown with two decimals.
 */
package goods.add;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class SkuAdapter2 extends BaseRecyclerAdapter<SkuAdapter2.SkuHolder> {

    public List<Sku> skus;

    public SkuAdapter2(Context context) {
        super(context);
    }

    /**
     * Does not notify the adapter; callers must refresh it themselves.
     */
    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    @Override
    public int getItemCount() {
        return skus == null ? 0 : skus.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SkuHolder holder, int position) {
        holder.bindSku(skus.get(position));
    }

    @NonNull
    @Override
    public SkuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkuHolder(getInflater().inflate(R.layout.telnevik_item_goods_sku, parent, false));
    }

    public static class SkuHolder extends RecyclerView.ViewHolder {

        public Sku sku;

        public TextView specView;

        public EditText stockEdit;

        public EditText priceEdit;

        public SkuHolder(View itemView) {
            super(itemView);
            specView = itemView.findViewById(R.id.tv_spe);
            stockEdit = itemView.findViewById(R.id.edt_stock);
            priceEdit = itemView.findViewById(R.id.edt_price);

            priceEdit.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});

            stockEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    String stock = editable.toString();
                    // The watcher reads the sku field at change time, so after a rebind it writes
                    // into the newly bound Sku; the setText calls in bindSku also fire it.
                    sku.setQuantity(NumberUtil.parseInt(stock));
                }
            });

            priceEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    String purchasePrice = editable.toString();
                    // Parsed with parseCents, matching the division by 100 used for display.
                    sku.setSalesPrice(NumberUtil.parseCents(purchasePrice));
                }
            });
        }

        public void bindSku(Sku sku) {
            this.sku = sku;
            // 规格
            String propStr = sku.getPropsStr();
            List<String> specList = new ArrayList<>();
            if (!TextUtils.isEmpty(propStr)) {
                // Entries are split on ';' and each entry on ':', keeping the second part; for
                // example "color:red;size:L" displays "red,L". Each entry must contain a colon.
                String[] specs = propStr.split(";");
                for (String spec : specs) {
                    String[] detail = spec.split(":");
                    specList.add(detail[1]);
                }
            }
            specView.setText(TextUtils.join(",", specList));

            // 库存、价格
            stockEdit.setText(Integer.toString(sku.getQuantity()));
            // Cents are divided by 100 and formatted to two decimals, so 1250 displays as 12.50.
            String price = NumberUtil.formatDecimal(sku.getSalesPrice() / 100d, 2);
            priceEdit.setText(price);
        }
    }

}
