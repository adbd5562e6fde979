/*
 * Builds the shipping edit screen on a RecyclerView: an anonymous EditAdapter subclass supplies a
 * name header and a footer of four weight and amount inputs, keeping those views in this class's
 * fields so onClickView can read and check them. Adapter taps are forwarded to presenter calls,
 * and presenter callbacks update the adapter's name, footer item, item list or single positions,
 * adding one to any item index to skip the header. onClickView checks the name and, when the
 * footer is visible, the four footer values in a fixed order, stopping at the first failure,
 * before passing all values to showShippingInfo.
 */
package com.synovia.telnevik.shipping;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.synovia.telnevik.shipping.entity.ShippingItem;
import com.calderio.mother.manager.R;

import app.shipping.presenter.ShippingItemPresenter;
import app.shipping.presenter.ShippingItemView;
import app.util.NumberUtil;
import widget.listener.SimpleTextWatcher;
import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class EditView extends ShippingItemPresenter {

    public RecyclerView mRecyclerView;
    public EditAdapter adapter;

    /**
     * Header and footer fields stay null until the adapter first creates those views.
     */
    public InputLayout nameInputLayout;
    public EditText nameEdit;

    public InputLayout firstInputLayout;
    public EditText firstEdit;
    public InputLayout firstAmountInputLayout;
    public EditText firstAmountEdit;

    public InputLayout otherInputLayout;
    public EditText otherEdit;
    public InputLayout otherAmountInputLayout;
    public EditText otherAmountEdit;

    /**
     * Root of the footer; its visibility, set by setRefreshing, decides whether footer values are
     * checked.
     */
    public View otherLayout;

    public EditView(Activity activity, ShippingItemView shippingItemView) {
        super(activity, shippingItemView);

        // mRecyclerView must already be bound by the time this line runs, since it is used without
        // a check.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new EditAdapter(getContext()) {

            @Override
            public View createHeaderView(LayoutInflater inflater, ViewGroup parent) {
                View headerView = inflater.inflate(R.layout.telnevik_item_shipping_edit_name, parent, false);
                nameInputLayout = headerView.findViewById(R.id.input_name);
                nameEdit = headerView.findViewById(R.id.edt_name);
                // Any edit clears the error set by onClickView for this field; the footer watchers
                // below do the same for their own fields.
                nameEdit.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        nameInputLayout.setErrorEnabled(false);
                    }
                });
                return headerView;
            }

            @Override
            public void bindHeader(String name) {
                // Cuts the name to its first 10 characters, e.g. "Express delivery" becomes
                // "Express de"; StringUtils returns null for a null name instead of throwing.
                String substring = StringUtils.substring(name, 0, 10);
                nameEdit.setText(substring);
                // Moves the cursor after the text; skipped for null or empty text.
                if (StringUtils.isNotEmpty(substring)) {
                    nameEdit.setSelection(substring.length());
                }
            }

            @Override
            public View createFooterView(LayoutInflater inflater, ViewGroup parent) {
                // Kept in a field so onClickView can tell whether the footer exists and
                // setRefreshing can show or hide it.
                otherLayout = inflater.inflate(R.layout.telnevik_item_shipping_edit_other, parent, false);

                firstInputLayout = otherLayout.findViewById(R.id.input_first);
                firstEdit = otherLayout.findViewById(R.id.edt_first);
                firstEdit.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        firstInputLayout.setErrorEnabled(false);
                    }
                });

                firstAmountInputLayout = otherLayout.findViewById(R.id.input_first_amount);
                firstAmountEdit = otherLayout.findViewById(R.id.edt_first_amount);
                firstAmountEdit.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        firstAmountInputLayout.setErrorEnabled(false);
                    }
                });

                otherInputLayout = otherLayout.findViewById(R.id.input_other);
                otherEdit = otherLayout.findViewById(R.id.edt_other);
                otherEdit.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        otherInputLayout.setErrorEnabled(false);
                    }
                });

                otherAmountInputLayout = otherLayout.findViewById(R.id.input_other_amount);
                otherAmountEdit = otherLayout.findViewById(R.id.edt_other_amount);
                otherAmountEdit.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        otherAmountInputLayout.setErrorEnabled(false);
                    }
                });
                return otherLayout;
            }

            @Override
            public void bindFooter(ShippingItem item) {
                // A null footer item leaves the inputs with whatever they already contain.
                if (item != null) {
                    firstEdit.setText(item.getFirstWeight());
                    firstAmountEdit.setText(item.getFirstAmount());
                    otherEdit.setText(item.getPlusWeight());
                    otherAmountEdit.setText(item.getPlusAmount());
                }
            }

        };
        // Listeners are set before setAdapter so they are in place when the first row holders copy
        // them.
        adapter.setAddListener(view -> {
            getPresenter().dismissLoading();
        });
        adapter.setAreaListener((view, position) -> {
            getPresenter().showSelectedCount(position);
        });
        adapter.setDeleteListener((view, position) -> {
            getPresenter().showPageIndex(position);
        });
        mRecyclerView.setAdapter(adapter);
    }

    public void onClickView(View view) {
        // Reads the header's EditText directly, so this relies on the header having been created.
        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            nameInputLayout.setError(getString(R.string.telnevik_shipping_name_hint));
            showKeyboard(nameEdit);
            return;
        }

        // These stay null when no footer exists, and showShippingInfo then receives null for all
        // four.
        String firstWeight = null;
        String firstAmount = null;
        String otherWeight = null;
        String otherAmount = null;

        if (otherLayout != null) {
            firstWeight = firstEdit.getText().toString();
            firstAmount = firstAmountEdit.getText().toString();
            otherWeight = otherEdit.getText().toString();
            otherAmount = otherAmountEdit.getText().toString();

            // A hidden footer skips the checks, but its current texts are still passed on.
            if (otherLayout.getVisibility() == View.VISIBLE) {
                // Each failure shows that field's error, opens the keyboard on it and returns;
                // typing then clears the error through the watchers from createFooterView. Weights
                // and the first amount are rejected when they parse to 0.
                if (NumberUtil.parseInt(firstWeight) == 0) {
                    firstInputLayout.setError(getString(R.string.telnevik_shipping_first_hint));
                    showKeyboard(firstEdit);
                    return;
                }

                if (NumberUtil.parseCents(firstAmount) == 0) {
                    firstAmountInputLayout.setError(getString(R.string.telnevik_shipping_first_amount_hint));
                    showKeyboard(firstAmountEdit);
                    return;
                }

                if (NumberUtil.parseInt(otherWeight) == 0) {
                    otherInputLayout.setError(getString(R.string.telnevik_shipping_other_hint));
                    showKeyboard(otherEdit);
                    return;
                }

                // The additional amount is only required to be non-empty, so a text of 0 passes
                // here.
                if (TextUtils.isEmpty(otherAmount)) {
                    otherAmountInputLayout.setError(getString(R.string.telnevik_shipping_other_amount_hint));
                    showKeyboard(otherAmountEdit);
                    return;
                }
            }
        }

        getPresenter().showShippingInfo(name, firstWeight, firstAmount, otherWeight, otherAmount);
    }

    @Override
    public void setKeyword(String keyword) {
        adapter.setName(keyword);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void changeStatus(int selectedIndex) {
        // Item index to adapter position: index 2 refreshes position 3, since the header sits at
        // 0.
        adapter.notifyItemChanged(selectedIndex + 1);
    }

    @Override
    public void changeSort(int currentIndex) {
        // Same header offset for an insertion at item index currentIndex.
        adapter.notifyItemInserted(currentIndex + 1);
    }

    @Override
    public void changeFilter(int totalCount) {
        // Removal at item index totalCount, shifted past the header.
        adapter.notifyItemRemoved(totalCount + 1);
    }

    @Override
    public void handleItem(ShippingItem item) {
        adapter.setFooterItem(item);
        // The whole list is rebound, which also rebinds the footer with the new item.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleItems(List<ShippingItem> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Shows the footer for true and hides it for false; before the footer exists the call does
        // nothing.
        if (refreshing && otherLayout != null) {
            otherLayout.setVisibility(View.VISIBLE);
        } else if (otherLayout != null) {
            otherLayout.setVisibility(View.GONE);
        }
    }

}
