/*
 * Inflates one activity-goods row and fills it from an ActivityGoods according to an integer
 * activity type. The constructor inflates the layout and lets ButterKnife fill the view fields.
 * bind then resets the shared views and picks one bind method for the type. Most of those methods
 * write a date range or a price text into the two message labels and load the thumbnail with
 * Glide. Prices are divided by 100.0 before currency formatting, and times are multiplied by 1000L
 * before date formatting.
 */
package com.synovia.telnevik.template.select.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ActivityGoodsViewHolder {

    public View mViewCheck;

    public ImageView mIvImage;

    public Label mLabelPin;

    public TextView mTvName;

    public TextView mTvMessage1;

    public TextView mTvMessage2;

    public View itemView;

    public ActivityGoodsViewHolder(Context context, ViewGroup root) {
        // Passing false uses root for layout params without attaching the view. The caller adds
        // getItemView to a container itself, as SelectActivityView.onGoodsClick does.
        itemView = LayoutInflater.from(context).inflate(R.layout.telnevik_item_template_activity,
                root, false);
        // The fields are null until this call fills them, so the check view can only be hidden
        // after it.
        ButterKnife.bind(this, itemView);

        mViewCheck.setVisibility(View.GONE);
    }

    public View getItemView() {
        return itemView;
    }

    public final void bindSalesPrice(ActivityGoods goods) {
        // Example: a price of 1999 reaches NumberUtil.formatCurrency as 19.99.
        bindDateRange(mTvMessage1, goods);
        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_template_miao_format,
                NumberUtil.formatCurrency(goods.getPrice() / 100.0)));
    }

    public final void bindBonusPrice(ActivityGoods goods) {
        mTvMessage1.setText(itemView.getContext().getString(R.string
                        .telnevik_template_salesprice_format,
                NumberUtil.formatCurrency(goods.getPrice() / 100.0)));

        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_template_bonus_format,
                NumberUtil.formatCurrency(goods.getOneGrateBonus() / 100.0),
                NumberUtil.formatCurrency(goods.getTwoGrateBonus() / 100.0)));
    }

    public final void bindTuanMessage(ActivityGoods goods) {
        bindDateRange(mTvMessage1, goods);
        mTvMessage2.setText(goods.getTuanRules());
    }

    public final void bindBargainMessage(ActivityGoods goods) {
        bindDateRange(mTvMessage1, goods);
        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_template_bargin_format,
                NumberUtil.formatCurrency(goods.getPrice() / 100.0), goods.getNeedHelpNum()));
    }

    public final void bindGroupMessage(ActivityGoods goods) {
        bindDateRange(mTvMessage1, goods);
        // bind hides this label first, so it appears only on the group path.
        mLabelPin.setVisibility(View.VISIBLE);
        // 0: 普通拼团, 1: 阶梯拼团
        switch (goods.getGrouponType()) {
            case 0:
                mLabelPin.setText(R.string.telnevik_activity_pintype_common);
                mLabelPin.setColor(R.color.telnevik_label_yellow);
                // Equal minimum and maximum use the single-price format. Otherwise the range
                // format gets both, e.g. 500 and 800 are passed as 5.0 and 8.0.
                if (goods.getMinSalesPrice() == goods.getMaxSalesPrice()) {
                    mTvMessage2.setText(itemView.getContext().getString(R.string
                                    .telnevik_template_tuan_format,
                            NumberUtil.formatCurrency(goods.getMinSalesPrice() / 100.0)));
                } else {
                    mTvMessage2.setText(itemView.getContext().getString(R.string
                                    .telnevik_template_tuan2_format,
                            NumberUtil.formatCurrency(goods.getMinSalesPrice() / 100.0),
                            NumberUtil.formatCurrency(goods.getMaxSalesPrice() / 100.0)));
                }
                break;
            // For a groupon type other than 0 or 1, the label stays visible with its previous text
            // and color, and the second message is not set.
            case 1:
                mLabelPin.setText(R.string.telnevik_activity_pintype_step);
                mLabelPin.setColor(R.color.telnevik_label_red);
                mTvMessage2.setText(itemView.getContext().getString(R.string
                                .telnevik_template_tuan_format,
                        goods.getTuanRules()));
                break;
        }
    }

    public final void bindDateMessage(ActivityGoods goods) {
        // GONE removes the first message from layout, while bindDateOnlyMessage uses INVISIBLE,
        // which keeps its space. Both put the date range in the second message.
        mTvMessage1.setVisibility(View.GONE);
        bindDateRange(mTvMessage2, goods);
    }

    public final void bindDateOnlyMessage(ActivityGoods goods) {
        mTvMessage1.setVisibility(View.INVISIBLE);
        bindDateRange(mTvMessage2, goods);
    }

    /**
     * 绑定时间范围.
     */
    public final void bindDateRange(TextView textView, ActivityGoods goods) {
        // Multiplying by 1000L makes the product a long even if the getter returns int, e.g. 60
        // becomes 60000 milliseconds.
        String startDate = DateUtils.format(goods.getStartTime() * 1000L, "yyyy-MM-dd HH:mm");
        String endDate = DateUtils.format(goods.getEndTime() * 1000L, "yyyy-MM-dd HH:mm");

        textView.setText(itemView.getContext().getString(R.string.telnevik_date_duration_format,
                startDate, endDate));
    }

    public final void bindImage(ActivityGoods goods) {
        // Type 9 hides the image, so each image-bearing path sets it visible again.
        mIvImage.setVisibility(View.VISIBLE);
        DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(goods
                .getGoodsThumb());
        // The same drawable shows while the image loads and when the load fails.
        builder.error(R.drawable.default_failed_image);
        builder.placeholder(R.drawable.default_failed_image);
        builder.into(mIvImage);
    }

    /**
     * 按活动类型绑定商品信息.
     */
    public void bind(ActivityGoods goods, int type) {
        // These resets run for every type so a previous bind's label or hidden message does not
        // carry over. An unknown type gets only the name and these defaults.
        mTvName.setText(goods.getGoodsName());
        mLabelPin.setVisibility(View.GONE);
        mTvMessage1.setVisibility(View.VISIBLE);

        // Each case pairs one message method with bindImage, except 9, which shows only the dates
        // and hides the image.
        switch (type) {
            case 2:
                bindGroupMessage(goods);
                bindImage(goods);
                break;
            case 1:
                bindSalesPrice(goods);
                bindImage(goods);
                break;
            case 4:
                bindBonusPrice(goods);
                bindImage(goods);
                break;
            case 6:
                bindDateOnlyMessage(goods);
                bindImage(goods);
                break;
            case 3:
                bindBargainMessage(goods);
                bindImage(goods);
                break;
            case 5:
                bindTuanMessage(goods);
                bindImage(goods);
                break;
            case 9:
                bindDateMessage(goods);
                mIvImage.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
