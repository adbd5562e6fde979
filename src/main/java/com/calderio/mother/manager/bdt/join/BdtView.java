/*
 * Binds the join form's widgets and turns user actions into presenter calls. Edits clear the
 * matching field error, a tap on a product row reports its position, and the three clickable views
 * route to call, protocol or submit. The presenter drives the view back through setProducts,
 * notifyItemChanged and the two error methods. These act on the adapter and input layouts prepared
 * in initViews.
 */
package com.calderio.mother.manager.bdt.join;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import widget.listener.SimpleTextWatcher;
import app.util.KeyboardUtil;
import com.calderio.mother.manager.bdt.entity.BdtProduct;

import java.util.List;

public class BdtView extends BdtContract.BdtUi {

    @BindView(R.id.text_input_layout_user_name)
    TextInputLayout mInputUserName;
    @BindView(R.id.edit_user_name)
    EditText mEdtUserName;
    @BindView(R.id.text_input_layout_phone)
    TextInputLayout mInputPhone;
    @BindView(R.id.edit_phone)
    EditText mEdtPhone;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_bdt_protocol)
    TextView mTvProtocol;
    @BindView(R.id.ckb_bdt_protocol)
    CheckBox mCkbProtocol;

    private BdtProductAdapter adapter;

    public BdtView(Activity activity, BdtContract.BdtPresenter presenter) {
        super(activity, presenter);
        // Runs in the constructor right after super and relies on the bound fields already being
        // set at that point.
        initViews();
    }

    private void initViews() {
        // Typing in either field removes the error set by showUserNameError or showPhoneError, so
        // a message stays only until the next edit.
        mEdtUserName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputUserName.setErrorEnabled(false);
            }
        });
        mEdtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputPhone.setErrorEnabled(false);
            }
        });
        // OR-ing keeps the text's existing paint flags and adds underlining.
        mTvPhone.getPaint().setFlags(mTvPhone.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTvProtocol.getPaint().setFlags(mTvProtocol.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Items run horizontally and wrap onto new lines. The decoration below adds 10 px on every
        // side of each item.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), OrientationHelper.HORIZONTAL, FlexWrap.WRAP);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(10, 10, 10, 10);
            }
        });
        adapter = new BdtProductAdapter(getContext());
        // The adapter only reports the tapped position. The presenter changes the checked flags
        // and then calls notifyItemChanged back on this view.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onProductSelected(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.btn_buy, R.id.tv_phone, R.id.tv_bdt_protocol})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                getPresenter().requestCallPermission();
                break;
            case R.id.tv_bdt_protocol:
                getPresenter().openProtocol();
                break;
            case R.id.btn_buy:
                // Passes the raw field text and the agreement state; all validation happens in the
                // presenter.
                getPresenter().submitOrder(mEdtUserName.getText().toString(), mEdtPhone.getText().toString(), mCkbProtocol.isChecked());
                break;
        }
    }


    @Override
    public void setProducts(List<BdtProduct> products) {
        adapter.setProducts(products);
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showUserNameError() {
        mInputUserName.setError(getString(R.string.app_join_bdt_user_name_null));
        // Each error method also opens the keyboard on the field that failed.
        KeyboardUtil.showKeyboard(mEdtUserName);
    }

    @Override
    public void showPhoneError() {
        mInputPhone.setError(getString(R.string.app_join_bdt_user_phone_null));
        KeyboardUtil.showKeyboard(mEdtPhone);
    }
}
