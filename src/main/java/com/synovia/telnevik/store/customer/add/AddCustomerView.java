/*
 * Holds the add-customer form's widgets, checks the form when the save item is chosen, and redraws
 * the baby rows from the list it is given. The widget fields are filled by
 * AddCustomerView_ViewBinding. Each user action goes through getPresenter() to the BabyInfoView
 * callbacks: the add button to showEmpty, save to showBabyName, and a row's delete and edit to
 * showPage and showSelected. No list state is kept here; each showBabyInfos call redraws from
 * scratch.
 */
package com.synovia.telnevik.store.customer.add;

import android.app.Activity;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.synovia.telnevik.store.customer.detail.BabyViewHolder;
import com.synovia.telnevik.store.entity.BabyInfo;
import com.calderio.mother.manager.R;

import app.customer.baby.BabyInfoPresenter;
import app.customer.baby.BabyInfoView;
import app.util.PhoneUtils;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class AddCustomerView extends BabyInfoPresenter {

    public TextInputEditText mEtCustomerNickname;
    public TextInputEditText mEtCustomerPhone;
    public TextInputLayout mInputCustomerNickname;
    public TextInputLayout mInputCustomerPhone;
    public LinearLayout mBabyInfoContainer;
    public View mBabyPlaceHolder;
    public View mViewAddBaby;

    public AddCustomerView(Activity activity, BabyInfoView babyInfoView) {
        super(activity, babyInfoView);
    }

    /**
     * Wired as the add button's click handler by the binding class.
     */
    public void addBaby() {
        getPresenter().showEmpty();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_save, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Any other menu item is ignored.
        if (item.getItemId() == R.id.menu_save) {
            // Three checks run in order (empty nickname, empty phone, phone failing
            // PhoneUtils.isMobile). The first failure puts its error on that field's
            // TextInputLayout, shows the keyboard there and returns. An empty nickname together
            // with a bad phone shows only the nickname error.
            String nickName = mEtCustomerNickname.getText().toString();
            if (TextUtils.isEmpty(nickName)) {
                mInputCustomerNickname.setError(getString(R.string.telnevik_add_customer_nickname_null));
                showKeyboard(mEtCustomerNickname);
                return;
            }
            String phone = mEtCustomerPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                mInputCustomerPhone.setError(getString(R.string.telnevik_add_customer_phone_null));
                showKeyboard(mEtCustomerPhone);
                return;
            }
            if (!PhoneUtils.isMobile(phone)) {
                mInputCustomerPhone.setError(getString(R.string.telnevik_add_customer_phone_error));
                showKeyboard(mEtCustomerPhone);
                return;
            }
            // Reached only after all three checks pass.
            getPresenter().showBabyName(nickName, phone);
        }
    }

    @Override
    public void showBabyInfos(List<BabyInfo> list) {
        // at most three babies can be added
        mViewAddBaby.setVisibility(list.size() >= 3 ? View.GONE : View.VISIBLE);
        // Rows are never reused; every call clears the container and inflates a fresh row for each
        // entry.
        mBabyInfoContainer.removeAllViews();
        if (!list.isEmpty()) {
            BabyInfo babyInfo;
            for (int i = 0; i < list.size(); i++) {
                babyInfo = list.get(i);
                View childView = LayoutInflater.from(getContext())
                        .inflate(R.layout.telnevik_item_customer_baby, mBabyInfoContainer, false);
                BabyViewHolder holder = new BabyViewHolder(childView);
                // The row gets its list index i. The delete and edit callbacks pass their position
                // on to showPage and showSelected, which use it as an index into the activity's
                // list.
                holder.bind(i, babyInfo);
                holder.setDeleteListener(new OnViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        AddCustomerView.this.getPresenter().showPage(position);
                    }
                });
                holder.setEditListener(new OnViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        AddCustomerView.this.getPresenter().showSelected(position);
                    }
                });
                mBabyInfoContainer.addView(childView);
            }
            // The container and the placeholder are shown in turn: rows when the list has entries,
            // the placeholder when it is empty.
            mBabyInfoContainer.setVisibility(View.VISIBLE);
            mBabyPlaceHolder.setVisibility(View.GONE);
        } else {
            mBabyInfoContainer.setVisibility(View.GONE);
            mBabyPlaceHolder.setVisibility(View.VISIBLE);
        }
    }
}
