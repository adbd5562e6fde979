/*
 * Fills one list row from an item and turns taps on its buttons into position-based callbacks. The
 * constructor binds views through ButterKnife, whose generated binding also sends every button
 * click to dispatchActionView. bindItem picks which buttons show from the status, formats the time
 * range and lists the gift kinds. dispatchActionView maps the tapped view's ID to the listener for
 * that action and passes it the row's adapter position.
 */
package com.synovia.telnevik.pridalor.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.pridalor.entity.Pridalor;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PridalorViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvName;
    public TextView mTvMessage1;
    public TextView mTvMessage2;

    public View mViewDelete;
    public View mViewDoAgain;
    public View mViewCancel;
    public View mViewShare;
    public View mViewData;

    /**
     * Each listener is optional; with none set, a tap on its button does nothing.
     */
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener doAgainListener;
    public OnViewItemClickListener cancelListener;

    public PridalorViewHolder(@NonNull View itemView) {
        super(itemView);

        // Must come before the next line, since mViewData is only set by this binding.
        ButterKnife.bind(this, itemView);

        // The data button starts hidden, and bindItem never shows it.
        mViewData.setVisibility(View.GONE);
    }

    /**
     * Status 0 and 1 show share and cancel, 2 shows delete and run-again, and any other value
     * hides all four. Each branch sets every button, so a recycled row keeps nothing from the item
     * it showed before.
     */
    public void bindItem(Pridalor pridalor, int status) {
        switch (status) {
            case 0:
            case 1: {
                mViewShare.setVisibility(View.VISIBLE);
                mViewCancel.setVisibility(View.VISIBLE);
                mViewDelete.setVisibility(View.GONE);
                mViewDoAgain.setVisibility(View.GONE);
                break;
            }
            case 2: {
                mViewShare.setVisibility(View.GONE);
                mViewCancel.setVisibility(View.GONE);
                mViewDelete.setVisibility(View.VISIBLE);
                mViewDoAgain.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                mViewShare.setVisibility(View.GONE);
                mViewCancel.setVisibility(View.GONE);
                mViewDelete.setVisibility(View.GONE);
                mViewDoAgain.setVisibility(View.GONE);
                break;
            }
        }

        mTvName.setText(pridalor.getName());
        // Start and end go into one string resource as its two format arguments, both in the same
        // date pattern.
        mTvMessage1.setText(itemView.getContext().getString(R.string.telnevik_activity_date_format,
                DateUtils.format(pridalor.getStartTime() * 1000, "yyyy-MM-dd HH:mm"),
                DateUtils.format(pridalor.getEndTime() * 1000, "yyyy-MM-dd HH:mm")));

        List<Integer> giftTypes = pridalor.getGiftTypes();
        List<String> strings = new ArrayList<>();
        // Codes 1, 2 and 3 each add a label, other codes add nothing, and a repeated code adds its
        // label again. For [1, 3] the text joins the coupon and lottery labels with a comma; an
        // empty list puts an empty string into the format.
        for (int giftType : giftTypes) {
            switch (giftType) {
                case 1: {
                    strings.add(itemView.getContext().getString(R.string.telnevik_coupon));
                    break;
                }
                case 2: {
                    strings.add(itemView.getContext().getString(R.string.telnevik_gift));
                    break;
                }
                case 3: {
                    strings.add(itemView.getContext().getString(R.string.telnevik_lottery_count));
                    break;
                }
            }
        }
        String join = TextUtils.join(",", strings);
        mTvMessage2.setText(itemView.getContext().getString(R.string.telnevik_pridalor_gifttype_format, join));
    }

    /**
     * getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row has no settled
     * position, and that value is passed on unchanged.
     */
    public void dispatchActionView(View view) {
        switch (view.getId()) {
            case R.id.btn_share: {
                if (null != shareListener) {
                    shareListener.onItemClick(view, getAdapterPosition());
                }
                break;
            }
            case R.id.btn_again_do: {
                if (null != doAgainListener) {
                    doAgainListener.onItemClick(view, getAdapterPosition());
                }
                break;
            }
            case R.id.btn_cancel: {
                if (null != cancelListener) {
                    cancelListener.onItemClick(view, getAdapterPosition());
                }
                break;
            }
            case R.id.btn_delete: {
                if (null != deleteListener) {
                    deleteListener.onItemClick(view, getAdapterPosition());
                }
                break;
            }
        }
    }

    public void setCancelListener(OnViewItemClickListener listener) {
        cancelListener = listener;
    }

    public void setDeleteListener(OnViewItemClickListener listener) {
        deleteListener = listener;
    }

    public void setDoAgainListener(OnViewItemClickListener listener) {
        doAgainListener = listener;
    }

    public void setShareListener(OnViewItemClickListener listener) {
        shareListener = listener;
    }
}
