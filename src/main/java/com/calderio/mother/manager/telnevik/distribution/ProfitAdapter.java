/*
 * Lists the SKUs of one goods item; each row shows the spec, the cost and the selling price and
 * lets the user edit that SKU's profit. Amounts are whole hundredths: a row shows cost / 100 and
 * (cost + profit) / 100. Typing in the profit field and pressing the minus or plus button both
 * write straight into the bound Sku, so the list given to setSkuList carries the edits back to its
 * owner. The updating flag stops the row's own text writes from being parsed again as user input.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.SimpleTextWatcher;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import app.util.DecimalInputFilter;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.goods.entity.Sku;

import java.util.List;

public class ProfitAdapter extends BaseRecyclerAdapter {
  private List<Sku> mSkuList;

  public ProfitAdapter(Context context) {
    super(context);
  }

  /**
   * Only stores the reference; the caller must call notifyDataSetChanged to redraw.
   */
  public void setSkuList(List<Sku> skuList) {
    this.mSkuList = skuList;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        getInflater().inflate(R.layout.telnevik_item_distribution_profit, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ViewHolder) holder).bind(mSkuList.get(position));
  }

  @Override
  public int getItemCount() {
    // A list that was never set counts as empty.
    return mSkuList == null ? 0 : mSkuList.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.tv_spe)
    TextView mTvSpe;
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.btn_reduce)
    Button mBtnReduce;
    @BindView(R.id.btn_plus)
    Button mBtnPlus;
    @BindView(R.id.edt_profit)
    EditText mEdtProfit;

    private Sku sku;
    /**
     * True only while updatePriceViews writes the profit text, so the watcher ignores that write.
     */
    private boolean updating;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      mBtnReduce.setOnClickListener(this);
      mBtnPlus.setOnClickListener(this);

      mEdtProfit.setFilters(new InputFilter[]{new DecimalInputFilter(4, 2)});
      mEdtProfit.addTextChangedListener(new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
          if (!updating) {
            String profitText = s.toString();
            // Reads the text as a decimal and turns it into hundredths, e.g. "12.35" becomes 1235.
            // An empty field counts as 0.
            long fxProfit = Math.round(Double.parseDouble(TextUtils.isEmpty(profitText) ? "0" : profitText) * 100);
            // Writes only on a real change, so a parsed value equal to the stored one causes no
            // redraw.
            if (fxProfit != sku.getFxProfit()) {
              sku.setFxProfit(fxProfit);
              mTvPrice.setText(PriceFormatter.formatPrice((sku.getCostPrice() + sku.getFxProfit()) / 100.0));
            }
          }
        }
      });
    }

    void bind(Sku sku) {
      this.sku = sku;

      mTvSpe.setText(this.sku.getPropsStr());
      mTvCost.setText(PriceFormatter.formatPrice(this.sku.getCostPrice() / 100.0));

      updatePriceViews();
    }

    /**
     * Formats the profit to two decimals and redraws the price. For example, cost 1999 and profit
     * 500 show a profit of 5.00 and a price of 24.99.
     */
    private void updatePriceViews() {
      updating = true;
      mEdtProfit.setText(PriceFormatter.formatDecimal(sku.getFxProfit() / 100.0, 2));
      updating = false;
      mTvPrice.setText(PriceFormatter.formatPrice((sku.getCostPrice() + sku.getFxProfit()) / 100.0));
    }

    @Override
    public void onClick(View v) {
      if (mBtnReduce == v) {
        long profit = sku.getFxProfit();
        // Steps down by 100 only while the result stays above zero: 250 becomes 150, but 100 stays
        // at 100, because 0 is not allowed.
        if (profit - 100 > 0) {
          sku.setFxProfit(profit - 100);
          updatePriceViews();
        }
      } else if (mBtnPlus == v) {
        long profit = sku.getFxProfit();
        // Steps up by 100 only while the result stays below 10000: 9850 becomes 9950, but 9950
        // stays at 9950.
        if (profit + 100 < 10000) {
          sku.setFxProfit(profit + 100);
          updatePriceViews();
        }
      }
    }
  }
}
