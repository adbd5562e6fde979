/*
 * Binds one goods row: its name, checkbox state, enabled state, and two message lines whose
 * content depends on the activity type fixed when the holder is built. bind resets the shared
 * visibility first, because holders are reused across rows, then hands off to one binder per type.
 * Types 1–6 load a thumbnail, type 9 hides the image, and any other type gets only the common
 * fields. Prices are divided by 100.0 before formatting (1999 becomes 19.99), and times are
 * multiplied by 1000L before date formatting.
 */
package com.synovia.telnevik.template.select.market;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import app.util.NumberUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class SelectGoodsViewHolder extends RecyclerView.ViewHolder {

    public CheckBox mCheck;

    public ImageView mIvImage;

    public Label mLabelPin;

    public TextView mTvName;

    public TextView mTvMessage1;

    public TextView mTvMessage2;

    /**
     * Fixed per holder, so one adapter renders every row with the same layout rules.
     */
    public final int itemType;

    public SelectGoodsViewHolder(@NonNull View itemView, int activityType) {
        super(itemView);
        // Fills the six view fields through SelectGoodsViewHolder_ViewBinding, so it must come
        // before any bind call.
        ButterKnife.bind(this, itemView);
        itemType = activityType; // 赋值实体类型。
    }

    /**
     * Start and end times are multiplied by 1000L, which turns seconds into milliseconds using
     * long arithmetic.
     */
    public final void setDurationText(TextView textView, ActivityGoods activityGoods) {
        String duration = itemView.getContext().getString(R.string.telnevik_date_duration_format,
                DateUtils.format(activityGoods.getStartTime() * 1000L, "yyyy-MM-dd HH:mm"),
                DateUtils.format(activityGoods.getEndTime() * 1000L, "yyyy-MM-dd HH:mm"));
        textView.setText(duration);
    }

    public void bind(ActivityGoods activityGoods) {
        mTvName.setText(activityGoods.getGoodsName());
        // Goods flagged unEnabled, i.e. those from checkedGoods, show a disabled checkbox and a
        // disabled row.
        mCheck.setEnabled(!activityGoods.isUnEnabled()); // 多选情况下不可选的商品
        mCheck.setChecked(activityGoods.isChecked());
        itemView.setEnabled(!activityGoods.isUnEnabled());
        // These resets undo what a previous row's binder may have changed, e.g. the label shown by
        // bindPin or the line hidden by bindLottery.
        mLabelPin.setVisibility(View.GONE);
        mTvMessage1.setVisibility(View.VISIBLE);
        switch (itemType) {
            case 1:
                bindMiao(activityGoods);
                loadImage(activityGoods);
                break;
            case 2:
                bindPin(activityGoods);
                loadImage(activityGoods);
                break;
            case 3:
                bindBargain(activityGoods);
                loadImage(activityGoods);
                break;
            case 4:
                bindDistribution(activityGoods);
                loadImage(activityGoods);
                break;
            case 5:
                bindTuan(activityGoods);
                loadImage(activityGoods);
                break;
            case 6:
                bindReduction(activityGoods);
                loadImage(activityGoods);
                break;
            case 9:
                bindLottery(activityGoods);
                // Lottery rows show no image, and loadImage makes it visible again for the other
                // types.
                mIvImage.setVisibility(View.GONE);
                break;
        }
    }

    public final void bindTuan(ActivityGoods activityGoods) {
        setDurationText(mTvMessage1, activityGoods);
        mTvMessage2.setText(activityGoods.getTuanRules());
    }

    public final void loadImage(ActivityGoods activityGoods) {
        mIvImage.setVisibility(View.VISIBLE);
        DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(activityGoods.getGoodsThumb());
        // The same drawable serves as both the placeholder while loading and the image shown on
        // error.
        builder.error(R.drawable.default_failed_image);
        builder.placeholder(R.drawable.default_failed_image);
        builder.into(mIvImage);
    }

    public final void bindLottery(ActivityGoods activityGoods) {
        // Uses GONE so the duration moves up, while bindReduction uses INVISIBLE and keeps the
        // empty space.
        mTvMessage1.setVisibility(View.GONE);
        setDurationText(mTvMessage2, activityGoods);
    }

    public final void bindMiao(ActivityGoods activityGoods) {
        setDurationText(mTvMessage1, activityGoods);
        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_template_miao_format,
                NumberUtil.formatCurrency(activityGoods.getPrice() / 100.0)));
    }

    public final void bindDistribution(ActivityGoods activityGoods) {
        // Shows the sales price on the first line and the two bonus amounts on the second.
        mTvMessage1.setText(itemView.getContext().getString(R.string.telnevik_template_salesprice_format,
                NumberUtil.formatCurrency(activityGoods.getPrice() / 100.0)));
        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_template_bonus_format,
                NumberUtil.formatCurrency(activityGoods.getOneGrateBonus() / 100.0),
                NumberUtil.formatCurrency(activityGoods.getTwoGrateBonus() / 100.0)));
    }

    public final void bindReduction(ActivityGoods activityGoods) {
        mTvMessage1.setVisibility(View.INVISIBLE);
        setDurationText(mTvMessage2, activityGoods);
    }

    public final void bindPin(ActivityGoods activityGoods) {
        setDurationText(mTvMessage1, activityGoods);
        mLabelPin.setVisibility(View.VISIBLE);
        // Only groupon types 0 and 1 set the label text and message2; any other value leaves them
        // as set before.
        switch (activityGoods.getGrouponType()) {
            case 0:
                mLabelPin.setText(R.string.telnevik_activity_pintype_common);
                mLabelPin.setColor(R.color.telnevik_label_yellow);

                // Equal prices show one amount (1000/1000 gives 10.0); different ones show a range
                // (1000/1500 gives 10.0 and 15.0).
                if (activityGoods.getMinSalesPrice() == activityGoods.getMaxSalesPrice()) {
                    mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_template_tuan_format,
                            NumberUtil.formatCurrency(activityGoods.getMinSalesPrice() / 100.0)));
                } else {
                    mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_template_tuan2_format,
                            NumberUtil.formatCurrency(activityGoods.getMinSalesPrice() / 100.0),
                            NumberUtil.formatCurrency(activityGoods.getMaxSalesPrice() / 100.0)));
                }
                break;
            case 1:
                mLabelPin.setText(R.string.telnevik_activity_pintype_step);
                mLabelPin.setColor(R.color.telnevik_label_red);
                // The step type puts the rules text into the same format string used for a single
                // price.
                mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_template_tuan_format,
                        activityGoods.getTuanRules()));
                break;
        }
    }

    public final void bindBargain(ActivityGoods activityGoods) {
        setDurationText(mTvMessage1, activityGoods);
        // Fills the bargain format with the price and the number of helpers needed.
        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_template_bargin_format,
                NumberUtil.formatCurrency(activityGoods.getPrice() / 100.0),
                activityGoods.getNeedHelpNum()));
    }
}
