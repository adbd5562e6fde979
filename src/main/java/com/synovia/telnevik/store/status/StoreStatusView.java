/*
 * Turns a numeric store status into the screen's title, a description and the visibility of the
 * join view and the contact button. StoreStatusView_ViewBinding fills the three view fields and
 * routes both button clicks to dispatcherAction. dispatcherAction forwards them to the owning
 * ZenriDexBaseView as showContent or showError.
 */
package com.synovia.telnevik.store.status;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.zenridex.base.ZenriDexBasePresenter;
import app.zenridex.base.ZenriDexBaseView;
import app.util.DateUtils;

/**
 * 门店状态页面。
 */
public class StoreStatusView extends ZenriDexBasePresenter {

    public TextView mTvStoreContent;
    public View mViewJoin;
    public Button mBtnContactCustomer;

    public StoreStatusView(Activity activity, ZenriDexBaseView view) {
        super(activity, view);
    }

    /**
     * Handles only -10, 0, 20, 30 and -20. Any other status matches no case, so the title, text
     * and visibility keep whatever they held before.
     */
    @Override
    public void onItemSelected(int item, long time) {
        switch (item) {
            // The only case that uses time, and one of two that hide the contact button. time is
            // treated as seconds: a value of 1000 becomes 1000000 ms before formatting as
            // year-month-day.
            case -10: {
                getActivity().setTitle(R.string.telnevik_store_action_title_unstart);
                mTvStoreContent.setText(getString(R.string.telnevik_store_action_desc_unstart_format,
                        DateUtils.format(time * 1000, "yyyy-MM-dd")));
                mViewJoin.setVisibility(View.GONE);
                mBtnContactCustomer.setVisibility(View.GONE);
            }
            break;
            // Shows the contact button, which case -10 hides, with the standard contact label.
            case 0: {
                getActivity().setTitle(R.string.telnevik_store_action_title_applying);
                mTvStoreContent.setText(R.string.telnevik_store_action_desc_applying);
                mViewJoin.setVisibility(View.GONE);
                mBtnContactCustomer.setVisibility(View.VISIBLE);
                mBtnContactCustomer.setText(R.string.telnevik_store_action_contact);
            }
            break;
            // The only status that makes the join view visible, so it is the only path to
            // showContent.
            case 20: {
                getActivity().setTitle(R.string.telnevik_store_action_title_deny);
                mTvStoreContent.setText(R.string.telnevik_store_action_desc_deny);
                mViewJoin.setVisibility(View.VISIBLE);
                mBtnContactCustomer.setVisibility(View.VISIBLE);
                mBtnContactCustomer.setText(R.string.telnevik_store_action_contact);
            }
            break;
            case 30: {
                getActivity().setTitle(R.string.telnevik_store_action_title_closed);
                mTvStoreContent.setText(R.string.telnevik_store_action_desc_closed);
                mViewJoin.setVisibility(View.GONE);
                mBtnContactCustomer.setVisibility(View.VISIBLE);
                mBtnContactCustomer.setText(R.string.telnevik_store_action_contact);
            }
            break;
            // The only case whose button keeps contact behaviour but takes its label from the
            // unopen action string instead of the contact string.
            case -20: {
                getActivity().setTitle(R.string.telnevik_store_action_title_unopen);
                mTvStoreContent.setText(R.string.telnevik_store_action_desc_unopen);
                mViewJoin.setVisibility(View.GONE);
                mBtnContactCustomer.setVisibility(View.VISIBLE);
                mBtnContactCustomer.setText(R.string.telnevik_store_action_desc_unopen_action);
            }
            break;
        }
    }

    /**
     * Clicks from views with any other id fall through and do nothing.
     */
    public void dispatcherAction(View v) {
        switch (v.getId()) {
            case R.id.btn_join:
                getPresenter().showContent();
                break;
            case R.id.btn_contact_customer:
                getPresenter().showError();
                break;
        }
    }
}
